/*
 * Turns one filter option into the value updaters that fill a filter list row: a count label, a
 * hidden rating icon, the name and a checkbox image. The checked flag is kept in three fields so a
 * tentative edit can later be committed or rolled back. The name is shown as plain text, or, when
 * App.hasMapOnRight() holds, recoloured green while checked.
 */
package de.dralalin.tbcommon.data;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.adapter.ExternalStateImageSwitcher;
import de.dralalin.tbcommon.adapter.FilterState;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter list entry holding its text, hit count and a checked state that can be
 * changed tentatively and then committed or undone.
 */
public class SimpleFilterListItem implements RecyclerViewComplete.LayoutConverter<Context>, FilterState {
	public final String id;
	public final int count;
	public final String name;

	/**
	 * checkedNext holds the value captured by prepareChanges() and checkedLast the last committed
	 * one. commmitChanges() copies checkedNext into both checked and checkedLast, and
	 * undoChanges() puts checkedLast back into checked. Example: committed true, then
	 * setChecked(false), then undoChanges() gives true again.
	 */
	private boolean checked;
	private boolean checkedNext;
	private boolean checkedLast;

	@Override
	public void prepareChanges() {
		checkedNext = this.checked;
	}

	@Override
	public void undoChanges() {
		checked = checkedLast;
	}

	@Override
	public void commmitChanges() {
		checked = checkedLast = checkedNext;
	}

	public SimpleFilterListItem(String key, String name, int count, boolean ischecked) {
		super();
		this.id = key;
		this.name = name;
		this.count = count;
		checked = checkedLast = checkedNext = ischecked;
	}
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public List<RecyclerViewComplete.ValueUpdater<Context>> valueToResId(Context ctx) {
		final List<RecyclerViewComplete.ValueUpdater<Context>> out = new ArrayList<>();
		// Counts above 999 are capped in the label: 1500 shows as "(>999)" and 42 as "(42)".
		out.add(new RecyclerViewComplete.ValueLayoutId("(" + (count > 999 ? ">999" : count) + ")", R.id.tv_count));
		out.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_rating).isVisible(false));

		if (App.hasMapOnRight()) {

			out.add(new RecyclerViewComplete.ValueUpdater<Context>() {

				// -1 means no colour has been captured yet, so a view that is masked before its
				// first unmasked bind keeps whatever colour it has.
				private int initialTextColor = -1;
				@Override
				public int getLayoutId() {
					return R.id.tv_name;
				}
				
				@Override
				public void applyValueLayoutId(Context ctx, View v, boolean masked) {
					TextView tv = (TextView)v;
					if (masked) {
						 tv.setText("");
						 if (initialTextColor != -1) {
							 tv.setTextColor(initialTextColor);
						 }
					}
					else {
						// Captured once per view before any recolouring and kept on the view,
						// so a recycled view keeps its original colour as the initial one.
						Object storedColor = tv.getTag(R.id.tv_name);
						if (storedColor == null) {
							storedColor = tv.getCurrentTextColor();
							tv.setTag(R.id.tv_name, storedColor);
						}
						initialTextColor = (Integer) storedColor;
						tv.setText(name);
						if (checked){
							tv.setTextColor(ctx.getResources().getColor(R.color.green));
						}
						else {
							tv.setTextColor(initialTextColor);
						}
					}
				}
			});
		}
		else 
			out.add(new RecyclerViewComplete.ValueLayoutId(name, R.id.tv_name));
		out.add(new ExternalStateImageSwitcher() {
			protected int getState() {
				// Chooses the checkbox drawable from the checked flag as it stands at the moment
				// getState() is called.
				return checked ? R.drawable.ic_checkbox : R.drawable.ic_checkbox_unchecked;
			}

		});
		return out;
	}

	@Override
	public int getListitemLayoutId() {
		return R.layout.listitem_filter;
	}



}
