/*
 * Collects fuel stations and station groups in two lists, along with a count, a radius and a fuel
 * type order, all set through plain setters. The lists are final and returned directly, so a
 * caller that modifies a returned list changes this object's contents.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.List;

public class FuelStationList {

	final List<FuelStation> fuelStations = new ArrayList<FuelStation>();
    final List<FuelStationGroup> groups = new ArrayList<FuelStationGroup>();

    /**
     * Starts as SUPER and stays so until setOrder replaces it.
     */
    LocalTopsParser.SearchType order = LocalTopsParser.SearchType.SUPER;
    /**
     * Set independently through setCount and never derived from the size of fuelStations, so the
     * two can differ.
     */
    int count;
    int radius;
	
	public List<FuelStation> getFuelStations() {
		return fuelStations;
	}
	
	public void addFuelStation(FuelStation station) {
		fuelStations.add(station);
	}

    public List<FuelStationGroup> getGroups() { return groups; }
    public void addGroup(FuelStationGroup group) { groups.add(group); }

	public void setCount(int count) {
		this.count = count;
	}
	
	public int getCount() {
		return count;
	}

    public LocalTopsParser.SearchType getOrder() {
        return order;
    }

    public void setOrder(LocalTopsParser.SearchType order) {
        this.order = order;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
