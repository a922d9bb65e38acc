/*
 * Bundles the main Details with an optional second Details, a vertical string and a list of banner
 * entries. ListingTuple.setDetailsPair copies both Details references out of it.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailsPair implements Serializable {

	private static final long serialVersionUID = 1L;

	private Details details;
	/**
	 * Null until its setter runs, as is details. Either getter can therefore return null.
	 */
	private Details optionalDetailsWithoutMeinTB;

	public Details getDetails() {
		return details;
	}

	public void setDetails(Details details) {
		this.details = details;
	}

	public Details getOptionalDetailsWithoutMeinTB() {
		return optionalDetailsWithoutMeinTB;
	}

	public void setOptionalDetailsWithoutMeinTB(Details optionalDetailsWithoutMeinTB) {
		this.optionalDetailsWithoutMeinTB = optionalDetailsWithoutMeinTB;
	}

	public String vertical = "";

	public final List<SearchHitResponse.BannerInfo> bannerinfo = new ArrayList<SearchHitResponse.BannerInfo>();
}
