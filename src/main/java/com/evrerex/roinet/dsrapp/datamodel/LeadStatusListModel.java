/*
 * Pairs a lead response id with its description, both stored as given. Because equals is not
 * overridden, two instances with the same id compare unequal, so lookups or de-duplication must
 * compare the id string directly.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class LeadStatusListModel {
    private String leadresponseid;
    private String leadresponsedesc;

    public LeadStatusListModel(String leadresponseid, String leadresponsedesc) {
        this.leadresponseid = leadresponseid;
        this.leadresponsedesc = leadresponsedesc;
    }

    public String getLeadresponseid() {
        return leadresponseid;
    }

    public void setLeadresponseid(String leadresponseid) {
        this.leadresponseid = leadresponseid;
    }

    public String getLeadresponsedesc() {
        return leadresponsedesc;
    }

    public void setLeadresponsedesc(String leadresponsedesc) {
        this.leadresponsedesc = leadresponsedesc;
    }
}
