/*
 * Specialises Rebindable.ForLiveData for detail content. It binds
 * DbDwDirectoryhitDetailsContentBinding to a LiveData of DwTbItem and passes the inflater and
 * binder straight to the superclass without adding behaviour.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding
import de.dralalin.android.app.databinding.Rebindable

class DetailsLoadingRebindable(
    data: MutableLiveData<DwTbItem>,
    ctor: (LayoutInflater, ViewGroup?, Boolean) -> DbDwDirectoryhitDetailsContentBinding,
    binder: (DbDwDirectoryhitDetailsContentBinding, DwTbItem) -> Unit
) : Rebindable.ForLiveData<DwTbItem, DbDwDirectoryhitDetailsContentBinding>(data, ctor, binder)
