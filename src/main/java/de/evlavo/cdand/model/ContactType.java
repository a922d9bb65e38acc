/*
 * The three kinds of contact; LocalContact always reports PRIVATE.
 */
package de.evlavo.cdand.model;

public enum ContactType {
    PRIVATE,
    BUSINESS,
    AUTHORITY
}
