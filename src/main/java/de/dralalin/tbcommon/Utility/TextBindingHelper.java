/*
 * Static helpers that find a TextView by id inside a parent view and fill it with formatted or
 * plain text, optionally passed through a Spanned transform. When the text is empty, the view is
 * either hidden with GONE or has its text cleared. The public fill and set variants differ only in
 * the transform (none, HTML, or word spans) and the hide flag they pass. fillNonempty and
 * setNonempty look up and type-check the view, and setTextOrHide applies the result.
 * formatNonempty decides emptiness from the format arguments rather than from the formatted
 * string.
 */
package de.dralalin.tbcommon.Utility;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.WrapTogetherSpan;
import android.view.View;
import android.widget.TextView;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextBindingHelper {

    private TextBindingHelper() {
    }

    static final String TAG = TextBindingHelper.class.getSimpleName();


    /**
     * Turns non-positive values and Integer.MAX_VALUE into null, so 0 gives null and 7 gives 7;
     * the argument must be non-null because the comparison unboxes it.
     */
    public static Integer onlyGreaterThanZero(Integer value) {
        if (value <= 0) {
            return null;
        }
        if (value == Integer.MAX_VALUE) {
            return null;
        }
        return value;
    }

    /**
     * Hides the view with GONE when every format argument is blank; the HTML and BreakOnlySpace
     * siblings differ only in the transform they pass.
     */
    public static TextView fillNonemptyText(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, null, true, parameter);
    }

    public static TextView fillNonemptyHtml(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, fromHtml, true, parameter);
    }

    public static TextView fillNonemptyBreakOnlySpace(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, breakOnlySpace, true, parameter);
    }

    /**
     * The Keep variants pass false for the hide flag, so empty input sets the text to "" and
     * leaves visibility as it was.
     */
    public static TextView fillNonemptyKeepText(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, null, false, parameter);
    }

    public static TextView fillNonemptyKeepHtml(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, fromHtml, false, parameter);
    }

    public static TextView fillNonemptyKeepBreakOnlySpace(View view, int id, int formatId, Object... parameter) {
        return fillNonempty(view, id, formatId, breakOnlySpace, false, parameter);
    }


    /**
     * Returns null in two cases: when the id does not resolve to a TextView (after logging), and
     * when the formatted text is empty.
     */
    private static TextView fillNonempty(View parentView, int id, int formatId, SpannableTransform transformer, boolean invisbleIfEmpty, Object... parameter) {
        final View view = parentView.findViewById(id);
        if (view == null || !(view instanceof TextView)) {
            Log.error(TAG, "missing or wrong typed view {}", id);
            return null;
        }
        // The format resource is resolved with the parent view's context.
        final String text = formatNonempty(formatId, parentView.getContext(), parameter);
        return setTextOrHide(text, invisbleIfEmpty, transformer, view);
    }

    public static TextView setOrHide(View parentView, int id, String text) {
        return setNonempty(parentView, id, text, true, null);
    }

    public static TextView set(View parentView, int id, String text) {
        return setNonempty(parentView, id, text, false, null);
    }

    public static TextView setOrHideBreakOnlySpace(View parentView, int id, String text) {
        return setNonempty(parentView, id, text, true, breakOnlySpace);
    }

    public static TextView setBreakOnlySpace(View parentView, int id, String text) {
        return setNonempty(parentView, id, text, false, breakOnlySpace);
    }

    private static TextView setNonempty(View parentView, int requestedViewId, String text, boolean invisbleIfEmpty, SpannableTransform transformer) {
        View view = parentView.findViewById(requestedViewId);
        if (view == null || !(view instanceof TextView)) {
            Log.error(TAG, "missing or wrong typed view {}", requestedViewId);
            return null;
        }
        return setTextOrHide(text, invisbleIfEmpty, transformer, view);
    }


    /**
     * Returns the TextView only when text was set; for null or "" it hides or clears the view and
     * returns null, so callers cannot tell the two null cases apart from the result.
     */
    public static TextView setTextOrHide(String text, boolean invisbleIfEmpty, SpannableTransform transformer, View view) {
        TextView textView = (TextView) view;
        if (text == null || text.isEmpty()) {
            if (invisbleIfEmpty) {
                view.setVisibility(View.GONE);
            } else {
                textView.setText("");
            }
            return null;
        }
        // Visibility is restored here because an earlier empty call may have set the view to GONE.
        view.setVisibility(View.VISIBLE);
        if (transformer != null) {
            textView.setText(transformer.apply(text));
        } else {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Hides the view and every dependent view when StringFormatTool.isEmpty reports the text
     * empty; otherwise it only sets the text and touches no visibility. Unlike the other overload
     * it returns the TextView in both cases.
     */
    public static TextView setTextOrHide(String text, View view, View... depentView) {
        TextView textView = (TextView) view;
        if (StringFormatTool.isEmpty(text)) {
            view.setVisibility(View.GONE);
            for (View v : depentView) {
                v.setVisibility(View.GONE);
            }
        } else {
            textView.setText(text);
        }
        return textView;
    }


    public static String formatNonempty(int format, Context context, Object... parameter) {
        // An empty array leaves allParamsBlank false, so the format is still resolved with no
        // arguments.
        if (parameter == null) {
            return "";
        }
        // stays true only while every parameter is blank
        boolean allParamsBlank = parameter.length > 0;
        for (int i = 0; i < parameter.length; i++) {
            if (parameter[i] != null) {
                if (!parameter[i].toString().trim().isEmpty()) {
                    allParamsBlank = false;
                }
            } else {
                // Null arguments are replaced in the caller's own array, so the format receives ""
                // instead of null; for example ("A", null) is formatted as ("A", "").
                parameter[i] = "";
            }
        }
        // For example (null, "  ") counts as all blank and yields "" without calling getString.
        if (allParamsBlank) {
            return "";
        }
        return context.getString(format, parameter);
    }

    /**
     * Produces "zipCode city", or just "city"; with no city text the result is "" even if a
     * zipCode is given.
     */
    public static String getCityString(String city, String zipCode) {
        StringBuilder cityString = new StringBuilder();
        if (StringFormatTool.hasText(city)) {
            if (StringFormatTool.hasText(zipCode)) {
                cityString.append(zipCode).append(' ');
            }
            if (StringFormatTool.hasText(city)) {
                cityString.append(city);
            }
        }
        return cityString.toString();
    }


    /**
     * Converts a plain string into styled text before it is set on a TextView.
     */
    public interface SpannableTransform {
        Spanned apply(String text);
    }

    /**
     * Parses the text as HTML markup, so supported tags become spans and entities are decoded.
     */
    static SpannableTransform fromHtml = new SpannableTransform() {
        @Override
        public Spanned apply(String text) {
            return Html.fromHtml(text);
        }
    };

    static SpannableTransform breakOnlySpace = new SpannableTransform() {

        // Matches each maximal run of characters other than the plain space; tabs and newlines
        // count as part of a run.
        Pattern nonspaceSpace = Pattern.compile("[^ ]+");

        @Override
        public Spanned apply(String text) {
            SpannableString s = new SpannableString(text);
            Matcher m = nonspaceSpace.matcher(text);
            // For "12 Main St" the spans cover [0,2), [3,7) and [8,10). Each is an empty
            // WrapTogetherSpan marker with SPAN_POINT_MARK flags.
            while (m.find()) {
                int a = m.start();
                int e = m.end();
                s.setSpan(new WrapTogetherSpan() {
                }, a, e, Spanned.SPAN_POINT_MARK);
            }
            return s;
        }
    };


}
