package com.evrerex.roinet.dsrapp.datamodel;

/**
 * Id and name of a month as the server lists it; ("0", "All") stands for every month.
 */
public class ListMonthDataModel {
    private String monthid;
    private String monthname;

    public ListMonthDataModel(String monthid, String monthname) {
        this.monthid = monthid;
        this.monthname = monthname;
    }

    public String getMonthid() {
        return monthid;
    }

    public String getMonthname() {
        return monthname;
    }
}
