/*
 * Shows a fixed list of TBWeatherForecastItemWrapper rows in a RecyclerView. Each row is inflated
 * from WeatherForecastItemBinding, gets its item through the forecastItem binding variable, and
 * reports clicks to the listener with the item and its position.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.databinding.WeatherForecastItemBinding

// Adapter für die Liste der Wettervorhersage-Positionen
class TBWeatherForecastPositionsAdapter(
    val itemList: List<TBWeatherForecastItemWrapper>,
    private val listener: ForecastItemClick
) : RecyclerView.Adapter<TBWeatherForecastPositionsAdapter.ForecastItemViewHolder>() {

    /**
     * This is a fun interface, so callers can pass a lambda.
     */
    fun interface ForecastItemClick {
        fun onClick(item: TBWeatherForecastItemWrapper, pos: Int)
    }

    class ForecastItemViewHolder(var binding: WeatherForecastItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun applyData(item: TBWeatherForecastItemWrapper)
        {
            binding.forecastItem = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = WeatherForecastItemBinding.inflate(layoutInflater, parent, false)
        return ForecastItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForecastItemViewHolder, position: Int) {
        val selected = itemList[position]
        holder.applyData(selected)
        // The click listener is replaced on every bind, so a recycled view never reports the item
        // it showed before. The position is captured at bind time.
        holder.itemView.setOnClickListener {
            listener.onClick(selected, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
