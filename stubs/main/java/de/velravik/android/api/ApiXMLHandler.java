/*
 * Stand-in for the map engine's missing class de.velravik.android.api.ApiXMLHandler
 * (the engine's own class is not available). Only the members the code calls.
 * The parsed XML is not handed on (no engine to take it).
 */
package de.velravik.android.api;

import org.xml.sax.helpers.DefaultHandler;

public class ApiXMLHandler extends DefaultHandler {
}
