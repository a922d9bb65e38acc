/*
 * Mutable local draft of a review: star count, text, keywords, a location ID and external location
 * IDs, plus a flag for drafts that came from the server. The ID is fixed at construction, and
 * ReviewStorage files drafts by their location ID, not by this ID.
 */
package de.dralalin.android.userplatform;

import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class ReviewDraft {
    private final String id;
    private int starsCount = 0;
    private String text = "";
    private final List< String> keywords = new ArrayList<>();
    private String locationId = "";
    private final Map< String, String> externalIds = new HashMap<>();
    private boolean isReviewFromServer = false;

    public ReviewDraft( final String id) {
        // A null or blank ID is replaced by a random UUID, so every draft ends up with a non-empty
        // ID.
        if ( StringFormatTool.hasText( id)) {
            this.id = id;
        } else {
            this.id = UUID.randomUUID().toString();
        }
    }

    public final String id() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final void setText( final String text) {
        this.text = text;
    }

    public final int getStarsCount() {
        return starsCount;
    }

    public final void setStarsCount( final int starsCount) {
        this.starsCount = starsCount;
    }

    public final List< String> getKeywords() {
        return new ArrayList<>( keywords); // Defensive copy...
    }

    /**
     * Replaces the contents of the internal list instead of keeping the caller's list, so later
     * changes to the argument do not reach the draft.
     */
    public final void setKeywords( final List< String> keywords) {
        this.keywords.clear();
        this.keywords.addAll( keywords);
    }

    public final String getLocationId() {
        return locationId;
    }

    public final void setLocationId( final String locationId) {
        this.locationId = locationId;
    }

    /**
     * Unlike getKeywords, this returns the internal map itself, so changes made through it change
     * this draft and its equality.
     */
    public final Map< String, String> getExternalLocationIds() {
        return externalIds;
    }

    public final void setExternalLocationIds( final Map< String, String> externalIds) {
        this.externalIds.clear();
        // Copies the entries, so the caller's map stays independent of the draft.
        this.externalIds.putAll( externalIds);
    }

    public boolean isReviewFromServer() {
        return isReviewFromServer;
    }

    public void setReviewFromServer( final boolean reviewFromServer) {
        isReviewFromServer = reviewFromServer;
    }

    @Override
    public boolean equals( final Object o) {
        // Compares every field except isReviewFromServer, so a server copy and a local copy with
        // the same content count as equal.
        if ( this == o) return true;
        if ( o == null || getClass() != o.getClass()) return false;
        ReviewDraft that = ( ReviewDraft) o;
        return starsCount == that.starsCount &&
               id.equals( that.id) &&
               text.equals( that.text) &&
               Objects.equals( keywords, that.keywords) &&
               locationId.equals(that.locationId) &&
               Objects.equals( externalIds, that.externalIds);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent.
        return Objects.hash( id, starsCount, text, keywords, locationId, externalIds);
    }

    @Override
    public String toString() {
        return "ReviewDraft{" +
               "id='" + id + '\'' +
               ", starsCount=" + starsCount +
               ", text='" + text + '\'' +
               ", keywords=" + keywords +
               ", locationId='" + locationId + '\'' +
               ", externalIds=" + externalIds +
               ", isReviewFromServer=" + isReviewFromServer +
               '}';
    }
}
