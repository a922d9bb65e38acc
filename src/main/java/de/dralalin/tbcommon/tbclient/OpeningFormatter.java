/*
 * Turns the opening-hours model into an open or closed status with a display text, and into a list
 * of per-day openings. determineOpenedState first takes the server-supplied state from
 * primaryOpeningTextFromIntervals. Unless that state already yields an end time, it scans today's
 * intervals in the weekly table and then up to seven following days. getStateInformationForTime
 * runs this check and rebuilds the final text from the chosen times. Day lookups translate
 * Calendar weekdays into the table's keys, with day-group codes as a fallback, and every visible
 * string comes through the abstract getString and getStringArray.
 */
package de.dralalin.tbcommon.tbclient;

import android.content.Context;

import com.google.common.base.Strings;

import de.dralalin.android.R;
import de.dralalin.tbcommon.data.ExpandableDirectoryHits;
import de.dralalin.tbcommon.data.Opening;
import de.dralalin.tbcommon.data.OpeningDaygroupDefinitions;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.tb.client.model.OhInfo;
import de.cyrilin.tb.client.model.OhInfoDayTime;
import de.cyrilin.tb.client.model.OpeningHours;
import de.cyrilin.tb.client.model.OpeningTimes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * formatting opening times is not an easy job, therefore I've separated this into an own class
 * <p>
 * It is made as abstract class in order to be able to test. So provide tests only by overriding getString etc.
 */
public abstract class OpeningFormatter<S> {
    /**
     * Shared formatter backed by an Android Context; format arguments are passed to getString only
     * when there are any, so a call without them uses the plain resource lookup.
     */
    public static final OpeningFormatter<Context> instance = new OpeningFormatter<Context>() {
        @Override
        protected String getString(Context context, int resId, Object... args) {
            if (args != null && args.length != 0) {
                return context.getString(resId, args);
            }
            return context.getString(resId);
        }

        @Override
        protected String[] getStringArray(Context context, int resId) {
            return context.getResources().getStringArray(resId);
        }
    };
    /**
     * Accepts H:M with one or two digits in each part, as used by toFourDigitsTime.
     */
    private static final Pattern fromColonSeparated = Pattern.compile("^(\\d\\d?):(\\d\\d?)$");
    /**
     * Reads hours and minutes with optional surrounding spaces and an optional colon, and the
     * minutes take two digits, so 0930, 930 and 9:30 all give 9 and 30, and 2400 gives 24 and 0.
     */
    private static final Pattern hoursMinutesSelector = Pattern.compile("^\\s*(\\d\\d?):?(\\d\\d|(?=<:)\\d)\\s*$");

    /**
     * determines whether the opening hours are open at the given time and which opening times apply
     */
    public OpenedStatus determineOpenedState(OpeningHours aOh, Calendar aNow, S context) {
        if (aOh == null) {
            return null;
        }
        // The server-side state comes first. A non-empty state text means it is open with known
        // times, and that is returned as is. An open or closed state without text is refined from
        // the weekly table below.
        OpenedStatus lReturn = primaryOpeningTextFromIntervals(aOh, aNow, context);
        if (lReturn == null) {
            lReturn = new OpenedStatus();
        } else if (!Strings.isNullOrEmpty(lReturn.stateInformation)) {
            // open with a known end time
            return lReturn;
        }
        Map<String, List<OpeningTimes>> daysWithHours = aOh.getDaysWithHours();
        if (daysWithHours == null || daysWithHours.isEmpty()) {
            // Without a weekly table only the primary state is known; keep it with a short text.
            if (Boolean.TRUE.equals(lReturn.open)) {
                lReturn.stateInformation = getString(context, R.string.open_primary_just_open);
            }
            // Without a weekly table the result is null unless the primary info gave a state.
            return lReturn.open == null ? null : lReturn;
        }

        // A null time means the current time.
        Calendar lToday = aNow != null ? aNow : Calendar.getInstance();
        // 1 is sunday, ..., 7 is saturday
        int lDayOfWeek = lToday.get(Calendar.DAY_OF_WEEK);
        // lets find today
        List<OpeningTimes> lTmpList = getOpeningsForDayOfWeek(daysWithHours, lDayOfWeek);
        if (lTmpList == null) {
            lTmpList = new ArrayList<OpeningTimes>();
        }
        // if day not found or no values, then create an empty 00:00 to 00:00
        // closed is nothing more zero of opening times, isnt it?
        if (lTmpList.isEmpty()) {
            // The 0000 to 0000 placeholder starts at minute 0, so for any time after 00:00 it can
            // neither contain now nor lie ahead, and the loop falls through to the following days.
            lTmpList.add(new OpeningTimes.Modifiable().from("0000").to("0000"));
        }

        // Counts minutes since midnight; for example, 14:30 gives 870.
        int lNow = lToday.get(Calendar.HOUR_OF_DAY) * 60 + lToday.get(Calendar.MINUTE);

        // One matcher is reset for each time string rather than built anew.
        Matcher lMatcher = hoursMinutesSelector.matcher("");
        for (OpeningTimes lTimes : lTmpList) {
            boolean lStartOk = false;
            boolean lEndOk = false;
            // A time that does not parse keeps these defaults of 00:00 and 24:00, but an interval
            // only counts as open when both of its ends parsed.
            int lOpenFromHours = 0;
            int lOpenFromMin = 0;
            int lOpenUntilHours = 24;
            int lOpenUntilMin = 0;

            lMatcher.reset(Strings.nullToEmpty(lTimes.getFrom()));
            if (lMatcher.matches()) {
                lOpenFromHours = Integer.parseInt(lMatcher.group(1));
                lOpenFromMin = Integer.parseInt(lMatcher.group(2));
                lStartOk = true;
            }

            lMatcher.reset(Strings.nullToEmpty(lTimes.getTo()));
            if (lMatcher.matches()) {
                lOpenUntilHours = Integer.parseInt(lMatcher.group(1));
                lOpenUntilMin = Integer.parseInt(lMatcher.group(2));
                lEndOk = true;
            }
            int lStart = lOpenFromHours * 60 + lOpenFromMin;
            int lEnd = lOpenUntilHours * 60 + lOpenUntilMin;
            // Both ends are inclusive: with now at 870, an interval of 0900 to 1800 spans 540 to
            // 1080 and matches, and exactly 18:00 still counts as open.
            if (lStartOk && lEndOk && lStart <= lNow && lNow <= lEnd) {
                // is open, we just can leave here
                lReturn.open = true;
                lReturn.currentOpeningTimesDayOfWeek = lDayOfWeek;
                lReturn.currentOpeningTimes = new OpeningTimes.Modifiable().from(lTimes.getFrom())
                        .to(lTimes.getTo());
                return lReturn;
            }

            // if now is before, set next opening
            if (lNow < lStart) {
                // The first interval that starts after now ends the scan, so the next opening it
                // reports is the earliest only when the day's intervals are sorted by start. A
                // start that did not parse stays 0 and never lies ahead.
                lReturn.open = false;
                lReturn.nextOpeningTimesDayOfWeek = lDayOfWeek;
                lReturn.nextOpeningTimes = new OpeningTimes.Modifiable().from(lTimes.getFrom())
                        .to(lTimes.getTo());
                return lReturn;
            }
        }

        // we are still here, so, what about future days?
        OpeningTimes lNextOpen = null;

        lTmpList = null;
        // Walks seven days ahead with wrap-around, so Saturday 7 moves to Sunday 1. The seventh
        // step lands on today's weekday again, so a place open only on this weekday yields its
        // first interval a week later.
        for (int i = 1; i < 8; ++i) // real: 1..7
        {
            // next day
            ++lDayOfWeek;
            if (lDayOfWeek > 7) {
                lDayOfWeek = 1;
            }
            lTmpList = getOpeningsForDayOfWeek(daysWithHours, lDayOfWeek);
            // is a next day found
            if (lTmpList != null && !lTmpList.isEmpty()) {
                // ok, found
                break;
            }
        }
        // the first opening of the next day with openings
        if (lTmpList != null && !lTmpList.isEmpty()) {
            // Only the first interval of that day is used, and it is used only when both from and
            // to have text.
            lNextOpen = lTmpList.get(0);
            if (StringFormatTool.hasText(lNextOpen.getFrom()) && StringFormatTool.hasText(lNextOpen.getTo())) {
                lReturn.open = false;
                lReturn.nextOpeningTimesDayOfWeek = lDayOfWeek;
                lReturn.nextOpeningTimes = new OpeningTimes.Modifiable().from(lNextOpen.getFrom())
                        .to(lNextOpen.getTo());
                return lReturn;
            }
        }

        // no info for open or close
        lReturn.open = null;
        // A primary open or closed state that reaches this point is also replaced by unknown.
        return lReturn;
    }

    /**
     * Reads the server's OhInfo and returns null when it is missing or its state is neither OPEN
     * nor CLOSED. A CLOSED state gives a closed status without times. An OPEN state gives an open
     * status for today's weekday, carrying whichever of from and until are given and a closing
     * text.
     */
    private OpenedStatus primaryOpeningTextFromIntervals(OpeningHours aOh, Calendar aNow, S context) {
        // first try to get text from primary dates
        OhInfo lOhInfo = aOh.getOhInfo();
        if (lOhInfo != null) {
            // open or closed
            OpenedStatus lReturn = new OpenedStatus();

            OhInfo.StateEnum state = lOhInfo.getState();
            if (state == OhInfo.StateEnum.OPEN) {
                // open now
                lReturn.open = true;
            } else if (state == OhInfo.StateEnum.CLOSED) {
                lReturn.open = false;
            }
            if (lReturn.open == Boolean.TRUE) {
                OhInfoDayTime lFrom = lOhInfo.getFrom();
                OhInfoDayTime lUntil = lOhInfo.getUntil();

                String lOpenFromStr = lFrom == null ? null : lFrom.getTime();
                String lOpenUntilStr = lUntil == null ? null : lUntil.getTime();

                lReturn.currentOpeningTimesDayOfWeek = (aNow != null ? aNow : Calendar.getInstance())
                        .get(Calendar.DAY_OF_WEEK);

                // Times and text are set only when at least one bound is known; otherwise the
                // state text stays empty and the weekly table decides.
                if (lOpenFromStr != null || lOpenUntilStr != null) {
                    lReturn.currentOpeningTimes = new OpeningTimes.Modifiable();
                    lReturn.currentOpeningTimes.setFrom(lOpenFromStr);
                    lReturn.currentOpeningTimes.setTo(lOpenUntilStr);

                    lReturn.stateInformation = getString(
                            context,
                            R.string.open_primary_to,
                            lReturn.currentOpeningTimes.getTo()
                    );
                }
                return lReturn;
            } else if (lReturn.open != null) {
                return lReturn;
            }
        }
        return null;
    }

    private static String toFourDigitsTime(String aValue) {
        Matcher lMatcher = fromColonSeparated.matcher(aValue);
        if (lMatcher.matches()) {
            return Strings.padStart(lMatcher.group(1), 2, '0') + Strings.padStart(lMatcher.group(2), 2, '0');
        }
        return aValue;
    }

    /**
     * Every display string passes through here, so a subclass can supply strings without Android
     * resources.
     */
    protected abstract String getString(final S context, int resId, Object... args);

    protected abstract String[] getStringArray(final S context, int resId);

    /**
     * get the opened list for the given day
     * <p>
     * map keys go from 1 (monday) to 7 (sunday)
     */
    private List<OpeningTimes> getOpeningsForDayOfWeek(Map<String, List<OpeningTimes>> aMap, int aDayOfWeek) {
        // Translates Calendar's Sunday-first weekdays into the Monday-first keys; for example,
        // Calendar.SUNDAY, which is 1, becomes "7". Any number outside the seven weekdays leaves
        // the key null, and the result is then null.
        String lDay = null;
        // calendar days are 1 ... 7, 1st is sunday
        switch (aDayOfWeek) {
            case Calendar.MONDAY:
                lDay = "1";
                break;
            case Calendar.TUESDAY:
                lDay = "2";
                break;
            case Calendar.WEDNESDAY:
                lDay = "3";
                break;
            case Calendar.THURSDAY:
                lDay = "4";
                break;
            case Calendar.FRIDAY:
                lDay = "5";
                break;
            case Calendar.SATURDAY:
                lDay = "6";
                break;
            case Calendar.SUNDAY:
                lDay = "7";
                break;
        }
        // is a day given?
        if (lDay != null) {
            // yes, get
            List<OpeningTimes> lTmpList = aMap.get(lDay);
            if (lTmpList != null) {
                // ok, found
                return lTmpList;
            }
            // ok, apparently no normal stuff delivered
            // try some known groups
            for (Integer lPossibleDay : OpeningDaygroupDefinitions.instance.getCodesForDay(Integer.parseInt(lDay))) {
                // When the single-day key is missing, the day-group codes for that day are tried
                // in the order they are returned, and the first key present in the map wins.
                lTmpList = aMap.get(lPossibleDay + "");
                if (lTmpList != null) {
                    return lTmpList;
                }
            }
        }
        return null;
    }

    public OpenedStatus getStateInformationForTime(
            OpeningHours currentOpening,
            Calendar instanceFromDetailActivity,
            S context
    ) {
        // An unknown state, or one without the times it needs, is returned unchanged. Otherwise
        // the text is rebuilt from a weekday label and the HH:MM of the closing time or of the
        // next opening.
        OpenedStatus info = determineOpenedState(currentOpening, instanceFromDetailActivity, context);
        if (info != null && info.open != null) {
            // Primary state without any times: keep the text already set.
            if (info.open ? info.currentOpeningTimes == null : info.nextOpeningTimes == null) {
                return info;
            }
            // The calendar is cloned here, so it must not be null once a state with times is
            // found.
            Calendar cal = (Calendar) (instanceFromDetailActivity).clone();
            Calendar tomorrow = (Calendar) (instanceFromDetailActivity).clone();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            Calendar nextOpening = Calendar.getInstance();
            // A cleared calendar leaves only the weekday, hour and minute to be set, which is all
            // that the comparison and formatting below read; an unset hour and minute read as
            // 00:00.
            nextOpening.clear();
            if (info.open) {
                // open: show the closing time unless open around the clock
                if (info.currentOpeningTimes != null) {
                    // Falls back to today's weekday when no day was recorded.
                    nextOpening.set(
                            Calendar.DAY_OF_WEEK,
                            info.currentOpeningTimesDayOfWeek < 0
                                    ? cal.get(Calendar.DAY_OF_WEEK)
                                    : info.currentOpeningTimesDayOfWeek
                    );

                    // Only the exact strings 0000 and 2400 count as round the clock; 00:00 to
                    // 24:00 written with colons goes on to the normal closing text.
                    if ("0000".equals(info.currentOpeningTimes.getFrom())
                            && "2400".equals(info.currentOpeningTimes.getTo())) {
                        // always open
                        info.stateInformation = getString(
                                context,
                                R.string.open24
                        );
                        return info;
                    } else {
                        // End time is next change
                        Matcher lEndMatcher = hoursMinutesSelector
                                .matcher(Nullsafe.string(info.currentOpeningTimes.getTo()));
                        // If the end time does not parse, the hour and minute stay at 00:00.
                        if (lEndMatcher.matches()) {
                            nextOpening.set(Calendar.HOUR_OF_DAY, Integer.parseInt(lEndMatcher.group(1)));
                            nextOpening.set(Calendar.MINUTE, Integer.parseInt(lEndMatcher.group(2)));
                        }
                    }
                }
            } else {
                // When closed, nextOpeningTimes is set here; a status without it returned above.
                nextOpening.set(Calendar.DAY_OF_WEEK, info.nextOpeningTimesDayOfWeek);
                // Open from is next opening
                Matcher lStartMatcher = hoursMinutesSelector
                        .matcher(Nullsafe.string(info.nextOpeningTimes.getFrom()));
                // A start time that does not parse likewise shows as 00:00.
                if (lStartMatcher.matches()) {
                    nextOpening.set(Calendar.HOUR_OF_DAY, Integer.parseInt(lStartMatcher.group(1)));
                    nextOpening.set(Calendar.MINUTE, Integer.parseInt(lStartMatcher.group(2)));
                }
            }

            String tday;

            // Only the weekday is compared. The same weekday as now gives no label, even for an
            // opening a week away. The next weekday gives the tomorrow text, and any other day
            // gives its German short name.
            if (cal.get(Calendar.DAY_OF_WEEK) == nextOpening.get(Calendar.DAY_OF_WEEK)) {
                tday = "";
            } else if (tomorrow.get(Calendar.DAY_OF_WEEK) == nextOpening.get(Calendar.DAY_OF_WEEK)) {
                tday = getString(
                        context,
                        de.cyrilin.app.contact.R.string.day_tomorrow
                );
            } else {
                SimpleDateFormat format = new SimpleDateFormat("EE", Locale.GERMAN);
                tday = format.format(nextOpening.getTime());
            }

            // Collapsing repeated spaces and trimming removes the gap that an empty day label
            // leaves in the open-until or open-from text.
            info.stateInformation = (info.isOpen()
                    ? getString(context, R.string.open_primary_day_to, tday, String.format(
                    "%tH:%tM",
                    nextOpening,
                    nextOpening
            ))
                    : getString(context, R.string.open_primary_from, tday, String.format(
                    "%tH:%tM",
                    nextOpening,
                    nextOpening
            ))).replaceAll(" {2,}", " ").trim();
        }
        return info;
    }

    /**
     * converts the opening hours into a list of openings, the textual info is appended last
     */
    public void convertOpenings(
            OpeningHours aOpeningHours,
            String aTextuell, List<Opening> aOpenings,
            S context,
            ExpandableDirectoryHits.Item aItem // für das EarlyDetection
    ) {

        // Null hours leave the caller's list untouched; otherwise the list is cleared and
        // refilled.
        if (aOpeningHours == null) {
            return;
        }

        aOpenings.clear();

        String[] lDaysOffset1 = getStringArray(context, R.array.days_offset_1);
        String[] lDaysOffset20 = getStringArray(context, R.array.days_offset_20);
        String[] lDaysOffset30 = getStringArray(context, R.array.days_offset_30);

        // day codes are offsets into the day name arrays starting at 1, 20 or 30
        for (Map.Entry<String, List<OpeningTimes>> lEntry : Nullsafe.mapWithoutNullKeysOrValues(aOpeningHours
                .getDaysWithHours()).entrySet()) {
            // Openings are added in the map's iteration order, one for each interval.
            String lDayStr = lEntry.getKey();
            try {
                int lDay = Integer.parseInt(lDayStr);
                for (OpeningTimes lTime : lEntry.getValue()) {
                    // A code d uses days_offset_1[d-1] when it fits that array. Otherwise codes
                    // from 20 use days_offset_20[d-20], and past that array codes from 30 use
                    // days_offset_30[d-30]. For example, code 3 takes entry 2 of the first array
                    // if that array has at least three names. Codes that fit no array, such as 0,
                    // are dropped silently.
                    if ((lDay - 1) >= 0) {
                        if ((lDay - 1) < lDaysOffset1.length) {
                            aOpenings.add(new Opening(lDaysOffset1[lDay - 1], lTime.getFrom(), lTime.getTo()));
                        } else if ((lDay - 20) >= 0) {
                            if ((lDay - 20) < lDaysOffset20.length) {
                                aOpenings.add(new Opening(lDaysOffset20[lDay - 20], lTime.getFrom(), lTime.getTo()));
                            } else if ((lDay - 30) >= 0 && (lDay - 30) < lDaysOffset30.length) {
                                aOpenings.add(new Opening(lDaysOffset30[lDay - 30], lTime.getFrom(), lTime.getTo()));
                            }
                        }
                    }
                }

            } catch (NumberFormatException ex) {
                // if day is not a number, skip it
                Log.warn("day not a number", ex, lDayStr);
                // A key that is not a number is logged and reported with the item's data source,
                // then skipped, while the remaining days are still converted.
                EarlyDetection.log(
                        ex,
                        EDLevel.Warning,
                        EDContext.Detailseite,
                        EDCategory.Interface,
                        EDDatasource.from(aItem),
                        "day not a number",
                        lDayStr
                );
            }
        }

        // normal text
        if (StringFormatTool.hasText(aTextuell)) {
            aOpenings.add(new Opening(aTextuell));
        }

    }
}
