package de.dralalin.tbcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.Utility.Animations;

/**
 * A labelled checkbox with an info text; the views in customArea expand when it is checked and
 * collapse when it is unchecked.
 */
public class InfoSwitch extends RelativeLayout {

    private View.OnClickListener clickListener = null;
    private CheckBox checkBox = null;
    private TextView tvSwitch = null;
    private ViewGroup customArea = null;

    public InfoSwitch(final Context context) {
        this(context, null);
    }

    public InfoSwitch(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_info_switch, this);

        tvSwitch = findViewById(R.id.tv_switch_name);
        checkBox = findViewById(R.id.checkbox);
        customArea = findViewById(R.id.area_custom);

        TextView tvInfo = findViewById(R.id.tv_info);

        // set custom attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoSwitch);
        String name = a.getString(R.styleable.InfoSwitch_switchName);
        String info = a.getString(R.styleable.InfoSwitch_info);
        a.recycle();

        tvSwitch.setText(name);
        tvInfo.setText(info);

        // Only a tap on the label toggles the switch here; this handler is replaced by
        // setCheckChangedListener.
        tvSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
    }

    public void setText(String text) {
        tvSwitch.setText(text);
    }

    /**
     * Flips the box, then animates the custom area only if it has children, expanding when on and
     * collapsing when off.
     */
    private void handleClick() {
        //status wechseln des CheckBox
        checkBox.setChecked(!checkBox.isChecked());
        // nur wenn das Element an ist und Custom-Views vorhanden sind, soll das ausgefahren werden
        if (isChecked() && customArea.getChildCount() > 0) {
            Animations.expand(customArea);
        } else if (customArea.getChildCount() > 0) {
            Animations.collapse(customArea);
        }
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean isChecked) {
        // This goes through handleClick only on a real change, so the custom area animates as well
        // but the external listener is not called.
        if (checkBox.isChecked() != isChecked)
            handleClick();
    }

    /**
     * Gibt den beim Klick auf das Element angedockten ClickListener wieder.
     *
     * @return the currently attached ClickListener
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Replaces the label's click handler; the internal toggle runs first, so the given listener
     * already sees the new checked state.
     */
    public void setCheckChangedListener(final android.view.View.OnClickListener listener) {
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClick();
                listener.onClick(view);
            }
        };
        tvSwitch.setOnClickListener(clickListener);
    }

    /**
     * Fügt dem Infoswitch eine View als Child zur Verfügung, die je nach Status des CheckBoxes
     * ein- oder ausgefahren wird.
     */
    public void addCustomView(View view) {
        // Children added while the box is checked do not expand on their own; the area only
        // animates on the next toggle.
        customArea.addView(view);
    }

    /**
     * Gibt die Anzahl der erstellten CustomViews zurück, die je nach Status der CheckBox ein-
     * oder ausgefahren werden.
     */
    public int getCustomViewCount() {
        return customArea.getChildCount();
    }

    /**
     * Gibt die erste CustomView zurück, die hinzugefügt wurde.
     */
    public View getFirstCustomView() {
        if (customArea.getChildCount() == 0)
            return null;
        else
            return customArea.getChildAt(0);
    }
}
