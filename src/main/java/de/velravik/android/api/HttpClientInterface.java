/*
 * Declares the HTTP client contract: set headers and post data, open with connect and read
 * timeouts, read body bytes, query the status and response headers, then close.
 */
package de.velravik.android.api;

import javax.net.ssl.SSLSocketFactory;

public interface HttpClientInterface {

	void addHeader(String key, String value);

	void closeConnection();

	boolean getHeader(String[] keyDest, String[] valueDest);

	String getHeaderKey(int index);

	int getHeaderLen();

	String getHeaderValue(int index);

	int getId();

	int getStatusCode();

	boolean openConnection(String urlStr, int timeout, int readTimeout);

	int read(byte[] bArr, int offset, int len);

	void setPostData(byte[] data);

	void setSSLSocketFactory(SSLSocketFactory sslSocketFactory);

}
