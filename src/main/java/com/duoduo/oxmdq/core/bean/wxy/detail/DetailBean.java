/*
 * Holds a ware's detail as parsed: its id, seller, picture URLs and an untyped item-detail list.
 * Only sid and item_detail can be set through setters; seller and images are read through getters.
 */
package com.duoduo.oxmdq.core.bean.wxy.detail;

import java.util.List;

/**
 * A ware's detail: its seller, pictures and item details.
 */
public class DetailBean {

    public String sid;
    public String seller;
    public List<String> images;
    public List item_detail;

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSeller() {
        return seller;
    }

    public List<String> getImages() {
        return images;
    }

    public List getItem_detail() {
        return item_detail;
    }

    public void setItem_detail(List item_detail) {
        this.item_detail = item_detail;
    }
}
