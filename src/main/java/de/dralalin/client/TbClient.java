/*
 * Supplies ReqExecuting with the user agent, the verbose flag and XML pull parsers, all fixed at
 * construction except the lazily made parser factory.
 */
package de.dralalin.client;

import de.dralalin.client.parsingbase.ReqExecuting;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TbClient extends ReqExecuting {

    private final boolean verbose;
    private final String userAgent;

    private XmlPullParserFactory xmlPullParserFactory;

    public TbClient(boolean verbose, String userAgent) {
        this.verbose = verbose;
        this.userAgent = userAgent;
    }

    @Override
    public XmlPullParser createXmlPullParser() throws IOException {
        try {
            // The factory is created on the first call and kept; each call still returns a new
            // parser.
            if (this.xmlPullParserFactory == null) {
                this.xmlPullParserFactory = XmlPullParserFactory.newInstance();
            }
            return this.xmlPullParserFactory.newPullParser();
        } catch (XmlPullParserException e) {
            // Parser creation failures surface as IOException, the only checked exception this
            // override declares.
            throw new IOException("could not create parser", e);
        }
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public boolean isVerbose() {
        return verbose;
    }
}
