/*
 * Provides a text field that the user does not type into directly. Focus or a click opens an
 * autocomplete activity for a result, using the request code from the ActivityResultDispatcher.
 * The chosen text or Selectable comes back through onActivityResult, after which focus moves on
 * unless the adapter handles the result. A trailing compound drawable either clears the text or
 * acts as an adapter-defined button. setup must run before focus, click, touch or text events,
 * because those paths use overlayAdapter.
 */
package de.dralalin.tbcommon.autocompleter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.TintContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.fragments.BaseFragment;
import de.dralalin.tbcommon.fragments.MapFragment;
import de.cyrilin.app.androidlog.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverlayingAutocompleteEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnClickListener, ActivityResultDispatcher.MappedActivityResultReceiver {
    private static final String TAG = OverlayingAutocompleteEditText.class.getSimpleName();
    /**
     * Last Selectable picked in the overlay; getSelectedResult only exposes it while the text
     * still equals its toString.
     */
    private Selectable selectedResult = null;
    private Drawable buttonWhenNonempty;
    private Drawable buttonWhenEmpty;
    private int greatestButtonWidth = 0;
    /**
     * Request code obtained from the dispatcher in setup and passed to startActivityForResult, so
     * results can be routed back to this view.
     */
    private int responseCode;
    /**
     * Outside focus listeners; only this view itself is registered with the superclass, and it
     * forwards each focus change to these.
     */
    private List<OnFocusChangeListener> listeners;
    private OverlayingAutocompleteAdapter<?> overlayAdapter;

    public OverlayingAutocompleteEditText(Context context) {
        this(context, null);
    }

    public OverlayingAutocompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayingAutocompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupWithDefaultAdapter(ActivityResultDispatcher mappedActivityResultReceiverContainer, Class<? extends AutocompleteActivity<?, ?>> activityClass) {
        setup(mappedActivityResultReceiverContainer, new DefaultOverlayingAdapter(activityClass, this));
    }

    /**
     * The adapter is stored before initButton, because initButton reads the empty-state drawable
     * and runs the text watcher once, which calls the adapter.
     */
    public void setup(ActivityResultDispatcher mappedActivityResultReceiverContainer, OverlayingAutocompleteAdapter<?> adapter) {
        overlayAdapter = adapter;
        responseCode = mappedActivityResultReceiverContainer.getResponseCode(this);
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        initButton();
    }

    @Override
    protected boolean getDefaultEditable() {
        Log.debug("overriding default editable to false, was", super.getDefaultEditable());
        return false;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The first call creates the list and registers this view with the superclass once. This
        // view is never added to the list, which would make onFocusChange call itself.
        if (listeners == null) {
            listeners = new ArrayList<>();
            super.setOnFocusChangeListener(this);
        }
        if (l != this) {
            listeners.add(l);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Listeners are notified before the overlay launches; the list is only non-null after
        // setOnFocusChangeListener has run, as setup does.
        for (OnFocusChangeListener l : listeners) {
            l.onFocusChange(v, hasFocus);
        }
        if (v == this && hasFocus) {
            startOverlayActivity(v);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this) {
            startOverlayActivity(v);
        }
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity, returning null if the chain ends
     * without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void startOverlayActivity(View v) {
        Context hostingContext;
        // A TintContextWrapper is unwrapped to its activity, because the code below casts the
        // hosting context to BaseActivity.
        if (getContext() instanceof TintContextWrapper) {
            hostingContext = getActivity();
        } else {
            hostingContext = getContext();
        }
        Intent intent = new Intent(hostingContext, overlayAdapter.activityClass());
        // A field tagged as belonging to the map fragment, while the map is shown on the right,
        // launches from that fragment so the result returns there. Every other field launches from
        // the activity's current fragment.
        if (v.getTag(R.id.edittextfrom) != null && v.getTag(R.id.edittextfrom).equals(MapFragment.TAG) && App.hasMapOnRight()) {
            MapFragment mapFragment = (MapFragment) ((BaseActivity) hostingContext).getSupportFragmentManager().findFragmentByTag(MapFragment.TAG);
            intent.putExtra(AutocompleteActivity.CreateArgs.class.getName(), new AutocompleteActivity.CreateArgs(this));
            mapFragment.startActivityForResult(intent, responseCode);
        } else {
            BaseFragment currentFragment = ((BaseActivity) hostingContext).getCurrentFragment();
            intent.putExtra(AutocompleteActivity.CreateArgs.class.getName(), new AutocompleteActivity.CreateArgs(this));
            try {
                currentFragment.startActivityForResult(intent, responseCode);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putParcelable("superState", super.onSaveInstanceState());
        if (selectedResult != null) {
            b.putSerializable("selectedResult", new Selectable.SerializationWrapper<>(selectedResult));
        }
        b.putCharSequence("hint", getHint());
        return b;
    }
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle b = (Bundle)state;
            Serializable s = b.getSerializable("selectedResult");
            if (s instanceof Selectable.SerializationWrapper) {
                selectedResult = ((Selectable.SerializationWrapper) s).wrapped;
            }
            CharSequence hint = b.getCharSequence("hint", null);
            if (hint != null) {
                setHint(hint);
            }
            state = b.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    public Selectable getSelectedResult() {
        // For example, a selection "Berlin" stays valid while the text reads "Berlin", but once
        // the text is cleared this returns null.
        return selectedResult == null || !selectedResult.toString().equals(getText().toString()) ? null : selectedResult;
    }

    @Override
    public boolean onActivityResult(final int requestCode, Intent data) {
        if (data == null) {
            return false;
        }
        if (data.getSerializableExtra("buttonpressed") != null) {
            overlayAdapter.onButton();
            return true;
        }
        Serializable s = data.getSerializableExtra("result");
        CharSequence res = null;
        if (s instanceof Selectable.SerializationWrapper) {
            selectedResult = ((Selectable.SerializationWrapper) s).wrapped;
            res = selectedResult;
        } else if (s instanceof CharSequence) {
            res = (CharSequence) s;
        }
        if (res != null) {
            setText(res.toString());
            if (!overlayAdapter.onResult(res)) {
                View src = this;
                while (src != null) {
                    View next = src.focusSearch(View.FOCUS_RIGHT);
                    if (next == null) {
                        next = focusSearch(View.FOCUS_DOWN);
                    }
                    if (next != null) {
                        next.requestFocus();
                        return true;
                    } else if (next == src) {
                        return false;
                    } else {
                        src = next;
                    }
                }
            }
        }
        return false;
    }

    public OverlayingAutocompleteAdapter<?> getAdapter() {
        return overlayAdapter;
    }

    public void resetHint() {
        // Restores the hint held by the adapter, which TypedDefaultOverlayingAdapter captured when
        // it was built.
        setHint(getAdapter().getHint());
    }

    private void initButton() {
        int height = getLineHeight();
        Resources res = getResources();

        // The clear icon is scaled to 0.6 of the line height and shifted 2dp up and 6dp left.
        buttonWhenNonempty = setupCompositeDrawable(res, R.drawable.delete_input, height, .6f, -2, -6);

        if (buttonWhenNonempty != null) {
            greatestButtonWidth = Math.max(greatestButtonWidth, getDrawableWidth(buttonWhenNonempty));
        }
        // An id of 0 from the adapter gives null, meaning no button is shown while the text is
        // empty.
        buttonWhenEmpty = setupCompositeDrawable(getResources(), overlayAdapter.buttonDrawableWhenEmpty(), height, 1, 0, 0);
        if (buttonWhenEmpty != null) {
            greatestButtonWidth = Math.max(greatestButtonWidth, getDrawableWidth(buttonWhenEmpty));
        }

        final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon when there is text and the adapter's button when there is
                // none, then notifies the adapter.
                setCompoundDrawables(null, null, getText().length() == 0 ? buttonWhenEmpty : buttonWhenNonempty, null);
                overlayAdapter.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        // Run once by hand so the right drawable shows before any text change arrives.
        watcher.onTextChanged(getText(), 0, 0, 0);
        addTextChangedListener(watcher);
    }

    private int getDrawableWidth(Drawable button) {
        // Prefers the set bounds and falls back to the intrinsic width while bounds are still
        // empty.
        return button.getBounds().width() > 0 ? button.getBounds().width() : button.getIntrinsicWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            Drawable[] drawables = getCompoundDrawables();
            if (drawables.length == 0) {
                return super.onTouchEvent(event);
            }
            int drawablesWidth = 0;
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawablesWidth = Math.max(drawablesWidth, getDrawableWidth(drawable));
                }
            }
            if (drawablesWidth == 0) {
                // compound drawables not finalized yet
                return super.onTouchEvent(event);
            }
            int edtDrawableX = (int) (this.getWidth() - this.getPaddingRight() - drawablesWidth);
            if (event.getX() > edtDrawableX) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (this.getText().length() > 0) {
                        this.setText("");
                        overlayAdapter.onClear();
                    } else if (buttonWhenEmpty != null) {
                        overlayAdapter.onButton();
                    }
                }
                return true;
            } else {
                return super.onTouchEvent(event);
            }
        } catch (RuntimeException e) {
            Throwable cur = e;
            Throwable cause = cur.getCause();
            // Follows the cause chain to its root, stopping when a throwable is its own cause,
            // then logs and rethrows the original exception.
            while (cause != null && cause != cur) {
                cur = cause;
                cause = cause.getCause();
            }
            Log.error(TAG, "error {} : {} caused by cur", cur, e.getClass(), e.getMessage());
            throw e;
        }
    }

    public static Drawable setupCompositeDrawable(Resources res, int drawableId, float lineHeight, float heightFactor, float top, float left) {
        // Resource id 0 means no drawable, matching TypedDefaultOverlayingAdapter's
        // buttonDrawableWhenEmpty.
        if (drawableId == 0) {
            return null;
        }
        Drawable drawable = res.getDrawable(drawableId);
        return setupCompositeDrawable(res, drawable, lineHeight, heightFactor, top, left);
    }

    /**
     * Scales the drawable to lineHeight times heightFactor, keeps its aspect ratio and offsets it
     * by dp. For example, a 24x24 drawable with lineHeight 50 and factor 0.6 becomes 30px high and
     * 30px wide. At density 2, top -2 and left -6 give bounds (-12, -4, 18, 26).
     */
    public static Drawable setupCompositeDrawable(Resources res, Drawable drawable, float lineHeight, float heightFactor, float top, float left) {
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float newHeight = lineHeight * heightFactor;
        float newTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, metrics);
        float newLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, metrics);
        drawable.setBounds((int) newLeft, (int) newTop, (int)((int) newLeft + w / (float) h * newHeight), (int)((int) newTop + newHeight));
        return drawable;
    }

    /**
     * Hooks used by the edit text; onResult returning false lets the field move focus to the next
     * view.
     */
    public interface OverlayingAutocompleteAdapter<T extends Selectable> {

        Class<? extends AutocompleteActivity<?, ?>> activityClass();

        boolean onResult(CharSequence result);

        void onButton();

        int buttonDrawableWhenEmpty();

        void onClear();

        void onTextChanged();

        CharSequence getHint();
    }

    /**
     * Default adapter with no empty-state button and no-op hooks. The hint is fixed at
     * construction, either taken from the element's current hint or given as an override.
     */
    public static class TypedDefaultOverlayingAdapter<T extends Selectable> implements OverlayingAutocompleteAdapter<T> {

        private final Class<? extends AutocompleteActivity<?, ?>> activityClass;
        private final CharSequence hint;

        public TypedDefaultOverlayingAdapter(Class<? extends AutocompleteActivity<?, ?>> activityClass, OverlayingAutocompleteEditText ele) {
            this.activityClass = activityClass;
            hint = ele.getHint();
        }

        public TypedDefaultOverlayingAdapter(Class<? extends AutocompleteActivity<?, ?>> activityClass, CharSequence overrideHint) {
            this.activityClass = activityClass;
            hint = overrideHint;
        }

        @Override
        public Class<? extends AutocompleteActivity<?, ?>> activityClass() {
            return activityClass;
        }

        @Override
        public int buttonDrawableWhenEmpty() {
            return 0;
        }

        @Override
        public CharSequence getHint() {
            return hint;
        }

        @Override
        public void onButton() {
        }

        @Override
        public void onClear() {
        }

        @Override
        public boolean onResult(CharSequence sel) {
            return false;
        }

        @Override
        public void onTextChanged() {
        }

    }

    /**
     * Fixes the type parameter to Selectable so callers need no generic argument.
     */
    public static class DefaultOverlayingAdapter extends TypedDefaultOverlayingAdapter<Selectable> {
        public DefaultOverlayingAdapter(Class<? extends AutocompleteActivity<?, ?>> activityClass, OverlayingAutocompleteEditText ele) {
            super(activityClass, ele);
        }

        public DefaultOverlayingAdapter(Class<? extends AutocompleteActivity<?, ?>> activityClass, CharSequence overrideHint) {
            super(activityClass, overrideHint);
        }
    }

}
