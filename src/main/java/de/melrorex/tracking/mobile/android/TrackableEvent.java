package de.melrorex.tracking.mobile.android;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Data class defining event type and event name.
 */

@SuppressWarnings({"CheckReturnValue", "WeakerAccess", "unused", "ClassWithoutLogger"})
public class TrackableEvent {
    /**
     * Event type OUTLINK
     */
    public static final Type TYPE_OUTLINK = new Type("outlink");
    /**
     * Event type SEARCH
     */
    public static final Type TYPE_SEARCH = new Type("search");
    /**
     * Event type ITEM
     */
    /* default */ static final Type TYPE_ITEM = new Type("item");
    /**
     * Event type ATTR
     */
    public static final Type TYPE_ATTR = new Type("attr");
    /**
     * Event type DEVICE
     */
    public static final Type TYPE_DEVICE = new Type("device");
    /**
     * Event type ERROR
     */
    public static final Type TYPE_ERROR = new Type("error");
    /**
     * Event type NONINTERACTIVE
     * @deprecated
     */
    @Deprecated
    public static final Type TYPE_NONINTERACTIVE = new Type("noninteractive");

    /**
     * Event type ITEM_VIEW
     */
    public static final Type TYPE_ITEM_VIEW = new Type("itemview", "view");

    /**
     * Event type PAGE
     */
    public static final Type TYPE_VIEW = new Type("page", "view");

    /**
     * Event type ACTION
     */
    public static final Type TYPE_ACTION = new Type("action");
    /**
     * Predefined event app activate.
     */
    /* default */ static final TrackableEvent APP_ACTIVATE = new TrackableEvent("AppActivate", TYPE_ACTION);
    /**
     * Predefined event app deactivated.
     */
    /* default */ static final TrackableEvent APP_DEACTIVATE = new TrackableEvent("AppDeactivate", TYPE_ACTION);
    /**
     * Predefined event app quit.
     */
    /* default */ static final TrackableEvent APP_QUIT = new TrackableEvent("AppQuit", TYPE_ACTION);
    /**
     * Predefined event app start.
     */
    /* default */ static final TrackableEvent APP_START = new TrackableEvent("AppStart", TYPE_ACTION);
    /**
     * Predefined event app error.
     */
    /* default */ static final TrackableEvent EVENT_ERROR = new TrackableEvent(TYPE_ERROR);

    /**
     * Predefined events Set
     */
    private static final Set<TrackableEvent> PREDEFINED_EVENTS;

    static {
        // Filled before the set is wrapped, so the unmodifiable view holds all five predefined
        // events.
        Set<TrackableEvent> tmpSet = new HashSet<>();
        tmpSet.add(APP_ACTIVATE);
        tmpSet.add(APP_DEACTIVATE);
        tmpSet.add(APP_QUIT);
        tmpSet.add(APP_START);
        tmpSet.add(EVENT_ERROR);
        PREDEFINED_EVENTS = Collections.unmodifiableSet(tmpSet);
    }

    /**
     * Event type
     */
    public final Type type;
    /**
     * Event name
     */
    public final String eventName;
    /**
     * View event type
     */
    public final String pageType;

    /**
     * User tracking item
     */
    public final String attrItem;

    /**
     * User tracking value
     */
    public final String attrValue;

    /**
     * Checks whether the given event is predefined.
     * @param event    event to check
     * @return     <code>true</code> if the event is one of the predefined events,
     * <code>false</code> otherwise.
     */
    /* default */ static boolean isPredefined(TrackableEvent event) {
        // Lookup uses equals and hashCode, which this class does not override, so only these same
        // instances count as predefined, not equal-looking new events.
        if (event == null) {
            return false;
        } else {
            return PREDEFINED_EVENTS.contains(event);
        }
    }

    /**
     * Creates a new event of type<br/>
     * {@link TrackableEvent#TYPE_VIEW}
     * @param eventName  name of the event.
     */
    public TrackableEvent(String eventName) {
        // Defaults to TYPE_VIEW, with no page type.
        this(eventName, TYPE_VIEW, null);
    }

    /**
     * Creates a new event of given type.
     *
     * @param eventType  event type
     */
    protected TrackableEvent(Type eventType) {
        this(null, eventType, null);
    }

    /**
     * Creates a new event of given type with given event name.
     *
     * @param eventName  event name
     * @param eventType  event type
     */
    public TrackableEvent(String eventName, Type eventType) {
        this(eventName, eventType, null);
    }

    /**
     * Creates a new event of given type with given event name.
     *
     * @param eventName  event name
     * @param eventType  event type
     * @param viewEventPageType view event type
     */
    public TrackableEvent(String eventName, Type eventType, String viewEventPageType) {
        this.type = eventType;
        this.eventName = eventName;
        this.pageType = viewEventPageType;
        // Attribute fields exist only for attribute events made through the five-argument
        // constructor.
        this.attrItem = this.attrValue = null;
    }

    /**
     * Creates a new tracking event of given type with given event name.
     *
     * @param eventName  event name
     * @param eventType  event type
     * @param viewEventPageType view event type
     */
    public TrackableEvent(final String eventName, final Type eventType, final String viewEventPageType, final String
            attrItem, final String attrValue) {
        this.type = eventType;
        this.eventName = eventName;
        this.pageType = viewEventPageType;
        this.attrItem = attrItem;
        this.attrValue = attrValue;
    }

    @Override
    public String toString() {
        return "TrackableEvent{" +
                "type=" + type +
                ", eventName='" + eventName + '\'' +
                ", pageType='" + pageType + '\'' +
                ", attrItem='" + attrItem + '\'' +
                ", attrValue='" + attrValue + '\'' +
                '}';
    }

    // The scope is carried in the event name: "user", "session" or "page", always with TYPE_ATTR.
    static TrackableEvent userAttr(final String attrItem, final String attrValue) {
        return new TrackableEvent("user", TYPE_ATTR, null, attrItem, attrValue);
    }

    /// <code>Session</code> scoped tracking order   
    static TrackableEvent sessionAttr(final String attrItem, final String attrValue) {
        return new TrackableEvent("session", TYPE_ATTR, null, attrItem, attrValue);
    }

    /// <b>Page</b> scoped tracking order
    static TrackableEvent pageAttr(final String attrItem, final String attrValue) {
        return new TrackableEvent("page", TYPE_ATTR, null, attrItem, attrValue);
    }

    // Instances can only be built here, so the constants above are the whole set of types; they
    // compare by identity.
    public static class Type {
        public static final String prefix = "$";
        /**
         * Event type as String used in WebAnalytics Hybrid.
         */
        public final String waName;
        /**
         * Event type as String as used in WebAnalytics SDK.
         */
        public final String wptName;

        public final String prefixedWaName;
        public final String prefixedWptName;

        /**
         * Uses one name for both forms; TYPE_ITEM_VIEW and TYPE_VIEW instead map different names
         * onto the same "view" name.
         */
        private Type(String name) {
            this(name, name);
        }

        private Type(String name, String wptName) {
            this.waName = name;
            this.wptName = wptName;
            // The prefixed forms are worked out once here, e.g. "search" becomes "$search".
            this.prefixedWaName = prefix + name;
            this.prefixedWptName = prefix + wptName;
        }

        @Override
        public String toString() {
            return this.waName + "/" + wptName;
        }
    }
}
