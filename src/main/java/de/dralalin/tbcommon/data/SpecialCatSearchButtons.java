package de.dralalin.tbcommon.data;

import android.content.Context;
import android.preference.PreferenceManager;

import de.dralalin.android.R;
import de.dralalin.tbcommon.tools.Nullsafe;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

/** Special implementations for certain category search buttons, replacing the search text of matching buttons. */
public enum SpecialCatSearchButtons {
    AlwaysCinema {
        @Override
        public CatSearchButton override(CatSearchButton from, final Context context) {
            // Matches only buttons whose text holds both "Kino" and "Film"; the check is
            // case-sensitive and other buttons return null.
            if (from.buttonText.contains("Kino") && from.buttonText.contains("Film")) {
                return new CatSearchButton(from) {
                    @Override
                    public String getSearchText() {
                        return context.getString(R.string.cinemas);
                    }
                };
            }
            else return null;
        }
    },
    CinemaOrMovieIfPreferred {
        @Override
        public CatSearchButton override(CatSearchButton from, final Context context) {
            if (from.buttonText.contains("Kino") && from.buttonText.contains("Film")) {
                return new CatSearchButton(from) {
                    @Override
                    public String getSearchText() {
                        // Uses the cinemas string only when the stored "defaultTab" preference
                        // equals it exactly; a missing preference gives the movies string.
                        String pref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString("defaultTab", null);
                        return context.getString(R.string.cinemas).equals(pref)
                                ? pref
                                : context.getString(R.string.search_string_movies);

                    }
                };
            }
            return null;
        }
    };

    /** @param regionallyMultipleVariantList the buttons to pass through or replace
            * @param localResources context used for the string resources
            * @param exceptions the overrides not to apply */
    private static LinkedList<CatSearchButton> withOverridesOfEnum(List<CatSearchButton> regionallyMultipleVariantList, Context localResources, EnumSet<SpecialCatSearchButtons> exceptions) {
        LinkedList<CatSearchButton> out = new LinkedList<>();
        // Lets a null exception set act as none excluded.
        Collection<SpecialCatSearchButtons> exceptionList = Nullsafe.iterable(exceptions);
        for (CatSearchButton btn : regionallyMultipleVariantList) {
            out.add(overrideOrPasstrough(localResources, exceptionList, btn));
        }
        return out;
    }

    /**
     * The first applicable override in declaration order wins, so reordering the constants changes
     * which replacement a button gets.
     */
    private static CatSearchButton overrideOrPasstrough(final Context context, Collection<SpecialCatSearchButtons> exceptionList, CatSearchButton btn) {
        for (SpecialCatSearchButtons specialReplacement : values()) {
            if (!exceptionList.contains(specialReplacement)) {
                CatSearchButton customBtn = specialReplacement.override(btn, context);
                if (customBtn != null)
                    return customBtn;
            }
        }
        return btn;
    }

    /** @param localResources context used for the string resources */
    public static LinkedList<CatSearchButton> withMainSearchTerms(List<CatSearchButton> valueList, Context localResources) {
        // Excluding AlwaysCinema leaves CinemaOrMovieIfPreferred for the main search.
        return withOverridesOfEnum(valueList, localResources, EnumSet.of(AlwaysCinema));
    }

    /** @param localResources context used for the string resources */
    public static LinkedList<CatSearchButton> withMapSearchTerms(List<CatSearchButton> valueList, Context localResources) {
        // Excluding CinemaOrMovieIfPreferred leaves AlwaysCinema for the map search.
        return withOverridesOfEnum(valueList, localResources, EnumSet.of(CinemaOrMovieIfPreferred));
    }

    /** Returns a replacement for the given {@link CatSearchButton}, or null if this override does not apply to it. */
    protected abstract CatSearchButton override(CatSearchButton from, Context context);
}
