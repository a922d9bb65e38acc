/*
 * Registers every A/B campaign as an enum constant, pairing a campaign identifier with the
 * customizer that applies its shaping, wrapped in an ImplementationSupport tied to the constant.
 * After the constants are built, a static block indexes customizers that offer a secondary key by
 * their runtime class and that key, so lookupFromSecondaryKey can find, for example, a category
 * search campaign from its default icon name. Constants built from a WithIdentifier take the
 * identifier from the customizer itself.
 */
package de.dralalin.tbcommon.abtesting.campaigns;

import android.view.View;

import de.dralalin.tbcommon.abtesting.ABTestSupport;

import java.util.HashMap;
import java.util.Map;

public enum RegisteredCampaign {
    /**
     * Home Favoriten Screen, Home Button Label
     */
    homeFavoriten("home:favoriten", new ABCampaignHomeFavorites()),
    /**
     * Details, Karte
     */
    detailKarte("detail:karte", new ABCampaignDetailMap()),
    /**
     * Each category search entry shares the ABCampaignSsb class, so all land in one inner lookup
     * map keyed by the default icon names, which all differ here.
     */
    sbb_apotheke(new ABCampaignSsb("home:sbb_apotheke", "cat_pharmacy")),
    ssb_arzt(new ABCampaignSsb("home:ssb_arzt", "cat_doctor")),
    ssb_auto(new ABCampaignSsb("home:ssb_auto", "cat_car")),
    ssb_autovermietung(new ABCampaignSsb("home:ssb_autovermietung", "cat_carleasing")),
    ssb_baeckerei(new ABCampaignSsb("home:ssb_baeckerei", "cat_backer")),
    sbb_banken(new ABCampaignSsb("home:sbb_banken", "cat_bank")),
    sbb_bars(new ABCampaignSsb("home:sbb_bars", "cat_bar")),
    ssb_behoerden(new ABCampaignSsb("home:ssb_behoerden", "cat_offices")),
    ssb_benzinpreis(new ABCampaignSsb("home:ssb_benzinpreis", "cat_gasoline_new")),
    ssb_blumen(new ABCampaignSsb("home:ssb_blumen", "cat_flower")),
    ssb_cafe(new ABCampaignSsb("home:ssb_cafe", "cat_cafe")),
    ssb_friseur(new ABCampaignSsb("home:ssb_friseur", "cat_barber")),
    ssb_geldautomaten(new ABCampaignSsb("home:ssb_geldautomaten", "cat_atm")),
    ssb_hotels(new ABCampaignSsb("home:ssb_hotels", "cat_hotel")),
    ssb_immobilien(new ABCampaignSsb("home:ssb_immobilien", "cat_real_estate")),
    ssb_kino(new ABCampaignSsb("home:ssb_kino", "cat_cinema_new")),
    ssb_krankenhaus(new ABCampaignSsb("home:ssb_krankenhaus", "cat_hospital")),
    ssb_notfallnummern(new ABCampaignSsb("home:ssb_notfallnummern", "cat_emergency")),
    ssb_pannenservice(new ABCampaignSsb("home:ssb_pannenservice", "cat_carservice")),
    ssb_polizei(new ABCampaignSsb("home:ssb_polizei", "cat_police")),
    ssb_restaurant(new ABCampaignSsb("home:ssb_restaurant", "cat_restaurant")),
    ssb_taxi(new ABCampaignSsb("home:ssb_taxi", "cat_taxi")),
    ssb_telekommunikation(new ABCampaignSsb("home:ssb_telekommunikation", "cat_tele")),
    ssb_theater(new ABCampaignSsb("home:ssb_theater", "cat_theater")),
    ssb_tierarzt(new ABCampaignSsb("home:ssb_tierarzt", "cat_vet")),
    ssb_zahnaerzte(new ABCampaignSsb("home:ssb_zahnaerzte", "cat_dentist")),
    ssb_museum(new ABCampaignSsb("home:ssb_museum", "cat_museum")),
    ;

    public static final String TAG = RegisteredCampaign.class.getSimpleName();

    public final String identifier;

    /**
     * Typed as Object so every constant, whatever its customizer's data type, fits one field;
     * lookups cast back.
     */
    public final ImplementationSupport<Object> implementationSupport;

    /**
     * Runtime customizer class → secondary key → support; filled only by the static block below.
     */
    private static final Map<Class<? extends ABTestSupport.ABCustomizer.WithLookupKey>, Map<String, ImplementationSupport<?>>> lookupMap = new HashMap<>();

    static {
        // Enum constants are built before this block runs, so values() is complete and the map
        // field, declared after them, is already initialized.
        for (RegisteredCampaign rc : RegisteredCampaign.values()) {
            if (rc.implementationSupport.implementation instanceof ABTestSupport.ABCustomizer.WithLookupKey) {
                ABTestSupport.ABCustomizer.WithLookupKey implementation = (ABTestSupport.ABCustomizer.WithLookupKey) rc.implementationSupport.implementation;
                Class<? extends ABTestSupport.ABCustomizer.WithLookupKey> implClass = implementation.getClass();
                // Creates the inner map on first use of a class; a repeated key would replace the
                // earlier entry.
                Map<String, ImplementationSupport<?>> lookup = lookupMap.get(implClass);
                if (lookup == null) {
                    lookup = new HashMap<>();
                    lookupMap.put(implClass, lookup);
                }
                lookup.put(implementation.secondaryLookupKey(), rc.implementationSupport);
            }
        }
    }

    /**
     * Matches the exact runtime class registered, so passing an interface or superclass returns
     * null, as does an unknown key; e.g. (ABCampaignSsb.class, "cat_taxi") returns the support of
     * ssb_taxi.
     */
    public static <D> ImplementationSupport<D> lookupFromSecondaryKey(Class<? extends ABTestSupport.ABCustomizer.WithLookupKey<D>> clazz, String secondaryKey) {
        Map<String, ImplementationSupport<?>> lookup = lookupMap.get(clazz);
        if (lookup == null) {
            return null;
        }
        // Unchecked: the caller's type D is trusted to match the customizer's data type.
        ImplementationSupport<D> implementationSupport = (ImplementationSupport<D>) lookup.get(secondaryKey);
        if (implementationSupport == null) {
            return null;
        }
        return implementationSupport;
    }

    RegisteredCampaign(String identifier, ABTestSupport.ABCustomizer<?> implementation) {
        this.identifier = identifier;
        // Unchecked cast so the support can hold any customizer as ABCustomizer<Object>.
        this.implementationSupport = new ImplementationSupport<>((ABTestSupport.ABCustomizer<Object>) implementation);
    }

    <X extends ABTestSupport.ABCustomizer.WithIdentifier<?>> RegisteredCampaign(X identifiedImplementation) {
        // The identifier comes from the customizer, e.g. "home:ssb_taxi".
        this(identifiedImplementation.identifer(), identifiedImplementation);
    }

    /**
     * A non-static inner class, so each support is bound to the constant that created it, which
     * registeredCampaign returns.
     */
    public class ImplementationSupport<D> {
        public RegisteredCampaign registeredCampaign() {
            return RegisteredCampaign.this;
        }

        public final ABTestSupport.ABCustomizer<D> implementation;

        private ImplementationSupport(ABTestSupport.ABCustomizer<D> implementation) {
            this.implementation = implementation;
        }

        /**
         * Forwards only to customizers implementing WithOnRegister; for others registering does
         * nothing.
         */
        public void onRegister(View layoutRoot, D customData) {
            if (implementation instanceof ABTestSupport.ABCustomizer.WithOnRegister) {
                ((ABTestSupport.ABCustomizer.WithOnRegister<D>) implementation).onRegister(layoutRoot, customData);
            }
        }
    }
}
