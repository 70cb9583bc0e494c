package com.duoduo.oxmdq.core.bean.wxy;

/**
 * A converted coupon link: the token and the short and click links.
 */
public class ConvertBean {

    public String tbk_pwd;
    public String coupon_short_url;
    public String coupon_click_url;

    /**
     * Any of these is null until it is set.
     */
    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public String getCoupon_short_url() {
        return coupon_short_url;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
