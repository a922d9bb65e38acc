/*
 * Describes a subscription to one fuel station: the station id, a readable description, a wait
 * time, a fuel type and a price kept as separate euro and cent integers, on top of the schedule
 * and notification fields inherited from Registration. Constructors build it empty, from a station
 * (optionally taking settings from the stored default registration), from a base Registration, or
 * as a field copy of another instance. getPrice and setPrice convert the price to and from text;
 * setPrice accepts a comma or a dot and carries a rounded 100 cents into the euro part.
 */
package de.cyrilin.app.localtops.parser;

import android.content.Context;

import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.Logging;

import java.io.Serializable;

public class FuelStationRegistration extends Registration implements Serializable {
	
	private static final long serialVersionUID = -2905611990186819163L;
	
	String stationId;
	String description;
	String waitMinutes;
	FuelType fuel;
	int priceCent, priceEuro;
	
	@Override
	public String toString() {
		return "id: " + stationId + ", description: " + description + ", push: " + push;
	}

	public FuelStationRegistration() {
		super();
	}

    public FuelStationRegistration(boolean defaults) {
        super(defaults);
    }

    /**
     * The description joins name, street and city as "name street in city"; when defaults is
     * false, only stationId and description are set and the inherited fields keep what the
     * implicit super() constructor gives them.
     */
    public FuelStationRegistration(Context context, FuelStation station, boolean defaults) {
        stationId = station.getId();
        description = station.getName() + " " + station.getStreet() + " in " + station.getCity();

        if (defaults) {
            FuelStationRegistration defaultRegistration = LocalTopsStorage.getDefaultFuelStationRegistration(context);
            fuel = defaultRegistration.getFuel();
            from = defaultRegistration.getFrom();
            to = defaultRegistration.getTo();
            push = defaultRegistration.isPush();
            sound = defaultRegistration.hasSound();
            // Days and price go through setters, so the default's price string is parsed again
            // into euro and cent by setPrice.
            setDays(defaultRegistration.getDays());
            setPrice(defaultRegistration.getPrice());
        }
    }

    /**
     * Copies only the inherited fields; stationId, description, fuel and waitMinutes stay null and
     * the price reads as 0.00.
     */
    public FuelStationRegistration(Registration registration) {
        registrationId = registration.registrationId;
        unreadMessages = registration.unreadMessages;
        days = registration.days;
        push = registration.push;
        sound = registration.sound;
        from = registration.from;
        to = registration.to;
    }

	public FuelStationRegistration(FuelStationRegistration registration) {
		// Copies field by field; days is assigned directly rather than through setDays, and
		// unreadMessages is not among the copied fields.
		days = registration.days;
		description = registration.description;
		waitMinutes = registration.waitMinutes;
		from = registration.from;
		fuel = registration.fuel;
		priceCent = registration.priceCent;
		priceEuro = registration.priceEuro;
		push = registration.push;
		registrationId = registration.registrationId;
		sound = registration.sound;
		stationId = registration.stationId;
		to = registration.to;
	}
	
	public FuelType getFuel() {
		return fuel;
	}
	
	public void setFuel(FuelType fuel) {
		this.fuel = fuel;
	}
	
	public int getPriceEuro() {
		return priceEuro;
	}
	
	public void setPriceEuro(int priceEuro) {
		this.priceEuro = priceEuro;
	}
	
	public int getPriceCent() {
		return priceCent;
	}
	
	public void setPriceCent(int priceCent) {
		this.priceCent = priceCent;
	}
	
	/**
	 * Single-digit cents get a leading zero: euro 1 and cent 5 give "1.05", euro 2 and cent 40
	 * give "2.40".
	 */
	public String getPrice() {
		String cent = String.valueOf(priceCent);
		if (priceCent < 10) {
			cent = "0" + String.valueOf(priceCent);
		}
		return String.valueOf(priceEuro) + "." + cent;
	}
	
	/**
	 * Accepts "1,59" as well as "1.59"; text that does not parse is logged and treated as 0.0, so
	 * the stored price becomes 0.00.
	 */
	public void setPrice(String price) {
		price = price.replace(",", ".");
		
		double priceDouble = 0.0;
		try {
			priceDouble = Double.parseDouble(price);
		} catch (NumberFormatException nfe) {
			Logging.error("failed to parse to double: " + price);
		}
		// The cast truncates toward zero, so 2.05 gives euro 2 and leaves the fraction to be
		// rounded into cents.
		priceEuro = (int) priceDouble;
		// Rounds the fraction: 1.599 gives euro 1 and cent 60. A fraction of .995 or more yields
		// cent 100, which is carried into euro.
		priceCent = (int) Math.round((priceDouble - priceEuro) * 100);
		if (priceCent == 100) {
			priceEuro++;
			priceCent = 0;
		}
	}

    public String getPriceText() {
        // Same value as getPrice with a comma decimal and a euro sign appended: euro 1, cent 5
        // gives "1,05 €".
        return getPrice().replace(".", ",") + " €";
    }
	
	public String getStationId() {
		return stationId;
	}
	
	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWaitMinutes() {
		return waitMinutes;
	}

	public void setWaitMinutes(String waitMin) {
		this.waitMinutes = waitMin;
	}
}
