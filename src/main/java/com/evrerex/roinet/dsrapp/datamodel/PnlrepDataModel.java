/*
 * Holds one row of figures for an employee code and period as eleven strings, ending with
 * netrevenue. The constructor assigns them by position and the setters replace them one at a time.
 * No arithmetic is done here, so every figure is exactly the text supplied.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class PnlrepDataModel {
    private String empcode;
    private String username;
    private String period;
    private String salaryout;
    private String travelclaimout;
    private String miscout;
    private String wlxpressoin;
    private String xpressoin;
    private String payoutin;
    /**
     * Every figure is text, so summing rows needs a parse for each value. A null or non-numeric
     * string fails only at that step.
     */
    private String achievementin;
    /**
     * netrevenue is stored, not computed. Changing salaryout, payoutin or any other figure through
     * its setter leaves netrevenue unchanged, so callers who edit a figure must update netrevenue
     * themselves if they need the row consistent.
     */
    private String netrevenue;

    /**
     * Eleven string parameters are taken by position. The eight figures after period are easy to
     * misorder, and a swap such as miscout with wlxpressoin compiles and goes unnoticed.
     */
    public PnlrepDataModel(String empcode, String username, String period, String salaryout, String travelclaimout, String miscout, String wlxpressoin, String xpressoin, String payoutin, String achievementin, String netrevenue) {
        this.empcode = empcode;
        this.username = username;
        this.period = period;
        this.salaryout = salaryout;
        this.travelclaimout = travelclaimout;
        this.miscout = miscout;
        this.wlxpressoin = wlxpressoin;
        this.xpressoin = xpressoin;
        this.payoutin = payoutin;
        this.achievementin = achievementin;
        this.netrevenue = netrevenue;
    }

    public String getNetrevenue() {
        return netrevenue;
    }

    public void setNetrevenue(String netrevenue) {
        this.netrevenue = netrevenue;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSalaryout() {
        return salaryout;
    }

    public void setSalaryout(String salaryout) {
        this.salaryout = salaryout;
    }

    public String getTravelclaimout() {
        return travelclaimout;
    }

    public void setTravelclaimout(String travelclaimout) {
        this.travelclaimout = travelclaimout;
    }

    public String getMiscout() {
        return miscout;
    }

    public void setMiscout(String miscout) {
        this.miscout = miscout;
    }

    public String getWlxpressoin() {
        return wlxpressoin;
    }

    public void setWlxpressoin(String wlxpressoin) {
        this.wlxpressoin = wlxpressoin;
    }

    public String getXpressoin() {
        return xpressoin;
    }

    public void setXpressoin(String xpressoin) {
        this.xpressoin = xpressoin;
    }

    public String getPayoutin() {
        return payoutin;
    }

    public void setPayoutin(String payoutin) {
        this.payoutin = payoutin;
    }

    public String getAchievementin() {
        return achievementin;
    }

    public void setAchievementin(String achievementin) {
        this.achievementin = achievementin;
    }
}
