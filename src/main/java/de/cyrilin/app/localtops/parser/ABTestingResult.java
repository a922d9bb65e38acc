/*
 * Holds parsed A/B-testing data: a list of campaigns, each with shapings that carry text, image,
 * colours and tracking values. Both kinds are made by a mutable Builder whose buildAndReset copies
 * its fields into a new object and then clears itself, so one builder can be reused for the next
 * element.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ABTestingResult {

    /**
     * Public and mutable; campaigns are added to it directly.
     */
    public final List<Campaign> campaingns = new ArrayList<>();

    public static class Campaign {
        public final long id;
        public final String identifier;
        public final String name;
        public final Calendar start;
        public final Calendar stop;

        public final List<Shaping> shapings;

        public Campaign(Builder builder) {
            this.id = builder.id;
            this.identifier = builder.identifier;
            this.name = builder.name;
            this.start = builder.start;
            this.stop = builder.stop;
            // Copies the builder's list before wrapping it, so clearing the builder in
            // buildAndReset does not empty this campaign's shapings.
            this.shapings = Collections.unmodifiableList(new ArrayList<>(builder.shapings));
        }

        public static class Builder {
            public long id;
            public String identifier;
            public String name;
            public Calendar start;
            public Calendar stop;
            public final List<Shaping> shapings = new ArrayList<>();

            /**
             * Builds first and resets after, so the returned campaign keeps the current values; id
             * goes back to 0 and the shaping list is cleared.
             */
            public Campaign buildAndReset() {
                Campaign dump = new Campaign(this);
                this.id = 0;
                this.identifier = null;
                this.name = null;
                this.start = null;
                this.stop = null;
                this.shapings.clear();

                return dump;
            }
        }
    }

    public static class Shaping {
        public final long id;
        public final String text;
        public final String image;

        /**
         * Boxed so a missing colour stays null rather than 0.
         */
        public final Integer foreground;
        public final Integer background;


        public final String trackingView;
        public final String trackingAction;
        public final String trackingSession;


        /**
         * Private, so shapings are only created through Builder.buildAndReset.
         */
        private Shaping(Builder builder) {
            this.id = builder.id;
            this.text = builder.text;
            this.image = builder.image;
            this.foreground = builder.foreground;
            this.background = builder.background;
            this.trackingView = builder.trackingView;
            this.trackingAction = builder.trackingAction;
            this.trackingSession = builder.trackingSession;
        }

        public static class Builder {
            public long id;
            public String text;
            public String image;
            public Integer foreground;
            public Integer background;
            public String trackingView;
            public String trackingAction;
            public String trackingSession;

            /**
             * Resets every field to 0 or null after the shaping has taken its values.
             */
            public Shaping buildAndReset() {
                Shaping dump = new Shaping(this);
                this.id = 0;
                this.text = null;
                this.image = null;
                this.foreground = null;
                this.background = null;
                this.trackingView = null;
                this.trackingAction = null;
                this.trackingSession = null;

                return dump;
            }
        }
    }
}
