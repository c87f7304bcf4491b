/*
 * Holds the details of one product as a plain mutable bean with no logic of its own. Each field
 * has one getter and one setter that read or replace it directly, with no checks, conversion or
 * copying. Every value except productId is kept as a String or an Object, so anything numeric,
 * such as prices, fees or counts, stays text until a caller parses it. Nothing is filled by a
 * constructor, so a new instance starts with every reference field null and productId at 0 until
 * the setters run.
 */
package com.gartetro.buy.entity;

public class ProductDetailsItem {

    private String specType;
    private String productCode;
    /**
     * The only primitive field, so an unset id reads as 0 rather than null and cannot be told
     * apart from a real id of 0.
     */
    private int productId;
    private String name;
    private String contract;
    /**
     * Kept as text exactly as given, so a value such as "12.50" keeps its trailing zero, and any
     * arithmetic needs the caller to parse it and handle a null or non-numeric string.
     */
    private String price;
    private String scale;
    private String points;
    /**
     * The fee, late-fee and day-count fields are all Strings, so none of them is checked to be a
     * number or to be non-negative.
     */
    private String fee;
    private String lateFee;
    private String lateFeeTotal;
    private String lateDays;
    private String maxLateFee;
    private String quoteType;
    private String flag;
    private String plRatio;
    /**
     * These three limits are Strings too, so comparing an order quantity against them needs a
     * parse at the call site.
     */
    private String minDeliveryNum;
    private String orderMaxNum;
    private String positionMaxNum;
    /**
     * Typed as Object, so it holds whatever value was set, of any type; readers must check its
     * runtime type before using it as a number or a string.
     */
    private Object remainCount;
    private Object productPic;
    private Object repertoryStatus;
    private String deliveryProcessFee;
    private String deliveryProductName;
    private String deliveryRetailPrice;
    /**
     * Unlike the numbered picture fields below it, this one is a String, so it can be used as text
     * directly while the others need a cast.
     */
    private String deliveryProductPic;
    /**
     * The five numbered picture fields are Object-typed and independent of one another; setting
     * one leaves the others null.
     */
    private Object deliveryProductPic1;
    private Object deliveryProductPic2;
    private Object deliveryProductPic3;
    private Object deliveryProductPic4;
    private Object deliveryProductPic5;
    private String deliveryDetailPic;
    /**
     * Object-typed, while deliveryDetailPic above is a String, so the two detail picture fields
     * need different handling by readers.
     */
    private Object detailPic;
    private String deliveryFlag;
    private String deliveryNum;
    private String overnightFlag;

    public String getSpecType() {
        return specType;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns 0 when setProductId was never called, because the field is a primitive int.
     */
    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getContract() {
        return contract;
    }

    public String getPrice() {
        return price;
    }

    public String getScale() {
        return scale;
    }

    public String getPoints() {
        return points;
    }

    public String getFee() {
        return fee;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getLateFeeTotal() {
        return lateFeeTotal;
    }

    public String getLateDays() {
        return lateDays;
    }

    public String getMaxLateFee() {
        return maxLateFee;
    }

    public String getQuoteType() {
        return quoteType;
    }

    public String getFlag() {
        return flag;
    }

    public String getPlRatio() {
        return plRatio;
    }

    public String getMinDeliveryNum() {
        return minDeliveryNum;
    }

    public String getOrderMaxNum() {
        return orderMaxNum;
    }

    public String getPositionMaxNum() {
        return positionMaxNum;
    }

    /**
     * Hands back the stored object as is, which is null until setRemainCount is called.
     */
    public Object getRemainCount() {
        return remainCount;
    }

    public Object getProductPic() {
        return productPic;
    }

    public Object getRepertoryStatus() {
        return repertoryStatus;
    }

    public String getDeliveryProcessFee() {
        return deliveryProcessFee;
    }

    public String getDeliveryProductName() {
        return deliveryProductName;
    }

    public String getDeliveryRetailPrice() {
        return deliveryRetailPrice;
    }

    public String getDeliveryProductPic() {
        return deliveryProductPic;
    }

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

    public String getDeliveryDetailPic() {
        return deliveryDetailPic;
    }

    /**
     * Returns the Object exactly as stored; a caller expecting text has to check for and cast to
     * String itself.
     */
    public Object getDetailPic() {
        return detailPic;
    }

    public String getDeliveryFlag() {
        return deliveryFlag;
    }

    public String getDeliveryNum() {
        return deliveryNum;
    }

    public String getOvernightFlag() {
        return overnightFlag;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Replaces the id outright, with no check for zero or negative values.
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public void setLateFeeTotal(String lateFeeTotal) {
        this.lateFeeTotal = lateFeeTotal;
    }

    public void setLateDays(String lateDays) {
        this.lateDays = lateDays;
    }

    public void setMaxLateFee(String maxLateFee) {
        this.maxLateFee = maxLateFee;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPlRatio(String plRatio) {
        this.plRatio = plRatio;
    }

    public void setMinDeliveryNum(String minDeliveryNum) {
        this.minDeliveryNum = minDeliveryNum;
    }

    public void setOrderMaxNum(String orderMaxNum) {
        this.orderMaxNum = orderMaxNum;
    }

    public void setPositionMaxNum(String positionMaxNum) {
        this.positionMaxNum = positionMaxNum;
    }

    /**
     * Accepts any Object, including null, and stores it as is, so the getter returns exactly what
     * was passed here.
     */
    public void setRemainCount(Object remainCount) {
        this.remainCount = remainCount;
    }

    public void setProductPic(Object productPic) {
        this.productPic = productPic;
    }

    public void setRepertoryStatus(Object repertoryStatus) {
        this.repertoryStatus = repertoryStatus;
    }

    public void setDeliveryProcessFee(String deliveryProcessFee) {
        this.deliveryProcessFee = deliveryProcessFee;
    }

    public void setDeliveryProductName(String deliveryProductName) {
        this.deliveryProductName = deliveryProductName;
    }

    public void setDeliveryRetailPrice(String deliveryRetailPrice) {
        this.deliveryRetailPrice = deliveryRetailPrice;
    }

    /**
     * Takes a String, whereas the numbered setDeliveryProductPic variants below take Object, so
     * the two kinds cannot be swapped without a cast.
     */
    public void setDeliveryProductPic(String deliveryProductPic) {
        this.deliveryProductPic = deliveryProductPic;
    }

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

    public void setDeliveryDetailPic(String deliveryDetailPic) {
        this.deliveryDetailPic = deliveryDetailPic;
    }

    public void setDetailPic(Object detailPic) {
        this.detailPic = detailPic;
    }

    public void setDeliveryFlag(String deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public void setDeliveryNum(String deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public void setOvernightFlag(String overnightFlag) {
        this.overnightFlag = overnightFlag;
    }
}
