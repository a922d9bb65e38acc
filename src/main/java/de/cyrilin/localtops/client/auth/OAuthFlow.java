/*
 * Names four OAuth flow kinds as plain enum constants with no attached values.
 */
package de.cyrilin.localtops.client.auth;

public enum OAuthFlow {
    accessCode, implicit, password, application
}
