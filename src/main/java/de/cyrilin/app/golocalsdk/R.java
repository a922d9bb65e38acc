package de.cyrilin.app.golocalsdk;

/**
 * helper for the string constants in the built-in res folder.
 */
public final class R {

	private R() {
		// Utility class
	}

	public static final class string {
		private string() {
			// Utility class
		}

		public static final int app_name = 2131951710;

	}

}
