/*
 * Carries a list of order records, each an OrdersBean with amount, coupon, delivery, receiver,
 * status and timestamp fields. The outer object only holds and returns the list. Each bean is a
 * mutable holder with one getter and one setter per field and no validation or derived values.
 * Fields typed as Object, such as the coupon and delivery-quote ones, accept any runtime value.
 * Primitive fields default to 0 when never set, so for them an absent value cannot be told apart
 * from zero.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

public class ProductOrdersEntity implements Serializable {
    /**
     * Null until setOrders runs, so getOrders may return null as well as an empty list.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        // Keeps the caller's list itself, not a copy, so changes made to it afterwards show up
        // through getOrders.
        this.orders = orders;
    }
    /**
     * A non-static inner class, so each OrdersBean is tied to an enclosing ProductOrdersEntity
     * instance and needs one to be constructed, as in outer.new OrdersBean(). Java serialization
     * of a bean also writes that enclosing object.
     */
    public class OrdersBean implements Serializable {
        /**
         * actualAmount, amount and productPrice are doubles, so arithmetic on them is binary
         * floating point: for example 0.1 + 0.2 gives 0.30000000000000004. Nothing here rounds
         * these values or relates them to one another.
         */
        private double actualAmount;
        private double amount;
        /**
         * couponFlag is set independently of the Object-typed coupon fields, so nothing here ties
         * a flag value to whether couponId, couponName, couponType or couponFaceValue are present.
         */
        private Object couponFaceValue;
        private int couponFlag;
        private Object couponId;
        private Object couponName;
        private Object couponType;
        /**
         * createTimeStr and createdTime have separate setters, and setting one does not update the
         * other, so the two can disagree.
         */
        private String createTimeStr;
        /**
         * Primitive long, so an unset value reads as 0; updatedTime behaves the same way.
         */
        private long createdTime;
        /**
         * deliveryDetailPic and deliveryProductPic are Strings while deliveryPrice is Object, so
         * the picture fields read as null or text but the price needs a runtime type check.
         */
        private String deliveryDetailPic;
        private String deliveryOrderNum;
        private Object deliveryPrice;
        private String deliveryProductPic;
        /**
         * The three deliveryQuote fields are typed Object, so even the time-like ones are not
         * parsed or compared here, and a reader has to inspect the runtime type first.
         */
        private Object deliveryQuoteReceiveTime;
        private Object deliveryQuoteSeq;
        private Object deliveryQuoteTime;
        /**
         * fee is held as an int, so unlike the double amounts it cannot carry a fractional part
         * such as 0.5.
         */
        private int fee;
        /**
         * freightAmount and insuranceAmount are Object here, unlike the String fields of the same
         * names in GetRetailMallRequest.GetRetailBean, so values cannot be moved between the two
         * classes without conversion.
         */
        private Object freightAmount;
        /**
         * The primitive ints id, number, productId, status and userId all read 0 when unset, so
         * for them 0 cannot be told apart from a missing value.
         */
        private int id;
        private Object insuranceAmount;
        private Object logisticsCompany;
        private int number;
        private String orderNum;
        private String orderType;
        private Object payOrderNum;
        private String postCode;
        private int productId;
        private String productName;
        private double productPrice;
        /**
         * Receiver fields are mixed: address, mobile and name are Strings, but receivingEmail is
         * Object.
         */
        private String receivingAddress;
        private Object receivingEmail;
        private String receivingMobile;
        private String receivingName;
        private String region;
        /**
         * sendTime is Object while createdTime and updatedTime are longs, so the three time values
         * cannot be compared without first converting sendTime.
         */
        private Object sendTime;
        private Object sign;
        /**
         * setStatus accepts any int, and this class neither defines nor checks a set of allowed
         * status values.
         */
        private int status;
        private Object subOrderFlag;
        /**
         * supplementCouponFlag is an int kept separately from couponFlag, and nothing in this
         * class links the two.
         */
        private int supplementCouponFlag;
        private Object trackingNumber;
        private Object updatedBy;
        private long updatedTime;
        private int userId;
        /**
         * wid is a plain String with a getter and setter, and nothing in the bean derives or
         * checks it.
         */
        private String wid;

        public double getActualAmount() {
            return actualAmount;
        }

        public double getAmount() {
            return amount;
        }

        public Object getCouponFaceValue() {
            return couponFaceValue;
        }

        public int getCouponFlag() {
            return couponFlag;
        }

        public Object getCouponId() {
            return couponId;
        }

        public Object getCouponName() {
            return couponName;
        }

        public Object getCouponType() {
            return couponType;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getDeliveryDetailPic() {
            return deliveryDetailPic;
        }

        public String getDeliveryOrderNum() {
            return deliveryOrderNum;
        }

        public Object getDeliveryPrice() {
            return deliveryPrice;
        }

        public String getDeliveryProductPic() {
            return deliveryProductPic;
        }

        public Object getDeliveryQuoteReceiveTime() {
            return deliveryQuoteReceiveTime;
        }

        public Object getDeliveryQuoteSeq() {
            return deliveryQuoteSeq;
        }

        public Object getDeliveryQuoteTime() {
            return deliveryQuoteTime;
        }

        public int getFee() {
            return fee;
        }

        public Object getFreightAmount() {
            return freightAmount;
        }

        public int getId() {
            return id;
        }

        public Object getInsuranceAmount() {
            return insuranceAmount;
        }

        public Object getLogisticsCompany() {
            return logisticsCompany;
        }

        public int getNumber() {
            return number;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderType() {
            return orderType;
        }

        public Object getPayOrderNum() {
            return payOrderNum;
        }

        public String getPostCode() {
            return postCode;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public Object getReceivingEmail() {
            return receivingEmail;
        }

        public String getReceivingMobile() {
            return receivingMobile;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public String getRegion() {
            return region;
        }

        public Object getSendTime() {
            return sendTime;
        }

        public Object getSign() {
            return sign;
        }

        public int getStatus() {
            return status;
        }

        public Object getSubOrderFlag() {
            return subOrderFlag;
        }

        public int getSupplementCouponFlag() {
            return supplementCouponFlag;
        }

        public Object getTrackingNumber() {
            return trackingNumber;
        }

        public Object getUpdatedBy() {
            return updatedBy;
        }

        public long getUpdatedTime() {
            return updatedTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getWid() {
            return wid;
        }

        /**
         * Setters store the given value unchanged, with no rounding, range check or sign check, so
         * a negative actualAmount is kept as it is.
         */
        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCouponFaceValue(Object couponFaceValue) {
            this.couponFaceValue = couponFaceValue;
        }

        public void setCouponFlag(int couponFlag) {
            this.couponFlag = couponFlag;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(Object couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDeliveryDetailPic(String deliveryDetailPic) {
            this.deliveryDetailPic = deliveryDetailPic;
        }

        public void setDeliveryOrderNum(String deliveryOrderNum) {
            this.deliveryOrderNum = deliveryOrderNum;
        }

        public void setDeliveryPrice(Object deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public void setDeliveryProductPic(String deliveryProductPic) {
            this.deliveryProductPic = deliveryProductPic;
        }

        public void setDeliveryQuoteReceiveTime(Object deliveryQuoteReceiveTime) {
            this.deliveryQuoteReceiveTime = deliveryQuoteReceiveTime;
        }

        public void setDeliveryQuoteSeq(Object deliveryQuoteSeq) {
            this.deliveryQuoteSeq = deliveryQuoteSeq;
        }

        public void setDeliveryQuoteTime(Object deliveryQuoteTime) {
            this.deliveryQuoteTime = deliveryQuoteTime;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setFreightAmount(Object freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsuranceAmount(Object insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public void setLogisticsCompany(Object logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayOrderNum(Object payOrderNum) {
            this.payOrderNum = payOrderNum;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setReceivingAddress(String receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public void setReceivingEmail(Object receivingEmail) {
            this.receivingEmail = receivingEmail;
        }

        public void setReceivingMobile(String receivingMobile) {
            this.receivingMobile = receivingMobile;
        }

        public void setReceivingName(String receivingName) {
            this.receivingName = receivingName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubOrderFlag(Object subOrderFlag) {
            this.subOrderFlag = subOrderFlag;
        }

        public void setSupplementCouponFlag(int supplementCouponFlag) {
            this.supplementCouponFlag = supplementCouponFlag;
        }

        public void setTrackingNumber(Object trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public void setUpdatedBy(Object updatedBy) {
            this.updatedBy = updatedBy;
        }

        /**
         * setUpdatedTime changes neither createdTime nor updatedBy; each timestamp field changes
         * only through its own setter.
         */
        public void setUpdatedTime(long updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
