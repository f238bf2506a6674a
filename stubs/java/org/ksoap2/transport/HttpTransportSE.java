// Stand-in for ksoap2-android (org.ksoap2.transport.HttpTransportSE), written for this project from the app's calls.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Makes one SOAP 1.1 call over HTTP: POSTs the envelope's method element with its parameters as
 * child elements, and reads the reply's body element back into the envelope. A SOAP fault, or an
 * HTTP status other than 200, is thrown as an IOException whose message says why.
 */
public class HttpTransportSE {
    private static final String ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private final String url;
    private final int timeout;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        byte[] body = request((SoapObject) envelope.bodyOut).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            SoapObject reply = null;
            try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                // A fault inside a reply of any status is thrown from here with its faultstring.
                reply = in == null ? null : parse(in);
            } catch (XmlPullParserException e) {
                if (status == 200) {
                    throw e;
                }
            }
            if (status != 200) {
                throw new IOException("HTTP status " + status + " " + connection.getResponseMessage());
            }
            if (reply == null) {
                throw new IOException("The reply holds no SOAP body");
            }
            envelope.bodyIn = reply;
        } finally {
            connection.disconnect();
        }
    }

    private static String request(SoapObject method) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV_NS).append("\"><soap:Body>")
                .append('<').append(method.getName()).append(" xmlns=\"").append(escape(method.getNamespace())).append("\">");
        for (int i = 0; i < method.getPropertyCount(); i++) {
            PropertyInfo property = method.getPropertyInfo(i);
            Object value = property.getValue();
            // Each parameter is written as a bare text element with no type attribute, so the type
            // kept on PropertyInfo is never read in this stub. ksoap2, by default, adds a type
            // attribute to each parameter.
            xml.append('<').append(property.getName()).append('>')
                    .append(escape(value == null ? "" : value.toString()))
                    .append("</").append(property.getName()).append('>');
        }
        return xml.append("</").append(method.getName()).append("></soap:Body></soap:Envelope>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /** Returns the element inside soap:Body with its child elements as text properties, or null. */
    private static SoapObject parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);
        SoapObject result = null;
        int bodyDepth = -1;
        boolean fault = false;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (ENV_NS.equals(parser.getNamespace()) && name.equals("Fault")) {
                fault = true;
            } else if (fault && name.equals("faultstring")) {
                throw new IOException(parser.nextText());
            } else if (ENV_NS.equals(parser.getNamespace()) && name.equals("Body")) {
                bodyDepth = parser.getDepth();
            } else if (bodyDepth >= 0 && parser.getDepth() == bodyDepth + 1) {
                result = new SoapObject(parser.getNamespace(), name);
            } else if (result != null && parser.getDepth() == bodyDepth + 2) {
                PropertyInfo property = new PropertyInfo();
                property.setName(name);
                // Each child's text is kept as a String and deeper elements are not read; nextText
                // fails on a child that holds elements. ksoap2, by contrast, reads nested elements
                // into nested SoapObjects.
                property.setValue(parser.nextText());
                result.addProperty(property);
            }
        }
        if (fault) {
            throw new IOException("SOAP fault without a faultstring");
        }
        return result;
    }
}
