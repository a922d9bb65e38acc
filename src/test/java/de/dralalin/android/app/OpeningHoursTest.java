/*
 * Builds opening-hours details from a day table wrapped in a Gson-parsed hit, then checks the
 * rendered week, the open-now answer and the next opening time. directoryOrNull splices the table
 * into hit JSON and lets ForDirectory decide through orNull whether there is anything to show,
 * while directory also requires a result. week renders each day with its name, taken from the
 * Robolectric application, followed by its ranges, or by a range's text when it has no times.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import de.cyrilin.tb.client.model.Hit;
import de.dralalin.android.app.ui.content.OpeningsDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The opening-hours rules the details screen rests on: day codes, closed days, open now, next opening. */
@RunWith(RobolectricTestRunner.class)
public class OpeningHoursTest {

    @Test
    public void dayGroupsAndSingleDaysMakeTheWeek() {
        // 9 = Monday to Friday, 6 = Saturday, 31 = Sunday and holidays; times as "HHmm" or "HH:mm"
        OpeningsDetails hours = directory("{\"9\": [{\"from\": \"0800\", \"to\": \"1200\"}, {\"from\": \"13:00\", \"to\": \"18:30\"}],"
            + " \"6\": [{\"from\": \"09:00\", \"to\": \"13:00\"}], \"31\": [{\"text\": \"nach Vereinbarung\"}]}");
        // Both time spellings come out as "HH:mm": "0800" renders as 08:00 just like "13:00" does.
        // Group 9 fills each of the five weekdays with both of its ranges. The Sunday range has no
        // from time, so its text is shown instead of times.
        assertEquals(List.of(
            "Montag 08:00-12:00 13:00-18:30", "Dienstag 08:00-12:00 13:00-18:30", "Mittwoch 08:00-12:00 13:00-18:30",
            "Donnerstag 08:00-12:00 13:00-18:30", "Freitag 08:00-12:00 13:00-18:30", "Samstag 09:00-13:00",
            "Sonntag nach Vereinbarung"), week(hours));
        // An empty day table gives no details at all rather than an empty week.
        assertNull("no table, no section", directoryOrNull("{}"));
    }

    @Test
    public void openNowAndTheNextOpeningFollowTheClock() {
        // A full-day range must report open at whatever clock time the test happens to run.
        OpeningsDetails always = directory("{\"11\": [{\"from\": \"00:00\", \"to\": \"24:00\"}]}");
        assertNotNull(always.openNow());
        // a night range past midnight counts as open until its end
        OpeningsDetails nights = directory("{\"20\": [{\"from\": \"2200\", \"to\": \"0600\"}]}");
        // The expectation is taken from the real clock, so the test holds at any hour. At 23:00
        // openNow must be non-null, and at 10:00 it must be null.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals(hour >= 22, nights.openNow() != null);

        // The next opening is the 22:00 start, strictly in the future and at most a day ahead. At
        // 23:00 it falls on 22:00 the next day, 23 hours later, which is within the 24-hour limit.
        Calendar next = nights.nextOpening();
        assertEquals(22, next.get(Calendar.HOUR_OF_DAY));
        assertTrue(next.getTimeInMillis() > System.currentTimeMillis());
        assertTrue(next.getTimeInMillis() - System.currentTimeMillis() <= 24L * 3600 * 1000);

        assertNull("holidays only: no weekday opens, no section", directoryOrNull("{\"30\": [{\"from\": \"1000\", \"to\": \"1200\"}]}"));
    }

    /**
     * Fails at the point of building, so a null result does not surface later as a
     * NullPointerException.
     */
    private static OpeningsDetails directory(String daysWithHours) {
        OpeningsDetails details = directoryOrNull(daysWithHours);
        assertNotNull(details);
        return details;
    }

    private static OpeningsDetails directoryOrNull(String daysWithHours) {
        // The argument is inserted raw, so it must itself be a valid JSON object. Only
        // openingHours.daysWithHours differs between calls.
        Hit hit = new Gson().fromJson("{\"niceid\": \"nice-X\", \"openingHours\": {\"daysWithHours\": " + daysWithHours + "}}", Hit.class);
        return new OpeningsDetails.ForDirectory(hit).orNull();
    }

    /** Each day as the day line shows it: its name and its ranges. */
    private static List<String> week(OpeningsDetails hours) {
        Context context = RuntimeEnvironment.getApplication();
        List<String> lines = new ArrayList<>();
        for (OpeningsDetails.Day day : hours.daysWithOpen()) {
            StringBuilder line = new StringBuilder(day.name(context));
            for (OpeningsDetails.FromTo range : day.getRanges()) {
                // A range without a from time shows its text or a placeholder; otherwise it shows
                // "from-to".
                line.append(' ').append(range.getFromText() == null ? range.textOrPlaceholder(context) : range.getFromText() + "-" + range.getToText());
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
