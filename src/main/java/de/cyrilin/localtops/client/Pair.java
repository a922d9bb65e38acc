/*
 * Immutable name and value of one query parameter. A null or blank input leaves its field at the
 * empty-string default, so the getters never return null.
 */
package de.cyrilin.localtops.client;

/**
 * One query parameter: a name and its value as text. Invalid names or values are replaced by the
 * empty string.
 */
public class Pair {
    private String name = "";
    private String value = "";

    public Pair (String name, String value) {
        setName(name);
        setValue(value);
    }

    private void setName(String name) {
        if (!isValidString(name)) return;

        this.name = name;
    }

    private void setValue(String value) {
        if (!isValidString(value)) return;

        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    private boolean isValidString(String arg) {
        if (arg == null) return false;
        // Whitespace-only input counts as blank, so three spaces stay empty, while a valid string
        // keeps its surrounding spaces.
        if (arg.trim().isEmpty()) return false;

        return true;
    }
}
