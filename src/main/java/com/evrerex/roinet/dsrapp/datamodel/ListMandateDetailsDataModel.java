/*
 * Holds one detail line of a mandate as twelve strings covering the user, period, project,
 * xprocode, csp contact fields and status. The constructor assigns the values by position, and
 * setters may replace them later. None are parsed, checked or derived from one another.
 */
package com.evrerex.roinet.dsrapp.datamodel;

/**
 * equals and hashCode come from Object, so two rows with identical values are still distinct keys
 * in a set or map.
 */
public class ListMandateDetailsDataModel {

    private String usercode;
    private String username;
    /**
     * Period is free text; no format is imposed here.
     */
    private String period;
    private String projectname;
    private String xprocode;
    private String cspname;
    private String cspemail;
    private String cspmobile;
    private String statusdesc;
    /**
     * status and statusdesc are set independently, so a setter call on one leaves the other
     * unchanged.
     */
    private String status;
    /**
     * mandatedetailid and mandateid are separate strings, and this class keeps no link between a
     * detail and its parent. Grouping details under a mandate relies on comparing the mandateid
     * text.
     */
    private String mandatedetailid;
    private String mandateid;


    /**
     * Parameters run in field order with the two ids last. Because every parameter is a String,
     * passing mandateid where mandatedetailid belongs compiles without complaint.
     */
    public ListMandateDetailsDataModel(String usercode, String username, String period, String projectname, String xprocode, String cspname, String cspemail, String cspmobile, String statusdesc, String status, String mandatedetailid, String mandateid) {
        this.usercode = usercode;
        this.username = username;
        this.period = period;
        this.projectname = projectname;
        this.xprocode = xprocode;
        this.cspname = cspname;
        this.cspemail = cspemail;
        this.cspmobile = cspmobile;
        this.statusdesc = statusdesc;
        this.status = status;
        this.mandatedetailid = mandatedetailid;
        this.mandateid = mandateid;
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

    public String getXprocode() {
        return xprocode;
    }

    public void setXprocode(String xprocode) {
        this.xprocode = xprocode;
    }

    public String getCspname() {
        return cspname;
    }

    public void setCspname(String cspname) {
        this.cspname = cspname;
    }

    public String getCspemail() {
        return cspemail;
    }

    public void setCspemail(String cspemail) {
        this.cspemail = cspemail;
    }

    public String getCspmobile() {
        return cspmobile;
    }

    public void setCspmobile(String cspmobile) {
        this.cspmobile = cspmobile;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMandatedetailid() {
        return mandatedetailid;
    }

    public void setMandatedetailid(String mandatedetailid) {
        this.mandatedetailid = mandatedetailid;
    }

    public String getMandateid() {
        return mandateid;
    }

    public void setMandateid(String mandateid) {
        this.mandateid = mandateid;
    }
}
