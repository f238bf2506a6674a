/*
 * Holds one beat-plan location and its contact as plain strings. They are set once through the
 * constructor and only read afterwards, since the class has no setters.
 */
package com.evrerex.roinet.dsrapp.datamodel;

/**
 * A beat-plan location with its contact.
 */
public class BeatPlanLocData {
    /**
     * Every field is a String, the id included, kept exactly as received.
     */
    private String locationid;
    private String locationname;
    private String locationaddress;
    private String contactperson;
    private String contactno;
    private String emailid;

    /**
     * Arguments are stored in the order given, without checks; null or empty values pass through
     * to the getters unchanged.
     */
    public BeatPlanLocData(String locationid, String locationname, String locationaddress, String contactperson, String contactno, String emailid) {
        this.locationid = locationid;
        this.locationname = locationname;
        this.locationaddress = locationaddress;
        this.contactperson = contactperson;
        this.contactno = contactno;
        this.emailid = emailid;
    }

    public String getLocationid() {
        return locationid;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getLocationaddress() {
        return locationaddress;
    }

    public String getContactperson() {
        return contactperson;
    }

    public String getContactno() {
        return contactno;
    }

    public String getEmailid() {
        return emailid;
    }
}
