/*
 * A checked exception with no message or fields, so callers must catch or declare it.
 */
package de.evlavo.cdand.model;

public class ContactNotFoundException extends Exception { }
