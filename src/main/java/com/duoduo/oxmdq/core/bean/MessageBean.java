/*
 * Holds one message: its id, title, content, three link strings and an int read state, exposed
 * through getters for the id, the three links and the state.
 */
package com.duoduo.oxmdq.core.bean;

/**
 * A message; state 0 is unread.
 */
public class MessageBean {

    public String sid;
    public String title;
    public String content;
    public String crslink;
    public String crllink;
    public String cllink;
    public int state;

    public String getSid() {
        return sid;
    }

    public String getCrslink() {
        return crslink;
    }

    public String getCrllink() {
        return crllink;
    }

    public String getCllink() {
        return cllink;
    }

    public int getState() {
        return state;
    }
}
