/*
 * Wraps an optional weather cache entry as a self-binding model for the weather widget. It derives
 * an icon and a temperature label from the entry's current data, and offers a click listener that
 * records a tracking action and navigates to the forecast, passing the entry as "locationData".
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import de.dralalin.android.app.R
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.BindableWeatherWidgetBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tracking.Wipe

class RebindableWeatherWidget(
    val entry: WeatherCacheEntry?
) : Rebindable.SelfBinding.Ctor<RebindableWeatherWidget, BindableWeatherWidgetBinding>(BindableWeatherWidgetBinding::inflate, BindableWeatherWidgetBinding::setIt) {

    val clickHandler = View.OnClickListener {
        try {
            Wipe.action("DS-Wetter-geklickt")
            Navigation.findNavController(it).navigate(R.id.action_global_to_weather_forecast, bundleOf("locationData" to entry))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null anywhere in the chain falls back to a transparent drawable.
     */
    val weatherIcon = if (entry?.data?.current?.weatherIndex != null) WeatherRepository.getIconResource(entry!!.data!!.current!!.weatherIndex!!, true) else R.drawable.transparent

    /**
     * A missing temperature shows the "--°" placeholder.
     */
    val tempLabel = if (entry?.data?.current?.temperature != null) String.format("%d°", entry!!.data!!.current?.temperature) else "--°"

}
