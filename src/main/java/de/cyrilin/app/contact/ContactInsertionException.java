/*
 * Checked exception for contact insertion failures. Its constructors accept nothing, a message, a
 * cause, or a message and an exception.
 */
package de.cyrilin.app.contact;

public class ContactInsertionException extends Exception {

    private static final long serialVersionUID = -4016766297411117156L;

    public ContactInsertionException() {
    }

    public ContactInsertionException(String detailMessage) {
        super(detailMessage);
    }

    public ContactInsertionException(Exception e) {
        super(e);
    }

    public ContactInsertionException(String detailMessage, Exception e) {
        super(detailMessage);
    }

}
