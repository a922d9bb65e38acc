/*
 * Carries a hit response and a place response side by side. Both start null and stay null until
 * their setter runs, so callers must check each one before use.
 */
package de.dralalin.client.model;

import java.io.Serializable;

public class SearchAnyResponse implements Serializable {

	private static final long serialVersionUID = 1L;	
	
	private SearchHitResponse hitResponse;
	private SearchPlaceResponse placeResponse;

	public SearchHitResponse getHitResponse() {
		return hitResponse;
	}

	public void setHitResponse(SearchHitResponse hitResponse) {
		this.hitResponse = hitResponse;
	}
	
	public SearchPlaceResponse getPlaceResponse() {
		return placeResponse;
	}

	public void setPlaceResponse(SearchPlaceResponse placeResponse) {
		this.placeResponse = placeResponse;
	}
}
