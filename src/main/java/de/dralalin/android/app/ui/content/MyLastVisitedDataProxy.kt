/*
 * Writes recently visited items and local actions on them into the database as SyntheticLastAction
 * entries. Two type checks act as gates: one admits five item wrapper types for visits, the other
 * admits four types, all but DwTbItem, for local actions. Each write also requires
 * localTopsEnabled in the database configuration, and it turns the item into a SyntheticLastAction
 * with the context's resources before inserting its database form.
 */
package de.dralalin.android.app.ui.content

import android.content.Context

import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.database.DatabaseManager

/**
 * Holds no instance state; all behaviour sits in the companion object and is called statically.
 */
class MyLastVisitedDataProxy {
    companion object {
        /**
         * Check if in general a item should be added to the lastVisitedItem DB list..
         */
        fun shouldItemBeAddedToLastVisitedItemList(item: AdwItemWrapper<*, *>): Boolean {
            // A wrapper of any other type is never stored as a visit.
            return item is DwTbItem || item is DwFuelStationItem || item is DwATMItem || item is DwEmPharmacyItem || item is DwCinemaItem
        }

        /**
         * Check if an item is one whose actions are stored as local item actions..
         */
        fun isLocalItemAction(item: AdwItemWrapper<*, *>?): Boolean {
            // Also accepts a nullable item; null matches none of the types and gives false.
            return (item is DwFuelStationItem || item is DwATMItem || item is DwEmPharmacyItem || item is DwCinemaItem)
        }

        /**
         * Element wurde besucht, daher zur DB dieser insertieren..
         */
        fun visitedItem(context: Context, item: AdwItemWrapper<*, *>, action: SyntheticLastAction.ELocalAction) {
            // Returns silently without writing when the type check fails or local tops are
            // disabled.
            if (shouldItemBeAddedToLastVisitedItemList(item)) {
                if (DatabaseManager.configuration.localTopsEnabled) {
                    when (item) {
                        is DwTbItem -> {
                            // Each branch hands item to the SyntheticLastAction constructor
                            // already smart-cast to its concrete type, so the constructor is
                            // chosen per type.
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwFuelStationItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwATMItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwEmPharmacyItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwCinemaItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                    }
                }
            }
        }

        /**
         * Lokale Aktion am Element, daher zur DB dieser insertieren..
         */
        fun localItemAction(context: Context, item: AdwItemWrapper<*, *>?, action: SyntheticLastAction.ELocalAction) {
            // A null item fails this check, so nothing is written and no constructor sees null.
            if (isLocalItemAction(item)) {
                if (DatabaseManager.configuration.localTopsEnabled) {
                    when (item) {
                        is DwTbItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwFuelStationItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwATMItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwEmPharmacyItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                        is DwCinemaItem -> {
                            val synDateView = SyntheticLastAction(item, action, context.resources)
                            DatabaseManager.insertLastVisitedItem(synDateView.asDBEntity)
                        }
                    }
                }
            }
        }
    }
}
