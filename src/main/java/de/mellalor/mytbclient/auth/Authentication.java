package de.mellalor.mytbclient.auth;

import de.mellalor.mytbclient.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add credentials by mutating the two collections passed in, so callers must pass
 * mutable ones.
 */
public interface Authentication {
  /** Apply authentication settings to header and query params. */
  void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
