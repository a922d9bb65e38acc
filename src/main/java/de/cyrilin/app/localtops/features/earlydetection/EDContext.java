package de.cyrilin.app.localtops.features.earlydetection;

/**
 * Optional Angabe des Masken-Controllers, um solche Abschnitte besser finden zu können
 */
public enum EDContext {
    Allgemein,
    Startseite,
    Trefferliste,
    Detailseite,
    Kartensuche,
    Favoriten
}
