/*
 * Serializable request body for a purchase, holding the coupon choice, deviation points, device
 * number and advertising id, direction, fee, quantity, order and market price, overnight flag and
 * product fields. There are only plain getters and setters, so nothing here validates or links the
 * values. Primitives default to 0, and the String and BigDecimal fields default to null until set.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class BuyRequest implements Serializable {
    //优惠券类型
    private int couponFlag;
    //使用的优惠券
    private long couponId;
    //偏离点数
    private float deviationPoints;
    //设备号
    private String deviceNo;
    //方向
    private int direction;
    //手续费
    private BigDecimal fee;
    //购买数量
    private int number;
    //广告标识符
    private String oaid;
    //委托金额
    private float orderPrice;
    //过夜标记
    private int overnightFlag;
    //市价
    private double price;

    //产品id
    private int productId;
    /**
     * productNumber sits beside number with no link between them in this class, and each keeps its
     * own value.
     */
    private int productNumber;
    private String productType;

    public int getCouponFlag() {
        return couponFlag;
    }

    public long getCouponId() {
        return couponId;
    }

    public float getDeviationPoints() {
        return deviationPoints;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * The fee is the only BigDecimal here and, unlike the primitive fields, it stays null until
     * setFee is called.
     */
    public BigDecimal getFee() {
        return fee;
    }

    public int getNumber() {
        return number;
    }

    public String getOaid() {
        return oaid;
    }

    public float getOrderPrice() {
        return orderPrice;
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

    public int getProductNumber() {
        return productNumber;
    }

    public String getProductType() {
        return productType;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setDeviationPoints(float deviationPoints) {
        this.deviationPoints = deviationPoints;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    /**
     * Stored as a float with about seven significant digits, so 0.1f is held as roughly
     * 0.100000001. The market price, by contrast, uses a double.
     */
    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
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

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
