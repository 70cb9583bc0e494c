package com.duoduo.oxmdq.core.bean;

/**
 * An assort: its key, its name (value), and whether it is the picked one.
 */
public class AssortBean {

    public String key;
    public String value;
    public boolean selected;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Only selected has a setter; key and value are read through getters.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
