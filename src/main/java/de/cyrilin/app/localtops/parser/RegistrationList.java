package de.cyrilin.app.localtops.parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegistrationList implements Serializable {

	/**
	 * The Uid
	 */
	private static final long serialVersionUID = -7303860563726827154L;

	/**
	 * This count is only set from outside; it is not derived from the list sizes, unlike
	 * getItemCount.
	 */
	int count;

	private List<RecordRegistration> recordRegistrations = new ArrayList<>();

	private List<ThemeRegistration> themeRegistrations = new ArrayList<>();

	private List<FuelStationRegistration> fuelStationRegistrations = new ArrayList<>();

	private List<CinemaRegistration> cinemaRegistrations = new ArrayList<>();

	public RegistrationList() {

	}

	@Override
	public String toString() {
		return "recordRegistrations: " + recordRegistrations.size() + '\n'
				+ "themeRegistrations: " + themeRegistrations.size() + '\n'
				+ "fuelStationRegistrations: " + fuelStationRegistrations.size()
				+ '\n' + "cinemaRegistrations: " + cinemaRegistrations.size();
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public int getItemCount() {
		return recordRegistrations.size() + themeRegistrations.size()
				+ fuelStationRegistrations.size() + cinemaRegistrations.size();
	}

	/**
	 * adds the list to the existing one and avoids that items get added twice.
	 * 
	 * @param recordRegistrations
	 *            the list to be added
	 * @return the cleaned list that only contains those items that were
	 *         actually added.
	 */
	public List<RecordRegistration> addRecordRegistrations(
	        List<RecordRegistration> recordRegistrations) {

		if (recordRegistrations == null)
			return new ArrayList<>();

		if (this.recordRegistrations.size() == 0) {
			this.recordRegistrations = recordRegistrations;
			return recordRegistrations;
		}

		List<RecordRegistration> addedList = new ArrayList<>();

		// Matching is by getId only and is quadratic in the two list sizes. Duplicates inside the
		// incoming list are not checked against each other and are all added.
		for (RecordRegistration recordRegistration : recordRegistrations) {

			boolean exists = false;
			for (RecordRegistration item : this.recordRegistrations) {
				if (recordRegistration.getId().equals(item.getId()))
					exists = true;
			}
			if (!exists)
				addedList.add(recordRegistration);
		}

		this.recordRegistrations.addAll(addedList);
		return addedList;
	}

	public void addRecordRegistration(RecordRegistration recordRegistration) {
		this.recordRegistrations.add(recordRegistration);
	}

	public void setRecordRegistrations(
	        List<RecordRegistration> recordRegistrations) {
		this.recordRegistrations = recordRegistrations;
	}

	public List<RecordRegistration> getRecordRegistrations() {
		return recordRegistrations;
	}

	/**
	 * adds the list to the existing one and avoids that items get added twice.
	 * 
	 * @param themeRegistrations
	 *            the list to be added
	 * @return the cleaned list that only contains those items that were
	 *         actually added.
	 */
	public List<ThemeRegistration> addThemeRegistrations(
	        List<ThemeRegistration> themeRegistrations) {

		if (themeRegistrations == null)
			return new ArrayList<>();

		if (this.themeRegistrations.size() == 0) {
			this.themeRegistrations = themeRegistrations;
			return themeRegistrations;
		}
		
		List<ThemeRegistration> addedList = new ArrayList<>();

		for (ThemeRegistration themeRegistration : themeRegistrations) {

			boolean exists = false;
			for (ThemeRegistration item : this.themeRegistrations) {
				if (themeRegistration.getId().equals(item.getId()))
					exists = true;
			}
			if (!exists)
				addedList.add(themeRegistration);
		}

		this.themeRegistrations.addAll(addedList);
		return addedList;
	}

	public void addThemeRegistration(ThemeRegistration themeRegistration) {
		this.themeRegistrations.add(themeRegistration);
	}

	public void setThemeRegistrations(
	        List<ThemeRegistration> themeRegistrations) {
		this.themeRegistrations = themeRegistrations;
	}

	public List<ThemeRegistration> getThemeRegistrations() {
		return themeRegistrations;
	}

	/**
	 * adds the list to the existing one and avoids that items get added twice.
	 * 
	 * @param fuelStationRegistrations
	 *            the list to be added
	 * @return the cleaned list that only contains those items that were
	 *         actually added.
	 */
	public List<FuelStationRegistration> addFuelStationRegistrations(
	        List<FuelStationRegistration> fuelStationRegistrations) {

		if (fuelStationRegistrations == null)
			return new ArrayList<>();

		if (this.fuelStationRegistrations.size() == 0) {
			this.fuelStationRegistrations = fuelStationRegistrations;
			return fuelStationRegistrations;
		}

		List<FuelStationRegistration> addedList = new ArrayList<>();

		for (FuelStationRegistration fuelStationRegistration : fuelStationRegistrations) {

			boolean exists = false;
			for (FuelStationRegistration item : this.fuelStationRegistrations) {
				if (fuelStationRegistration.getStationId().equals(
				        item.getStationId()))
					exists = true;
			}
			if (!exists)
				addedList.add(fuelStationRegistration);
		}

		this.fuelStationRegistrations.addAll(addedList);
		return addedList;
	}

	public void addFuelStationRegistration(
	        FuelStationRegistration fuelStationRegistration) {
		this.fuelStationRegistrations.add(fuelStationRegistration);
	}

	public void setFuelStationRegistrations(
	        List<FuelStationRegistration> fuelStationRegistrations) {
		this.fuelStationRegistrations = fuelStationRegistrations;
	}

	public List<FuelStationRegistration> getFuelStationRegistrations() {
		return fuelStationRegistrations;
	}

	/**
	 * adds the list to the existing one and avoids that items get added twice.
	 * 
	 * @param cinemaRegistrations
	 *            the list to be added
	 * @return the cleaned list that only contains those items that were
	 *         actually added.
	 */
	public List<CinemaRegistration> addCinemaRegistrations(
	        List<CinemaRegistration> cinemaRegistrations) {

		if (cinemaRegistrations == null)
			return new ArrayList<>();

		if (this.cinemaRegistrations.size() == 0) {
			this.cinemaRegistrations = cinemaRegistrations;
			return cinemaRegistrations;
		}

		List<CinemaRegistration> addedList = new ArrayList<>();

		for (CinemaRegistration cinemaRegistration : cinemaRegistrations) {

			boolean exists = false;
			for (CinemaRegistration item : this.cinemaRegistrations) {
				if (cinemaRegistration.getId().equals(item.getId()))
					exists = true;
			}
			if (!exists)
				addedList.add(cinemaRegistration);
		}

		this.cinemaRegistrations.addAll(addedList);

		return addedList;
	}

	public void addCinemaRegistration(CinemaRegistration cinemaRegistration) {
		this.cinemaRegistrations.add(cinemaRegistration);
	}

	public void setCinemaRegistrations(
	        List<CinemaRegistration> cinemaRegistrations) {
		this.cinemaRegistrations = cinemaRegistrations;
	}

	public List<CinemaRegistration> getCinemaRegistrations() {
		return cinemaRegistrations;
	}
}
