/*
 * Gives OnDismissListener's only abstract method an empty body, which lets
 * It2mAlertDialogFragment.DialogEventListener be a fun interface with onPositiveClicked as its
 * single abstract method.
 */
package de.dralalin.android.utils.dialogs;

import android.content.DialogInterface;

/**
 * A dismiss listener that ignores the dismiss unless overridden. Declared in Java so Kotlin
 * implementations may take the dialog as nullable or as non-null.
 */
public interface OnDismissListenerDefault extends DialogInterface.OnDismissListener {
    @Override
    default void onDismiss(DialogInterface dialog) {
    }
}
