/*
 * Wraps a FuelType as a radio list entry that is labelled with the type's name; the type can be
 * read or replaced later.
 */
package de.dralalin.tbcommon.data;

import android.support.v4.app.FragmentActivity;

import de.cyrilin.app.localtops.parser.FuelType;

public class FuelTypeListData extends RadioListItem<FragmentActivity> {
    private FuelType type;

	public FuelTypeListData(FuelType type, boolean selected) {
        // The type must be non-null, because its name is read before the field is set.
        super(type.getName(), selected);
		this.type = type;
	}

	@Override
	public int getListitemLayoutId() {
		return -1;
	}

    public FuelType getFuelType() {
        return type;
    }

    public void setFuelType(FuelType type) {
        this.type = type;
    }
}
