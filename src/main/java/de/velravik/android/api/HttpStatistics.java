package de.velravik.android.api;

/**
 * <p/>
 * Class for logging of HTTP data from / to API server
 * </p>
 *
 */
public class HttpStatistics {
	// log
	public String url;
	public int urlLen = 0;
	public int headerLen = 0;
	public int dataCounter = 0;
	public int requestCounter = 0;
	public int tcpCounter = 0;
	public int tcpCounterConnection = 0;
	public int successfulRequestCounter = 0;
	public long connectionReadDelay = 0;

	public HttpStatistics(final String url) {
		this.url = url;
	}

	public void reset() {
		url = null;
		urlLen = 0;
		headerLen = 0;
		dataCounter = 0;
		requestCounter = 0;

		successfulRequestCounter = 0;
		connectionReadDelay = 0;
		tcpCounter = 0;
		tcpCounterConnection = 0;
	}
}
