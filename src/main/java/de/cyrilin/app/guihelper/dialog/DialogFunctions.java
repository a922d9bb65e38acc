/*
 * Declares the positive, negative and dismiss actions a dialog implementation exposes.
 */
package de.cyrilin.app.guihelper.dialog;

public interface DialogFunctions {

	public void negativeClicked();

	public void positiveClicked();

	public void dismiss();
	
}
