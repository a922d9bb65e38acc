package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import de.dralalin.android.app.databinding.FragmentTbOffersBinding;
import de.dralalin.android.quotations.QuotationFragment;
import de.dralalin.android.quotations.databinding.ViewQuotationLastStepBinding;
import de.dralalin.android.quotations.databinding.ViewQuotationStepBinding;
import de.dralalin.android.standin.StandInServers;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Appointments and offers from the bottom navigation, the native booking of an appointment, and
 * quotation requests from the offers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BookingTest {

    @Test
    public void offerShortcutOpensItsQuotationForm() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            FragmentTbOffersBinding b = offers(main);
            await(() -> b.areaInquiryRetargeting.getVisibility() == View.VISIBLE);
            await(() -> b.fastSearchItemContainer.getChildCount() > 0);
            b.fastSearchItemContainer.getChildAt(0).performClick(); // "Maler"
            QuotationFragment form = quotation(main);
            await(() -> form.getBinding().vfQuotationContainer.getChildCount() == 1);
            assertEquals("Was soll gestrichen werden?", step(form).tvQuotationQuestion.getText().toString());
        }
    }

    @Test
    public void filledQuotationRequestReachesTheServer() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = c.get();
            offers(main).buttonSendInquiry.performClick();
            QuotationFragment form = quotation(main);
            pick(form, 1, 0);           // template list: Maler
            pick(form, 2, 1);           // Fassade
            await(() -> form.getBinding().vfQuotationContainer.getChildCount() == 3);
            step(form).etQuotationInputSingleLine.setText("40");
            idle();
            form.getBinding().menuStepContinue.performClick();
            await(() -> form.getBinding().vfQuotationContainer.getChildCount() == 4);
            ViewQuotationLastStepBinding last = lastStep(form);
            fill(last, "Muster", "Erika", "erika@example.org", "53111", "Bonn", "0228 1234");
            assertTrue(last.btnSubmitQuotation.isEnabled());
            last.btnSubmitQuotation.performClick();
            await(() -> dialogText().contains(main.getString(R.string.quotation_sent)));

            List<JsonObject> sent = localTops().quotationRequests();
            JsonObject request = sent.get(sent.size() - 1);
            assertTrue(request.get("completed").getAsBoolean());
            assertEquals("7", request.get("template").getAsString());
            assertEquals("[\"aussen\"]", request.getAsJsonObject("answers").get("q7-1").toString());
            assertEquals("[\"40\"]", request.getAsJsonObject("answers").get("q7-2").toString());
            JsonObject customer = request.getAsJsonObject("customer");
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
            offers(main).fastSearchItemContainer.getChildAt(0).performClick();
            QuotationFragment form = quotation(main);
            pick(form, 1, 0);
            await(() -> form.getBinding().vfQuotationContainer.getChildCount() == 2);
            step(form).etQuotationInputSingleLine.setText("   ");
            idle();
            form.getBinding().menuStepContinue.performClick();
            await(() -> dialogText().contains(main.getString(R.string.quotation_default_error_msg)));
            List<JsonObject> sent = localTops().quotationRequests();
            assertFalse(sent.get(sent.size() - 1).getAsJsonObject("answers").has("q7-2"));
        }
    }

    private static void setText(TBMainActivity main, int id, String value) {
        ((TextView) shown(main.getWindow().getDecorView(), v -> v.getId() == id)).setText(value);
        idle();
    }

    /** The first shown view, depth first, that matches. */
    private static View shown(View v, Predicate<View> match) {
        if (!v.isShown()) {
            return null;
        }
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
        return null;
    }

    private static FragmentTbOffersBinding offers(TBMainActivity main) throws Exception {
        main.navigateToOffers();
        await(() -> AppStart.currentFragment(main) instanceof TBOffersFragment);
        FragmentTbOffersBinding b = DataBindingUtil.getBinding(AppStart.currentFragment(main).getView());
        await(() -> b.fastSearchItemContainer.getChildCount() > 0);
        return b;
    }

    private static QuotationFragment quotation(TBMainActivity main) throws Exception {
        await(() -> AppStart.currentFragment(main) instanceof QuotationFragment);
        return (QuotationFragment) AppStart.currentFragment(main);
    }

    /** Waits for the step with the given number and taps the row of its list. */
    private static void pick(QuotationFragment form, int stepNumber, int row) throws Exception {
        await(() -> form.getBinding().vfQuotationContainer.getChildCount() == stepNumber);
        ListView list = step(form).lvQuotationListInput;
        list.performItemClick(null, row, row);
        idle();
    }

    private static ViewQuotationStepBinding step(QuotationFragment form) {
        return DataBindingUtil.getBinding(form.getBinding().vfQuotationContainer.getCurrentView());
    }

    private static ViewQuotationLastStepBinding lastStep(QuotationFragment form) {
        return DataBindingUtil.getBinding(form.getBinding().vfQuotationContainer.getCurrentView());
    }

    private static void fill(ViewQuotationLastStepBinding last, String... values) {
        last.etQuotationSurname.setText(values[0]);
        last.etQuotationFirstName.setText(values[1]);
        last.etQuotationEmail.setText(values[2]);
        last.etQuotationZip.setText(values[3]);
        last.etQuotationCity.setText(values[4]);
        idle();
        assertFalse("send stays off while the phone is empty", last.btnSubmitQuotation.isEnabled());
        last.etQuotationPhone.setText(values[5]);
        idle();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof AlertDialog) || !d.isShowing()) {
            return "";
        }
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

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
        return ((StandInServers.Routing) AppStart.server().getDispatcher()).localTops();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the stand-in servers work until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle();
            Thread.sleep(20);
        }
    }
}
