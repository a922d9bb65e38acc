package de.dralalin.tbcommon.data;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.adapter.ExternalStateImageSwitcher;
import de.dralalin.tbcommon.adapter.FilterState;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.guihelper.views.RecyclerViewComplete;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One type of filter aggregates a number of filter list items as its filter items.
 * It also gives the number of hits when this filter criterion is set.
 * Several factory methods here that fill in the relevant filter criteria
 * (id, EntryType, name, type, count, ratingStars).
 */
public class FilterListitem implements RecyclerViewComplete.LayoutConverter<Context>, FilterState {

	/**
	 * To which of the 'filterable' attributes it refers to (category filter, address type filter, opening day filter, etc)
	 */
	public final FilterType type;

	/**
	 * Identifier of this filter item.
	 */
	public final String id;

	/**
	 * Entry type this item filters by (default: all_entries)
	 */
	public final SearchData.EntryType entryType;

	/**
	 * Number of entries matching this criterion.
	 */
	public final int count;

	/**
	 * Label of the filter criterion. Displayed in the left margin.
	 */
	public final String name;

	/**
	 * If type=rating, also contains the number of stars (1-5)
	 */
	final int ratingStars;

	/**
	 * Whether the user has checked this filter item.
	 */
	protected boolean checked;

	/**
	 * Appointment category. Used in case of type=appointment
	 */
	public final String appointmentFilterType;

	/**
	 * Wipe if user set filter item to checked. Item contains wipe action string.
	 */
	private final String wipeActionOnCheck;

	// Recently checked in a directory's state
	private boolean checkedLast;

	// Next (i.E. based on current user interaction) checked in a directory's state
	private boolean checkedNext;


	/**
	 * Enumeration of all possible filter categories available in side bar menus
	 * in directory or search results
	 */
	public enum FilterType {
		category,
		addressType,
		quarter,
		verticalKeyword,
		openingDay,
		rating,
		appointment
	}

	/**
	 * The rating star count picks the star drawable; values outside 1 to 5 give no valid drawable.
	 */
	public static FilterListitem createFromRatingStars(FilterType type, int ratingStars, String id, String name, int count, boolean checked) {
		return new FilterListitem(type, SearchData.EntryType.all_entries, ratingStars, id, name, count, checked, null, null);
	}

	public static FilterListitem createFromName(FilterType type, String name, int count, boolean checked) {
		// The name also serves as the id.
		return new FilterListitem(type, SearchData.EntryType.all_entries, 0, name, name, count, checked, null, null);
	}

	public static FilterListitem createFromTypeWithId(FilterType type, String id, String name, int count, boolean checked) {
		return new FilterListitem(type, SearchData.EntryType.all_entries, 0, id, name, count, checked, null, null);
	}

	public static FilterListitem createFromEntryType(FilterType type, SearchData.EntryType entryType, String name, int count, boolean checked) {
		// Entry type and appointment items get an empty id.
		return new FilterListitem(type, entryType, 0, "", name, count, checked, null, null);
	}

	/**
	 * Creates new item related to the appointment category that will be checked.
	 *
	 * @param type                  Type of the filter item (like opening day, etc)
	 * @param appointmentCategory   The appointment category this filter item is related to
	 * @param name                  Name of the filter item
	 * @param wipeActionOnCheck     Tracking path if this filter item will be checked
	 */
	public static FilterListitem createFromAppointmentType(FilterType type, String appointmentCategory, String name, int count, boolean checked, String wipeActionOnCheck) {
		return new FilterListitem(type, SearchData.EntryType.all_entries, 0, "", name, count, checked, appointmentCategory, wipeActionOnCheck);
	}

	/**
	 * For sidebar filters, in case the user edits sidebar filter settings then cancels, all settings can be reverted.
	 */
	@Override
	public void prepareChanges() {
		// Fills checkedNext from the current state; the value is applied later by commmitChanges.
		checkedNext = checked;
	}

	/**
	 * For sidebar filters, in case the user edits sidebar filter settings then cancels. Reverts to old settings.
	 */
	@Override
	public void undoChanges() {
		// Falls back to the state of the last commit, or to the construction state if nothing has
		// been committed yet.
		checked = checkedLast;
	}

	/**
	 * Take over previously stored values into commmited state...
	 * For sider bar filters, in case the user confirms his new settings, take over his new settings into the system.
	 */
	@Override
	public void commmitChanges() {
		checked = checkedNext;
		// Also store new state as recent state in case he changes his settings again
		checkedLast = checked;
	}

	/**
	 * @param type The filter type itself (for example, its category, keyword, quarter, etc..)
	 * @param entryType The entry type this filter item filters by
	 * @param ratingStars Number of rating stars
	 * @param id The filter item id, e.g. category id, keyword id, quarter id, etc...
	 * @param name Name of this very filter item
	 * @param count Count of hits in the result list that match this very filter criterion
	 * @param checked Whether current user set this checkbox
	 */
	private FilterListitem(FilterType type, SearchData.EntryType entryType, int ratingStars, String id, String name, int count, boolean checked, String appointmentFilterType, String wipeActionOnCheck) {
		this.type = type;
		this.id = id;
		this.entryType = entryType;
		this.name = name;
		this.count = count;
		this.ratingStars = ratingStars;
		this.checked = checked;
		this.appointmentFilterType = appointmentFilterType;
		this.wipeActionOnCheck = wipeActionOnCheck;

		// Both backup states start out equal to checked, so undo or commit right after creation
		// changes nothing.
		this.checkedLast = checked;
		this.checkedNext = checked;

	}

	/**
	 * Sets whether the item has been checked. Wipe tracking about that user checked this particular filter rule
	 *
	 * @param checked Sets whether checked or not.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		// Tracking fires only when an item becomes checked and has an action string, never when it
		// is unchecked.
		if (checked && wipeActionOnCheck != null) {
			Wipe.action(wipeActionOnCheck);
		}
	}

	/**
	 * Returns whether user has set this checkbox
	 */
	public boolean isChecked() {
		return this.checked;
	}

	/**
	 * Returns label of filter rule and count of hits of given filter rule when applied
	 */
	@Override
	public List<RecyclerViewComplete.ValueUpdater<Context>> valueToResId(Context context) {

		List<RecyclerViewComplete.ValueUpdater<Context>> list = new ArrayList<RecyclerViewComplete.ValueUpdater<Context>>();

		// Counting a filter rule refers to the hits you get if you set this filter rule

		String countString;
		// Counts above 999 show as "(>999)", negative counts show nothing, e.g. 42 gives "(42)".
		if (count > 999)
			countString = "(>999)";
		else
			countString = count >= 0 ? String.format(Locale.GERMAN, "(%d)", count) : "";
		list.add(new RecyclerViewComplete.ValueLayoutId(countString, R.id.tv_count));

		// Rating filter item shows its stars
		if (this.ratingStars > 0) {
			int drawableId = this.starsDrawableId();
			list.add(new RecyclerViewComplete.ValueLayoutId(drawableId, R.id.iv_rating).isVisible(true));

			// Name label with wrap_content width, restored to the old width when cleared
			list.add(new RecyclerViewComplete.ValueUpdater<Context>() {
				int oldWidth = 0;

				@Override
				public void applyValueLayoutId(Context context, View view, boolean clear) {
					TextView text = (TextView) view;
					if (clear) {
						text.setText("");
						text.getLayoutParams().width = oldWidth;
						text.getParent().requestLayout();
					} else {
						// Saves the width set in the layout before forcing wrap_content (-2), so
						// clearing can restore it.
						oldWidth = text.getLayoutParams().width;
						text.setText(FilterListitem.this.name);
						text.getLayoutParams().width = -2;
						text.getParent().requestLayout();
					}
				}

				@Override
				public int getLayoutId() {
					return R.id.tv_name;
				}
			});
		} else {
			// in tablet mode, when map on right side will be highlighted its labels when being selected as category
			list.add(new RecyclerViewComplete.ValueLayoutId("", R.id.iv_rating).isVisible(false));
			if (App.hasMapOnRight() && type == FilterType.addressType) {
				list.add(new RecyclerViewComplete.ValueUpdater<Context>() {
					// 0xFFFFFFFF marks a color not yet captured; a real white text color is
					// treated the same and is not restored on clear.
					public int initialTextColor = 0xFFFFFFFF;
					@Override
					public void applyValueLayoutId(Context context, View view, boolean clear) {
						TextView text = (TextView) view;
						if (clear) {
							text.setText("");
							if (initialTextColor != 0xFFFFFFFF)
								text.setTextColor(initialTextColor);
						} else {
							// Stores the normal color once per view, before a checked item is
							// turned green, so unchecked items and cleared rows go back to it.
							Object storedColor = text.getTag(R.id.tv_name);
							if (storedColor == null) {
								storedColor = text.getCurrentTextColor();
								text.setTag(R.id.tv_name, storedColor);
							}
							initialTextColor = (Integer) storedColor;
							text.setText(FilterListitem.this.name);
							if (FilterListitem.this.checked) {
								text.setTextColor(context.getResources().getColor(R.color.green));
							} else {
								text.setTextColor(initialTextColor);
							}
						}
					}
					@Override
					public int getLayoutId() {
						return R.id.tv_name;
					}
				});

			}
			// Normal mode, inserts label
			else {
				list.add(new RecyclerViewComplete.ValueLayoutId(name, R.id.tv_name));
			}
		}

		// The checkbox image is read from checked each time it is drawn, so it follows later
		// setChecked calls.
		list.add(new ExternalStateImageSwitcher() {
			@Override
			protected int getState() {
				if (FilterListitem.this.checked) {
					return R.drawable.ic_checkbox;
				} else {
					return R.drawable.ic_checkbox_unchecked;
				}
			}
		});

		return list;
	}

	/**
	 * Gets drawable id of stars depending on user's rating
	 */
	int starsDrawableId() {
		if (this.ratingStars == 1) {
			return R.drawable.yellow_stars_10;
		} else if (this.ratingStars == 2) {
			return R.drawable.yellow_stars_20;
		} else if (this.ratingStars == 3) {
			return R.drawable.yellow_stars_30;
		} else if (this.ratingStars == 4) {
			return R.drawable.yellow_stars_40;
		} else if (this.ratingStars == 5) {
			return R.drawable.yellow_stars_50;
		} else {
			// Any star count outside 1 to 5 gives -1, which is not a drawable id.
			return -1;
		}

	}

	/**
	 * Creates string that identifies this filter item.
	 */
    String getFingerprintString() {
		if (this.ratingStars > 0) {
			// Puts the star count in front of the name, e.g. 3 stars and "Top" give "3Top", so
			// rating items with the same name differ.
			return this.ratingStars + name;
		}
		return name;
	}

	/**
	 * Layout used for a filter list item.
	 */
    @Override
    public int getListitemLayoutId(){
        return R.layout.listitem_filter;
    }


}
