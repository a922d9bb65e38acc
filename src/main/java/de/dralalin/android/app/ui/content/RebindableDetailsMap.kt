package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import de.dralalin.android.app.databinding.DbBoundDetailsMapBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.map.IWMap
import de.velravik.android.api.Api
import de.velravik.android.api.IwMapView
import de.velravik.android.api.Mapviewer
import de.velravik.android.api.Position
import de.velravik.android.api.enums.DayNightMode

class RebindableDetailsMap(
    val position: Position?,
    val context: Context,
    val isMapSuppressed: Boolean?,
    val onMapClick: View.OnClickListener? = null
) : Rebindable.SelfBinding.Ctor<RebindableDetailsMap, DbBoundDetailsMapBinding>(
    { inflater, parent, boolean ->
        DbBoundDetailsMapBinding.inflate(
            inflater,
            parent,
            boolean
        )
    },
    { binding, map -> binding.setIt(map) }
) {
    private lateinit var iwMap: IWMap
    private lateinit var iwMapView: IwMapView

    override fun onBound(
        binding: DbBoundDetailsMapBinding,
        viewCompanion: Any?,
        tracking: TrackingState.TrackingContext
    ) {
        super.onBound(binding, viewCompanion, tracking)

        iwMap = IWMap()
        // The ready listener is registered before setIwMapView is called, so it is already in
        // place when the view is handed over.
        iwMap.setOnMapviewerReadyListener {
            updateMapOnResume()
        }

        iwMapView = binding.detailsMap

        // setDayNightMode is a static call on Mapviewer, so it sets the mode beyond this one view.
        if (DatabaseManager.configuration.darkModeEnabled) {
            Mapviewer.setDayNightMode(DayNightMode.NIGHT_MODE)
        } else {
            Mapviewer.setDayNightMode(DayNightMode.DAY_MODE)
        }
        iwMap.setIwMapView(context, iwMapView, binding.copyrightText, position)
    }

    fun updateMapOnResume() {
        // This runs on every call, even before onBound has set either field.
        Api.setPowerSavingMode(0, false)
        if (::iwMapView.isInitialized) {
            iwMapView.requestFocus()
        }
        if (::iwMap.isInitialized) {
            iwMap.updateCopyrightLabel()
            IWMap.applyStoredMapType(context, iwMapView)
            // With a null position, the map is shown without a hit item.
            if (position != null) {
                iwMap.showHitItem(context, position)
            }
        }
    }
}
