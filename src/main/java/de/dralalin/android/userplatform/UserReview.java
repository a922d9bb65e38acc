/*
 * Review with a fixed ID and a mutable star count and text, which always reports the review
 * content type.
 */
package de.dralalin.android.userplatform;

public final class UserReview implements UserContentType {
    private final String id;
    private int starsCount = 0;
    private String text = "";

    /**
     * Package-private, so only code in this package can create reviews; the ID is stored as given.
     */
    UserReview( final String id) {
        this.id = id;
    }

    public final String getId() {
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

    @Override
    public UserPlatformContentType getUserContentType() {
        return UserPlatformContentType.review;
    }
}
