/*
 * Registration for one cinema, adding the cinema's id and a description text to the fields
 * inherited from Registration.
 */
package de.cyrilin.app.localtops.parser;

import java.io.Serializable;

public class CinemaRegistration extends Registration implements Serializable {

    private static final long serialVersionUID = -3979294857973062532L;
    String cinemaId;
    String description;

    public CinemaRegistration() { }

    public CinemaRegistration(boolean active) {
        super(active);
    }

    /**
     * Copies only the seven fields listed; cinemaId and description stay null.
     */
    public CinemaRegistration(Registration registration) {
        this.registrationId = registration.registrationId;
        this.unreadMessages = registration.unreadMessages;
        this.days = registration.days;
        this.push = registration.push;
        this.sound = registration.sound;
        this.from = registration.from;
        this.to = registration.to;
    }

    public CinemaRegistration(Cinema cinema) {
        init(cinema);
    }

    /**
     * Runs the active constructor before init, so both the flag and the cinema data are set.
     */
    public CinemaRegistration(Cinema cinema, boolean active) {
        this(active);
        init(cinema);
    }

    public String getId() {
        return cinemaId;
    }

    public void setId(String id) {
        this.cinemaId = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private void init(Cinema cinemaIn) {
        this.cinemaId = cinemaIn.getId();
        // Joins name, address and city, e.g. Rex, Main St 1 and Bonn give Rex Main St 1 in Bonn; a
        // null part appears as the text null.
        this.description = cinemaIn.getName() + " " + cinemaIn.getAddress() + " in " + cinemaIn.getCity();
    }
}
