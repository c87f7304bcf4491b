package com.gartetro.home.ui.entity;

/**
 * Days since the user registered, from the isSevenDays request.
 */
public class IsSevenDaysEntity {
    private int registerDay;

    public int getRegisterDay() {
        return registerDay;
    }

    public void setRegisterDay(int registerDay) {
        this.registerDay = registerDay;
    }
}
