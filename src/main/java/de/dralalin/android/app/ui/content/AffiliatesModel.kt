/*
 * Loads the affiliate list once from the async API, keeps it in a companion-wide cache and pushes
 * it into a LiveData as a self-binding model. Each list item picks an image URL when it is built,
 * and a click opens the item's link in an in-app web view.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableAffiliatesBinding
import de.dralalin.android.app.databinding.DbBoundAffiliateItemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Affiliate
import de.cyrilin.localtops.tools.LtCall

class AffiliatesModel(
    val listAffiliates: List<AffiliateClickableItem>,
) :
    Rebindable.SelfBinding.Ctor<AffiliatesModel, BindableAffiliatesBinding>
        (BindableAffiliatesBinding::inflate, BindableAffiliatesBinding::setIt)
{
    companion object
    {
        // Shared by all callers. Null means the list has not loaded yet or the last load failed,
        // so the next fillLdCachedOrLive call requests it again.
        var cached: Rebindable<*,*>? = null

        fun fillLdCachedOrLive(
            ld: MutableLiveData<Rebindable<*,*>?>,
        )
        {
            if (cached == null)
            {
                LtApiAsync().affiliatesGetAsync(LtCall.inAnyCase { call ->
                    if (!call.isFailure) {
                        val list = call.model?.data?.filterNotNull()

                        // if there is nothing don't show anything.
                        if (list.isNullOrEmpty()) {
                            // An empty or missing list is cached as Rebindable.forNull, so later
                            // calls post that instead of fetching again. This branch itself does
                            // not write to ld.
                            cached = Rebindable.forNull
                        } else {
                            cached = AffiliatesModel(list.map {
                                AffiliateClickableItem(it)
                            })
                            ld.value = cached
                        }
                    }
                })
            }
            // Runs right after the request starts, so on a first call ld receives null and gets
            // the model later from the callback. Later calls get the cached value at once.
            ld.value = cached
        }
    }

    class AffiliateClickableItem(val item: Affiliate) : Rebindable.SelfBinding.Ctor<AffiliateClickableItem, DbBoundAffiliateItemBinding>(DbBoundAffiliateItemBinding::inflate, DbBoundAffiliateItemBinding::setIt)
    {
        val imageUrl: String?

        init {
            // WebP wins whenever its object exists, even if its imageMobile is null. Only a
            // missing webp object falls back to png.
            imageUrl = if (item.v4all?.webp != null) item.v4all?.webp?.imageMobile else item.v4all?.png?.imageMobile
        }

        fun onClick(v: View?)
        {
            if (StringFormatTool.hasText(item.name)) Wipe.action("DS Geschenke senden - ${item.name}")
            // Navigates only when the url has text and a view is given. The tracking call above
            // depends only on the name.
            if (StringFormatTool.hasText(item.url) && v != null)
            {
                v.findNavController()?.navigate(R.id.action_global_webview, bundleOf("url" to item.url, "linksInBrowser" to true, "addShadow" to true))
            }
        }

        fun hasContent() = Nullsafe.hasText(imageUrl)
    }
}
