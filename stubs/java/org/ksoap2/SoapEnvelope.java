// Stand-in for ksoap2-android (org.ksoap2.SoapEnvelope), written for this project from the app's calls.
package org.ksoap2;

/** Holds the SOAP version constant the app passes to SoapSerializationEnvelope. */
public class SoapEnvelope {
    /** SOAP 1.1, the only version this stand-in speaks. */
    public static final int VER11 = 110;
}
