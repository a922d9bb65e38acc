/*
 * Enumerates two edit modes; no behaviour is attached to them here.
 */
package de.dralalin.android.userplatform;

public enum EEditMode {
  NEW,
  EDIT_DELETE;
}
