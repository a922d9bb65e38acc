/*
 * Collects Retargeting entries appended one at a time, with a count that is set separately and
 * never derived from the list size.
 */
package de.cyrilin.app.localtops.parser;

import java.util.ArrayList;
import java.util.List;

public class RetargetingList {

	int count;

	final List<Retargeting> retargetings = new ArrayList<>();

	public RetargetingList() {

	}

	public List<Retargeting> getRetargeting() {
		return retargetings;
	}

	public void addRetargeting(Retargeting retargeting) {
		this.retargetings.add(retargeting);
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {

		return count;
	}
}
