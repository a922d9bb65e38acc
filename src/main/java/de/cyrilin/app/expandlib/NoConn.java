/*
 * Connection that does nothing, used when there is no scrolling ancestor.
 */
package de.cyrilin.app.expandlib;

class NoConn implements AncestorConnection {
    public static final NoConn instance = new NoConn();

    @Override
    public void scrollIntoView() {
    }
}
