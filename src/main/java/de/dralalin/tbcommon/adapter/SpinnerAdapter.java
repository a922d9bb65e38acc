package de.dralalin.tbcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.dralalin.android.R;

import java.util.List;

/**
 * The count, drop-down rows and getItem() use list positions directly.
 * The closed view is an empty row layout that ignores the position.
 */
public class SpinnerAdapter extends BaseAdapter {
    Context mContext;
    List<CharSequence> list;

    public SpinnerAdapter(Context context, List<CharSequence> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Position i maps to list element i, matching the drop-down row.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {

        return LayoutInflater.from(mContext).inflate(R.layout.spinner_customstyle_item, null);
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup) {

        View row = LayoutInflater.from(mContext).inflate(R.layout.spinner_customstyle_dropdown_item, null);
        // Each call inflates a new row and ignores the recycled view.
        if (row != null) {
            row.findViewById(R.id.spinner_text_dropdown).setVisibility(View.VISIBLE);
            ((TextView) row.findViewById(R.id.spinner_text_dropdown)).setText(list.get(i));
        }
        return row;
    }
}
