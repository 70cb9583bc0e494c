/*
 * Holds the fields of a daily active record. ActiveService saves it into the active table, as
 * fastjson text keyed by date.
 */
package com.duoduo.oxmdq.core.bean;

/**
 * The device's active record of a day.
 */
public class ActiveBean {

    public String cid;
    public String imei;
    public String date;
    public int vscode;
    public String token;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setVscode(int vscode) {
        this.vscode = vscode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
