/*
 * Shows a row of day cells, one per FilterListitem, that acts as a single-choice selector: tapping
 * a cell toggles its item, unchecks every item with a different name and redraws the whole row.
 * The prepare, undo and commit calls of FilterState are forwarded to each item of the current
 * list, so they act on whatever setDays last supplied. setOnClickListener is overridden to store a
 * listener that runs after each cell tap instead of being attached to this view.
 */
package de.dralalin.tbcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import de.dralalin.android.R;
import de.dralalin.tbcommon.adapter.FilterState;
import de.dralalin.tbcommon.data.FilterListitem;

import java.util.List;

public class OpeningFilter extends RelativeLayout implements FilterState {

    private OnClickListener clickListener = null;

    private ViewGroup areaDays = null;

    /**
     * Starts empty, so FilterState calls made before setDays do nothing.
     */
    private List<FilterListitem> filterList = ImmutableList.of();

    /**
     * All constructors end here; inflating the layout into this view makes area_days available to
     * setDays.
     */
    public OpeningFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.view_opening_filter, this);

        areaDays = (ViewGroup) findViewById(R.id.area_days);
    }

    public OpeningFilter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpeningFilter(Context context) {
        this(context, null);
    }

    @Override
    public void prepareChanges() {
        for (FilterListitem filterListitem : filterList) {
            filterListitem.prepareChanges();
        }
    }

    @Override
    public void undoChanges() {
        for (FilterListitem filterListitem : filterList) {
            filterListitem.undoChanges();
        }
    }

    @Override
    public void commmitChanges() {
        for (FilterListitem filterListitem : filterList) {
            filterListitem.commmitChanges();
        }
    }

    public void setDays(final Context context, final List<FilterListitem> filterList) {
        this.filterList = filterList;
        // Clearing first lets setDays be called again to redraw the row after a tap.
        areaDays.removeAllViews();

        for (final FilterListitem item : filterList) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View dayView = inflater.inflate(R.layout.view_opening_day, areaDays, false);

            final View bg_selected = dayView.findViewById(R.id.bg_selected);
            final View fg_selected = dayView.findViewById(R.id.fg_selected);
            final TextView dayName = (TextView) dayView.findViewById(R.id.tv_dayname);

            dayName.setTextColor(context.getResources().getColor(de.evlavo.cdand.sdk.R.color.black));
            dayName.setText(item.name);

            boolean preset = false;
            // Unchecked Saturday and Sunday cells ("Sa", "So") are drawn gray instead of black;
            // checked cells look the same for every day.
            if ("Sa".equals(item.name) || "So".equals(item.name)) {
                //wochenende (sa/so) wird grau dargestellt, wenn nicht ausgewaehlt
                preset = true;
            }

            // A checked cell gets a green background with a white foreground; an unchecked cell
            // gets a transparent background.
            if (item.isChecked()) {
                bg_selected.setBackgroundResource(R.color.green);
                fg_selected.setBackgroundResource(de.evlavo.cdand.sdk.R.color.white);
            } else {
                bg_selected.setBackgroundResource(R.color.transparent);
                if (preset) {
                    dayName.setTextColor(context.getResources().getColor(R.color.gray));
                    fg_selected.setBackgroundResource(R.color.gray);
                } else {
                    fg_selected.setBackgroundResource(de.evlavo.cdand.sdk.R.color.black);
                }
            }

            bg_selected.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with Mo checked, tapping Di checks Di and unchecks Mo; tapping Di
                    // again unchecks it, leaving nothing checked. Items that share the tapped name
                    // are left unchanged.
                    item.setChecked(!item.isChecked());
                    for (FilterListitem filterListitem : filterList) {
                        if (!item.name.equals(filterListitem.name)) {
                            filterListitem.setChecked(false);
                        }
                    }
                    // Redraws every cell from the updated states before notifying the listener.
                    setDays(context, filterList);
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

            areaDays.addView(dayView);
        }

    }

    /**
     * Stores the listener for day-cell taps rather than making the whole view clickable.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
