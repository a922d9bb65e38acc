/*
 * Selects what a map shows: one hit, a hit list, default, or favourites.
 */
package de.dralalin.tbcommon.Utility;

public enum ShowOnMapType {
    HITITEM, HITLIST, DEFAULT, FAVOURITES
}
