package de.cyrilin.app.guihelper.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import de.dralalin.android.R;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Shows a dialog described by AnyDialogData. Data that was passed in survives re-creation through
 * the static map staticData, under a key kept in the fragment's arguments.
 */
public class CustomDialogFragment<T extends RecyclerViewComplete.LayoutConverter<FragmentActivity>> extends DialogFragment {
    /**
     * the key for bundle save and restore
     */
    private static final String KEY_DATA = "data";

    private static final String TAG = CustomDialogFragment.class.getSimpleName();

    /**
     * Holds the data of each shown dialog under its own key. A fragment re-created by the system
     * has no instance data and takes its own data from here; the entry goes when the dialog is
     * removed or its activity finishes.
     */
    private static final Map<String, AnyDialogData<?>> staticData = new HashMap<>();
    private AnyDialogData<?> data;
    CustomDialogView<T> customDialogView;
    Dialog dialog;

    /**
     * Show a custom dialog described by the data with the tag "dialog".
     *
     * @param activity the activity to show the {@link CustomDialogFragment} on
     * @param data the data describing the dialog
     *
     * @return the {@link CustomDialogFragment}
     */
    public static CustomDialogFragment<?> show( FragmentActivity activity, AnyDialogData<?> data )
    {
        CustomDialogFragment<?> dialog = new CustomDialogFragment<>();
        dialog.data = data;
        // staticData lets the dialog recover its data after re-creation.
        keepData(dialog, data);

        final FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add( dialog, "dialog" );
        ft.commitAllowingStateLoss();

        return dialog;
    }

    /**
     * Show a custom dialog described by the data with the tag "dialog".
     *
     * @param activity the activity to show the {@link CustomDialogFragment} on
     * @param data the data describing the dialog
     *
     * @return the {@link CustomDialogFragment}
     */
    public static CustomDialogFragment<?> showAllowingStateLoss(FragmentActivity activity, AnyDialogData<?> data)
    {
        CustomDialogFragment<?> dialog = new CustomDialogFragment<>();
        dialog.data = data;
        keepData(dialog, data);

        final FragmentManager fm = activity.getSupportFragmentManager();
        dialog.showAllowingStateLoss(fm, "dialog");

        return dialog;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Show a custom dialog described by the data with the given tag.
     *
     * @param activity the activity to show the {@link CustomDialogFragment} on
     * @param data the data describing the dialog
     * @param tag the tag the dialog will be shown with
     *
     * @return the {@link CustomDialogFragment}
     */
    public static CustomDialogFragment<?> show( FragmentActivity activity, AnyDialogData<?> data, String tag )
    {
        CustomDialogFragment<?> dialog = new CustomDialogFragment<>();
        dialog.data = data;

        final FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        keepData(dialog, data);
        ft.add( dialog, tag );
        ft.commitAllowingStateLoss();

        return dialog;
    }

    private static void keepData(CustomDialogFragment<?> dialog, AnyDialogData<?> data) {
        final String key = UUID.randomUUID().toString();
        staticData.put(key, data);
        final Bundle args = new Bundle();
        args.putString(KEY_DATA, key);
        dialog.setArguments(args);
    }

    private String dataKey() {
        return getArguments() != null ? getArguments().getString(KEY_DATA) : null;
    }

    /**
     * Default constructor.
     */
    public CustomDialogFragment() {

        super();

        // STYLE_NO_FRAME leaves all framing to CustomDialogView and the window parameters set in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState )
    {
        // If onCreateDialog returned null (no data was available), the fragment is switched to
        // non-dialog mode so the superclass does not use a missing dialog.
        if( this.getDialog() == null )
        {
            setShowsDialog( false );
        }

        super.onActivityCreated( savedInstanceState );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (data == null) {
            data = staticData.get(dataKey());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
            staticData.remove(dataKey());
        }
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (data == null) {
            data = staticData.get(dataKey());
            if (data == null) {
                // Returning null here is handled by onActivityCreated, which turns off
                // showsDialog.
                return null;
            }
        }

        final int dialogStyle = data.right != Integer.MIN_VALUE ? R.style.ContextDialog : 0;
        dialog = new Dialog(getActivity(), dialogStyle) {
            @Override
            public void dismiss() {
                super.dismiss();
                // isActionDone suppresses onDismiss when a button action already finished the
                // dialog, so the listener gets exactly one of click or dismiss.
                if (!customDialogView.isActionDone) {
                    if (data.listener != null) {
                        data.listener.onDismiss(this);
                    }
                    customDialogView.dismiss();
                }
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
        windowLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        DeviceInfo.init( getActivity() );

        // Built here rather than in onCreateView so the layout params can be sized before the
        // window is shown. onCreateView just returns this view.
        customDialogView = new CustomDialogView<>(getActivity(), data, this);
        ViewGroup.LayoutParams lp = customDialogView.getLayoutParams();
        lp.width = data.width;
        lp.height = data.height;
        windowLayoutParams.width = data.width;
        windowLayoutParams.height = data.height;

        if (data.right != Integer.MIN_VALUE) {
            windowLayoutParams.gravity = data.gravity;
            // Relative dialogs close on an outside touch unless the caller explicitly set FALSE;
            // null counts as true.
            dialog.setCanceledOnTouchOutside( !Boolean.FALSE.equals(data.cancelOnTouchOutside));
        } else {
            // For non-relative dialogs the offsets are applied only when they are not -1, so the
            // window keeps its default x and y otherwise.
            if (!DeviceInfo.isTablet()) {
                windowLayoutParams.gravity = data.gravity;
                if( data.left != -1 ) {
                    windowLayoutParams.x = data.left;
                }
                if( data.top != -1 ) {
                    windowLayoutParams.y = data.top;
                }
            } else if (DeviceInfo.isInLandscape()) {
                windowLayoutParams.gravity = data.gravityTabletLandscape;
                if( data.leftTabletLandscape != -1 ) {
                    windowLayoutParams.x = data.leftTabletLandscape;
                }
                if( data.topTabletLandscape != -1 ) {
                    windowLayoutParams.y = data.topTabletLandscape;
                }
            } else {
                windowLayoutParams.gravity = data.gravityTabletPortrait;
                if( data.leftTabletPortrait != -1 ) {
                    windowLayoutParams.x = data.leftTabletPortrait;
                }
                if( data.topTabletPortrait != -1 ) {
                    windowLayoutParams.y = data.topTabletPortrait;
                }
            }
            // Non-relative dialogs close on an outside touch only when the caller explicitly set
            // TRUE; null counts as false.
            dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(data.cancelOnTouchOutside));
        }
        if (data.showcaseTarget != null) {
            // No dimming, so the showcased target behind the dialog stays visible.
            windowLayoutParams.dimAmount = 0;
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (data.cancelListener != null) {
                        data.cancelListener.onUserCancel(dialogInterface);
                    }
                }
                // Returns false so the default back handling still cancels the dialog after the
                // listener is notified.
                return false;
            }
        });

        return dialog;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return customDialogView;
    }

    /**
     * Listens to the button events and the dismissal of the dialog.
     *
     * @see {@link AnyDialogData} for further information
     */
    public interface DialogEventListener {

        void onPositiveClicked();
        void onNegativeClicked();
        void onDismiss( DialogInterface dialog );
    }

    /**
     * Listen to the creation of the CustomView.
     */
    public interface DialogCustomViewListener {
        void onCustomViewReady(View customView);
    }

    public interface UserCancelListener {
        void onUserCancel(DialogInterface dialog);
    }
}
