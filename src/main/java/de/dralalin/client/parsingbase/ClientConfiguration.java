/*
 * Supplies the user agent, a verbose flag and new XmlPullParser instances; creating a parser may
 * throw IOException.
 */
package de.dralalin.client.parsingbase;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

public interface ClientConfiguration {
	public String getUserAgent();
	public boolean isVerbose();
	XmlPullParser createXmlPullParser() throws IOException;
}
