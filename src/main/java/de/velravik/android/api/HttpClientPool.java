/*
 * A singleton registry that gives out HttpClient instances with increasing ids, finds them by id,
 * closes and removes them, and stops downloads on all of them. A mutex guards the client list, and
 * getNewClient also synchronizes on the pool for the id counter. The constructor sets
 * userAgentLength to the http.agent length plus 14, which HttpClient adds to its header byte
 * estimate.
 */
package de.velravik.android.api;

import java.util.Vector;

public class HttpClientPool {
	// declared before the instance so the constructor's value is not overwritten
	public static int userAgentLength = 80;
	private static HttpClientPool instance = new HttpClientPool();
	private Object mutex = new Object();
	private int idCnt = 1;
	private Vector<HttpClient> clients = new Vector<>();

	private HttpClientPool() {
		String userAgent = System.getProperty("http.agent");
		if (userAgent != null) {
			userAgentLength = userAgent.length() + 14;
		}
	}

	public static HttpClientPool getInstance() {
		return instance;
	}

	public void stopDownload() {
		synchronized (mutex) {
			for (final HttpClient httpClient : clients) {
				httpClient.stopDownload();
			}
		}
	}

	public synchronized HttpClientInterface getNewClient() {
		// After idCnt++ wraps past Integer.MAX_VALUE into negative values, numbering restarts at
		// 0.
		if (idCnt < 0) {
			idCnt = 0;
		}
		HttpClient client = new HttpClient(idCnt++);
		synchronized (mutex) {
			clients.add(client);
		}
		return client;
	}

	public HttpClientInterface getClient(final int id) {
		synchronized (mutex) {
			for (final HttpClient httpClient : clients) {
				if (httpClient.getId() == id) {
					return httpClient;
				}
			}
		}
		return null;
	}

	public void removeClient(final int id) {
		HttpClientInterface httpClient = getClient(id);
		if (httpClient == null) {
			return;
		}
		// The client is closed before it leaves the list, so its stream and connection are
		// released even though it can no longer be found by id.
		httpClient.closeConnection();
		synchronized (mutex) {
			clients.remove(httpClient);
			clients.trimToSize();
		}
	}
}
