/*
 * Holds one product's point settings. minPoints and unitPoints are BigDecimal, so decimal point
 * values keep their exact scale instead of passing through binary floating point.
 */
package com.gartetro.base.entity;

import java.math.BigDecimal;

public class ResevationConfigEvent {
    /**
     * Null until set. BigDecimal is immutable, so handing out the stored reference can't let a
     * caller change it.
     */
    private BigDecimal minPoints;
    private String productName;
    private String productType;
    private BigDecimal unitPoints;

    public BigDecimal getMinPoints() {
        return minPoints;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public BigDecimal getUnitPoints() {
        return unitPoints;
    }

    public void setMinPoints(BigDecimal minPoints) {
        this.minPoints = minPoints;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setUnitPoints(BigDecimal unitPoints) {
        this.unitPoints = unitPoints;
    }
}
