/*
 * Collects teasers in insertion order alongside a count that is set separately and not derived
 * from the list size.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.List;

public class TeaserList {
	int count;

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	private final List<Teaser> teasers = new ArrayList<Teaser>();

	public List<Teaser> getTeasers() {
		return teasers;
	}

	public void addTeaser(Teaser t) {
		teasers.add(t);
	}

	/**
	 * Returns the same list instance as getTeasers.
	 */
	public List<Teaser> getActiveTeasers() {
		return teasers;
	}


}
