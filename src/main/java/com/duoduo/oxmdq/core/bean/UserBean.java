/*
 * Carries a user's phone number through a plain getter and setter.
 */
package com.duoduo.oxmdq.core.bean;

public class UserBean {

    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
