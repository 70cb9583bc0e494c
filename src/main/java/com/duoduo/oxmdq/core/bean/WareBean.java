package com.duoduo.oxmdq.core.bean;

/**
 * A ware: sid, name, picture, price (sprice), original price (syprice), coupon, and the coupon token and links once converted.
 */
public class WareBean {

    public String sid;
    public String sname;
    public String spic;
    /**
     * DetailActivity shows prices with two decimals, so 19.9 shows as ¥19.90.
     */
    public float sprice;
    public float syprice;
    /**
     * Only a coupon above 0 is shown, and it is rounded to whole units, so 5.0 shows as 5.
     */
    public float coupon;
    public String crtoken;
    public String crslink;
    public String crllink;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public float getSprice() {
        return sprice;
    }

    public float getSyprice() {
        return syprice;
    }

    public float getCoupon() {
        return coupon;
    }

    public void setCrtoken(String crtoken) {
        this.crtoken = crtoken;
    }

    public void setCrslink(String crslink) {
        this.crslink = crslink;
    }

    public void setCrllink(String crllink) {
        this.crllink = crllink;
    }
}
