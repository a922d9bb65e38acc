package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import de.dralalin.android.R;
import de.dralalin.tbcommon.autocompleter.OverlayingAutocompleteEditText;

/**
 * an EditText that displays a delete button as long as it contains text
 * clicking this delete button will empty the edittext.
 * when it contains no text an additional button is displayed which can be used
 * for custom uses besides deleting the text. Set a OnClickListener for that
 * button with setOnCustomClickListener.
 */
public class DeletableEditText extends EditText{
    private Drawable customDrawable = null;
    private OnClickListener onCustomClick = null;

    /**
     * sets the listener for the custom button shown while the text is empty.
     * @param listener the click listener, get passed the view when another action than deleting was
     *                 clicked.
     */
    public void setOnCustomClickListener(OnClickListener listener){
        onCustomClick = listener;
    }


    public DeletableEditText(Context context) {
        this(context, null);
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeletableEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int size = getLineHeight();

        // Only deleteDrawable of the DeletableEditText styleable is read, as the custom drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeletableEditText);
        Resources resources = getResources();

        final Drawable customDrawable = a.getDrawable(R.styleable.DeletableEditText_deleteDrawable);
        final Drawable deleteDrawable = resources.getDrawable(R.drawable.delete_input);

        // Both icons are scaled relative to the line height so they match the text size; the extra
        // float arguments are passed through as they stand.
        this.customDrawable = OverlayingAutocompleteEditText.setupCompositeDrawable(resources,
                customDrawable, (float) size, 1.0f, 4.0f, -2.0f);
        final Drawable scaledDeleteDrawable = OverlayingAutocompleteEditText.setupCompositeDrawable(
                resources, deleteDrawable, (float) size, 0.6f, -2.0f, -6.0f);

        // Returning here leaves the field without touch and text listeners, acting as a plain
        // EditText.
        if(scaledDeleteDrawable == null) return;    //sanity check

        // determine if we show a custom drawable or the deleteDrawable
        boolean custom = getText().toString().equals("");
        setCompoundDrawables(null, null, custom ? this.customDrawable : scaledDeleteDrawable, null);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getCompoundDrawables()[2] == null) return false;    //do nothing

                // Only ACTION_UP is treated as a click.
                if (event.getAction() != MotionEvent.ACTION_UP) return false;   //do nothing

                // check if customDrawable has been clicked
                if(DeletableEditText.this.customDrawable != null && onCustomClick != null &&
                        getText().toString().equals("") &&
                        (event.getX() > (getWidth() - getPaddingRight() - DeletableEditText.this.customDrawable.getIntrinsicWidth()))){
                    // A tap on the empty field's custom button returns here, so it does not
                    // reach the delete check below, which would call setText("").
                    onCustomClick.onClick(v);
                    return false;
                }

                // otherwise check if delete drawable has been clicked
                if (event.getX() > (getWidth() - getPaddingRight() - scaledDeleteDrawable.getIntrinsicWidth())) {
                    setText("");
                    // The text watcher would set the same drawable after setText; this also covers
                    // the case where the text was already empty and no change fired.
                    setCompoundDrawables(null, null, DeletableEditText.this.customDrawable, null);
                }
                // False keeps default EditText touch handling such as focus and cursor placement.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows the custom drawable, which may be null and then shows nothing.
                setCompoundDrawables(null, null, getText().toString().equals("") ? DeletableEditText.this.customDrawable : scaledDeleteDrawable, null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


}
