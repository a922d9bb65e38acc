/*
 * Lists the interfaces where an event can be detected; some constants override toString for
 * display, and Directory, WebService and DirectoryWebService all print the same name.
 */
package de.cyrilin.app.localtops.features.earlydetection;

/**
 * Interface, in dem das Event entdeckt wurde.
 */
public enum EDInterface {
    System, @Deprecated Directory {
		@Override public String toString() { return "Directory Web Service"; }
    },
	@Deprecated WebService {
		@Override public String toString() { return "Directory Web Service"; }
	},
	LocalTops {
		@Override public String toString() { return "Local Tops"; }
	},
	Geocoder,
	c4all,
	v4all,
	Google,
	Facebook,
	Golocal,
	DirectoryWebService {
        @Override public String toString() { return "Directory Web Service"; }
    }
}
