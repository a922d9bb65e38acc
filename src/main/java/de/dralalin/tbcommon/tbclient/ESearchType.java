/*
 * Names the search kinds, gives each one the sort orders it allows, and prints each kind as its
 * lowercase initial.
 */
package de.dralalin.tbcommon.tbclient;

import com.google.common.collect.ImmutableSet;

import java.util.Locale;

public enum ESearchType implements ICustomMatchingEnum {
    Standardsuche(EOrderBy.forStandardsuche),
    Umkreissuche(EOrderBy.forUmkreissuche),
    Kartensuche,
    Inverssuche,
    Eintragssuche,;

    public final ImmutableSet<EOrderBy> orderBy;

    /**
     * Kinds built without a set get an empty one, so they allow no ordering at all.
     */
    ESearchType() {
        // no order at all
        this(ImmutableSet.of());
    }

    ESearchType(ImmutableSet<EOrderBy> aOrderBy) {
        orderBy = aOrderBy;
    }

    @Override
    public String normalize(String aType) {
        return aType.length() > 1 ? aType.substring(0, 1) : aType;
    }

    @Override
    public String toString() {
        // For example, Umkreissuche prints as u and Standardsuche prints as s.
        String lType = super.toString().trim().toLowerCase(Locale.GERMAN);
        lType = normalize(lType);
        return lType;
    }
}
