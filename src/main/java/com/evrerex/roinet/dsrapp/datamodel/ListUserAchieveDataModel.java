/*
 * Holds one achievement entry for a user as eleven strings, from the employee code and period
 * through the amount, the date and the remarks. The constructor assigns them by position and the
 * setters replace them one at a time. Amounts and dates stay unparsed text.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class ListUserAchieveDataModel {
    private String hrempcode;
    private String username;
    private String period;
    private String projectname;
    private String unitname;
    private String add;
    private String narration;
    private String chqrefno;
    /**
     * Date stored as given. Sorting entries by this string matches chronological order only for
     * fixed-width, year-first formats.
     */
    private String achieveddate;
    /**
     * Amount kept as text, so totalling achievements across rows requires parsing each value. A
     * null, empty or non-numeric entry fails only at that later step.
     */
    private String achievedamount;
    /**
     * Remarks are free text and may be null; nothing substitutes a default.
     */
    private String opsremarks;

    /**
     * Eleven positional string parameters in field order. chqrefno, achieveddate and
     * achievedamount sit next to each other, and swapping any of them compiles but stores the
     * wrong value.
     */
    public ListUserAchieveDataModel(String hrempcode, String username, String period, String projectname, String unitname, String add, String narration, String chqrefno, String achieveddate, String achievedamount, String opsremarks) {
        this.hrempcode = hrempcode;
        this.username = username;
        this.period = period;
        this.projectname = projectname;
        this.unitname = unitname;
        this.add = add;
        this.narration = narration;
        this.chqrefno = chqrefno;
        this.achieveddate = achieveddate;
        this.achievedamount = achievedamount;
        this.opsremarks = opsremarks;
    }

    public String getHrempcode() {
        return hrempcode;
    }

    public void setHrempcode(String hrempcode) {
        this.hrempcode = hrempcode;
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

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public String getChqrefno() {
        return chqrefno;
    }

    public void setChqrefno(String chqrefno) {
        this.chqrefno = chqrefno;
    }

    public String getAchieveddate() {
        return achieveddate;
    }

    public void setAchieveddate(String achieveddate) {
        this.achieveddate = achieveddate;
    }

    public String getAchievedamount() {
        return achievedamount;
    }

    public void setAchievedamount(String achievedamount) {
        this.achievedamount = achievedamount;
    }

    public String getOpsremarks() {
        return opsremarks;
    }

    public void setOpsremarks(String opsremarks) {
        this.opsremarks = opsremarks;
    }
}
