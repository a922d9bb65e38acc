package de.cyrilin.app.golocalsdk;

/**
 * Type of content posted by a user.
 */
public enum GolocalContentType {
	/**
	 * Constant names are lowercase and kept as they stand.
	 */
	review,
	image,
	video,
	comment,
	forumentry
}
