package de.melrorex.tracking.mobile.android;

/**
 * A tracking request to be sent to the server
 *
 */
class Request {

    /**
     * Kind of tracking request, used when the request is sent.
     */
    enum Type {
        WA,
        WPT
    }

    /**
     * id is kept as given; no uniqueness is enforced here.
     */
    final String id;

    final long timestamp;

    final Type type;

    final String parameters;

    final Tracker.Config.Protocol protocol;

    /**
     * Constructs a new {@link Request} with given id and timestamp
     */
    Request(String id, long timestamp, Type type, Tracker.Config.Protocol protocol, String parameters) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.parameters = parameters;
        this.protocol = protocol;
    }

    /**
     * Constructs a new {@link Request} with given id, timestamped with the current time
     */
    Request(String id, Type type, Tracker.Config.Protocol protocol, String parameters) {
        // Timestamped with wall-clock time in milliseconds at construction, not at send time.
        this(id, System.currentTimeMillis(), type, protocol, parameters);
    }

    @Override
    public String toString() {
        return "Request{" +
                "id='" + id + '\'' +
                ", parameters='" + parameters + '\'' +
                ", ts=" + timestamp + ", type=" + type +
                ", protocol=" + protocol +
                '}';
    }
}
