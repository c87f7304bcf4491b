/*
 * Response pairing an int flag, 0 by default, with a ButtonChargeDocBean of per-page texts that
 * stays null until set.
 */
package com.gartetro.base.entity;

public class ExistsRechargeResponse {

    private ButtonChargeDocBean buttonChargeDoc;
    private int flag;

    public ButtonChargeDocBean getButtonChargeDoc() {
        return buttonChargeDoc;
    }

    public int getFlag() {
        return flag;
    }

    public void setButtonChargeDoc(ButtonChargeDocBean buttonChargeDoc) {
        this.buttonChargeDoc = buttonChargeDoc;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
