// Stand-in for the SZM audience-measurement library (de.daltalix.lib; not in the tree, not served).
// Only what AgofTracking (Kotlin and Java) calls. It takes what the app sends and sends nothing.
package de.daltalix.lib;

public class IOLViewEvent extends IOLEvent {

    public enum IOLViewEventType {
        Appeared,
        Refreshed,
        Disappeared
    }

    private final IOLViewEventType type;
    private final String category;
    private final String comment;

    public IOLViewEvent(IOLViewEventType type) {
        this(type, null, null);
    }

    public IOLViewEvent(IOLViewEventType type, String category, String comment) {
        this.type = type;
        this.category = category;
        this.comment = comment;
    }

    /** The type and the view name, e.g. "Appeared Startseite". */
    @Override
    public String toString() {
        return type + (category == null ? "" : " " + category);
    }
}
