/*
 * Carries one reply on a lead as five strings, passed to the constructor in a fixed order and
 * exposed through getters and setters. The date and estimatedtat values are text, not parsed
 * types, so any formatting or arithmetic on them belongs to the caller.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class LeadListReplyDataModel {
    private String leadresponsedate;
    private String leadresponsedesc;
    private String leadresponseassignedto;
    private String estimatedtat;
    private String statusdesc;

    /**
     * All five parameters are strings taken by position, in the order response date, description,
     * assigned-to, estimatedtat, statusdesc. A swap between any two of them is not caught at
     * compile time.
     */
    public LeadListReplyDataModel(String leadresponsedate, String leadresponsedesc, String leadresponseassignedto, String estimatedtat, String statusdesc) {
        this.leadresponsedate = leadresponsedate;
        this.leadresponsedesc = leadresponsedesc;
        this.leadresponseassignedto = leadresponseassignedto;
        this.estimatedtat = estimatedtat;
        this.statusdesc = statusdesc;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getLeadresponsedate() {
        return leadresponsedate;
    }

    public void setLeadresponsedate(String leadresponsedate) {
        this.leadresponsedate = leadresponsedate;
    }

    public String getLeadresponsedesc() {
        return leadresponsedesc;
    }

    public void setLeadresponsedesc(String leadresponsedesc) {
        this.leadresponsedesc = leadresponsedesc;
    }

    public String getLeadresponseassignedto() {
        return leadresponseassignedto;
    }

    public void setLeadresponseassignedto(String leadresponseassignedto) {
        this.leadresponseassignedto = leadresponseassignedto;
    }

    public String getEstimatedtat() {
        return estimatedtat;
    }

    public void setEstimatedtat(String estimatedtat) {
        this.estimatedtat = estimatedtat;
    }
}
