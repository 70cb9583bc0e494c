/*
 * Holds a banner's id, name and icon; only the icon has a getter.
 */
package com.duoduo.oxmdq.core.bean;

public class BannerBean {

    public String bid;
    public String bname;
    public String bicon;

    public String getBicon() {
        return bicon;
    }
}
