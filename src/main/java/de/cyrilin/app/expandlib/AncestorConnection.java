/*
 * Single operation that asks a scrolling ancestor to bring a view into view.
 */
package de.cyrilin.app.expandlib;

interface AncestorConnection {
    void scrollIntoView();
}
