package com.gartetro.base.entity;

/**
 * Holds a package name and three boolean flags, each false until set.
 */
public class MaskPacketEntity {

    /**
     * The field keeps its is prefix, so its accessors are isInformation() and setInformation()
     * rather than isIsInformation().
     */
    private boolean isInformation;
    private String packageName;
    private boolean shield;
    private boolean noMetal;

    public String getPackageName() {
        return packageName;
    }

    public boolean isInformation() {
        return isInformation;
    }

    public boolean isNoMetal() {
        return noMetal;
    }

    public boolean isShield() {
        return shield;
    }

    public void setInformation(boolean isInformation) {
        this.isInformation = isInformation;
    }

    public void setNoMetal(boolean noMetal) {
        this.noMetal = noMetal;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }
}
