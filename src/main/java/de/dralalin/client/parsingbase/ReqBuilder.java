/*
 * Appends URL-encoded query parameters to a URL prefix held in a StringBuilder, choosing ? or & by
 * whether a query has already started, and can end the query with a signature. The builder may
 * write into a caller's StringBuilder, as ReqBuildingBase.asUrl does. addAuthorization must come
 * last, because addParameter throws once it has run.
 */
package de.dralalin.client.parsingbase;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.base.Supplier;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ReqBuilder {

	public static final Charset iso_8859_1 = Charsets.ISO_8859_1;
	public static final Charset utf_8 = Charsets.UTF_8;

	StringBuilder sb;

	boolean first = true;
	boolean authorizationAdded = false;

	final Charset reqCharset;

	private ReqBuilder(String prepend, StringBuilder sb, Charset reqCharset) {
		this.reqCharset = reqCharset;
		this.sb = sb;
		// A prefix that already holds ? continues with &, and one that holds &pid= counts as
		// already signed.
		if (prepend.contains("?"))
			first = false;
		if (prepend.contains("&pid="))
			authorizationAdded = true;
	}

	ReqBuilder(Charset reqCharset) {
		this.reqCharset = reqCharset;

	}
	public ReqBuilder(final String prepend, Charset reqCharset) {
		this(prepend == null ? "" : prepend, new StringBuilder().append(prepend == null ? "" : prepend), reqCharset);
	}

	public ReqBuilder(final StringBuilder prepend, Charset reqCharset) {
		this(prepend.toString(), prepend, reqCharset);
	}

	public static String encode(final String s, Charset charset) {
		try {
			return URLEncoder.encode(s, charset.name());
		} catch (final UnsupportedEncodingException uex) {
			throw new RuntimeException(uex);
		}
	}

	public void addAuthorization(final String pid,
			final Supplier<String> secretProvider, final long serverTime) {
		if (authorizationAdded) {
			final String tmp = sb.toString();
			// Re-signing cuts the query at the first &pid, so the earlier pid, ati and ak are
			// replaced.
			final int firstAmp = tmp.indexOf("&pid");
			if (0 < firstAmp) {
				sb.setLength(firstAmp);
				authorizationAdded = false;
			}
		}

		sb.append(this.first ? "?" : "&").append("pid=").append(pid);
		first = false;
		authorizationAdded = true;

		// Milliseconds become seconds: 12345678 gives ati=12345.
		long ati = serverTime / 1000l;
		sb.append("&ati=").append(ati);

		String param = sb.toString();
		// The signature covers everything after ?, up to and including ati, followed by the
		// secret, taken as ISO-8859-1 bytes.
		param = param.substring(param.indexOf('?') + 1);

		byte[] hash;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			hash = md.digest((param + secretProvider.get()).getBytes(iso_8859_1));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("could not set up MD5", e);
		}
		sb.append("&ak=");
		for (int i = 0; i < hash.length; i++) {
			// Each MD5 byte becomes two lower-case hex digits; 0x0A gives a, which is padded to
			// 0a.
			String part = Integer.toHexString(hash[i] & 0xFF);
			if (part.length() == 1)
				sb.append("0");
			sb.append(part);
		}
	}

	private final static Joiner commaJoiner = Joiner.on(",");

	public void addParameter(String name, final Object val) {

		if (authorizationAdded) {
			throw new IllegalStateException("authorization parameters (which have to be the last parameters) already added");
		}

		if (null == val)
			return;
		// Iterables are joined with commas and passed back in, so [1, 2] becomes 1,2, encoded as
		// 1%2C2.
		if (val instanceof Iterable<?>) {
			addParameter(name, commaJoiner.join((Iterable<?>) val));
			return;
		}
		String value = val.toString();
		// Null or empty values add nothing, not even the name.
		if (null == value || value.isEmpty())
			return;

		value = encode(value, reqCharset);
		name = encode(name, reqCharset);

		if (first) {
			sb.append("?");
			first = false;
		} else
			sb.append("&");

		sb.append(name);
		sb.append("=");
		sb.append(value);
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
