/*
 * Holds one location: latitude, longitude, short address text, accuracy and altitude are fixed at
 * construction, while a detailed address can be attached later through its setter. It is
 * Serializable so instances can be passed or stored whole.
 */
package de.dralalin.tbcommon.location;

import java.io.Serializable;

public class GeoLocationInfo implements Serializable {

	private static final long serialVersionUID = 5399534236019040920L;
	
	public final double lat;
	public final double lon;
	public final String address;
	public final float accurarcy;
	public final double altitude;
	private String detailedAddress;
	
	public GeoLocationInfo(double lat, double lon, String address, float accurarcy, double altitude) {
		super();
		this.lat = lat;
		this.lon = lon;
		this.address = address;
		this.accurarcy = accurarcy;
		this.altitude = altitude;
	}
	
	/**
	 * Accuracy and altitude become -1 here, the marker the provider also uses when no measured
	 * values exist.
	 */
	public GeoLocationInfo(double lat, double lon, String address) {
		super();
		this.lat = lat;
		this.lon = lon;
		this.address = address;
		this.accurarcy = -1;
		this.altitude = -1;
	}

	public String getDetailedAddress() {
		return detailedAddress;
	}

	public void setDetailedAddress(String detailedAddress) {
		this.detailedAddress = detailedAddress;
	}
	
}
