/*
 * Builds a category search handler whose button list leaves out a fixed set of categories, handing
 * that set to the parent constructor, which drops matching buttons before the main and map lists
 * are built.
 */
package de.dralalin.tbcommon.helper;

import com.google.common.collect.ImmutableList;

import de.dralalin.tbcommon.BaseActivity;

public class CatSearchAppointmentHandler extends CatSearchHandler
{
    public static final String TAG = "CatSearchAppointmentHandler";

    /**
     * Each entry is compared with a button's whole search text using equals, so spelling and case
     * must match exactly.
     */
    private static final ImmutableList<String> excludeSearchString = ImmutableList.of(
            "Benzinpreise",
            "Kinos",
            "Kinoprogramm",
            "Apotheken",
            "Geldautomaten",
            "Notfallnummern",
            "Pannenservice",
            "Autovermietung",
            "Auto",
            "Bäckerei",
            "Cafes",
            "Bars",
            "Krankenhaus",
            "Museen",
            "Polizei",
            "Telekommunikation",
            "Immobilien",
            "Ämter"
    );

    public CatSearchAppointmentHandler (final BaseActivity baseActivity)
    {
        super(baseActivity, excludeSearchString);
    }
}
