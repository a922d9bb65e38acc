package de.dralalin.android.datasource

/**
 * Marker interface that declares no members for implementers to provide.
 */
interface ISearchEngine {}
