/*
 * One recharge amount offered by the server, kept as a BigDecimal so the sum stays exact rather
 * than a rounded binary fraction, paired with an integer id.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One recharge amount offered by the server.
 */
public class CradMoneyRequest implements Serializable {
    private int id;
    private BigDecimal amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
