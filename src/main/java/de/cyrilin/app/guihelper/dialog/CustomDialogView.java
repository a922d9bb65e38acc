/*
 * Builds the body of a custom dialog as a FrameLayout from an AnyDialogData description, and
 * implements DialogInterface so the dialog can be closed through it. The constructor inflates the
 * shell layout and fills the title, a message, an optional custom view, an optional list, a switch
 * and up to two buttons. It then attaches an optional showcase overlay. Button clicks and list
 * clicks set isActionDone before calling dismiss, and dismiss notifies the listener and closes the
 * owning CustomDialogFragment only once that flag is set. While measuring, the view can move its
 * window so that its right edge lands at a requested coordinate.
 */
package de.cyrilin.app.guihelper.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import de.dralalin.android.R;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;

public class CustomDialogView<T extends RecyclerViewComplete.LayoutConverter<FragmentActivity>> extends FrameLayout implements DialogInterface {
	private static final String TAG = CustomDialogView.class.getSimpleName();
	private final CustomDialogFragment<?> fragment;
	private final View view;
	private final Window window;
	/**
	 * Dialog description read during construction and again by the click handlers, dismiss and
	 * onMeasure.
	 */
	AnyDialogData<?> data;
	/**
	 * Set by every user action that should close the dialog; while it is false, dismiss does
	 * nothing beyond hiding the showcase.
	 */
	boolean isActionDone = false;
	private ShowcaseView showcaseView;
	@SuppressWarnings("unchecked")
	public CustomDialogView(final FragmentActivity context, AnyDialogData<?> data, CustomDialogFragment<? extends RecyclerViewComplete.LayoutConverter<FragmentActivity>> fragment) {
		super(context);
		this.data = data;
		this.fragment = fragment;
		// Reads the window of the fragment's dialog, so the fragment must have created its dialog
		// before this view is built; onMeasure later moves this window.
		window = fragment.dialog.getWindow();
		LayoutInflater li  = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		view = li.inflate(R.layout.custom_dialog_view, null,false);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
		);
		view.setLayoutParams(layoutParams);
		setLayoutParams(layoutParams);
		addView(view);
		TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
		if (StringFormatTool.hasText(data.title)) {
			textViewTitle.setVisibility(VISIBLE);
			textViewTitle.setText(data.title);
			// A style of -1 means none was set, the same sentinel used for every style field
			// below.
			if (data.titleStyle != -1) {
				textViewTitle.setTextAppearance(context,data.titleStyle);
			}
		} else {
			textViewTitle.setVisibility(GONE);
		}
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.customArea);
		// Each section is inflated straight into customArea, so the message, the custom view and
		// the list appear in that order when several are set.
		if (data.message!=null && data.message.length()>0){
			View dialogContent = li.inflate(R.layout.dialog_alert, layout);
			TextView tv_message = (TextView) dialogContent.findViewById(R.id.textViewMessage);
			tv_message.setText(data.message);
		}
		if (data.customViewId!=-1){
			// The listener gets the inflated root so the caller can wire up its own views; it is
			// expected to be set whenever customViewId is.
			View customContent = li.inflate(data.customViewId, layout);
			data.customViewListener.onCustomViewReady(customContent);
		}
		if (data instanceof DialogData.WithList)
			renderList( li, context, (DialogData.WithList) data, layout);
		if (StringFormatTool.hasText(data.switchText)){
			SwitchCompat switcher = (SwitchCompat) view.findViewById(R.id.switcher);
			if (data.switchStyle != -1) {
				switcher.setTextAppearance(context, data.switchStyle);
			}
			switcher.setVisibility(VISIBLE);
			switcher.setText(data.switchText);
			switcher.setChecked(data.isSwitchOn);
			switcher.setOnCheckedChangeListener(data.switchChanged);
		}
		String positive = data.positiveButton;
		String negative = data.negativeButton;
		boolean hasPositive = StringFormatTool.hasText(data.positiveButton);
		boolean hasNegative = StringFormatTool.hasText(data.negativeButton);
		// When both labels exist, the shorter one is padded on both sides to the longer length so
		// both buttons carry equally long text; labels of equal length are left alone.
		if (hasPositive&&hasNegative){
			if (positive.length()<negative.length()){
				positive = padUniformlyWithSpaces(positive,negative.length());
			}
			else if (positive.length()>negative.length()){
				negative = padUniformlyWithSpaces(negative,positive.length());
			}
		}
		boolean areButtonsShown = false;
		AppCompatButton btnPositive = (AppCompatButton) view.findViewById(R.id.buttonDialogPositive2);
		if (hasPositive){
			TextViewCompat.setAutoSizeTextTypeWithDefaults(btnPositive, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
			btnPositive.setVisibility(View.VISIBLE);
			btnPositive.setText(positive);
			btnPositive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					positiveClicked();
				}
			});
			// A button-specific style wins over the shared buttonStyle.
			if (data.positiveButtonStyle != -1) {
				btnPositive.setTextAppearance(context,data.positiveButtonStyle);
			} else if (data.buttonStyle != -1) {
				btnPositive.setTextAppearance(context, data.buttonStyle);
			}
			areButtonsShown = true;
		}
		else {
			btnPositive.setVisibility(GONE);
		}
		AppCompatButton btnNegative = (AppCompatButton) view.findViewById(R.id.buttonDialogNegative2);
		if (hasNegative){
			TextViewCompat.setAutoSizeTextTypeWithDefaults(btnNegative, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
			btnNegative.setVisibility(View.VISIBLE);
			btnNegative.setText(negative);
			btnNegative.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					negativeClicked();
				}
			});
			if (data.negativeButtonStyle != -1) {
				btnNegative.setTextAppearance(context, data.negativeButtonStyle);
			} else if (data.buttonStyle != -1) {
				btnNegative.setTextAppearance(context, data.buttonStyle);
			}
			areButtonsShown = true;
		}
		else {
			btnNegative.setVisibility(GONE);
		}
		// With neither label present, the whole button row is hidden.
		if (!areButtonsShown)
			view.findViewById(R.id.area_buttons).setVisibility(GONE);

		// The overlay highlights data.showcaseTarget with its own button hidden; dismiss hides the
		// overlay again.
		if (data.showcaseTarget != null){
			showcaseView = new ShowcaseView.Builder(context, true)
					.setTarget( new ViewTarget(data.showcaseTarget) )
					.setStyle(R.style.CustomShowcaseTheme)
					.build();
			showcaseView.hideButton();
		}
	}

	/**
	 * Centres text within maxLength characters and puts any odd extra space on the right. Example:
	 * "Yes" padded to 6 leaves a gap of 3, so negLeft is 1. The first format left-justifies to
	 * width 5 as "Yes  ", and the second right-justifies to width 6 as " Yes  ".
	 */
	private static String padUniformlyWithSpaces(String text, int maxLength) {
		maxLength-=text.length();
		int negLeft = maxLength/2;
		maxLength += text.length() - negLeft;
		text = String.format("%1$-" + maxLength + "s", text);
		maxLength = negLeft + text.length();
		return String.format("%1$" + maxLength + "s", text);
	}

	/**
	 * Records the action, tells the listener, then closes; dismiss relies on isActionDone being
	 * set first.
	 */
	public void negativeClicked() {
		isActionDone = true;
		if (data.listener!= null)
			data.listener.onNegativeClicked();
		dismiss();
	}

	public void positiveClicked() {
		isActionDone = true;
		if (data.listener!= null)
			data.listener.onPositiveClicked();
		dismiss();
	}

	@Override
	public void cancel() {
		dismiss();
	}

	@Override
	public void dismiss() {
		if (showcaseView != null) {
			showcaseView.hide();
			showcaseView.requestLayout();
		}
		// onDismiss fires before the fragment is removed; dismissAllowingStateLoss lets the
		// fragment close even after the activity has saved its state.
		if (isActionDone) {
			if (data.listener != null)
				data.listener.onDismiss(this);
			//noinspection ConstantConditions
			fragment.dismissAllowingStateLoss();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		Log.debug(TAG,"measuring ",View.MeasureSpec.toString(widthMeasureSpec),this.getMeasuredWidth());
		// Integer.MIN_VALUE in data.right means no anchor. Otherwise the window is pinned top-left
		// with x = right - measured width, clamped to 0: right 500 and width 300 give x 200, while
		// width 600 gives x 0. y is data.top, clamped to 0.
		if (data.right > Integer.MIN_VALUE){
			int width = this.getMeasuredWidth();
			final WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.x = Math.max(0,data.right-width);
			attributes.y = Math.max(0,data.top);
			window.setGravity(Gravity.TOP | Gravity.LEFT);
			window.setAttributes(attributes);
		}
	}

	/**
	 * Inflates the list section into the given layout and binds it either to a fixed list at once
	 * or to a provider that fills it later.
	 */
	private <T extends RecyclerViewComplete.LayoutConverter<Activity>> void renderList( LayoutInflater inliner, final Activity context,final DialogData.WithList<T> data, LinearLayout linearLayout) {
		if (data==null)
			return;
		View view = inliner.inflate(R.layout.dialog_list,linearLayout);
		final RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycler_view);

		// Runs after layout so the measured height is real. If the list height plus a 150 dp
		// margin exceeds DeviceInfo.getHeight(), the list height is set to that value minus the
		// margin. Example: height 1800, margin 300 and limit 1920 give 2100, which exceeds 1920,
		// so the list becomes 1620 tall.
		final Runnable capHeight = new Runnable() {
			@Override
			public void run() {
				int height = rv.getHeight();
				int margin = DeviceInfo.dpToPx(150);
				int max = DeviceInfo.getHeight();
				if (height+margin > max){
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							(int)(max-margin));
					rv.setLayoutParams(lp);
					rv.requestLayout();
				}
			}
		};
		rv.post(capHeight);
		RecyclerViewComplete.RecyclerViewData rvData = new RecyclerViewComplete.RecyclerViewData<>(
				context,
				new LinearLayoutManager(context),
				data.layoutIdListItem);
		// Forwards the click, flips every CheckBox that is a direct child of the clicked row, and
		// closes the dialog when dismissListAfterClick is set, as it is by default.
		RecyclerViewComplete.ListItemClick listItemClick = new RecyclerViewComplete.ListItemClick<T>() {
			@Override
			public void onClick(View view, int position, T element) {
				if (data.listItemClick!=null)
					data.listItemClick.onClick(view,position,element);
				if (view instanceof ViewGroup){
					ViewGroup vg = (ViewGroup) view;
					for(int i = 0;i<vg.getChildCount();i++){
						View v = vg.getChildAt(i);
						if (v instanceof CheckBox){
							CheckBox cb = (CheckBox) v;
							cb.setChecked(!cb.isChecked());
						}
					}
				}
				if (data.dismissListAfterClick){
					isActionDone = true;
					dismiss();
				}
			}
		};
		// A ListProvider's list is bound directly, skipping the callback path.
		if (data.provider instanceof DialogData.WithList.ListProvider){
			List< T > list = ((DialogData.WithList.ListProvider< T >)DialogData.WithList.ListProvider.class.cast(data.provider)).list;
			RecyclerViewComplete.inflate(rv,list,rvData,listItemClick);
		}
		else {
			// The adapter is built over this empty list, and the callback refills the same list
			// instance, so the adapter shows the new items after notifyDataSetChanged.
			final List<T> list = new ArrayList<>();
			// Looked up in this view's tree. The progress indicator shows and the list hides until
			// the first dataset arrives.
			final View progress = findViewById(R.id.dialog_list_progress);
			if (progress != null)
				progress.setVisibility(VISIBLE);
			rv.setVisibility(GONE);
			final RecyclerViewComplete.BasicListAdapter adapter = RecyclerViewComplete.inflate(rv, list, rvData, listItemClick);
			data.provider.registerUpdatedCallback(new DialogData.DatasetProvider.UpdatedCallback<T>() {
				@Override
				public void changeDataset(final Iterable<T> dataset) {
					// The callback may run on any thread. Updates are posted to the view's
					// handler, or to the main thread while the view is not attached and has no
					// handler.
					final Handler handler = getHandler() != null ? getHandler() : new Handler(Looper.getMainLooper());
					if (handler != null){
						handler.post(new Runnable() {
							@Override
							public void run() {
								// Each callback replaces the whole list; a null dataset leaves it
								// empty.
								list.clear();
								if (dataset != null){
									for(T element : dataset){
										list.add(element);
									}
								}
								adapter.notifyDataSetChanged();
								if (progress != null)
									progress.setVisibility(GONE);
								rv.setVisibility(VISIBLE);
								// The height is capped again because the item count changed.
								rv.post(capHeight);
							}
						});
					}
				}
			});

		}
		// INVISIBLE keeps the space of the lines in the layout.
		if (data.hideBottomLine)
			view.findViewById(R.id.bottom_line).setVisibility(INVISIBLE);
		if (data.hideUpperLine)
			view.findViewById(R.id.upper_line).setVisibility(INVISIBLE);
	}
}
