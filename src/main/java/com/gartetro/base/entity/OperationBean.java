/*
 * A mutable holder for one operation entry, with one getter and setter per field. Nothing here
 * checks, converts or derives any value, so each field holds exactly what was last set.
 */
package com.gartetro.base.entity;

public class OperationBean {
    private String closePlAmount;
    private String couponId;
    /**
     * Boxed Double, so direction1 and direction2 stay null until they are set, unlike the int
     * fields.
     */
    private Double direction1;
    private Double direction2;
    private String imageUrl;
    /**
     * The price is kept as a String, so no parsing or rounding happens here. The same holds for
     * closePlAmount.
     */
    private String lastPrice;
    /**
     * A primitive int, so an unset level reads 0 and can't be told apart from an explicit 0. The
     * same holds for plType.
     */
    private int level;
    /**
     * Null until set, and getLowerLimit returns it as a Double. A caller that assigns it to a
     * double throws NullPointerException when it is unset.
     */
    private Double lowerLimit; // 下限
    private int plType;
    private String productType;
    private String productTypeName;
    private String status;
    private String title;
    private String type;
    /**
     * Boxed like lowerLimit and set independently of it, so the two bounds come back exactly as
     * supplied.
     */
    private Double upperLimit; // 上限
    private String url;

    public String getClosePlAmount() {
        return closePlAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public Double getDirection1() {
        return direction1;
    }

    public Double getDirection2() {
        return direction2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public int getLevel() {
        return level;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public int getPlType() {
        return plType;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    public String getUrl() {
        return url;
    }

    public void setClosePlAmount(String closePlAmount) {
        this.closePlAmount = closePlAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDirection1(Double direction1) {
        this.direction1 = direction1;
    }

    public void setDirection2(Double direction2) {
        this.direction2 = direction2;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setPlType(int plType) {
        this.plType = plType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
