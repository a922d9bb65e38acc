/*
 * Gives response objects a shared, initially empty list of numbered messages, where the concrete
 * class, Error or Warning, marks the kind, since neither adds fields.
 */
package de.dralalin.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * For HttpResponse data objects
 */
public abstract class WithMessages implements Serializable {

    private static final long serialVersionUID = 1L;

    public static abstract class Message implements Serializable {
        private static final long serialVersionUID = 1L;

        public int nr;

        public String text = "";
    }

    public static class Error extends Message {
    }

    public static class Warning extends Message {
    }

    /**
     * Holds errors and warnings mixed together, in the order they are added.
     */
    public final List<Message> messages = new ArrayList<>();

}
