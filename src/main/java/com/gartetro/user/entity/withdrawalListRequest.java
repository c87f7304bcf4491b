/*
 * Wraps a list of withdrawal records; each ListBean holds one record's amount, channel code, order
 * number, pay name and type, status, timestamps, mobile and oaid. The outer object holds only the
 * list reference, and getList returns that same list, so changes made through it show in this
 * object.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

public class withdrawalListRequest implements Serializable {

    /**
     * Null until setList is called, so callers of getList must handle a null result.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is an inner class rather than a static nested one, so every instance is tied to an
     * enclosing withdrawalListRequest and cannot be created with a plain new ListBean() outside
     * one.
     */
    public class ListBean {

        /**
         * Stored as a double, so a value such as 0.1 is held only approximately.
         */
        private double amount;
        private String channelCode;
        /**
         * Both createTime and updateTime are kept as plain, unparsed strings.
         */
        private String createTime;
        private int id;
        private String orderNum;
        private String payName;
        private int payType;
        private String status;
        /**
         * Declared as Object, so any value can be stored; callers must check its runtime type
         * before using it.
         */
        private Object type;
        private String updateTime;
        private String mobile;
        private String oaid;

        public double getAmount() {
            return amount;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOaid() {
            return oaid;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPayName() {
            return payName;
        }

        public int getPayType() {
            return payType;
        }

        public String getStatus() {
            return status;
        }

        public Object getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
