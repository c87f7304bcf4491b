package com.gartetro.user.entity;

import java.math.BigDecimal;

/**
 * Mutable holder pairing a BigDecimal amount with a channel code string. The constructor sets
 * both, and setters may replace either.
 */
public class ConfirmRechargeEntity {
    public ConfirmRechargeEntity(BigDecimal amount, String channelCode) {
        this.amount = amount;
        this.channelCode = channelCode;
    }

        /**
         * Declared after the constructor, which is harmless because neither field has an
         * initializer to order.
         */
        private BigDecimal amount ;
        private String channelCode ;


    public BigDecimal getAmount() {
        return amount;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
