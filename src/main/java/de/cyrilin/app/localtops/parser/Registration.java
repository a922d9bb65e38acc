/*
 * Holds one registration's notification settings: an id, an unread-message count, push and sound
 * flags, a from/to time window and a set of weekdays. The weekdays are stored as a decimal string
 * bitmask. Every setDays variant ends in the boolean overload, which builds that mask. The isX
 * getters decode the mask again on each call through daysToBinary, and getDaysToInfoList and
 * getDaysText build their German-named views from those getters. Empty times read back as "00:00".
 */
package de.cyrilin.app.localtops.parser;

import de.cyrilin.app.localtops.tools.Logging;
import de.cyrilin.app.localtops.tools.StringTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data structure for registration parameters
 */
public class Registration implements Serializable {

	/**
	 * the id
	 */
	String registrationId;

	/**
	 * the number of unread messages
	 */
	int unreadMessages;

	/**
	 * push is enabled?
	 */
	boolean push;

	/**
	 * The days
	 */
	String days;

	/**
	 * The sound flag
	 */
	boolean sound;

	/**
	 * The uid
	 */
	private static final long serialVersionUID = 630735452668768567L;

	/**
	 * default time
	 */
	private final String DEFAULT_TIME = "00:00";

	/**
	 * The start time
	 */
	String from;

	/**
	 * The stop time
	 */
	String to;

	public Registration() {

	}

	/**
	 * With init true, the window is 08:00–20:00 on all seven days (days "127"). With false, days
	 * stays null, so every isX getter later reads false.
	 */
	public Registration(boolean init) {

		if (init) {
			setFrom("08:00");
			setTo("20:00");
			setDays(true, true, true, true, true, true, true);
		}
	}

	public String getRegistrationId() {
		return registrationId;
	}

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	public int getUnreadMessages() {
		return unreadMessages;
	}

	public void setUnreadMessages(int unreadMessages) {
		this.unreadMessages = unreadMessages;
	}

	public String getDays() {
		return days;
	}

	/**
	 * Stores the raw string without checking it; a non-numeric value later decodes as no days
	 * selected.
	 */
	public void setDays(String days) {
		this.days = days;
	}

	public boolean isPush() {
		return push;
	}

	public void setPush(boolean push) {
		this.push = push;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean hasSound() {
		return sound;
	}

	public void setDays(boolean monday, boolean tuesday, boolean wednesday,
			boolean thursday, boolean friday, boolean saturday, boolean sunday) {

		// Monday is bit 0 (value 1) up to Sunday at bit 6 (value 64). For example, Monday,
		// Wednesday and Friday give 1+4+16=21, stored as "21".
		int accum = 0;

		if (monday)
			accum += 1;
		if (tuesday)
			accum += 2;
		if (wednesday)
			accum += 4;
		if (thursday)
			accum += 8;
		if (friday)
			accum += 16;
		if (saturday)
			accum += 32;
		if (sunday)
			accum += 64;

		this.days = String.valueOf(accum);
	}

	public void setDays(List<DayInfo> days) {

		boolean monday = false;
		boolean tuesday = false;
		boolean wednesday = false;
		boolean thursday = false;
		boolean friday = false;
		boolean saturday = false;
		boolean sunday = false;

		// Only exact German day names match; other names are ignored. If a name repeats, its last
		// entry wins. Days absent from the list count as not chosen.
		for (DayInfo dayInfo : days) {
			if (dayInfo.name.equals("Montag"))
				monday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Dienstag"))
				tuesday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Mittwoch"))
				wednesday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Donnerstag"))
				thursday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Freitag"))
				friday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Samstag"))
				saturday = dayInfo.isChoosen;
			else if (dayInfo.name.equals("Sonntag"))
				sunday = dayInfo.isChoosen;
		}

		setDays(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
	}

	private boolean[] daysToBinary() {
		int daysInt;
		try {
			// Integer.parseInt throws NumberFormatException for null as well as non-numeric text,
			// so both cases are logged and decode as no days.
			daysInt = Integer.parseInt(days);
		} catch (NumberFormatException e) {
			Logging.error("failed to convert Days to int: " + days);
			daysInt = 0;
		}
		boolean[] daysBool = new boolean[7];

		for (int i = 0; i < 7; i++) {
			// Bit i goes to index 6-i, so Monday (bit 0) lands at index 6 and Sunday at index 0.
			// For example, 21 sets indices 6, 4 and 2. Bits above 6 are ignored.
			daysBool[6 - i] = ((1 << i) & daysInt) != 0;
		}

		return daysBool;
	}

	/**
	 * Each day getter reparses days, so the seven calls in the list and text builders each decode
	 * it again.
	 */
	public boolean isMonday() {
		return daysToBinary()[6];
	}

	public boolean isTuesday() {
		return daysToBinary()[5];
	}

	public boolean isWednesday() {
		return daysToBinary()[4];
	}

	public boolean isThursday() {
		return daysToBinary()[3];
	}

	public boolean isFriday() {
		return daysToBinary()[2];
	}

	public boolean isSaturday() {
		return daysToBinary()[1];
	}

	public boolean isSunday() {
		return daysToBinary()[0];
	}

	/**
	 * converts the days to a List of DayInfo
	 * 
	 * @return a List of DayInfo
	 */
	public List<DayInfo> getDaysToInfoList() {

		// Returns the days in Monday-to-Sunday order with the same names setDays(List) matches, so
		// passing the result back keeps the selection.
		List<DayInfo> result = new ArrayList<>();
		result.add(new DayInfo("Montag", isMonday()));
		result.add(new DayInfo("Dienstag", isTuesday()));
		result.add(new DayInfo("Mittwoch", isWednesday()));
		result.add(new DayInfo("Donnerstag", isThursday()));
		result.add(new DayInfo("Freitag", isFriday()));
		result.add(new DayInfo("Samstag", isSaturday()));
		result.add(new DayInfo("Sonntag", isSunday()));

		return result;
	}

	/**
	 * get the days as text
	 * 
	 * @return the days as text
	 */
	public String getDaysText() {

		List<String> result = new ArrayList<>();
		if (isMonday())
			result.add("Mo");
		if (isTuesday())
			result.add("Di");
		if (isWednesday())
			result.add("Mi");
		if (isThursday())
			result.add("Do");
		if (isFriday())
			result.add("Fr");
		if (isSaturday())
			result.add("Sa");
		if (isSunday())
			result.add("So");

		StringBuilder text = new StringBuilder();
		// The index is advanced before the size check, so the separator is added only when another
		// entry follows. Mo, Mi, Fr gives "Mo, Mi, Fr"; no selected days gives "".
		for (int i = 0; i < result.size();) {
			String day = result.get(i);
			i++;
			if (i < result.size())
				day += ", ";
			text.append(day);
		}

		return text.toString();
	}

	public String getFrom() {
		// An empty start falls back to "00:00", so getFromHours and getFromMinutes also work from
		// that default.
		if (StringTool.isEmpty(from))
			return DEFAULT_TIME;
		return from;
	}

	public int getFromMinutes() {
		return StringTool.getMinutes(getFrom());
	}

	public int getFromHours() {
		return StringTool.getHours(getFrom());
	}

	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Joins the two numbers, each formatted by StringTool.numberToString, with a colon, the form
	 * that getFromHours and getFromMinutes read back.
	 */
	public void setFrom(int hour, int minute) {
		this.from = StringTool.numberToString(hour) + ":"
				+ StringTool.numberToString(minute);
	}

	public String getTo() {
		// Like getFrom, an empty stop time reads as "00:00".
		if (StringTool.isEmpty(to))
			return DEFAULT_TIME;
		return to;
	}

	public int getToMinutes() {
		return StringTool.getMinutes(getTo());
	}

	public int getToHours() {
		return StringTool.getHours(getTo());
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setTo(int hour, int minute) {
		this.to = StringTool.numberToString(hour) + ":"
				+ StringTool.numberToString(minute);
	}

}
