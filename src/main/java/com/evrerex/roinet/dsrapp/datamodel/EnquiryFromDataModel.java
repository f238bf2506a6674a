/*
 * Pairs an enquiry id with its tag as two strings that the constructor sets together and the
 * setters change separately; nothing keeps the two in step.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class EnquiryFromDataModel {
    private String enq_id;
    private String enq_tag;

    public EnquiryFromDataModel(String enq_id, String enq_tag) {
        this.enq_id = enq_id;
        this.enq_tag = enq_tag;
    }

    public String getEnq_id() {
        return enq_id;
    }

    public void setEnq_id(String enq_id) {
        this.enq_id = enq_id;
    }

    public String getEnq_tag() {
        return enq_tag;
    }

    public void setEnq_tag(String enq_tag) {
        this.enq_tag = enq_tag;
    }
}
