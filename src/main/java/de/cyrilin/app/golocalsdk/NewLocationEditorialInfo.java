/*
 * Carries four editorial identifier strings, fixed at construction, that accompany a review of a
 * new location. The no-argument constructor sets all four to empty strings.
 */
package de.cyrilin.app.golocalsdk;

/**
 * Informations about editorial information attached to a location if posting a review of a new
 * location.
 */
public final class NewLocationEditorialInfo {

	private final String editorNumber;
	private final String editorId;
	private final String bookPartNumber;
	private final String productLineId;

	public NewLocationEditorialInfo() {
		this.editorNumber = "";
		this.editorId = "";
		this.bookPartNumber = "";
		this.productLineId = "";
	}

	/**
	 * Stores each argument unchecked, so a null stays null here, unlike the no-argument form,
	 * which never yields null.
	 */
	public NewLocationEditorialInfo(
			String editorNumber,
			String editorId,
			String bookPartNumber,
			String productLineId) {
		this.editorNumber = editorNumber;
		this.editorId = editorId;
		this.bookPartNumber = bookPartNumber;
		this.productLineId = productLineId;
	}

	public final String editorNumber() {
		return this.editorNumber;
	}

	public final String editorId() {
		return this.editorId;
	}

	public final String bookPartNumber() {
		return this.bookPartNumber;
	}

	public final String productLineId() {
		return this.productLineId;
	}

}
