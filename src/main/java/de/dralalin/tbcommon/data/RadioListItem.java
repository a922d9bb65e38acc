package de.dralalin.tbcommon.data;

import android.content.Context;

import de.dralalin.android.R;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a list item of a radio button list.
 */
public class RadioListItem<C extends Context> implements RecyclerViewComplete.LayoutConverter<C> {

    public String name;
    private boolean checked = false;

    /**
     * @param name Name of the item
     * @param selected Status if the item is selected by default
     */
    public RadioListItem(String name, boolean selected) {
        this.name = name;
        this.checked = selected;
    }

    @Override
    public List<RecyclerViewComplete.ValueUpdater<C>> valueToResId(Context ctx) {

        List<RecyclerViewComplete.ValueUpdater<C>> settings = new ArrayList<>();
        settings.add(new RecyclerViewComplete.ValueLayoutId(name, R.id.tv_name));

        // Checked items get the selected radio image and green text; others the unselected image
        // and black text.
        if (checked) {
            settings.add(new RecyclerViewComplete.ValueLayoutId(R.drawable.radio_selected, R.id.iv_selected));
            settings.add(new RecyclerViewComplete.ValueLayoutId(R.color.green, R.id.tv_name).setTextColor(true));
        } else {
            settings.add(new RecyclerViewComplete.ValueLayoutId(R.drawable.radio_unselected, R.id.iv_selected));
            settings.add(new RecyclerViewComplete.ValueLayoutId(de.evlavo.cdand.sdk.R.color.black, R.id.tv_name).setTextColor(true));
        }

        return settings;
    }

    /**
     * @return -1, no own list item layout
     */
    @Override
    public int getListitemLayoutId() {
        // Leaves the list item layout to the adapter.
        return -1;
    }
}
