/*
 * Holds one mandate row as fourteen strings: identifiers, month and year, project and user
 * details, a total, and three separate status fields. The constructor assigns them by position and
 * the setters replace them one at a time, with no parsing or cross-checking. Numeric-looking
 * values such as the month id, the year and the total therefore remain text.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class ListMandateDataModel {
    private String mandateid;
    private String projectid;
    /**
     * The month id and the month name are stored independently; changing one through its setter
     * leaves the other as it was.
     */
    private String monthid;
    private String year;
    private String lhoname;
    /**
     * Kept as a string, so summing totals across rows needs an explicit parse. An empty or
     * non-numeric value would fail at that point, not here.
     */
    private String totalmandate;
    private String monthname;
    private String projectname;
    private String userid;
    private String usercode;
    private String username;
    /**
     * status, statusdesc and detailedStatus are three independent strings. Nothing derives the
     * description from the code or keeps the three in step when one is set.
     */
    private String status;
    private String statusdesc;
    private String detailedStatus;

    /**
     * The fourteen positional string parameters follow the field order exactly. The compiler
     * cannot catch two swapped arguments, for example year and monthid.
     */
    public ListMandateDataModel(String mandateid, String projectid, String monthid, String year, String lhoname, String totalmandate, String monthname, String projectname, String userid, String usercode, String username, String status, String statusdesc, String detailedStatus) {
        this.mandateid = mandateid;
        this.projectid = projectid;
        this.monthid = monthid;
        this.year = year;
        this.lhoname = lhoname;
        this.totalmandate = totalmandate;
        this.monthname = monthname;
        this.projectname = projectname;
        this.userid = userid;
        this.usercode = usercode;
        this.username = username;
        this.status = status;
        this.statusdesc = statusdesc;
        this.detailedStatus = detailedStatus;
    }

    public String getMandateid() {
        return mandateid;
    }

    public void setMandateid(String mandateid) {
        this.mandateid = mandateid;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getMonthid() {
        return monthid;
    }

    public void setMonthid(String monthid) {
        this.monthid = monthid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLhoname() {
        return lhoname;
    }

    public void setLhoname(String lhoname) {
        this.lhoname = lhoname;
    }

    public String getTotalmandate() {
        return totalmandate;
    }

    public void setTotalmandate(String totalmandate) {
        this.totalmandate = totalmandate;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getDetailedStatus() {
        return detailedStatus;
    }

    public void setDetailedStatus(String detailedStatus) {
        this.detailedStatus = detailedStatus;
    }
}
