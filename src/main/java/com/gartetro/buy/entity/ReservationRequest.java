/*
 * Carries the parameters of one reservation as a Serializable value object, so it can be passed
 * between components that need a Serializable. It is built either all at once through the
 * seven-argument constructor or field by field through setters on an empty instance, which leaves
 * every int and the couponId at 0, price at 0.0 and productType null. The quantity is stored as
 * productNumber but exposed through getNumber and setNumber.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;

public class ReservationRequest implements Serializable{
    private int productId;
    private int direction;
    private int productNumber;
    private long couponId;
    private int overnightFlag;
    private double price;
    private String productType;
    
    /**
     * Leaves every numeric field at 0 and productType null, so the setters must be called before
     * the request means anything.
     */
    public ReservationRequest() {

    }

    /**
     * Takes the arguments in field order, with couponId as a long and price as a double; nothing
     * is validated.
     */
    public ReservationRequest(int productId, int direction, int productNumber, long couponId, int overnightFlag, double price, String productType) {
        this.productId = productId;
        this.direction = direction;
        this.productNumber = productNumber;
        this.couponId = couponId;
        this.overnightFlag = overnightFlag;
        this.price = price;
        this.productType = productType;
    }

    public long getCouponId() {
        return couponId;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Returns productNumber; the accessor name drops the "product" prefix.
     */
    public int getNumber() {
        return productNumber;
    }

    public int getOvernightFlag() {
        return overnightFlag;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setOvernightFlag(int overnightFlag) {
        this.overnightFlag = overnightFlag;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
