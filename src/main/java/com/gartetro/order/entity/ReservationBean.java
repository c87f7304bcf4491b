/*
 * Groups reservation orders into a flat history list and a map from string keys to lists of held
 * orders; each entry is an Order. Order is a static nested class, so it can be created without a
 * ReservationBean. Order is mostly a property holder, but getProductTypeName derives its result
 * from productType and writes it back into the productTypeName field. Reading the name can
 * therefore change the object's state.
 */
package com.gartetro.order.entity;

import java.util.List;
import java.util.Map;

/**
 * 预约订单
 */
public class ReservationBean {

    private List<Order> historyOrder;
    /**
     * Each key maps to its own list of Order. The setter stores the caller's map as is, so later
     * changes to that map are seen through getHoldOrder.
     */
    private Map<String,List<Order>> holdOrder;

    public List<Order> getHistoryOrder() {
        return historyOrder;
    }

    public Map<String, List<Order>> getHoldOrder() {
        return holdOrder;
    }

    public void setHistoryOrder(List<Order> historyOrder) {
        this.historyOrder = historyOrder;
    }

    public void setHoldOrder(Map<String, List<Order>> holdOrder) {
        this.holdOrder = holdOrder;
    }

    public static class Order{

        /**
         * channel, expiredTime and productCode are typed Object, so they accept any value and
         * callers must cast on read.
         */
        private Object channel;
        private int couponFlag;
        private String couponId;
        private String createTime;
        /**
         * direction, status, overnightFlag and couponFlag are plain ints with no range checks, so
         * unset values read as 0.
         */
        private int direction;
        private Object expiredTime;
        private String orderFailMsg;
        private String orderNum;
        private String orderPrice;
        private String orderTime;
        private int overnightFlag;
        private Object productCode;
        private int productId;
        private int productNumber;
        private String productType;
        /**
         * realOrderPrice, price and fee start as "" rather than null, so a newly built Order
         * returns "" for them until they are set.
         */
        private String realOrderPrice = "";
        private int status;
        private String updateTime;
        /**
         * No setter exists for this field. Inside this class it is assigned only by
         * getProductTypeName, so it starts out null.
         */
        private String productTypeName;
        /**
         * Boxed Boolean defaulting to false. setSelect(null) stores null, and a caller that then
         * unboxes getSelect() gets a NullPointerException.
         */
        private Boolean isSelect = false;

        private String price = "";
        private String fee = "";
        /**
         * topRatio, bottomRatio and deviationPoints are kept as strings here, and this class does
         * no numeric parsing of them.
         */
        private String topRatio;

        private String bottomRatio;
        private String deviationPoints;



        /**
         * Maps five fixed product codes to fixed display names, overwrites productTypeName with
         * the match, and returns it. For example, productType "XAG" sets and returns the name from
         * that case. Any other non-null code matches no case and returns whatever productTypeName
         * already holds, which is null if it was never assigned.
         */
        public String getProductTypeName() {
            // Switching on a String calls its hashCode, so a null productType returns the
            // stored name before the switch runs.
            if (getProductType() == null) {
                return productTypeName;
            }
            // A String switch compares with equals, so matching is case-sensitive: "xag" matches
            // no case.
            switch (getProductType()) {
                case "COFFEE":
                    productTypeName = "咖啡商品";
                    break;
                case "CAD":
                    productTypeName = "铜商品";
                    break;
                case "XPT":
                    productTypeName = "铂金商品";
                    break;
                case "XAG":
                    productTypeName = "白银商品";
                    break;
                case "S":
                    productTypeName = "大豆商品";
                    break;
            }
            return productTypeName;
        }

        public String getBottomRatio() {
            return bottomRatio;
        }

        public Object getChannel() {
            return channel;
        }

        public int getCouponFlag() {
            return couponFlag;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviationPoints() {
            return deviationPoints;
        }

        public int getDirection() {
            return direction;
        }

        public Object getExpiredTime() {
            return expiredTime;
        }

        public String getFee() {
            return fee;
        }

        public String getOrderFailMsg() {
            return orderFailMsg;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public int getOvernightFlag() {
            return overnightFlag;
        }

        public String getPrice() {
            return price;
        }

        public Object getProductCode() {
            return productCode;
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

        public String getRealOrderPrice() {
            return realOrderPrice;
        }

        /**
         * The getter and setter are named getSelect and setSelect rather than after the field
         * isSelect. Code that finds properties by accessor name therefore sees a property called
         * select.
         */
        public Boolean getSelect() {
            return isSelect;
        }

        public int getStatus() {
            return status;
        }

        public String getTopRatio() {
            return topRatio;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBottomRatio(String bottomRatio) {
            this.bottomRatio = bottomRatio;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public void setCouponFlag(int couponFlag) {
            this.couponFlag = couponFlag;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviationPoints(String deviationPoints) {
            this.deviationPoints = deviationPoints;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setExpiredTime(Object expiredTime) {
            this.expiredTime = expiredTime;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setOrderFailMsg(String orderFailMsg) {
            this.orderFailMsg = orderFailMsg;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public void setOvernightFlag(int overnightFlag) {
            this.overnightFlag = overnightFlag;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCode(Object productCode) {
            this.productCode = productCode;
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

        public void setRealOrderPrice(String realOrderPrice) {
            this.realOrderPrice = realOrderPrice;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTopRatio(String topRatio) {
            this.topRatio = topRatio;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

}
