/*
 * Implements HttpClientInterface on HttpURLConnection: a caller adds headers and optional post
 * data, calls openConnection, calls read repeatedly for the body, then calls closeConnection.
 * openConnection hands the work to internalOpenConnection on a shared cached thread pool and
 * blocks on its Future, so the caller waits while the request runs on a pool thread.
 * internalOpenConnection resets per-request state, sends the request, rejects non-2xx statuses,
 * copies the response headers into index-aligned key and value vectors, and leaves a buffered,
 * possibly gunzipping stream for read. Static flags affect every instance. HttpStatisticsManager
 * is told about request start, header and body bytes, success or failure, and close.
 */
package de.velravik.android.api;

import de.velravik.config.BuildConfigAPI;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * <p>
 * Re-Implementation of network access classes.
 * </p>
 * 
 */
public class HttpClient implements HttpClientInterface {
	/**
	 * Returned by read when not connected, when stopped or after an exception; it differs from -1
	 * so it cannot be taken for end of stream.
	 */
	private static final int CONNECTION_ERROR = -3;
	/**
	 * Used in milliseconds for both the connect and the read timeout when the caller passes zero
	 * or a negative value.
	 */
	private final static int DEFAULT_TIMEOUT = 30000;

	// Thread
	private static final ExecutorService executor = Executors.newCachedThreadPool(Executors
			.defaultThreadFactory());
	private static int activeConnectionCnt = 0;

	// debug
	private static boolean simulateBadConnection = false;
	private static boolean disableHttps = false;

	/**
	 * Counts, across all instances, connections that reached the response stage; bad-connection
	 * simulation picks failures and delays from its value modulo 4 and 2.
	 */
	private static int connectionCounter = 0;
	/**
	 * Global stop flag checked throughout open and read; while it is true, opens fail and reads
	 * return CONNECTION_ERROR until stopDownload(false) resets it.
	 */
	private static boolean isStopped = false;

	final private int id;
	private final int MAX_BUFFER_SIZE = 8192;

	private String urlString;
	/**
	 * Request headers to send; internalOpenConnection clears the map after applying it, so headers
	 * must be added again before each open.
	 */
	private Map<String, String> map;
	// receive data
	private Vector<String> headerKey;
	private Vector<String> headerValue;

	// connection helper
	private int headerLen = 0;
	private BufferedInputStream in = null;
	private byte[] postData;
	/**
	 * From X-iw-Content-Len, or -1 when absent or unparsable; read uses it only to log when more
	 * bytes arrive than announced.
	 */
	private int contentLength = -1;
	private int statusCode = -1;
	private int totalLength = 0;
	/**
	 * With gzip, body bytes are counted once at open from the transfer length rather than on each
	 * read.
	 */
	private boolean isGZIPConnection = false;
	private int transferLength = -1;
	/**
	 * Makes a failure reach the statistics only once, and stops closeConnection from also
	 * reporting the request as successful.
	 */
	private boolean gotException = false;

	// http connection state
	private boolean isConnected = false;
	private boolean isConnecting = false;

	// statistics
	private long connectionOpenTime = 0;

	// connection object
	private HttpURLConnection urlConn = null;
	private SSLSocketFactory sslSocketFactory = null;
	/**
	 * Pending internalOpenConnection task; stopDownload cancels it.
	 */
	private Future<Boolean> future;
	private String currentUrl = null;

	// Use network simulation to realize slow network
	private boolean simulateSlowNetwork = false;

	/**
	 * Constructor
	 */
	public HttpClient(int id) {
		this.id = id;
		this.headerKey = new Vector<String>();
		this.headerValue = new Vector<String>();
		this.map = new HashMap<String, String>();
		this.postData = null;
	}

	@Override
	public void addHeader(final String key, final String value) {
		removeHeader(key);
		this.map.put(key, value);
	}

	@Override
	public void closeConnection() {
		Log.d("HTTPClient", "closeConnection");
		// A request counts as successful only if it fully opened and no exception was recorded
		// while opening or reading.
		if (!gotException && isConnected) {
			HttpStatisticsManager.logRequest(urlString, true);
		}
		HttpStatisticsManager.logConnectionClosed(currentUrl);
		isConnected = false;
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			in = null;
		}
		if (urlConn != null) {
			activeConnectionCnt--;
			Log.d("HTTPClient", "Conection closed #" + connectionCounter + " " + currentUrl);
			try {
				// Closes the raw response stream as well as the buffered wrapper; any exception is
				// ignored so disconnect still runs.
				InputStream in = urlConn.getInputStream();
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}
			try {
				urlConn.disconnect();
			} catch (Exception e) {
			}
			urlConn = null;
		}
	}

	public static void disableHttps(final boolean disable) {
		disableHttps = disable;
	}

	@Override
	public boolean getHeader(String[] keyDest, String[] valueDest) {
		// Copies no more entries than each destination array holds, and returns true even when no
		// headers were received.
		for (int i = 0; i < headerKey.size() && i < keyDest.length; i++) {
			keyDest[i] = headerKey.elementAt(i);
		}
		for (int i = 0; i < headerValue.size() && i < valueDest.length; i++) {
			valueDest[i] = headerValue.elementAt(i);
		}
		return true;
	}

	@Override
	public String getHeaderKey(final int index) {
		// An index past the end gives null; a negative index is not checked and makes elementAt
		// throw.
		if (index >= headerKey.size()) {
			return null;
		}
		return headerKey.elementAt(index);
	}

	@Override
	public int getHeaderLen() {
		if (headerKey == null) {
			return -1;
		}
		// This is the number of stored response headers, not the byte total held in the headerLen
		// field.
		return headerKey.size();
	}

	@Override
	public String getHeaderValue(final int index) {
		if (index >= headerValue.size()) {
			return null;
		}
		return headerValue.elementAt(index);
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getStatusCode() {
		return statusCode;
	}

	@Override
	public boolean openConnection(final String urlStr, final int timeout, final int readTimeout) {
		// The caller blocks on get, so the call is synchronous in effect; cancellation by
		// stopDownload or an interruption is printed and yields false.
		future = executor.submit(new Callable<Boolean>() {
			@Override
			public Boolean call() throws IOException {
				return internalOpenConnection(urlStr, timeout, readTimeout);
			}
		});
		try {
			return future.get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public int read(final byte[] buffer, final int offset, int len) {
		if (!isConnected) {
			return CONNECTION_ERROR;
		}
		if (isStopped) {
			return CONNECTION_ERROR;
		}

		try {
			if (this.in != null) {

				// In simulation mode each read first waits one second and asks for at most 500
				// bytes.
				if (simulateSlowNetwork) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
					} // wait 1 sec
					if (len > 500) {
						len = 500; // decrease len
					}
				}

				int avail = this.in.available();
				// Asking for no more than available() avoids blocking while bytes are buffered;
				// for example, avail 300 and len 1024 reads 300.
				int reallen = Math.min(avail, len);
				// If nothing is buffered, up to 10 bytes (never more than len) are still requested, so
				// the read blocks instead of returning 0 as though data were pending.
				if (reallen == 0) {
					reallen = Math.min(10, len);
				}
				int retlen = in.read(buffer, offset, reallen);
				// A negative retlen means end of stream; it is returned as is and not added to
				// totalLength.
				if (retlen > 0) {
					totalLength += retlen;
				}
				// For plain responses every count is logged; for gzip only the negative
				// end-of-stream result is, because the compressed size was logged at open.
				if (!isGZIPConnection || retlen < 0) {
					// at gzip the bytes are already transferred and logged
					HttpStatisticsManager.logBytes(currentUrl, retlen);
				}
				Log.v("HTTPClient", "http " + this.id + " read offset " + offset + " len " + len + " got "
						+ retlen + " total " + totalLength + " content-len " + urlConn.getContentLength());

				// Example: contentLength 1000 and totalLength 1040 after a read log a diff of 40
				// in debug builds, but the bytes are still returned.
				if (this.contentLength > -1 && totalLength > this.contentLength && retlen > 0) {
					final int diff = totalLength - this.contentLength;
					if (BuildConfigAPI.isDebug()) {
						Log.w("HTTPClient", "read too much data diff: " + diff + " url: " + currentUrl);
					}
				}
				// A stop raised while this read was blocked throws away the bytes just read.
				if (isStopped) {
					return CONNECTION_ERROR;
				}
				return retlen;
			}
		} catch (Exception e) {
			if (!gotException) {
				HttpStatisticsManager.logRequest(urlString, false);
			}
			gotException = true;
		}
		return CONNECTION_ERROR;
	}

	/**
	 * remove all headers from request
	 */
	public void removeAllHeaders() {
		this.map.clear();
	}

	/**
	 * Removes a single header from the stored header list
	 * 
	 * @param key
	 *            Key of header to be removed
	 */
	public void removeHeader(final String key) {
		if (this.map.containsKey(key)) {
			this.map.remove(key);
		}
	}

	@Override
	public void setPostData(final byte[] data) {
		this.postData = data;
	}

	@Override
	public void setSSLSocketFactory(final SSLSocketFactory sslSocketFactory) {
		this.sslSocketFactory = sslSocketFactory;
	}

	public static void stopDownload(final boolean stopIt) {
		isStopped = stopIt;
	}

	/**
	 * Acts only when the global stop flag is set and the current URL contains CMD=GETBLOCK; other
	 * requests keep running.
	 */
	public void stopDownload() {
		Log.v("HTTPClient", "stopDownload urlcon " + currentUrl);
		if (currentUrl == null) {
			return;
		}
		if (!currentUrl.contains("CMD=GETBLOCK")) {
			return;
		}
		if (isStopped) {
			try {
				// Cancels the open task with interruption, then disconnects, drops the connection
				// and closes the stream; each step catches its own exception so the later steps
				// still run.
				future.cancel(true);
			} catch (Exception e) {
			}
			try {
				urlConn.disconnect();
			} catch (Exception e) {
				Log.v("HTTPClient", "stopDownload urlcon " + currentUrl);
			}
			try {
				urlConn = null;
			} catch (Exception e) {
				Log.v("HTTPClient", "stopDownload urlcon " + currentUrl);
			}

			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.v("HTTPClient", "stopDownload in " + currentUrl);
				}
			}
		}
	}

	private boolean internalOpenConnection(final String urlStr, final int timeout, final int readTimeout) {
		// Resets all per-request state, so a reused instance carries no headers, lengths, status
		// or exception flag over from its previous request.
		isConnecting = false;
		if (isStopped) {
			return false;
		}

		Thread.currentThread().setName("MaptripHttpClient " + urlStr);
		headerLen = 0;
		this.contentLength = -1;
		this.transferLength = -1;
		this.statusCode = -1;
		in = null;
		this.totalLength = 0;
		this.isGZIPConnection = false;
		this.gotException = false;
		this.headerKey.clear();
		this.headerValue.clear();

		urlString = urlStr;
		Log.i("HTTPClient", "openConnection: " + urlString);

		if (urlString != null) {
			// Only spaces are percent-encoded here; no other character is escaped.
			urlString = urlString.replace(" ", "%20");
		}
		if (disableHttps) {
			urlString = urlString.replace("https://", "http://");
			urlString = urlString.replace(":443/", "/");
		}
		currentUrl = urlString;
		try {
			URL url = new URL(urlString);
			// Turns HTTP keep-alive off process-wide.
			System.setProperty("http.keepAlive", "false");
			HttpStatisticsManager.logRequestStart(currentUrl);
			connectionOpenTime = System.currentTimeMillis();
			HttpURLConnection.setFollowRedirects(true);
			urlConn = (HttpURLConnection) url.openConnection();
			if (urlString.startsWith("https://")) {
				if (sslSocketFactory != null) {
					((HttpsURLConnection) urlConn).setSSLSocketFactory(sslSocketFactory);
				}
			}
			if (urlConn == null) {
				return false;
			}
			activeConnectionCnt++;
			urlConn.setUseCaches(false);

			for (Map.Entry<String, String> entry : this.map.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				urlConn.setRequestProperty(key, value);
				// Each header is estimated as key plus value plus 4 bytes for the separator and
				// line end. The user-agent line and 23 bytes for the Accept-Encoding: gzip line
				// are then added. For example, key Auth with value abc adds 11.
				headerLen += key.length();
				headerLen += value.length() + 4;
			}
			headerLen += HttpClientPool.userAgentLength;
			urlConn.setRequestProperty("Accept-Encoding", "gzip");
			headerLen += 23;
			HttpStatisticsManager.logHeaderBytes(urlString, headerLen);

			if (isStopped) {
				return false;
			}
			removeAllHeaders();

			// Example: timeout 0 and readTimeout 5000 give 30000 ms to connect and 5000 ms to
			// read.
			int connectTimeoutMs = (timeout > 0 ? timeout : DEFAULT_TIMEOUT);
			int readTimeoutMs = (readTimeout > 0 ? readTimeout : DEFAULT_TIMEOUT);
			urlConn.setConnectTimeout(connectTimeoutMs);
			urlConn.setReadTimeout(readTimeoutMs);

			// With post data the request becomes a fixed-length octet-stream POST, and the body is
			// written and counted. postData is then cleared, so the next open is a GET unless
			// setPostData is called again.
			if (this.postData != null) {
				Log.d("HTTPClient", "postData: " + this.postData.length);
				urlConn.setDoOutput(true);
				urlConn.setRequestMethod("POST");
				urlConn.setRequestProperty("Content-Type", "application/octet-stream");
				urlConn.setFixedLengthStreamingMode(this.postData.length);
				DataOutputStream wr = new DataOutputStream(urlConn.getOutputStream());
				wr.write(this.postData);
				wr.flush();
				wr.close();
				HttpStatisticsManager.logBytes(urlString, this.postData.length);
				this.postData = null;
			} else {
				isConnecting = true;
				urlConn.connect();
			}
			isConnecting = false;
			if (isStopped) {
				return false;
			}
			connectionCounter++;
			Log.d("HTTP", "active connections " + activeConnectionCnt);
			Log.d("HTTP", "Connection " + urlString + "established #" + connectionCounter);
			statusCode = urlConn.getResponseCode();
			Log.d("HTTPClient", "openConnection statusCode: " + statusCode + "  " + currentUrl);
			// Simulation: every fourth connection fails as a 404, and the others get slowed reads.
			if (simulateBadConnection && connectionCounter % 4 == 0) {
				statusCode = 404;
				throw new RuntimeException("simulateBadConnection");
			} else {
				simulateSlowNetwork = simulateBadConnection;
			}

			// Any non-2xx status, such as 304 or 404, becomes an exception, so the shared catch
			// records the failure and returns false; statusCode keeps the real value.
			if (statusCode / 100 != 2) {
				throw new RuntimeException("no status code 2xx");
			}

			// simulate bad connection
			if (simulateBadConnection) {
				// Simulation: even-numbered connections sleep one second past the connect timeout,
				// odd ones one second less.
				if (connectionCounter % 2 == 0) {
					Thread.sleep(connectTimeoutMs + 1000);
				} else {
					Thread.sleep(connectTimeoutMs - 1000);
				}
			}

			// Restarts the byte count so response header bytes are logged separately from request
			// header bytes.
			headerLen = 0;
			Log.d("HTTPClient", "openConnection get headers " + currentUrl);
			String headerField;
			int i = 0;
			// Entries with a null key, such as the status line HttpURLConnection reports at index
			// 0, are skipped; the loop ends at the first index with no header value.
			do {
				if (isStopped) {
					this.statusCode = -1;
					return false;
				}
				headerField = urlConn.getHeaderField(i);
				String headerFieldKey = urlConn.getHeaderFieldKey(i);
				i += 1;
				if (headerFieldKey == null || headerField == null) {
					continue;
				}
				this.headerKey.add(headerFieldKey);
				this.headerValue.add(headerField);
				headerLen += headerFieldKey.length();
				headerLen += headerField.length() + 4;
				Log.v("HTTPClient", "header " + id + ": " + headerFieldKey.toLowerCase() + " = " + headerField);
				if (headerFieldKey.equalsIgnoreCase("X-iw-Content-Len")) {
					try {
						// An unparsable value leaves the field at -1.
						this.contentLength = Integer.parseInt(headerField);
					} catch (Exception e) {
					}
				}
				if (headerFieldKey.equalsIgnoreCase("X-Iw-Transfer-Len")) {
					try {
						transferLength = Integer.parseInt(headerField);
					} catch (Exception e) {
					}
				}
			} while (headerField != null);
			HttpStatisticsManager.logHeaderBytes(urlString, headerLen);

			String contentEncoding = urlConn.getContentEncoding();
			Log.d("HTTPClient", "openConnection get encoding " + contentEncoding);

			if (contentEncoding != null) {
				isGZIPConnection = contentEncoding.equalsIgnoreCase("gzip");
			}

			InputStream is = urlConn.getInputStream();
			// Gzip bodies are decompressed here, so read returns, and totalLength counts,
			// uncompressed bytes.
			if (isGZIPConnection) {
				is = new GZIPInputStream(is);
			}
			if (isStopped) {
				statusCode = -1;
				return false;
			}

			in = new BufferedInputStream(is, MAX_BUFFER_SIZE);

			// Set only once the stream exists, so read returns data only for fully opened
			// connections.
			isConnected = true;
			HttpStatisticsManager.logConnectionReadDelay(urlString,
					System.currentTimeMillis() - connectionOpenTime);

			if (isGZIPConnection) {
				Log.d("HTTPClient", "GZIP " + currentUrl + " transferLength: " + transferLength);
				// The compressed size comes from X-Iw-Transfer-Len when it is positive, otherwise
				// from Content-Length, which is -1 when unknown.
				if (transferLength > 0) {
					HttpStatisticsManager.logBytes(urlString, transferLength);
				} else {
					HttpStatisticsManager.logBytes(urlString, urlConn.getContentLength());
				}
			}
		} catch (Exception e) {
			// Every failure during open, including the deliberate non-2xx and simulation
			// exceptions, is recorded as a failed request.
			gotException = true;
			HttpStatisticsManager.logRequest(urlString, false);
			Log.e("HTTPClient", "Exception  " + e.getClass().getName() + " "
					+ e.getMessage());
			e.printStackTrace();
			return false;
		}
		// A stop that arrives during the last steps still fails the open and clears statusCode.
		if (isStopped) {
			statusCode = -1;
			return false;
		}
		Log.d("HTTPClient", "openConnection ready for reading " + currentUrl);
		return true;
	}

	private static void doSimulateBadConnection(Boolean sim) {
		simulateBadConnection = sim;
	}
}
