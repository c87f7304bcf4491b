/*
 * Serializable row for one held position. It holds a BigDecimal amount, create price, ratio and
 * price, an int direction and quantity, an order number, a product id and a selection flag. Only
 * plain getters and setters touch the fields.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class HoldListItem implements Serializable {
    private BigDecimal amount;

    private BigDecimal createPrice;

    private int direction;

    private int number;

    private String orderNum;

    private BigDecimal plRatio;

    private BigDecimal price; //合约价格

    private int productId;

    /**
     * Starts true, so a new item counts as selected until setSelect(false) is called. Being a
     * boxed Boolean, it can also be set to null.
     */
    private Boolean isSelect = true;


    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getCreatePrice() {
        return createPrice;
    }

    public int getDirection() {
        return direction;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public BigDecimal getPlRatio() {
        return plRatio;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    /**
     * Returns the Boolean unchanged, so a caller writing if (item.getSelect()) throws
     * NullPointerException once the flag has been set to null.
     */
    public Boolean getSelect() {
        return isSelect;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCreatePrice(BigDecimal createPrice) {
        this.createPrice = createPrice;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlRatio(BigDecimal plRatio) {
        this.plRatio = plRatio;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
