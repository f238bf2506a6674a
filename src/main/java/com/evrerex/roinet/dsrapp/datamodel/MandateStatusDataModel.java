/*
 * Pairs a status id with its display name. Both are strings fixed by the constructor and exposed
 * only through getters.
 */
package com.evrerex.roinet.dsrapp.datamodel;

/**
 * Id and name of a mandate detail status.
 */
public class MandateStatusDataModel {
    private String status_id;
    private String status_name;

    public MandateStatusDataModel(String status_id, String status_name) {
        this.status_id = status_id;
        this.status_name = status_name;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus_name() {
        return status_name;
    }
}
