/*
 * Represents one order shown in a list and turns its raw fields into display values on each read.
 * direction picks the background, arrow icon, text colour and label, with 1 choosing one side and
 * any other value the other. The getters for close time, cycle, price and profit rate add prefixes
 * or formatting. An observable isBottomVis, driven by setView, lets a binding show or hide the
 * bottom part.
 */
package com.gartetro.home.ui.entity;

import androidx.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.gartetro.base.R;

import java.math.BigDecimal;

import unnamed.AppContext;

public class OrderGoodsEntity {

    private String closeTime;
    private String closeTimeStr;
    private String cycle;
    private int direction;
    /**
     * Stored by setDirectionColor but not read by getDirectionColor, which works out the colour
     * from direction instead.
     */
    private Integer directionColor;

    /**
     * view must be non-null because it is unboxed in the if. true sets isBottomVis to VISIBLE and
     * false sets it to GONE, and the flag is kept for getView.
     */
    public void setView(Boolean view) {
        if (view) {
            isBottomVis.set(View.VISIBLE);
        } else {
            isBottomVis.set(View.GONE);
        }
        isView = view;
    }

    private String directionStr;
    private String headImage;
    private String mobile;
    private String nickName;
    private String orderNum;
    private String orderTime;
    private BigDecimal plAmount;
    private BigDecimal price;
    private String productType;
    private String productTypeName;
    private BigDecimal profitRate;

    public OrderGoodsEntity() {
        isView = false;
    }

    /**
     * Starts as GONE, matching isView being false from the constructor, so the bottom part stays
     * hidden until setView(true) is called.
     */
    public ObservableField<Integer> isBottomVis = new ObservableField<>(View.GONE);
    private transient Drawable bg;//通过重写get方法拿到背景颜色

    /**
     * The drawable is fetched from the application resources on each call, and the bg field set by
     * setBg is not consulted. direction 1 gives the green background; any other value, such as 0
     * or 2, gives the red one.
     */
    public Drawable getBg() {
        if (direction == 1) {
            return AppContext.app.getResources().getDrawable(R.mipmap.bg_order_green);
        } else {
            return AppContext.app.getResources().getDrawable(R.mipmap.bg_order_red);
        }
    }

    /**
     * Same split as getBg: direction 1 gives icon_fall1 and every other value gives icon_goup1.
     */
    public Drawable getBullishBg() {
        if (direction == 1) {
            return AppContext.app.getResources().getDrawable(R.mipmap.icon_fall1);
        } else {
            return AppContext.app.getResources().getDrawable(R.mipmap.icon_goup1);
        }
    }



    public Integer getDirectionColor() {
        if (direction == 1) {
            return ColorUtils.getColor(R.color.textColorGreen);
        } else {
            return ColorUtils.getColor(R.color.textColorRed);
        }
    }

    public void setDirectionColor(Integer directionColor) {
        this.directionColor = directionColor;
    }

    private transient Drawable bullishBg;
    private Boolean isView;

    public Boolean getView() {
        return isView;
    }



    /**
     * Prefixes the stored close time with a fixed label; a null closeTime prints as the text null
     * after the label.
     */
    public String getCloseTime() {
        return "退订时间 " + closeTime;
    }

    /**
     * Concatenating with an empty string turns a null value into the text null instead of
     * returning null.
     */
    public String getCloseTimeStr() {
        return "" + closeTimeStr;
    }

    public String getCycle() {
        return "" + cycle;
    }

    public int getDirection() {
        return direction;
    }

    public String getDirectionStr() {
        if (direction == 1) {
            return "看跌";
        } else {
            return "看涨";
        }
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public BigDecimal getPlAmount() {
        return plAmount;
    }

    /**
     * price must be set before this is called, since toString is invoked on it directly.
     */
    public String getPrice() {
        return "" + price.toString();
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    /**
     * intValue drops the fraction toward zero, so 12.7 shows as 12% and -3.9 as -3%; profitRate
     * must be non-null.
     */
    public String getProfitRate() {
        return profitRate.intValue() + "%";
    }

    public void setBg(Drawable bg) {
        this.bg = bg;
    }

    public void setBullishBg(Drawable bullishBg) {
        this.bullishBg = bullishBg;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseTimeStr(String closeTimeStr) {
        this.closeTimeStr = closeTimeStr;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDirectionStr(String directionStr) {
        this.directionStr = directionStr;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPlAmount(BigDecimal plAmount) {
        this.plAmount = plAmount;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProfitRate(BigDecimal profitRate) {
        this.profitRate = profitRate;
    }
}
