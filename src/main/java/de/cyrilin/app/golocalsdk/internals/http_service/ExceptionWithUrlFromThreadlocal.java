/*
 * Exception that copies, when constructed, the URL last stored for the current thread, so a
 * failure can report which request it came from. Because the holder is inheritable, threads
 * started after a set also see that URL.
 */
package de.cyrilin.app.golocalsdk.internals.http_service;

public class ExceptionWithUrlFromThreadlocal extends Exception {

	private static final InheritableThreadLocal<String> urlThreadlocal = new InheritableThreadLocal<String>();

	private final String url;
	
	public ExceptionWithUrlFromThreadlocal(final String message, final Throwable cause) {
		super(message, cause);
		
		url = urlThreadlocal.get();
	}

	public ExceptionWithUrlFromThreadlocal() {
		super();
		
		url = urlThreadlocal.get();
	}

	public ExceptionWithUrlFromThreadlocal(final String message) {
		super(message);
		
		url = urlThreadlocal.get();
	}
	
	public static void clearUrlThreadlocal()
	{
		urlThreadlocal.remove();
	}
	
	/**
	 * HttpService calls this before each request is sent.
	 */
	static void setUrlThreadlocal(final String url)
	{
	    urlThreadlocal.set(url);
	}

	public String getUrl()
	{
		return url;
	}
}
