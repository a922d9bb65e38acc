/*
 * Lets an implementing type report which GolocalContentType it represents.
 */
package de.cyrilin.app.golocalsdk;

public interface UserContentType {
	GolocalContentType getUserContentType();
}
