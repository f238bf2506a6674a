package com.evrerex.roinet.dsrapp.bridge;

/**
 * Receives the text of a web-service reply on the UI thread; a failed call arrives as
 * "Error: " followed by the reason.
 */
public interface ApiDataInterface {
    void getResponse(String response);
}
