package de.evlavo.cdand.sdk.model.exception;

/**
 * Exception caused by preference manager not initialized.
 *
 */
public class PreferencesManagerNotInitException extends Exception {

    /**
     * Message is fixed; the class has no constructor taking a custom text.
     */
    @Override
    public String getMessage() {
        return "PreferencesManager not initalized";
    }
}
