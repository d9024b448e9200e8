/*
 * Opens HTTP connections with fifteen-second connect and read limits and hands back the response
 * body. The latest connection is kept in a volatile field, so cancel(), which may be called from
 * another thread, can disconnect it.
 */
package com.valmebex.videogames.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET of a URL. One client serves one request at a time, which cancel() aborts.
 */
public class ConnectionClient {

	private static final int TIMEOUT_MILLIS = 15000;

	private volatile HttpURLConnection mConnection;

	/**
	 * Opens the URL and returns its body, or null when it cannot be fetched (bad URL, no answer,
	 * an HTTP error status).
	 */
	public InputStream getInputStreamFromURL(String url) {
		try {
			mConnection = (HttpURLConnection) new URL(url).openConnection();
			mConnection.setConnectTimeout(TIMEOUT_MILLIS);
			mConnection.setReadTimeout(TIMEOUT_MILLIS);
			return mConnection.getInputStream();
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	/**
	 * Aborts the request in progress, if any; a read that is under way then fails.
	 */
	public void cancel() {
		HttpURLConnection connection = mConnection;
		if (connection != null) {
			connection.disconnect();
		}
	}
}
