/*
 * Holds the library's name and version strings, fills in the build number and package name from
 * the class's Package at load time, and main prints them.
 */
package de.melrorex.tracking.mobile.android;

/**
 * Version definition for the library.
 *
 */
public final class Version {
	public static final String LIBRARY_NAME = "Acme Insights Mobile Tracking SDK";
	public static final String LIBRARY_VERSION = "1.3";
	public static final String LIBRARY_SDK_VERSION = "1.12.1-a";
	public static final String LIBRARY_BUILDNUMBER;
	public static final String LIBRARY_PACKAGENAME;
	
	static {
		Package pkg = Version.class.getPackage();
		// getImplementationVersion returns null when the jar manifest has no implementation
		// version, which main checks before adding the build suffix.
		LIBRARY_BUILDNUMBER = pkg.getImplementationVersion();
		LIBRARY_PACKAGENAME = pkg.getName();
	}
	
	private Version() {
		//for utility classes
	}

	/**
	 * Main method for printing the version to commandline.
	 */
	public static void main(String[] args) {
		String version = Version.LIBRARY_NAME + " " + Version.LIBRARY_VERSION;
		if(Version.LIBRARY_BUILDNUMBER != null) {
			version = version + " (build " + Version.LIBRARY_BUILDNUMBER + ")";
		}
		System.out.println(version);
	}

}
