/*
 * Lets a content object report which platform content type it is.
 */
package de.dralalin.android.userplatform;

public interface UserContentType {
    UserPlatformContentType getUserContentType();
}
