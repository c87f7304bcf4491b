/*
 * Holds a flat set of product and delivery fields as a Serializable bean, where each field has a
 * getter and a setter that stores the value with no parsing or checks. Prices, fees, counts and
 * flags are kept as strings, and only maxOrderDeliveryNum and productId are ints. The numbered
 * picture fields, detailPic, productPic, remainCount and repertoryStatus are untyped Objects, so
 * callers must convert or cast values themselves. Unset strings and Objects read as null and unset
 * ints as 0.
 */
package com.gartetro.order.entity;

import java.io.Serializable;

public class DeliveryProductDetailRequest implements Serializable {

    /**
     * Numeric-looking values such as fees, prices and counts stay strings here, so any arithmetic
     * or comparison needs a parse by the caller, which must also handle null and non-numeric text.
     */
    private String contract;
    private String deliveryDetailPic;
    private String deliveryFlag;
    private String deliveryNum;
    private String deliveryProcessFee;
    private String deliveryProductName;
    private String deliveryProductPic;
    /**
     * The five numbered picture fields are declared Object rather than String, so a reader has to
     * check the runtime type before treating one as text.
     */
    private Object deliveryProductPic1;
    private Object deliveryProductPic2;
    private Object deliveryProductPic3;
    private Object deliveryProductPic4;
    private Object deliveryProductPic5;
    private String deliveryRetailPrice;
    /**
     * detailPic is an Object while deliveryDetailPic above is a String, so the two are read
     * differently.
     */
    private Object detailPic;
    private String fee;
    private String flag;

    /**
     * lateDays, like lateFee, lateFeeTotal and maxLateFee below, is a string, so both day counts
     * and amounts need parsing before use.
     */
    public String getLateDays() {
        return lateDays;
    }

    private String lateDays;
    private String lateFee;
    private String lateFeeTotal;
    private String maxLateFee;
    /**
     * One of only two int fields: an absent value reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int maxOrderDeliveryNum;
    private String minDeliveryNum;
    private String name;
    private String orderMaxNum;
    private String overnightFlag;
    private String plRatio;
    private String points;
    private String positionMaxNum;
    private String price;
    private String productCode;
    /**
     * productId is an int, so an unset id reads as 0, unlike the String productCode, which reads
     * as null.
     */
    private int productId;
    private Object productPic;
    private String quoteType;
    /**
     * remainCount and repertoryStatus are Objects, so a number or a string may be stored here;
     * readers must check the type before casting.
     */
    private Object remainCount;
    private Object repertoryStatus;

    /**
     * scale and specType are strings, and no fixed set of values is enforced for them here.
     */
    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    private String scale;
    private String specType;

    public String getContract() {
        return contract;
    }

    public String getDeliveryDetailPic() {
        return deliveryDetailPic;
    }

    public String getDeliveryFlag() {
        return deliveryFlag;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public String getDeliveryProcessFee() {
        return deliveryProcessFee;
    }

    public String getDeliveryProductName() {
        return deliveryProductName;
    }

    public String getDeliveryProductPic() {
        return deliveryProductPic;
    }

    /**
     * Returns the stored Object as is; a cast to String fails with ClassCastException if something
     * else was set.
     */
    public Object getDeliveryProductPic1() {
        return deliveryProductPic1;
    }

    public Object getDeliveryProductPic2() {
        return deliveryProductPic2;
    }

    public Object getDeliveryProductPic3() {
        return deliveryProductPic3;
    }

    public Object getDeliveryProductPic4() {
        return deliveryProductPic4;
    }

    public Object getDeliveryProductPic5() {
        return deliveryProductPic5;
    }

    public String getDeliveryRetailPrice() {
        return deliveryRetailPrice;
    }

    public Object getDetailPic() {
        return detailPic;
    }

    public String getFee() {
        return fee;
    }

    public String getFlag() {
        return flag;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getLateFeeTotal() {
        return lateFeeTotal;
    }

    public String getMaxLateFee() {
        return maxLateFee;
    }

    /**
     * Returned as an int, while orderMaxNum and positionMaxNum are strings, so comparing these
     * limits means parsing those two first.
     */
    public int getMaxOrderDeliveryNum() {
        return maxOrderDeliveryNum;
    }

    public String getMinDeliveryNum() {
        return minDeliveryNum;
    }

    public String getName() {
        return name;
    }

    public String getOrderMaxNum() {
        return orderMaxNum;
    }

    public String getOvernightFlag() {
        return overnightFlag;
    }

    public String getPlRatio() {
        return plRatio;
    }

    public String getPoints() {
        return points;
    }

    public String getPositionMaxNum() {
        return positionMaxNum;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public Object getProductPic() {
        return productPic;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public Object getRemainCount() {
        return remainCount;
    }

    public Object getRepertoryStatus() {
        return repertoryStatus;
    }

    public String getSpecType() {
        return specType;
    }

    /**
     * Setters assign directly: null, empty or malformed values are kept and only surface when a
     * caller parses them.
     */
    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setDeliveryDetailPic(String deliveryDetailPic) {
        this.deliveryDetailPic = deliveryDetailPic;
    }

    public void setDeliveryFlag(String deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public void setDeliveryProcessFee(String deliveryProcessFee) {
        this.deliveryProcessFee = deliveryProcessFee;
    }

    public void setDeliveryProductName(String deliveryProductName) {
        this.deliveryProductName = deliveryProductName;
    }

    public void setDeliveryProductPic(String deliveryProductPic) {
        this.deliveryProductPic = deliveryProductPic;
    }

    /**
     * Accepts any Object; for Java serialization of this class to succeed, whatever is stored in
     * an Object field must itself be Serializable, or writing throws NotSerializableException.
     */
    public void setDeliveryProductPic1(Object deliveryProductPic1) {
        this.deliveryProductPic1 = deliveryProductPic1;
    }

    public void setDeliveryProductPic2(Object deliveryProductPic2) {
        this.deliveryProductPic2 = deliveryProductPic2;
    }

    public void setDeliveryProductPic3(Object deliveryProductPic3) {
        this.deliveryProductPic3 = deliveryProductPic3;
    }

    public void setDeliveryProductPic4(Object deliveryProductPic4) {
        this.deliveryProductPic4 = deliveryProductPic4;
    }

    public void setDeliveryProductPic5(Object deliveryProductPic5) {
        this.deliveryProductPic5 = deliveryProductPic5;
    }

    public void setDeliveryRetailPrice(String deliveryRetailPrice) {
        this.deliveryRetailPrice = deliveryRetailPrice;
    }

    public void setDetailPic(Object detailPic) {
        this.detailPic = detailPic;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLateDays(String lateDays) {
        this.lateDays = lateDays;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public void setLateFeeTotal(String lateFeeTotal) {
        this.lateFeeTotal = lateFeeTotal;
    }

    public void setMaxLateFee(String maxLateFee) {
        this.maxLateFee = maxLateFee;
    }

    /**
     * No range check: a negative or zero limit is stored as given.
     */
    public void setMaxOrderDeliveryNum(int maxOrderDeliveryNum) {
        this.maxOrderDeliveryNum = maxOrderDeliveryNum;
    }

    public void setMinDeliveryNum(String minDeliveryNum) {
        this.minDeliveryNum = minDeliveryNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderMaxNum(String orderMaxNum) {
        this.orderMaxNum = orderMaxNum;
    }

    public void setOvernightFlag(String overnightFlag) {
        this.overnightFlag = overnightFlag;
    }

    public void setPlRatio(String plRatio) {
        this.plRatio = plRatio;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPositionMaxNum(String positionMaxNum) {
        this.positionMaxNum = positionMaxNum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductPic(Object productPic) {
        this.productPic = productPic;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    /**
     * Stores any value, including null; getRemainCount returns the same reference.
     */
    public void setRemainCount(Object remainCount) {
        this.remainCount = remainCount;
    }

    public void setRepertoryStatus(Object repertoryStatus) {
        this.repertoryStatus = repertoryStatus;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }
}
