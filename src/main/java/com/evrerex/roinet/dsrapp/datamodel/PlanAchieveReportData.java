/*
 * Holds one row of a report that sets planned details beside a visited address, as ten strings
 * running from the plan id and date through the addresses, the contact fields and a status. The
 * constructor fills them in one positional call, and later changes go through setters. Nothing
 * compares the planned address with the visited one or derives the status.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class PlanAchieveReportData {

    private String bitplan_id;
    private String name;
    private String plan_date;
    private String location_name;
    private String location_add;
    /**
     * Separate from location_add, so the planned and visited addresses can differ; a setter on one
     * never touches the other.
     */
    private String visited_address;
    private String contact_person;
    private String contact_number;
    private String contact_email;
    /**
     * Status is a plain string stored as given, with no link to whether visited_address is filled.
     */
    private String status;

    /**
     * Fields are assigned without this. because each parameter name carries an underscore prefix.
     * Removing that prefix would make each assignment write the parameter to itself and leave the
     * field null.
     */
    public PlanAchieveReportData(String _bitplan_id, String _name, String _plan_date, String _location_name, String _location_add, String _visited_address, String _contact_person, String _contact_number, String _contact_email, String _status) {

        bitplan_id = _bitplan_id;
        name = _name;
        plan_date = _plan_date;
        location_name = _location_name;
        location_add = _location_add;
        visited_address = _visited_address;
        contact_person = _contact_person;
        contact_number = _contact_number;
        contact_email = _contact_email;
        status = _status;

    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }


    public String getBitplan_id() {
        return bitplan_id;
    }

    public void setBitplan_id(String bitplan_id) {
        this.bitplan_id = bitplan_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlan_date() {
        return plan_date;
    }

    public void setPlan_date(String plan_date) {
        this.plan_date = plan_date;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation_add() {
        return location_add;
    }

    public void setLocation_add(String location_add) {
        this.location_add = location_add;
    }

    public String getVisited_address() {
        return visited_address;
    }

    public void setVisited_address(String visited_address) {
        this.visited_address = visited_address;
    }

    public String getContact_person() {
        return contact_person;
    }

    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
