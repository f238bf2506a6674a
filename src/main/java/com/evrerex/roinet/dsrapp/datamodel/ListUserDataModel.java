/*
 * Holds a user's id, the usernamewithcode text and the user type as three strings, set by the
 * constructor and replaceable through setters. The id and the usernamewithcode text are
 * independent, so changing one through its setter never updates the other.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class ListUserDataModel {
    private String userid;
    private String usernamewithcode;
    private String usertype;

    public ListUserDataModel(String userid, String usernamewithcode, String usertype) {
        this.userid = userid;
        this.usernamewithcode = usernamewithcode;
        this.usertype = usertype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsernamewithcode() {
        return usernamewithcode;
    }

    public void setUsernamewithcode(String usernamewithcode) {
        this.usernamewithcode = usernamewithcode;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }
}
