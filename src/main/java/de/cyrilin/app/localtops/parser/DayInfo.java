/*
 * Serializable pair of a day name and whether that day is chosen, with getters, setters and a
 * readable toString.
 */
package de.cyrilin.app.localtops.parser;

import java.io.Serializable;

public class DayInfo implements Serializable {

	private static final long serialVersionUID = -8511359638981981002L;
	String name;
	boolean isChoosen;

	@Override
	public String toString() {
		// Example: name Mon, chosen true prints Name: Mon, isChoosen: true.
		return "Name: " + name + ", isChoosen: " + isChoosen;
	}

	public DayInfo(String name, boolean isChoosen) {
		this.name = name;
		this.isChoosen = isChoosen;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setIsChoosen(boolean isChoosen) {
		this.isChoosen = isChoosen;
	}

	public boolean getIsChoosen() {
		return isChoosen;
	}
}
