/*
 * Holds a PlaceOptionsTeaser in a MutableLiveData and binds it to PlaceOptionsTeaserBinding
 * through setIt.
 */
package de.dralalin.android.app.ui.content

import androidx.lifecycle.MutableLiveData

import de.dralalin.android.app.data.structure.PlaceOptions
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.databinding.PlaceOptionsTeaserBinding
import de.dralalin.android.app.databinding.Rebindable

/**
 * The LiveData starts with one teaser, built from the constructor's list and searchKey.
 */
class PlaceOptionsRebindable(val list: PlaceOptions, val searchKey: QueryBuilder<*, *, *, *, *>) :
    Rebindable.ForLiveData<PlaceOptionsTeaser, PlaceOptionsTeaserBinding>(
        MutableLiveData(PlaceOptionsTeaser(list, searchKey)),
        { inf, vg, att -> PlaceOptionsTeaserBinding.inflate(inf, vg, att) },
        { binding, presenter -> binding.setIt(presenter) }
    )
