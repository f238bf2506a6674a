/*
 * Performs a blocking SOAP 1.1 call with ksoap2. It wraps each string parameter as a property of a
 * SoapObject, posts it to the address from AppGlobal.getServiceUrl, and returns the response as
 * text. WebAPIConnection calls it from its background thread.
 */
package com.evrerex.roinet.dsrapp.applib;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Set;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WebAPIRequest {

	/**
	 * Reassigned on every InvokeAPI call, so it refers to the most recent request built by any
	 * caller.
	 */
	public static SoapObject request;

	public static String InvokeAPI(String MethodName, Hashtable<String, String> Params)
			throws IOException, XmlPullParserException {
		
		// SOAP Action URI: Namespace + Web method name
		String SOAP_ACTION = "http://tempuri.org/" + MethodName;
		// SOAP_ACTION is NAMESPACE with MethodName appended, so changing the namespace here must
		// also change the action prefix above.
		String NAMESPACE = "http://tempuri.org/";
		String METHOD_NAME = MethodName;
		
		try {
			String URL = AppGlobal.getServiceUrl();
			
			request = new SoapObject(NAMESPACE, METHOD_NAME);

			if (Params != null) {
				Set<String> keys = Params.keySet();
				// Hashtable iteration order is not insertion order. With the single JsonRequest
				// entry that the callers pass, the order does not matter.
				for (String key : keys) {
					PropertyInfo pi = new PropertyInfo();
					pi.setName(key);
					pi.setType(String.class);
					pi.setValue(Params.get(key));
					request.addProperty(pi);
				}
			}

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			// Must be set before the call so that ksoap2 serializes the body in its
			// .NET-compatible form.
			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);
			try {
				// The second argument is the ksoap2 timeout in milliseconds: 90000 gives 90
				// seconds.
				HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 90000);
				androidHttpTransport.call(SOAP_ACTION, envelope);

				// toString turns the returned object into its text, which WebAPIConnection
				// forwards unchanged to the callback.
				return envelope.getResponse().toString();
			} catch (Exception ex) {
				throw ex;
			}
		} catch (Exception exc) {
			throw exc;
		}
	}
}
