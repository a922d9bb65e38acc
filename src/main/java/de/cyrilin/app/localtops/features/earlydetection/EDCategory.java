package de.cyrilin.app.localtops.features.earlydetection;

/**
 *	Kategorie des Events.
 */
public enum EDCategory {
	System, Connection, Interface
}
