/*
 * Pairs a user type id with its tag as two strings, both set by the constructor and replaceable
 * separately through setters. equals is not overridden, so code that matches types must compare
 * the id text.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class UserTypeDataModel {
    private String usertype_id;
    private String usertype_tag;

    public UserTypeDataModel(String usertype_id, String usertype_tag) {
        this.usertype_id = usertype_id;
        this.usertype_tag = usertype_tag;
    }

    public String getUsertype_id() {
        return usertype_id;
    }

    public void setUsertype_id(String usertype_id) {
        this.usertype_id = usertype_id;
    }

    public String getUsertype_tag() {
        return usertype_tag;
    }

    public void setUsertype_tag(String usertype_tag) {
        this.usertype_tag = usertype_tag;
    }
}
