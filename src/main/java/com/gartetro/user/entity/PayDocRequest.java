/*
 * Holds four page strings, bindPage, chargePage, uniopayPage and withdrawPage, each null until its
 * setter runs. The class has no logic and implements Serializable so instances can go through Java
 * serialization.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class PayDocRequest implements Serializable {

    private String bindPage;
    private String chargePage;
    /**
     * Getter and setter names follow this field name as getUniopayPage and setUniopayPage, so
     * renaming the field also means renaming that public pair.
     */
    private String uniopayPage;
    private String withdrawPage;

    public String getBindPage() {
        return bindPage;
    }

    public String getChargePage() {
        return chargePage;
    }

    public String getUniopayPage() {
        return uniopayPage;
    }

    public String getWithdrawPage() {
        return withdrawPage;
    }

    public void setBindPage(String bindPage) {
        this.bindPage = bindPage;
    }

    public void setChargePage(String chargePage) {
        this.chargePage = chargePage;
    }

    public void setUniopayPage(String uniopayPage) {
        this.uniopayPage = uniopayPage;
    }

    public void setWithdrawPage(String withdrawPage) {
        this.withdrawPage = withdrawPage;
    }
}
