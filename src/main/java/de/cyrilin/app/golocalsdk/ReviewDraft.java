package de.cyrilin.app.golocalsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Draft of a review for a location: stars count, text, keywords and the location id.
 * It's the stars count that differenciates a review from a comment.
 */
public final class ReviewDraft {
	/**
	 * Zero stars until set; the class comment says the stars count is what separates a review from
	 * a comment.
	 */
	private int starsCount = 0;
	private String text = "";
	private final List<String> keywords = new ArrayList<>();
	private String locationId = "";
	private final String id;

	/**
	 * Package-private, so drafts can only be created inside the SDK package. Each draft gets a
	 * random UUID string as its fixed id.
	 */
	ReviewDraft() {
		this.id = UUID.randomUUID().toString();
	}

	public final String id() {
		return id;
	}

	public final String getText() {
		return this.text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final int getStarsCount() {
		return this.starsCount;
	}

	public final void setStarsCount(int starsCount) {
		this.starsCount = starsCount;
	}

	/**
	 * Returns a copy, so changing the returned list does not alter the draft.
	 */
	public final List<String> getKeywords() {
		List<String> r = new ArrayList<>();
		r.addAll(this.keywords);
		return r;
	}

	/**
	 * Replaces the previous keywords with a copy of the given list; a null list throws.
	 */
	public final void setKeywords(List<String> keywords) {
		this.keywords.clear();
		this.keywords.addAll(keywords);
	}

	public final String getLocationId() {
		return this.locationId;
	}

	public final void setLocationId(String locationId) {
		this.locationId = locationId;
	}

}
