/*
 * Pairs a contract string with its close and open values, all kept as strings. The fields are
 * public, so code can read or write them directly and bypass the accessors. The no-argument
 * constructor leaves all three null.
 */
package com.gartetro.base.entity;

public class CloseTimeBean {

    public String contract;
    public String close;
    public String open;

    public CloseTimeBean() {
    }

    public CloseTimeBean(String contract, String close, String open) {
        this.contract = contract;
        this.close = close;
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public String getContract() {
        return contract;
    }

    public String getOpen() {
        return open;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
