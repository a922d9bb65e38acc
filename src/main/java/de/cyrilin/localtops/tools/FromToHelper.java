/*
 * Converts opening-hours data between the forms used by the server and the UI. A seven-bit day
 * mask maps to named day entries and back, and chosen days can be shown as short text. The weekday
 * enum yields inclusive day ranges that wrap around the week. Server map entries keyed like "1-5"
 * are parsed into immutable day-range groups, and "HH:MM" strings can be split into hours and
 * minutes.
 */
package de.cyrilin.localtops.tools;

import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.localtops.client.model.FromTo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public class FromToHelper {
    /**
     * info about a day for from-to-selection
     * The numeric day representation starts with Monday=0, ends with Sunday=6 and is represented as a bit in the 32bit int
     */
    public static class DayInfo
    {
        /**
         * German day name; its first two characters are used as the short label.
         */
        String name;
        boolean isChosen;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChosen() {
            return isChosen;
        }

        public void setChosen(boolean chosen) {
            isChosen = chosen;
        }

        public DayInfo(String name, boolean chosen) {
            this.name = name;
            isChosen = chosen;
        }
    }

    /**
     * returns list of day information (name, isChosen) for current from-to-settings
     */
    public static List<DayInfo> getDateInfo(int days)
    {
        List<DayInfo> dates = new ArrayList<>();
        // Bit i of the mask marks day i, so days = 5 (binary 101) marks Montag and Mittwoch. For a
        // negative mask every remainder is 0 or -1, so no day is marked.
        dates.add(new DayInfo("Montag", days%2==1));
        dates.add(new DayInfo("Dienstag", ((days>>1)%2)==1));
        dates.add(new DayInfo("Mittwoch", ((days>>2)%2)==1));
        dates.add(new DayInfo("Donnerstag", ((days>>3)%2)==1));
        dates.add(new DayInfo("Freitag", ((days>>4)%2)==1));
        dates.add(new DayInfo("Samstag", ((days>>5)%2)==1));
        dates.add(new DayInfo("Sonntag", ((days>>6)%2)==1));
        return dates;
    }

    /**
     * converts list of days to integer representation
     */
    public static int getDayInt(List<DayInfo> days)
    {
        // List position i sets bit 1<<i, which is the inverse of getDateInfo, so Montag and
        // Mittwoch chosen gives 1 + 4 = 5.
        int retVal = 0;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).isChosen())
            {
                retVal+=1<<i;
            }
        }
        return retVal;
    }

    public static String getCheckedDaysText(List<DayInfo> dayList)
    {
        StringBuilder sb = new StringBuilder();
        String connector = "";
        for (DayInfo day : dayList) {
            if (day.isChosen())
            {
                sb.append(connector);
                // Names shorter than two characters would throw StringIndexOutOfBoundsException.
                // With no day chosen the result is "".
                sb.append(day.name.substring(0,2));
                connector = ", ";
            }
        }
        return sb.toString();
    }

    /**
     * The seven weekdays take ordinals 0 to 6 from Monday. Other (ordinal 7) stands for any key
     * that is not a day number.
     */
    public enum FromToWeekday
    {
        Montag,
        Dienstag,
        Mittwoch,
        Donnerstag,
        Freitag,
        Samstag,
        Sonntag,
        Other {
            @Override
            public Iterator<FromToWeekday> toIncludingIterator(FromToWeekday end) {
                // Other always yields exactly itself, whatever end is given.
                return ImmutableList.of(Other).iterator();
            }
        };

        /**
         * returns all days from this day to the specified day, inclusive
         */
        public Iterator<FromToWeekday> toIncludingIterator(FromToWeekday end) {
            // end must be one of the seven weekdays; if it is Other, a walk from a weekday never
            // reaches it and hasNext stays true.
            return new Iterator<FromToWeekday>() {
                FromToWeekday cur = FromToWeekday.this;
                boolean endReached = false;
                @Override
                public boolean hasNext() {
                    return !endReached;
                }

                @Override
                public FromToWeekday next() {
                    if(!hasNext())
                        throw new NoSuchElementException();
                    FromToWeekday local = cur;
                    // The flag is set only after end itself is returned, so the range includes
                    // end, and from == end yields one day.
                    if(cur == end)
                        endReached = true;
                    // Stepping modulo 7 wraps Sonntag to Montag and keeps Other out of the cycle,
                    // so Samstag to Dienstag gives Sa, So, Mo, Di.
                    cur = values()[(cur.ordinal() + 1) % 7];
                    return local;
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        public Iterable<FromToWeekday> toIncluding(FromToWeekday end) {
            return new Iterable<FromToWeekday>() {
                @Nonnull
                @Override
                public Iterator<FromToWeekday> iterator() {
                    // Each iterator() call starts a fresh walk, so the Iterable can be traversed
                    // more than once.
                    return toIncludingIterator(end);
                }
            };
        }
        public Iterable<String> namesToIncluding(FromToWeekday end, String otherReplacement) {
            // Lazy view: the names are computed during iteration, with Other or null replaced by
            // the caller's text.
            return Iterables.transform(toIncluding(end), (day) -> (day == null || day == Other)?otherReplacement:day.name());
        }
    }

    public static class FromToGroup implements Serializable{
        @Nonnull
        public final FromToWeekday from;
        @Nonnull
        public final FromToWeekday to;
        @Nonnull
        public final ImmutableList<FromTo> hours;

        @Nonnull
        public FromToWeekday getFrom() {
            return from;
        }

        @Nonnull
        public FromToWeekday getTo() {
            return to;
        }

        @Nonnull
        public ImmutableList<FromTo> getHours() {
            return hours;
        }

        public FromToGroup(FromToWeekday from, FromToWeekday to, ImmutableList<FromTo> hours) {
            this.from = from;
            this.to = to;
            this.hours = hours;
        }

        /**
         * Day numbers in the key are 1-based: "1-5" gives Montag to Freitag and "3" gives Mittwoch
         * to Mittwoch. "8" selects Other, while 0 or anything above 8 throws
         * ArrayIndexOutOfBoundsException. Any other key becomes Other to Other.
         */
        public static FromToGroup parse(Map.Entry<String,List<FromTo>> entry)
        {
            String dayKey = entry.getKey();
            List<FromTo> value = entry.getValue();
            Pattern pattern = Pattern.compile("(\\d+)(?:-(\\d+))?");
            Matcher matcher = pattern.matcher(dayKey);
                FromToWeekday from = null;
                FromToWeekday to = null;
                if(matcher.matches())
                {
                    String d1 = matcher.group(1);
                    String d2 = matcher.group(2);
                    from = FromToWeekday.values()[Integer.parseInt(d1)-1];
                    if(d2 != null) {
                        to = FromToWeekday.values()[Integer.parseInt(d2)-1];
                    }
                    else {
                        to = from;
                    }
                }
                else
                {
                    from = FromToWeekday.Other;
                    to = FromToWeekday.Other;
                }



            // from and to are always set at this point, so the entry is rejected only for a null
            // or empty hours list.
            if (from == null || to == null || entry.getValue() == null || entry.getValue().isEmpty()) {
                Log.debug("FromToHelper", "could not parse", entry);
                return null;
            }
            // Guava's copyOf throws NullPointerException if the hours list contains a null
            // element.
            return new FromToGroup(from,to, ImmutableList.copyOf(value));
        }

        public Iterable<FromToWeekday> days()
        {
            return from.toIncluding(to);
        }

        public Iterable<String> dayNames(String otherReplacement)
        {
            return from.namesToIncluding(to, otherReplacement);
        }
    }

    @Nonnull
    public static ImmutableList<FromToGroup> mapAsFromToGroups(Map<String, List<FromTo>> map)
    {
        if (map == null) {
            return ImmutableList.of();
        }

        // Rejected entries come back as null from parse and are filtered out. The result keeps the
        // map's entry order, and copyOf materialises the lazy views.
        return ImmutableList.copyOf(Iterables.filter(Collections2.transform(map.entrySet(), FromToGroup::parse), Predicates.notNull()));
    }

    /**
     * "08:30" gives 8. Input without a colon such as "8", or "8:" (split drops the trailing empty
     * part), gives 0, as does a non-numeric hour.
     */
    public static int getHours(String text)
    {
        if (text == null) return 0;

        String[] parts = text.split(":");

        if (parts.length < 2) return 0;

        try {
            return Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "08:30" gives 30; input without a usable minute part, such as "12:3x", gives 0.
     */
    public static int getMinutes(String text)
    {
        if (text == null) return 0;

        String[] parts = text.split(":");

        if (parts.length < 2) return 0;

        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
