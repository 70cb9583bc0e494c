package com.duoduo.oxmdq.core.bean;

/**
 * The newest version and where to get it (src).
 */
public class Version {

    public int code;
    public String name;
    /**
     * HomeActivity.showUpdate opens src as a link when the user chooses to update.
     */
    public String src;

    public String getSrc() {
        return src;
    }
}
