/*
 * Static shortcuts that build a DialogData with common text and buttons, show it through
 * CustomDialogFragment and return the fragment. Resource IDs are resolved to strings here. Every
 * variant taking an Activity or Context casts it to FragmentActivity, so callers must pass one.
 */
package de.cyrilin.app.guihelper.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import de.dralalin.android.R;

public class SimpleDialogs {


	public static CustomDialogFragment showSimpleDialog(Activity activity, int messageId){
		return showSimpleDialog(activity,-1,messageId);
	}
	/**
	 * A titleId of -1 means no title and passes an empty string. The only button is OK and no
	 * listener is set, so closing the dialog reports to no one.
	 */
	public static CustomDialogFragment showSimpleDialog(Context context,int titleId,int messageId){
		DialogData dialogData = new DialogData()
				.title(titleId != -1 ? context.getResources().getString(titleId) : "")
				.message( context.getResources().getString( messageId ) )
				.positiveButton( context.getResources().getString( R.string.ok ) );
		return CustomDialogFragment.show( (FragmentActivity) context, dialogData );
	}



	public static CustomDialogFragment showOneChoiceDialog(Activity activity, int messageId, int positiveTextId, CustomDialogFragment.DialogEventListener listener){
		return showOneChoiceDialog( activity, activity.getResources().getString( messageId ), activity.getResources().getString( positiveTextId ), listener );
	}
	@SuppressWarnings("rawtypes")
	public static CustomDialogFragment showOneChoiceDialog(Activity activity, String message, String positiveButtonText, CustomDialogFragment.DialogEventListener listener){
		DialogData dialogData = new DialogData()
				.message( message )
				.positiveButton( positiveButtonText )
				.listener( listener );
		return CustomDialogFragment.show( (FragmentActivity) activity, dialogData );
	}


	public static CustomDialogFragment showQuestionDialog(Activity activity, int messageId, CustomDialogFragment.DialogEventListener listener){
		return showQuestionDialog( activity, -1, messageId, listener );
	}

	public static CustomDialogFragment showQuestionDialog(FragmentActivity activity, DialogData dialogData) {
		return CustomDialogFragment.show(activity, dialogData);
	}

	public static CustomDialogFragment showQuestionDialogAllowingStateLoss(FragmentActivity activity, DialogData dialogData) {
		return CustomDialogFragment.showAllowingStateLoss(activity, dialogData);
	}

	/**
	 * Yes maps to the positive callback and No to the negative one; a titleId of -1 gives an empty
	 * title.
	 */
	public static CustomDialogFragment showQuestionDialog(Activity activity, int titleId, int messageId, CustomDialogFragment.DialogEventListener listener){
		DialogData dialogData = new DialogData()
				.title(titleId != -1 ? activity.getResources().getString(titleId) : "")
				.message(activity.getResources().getString( messageId ) )
				.positiveButton( activity.getResources().getString( R.string.yes ))
				.negativeButton( activity.getResources().getString( R.string.no ) )
				.listener( listener );
		return CustomDialogFragment.show( (FragmentActivity) activity, dialogData );
	}

}
