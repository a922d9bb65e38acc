/*
 * Robolectric tests drive TBMainActivity the way a user would: they click real views, then poll
 * with AppStart.waitFor until the asynchronous loads have settled. Each test then checks both the
 * screen and the JSON that the LocalTopsDispatcher of AppStart.server() has collected. The search
 * and booking helpers lead from the appointments tab to a hit list. The view, tap, tapRow,
 * tapFirstFreeDay and firstSlot helpers step through an LtAppointmentFragment, and offers,
 * quotation, pick, step, lastStep and fill drive a QuotationFragment; the tests read the child
 * count of its vfQuotationContainer as the number of the step being shown. The shown, text and
 * collect helpers walk view trees, and every helper waits for its target before acting on it.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import de.dralalin.android.app.databinding.FragmentTbAppointmentsBinding;
import de.dralalin.android.app.databinding.FragmentTbOffersBinding;
import de.dralalin.android.app.databinding.FragmentTbWhereWhatBinding;
import de.dralalin.android.app.databinding.FragmentTransactionsHistoryBinding;
import de.dralalin.android.app.ui.content.DbHitlistFragment;
import de.dralalin.android.app.ui.content.FragmentTransactionsHistory;
import de.dralalin.android.nativebooking.LtAppointmentFragment;
import de.dralalin.android.quotations.QuotationFragment;
import de.dralalin.android.quotations.databinding.ViewQuotationLastStepBinding;
import de.dralalin.android.quotations.databinding.ViewQuotationStepBinding;
import de.dralalin.android.standin.StandInServers;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Appointments and offers from the bottom navigation, the native booking of an appointment, and
 * quotation requests from the offers and the Angebotsservice links.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookingTest {

    /** Each trade of the offers tab opens the quotation form of its template. */
    @Test
    public void offerShortcutOpensItsQuotationForm() throws Exception {
        // Try-with-resources closes the controller when the test ends, including when an assertion
        // fails, so no activity carries over into the next test.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            FragmentTbOffersBinding tab = offers(main);
            // The retargeting area becoming visible is the sign that the tab has finished loading;
            // clicking shortcuts before that point could hit an empty or changing list.
            AppStart.waitFor("tab.areaInquiryRetargeting.getVisibility() == View.VISIBLE", () -> tab.areaInquiryRetargeting.getVisibility() == View.VISIBLE);
            // Maler, Garten, Bodenbelag, Elektriker, Fenster
            String[] firstQuestions = {"Was soll gestrichen werden?", "Was ist zu tun?", "Welcher Belag soll verlegt werden?", "Worum geht es?", "Wie viele Fenster?"};
            // Index i serves both as the adapter position of a shortcut and as the index of its
            // expected first question, so the order of the array must match the order of the
            // shortcut list.
            for (int i = 0; i < firstQuestions.length; i++) {
                // The binding is fetched again on every pass because the back press at the end of
                // the previous pass returned from the form, and the tab's view may have been
                // recreated.
                RecyclerView shortcuts = offers(main).fastSearchItemContainer;
                shortcuts.scrollToPosition(i);
                // Idling lets the scroll lay out the row. findViewHolderForAdapterPosition returns
                // null for a position that has not been bound, and the next line would then throw.
                AppStart.idle();
                shortcuts.findViewHolderForAdapterPosition(i).itemView.performClick();
                QuotationFragment form = quotation(main);
                // The form is on its first step once the container holds exactly one child.
                AppStart.waitFor("form.getBinding().vfQuotationContainer.getChildCount() == 1", () -> form.getBinding().vfQuotationContainer.getChildCount() == 1);
                assertEquals(firstQuestions[i], step(form).tvQuotationQuestion.getText().toString());
                // Going back returns to the offers tab, so the next pass starts from the same
                // place.
                main.getOnBackPressedDispatcher().onBackPressed();
                AppStart.idle();
            }
        }
    }

    /**
     * The inquiry button leads through the template list, where row 0 is taken, and a second list,
     * where row 1 is taken, to a typed answer and the contact step. The newest request on the
     * server must carry these choices.
     */
    @Test
    public void filledQuotationRequestReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            offers(main).buttonSendInquiry.performClick();
            QuotationFragment form = quotation(main);
            // Step numbers start at 1: pick waits until the container holds that many children and
            // then taps the given row of that step's list.
            pick(form, 1, 0);           // template list: Maler
            pick(form, 2, 1);           // Fassade
            // After the two picks, the third step shows a single-line input.
            AppStart.waitFor("form.getBinding().vfQuotationContainer.getChildCount() == 3", () -> form.getBinding().vfQuotationContainer.getChildCount() == 3);
            step(form).etQuotationInputSingleLine.setText("40");
            AppStart.idle();
            // Continuing submits the typed answer; the fourth child is the last step, which holds
            // the contact fields.
            form.getBinding().menuStepContinue.performClick();
            AppStart.waitFor("form.getBinding().vfQuotationContainer.getChildCount() == 4", () -> form.getBinding().vfQuotationContainer.getChildCount() == 4);
            ViewQuotationLastStepBinding last = lastStep(form);
            // Besides filling in the fields, fill checks that sending stays disabled until the
            // phone number is entered last.
            fill(last, "Muster", "Erika", "erika@example.org", "53111", "Bonn", "0228 1234");
            assertTrue(last.btnSubmitQuotation.isEnabled());
            last.btnSubmitQuotation.performClick();
            // The confirmation dialog appears only after submitting, so the request is read from
            // the dispatcher only once the dialog is there.
            AppStart.waitFor("dialogText().contains(main.getString(R.string.quotation_sent))", () -> dialogText().contains(main.getString(R.string.quotation_sent)));

            List<JsonObject> sent = localTops().quotationRequests();
            // A form also leaves requests on the server while it is still being filled in (see
            // quotationLinksOpenTheirForm), so only the newest entry is checked, and it must be
            // marked completed.
            JsonObject request = sent.get(sent.size() - 1);
            assertTrue(request.get("completed").getAsBoolean());
            assertEquals("7", request.get("template").getAsString());
            // Answers are JSON arrays of strings, and toString gives the compact form; row 1 of
            // the second list arrives under key q7-1, and the typed "40" arrives under q7-2.
            assertEquals("[\"aussen\"]", request.getAsJsonObject("answers").get("q7-1").toString());
            assertEquals("[\"40\"]", request.getAsJsonObject("answers").get("q7-2").toString());
            JsonObject customer = request.getAsJsonObject("customer");
            // The gender is asserted even though fill sets no gender field.
            assertEquals("Frau", customer.get("gender").getAsString());
            assertEquals("Muster", customer.get("name").getAsString());
            assertEquals("Erika", customer.get("firstName").getAsString());
            assertEquals("53111", customer.get("zip").getAsString());
            assertEquals("Bonn", customer.get("city").getAsString());
        }
    }

    /**
     * A required field may not stay empty: the contact form keeps its send button off while one
     * is, and a blank answer to a required question comes back refused with the app's own text.
     */
    @Test
    public void requiredFieldsLeftEmpty() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // The helper returns with the refusal dialog still open.
            blankRequiredAnswerRefused(main);
            List<JsonObject> sent = localTops().quotationRequests();
            // The blank answer never reaches the server: the newest request has no q7-2, the key
            // under which the filled test finds its typed answer.
            assertFalse(sent.get(sent.size() - 1).getAsJsonObject("answers").has("q7-2"));
        }
    }

    /** OK on the error of a refused answer goes back one step: the form asks its first question again. */
    @Test
    public void refusedAnswerGoesBackOneStep() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            QuotationFragment form = blankRequiredAnswerRefused(main);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the dialog close and the form react to OK before anything is checked.
            AppStart.idle();
            // Comparing identity rules out a newly opened form that would merely show the same
            // question.
            assertTrue("the form stays open", AppStart.currentFragment(main) == form);
            // A single child means the second step is gone and the first step is current again.
            assertEquals(1, form.getBinding().vfQuotationContainer.getChildCount());
            assertEquals("Was soll gestrichen werden?", step(form).tvQuotationQuestion.getText().toString());
        }
    }

    /**
     * An appointment booked step by step from the appointments tab: its search lists the salon with
     * its provider's button, whose native booking goes through intro, service, staff, day, time,
     * contact data and confirmation. The booking reaches the server and shows in the tab's booking
     * history, and its time is offered no more.
     */
    @Test
    public void appointmentBookedStepByStep() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // booking returns null when the provider opens no native booking; in that case the
            // calls that follow throw.
            LtAppointmentFragment booking = booking(main, "Friseure");
            // The intro step is ready once it shows the salon's name.
            AppStart.waitFor("text(booking.requireView()).contains(\"Salon Haarwerk\")", () -> text(booking.requireView()).contains("Salon Haarwerk"));
            tap(booking, R.id.ltapp_next);
            tapRow(booking, "Haarschnitt");
            tapRow(booking, "Anna");
            // The day's number is kept so it can later be compared with the booked date.
            String day = tapFirstFreeDay(booking);
            // The first offered slot is read before it is tapped, so it can be compared with what
            // was booked and with what the second search offers.
            String slot = firstSlot(booking);
            ((View) shown(rows(booking), v -> v.getId() == R.id.ltapp_time_details_from).getParent().getParent()).performClick();
            // The tap on the slot row, made on the line above through the row view two levels
            // above the start-time text, moves on to the contact step.
            AppStart.idle();

            // Field ids and their values are paired by index.
            int[] contact = {R.id.ltapp_booking_name, R.id.ltapp_booking_lastname, R.id.ltapp_booking_mail, R.id.ltapp_booking_phone};
            String[] values = {"Erika", "Muster", "erika@example.org", "0228 1234"};
            for (int i = 0; i < contact.length; i++) {
                // The check runs before each field is set, so the last pass verifies that the
                // button is still off when only the phone is missing.
                assertFalse("booking stays off while a field is empty", view(booking, R.id.ltapp_booking_book).isClickable());
                ((TextView) view(booking, contact[i])).setText(values[i]);
            }
            // Booking opens a confirmation dialog; pressing its positive button sends the booking.
            tap(booking, R.id.ltapp_booking_book);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The outro text appears only after the server has answered, so from here on the
            // booking can be read from the dispatcher.
            AppStart.waitFor("text(booking.requireView()).contains(\"Ihr Termin ist gebucht: Haarschnitt bei Anna am \")", () -> text(booking.requireView()).contains("Ihr Termin ist gebucht: Haarschnitt bei Anna am "));

            List<JsonObject> booked = localTops().bookings();
            JsonObject last = booked.get(booked.size() - 1);
            // All five fields are joined into one string, so a mismatch shows all of them in a
            // single message.
            assertEquals("salon-haarwerk svc-cut st-anna Muster 0228 1234", last.get("company").getAsString() + " "
                + last.get("service").getAsString() + " " + last.get("staff").getAsString() + " "
                + last.get("lastName").getAsString() + " " + last.get("phone").getAsString());
            // The slot reads "<day text> <start>", and the server's time is cut to its first five
            // characters, so "10:30:00" becomes "10:30". The date has to end in the tapped day
            // padded to two digits, so day "5" must match "-05".
            assertTrue(slot + " booked as " + last, slot.endsWith(" " + last.get("time").getAsString().substring(0, 5))
                && last.get("date").getAsString().endsWith(String.format("-%02d", Integer.parseInt(day))));

            // The outro button leaves the booking. The loop below then presses back at most three
            // times and stops early once the appointments tab is current.
            tap(booking, R.id.ltapp_outro_button);
            for (int i = 0; i < 3 && !(AppStart.currentFragment(main) instanceof TBAppointmentsFragment); i++) {
                main.getOnBackPressedDispatcher().onBackPressed(); // hit list, search, appointments tab
                AppStart.idle();
            }
            // The binding is read from the view that is current now, because the tab may have been
            // rebuilt.
            FragmentTbAppointmentsBinding tab = DataBindingUtil.getBinding(AppStart.currentFragment(main).requireView());
            AppStart.waitFor("text(tab.transactionsHistory.getRoot()).contains(\"Salon Haarwerk\")", () -> text(tab.transactionsHistory.getRoot()).contains("Salon Haarwerk"));

            // A second run along the same path, up to the day step, shows what is offered after
            // the booking.
            LtAppointmentFragment again = booking(main, "Friseure");
            AppStart.waitFor("text(again.requireView()).contains(\"Salon Haarwerk\")", () -> text(again.requireView()).contains("Salon Haarwerk"));
            tap(again, R.id.ltapp_next);
            tapRow(again, "Haarschnitt");
            tapRow(again, "Anna");
            tapFirstFreeDay(again);
            // Once the first slot is taken, the first slot offered must differ from it.
            assertFalse("the booked time " + slot + " is offered no more", slot.equals(firstSlot(again)));

            // the booking history: the booking's details, opened from the tab's list, cancel it
            for (int i = 0; i < 4 && !(AppStart.currentFragment(main) instanceof TBAppointmentsFragment); i++) {
                // Up to four levels have to be popped this time, because the second booking is
                // still open.
                main.getOnBackPressedDispatcher().onBackPressed(); // booking, hit list, search, appointments tab
                AppStart.idle();
            }
            // The binding is read again, since the tab's view may be new after the back presses.
            View history = DataBindingUtil.<FragmentTbAppointmentsBinding>getBinding(AppStart.currentFragment(main).requireView()).transactionsHistory.getRoot();
            // Only a shown history item counts; hidden placeholders are skipped.
            AppStart.waitFor("shown(history, v -> v.getId() == R.id.cl_transaction_history_item) != null", () -> shown(history, v -> v.getId() == R.id.cl_transaction_history_item) != null);
            shown(history, v -> v.getId() == R.id.cl_transaction_history_item).performClick();
            // The details page is ready once it shows the booked company's address line.
            AppStart.waitFor("AppStart.currentFragment(main) instanceof FragmentTransactionsHistory && text(AppStart.currentFragment(main).requireView()).contains(\"Hermannstraße 7, 53225 Bonn\")", () -> AppStart.currentFragment(main) instanceof FragmentTransactionsHistory
                && text(AppStart.currentFragment(main).requireView()).contains("Hermannstraße 7, 53225 Bonn"));
            FragmentTransactionsHistoryBinding page = DataBindingUtil.getBinding(AppStart.currentFragment(main).requireView());
            View details = page.transactionsHistoryDetails.getRoot();
            ((View) shown(details, v -> v.getId() == R.id.cancel).getParent()).performClick();
            // Idling lets the tap on the cancel view's parent open its confirmation dialog before
            // the dialog is looked up.
            AppStart.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The cancellation has to reach both sides: the newest booking on the server gains a
            // cancelled key, and the details show the canceled text.
            AppStart.waitFor("localTopsBooking().has(\"cancelled\") && text(details).contains(main.getString(R.string.canceled))", () -> localTopsBooking().has("cancelled") && text(details).contains(main.getString(R.string.canceled)));
            // After cancelling, no cancel view is shown, so the booking cannot be cancelled a
            // second time.
            assertTrue("no second cancel", shown(details, v -> v.getId() == R.id.cancel) == null);
            // The back press here switches the page's vfContent back to its first child, the full
            // list, instead of leaving the fragment.
            main.getOnBackPressedDispatcher().onBackPressed();
            AppStart.idle();
            assertEquals("the full history", 0, page.vfContent.getDisplayedChild());
            assertTrue(text(page.transactionsHistoryFull.getRoot()).contains("Salon Haarwerk"));
        }
    }

    /**
     * The day step's calendar pages through the next two months, each offering the salon's opening
     * days (Tuesday to Saturday) of that month.
     */
    @Test
    public void nextMonthsOfferTheirOpeningDays() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            LtAppointmentFragment booking = booking(main, "Friseure");
            AppStart.waitFor("text(booking.requireView()).contains(\"Salon Haarwerk\")", () -> text(booking.requireView()).contains("Salon Haarwerk"));
            tap(booking, R.id.ltapp_next);
            tapRow(booking, "Haarschnitt");
            tapRow(booking, "Anna");
            // This only waits for the calendar of the day step to be shown; the returned view is
            // not needed.
            view(booking, R.id.ltapp_date_calendar);
            TextView headline = booking.requireView().findViewById(R.id.acal_month);
            // Offered days are drawn in tb_red, so comparing text colours is how the test tells
            // free days apart from the rest.
            int free = ContextCompat.getColor(booking.requireContext(), R.color.tb_red);
            for (int ahead = 1; ahead <= 2; ahead++) {
                tap(booking, R.id.acal_next);
                // The expected month comes from the clock at run time, so the calendar must count
                // its months from the same current month.
                YearMonth month = YearMonth.now().plusMonths(ahead);
                // The headline is compared with the full German month name followed by the year.
                String name = month.atDay(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMAN));
                AppStart.waitFor("the calendar shows " + name, () -> name.equals(headline.getText().toString()));
                List<String> opening = new ArrayList<>();
                // For a month whose 1st falls on a Monday, day 1 is left out and day 2, a Tuesday,
                // is the first expected day.
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    DayOfWeek w = month.atDay(d).getDayOfWeek();
                    if (w != DayOfWeek.SUNDAY && w != DayOfWeek.MONDAY) {
                        opening.add(String.valueOf(d));
                    }
                }
                List<String> offered = new ArrayList<>();
                // Texts are collected in view order, so the equality check also requires the days
                // to appear in ascending order.
                collect(booking.requireView().findViewById(R.id.acal_weeklines), v -> v instanceof TextView && v.isShown()
                    && ((TextView) v).getCurrentTextColor() == free, offered);
                assertEquals(name, opening, offered);
            }
        }
    }

    /**
     * The walk is depth first. A matching view adds its text and its children are not visited. The
     * predicate must only match TextViews, or the cast throws. Unlike shown, visibility is checked
     * only if the predicate checks it.
     */
    private static void collect(View v, Predicate<View> match, List<String> texts) {
        if (match.test(v)) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, texts);
            }
        }
    }

    /**
     * An appointment search saved from the hit list's teaser by a user who has not allowed
     * notifications (off on Android 13+ until allowed): "Termin finden" starts the search, a
     * dialog confirms it and asks for notifications, and closing it hides the teaser.
     */
    @Test
    public void savedAppointmentSearchIsConfirmed() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // With notifications disabled on the shadow manager, the confirmation dialog also asks
            // for them.
            shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
            RecyclerView hits = search(main, "Friseur");
            // laidOut is applied on every poll so that the hit list's rows, the teaser among them,
            // are created.
            AppStart.waitFor("shown(laidOut(hits), v -> v.getId() == R.id.find_appointment) != null", () -> shown(laidOut(hits), v -> v.getId() == R.id.find_appointment) != null);
            // The teaser is kept so that, after the dialog, the same view instance can be checked
            // as hidden.
            View teaser = shown(hits, v -> v.getId() == R.id.find_appointment);
            teaser.performClick();
            // The search terms fill the message's two placeholders, so the dialog has to echo
            // "Friseur" and "Bonn".
            String confirmation = main.getString(R.string.appointment_search_notification_permission_message, "Friseur", "Bonn");
            AppStart.waitFor("dialogText().equals(confirmation)", () -> dialogText().equals(confirmation));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The negative button closes the dialog, and the teaser must then no longer be shown.
            AppStart.waitFor("!teaser.isShown()", () -> !teaser.isShown());
        }
    }

    /**
     * Any failure, including an empty list, becomes an AssertionError, so callers need no throws
     * clause, as with the condition lambda at the cancel step.
     */
    private static JsonObject localTopsBooking() {
        try {
            List<JsonObject> booked = localTops().bookings();
            return booked.get(booked.size() - 1);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A provider that does not know the company sends the booking to its web page instead. */
    @Test
    public void unknownCompanyFallsBackToTheWebBooking() throws Exception {
        // Here booking returns null, because navigation ends at the web view rather than at the
        // native booking.
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            booking(main, "Zahnärzte");
            AppStart.waitFor("main.getNavController().getCurrentDestination().getId() == R.id.tb_web_view_fragment", () -> main.getNavController().getCurrentDestination().getId() == R.id.tb_web_view_fragment);
            // The web page's address reaches the web view as the url argument of the current back
            // stack entry.
            assertEquals("https://booking.example/agendize/telefonbuch/praxis-lindner/",
                main.getNavController().getCurrentBackStackEntry().getArguments().getString("url"));
        }
    }

    /**
     * The quotation form from the Angebotsservice links: the global action without arguments
     * offers the templates, and a record's link starts the one-to-one request for it.
     */
    @Test
    public void quotationLinksOpenTheirForm() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            // newIntent delivers the link to the running activity, just as a link opened from
            // outside would arrive.
            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/Angebotsservice/Angebote")));
            QuotationFragment templates = quotation(main);
            AppStart.waitFor("templates.getBinding().vfQuotationContainer.getChildCount() == 1", () -> templates.getBinding().vfQuotationContainer.getChildCount() == 1);
            ListView list = step(templates).lvQuotationListInput;
            AppStart.waitFor("list.getCount() > 0", () -> list.getCount() > 0);
            // The first row's view is built straight from the adapter, so the check does not
            // depend on the list having been laid out.
            assertTrue(text(list.getAdapter().getView(0, null, list)).contains("Maler"));

            c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/Angebotsservice/Angebot/nice-E03")));
            // Waiting for a QuotationFragment other than the templates one makes sure the record's
            // link opened a new form.
            AppStart.waitFor("AppStart.currentFragment(main) instanceof QuotationFragment && AppStart.currentFragment(main) != templates", () -> AppStart.currentFragment(main) instanceof QuotationFragment && AppStart.currentFragment(main) != templates);
            QuotationFragment record = quotation(main);
            AppStart.waitFor("record.getBinding().vfQuotationContainer.getChildCount() == 1", () -> record.getBinding().vfQuotationContainer.getChildCount() == 1);
            // Opening the form is enough for the server to have a request for this record.
            List<JsonObject> started = localTops().quotationRequests();
            assertEquals("nice-E03", started.get(started.size() - 1).get("record").getAsString());
            // the template of the record's category (a hairdresser's)
            assertEquals("Für welchen Anlass?", step(record).tvQuotationQuestion.getText().toString());
        }
    }

    /** The first shown view, depth first, that matches. */
    private static View shown(View v, Predicate<View> match) {
        // isShown is false whenever an ancestor is hidden, so a hidden subtree is skipped as a
        // whole.
        if (!v.isShown()) {
            return null;
        }
        // A view is tested before its children, so a matching group is returned even if one of its
        // children also matches.
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        // The result is null when no shown view in the tree matches.
        return null;
    }

    /**
     * Searches for the word in Bonn from the appointments tab and taps the booking button of the
     * one hit; returns the native booking it opens (null when it opens none).
     */
    private static LtAppointmentFragment booking(TBMainActivity main, String what) throws Exception {
        // Every call starts a new search from the appointments tab, whatever screen is current.
        RecyclerView hits = search(main, what);
        String label = main.getString(R.string.transaction_appointment_book);
        // The hit list is laid out again on every poll, because its rows are created only by
        // layout.
        AppStart.waitFor("shown(laidOut(hits), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())) != null", () -> shown(laidOut(hits), v -> v instanceof TextView && label.contentEquals(((TextView) v).getText())) != null);
        // The label text itself may not be clickable; the first clickable shown view under its
        // parent, possibly the parent itself, receives the click.
        View button = shown(hits, v -> v instanceof TextView && label.contentEquals(((TextView) v).getText()));
        shown((View) button.getParent(), View::isClickable).performClick();
        AppStart.idle();
        // The result is null whenever the click leads anywhere else, for example to the web view.
        return AppStart.currentFragment(main) instanceof LtAppointmentFragment ? (LtAppointmentFragment) AppStart.currentFragment(main) : null;
    }

    /** Searches for the word in Bonn from the appointments tab; returns the hit list. */
    private static RecyclerView search(TBMainActivity main, String what) throws Exception {
        main.navigateToAppointments();
        AppStart.waitFor("AppStart.currentFragment(main) instanceof TBAppointmentsFragment", () -> AppStart.currentFragment(main) instanceof TBAppointmentsFragment);
        FragmentTbAppointmentsBinding tab = DataBindingUtil.getBinding(AppStart.currentFragment(main).requireView());
        // Tapping the tab's "what" field opens the separate search screen, which is then waited
        // for.
        tab.etSearchWhat.performClick();
        AppStart.waitFor("AppStart.currentFragment(main) instanceof TBWhereWhatFragment", () -> AppStart.currentFragment(main) instanceof TBWhereWhatFragment);
        FragmentTbWhereWhatBinding search = DataBindingUtil.getBinding(AppStart.currentFragment(main).requireView());
        search.etSearchWhat.setText(what);
        search.etSearchWhere.setText("Bonn");
        // Idling lets the typed text settle before find is tapped.
        AppStart.idle();
        search.tvFind.performClick();
        AppStart.waitFor("AppStart.currentFragment(main) instanceof DbHitlistFragment", () -> AppStart.currentFragment(main) instanceof DbHitlistFragment);
        return ((DbHitlistFragment) AppStart.currentFragment(main)).binding.rvTbHitlist;
    }

    private static View view(LtAppointmentFragment booking, int id) throws Exception {
        // This waits until a shown view with the id exists and then looks it up again; the first
        // match in depth-first order wins.
        AppStart.waitFor("shown(booking.requireView(), v -> v.getId() == id) != null", () -> shown(booking.requireView(), v -> v.getId() == id) != null);
        return shown(booking.requireView(), v -> v.getId() == id);
    }

    private static void tap(LtAppointmentFragment booking, int id) throws Exception {
        view(booking, id).performClick();
        // Idling after each click lets the step change before the next lookup.
        AppStart.idle();
    }

    /** The list of the step shown, laid out so that its rows exist. */
    private static RecyclerView rows(LtAppointmentFragment booking) {
        // The first shown RecyclerView is taken as the list of the current step; if none exists,
        // laidOut throws.
        return laidOut((RecyclerView) shown(booking.requireView(), v -> v instanceof RecyclerView));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView only creates its rows when it is measured and laid out; the fixed exact
        // size gives it room for rows without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the row of the shown step's list that shows the text. */
    private static void tapRow(LtAppointmentFragment booking, String label) throws Exception {
        // A row is a direct child of the RecyclerView. Matching uses contains, so the first shown
        // row whose text includes the label is chosen.
        Predicate<View> row = v -> v.getParent() instanceof RecyclerView && text(v).contains(label);
        // The list is checked first because rows would throw if the step had no list yet.
        AppStart.waitFor("shown(booking.requireView(), v -> v instanceof RecyclerView) != null && shown(rows(booking), row) != null", () -> shown(booking.requireView(), v -> v instanceof RecyclerView) != null && shown(rows(booking), row) != null);
        shown(rows(booking), row).performClick();
        AppStart.idle();
    }

    /** Taps the first day the calendar offers, a later month's if this one has none; returns it. */
    private static String tapFirstFreeDay(LtAppointmentFragment booking) throws Exception {
        int free = ContextCompat.getColor(booking.requireContext(), R.color.tb_red);
        // A free day is a red text whose grandparent is acal_weeklines; other red texts do not
        // count.
        Predicate<View> freeDay = v -> v instanceof TextView && ((TextView) v).getCurrentTextColor() == free
            && v.getParent() != null && ((View) v.getParent()).getParent() == booking.requireView().findViewById(R.id.acal_weeklines);
        view(booking, R.id.ltapp_date_calendar);
        // The calendar pages forward one month at a time until a month shows a free day.
        while (shown(booking.requireView(), freeDay) == null) {
            tap(booking, R.id.acal_next);
        }
        TextView day = (TextView) shown(booking.requireView(), freeDay);
        // The number is read before the click, since the click moves on to the time step.
        String number = day.getText().toString();
        day.performClick();
        AppStart.idle();
        return number;
    }

    /** Day and start of the first time the time step offers. */
    private static String firstSlot(LtAppointmentFragment booking) throws Exception {
        // The wait ends once the time step's list shows a start time, which means its rows exist.
        AppStart.waitFor("shown(booking.requireView(), v -> v instanceof RecyclerView) != null && shown(rows(booking), v -> v.getId() == R.id.ltapp_time_details_from) != null", () -> shown(booking.requireView(), v -> v instanceof RecyclerView) != null
            && shown(rows(booking), v -> v.getId() == R.id.ltapp_time_details_from) != null);
        RecyclerView list = rows(booking);
        // The day text and the start text are joined with one space; appointmentBookedStepByStep
        // relies on that space when it matches the booked time.
        return ((TextView) shown(list, v -> v.getId() == R.id.ltapp_time_day)).getText() + " "
            + ((TextView) shown(list, v -> v.getId() == R.id.ltapp_time_details_from)).getText();
    }

    private static FragmentTbOffersBinding offers(TBMainActivity main) throws Exception {
        // Returns the binding of the offers tab, but only once it has at least one shortcut in its
        // list.
        main.navigateToOffers();
        AppStart.waitFor("AppStart.currentFragment(main) instanceof TBOffersFragment", () -> AppStart.currentFragment(main) instanceof TBOffersFragment);
        FragmentTbOffersBinding b = DataBindingUtil.getBinding(AppStart.currentFragment(main).getView());
        // The shortcut list has to hold rows before any caller uses it.
        AppStart.waitFor("b.fastSearchItemContainer.getChildCount() > 0", () -> b.fastSearchItemContainer.getChildCount() > 0);
        return b;
    }

    private static QuotationFragment quotation(TBMainActivity main) throws Exception {
        // Waits for a QuotationFragment to be current and returns it; any QuotationFragment
        // satisfies the wait, even one opened earlier.
        AppStart.waitFor("AppStart.currentFragment(main) instanceof QuotationFragment", () -> AppStart.currentFragment(main) instanceof QuotationFragment);
        return (QuotationFragment) AppStart.currentFragment(main);
    }

    /**
     * Opens the first quotation form, picks the first row of its first step and sends a blank
     * answer to the required second; waits until the refusal shows the app's own text.
     */
    private static QuotationFragment blankRequiredAnswerRefused(TBMainActivity main) throws Exception {
        // The first shortcut is the first child that has been laid out;
        // offerShortcutOpensItsQuotationForm expects it to open the painting form.
        offers(main).fastSearchItemContainer.getChildAt(0).performClick();
        QuotationFragment form = quotation(main);
        pick(form, 1, 0);
        // Two children mean the second question, a single-line input, is current.
        AppStart.waitFor("form.getBinding().vfQuotationContainer.getChildCount() == 2", () -> form.getBinding().vfQuotationContainer.getChildCount() == 2);
        // An answer of only spaces counts as blank; the refusal has to come back for it.
        step(form).etQuotationInputSingleLine.setText("   ");
        AppStart.idle();
        form.getBinding().menuStepContinue.performClick();
        // The wait ends once the refusal dialog shows the app's default error message.
        AppStart.waitFor("dialogText().contains(main.getString(R.string.quotation_default_error_msg))", () -> dialogText().contains(main.getString(R.string.quotation_default_error_msg)));
        return form;
    }

    /** Waits for the step with the given number and taps the row of its list. */
    private static void pick(QuotationFragment form, int stepNumber, int row) throws Exception {
        // The step being waited for is the one whose number equals the child count.
        AppStart.waitFor("form.getBinding().vfQuotationContainer.getChildCount() == stepNumber", () -> form.getBinding().vfQuotationContainer.getChildCount() == stepNumber);
        ListView list = step(form).lvQuotationListInput;
        // The row index is passed as both position and id, with no view, so the list's item
        // listener sees the same value twice.
        list.performItemClick(null, row, row);
        AppStart.idle();
    }

    private static ViewQuotationStepBinding step(QuotationFragment form) {
        // Returns the binding of the container's current view, but the caller has to know which
        // layout that view uses. The generic result is not checked here, and it is null if the
        // view has no binding.
        return DataBindingUtil.getBinding(form.getBinding().vfQuotationContainer.getCurrentView());
    }

    private static ViewQuotationLastStepBinding lastStep(QuotationFragment form) {
        // Reads the same current view as step, but typed as the last step, so it must only be
        // called once the contact step is current.
        return DataBindingUtil.getBinding(form.getBinding().vfQuotationContainer.getCurrentView());
    }

    /**
     * Values are given in the order surname, first name, email, zip, city, phone. The phone comes
     * last so the send button can be checked before it is filled in.
     */
    private static void fill(ViewQuotationLastStepBinding last, String... values) {
        last.etQuotationSurname.setText(values[0]);
        last.etQuotationFirstName.setText(values[1]);
        last.etQuotationEmail.setText(values[2]);
        last.etQuotationZip.setText(values[3]);
        last.etQuotationCity.setText(values[4]);
        AppStart.idle();
        assertFalse("send stays off while the phone is empty", last.btnSubmitQuotation.isEnabled());
        // The asterisk in the hint marks the phone field as required.
        assertEquals("the required phone is marked", "Telefonnummer*", last.etQuotationPhone.getHint().toString());
        last.etQuotationPhone.setText(values[5]);
        AppStart.idle();
    }

    /**
     * The result is an empty string when the latest dialog is not an AlertDialog or is not
     * showing. This lets waitFor conditions keep polling instead of failing.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof AlertDialog) || !d.isShowing()) {
            return "";
        }
        // A dialog without a message view also gives an empty string.
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Builds the text of a view tree, depth first: a TextView gives its text, and a group gives
     * each child's text followed by a space. A group holding "A" and a group with "B" gives "A B
     * "; any other view gives "".
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }

    private static LocalTopsDispatcher localTops() throws Exception {
        // Casts the server's dispatcher to StandInServers.Routing to reach its
        // LocalTopsDispatcher, which holds the requests and bookings the tests read.
        return ((StandInServers.Routing) AppStart.server().getDispatcher()).localTops();
    }
}
