/*
 * Holds a mutable review draft, made up of star count, text, keywords and location id, under an id
 * fixed at construction.
 */
package de.dralalin.android.userplatform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final public class GLReviewDraft {
    private int starsCount = 0;
    private String text = "";
    private final List<String> keywords = new ArrayList<>();
    private String locationId = "";
    private final String id;
    
    /**
     * Only code in this package can create a draft, and each one gets a fresh random UUID string
     * as its id.
     */
    GLReviewDraft() {
        super();
        id = UUID.randomUUID().toString();
    }
    
    public final String id() {
        return id;
    }
            
    public final String getText() {
        return text;
    }
    
    public final void setText(final String text) {
        this.text = text;
    }
    
    public final int getStarsCount() {
        return starsCount;
    }
    
    public final void setStarsCount(final int stars) {
        this.starsCount = stars;
    }
    
    /**
     * Returns a copy, so changing the returned list does not change the draft.
     */
    public final List<String> getKeywords() {
        return new ArrayList<String>(keywords);
    }
    
    /**
     * Replaces the whole keyword list with the given list's elements; passing null throws a
     * NullPointerException from addAll.
     */
    public final void setKeywords(final List<String> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
    }
    
    public final String getLocationId() {
        return locationId;
    }
    
    public final void setLocationId(final String locationId) {
        this.locationId = locationId;
    }
    
}
