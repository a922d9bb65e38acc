package de.cyrilin.localtops.client.model;

/**
 * Body of POST /jobs/{jobtype}; the CityKey and CoordinatesKey variants implement it.
 */
public interface SaveAppointmentJobRequest {
}
