/*
 * Pairs a search hit with the Details loaded for it later. setDetailsPair stores a DetailsPair and
 * unpacks both of its Details under the object's lock. copyDetailsToSearchHit then pushes the main
 * Details' address, first name, coordinates and phone numbers into the hit.
 */
package de.dralalin.client.model;

import de.cyrilin.app.commons.tools.StringFormatTool;

import java.io.Serializable;

public class ListingTuple implements Serializable {
  private static final long serialVersionUID = 1L;
  public final SearchHit searchHit;
  private Details details;
  
  private DetailsPair detailsResponse;
  private Details optionalDetailsWithoutMeinTB;
  
	public ListingTuple(final SearchHit searchHit) {
		this.searchHit = searchHit;
	}

	public ListingTuple() {
		this(new SearchHit());
	}

	/**
	 * setDetailsPair must run first; otherwise details is null and this throws. Each call appends
	 * one phone per Details phone number, and fax entries get an empty number, so the appended
	 * phones stay one-to-one and in order.
	 */
	public void copyDetailsToSearchHit() {
		searchHit.city = details.address.location; // city
		searchHit.street = details.address.street;
		searchHit.houseno = details.address.houseno; // housenumber
		searchHit.zipcode = details.address.postcode; // zipcode

		if (details.names.size() > 0)
			searchHit.name = details.names.get(0);
		searchHit.cy = details.address.wgs84Lat;
		searchHit.cx = details.address.wgs84Lon;

		for (final Details.Phonenumber pn: details.phonenumbers) {
			final SearchHit.Phone phone = new SearchHit.Phone();
			// With county "030", number "123456" and extension "78", the result is "030
			// 123456-78". When hasText rejects the county or the extension, its space or hyphen is
			// dropped as well.
			if (pn.type != de.dralalin.client.model.Details.Phonenumber.Type.fax) {
				phone.number =
					 (StringFormatTool.hasText(pn.county) ? pn.county+" " : "")
					+pn.number
					+(StringFormatTool.hasText(pn.extension) ? "-"+pn.extension : "");
			} // else leave empty
			searchHit.phoneList.add(phone);
		}
	}
  
	public synchronized Details getDetails() {
		return details;
	}
	/**
	 * A null pair sets detailsResponse to null and then throws, leaving details unchanged.
	 */
	public synchronized void setDetailsPair(DetailsPair detailsResponse) {
		this.detailsResponse = detailsResponse;
		this.details = detailsResponse.getDetails();
		this.optionalDetailsWithoutMeinTB = detailsResponse.getOptionalDetailsWithoutMeinTB();
	}
	public synchronized Details getOptionalDetailsWithoutMeinTB() {
		return optionalDetailsWithoutMeinTB;
	}
	public DetailsPair getDetailsResponse() {
		return detailsResponse;
	}
}
