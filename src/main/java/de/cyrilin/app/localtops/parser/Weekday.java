/*
 * Describes a span of weekdays with a list of hour strings, and gives the day enum a cyclic
 * successor and range iteration.
 */
package de.cyrilin.app.localtops.parser;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class Weekday implements Serializable {
	public enum Day {
		Montag,
		Dienstag,
		Mittwoch,
		Donnerstag,
		Freitag,
		Samstag,
		Sonntag() {
			@Override
			public Day next() {
				return Montag;
			}
		};

		/**
		 * Moves to the next constant by ordinal; Sonntag overrides this to return Montag, so
		 * stepping never runs off the end.
		 */
		public Day next() {
			return values()[ordinal() + 1];
		}

		public Iterator<Day> toIncludingIterator(final Day to) {
			return new Iterator<Weekday.Day>() {
				Day cur = Day.this;

				@Override
				public boolean hasNext() {
					// cur starts at the day the iterator came from, and next advances before
					// returning, so the start day is not yielded. For example,
					// Montag.toIncluding(Mittwoch) yields Dienstag then Mittwoch, and
					// Freitag.toIncluding(Dienstag) wraps through Sonntag. When start equals end,
					// nothing is yielded.
					return cur != to;
				}

				@Override
				public Day next() {
					if (!hasNext()) throw new NoSuchElementException();
					cur = cur.next();
					return cur;
				}

				@Override
				public void remove() {
					throw new UnsupportedOperationException();
				}
			};
		}

		public Iterable<Day> toIncluding(final Day to) {
			return new Iterable<Weekday.Day>() {
				@Override
				public Iterator<Day> iterator() {
					return toIncludingIterator(to);
				}
			};
		}
	}

	Day from;
	Day to;

	public Day getFrom() {
		return from;
	}

	public void setFrom(Day from) {
		this.from = from;
	}

	public Day getTo() {
		return to;
	}

	public void setTo(Day to) {
		this.to = to;
	}

	List<String> hours;

	public List<String> getHours() {
		return hours;
	}

	public void setHours(List<String> hours) {
		this.hours = hours;
	}

	public void addHour(String hour) {
		hours.add(hour);
	}
}
