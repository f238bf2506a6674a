package com.evrerex.roinet.dsrapp.datamodel;

/**
 * Id and name of a project as the server lists it.
 */
public class ListProjectDataModel {
    private String projectid;
    private String projectname;

    public ListProjectDataModel(String projectid, String projectname) {
        this.projectid = projectid;
        this.projectname = projectname;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getProjectname() {
        return projectname;
    }
}
