/*
 * Accumulates themes in insertion order with a count stored as given, independent of how many
 * themes were added.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.List;

public class ThemeList {
	final List<Theme> themes = new ArrayList<Theme>();
	int count;

	public ThemeList() {

	}

	public ThemeList(int count) {
		this.count = count;
	}

	public List<Theme> getThemes() {
		return themes;
	}

	public void addThemes(Theme theme) {
		themes.add(theme);
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}
}
