/*
 * Runs one SOAP call off the UI thread and hands its outcome to a callback. doInBackground calls
 * WebAPIRequest.InvokeAPI with the stored method name and parameters. onPostExecute, which
 * AsyncTask runs on the UI thread, then passes the reply text or an "Error: " message to
 * apiDataInterface.
 */
package com.evrerex.roinet.dsrapp.applib;

import android.os.AsyncTask;
import android.util.Log;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.io.IOException;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParserException;

public class WebAPIConnection extends AsyncTask<String, Void, String> {

	private Hashtable<String, String> _Params;
	private String _MethodName;

	/**
	 * Set only when InvokeAPI throws. Because InvokeAPI returns toString output on success, a null
	 * result in onPostExecute means this field holds the cause.
	 */
	private Exception exception;

	private ApiDataInterface _apiDataInterface;

	public WebAPIConnection(String MethodName, Hashtable<String, String> Params,
                            ApiDataInterface apiDataInterface) throws IOException,
			XmlPullParserException {
		this._MethodName = MethodName;
		this._Params = Params;
		this._apiDataInterface = apiDataInterface;

	}

	protected void onPreExecute() {
	}

	protected String doInBackground(String... params) {
		try {
			return WebAPIRequest.InvokeAPI(this._MethodName,
					this._Params);

		} catch (Exception e) {
			this.exception = e;
			return null;
		}
	}

	protected void onProgressUpdate(Void... values) {
	}

	protected void onPostExecute(String result) {
		// With no callback registered, the result is dropped without any log entry.
		if (_apiDataInterface != null) {
			if (result != null) {

				try {
					_apiDataInterface.getResponse(result);
				} catch (NullPointerException ex) {
					Log.e("NullFound", "connector interface");
				}
			} else {
				_apiDataInterface.getResponse("Error: "
						+ exception.getMessage());
			}

		}
	}
}
