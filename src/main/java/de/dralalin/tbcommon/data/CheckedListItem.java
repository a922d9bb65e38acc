/*
 * List row model for a name with a check mark: it turns its name and checked state into value
 * updaters that a RecyclerViewComplete list applies to the row views.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;

import de.dralalin.android.R;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;

public class CheckedListItem implements RecyclerViewComplete.LayoutConverter {
    private boolean checked = false;
    public String name;
    public CheckedListItem(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public List<RecyclerViewComplete.ValueUpdater> valueToResId(Context context) {
        List<RecyclerViewComplete.ValueUpdater> ret = new ArrayList<>();
        ret.add(new RecyclerViewComplete.ValueLayoutId(name, R.id.tv_name));
        // The checkbox gets empty text; only its checked state is carried over from the field.
        ret.add(new RecyclerViewComplete.ValueLayoutId("", R.id.checkbox).isChecked(checked));
        return ret;
    }

    @Override
    public int getListitemLayoutId() {
        return -1;
    }
}
