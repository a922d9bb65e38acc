package de.dralalin.android.userplatform.internals.http_service;

/**
 * Methoden, um die Klasse zu befüllen
 */
public interface IInitializableFromString
{
  /**
   * Fills the object from the raw server response string.
   */
  void init_from_string(String input);
}
