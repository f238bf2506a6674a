/*
 * Holds one lead record as thirteen strings that a single positional constructor fills and that
 * getters and setters read or replace. The customer contact fields, the date, estimatedtat and the
 * assignment fields are all stored as raw text. Nothing here checks formats, parses dates or
 * resolves who the lead is assigned to.
 */
package com.evrerex.roinet.dsrapp.datamodel;

/**
 * equals and hashCode are not overridden, so equality is the default identity check and two leads
 * with identical fields are distinct in a set or map.
 */
public class ListLeadDataModels {
    private String leadid;
    /**
     * Date held as text, so comparing two leads by this field compares strings, not dates.
     */
    private String leaddate;
    private String leadvia;
    private String leadcustname;
    private String leadcustemail;
    private String leadcustmobile;
    private String leadcustaddress;
    private String leaddesc;
    private String userby;
    private String estimatedtat;
    /**
     * Stores the assigned user as display text, separate from leadassignedto. Setting one never
     * updates the other, so code that reassigns a lead has to set both to keep them consistent.
     */
    private String assingedusernamewithcode;
    private String statusdesc;
    private String leadassignedto;

    /**
     * With thirteen string parameters taken by position, a swapped pair such as email and mobile
     * still compiles and shows up only as wrong data. Callers must follow the exact order of the
     * field list.
     */
    public ListLeadDataModels(String leadid, String leaddate, String leadvia, String leadcustname, String leadcustemail, String leadcustmobile, String leadcustaddress, String leaddesc, String userby, String estimatedtat, String assingedusernamewithcode, String statusdesc, String leadassignedto) {
        this.leadid = leadid;
        this.leaddate = leaddate;
        this.leadvia = leadvia;
        this.leadcustname = leadcustname;
        this.leadcustemail = leadcustemail;
        this.leadcustmobile = leadcustmobile;
        this.leadcustaddress = leadcustaddress;
        this.leaddesc = leaddesc;
        this.userby = userby;
        this.estimatedtat = estimatedtat;
        this.assingedusernamewithcode = assingedusernamewithcode;
        this.statusdesc = statusdesc;
        this.leadassignedto = leadassignedto;
    }

    public String getLeadid() {
        return leadid;
    }

    public void setLeadid(String leadid) {
        this.leadid = leadid;
    }

    public String getLeaddate() {
        return leaddate;
    }

    public void setLeaddate(String leaddate) {
        this.leaddate = leaddate;
    }

    public String getLeadvia() {
        return leadvia;
    }

    public void setLeadvia(String leadvia) {
        this.leadvia = leadvia;
    }

    public String getLeadcustname() {
        return leadcustname;
    }

    public void setLeadcustname(String leadcustname) {
        this.leadcustname = leadcustname;
    }

    public String getLeadcustemail() {
        return leadcustemail;
    }

    public void setLeadcustemail(String leadcustemail) {
        this.leadcustemail = leadcustemail;
    }

    public String getLeadcustmobile() {
        return leadcustmobile;
    }

    public void setLeadcustmobile(String leadcustmobile) {
        this.leadcustmobile = leadcustmobile;
    }

    public String getLeadcustaddress() {
        return leadcustaddress;
    }

    public void setLeadcustaddress(String leadcustaddress) {
        this.leadcustaddress = leadcustaddress;
    }

    public String getLeaddesc() {
        return leaddesc;
    }

    public void setLeaddesc(String leaddesc) {
        this.leaddesc = leaddesc;
    }

    public String getUserby() {
        return userby;
    }

    public void setUserby(String userby) {
        this.userby = userby;
    }

    public String getEstimatedtat() {
        return estimatedtat;
    }

    public void setEstimatedtat(String estimatedtat) {
        this.estimatedtat = estimatedtat;
    }

    public String getAssingedusernamewithcode() {
        return assingedusernamewithcode;
    }

    public void setAssingedusernamewithcode(String assingedusernamewithcode) {
        this.assingedusernamewithcode = assingedusernamewithcode;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getLeadassignedto() {
        return leadassignedto;
    }

    public void setLeadassignedto(String leadassignedto) {
        this.leadassignedto = leadassignedto;
    }
}
