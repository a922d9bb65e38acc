/*
 * Supplies a sequence of views through its single get method.
 */
package de.cyrilin.app.expandlib;

import android.view.View;

public interface ContentSupplier {
    Iterable<View> get();
}
