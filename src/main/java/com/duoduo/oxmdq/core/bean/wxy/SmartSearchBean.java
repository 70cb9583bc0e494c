package com.duoduo.oxmdq.core.bean.wxy;

import com.duoduo.oxmdq.core.bean.WareBean;

/**
 * The ware that a smart search matched exactly.
 */
public class SmartSearchBean extends SearchBean {

    /**
     * This is the same JSON copy as SearchBean.parse, and it also yields a plain WareBean.
     */
    public static WareBean parse(SmartSearchBean bean) {
        return SearchBean.parse(bean);
    }
}
