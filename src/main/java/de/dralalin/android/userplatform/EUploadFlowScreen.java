/*
 * Enumerates six upload-flow screens, in the order declared here.
 */
package de.dralalin.android.userplatform;

public enum EUploadFlowScreen {
  START,
  ENTRY,
  LOGIN_REGISTER,
  UPLOAD,
  LAST_SUCCESS,
  LAST_ERROR;
}
