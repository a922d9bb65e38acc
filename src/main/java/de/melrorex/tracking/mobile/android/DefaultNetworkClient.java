/*
 * Sends each tracking request as an HTTP GET with no body and without reading the response, and
 * records how many requests were sent and when the last one was. Outside Mode.OFF the URL from
 * Tracker.buildUrl is opened with 30-second connect and read timeouts; in Mode.OFF the request is
 * only logged. The statistics are updated and read under the instance lock, so one thread sending
 * and another reading always see a matching count and time.
 */
package de.melrorex.tracking.mobile.android;

import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

class DefaultNetworkClient implements NetworkClient {
	
	private static final Log log = Log.forClass(DefaultNetworkClient.class);

    private final Tracker.Config config;

    private final boolean networkAvailable;

    private int requestCount = 0;
    
    private long lastRequestTime = 0;


    DefaultNetworkClient(Tracker.Config config) {
        this.config = config;
        this.networkAvailable = AndroidUtil.hasNetworkStatePermission(config
                .getContext());
        
        configureKeepAlive();
    }

    /**
     * Returns true for any HTTP status, error codes included, and false only on a socket timeout;
     * other IOExceptions, such as a malformed URL, propagate to the caller. Each completed
     * exchange or simulated send updates the statistics.
     */
    @Override
    public boolean sendRequest(Request request) throws IOException {
        final String urlString = Tracker.buildUrl(request, config.mode());
        if (config.mode() == Tracker.Config.Mode.OFF) {
            if (log.isDebugEnabled()) {
                log.debug("Simulated request: %s", urlString);
            }
            recordRequest();
            // Simulate success
            return true;
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Sending request: %s", urlString);
            }
        }

        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(30000); // Sets the connection timeout
            // value = 30 seconds (30,000
            // milliseconds)
            connection.setReadTimeout(30000); // Sets the read IO timeout value =
            // 30 seconds (30,000 milliseconds)
            connection.setDoInput(false); // Disallows input
            connection.setDoOutput(false); // Disallows output

            // getResponseCode is what actually performs the network exchange.
            final int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // Other status codes are only logged, the request still counts as sent
                if (log.isDebugEnabled()) {
                    log.debug(
                            "Http status code was: %s",
                            responseCode);
                }
            }
            recordRequest();
        } catch (SocketTimeoutException e) {
            log.debug("Timed out sending request");
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

        }

        return true;
    }
    
    @Override
    public synchronized NetworkClient.Statistics getStatistics() {
    	return new NetworkClient.Statistics(lastRequestTime, requestCount);
    }
    
    @Override
    public synchronized void resetStatistics() {
    	requestCount = 0;
    	lastRequestTime = 0;
    }
    
    /**
     * Synchronized with getStatistics and resetStatistics, so the count and the time always change
     * together.
     */
    private synchronized void recordRequest() {
        requestCount++;
        lastRequestTime = System.currentTimeMillis();
    }
    
    /**
     * System.setProperty is process-wide, so on those devices keep-alive is off for every
     * HttpURLConnection in the app.
     */
    private void configureKeepAlive() {
    	if (Build.VERSION.SDK_INT < 8) {
    		// Disable keep-alive connection pooling before API level 8
    		System.setProperty("http.keepAlive", "false");
    	}
    }
    
    static class DefaultNetworkClientFactory implements NetworkClient.NetworkClientFactory<DefaultNetworkClient> {
		@Override
		public DefaultNetworkClient create(Tracker.Config config) {
			return new DefaultNetworkClient(config);
		}
	}
}
