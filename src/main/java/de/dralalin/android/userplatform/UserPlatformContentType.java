package de.dralalin.android.userplatform;

/**
 * This enum defines all content types that can be send or directly received by the User Platform.
 */
public enum UserPlatformContentType {
    /**
     * Lower-case names, so name() can be used directly as the type string.
     */
    review,
    image,
    video,
    comment,
    forumentry
}
