package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.dralalin.android.R;

/**
 * an AppCompatAutoCompleteTextView that displays a delete button as long as it contains text
 * clicking this delete button will empty the edittext.
 * when it contains no text an additional button is displayed which can be used
 * for custom uses besides deleting the text. Set a OnClickListener for that
 * button with setOnCustomClickListener.
 */
public class DeletableAutoComplete extends AppCompatAutoCompleteTextView{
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


    public DeletableAutoComplete(Context context) {
        this(context, null);
    }

    public DeletableAutoComplete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeletableAutoComplete(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only deleteDrawable of the styleable is read; when it is absent customDrawable stays
        // null and the empty field shows no right-hand button.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeletableEditText);
        customDrawable = a.getDrawable(R.styleable.DeletableEditText_deleteDrawable);


        final Drawable deleteDrawable = getResources().getDrawable(R.drawable.delete_input);
        // Returning here also skips installing the touch and text listeners, so the field behaves
        // like a plain auto-complete.
        if(deleteDrawable == null) return;    //sanity check

        // The custom button is drawn 1.3 times the delete icon's intrinsic size, e.g. a 24x24 icon
        // gives 31x31 bounds.
        if(customDrawable != null){
            customDrawable.setBounds(0, 0,
                    (int) (1.3 * deleteDrawable.getIntrinsicWidth()),
                    (int) (1.3 * deleteDrawable.getIntrinsicHeight()));
        }
        // setCompoundDrawables ignores drawables without bounds, so both need explicit bounds
        // before they are set.
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(),
                deleteDrawable.getIntrinsicHeight());

        // determine if we show a custom drawable or the deleteDrawable
        boolean custom = getText().toString().equals("");
        setCompoundDrawables(null, null, custom ? customDrawable : deleteDrawable, null);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right compound drawable; with none shown there is nothing to hit.
                if (getCompoundDrawables()[2] == null) return false;    //do nothing

                // Only the finger lift counts as a click, so DOWN and MOVE pass through to normal
                // text handling.
                if (event.getAction() != MotionEvent.ACTION_UP) return false;   //do nothing

                // check if customDrawable has been clicked
                if(customDrawable != null && onCustomClick != null &&
                        getText().toString().equals("") &&
                        (event.getX() > (getWidth() - getPaddingRight() - customDrawable.getIntrinsicWidth()))){
                    // Consumes the event so the delete check below cannot also run on the same
                    // touch.
                    onCustomClick.onClick(v);
                    return true;
                }

                // otherwise check if delete drawable has been clicked
                if (event.getX() > (getWidth() - getPaddingRight() - deleteDrawable.getIntrinsicWidth())) {
                    // The hit test uses the intrinsic width rather than the 1.3x bounds, so the
                    // touch zone is narrower than the drawn custom icon.
                    setText("");
                    setCompoundDrawables(null, null, customDrawable, null);
                }
                // Returning false lets the widget still handle the touch, e.g. for cursor
                // placement.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText(""), keeping the right drawable in step
                // with whether the text is empty.
                setCompoundDrawables(null, null, getText().toString().equals("") ? customDrawable : deleteDrawable, null);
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
