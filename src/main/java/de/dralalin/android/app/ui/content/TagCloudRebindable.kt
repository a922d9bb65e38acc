/*
 * Wraps a list of tag item bindables into one self-binding tag cloud. The three factories turn
 * strings, integer ids or ready clickables into items, and treat a null list as empty.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.databinding.BindableTagcloudBinding
import de.dralalin.android.app.databinding.BindableTagcloudItemBinding
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.Rebindable

class TagCloudRebindable(val itemBindables: List<Rebindable<ClickableText, BindableTagcloudItemBinding>>) : Rebindable.SelfBinding.Ctor<TagCloudRebindable, BindableTagcloudBinding>(BindableTagcloudBinding::inflate, BindableTagcloudBinding::setIt) {
    class ClickableTextTagcloudItemRebindable(val clickable: ClickableText) : Rebindable.Ctor<ClickableText, BindableTagcloudItemBinding>(clickable, BindableTagcloudItemBinding::inflate, BindableTagcloudItemBinding::setText)

    companion object {
        /**
         * A null list gives a cloud with no items, so callers need no null check before building.
         */
        @JvmStatic
        fun ofStrings(items: List<CharSequence>?) = TagCloudRebindable(items.orEmpty().filterNotNull().map { ClickableTextTagcloudItemRebindable(ClickableText.FromText.Ctor(it))})

        @JvmStatic
        fun ofIds(items: List<Int?>?) = TagCloudRebindable(items.orEmpty().filterNotNull().map { ClickableTextTagcloudItemRebindable(ClickableText.Ctor(it))})

        @JvmStatic
        fun ofClickables(items: List<ClickableText>?) = TagCloudRebindable(items.orEmpty().filterNotNull().map { ClickableTextTagcloudItemRebindable(it)})
    }

    /**
     * Returns null when there are no items, so callers can skip showing the cloud:
     * ofStrings(null).orNull() is null.
     */
    fun orNull(): TagCloudRebindable? = if (itemBindables.isEmpty()) null else this
}
