package de.cyrilin.app.guihelper.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import de.cyrilin.app.guihelper.dialog.CustomDialogFragment.DialogCustomViewListener;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment.DialogEventListener;
import de.cyrilin.app.guihelper.dialog.CustomDialogFragment.UserCancelListener;

import java.io.Serializable;

/**
 * The information needed to show an {@link CustomDialogFragment}.
 */
public class AnyDialogData<T extends AnyDialogData<T>> implements Serializable
{

  /**
   * Add a switch with the switchText to the dialog.
   */
  public T switchText( final String switchText )
  {
    this.switchText = switchText;
    return (T) this;
  }

  /**
   * Listen to switch changes.
   */
  public T switchChanged( final CompoundButton.OnCheckedChangeListener switchChanged )
  {
    this.switchChanged = switchChanged;
    return (T) this;
  }

  /**
   * Style fields hold style resource ids; -1 means none was set.
   */
  int titleStyle = -1;
  int buttonStyle = -1;
  int positiveButtonStyle = -1;
  int negativeButtonStyle = -1;
  int switchStyle = -1;
  boolean isSwitchOn;
  UserCancelListener cancelListener;
  /**
   * Tri-state: null means normal dialogs stay open on an outside touch, while relative positioned
   * dialogs (right != Integer.MIN_VALUE) close.
   */
  Boolean cancelOnTouchOutside = null;

  /**
   * Set whether the dialog should be cancelled if the user touches outside of it or not.
   * Passing in null will not cancel normal dialogs on touch outside but will cancel
   * relative positioned dialogs.
   */
  public T withCancelOnTouchOutside( Boolean cancelOnTouchOutside )
  {
    this.cancelOnTouchOutside = cancelOnTouchOutside;
    return (T) this;
  }

  /**
   * Called when user presses "hardware back" button.
   */
  public T cancelListener( final UserCancelListener listener )
  {
    this.cancelListener = listener;
    return (T) this;
  }

  /**
   * Specify the ResId for the title text style.
   */
  public T titleStyle( final int titleStyle )
  {
    this.titleStyle = titleStyle;
    return (T) this;
  }

  /**
   * Whether the switch should be on or off.
   */
  public T isSwitchOn( final boolean isSwitchOn )
  {
    this.isSwitchOn = isSwitchOn;
    return (T) this;
  }

  /**
   * The ResId for the style of the switch's text.
   */
  public T switchStyle( final int switchStyle )
  {
    this.switchStyle = switchStyle;
    return (T) this;
  }

  /**
   * Listener fields are plain references and are not serializable, so they do not survive
   * serialization of this data.
   */
  CompoundButton.OnCheckedChangeListener switchChanged;
  String switchText;

  /**
   * (optional) The target to showcase when dialog is shown
   */
  View showcaseTarget;

  /**
   * (optional) a listener for handling the creation of the custom view.
   */
  DialogCustomViewListener customViewListener;

  /**
   * (optional) listens to positive/negative button events
   */
  DialogEventListener listener;

  /**
   * (optional) the title
   */
  String title;

  /**
   * the dialog message
   */
  CharSequence message;

  /**
   * (optional) the positive button text
   */
  String positiveButton;

  /**
   * (optional) the negative button text
   */
  String negativeButton;

  /**
   * Specify the ResId for the title text style of the buttons.
   */
  public T buttonStyle( final int buttonStyle )
  {
    this.buttonStyle = buttonStyle;
    return (T) this;
  }

  /**
   * Specify the ResId for the title text style of the positive button.
   */
  public T positiveButtonStyle( final int positiveButtonStyle )
  {
    this.positiveButtonStyle = positiveButtonStyle;
    return (T) this;
  }

  /**
   * Specify the ResId for the title text style of the negative button.
   */
  public T negativeButtonStyle( final int negativeButtonStyle )
  {
    this.negativeButtonStyle = negativeButtonStyle;
    return (T) this;
  }

  /**
   * -1 means no custom layout id was set.
   */
  int customViewId = -1;

  /**
   * (optional) the dialog title
   */
  public T title( final String title )
  {
    this.title = title;
    return (T) this;
  }

  /**
   * (optional) a listener for button click events
   */
  public T listener( final DialogEventListener listener )
  {
    this.listener = listener;
    return (T) this;
  }

  /**
   * (optional) Shows the positive button
   */
  public T positiveButton( final String positiveButton )
  {
    this.positiveButton = positiveButton;
    return (T) this;
  }

  /**
   * (optional) Shows the negative button
   */
  public T negativeButton( final String negativeButton )
  {
    this.negativeButton = negativeButton;
    return (T) this;
  }

  /**
   * The dialog message.
   * Can be a SpannableText.
   */
  public T message( final CharSequence message )
  {
    this.message = message;
    return (T) this;
  }

  /**
   * (optional) the target to showcase when dialog is shown
   */
  public T showcaseTarget( final View showcaseTarget )
  {
    this.showcaseTarget = showcaseTarget;
    return (T) this;
  }

  /**
   * (optional) the layout id of a custom view
   */
  public T customViewId( final int customViewId )
  {
    this.customViewId = customViewId;
    return (T) this;
  }

  /**
   * (optional) a listener for handling the creation of the custom view.
   */
  public T customViewListener( final DialogCustomViewListener customViewListener )
  {
    this.customViewListener = customViewListener;
    return (T) this;
  }

  int width = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total width, default is WRAP_CONTENT
   */
  public T width( final int width )
  {
    this.width = width;
    return (T) this;
  }

  int height = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total height, default is WRAP_CONTENT
   */
  public T height( final int height )
  {
    this.height = height;
    return (T) this;
  }

  int gravity = Gravity.CENTER;

  /**
   * (optional) the placement, default is CENTER
   */
  public T gravity( final int gravity )
  {
    this.gravity = gravity;
    return ( T ) this;
  }

  /**
   * -1 is the "no offset" marker, so an offset of exactly -1 pixels cannot be requested; the
   * window x is left untouched instead.
   */
  int left = -1;

  /**
   * (optional) the left offset, default is -1 (no offset)
   */
  public T left( final int left )
  {
    this.left = left;
    return (T) this;
  }

  int top = -1;

  /**
   * (optional) the top offset, default is -1 (no offset)
   */
  public T top( final int top )
  {
    this.top = top;
    return (T) this;
  }

  /**
   * Integer.MIN_VALUE marks "no relative position". Any other value makes CustomDialogFragment use
   * the ContextDialog style and skip the tablet and offset branches.
   */
  int right = Integer.MIN_VALUE;

  /**
   * Dialog will be placed above view.
   *
   * @param view the view to place the dialog at, null resets the relative position
   * @param gap the distance between the view and the dialog
   */
  public T withRelativePosition( final View view, final int gap ) {
    // A null view only clears the relative position; the earlier top and left values stay as they
    // were.
    if( view == null ) {
      this.right = Integer.MIN_VALUE;
      return (T) this;
    }

    // Resets left so an earlier left offset does not combine with the relative position.
    this.left = -1;

    int[] loc = new int[2];
    // The content view's window position is subtracted below so that top and right are relative to
    // the content area, not to the window.
    View contentView = view.getRootView().findViewById( android.R.id.content );
    // This screen location is overwritten by getLocationInWindow below, so only the in-window
    // position is used.
    view.getLocationOnScreen( loc );

    int[] windowLoc = new int[2];
    contentView.getLocationInWindow( windowLoc );
    view.getLocationInWindow( loc );

    // Example: view at window y=500, gap 10, content at y=80 gives top=410, which is the view's
    // top edge minus the gap.
    this.top = loc[1] - gap - windowLoc[1];
    // Example: view at x=100, width 200, gap 10, content at x=0 gives right=310, which is the
    // view's right edge plus the gap.
    this.right = loc[0] + view.getWidth() + gap - windowLoc[0];
    return (T) this;
  }

  /**
   * The tablet landscape and portrait values are read only when no relative position is set and
   * the device is a tablet; phones use width, height, gravity, left and top.
   */
  int widthTabletLandscape = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total width, default is WRAP_CONTENT
   */
  public T widthTabletLandscape( final int widthTabletLandscape )
  {
    this.widthTabletLandscape = widthTabletLandscape;
    return (T) this;
  }

  int heightTabletLandscape = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total height, default is WRAP_CONTENT
   */
  public T heightTabletLandscape( final int heightTabletLandscape )
  {
    this.heightTabletLandscape = heightTabletLandscape;
    return (T) this;
  }

  int gravityTabletLandscape = Gravity.CENTER;

  /**
   * (optional) the placement, default is CENTER
   */
  public T gravityTabletLandscape( final int gravityTabletLandscape )
  {
    this.gravityTabletLandscape = gravityTabletLandscape;
    return (T) this;
  }

  int leftTabletLandscape = -1;

  /**
   * (optional) the left offset, default is -1 (no offset)
   */
  public T leftTabletLandscape( final int leftTabletLandscape )
  {
    this.leftTabletLandscape = leftTabletLandscape;
    return (T) this;
  }

  int topTabletLandscape = -1;

  /**
   * (optional) the top offset, default is -1 (no offset)
   */
  public T topTabletLandscape( final int topTabletLandscape )
  {
    this.topTabletLandscape = topTabletLandscape;
    return (T) this;
  }

  int widthTabletPortrait = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total width, default is WRAP_CONTENT
   */
  public T widthTabletPortrait( final int widthTabletPortrait )
  {
    this.widthTabletPortrait = widthTabletPortrait;
    return (T) this;
  }

  int heightTabletPortrait = ViewGroup.LayoutParams.WRAP_CONTENT;

  /**
   * (optional) the total height, default is WRAP_CONTENT
   */
  public T heightTabletPortrait( final int heightTabletPortrait )
  {
    this.heightTabletPortrait = heightTabletPortrait;
    return (T) this;
  }

  int gravityTabletPortrait = Gravity.CENTER;

  /**
   * (optional) the placement, default is CENTER
   */
  public T gravityTabletPortrait( final int gravityTabletPortrait )
  {
    this.gravityTabletPortrait = gravityTabletPortrait;
    return (T) this;
  }

  int leftTabletPortrait = -1;

  /**
   * (optional) the left offset, default is -1 (no offset)
   */
  public T leftTabletPortrait( final int leftTabletPortrait )
  {
    this.leftTabletPortrait = leftTabletPortrait;
    return (T) this;
  }

  int topTabletPortrait = -1;

  /**
   * (optional) the top offset, default is -1 (no offset)
   */
  public T topTabletPortrait( final int topTabletPortrait )
  {
    this.topTabletPortrait = topTabletPortrait;
    return (T) this;
  }

  /**
   * Protected so that only subclasses that fix T can be created, which keeps the (T) this casts
   * valid.
   */
  protected AnyDialogData()
  {

  }

  /**
   * A shallow copy: listeners, views and the message are shared with the source, not duplicated. A
   * null source leaves all defaults in place.
   */
  protected AnyDialogData( AnyDialogData<?> copy )
  {
    if( copy == null )
      return;

    this.buttonStyle = copy.buttonStyle;
    this.cancelListener = copy.cancelListener;
    this.cancelOnTouchOutside = copy.cancelOnTouchOutside;
    this.customViewId = copy.customViewId;
    this.customViewListener = copy.customViewListener;
    this.gravity = copy.gravity;
    this.gravityTabletLandscape = copy.gravityTabletLandscape;
    this.gravityTabletPortrait = copy.gravityTabletPortrait;
    this.height = copy.height;
    this.heightTabletLandscape = copy.heightTabletLandscape;
    this.heightTabletPortrait = copy.heightTabletPortrait;
    this.isSwitchOn = copy.isSwitchOn;
    this.left = copy.left;
    this.leftTabletLandscape = copy.leftTabletLandscape;
    this.leftTabletPortrait = copy.leftTabletPortrait;
    this.listener = copy.listener;
    this.message = copy.message;
    this.negativeButton = copy.negativeButton;
    this.positiveButton = copy.positiveButton;
    this.negativeButtonStyle = copy.negativeButtonStyle;
    this.positiveButtonStyle = copy.positiveButtonStyle;
    this.right = copy.right;
    this.showcaseTarget = copy.showcaseTarget;
    this.switchChanged = copy.switchChanged;
    this.switchStyle = copy.switchStyle;
    this.switchText = copy.switchText;
    this.title = copy.title;
    this.titleStyle = copy.titleStyle;
    this.top = copy.top;
    this.topTabletLandscape = copy.topTabletLandscape;
    this.topTabletPortrait = copy.topTabletPortrait;
    this.width = copy.width;
    this.widthTabletLandscape = copy.widthTabletLandscape;
    this.widthTabletPortrait = copy.widthTabletPortrait;
  }
}
