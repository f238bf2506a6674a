// Stand-in for ksoap2-android (org.ksoap2.serialization.SoapSerializationEnvelope), written for this project from the app's calls.
package org.ksoap2.serialization;

/**
 * Carries the outgoing method element to HttpTransportSE and the reply's body element back.
 * Requests are always written the way a .NET (ASMX) service expects, so dotNet is only kept.
 */
public class SoapSerializationEnvelope {
    public boolean dotNet;
    /** The method element to send. */
    public Object bodyOut;
    /** The reply's body element (a SoapObject), set by HttpTransportSE.call. */
    public Object bodyIn;

    /** Only SoapEnvelope.VER11 is spoken, so the version is not kept. */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The text of the reply element's first child (the <Method>Result), or null if it has none. */
    public Object getResponse() {
        SoapObject body = (SoapObject) bodyIn;
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }
}
