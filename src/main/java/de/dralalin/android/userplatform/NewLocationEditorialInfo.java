/*
 * Immutable holder for four editorial identifiers of a new location, all kept as strings and read
 * through accessors named after the fields.
 */
package de.dralalin.android.userplatform;

public final class NewLocationEditorialInfo {
    private final String editorNumber;
    private final String editorId;
    private final String bookPartNumber;
    private final String productLineId;

    /**
     * The no-argument form fills every field with an empty string instead of null; the
     * four-argument form stores its arguments as given, nulls included.
     */
    public NewLocationEditorialInfo() {
        editorNumber = "";
        editorId = "";
        bookPartNumber = "";
        productLineId = "";
    }

    public NewLocationEditorialInfo( final String editorNumber, final String editorId, final String bookPartNumber, final String productLineId) {
        this.editorNumber = editorNumber;
        this.editorId = editorId;
        this.bookPartNumber = bookPartNumber;
        this.productLineId = productLineId;
    }

    public final String editorNumber() {
        return editorNumber;
    }

    public final String editorId() {
        return editorId;
    }

    public final String bookPartNumber() {
        return bookPartNumber;
    }

    public final String productLineId() {
        return productLineId;
    }
}
