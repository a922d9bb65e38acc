/*
 * Enumerates four OAuth flow kinds as constants in a fixed order.
 */
package de.mellalor.mytbclient.auth;

public enum OAuthFlow {
  accessCode,
  implicit,
  password,
  application;
}
