/*
 * Turns one forecast entry (WeatherInfo) and the day-level WeatherData into display strings, all
 * computed once in init from the constructor arguments. The icon and background getters then pass
 * the weather index, the night flag and the selection state to WeatherRepository. Most labels are
 * fixed after construction. currentlySelected can be changed from outside, and
 * getWeatherIconSelected reads it on each call, so set it before asking for the icon.
 */
package de.dralalin.android.app.ui.content

import android.content.res.Resources

import de.dralalin.android.app.R
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.utils.tools.DateTool
import de.cyrilin.localtops.client.model.WeatherData
import de.cyrilin.localtops.client.model.WeatherInfo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TBWeatherForecastItemWrapper(
    val source: WeatherInfo,
    var currentlySelected: Boolean = false,
    isNow: Boolean = false,
    weatherData: WeatherData,
    resources: Resources
) {
    var hourLabel: String = ""
    var dateLabel: String = ""
    private val isNight: Boolean
    var sunriseLabel: String? = null
    var sunsetLabel: String? = null
    val tempLabel: String
    val tempMinLabel: String
    val tempMaxLabel: String
    val weatherDescription: String
    val tempFeelsLike: String?
    val precipitationProb: String?
    val rainVol: String?
    val snowVol: String?
    val clouds: String?
    val visi: String?
    val humidity: String?
    val pressure: String?
    val windDir: String?
    val windSpeed: String?
    val windSpeedGusts: String?
    val windDesc: String?

    init {
        // A null isDaylight counts as night, the same as false.
        isNight = source.isDaylight != true
        if (isNow) {
            hourLabel = resources.getString(R.string.current)
        } else {
            // Takes characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" timestamp, so a time part of
            // 14:30:00 gives "14:30". A null timestamp gives "--".
            hourLabel = source.timestamp?.substring(11, 16) ?: "--"
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
                // Parsing an empty string throws, and the catch below then keeps the substring
                // label and leaves dateLabel empty.
                val date = simpleDateFormat.parse(source.timestamp ?: "")
                // Only entries on a day other than today get a "dd.MM" dateLabel. Entries for
                // today keep the time-only label.
                if (!DateTool.isSameDate(date, Calendar.getInstance().time)) {
                    hourLabel = SimpleDateFormat("HH:mm", Locale.GERMAN).format(date!!)
                    dateLabel = SimpleDateFormat("dd.MM", Locale.GERMAN).format(date)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Sunrise and sunset are parsed separately, so a failure in one still lets the other label
        // be set. A label that fails stays null.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
            val date = simpleDateFormat.parse(weatherData.sunrise ?: "")
            if (date != null) {
                sunriseLabel = SimpleDateFormat("HH:mm", Locale.GERMAN).format(date) + " Uhr"
            }
        } catch (_: Exception) {
        }

        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
            val date = simpleDateFormat.parse(weatherData.sunset ?: "")
            if (date != null) {
                sunsetLabel = SimpleDateFormat("HH:mm", Locale.GERMAN).format(date) + " Uhr"
            }
        } catch (_: Exception) {
        }

        // The temperature is passed to the resource format even when it is null. Min and max fall
        // back to an empty string instead.
        tempLabel = resources.getString(R.string.temp_value, source.temperature)
        tempMinLabel = source.temperatureMin?.let{
            resources.getString(R.string.temp_value, it)
        } ?: ""
        tempMaxLabel = source.temperatureMax?.let{
            resources.getString(R.string.temp_value, it)
        } ?: ""

        // Adds a trailing comma to the description. A missing description gives an empty string.
        weatherDescription = source.weatherDescription?.plus(",") ?: ""

        tempFeelsLike = source.temperatureFeelsLike?.let {
            resources.getString(R.string.temp_value_feels_like, it)
        }

        // From here on, each optional value stays null, not empty, when its source field is null.
        precipitationProb = source.propabilityOfPrecipitation?.let{
            String.format("%d %%", it)
        }

        rainVol = source.rainVolume1h?.let {
            // Uses three decimals, so 0.5 gives "0.500 mm". The decimal separator follows the
            // default locale.
            String.format("%.03f mm", it)
        }

        snowVol = source.snowVolume1h?.let {
            String.format("%.03f mm", it)
        }

        clouds = source.clouds?.let {
            String.format("%d %%", it)
        }

        visi = source.visibility?.let {
            // Values of 1000 or more switch to km. For example, 10000 gives "10 km", 1500 gives
            // "1.50 km", and 800 gives "800 m".
            if (it > 999) {
                if (it.mod(1000) == 0) {
                    String.format("%d km", it / 1000)
                } else {
                    String.format("%.02f km", it.toFloat() / 1000)
                }
            } else {
                String.format("%d m", it)
            }
        }

        humidity = source.humidity?.let {
            String.format("%d %%", it)
        }

        pressure = source.pressure?.let {
            String.format("%d hPa", it)
        }

        windDir = source.windDirection

        windSpeed = source.windSpeed?.let {
            String.format("%d km/h", it)
        }

        windSpeedGusts = source.windSpeedGusts?.let {
            String.format("%d km/h", it)
        }

        windDesc = source.windDescription
    }

    /**
     * Index 9 is used when weatherIndex is null. This variant passes false and the current
     * selection flag, while getWeatherIconNormal passes true and never selected.
     */
    fun getWeatherIconSelected() = WeatherRepository.getIconResource(
        source.weatherIndex ?: 9,
        false,
        currentlySelected,
        isNight
    )

    fun getWeatherIconNormal() = WeatherRepository.getIconResource(
        source.weatherIndex ?: 9,
        true,
        false,
        isNight
    )

    fun getWeatherBackgroundImage() = WeatherRepository.getBackgroundImageResource(
        source.weatherIndex ?: 9,
        isNight
    )
}
