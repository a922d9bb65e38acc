/*
 * Builds the list of additional locations shown for one hit. AdditionalLocations reads the hit's
 * subItems, wraps them in a SubitemAdapter only when there are any, and offers orNull so a caller
 * can drop the section when it is empty. Each SubitemViewholder binds one sub-hit, fills two inner
 * vertical lists of phone and online entries through PhonesAdapter and OnlinesAdapter, and shows
 * the address with a navigation button only when street and location name are both present. Inner
 * rows pick an icon by entry type through leftDrawable and hand values to IntentTool on click.
 */
package de.dralalin.android.app.ui.content

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.BindableAdditionalLocationsBinding
import de.dralalin.android.app.databinding.DbOnlineLineBinding
import de.dralalin.android.app.databinding.DbPhoneLineBinding
import de.dralalin.android.app.databinding.DbSubitemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.utils.tools.IntentTool
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.Online
import de.cyrilin.tb.client.model.Phone

/**
 * hit supplies the sub-items, and args is passed unchanged to every sub-item row so its navigation
 * click can build a DwTbItem.
 */
class AdditionalLocations(val hit: Hit, val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>) : Rebindable.SelfBinding.Ctor<AdditionalLocations, BindableAdditionalLocationsBinding>(
    BindableAdditionalLocationsBinding::inflate, BindableAdditionalLocationsBinding::setIt
) {
    class SubitemAdapter(private val subitems: List<Hit>, private val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>) :
        RecyclerView.Adapter<SubitemAdapter.SubitemViewholder>() {
        class SubitemViewholder(private val binding: DbSubitemBinding) : RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun applyData(hit: Hit, args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>, position: Int) {
                binding.data = hit

                // Telefone
                if (hit.tel.isNullOrEmpty()) {
                    binding.subitemRvPhones.visibility = View.GONE
                } else {
                    binding.subitemRvPhones.visibility = View.VISIBLE
                    // The let gives a non-null local list, since a property of another class
                    // cannot be smart-cast after the null check above.
                    hit.tel?.let { phonesList ->
                        binding.subitemRvPhones.apply {
                            // A fresh adapter and layout manager are made on every bind, so a
                            // recycled row never shows the previous hit's entries.
                            adapter = PhonesAdapter(phonesList)
                            layoutManager = LinearLayoutManager(binding.root.context).apply {
                                orientation = RecyclerView.VERTICAL
                            }
                        }
                    }
                }

                // Onlines
                if (hit.online.isNullOrEmpty()) {
                    binding.subitemRvOnlines.visibility = View.GONE
                } else {
                    binding.subitemRvOnlines.visibility = View.VISIBLE
                    hit.online?.let { onlineList ->
                        binding.subitemRvOnlines.apply {
                            adapter = OnlinesAdapter(onlineList)
                            layoutManager = LinearLayoutManager(binding.root.context).apply {
                                orientation = RecyclerView.VERTICAL
                            }
                        }
                    }
                }


                // Street and City
                if (hit.address?.street.isNullOrBlank() || hit.address?.locationName.isNullOrBlank()) {
                    binding.subitemTvStreet.visibility = View.GONE
                    binding.subitemTvZipCity.visibility = View.GONE
                    binding.cvDistanceHitlist.visibility = View.GONE
                } else {
                    binding.subitemTvStreet.visibility = View.VISIBLE
                    binding.subitemTvZipCity.visibility = View.VISIBLE
                    binding.cvDistanceHitlist.visibility = View.VISIBLE

                    // The two_strings_concat resource joins street and house number into one line;
                    // a missing part is passed as an empty string.
                    binding.subitemTvStreet.text = String.format(binding.root.context.getString(
                        R.string.two_strings_concat,
                        hit.address?.street ?: "",
                        hit.address?.houseNo ?: ""
                    ))

                    binding.subitemTvZipCity.text = String.format(binding.root.context.getString(
                        R.string.two_strings_concat,
                        hit.address?.postalCode ?: "",
                        hit.address?.locationName ?: ""
                    ))
                    // One tap both opens the navigation dialog and records a NavigationStart
                    // action. Each call builds its own DwTbItem from the same args, position and
                    // hit.
                    binding.cvDistanceHitlist.setOnClickListener { view ->
                        TBNavConnectors.getInstance().showDialog(view.context, DwTbItem(args, position, hit, null), "")
                        MyLastVisitedDataProxy.localItemAction(view.context,
                            DwTbItem(args, position, hit, null),
                            SyntheticLastAction.ELocalAction.NavigationStart
                        )
                    }
                }

                // Applies binding.data at once, so the bound views show this hit before the row is
                // measured rather than on the next frame.
                binding.executePendingBindings()
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubitemViewholder =
            SubitemViewholder(DbSubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SubitemViewholder, position: Int) {
            // Passes the current binding position, which the row stores in the DwTbItem it builds
            // on click.
            holder.applyData(subitems[position], args, position)
        }

        override fun getItemCount(): Int  = subitems.size

        private class PhonesAdapter(val phonesList :List<Phone>) : RecyclerView.Adapter<PhonesAdapter.PhoneLineViewHolder>() {

            class PhoneLineViewHolder(private val binding: DbPhoneLineBinding) : RecyclerView.ViewHolder(binding.root) {

                fun applyData(phone: Phone) {
                    binding.data = phone

                    // Tapping anywhere on the row dials phone.value.
                    binding.root.setOnClickListener {
                        IntentTool.dialPhoneNumber(binding.root.context, phone.value, false)
                    }

                    // Types are matched exactly and case-sensitively. "fon" and any unknown or
                    // null type both get the telephone icon, so only "fax" and "mobile" look
                    // different.
                    when (phone.type) {
                        "fon" -> binding.subitemTvPhone.leftDrawable(R.drawable.ic_telefon)
                        "fax" -> binding.subitemTvPhone.leftDrawable(R.drawable.ic_icon_fax)
                        "mobile" -> binding.subitemTvPhone.leftDrawable(R.drawable.ic_smartphone)
                        else -> binding.subitemTvPhone.leftDrawable(R.drawable.ic_telefon)
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneLineViewHolder =
                PhoneLineViewHolder(DbPhoneLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: PhoneLineViewHolder, position: Int) {
                holder.applyData(phonesList[position])
            }

            override fun getItemCount(): Int = phonesList.size
        }

        private class OnlinesAdapter(val onlineList :List<Online>) : RecyclerView.Adapter<OnlinesAdapter.OnlineLineViewHolder>() {

            class OnlineLineViewHolder(private val binding: DbOnlineLineBinding) : RecyclerView.ViewHolder(binding.root) {

                fun applyData(online: Online) {
                    binding.data = online

                    // "EML" opens a mail client and "HOM" a web page. Every other type also tries
                    // a web page, but only that branch catches exceptions and prints them; errors
                    // from the "EML" and "HOM" calls are not caught here.
                    when (online.type) {
                        "EML" -> {
                            binding.subitemTvOnline.setOnClickListener {
                                IntentTool.showEmailClient(binding.root.context ,online.value)
                            }
                            binding.subitemTvOnline.leftDrawable(R.drawable.ic_mail)
                        }
                        "HOM" -> {
                            binding.subitemTvOnline.setOnClickListener {
                                IntentTool.showWebPage(binding.root.context ,online.value)
                            }
                            binding.subitemTvOnline.leftDrawable(R.drawable.ic_web)
                        }
                        else -> {
                            binding.subitemTvOnline.setOnClickListener {
                                try {
                                    IntentTool.showWebPage(binding.root.context ,online.value)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding.subitemTvOnline.leftDrawable(R.drawable.ic_web)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineLineViewHolder =
                OnlineLineViewHolder(DbOnlineLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: OnlineLineViewHolder, position: Int) {
                holder.applyData(onlineList[position])
            }

            override fun getItemCount(): Int = onlineList.size
        }
    }

    /**
     * A null subItems list counts as empty.
     */
    val list = hit.subItems ?: emptyList()

    /**
     * No adapter is built when there are no sub-items, so adapter is null exactly when hasAny is
     * false.
     */
    val adapter = if (list.isNotEmpty()) SubitemAdapter(list, args) else null

    val hasAny = list.isNotEmpty()

    /**
     * Returns this only when at least one sub-item exists, so callers can skip the whole section
     * with a null check.
     */
    fun orNull() = if (hasAny) this else null

}

/**
 * Sets id as the start drawable, which is the left side in left-to-right layouts and the right
 * side in right-to-left layouts. It clears top, end and bottom at its natural size, and the
 * default 0 removes every compound drawable.
 */
fun TextView.leftDrawable(@DrawableRes id: Int = 0) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
}
