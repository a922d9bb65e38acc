/*
 * Turns one emergency block into a list of recycler rows: each item with contact data contributes
 * a subheading followed by its non-blank numbers, mails and urls. Each contact row supplies its
 * own icon, text and optional click action. A collapsed list is derived from the full one. onBound
 * wires the expand icon to swap currentLines between the two lists and then invalidates the
 * binding. Blocks whose blockId is "bdw" start expanded.
 */
package de.dralalin.android.app.emergencySearch

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.EmergencyGroupItemBinding
import de.dralalin.android.app.databinding.EmergencyLineBinding
import de.dralalin.android.app.databinding.EmergencySubheadBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.tb.client.model.EmergencyBlock
import de.cyrilin.tb.client.model.EmergencyItem
import de.cyrilin.tb.client.model.EmergencyMail
import de.cyrilin.tb.client.model.EmergencyNumber
import de.cyrilin.tb.client.model.EmergencyUrl

class EmergencyBlockRebindable (
    val emergencyBlock: EmergencyBlock,
) : SimpleBindableRecyclerAdapter.RecyclerRebindable.SelfBinding.Ctor<EmergencyBlockRebindable,EmergencyGroupItemBinding>(
    R.layout.emergency_group_item,
    EmergencyGroupItemBinding::inflate,
    EmergencyGroupItemBinding::setIt,
) {
    val isBundesweit = emergencyBlock.blockId == "bdw"
    val lines: List<Rebindable<*, *>> = emergencyBlock.items?.flatMap { it ->
        val numbers= it.numbers
        val mails= it.mails
        val urls= it.urls
        // An item whose number, mail and url lists are all null or empty adds nothing, not even a
        // subheading. An item whose entries are only blank values still gets its subheading,
        // because filtering happens after this check.
        if (numbers.isNullOrEmpty() && mails.isNullOrEmpty() && urls.isNullOrEmpty()) emptyList()
        else listOf(
            listOf(SubHeadLine(it)),
            numbers?.filter { !it?.value.isNullOrBlank() }?.map{ number->
                object : LineRebindable<EmergencyNumber>(number) {
                    // The match ignores case. A fax entry gets the fax icon, and click returns
                    // null for it, so it has no tap action.
                    val isFax= number.desc.equals("fax", true)
                    override fun text(ctx: Context) = number.value
                    override fun icon(ctx: Context) = ctx.getDrawable(if (isFax)R.drawable.ic_icon_fax else R.drawable.ic_telefon)
                    override fun click() = if (isFax) null else View.OnClickListener { v ->
                        v?.let {
                            IntentTool.dialPhoneNumber(it.context, number.value, false)
                            // Only the dial action is tracked; the mail and web actions record
                            // nothing.
                            Wipe.action("Anruf Notfallnummern Trefferliste")
                        }
                    }
                }
            } ?: emptyList(),
            mails?.filter { !it?.value.isNullOrBlank() }?.map{ mail->
                object : LineRebindable<EmergencyMail>(mail) {
                    override fun text(ctx: Context) = mail.value
                    override fun icon(ctx: Context) = ctx.getDrawable(R.drawable.ic_mail)
                    override fun click() = View.OnClickListener { v ->
                        v?.let { IntentTool.showEmailClient(it.context, mail.value) }
                    }
                }
            } ?: emptyList(),
            urls?.filter { !it?.value.isNullOrBlank() }?.map{ url->
                object : LineRebindable<EmergencyUrl>(url) {
                    override fun text(ctx: Context) = url.value
                    override fun icon(ctx: Context) = ctx.getDrawable(R.drawable.ic_web)
                    override fun click() = View.OnClickListener { v ->
                        v?.let { IntentTool.showWebPage(it.context, url.value) }
                    }
                }
            } ?: emptyList(),
        ).flatten()
    } ?: emptyList()
    // Collapsed view shows everything up to the second subheading
    val collapsedLines: List<Rebindable<*, *>> = lines.indexOfFirst { it is SubHeadLine && it != lines.firstOrNull() }.takeIf { it>=0 }?.let { lines.subList(0, it) }
        ?: lines
    /**
     * For lines [SubA, number, mail, SubB, url], the second subheading sits at index 3, so
     * collapsedLines holds the first three rows. With a single subheading, indexOfFirst returns -1
     * and collapsedLines is the same list object as lines.
     */
    var currentLines: List<Rebindable<*, *>> = if (isBundesweit) lines else collapsedLines
    override fun onBound(binding: EmergencyGroupItemBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
        super.onBound(binding, viewCompanion, tracking)
        // Clearing the transition means a fresh bind is not animated. The click handler puts a
        // transition back before toggling, so only user toggles animate.
        binding.rvEmergencyBlocks.setLayoutTransition(null)
        // This compares by reference. It is true only when no second subheading exists, leaving
        // nothing to expand, so the icon is hidden.
        if (collapsedLines===lines) binding.ivEmergencyExpandicon.visibility= View.GONE
        else {
            binding.ivEmergencyExpandicon.visibility=View.VISIBLE
            // A scaleY of -1 flips the icon vertically to mark the collapsed state, and 1 marks
            // the expanded state.
            if (currentLines == collapsedLines) binding.ivEmergencyExpandicon.scaleY=-1f
            else  binding.ivEmergencyExpandicon.scaleY= 1f
            binding.ivEmergencyExpandicon.setOnClickListener { v ->
                if (currentLines == collapsedLines) {
                    currentLines = lines
                    binding.ivEmergencyExpandicon.scaleY= 1f
                }
                else {
                    currentLines = collapsedLines
                    binding.ivEmergencyExpandicon.scaleY= -1f
                }
                // Reuses an existing transition or creates one, so the change in the row count
                // animates.
                binding.rvEmergencyBlocks.layoutTransition= binding.rvEmergencyBlocks.layoutTransition?: LayoutTransition()
                // Makes the binding re-evaluate its expressions so that the views pick up the new
                // currentLines.
                binding.invalidateAll()
            }
        }
    }

    /**
     * Subheading row whose bound data is the EmergencyItem itself.
     */
    class SubHeadLine(namedsub: EmergencyItem)
        : Rebindable.Ctor<EmergencyItem, EmergencySubheadBinding>(
        namedsub,
        EmergencySubheadBinding::inflate,
        EmergencySubheadBinding::setIt,
    )

    /**
     * Each contact row binds itself as its data. Its text, icon and click come from the anonymous
     * subclasses built above.
     */
    abstract class LineRebindable<X>(x:X): Rebindable.SelfBinding.Ctor<LineRebindable<X>,EmergencyLineBinding>(
        EmergencyLineBinding::inflate,
        EmergencyLineBinding::setIt,
    ) {
        /**
         * A null listener leaves the row without a tap action.
         */
        open fun click(): View.OnClickListener? = null
        abstract fun icon(ctx: Context): Drawable?
        abstract fun text(ctx: Context): String
    }
}
