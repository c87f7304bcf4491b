/*
 * Holds the three string parts of a barrage request, an amount with a prefix and a suffix, through
 * plain getters and setters; Serializable lets it pass through Java object serialization.
 */
package com.gartetro.user.entity;

import java.io.Serializable;

public class ScroBarrageRequest implements Serializable {
    // 金额
    private String amount;
    // 前缀
    private String prefix;
    // 后缀
    private String suffix;


    public String getAmount() {
        return amount;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
