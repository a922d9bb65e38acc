/*
 * Empty class with no members, marked deprecated.
 */
package de.dralalin.tbcommon.data;

@Deprecated
public class PlaceSelector {}
