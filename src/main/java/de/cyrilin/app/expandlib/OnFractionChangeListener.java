/*
 * Callback receiving an expected and a final fraction and returning a boolean.
 */
package de.cyrilin.app.expandlib;

public interface OnFractionChangeListener {
    boolean fractionChanged(int expectedFraction, int finalFraction);
}
