/*
 * Holds one product's price snapshot (open, close and last price as BigDecimal), its type code and
 * display name, and the list of HoldOrderItem entries under it. It has no logic beyond plain
 * getters and setters.
 */
package com.gartetro.order.entity;

import java.math.BigDecimal;
import java.util.List;

public class HoldOrdersBean{

    private BigDecimal closePrice;
    private BigDecimal lastPrice;
    private BigDecimal openPrice;
    private String productType;
    private String productTypeName;
    /**
     * The getter returns this same list reference and the setter stores the caller's list. Changes
     * made through either side therefore show up in the bean. The list stays null until setOrders
     * is called.
     */
    private List<HoldOrderItem> orders;

    public BigDecimal getClosePrice() {
        return closePrice;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public List<HoldOrderItem> getOrders() {
        return orders;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setClosePrice(BigDecimal closePrice) {
        this.closePrice = closePrice;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public void setOrders(List<HoldOrderItem> orders) {
        this.orders = orders;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }


}
