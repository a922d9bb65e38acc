/*
 * Stand-in for the map engine's missing class de.velravik.android.api.enums.SpecialLicence
 * (the engine's own class is not available). Only what the code calls.
 */
package de.velravik.android.api.enums;

public enum SpecialLicence {
}
