/*
 * Three action contexts that GoUPError attaches to a mapped error.
 */
package de.dralalin.android.userplatform;

public enum GoUPActionContext {
  REVIEW,
  PHOTO_UPLOAD,
  USER_ACTION;
}
