package com.duoduo.oxmdq.core.bean.wxy;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.WareBean;

/**
 * A ware found by the shop's search service.
 */
public class SearchBean extends WareBean {

    /**
     * This round-trips through JSON so the result is a plain WareBean, not this subclass.
     */
    public static WareBean parse(SearchBean bean) {
        return JSON.parseObject(JSON.toJSONString(bean), WareBean.class);
    }
}
