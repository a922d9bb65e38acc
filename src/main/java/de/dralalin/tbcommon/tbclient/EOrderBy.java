/*
 * Lists the sort orders a search can request and keeps two package-visible sets of the orders that
 * the standard and the radius search accept.
 */
package de.dralalin.tbcommon.tbclient;

import com.google.common.collect.ImmutableSet;

public enum EOrderBy {

    /**
     * ranking
     */
    ranking,

    /**
     * name
     */
    name,

    /**
     * street
     */
    street,

    /**
     * city
     */
    city,

    /**
     * modification time
     */
    modtime,

    /**
     * entfernung, nur bei umkreissuche verfügbar
     */
    distance;

    /**
     * Only this set offers modtime, and only forUmkreissuche offers distance; the other four
     * orders are in both sets.
     */
    static final ImmutableSet<EOrderBy> forStandardsuche = ImmutableSet.of(
            ranking,
            name,
            street,
            city,
            modtime);

    static final ImmutableSet<EOrderBy> forUmkreissuche = ImmutableSet.of(
            ranking,
            name,
            street,
            city,
            distance);
}
