/*
 * Serializable description of one goods item: code, name, period text and four boolean flags. It
 * also holds an optional pair of no-business-time texts and an optional quote, attached through
 * setNoBusinessTimeDoc and setQuote. Every type here is Serializable, so the whole object graph,
 * nested parts included, can be written with Java serialization. The serialization ids are derived
 * from class structure, so changing any field stops older serialized copies from being read.
 */
package com.gartetro.base.entity;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    /**
     * The explicit false initializers match the Java default, so a fresh instance reports every
     * flag as false.
     */
    private boolean closeFlag = false;
    private boolean couponFlag = false;
    private boolean holdFlag = false;
    private String code;
    private boolean hotFlag = false;
    private String name;
    private String periodWithDate;
    /**
     * Null unless set; callers reading its texts must check for null first.
     */
    private NoBusinessTimeDoc noBusinessTimeDoc;

    private QuoteBean quote;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public NoBusinessTimeDoc getNoBusinessTimeDoc() {
        return noBusinessTimeDoc;
    }

    public String getPeriodWithDate() {
        return periodWithDate;
    }

    public QuoteBean getQuote() {
        return quote;
    }

    public boolean isCloseFlag() {
        return closeFlag;
    }

    public boolean isCouponFlag() {
        return couponFlag;
    }

    public boolean isHoldFlag() {
        return holdFlag;
    }

    public boolean isHotFlag() {
        return hotFlag;
    }

    /**
     * Static nested class, so it can be created without a GoodsEntity. Its only constructor takes
     * both texts, so there is no no-argument way to build one.
     */
    public static class NoBusinessTimeDoc implements Serializable {
        private String businessTimeDoc;
        private String bottomDoc;

        public NoBusinessTimeDoc(String businessTimeDoc, String bottomDoc) {
            this.businessTimeDoc = businessTimeDoc;
            this.bottomDoc = bottomDoc;
        }

        public String getBottomDoc() {
            return bottomDoc;
        }

        public String getBusinessTimeDoc() {
            return businessTimeDoc;
        }

        public void setBottomDoc(String bottomDoc) {
            this.bottomDoc = bottomDoc;
        }

        public void setBusinessTimeDoc(String businessTimeDoc) {
            this.businessTimeDoc = businessTimeDoc;
        }
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to its enclosing GoodsEntity
     * and is created as goods.new QuoteBean(). Serializing a quote also serializes that enclosing
     * item, which works because GoodsEntity is Serializable too.
     */
    public class QuoteBean implements Serializable {
        /**
         * Prices and time are kept as strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String close;
        /**
         * Has a getter but no setter.
         */
        private String contract;
        private String flag;
        private String high;
        private String last;
        private String low;
        private String open;
        private String time;

        public String getClose() {
            return close;
        }

        public String getContract() {
            return contract;
        }

        public String getFlag() {
            return flag;
        }

        public String getHigh() {
            return high;
        }

        public String getLast() {
            return last;
        }

        public String getLow() {
            return low;
        }

        public String getOpen() {
            return open;
        }

        public String getTime() {
            return time;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public void setCloseFlag(boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponFlag(boolean couponFlag) {
        this.couponFlag = couponFlag;
    }

    public void setHoldFlag(boolean holdFlag) {
        this.holdFlag = holdFlag;
    }

    public void setHotFlag(boolean hotFlag) {
        this.hotFlag = hotFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoBusinessTimeDoc(NoBusinessTimeDoc noBusinessTimeDoc) {
        this.noBusinessTimeDoc = noBusinessTimeDoc;
    }

    public void setPeriodWithDate(String periodWithDate) {
        this.periodWithDate = periodWithDate;
    }

    public void setQuote(QuoteBean quote) {
        this.quote = quote;
    }
}
