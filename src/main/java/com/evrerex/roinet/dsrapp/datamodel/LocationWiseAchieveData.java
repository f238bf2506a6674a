/*
 * Carries one row of the location-wise report as strings fixed at construction. The class offers
 * getters only and no way to change a value.
 */
package com.evrerex.roinet.dsrapp.datamodel;

/**
 * One row of the location-wise report: a user's visits to a location, with its contact.
 */
public class LocationWiseAchieveData {
    private String empcode;
    private String username;
    private String locationname;
    /**
     * The visit count stays text. Nothing here parses it, so a non-numeric value is kept as is.
     */
    private String totalvisit;
    private String name;
    private String number;
    private String email;

    /**
     * Parameters follow the field order, and each value, null included, is stored without any
     * check or conversion.
     */
    public LocationWiseAchieveData(String empcode, String username, String locationname, String totalvisit, String name, String number, String email) {
        this.empcode = empcode;
        this.username = username;
        this.locationname = locationname;
        this.totalvisit = totalvisit;
        this.name = name;
        this.number = number;
        this.email = email;
    }

    public String getEmpcode() {
        return empcode;
    }

    public String getUsername() {
        return username;
    }

    public String getLocationname() {
        return locationname;
    }

    public String getTotalvisit() {
        return totalvisit;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }
}
