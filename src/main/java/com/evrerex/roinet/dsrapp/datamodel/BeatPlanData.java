/*
 * Holds one beat plan entry as nine strings that are set in one constructor call and then read or
 * replaced through matching getters and setters. Nothing here parses, validates or derives a
 * value. The plan date, the ids and the contact fields therefore keep exactly the text they were
 * given, including null or empty strings.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class BeatPlanData {

    private String name;
    private String beat_planid;
    /**
     * Kept as raw text in whatever format the caller supplies. Any date comparison or sorting must
     * parse it first, because string order matches date order only for fixed-width, year-first
     * formats.
     */
    private String plandate;
    private String locationId;
    private String location_name;
    private String address;
    private String contact_person_name;
    private String contact_person_number;
    private String contact_person_email;

    /**
     * Arguments are taken by position and all are strings, so two swapped arguments still compile
     * and store each value under the wrong field. The underscore prefix only keeps the parameter
     * names apart from the fields.
     */
    public BeatPlanData(String _name, String _beat_planid, String _plandate, String _locationId, String _location_name, String _address, String _contact_person_name, String _contact_person_number, String _contact_person_email) {
        this.name = _name;
        this.beat_planid = _beat_planid;
        this.plandate = _plandate;
        this.locationId = _locationId;
        this.location_name = _location_name;
        this.address = _address;
        this.contact_person_name = _contact_person_name;
        this.contact_person_number = _contact_person_number;
        this.contact_person_email = _contact_person_email;

    }

    public String getContact_person_email() {
        return contact_person_email;
    }

    public void setContact_person_email(String contact_person_email) {
        this.contact_person_email = contact_person_email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
    }

    public String getContact_person_number() {
        return contact_person_number;
    }

    public void setContact_person_number(String contact_person_number) {
        this.contact_person_number = contact_person_number;
    }

    public String getBeat_planid() {
        return beat_planid;
    }

    public void setBeat_planid(String beat_planid) {
        this.beat_planid = beat_planid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getPlandate() {
        return plandate;
    }

    public void setPlandate(String plandate) {
        this.plandate = plandate;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

}
