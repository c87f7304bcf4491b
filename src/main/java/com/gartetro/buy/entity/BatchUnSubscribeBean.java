/*
 * Carries a list of ParamBean entries under param. Each entry describes one order by image URL,
 * beginner-coupon flag, order number, estimated profit or loss, its status code, product type and
 * name, and title. Only the nested entry class is Serializable; the wrapper itself is not.
 */
package com.gartetro.buy.entity;

import java.io.Serializable;
import java.util.List;

public class BatchUnSubscribeBean {

    /**
     * Stays null until setParam is called. getParam hands back this same list object, so changes
     * made through it show up here.
     */
    private List<ParamBean> param;

    public List<ParamBean> getParam() {
        return param;
    }

    public void setParam(List<ParamBean> param) {
        this.param = param;
    }

    public static class ParamBean implements Serializable {
        /**
         * imageUrl : 合约图片地址
         * isBeginnerCoupon : 是否新手券
         * plAmount : 预估盈亏
         * plType : 收益状态
         * productType : 产品类型
         * productTypeName : 产品类型名称
         * title : 合约名称
         */

        private String imageUrl;
        /**
         * Boxed, so it stays null until set. getIsBeginnerCoupon returns it unchanged, and
         * unboxing a null result into an int throws NullPointerException, unlike getPlType, which
         * maps null to 0.
         */
        private Integer isBeginnerCoupon;
        private String orderNum;
        private String plAmount;
        private Integer plType;
        private String productType;
        private String productTypeName;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getIsBeginnerCoupon() {
            return isBeginnerCoupon;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPlAmount() {
            return plAmount;
        }

        /**
         * A reply without plType reads as 0, so the entry counts as no coupon.
         */
        public int getPlType() {
            return plType == null ? 0 : plType;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public String getTitle() {
            return title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Takes a primitive, so once this setter is called the field can no longer be put back to
         * null through it.
         */
        public void setIsBeginnerCoupon(int isBeginnerCoupon) {
            this.isBeginnerCoupon = isBeginnerCoupon;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPlAmount(String plAmount) {
            this.plAmount = plAmount;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
