/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.mytbclient;

/**
 * One query parameter: a name and its value as already converted to a string.
 */
public class Pair {
    /**
     * Both fields start as the empty string and change only when the constructor gets a non-blank
     * argument, so the getters never return null.
     */
    private String name = "";
    private String value = "";

    /**
     * The setters are private, so a Pair cannot change after construction; for example new
     * Pair("email", "  ") keeps the value "".
     */
    public Pair(String name, String value) {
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

    /**
     * Blank means null, or nothing but whitespace once trimmed.
     */
    private boolean isValidString(String arg) {
        if (arg == null) return false;
        if (arg.trim().isEmpty()) return false;

        return true;
    }
}
