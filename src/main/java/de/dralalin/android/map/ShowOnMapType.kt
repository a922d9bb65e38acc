/*
 * Four fixed constants with no data or behaviour of their own.
 */
package de.dralalin.android.map

enum class ShowOnMapType {
	HITITEM, HITLIST, DEFAULT, FAVOURITES
}
