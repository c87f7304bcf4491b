/*
 * Holds one text string per page (hold, home, my and order), each null until set.
 * ExistsRechargeResponse carries an instance of it next to its flag.
 */
package com.gartetro.base.entity;

public class ButtonChargeDocBean {

    private String holdPage;
    private String homePage;
    private String myPage;
    private String orderPage;

    public String getHoldPage() {
        return holdPage;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getMyPage() {
        return myPage;
    }

    public String getOrderPage() {
        return orderPage;
    }

    public void setHoldPage(String holdPage) {
        this.holdPage = holdPage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setMyPage(String myPage) {
        this.myPage = myPage;
    }

    public void setOrderPage(String orderPage) {
        this.orderPage = orderPage;
    }
}
