/*
 * Builds the display model for an item's ratings from one or more rating providers: totals,
 * per-criterion sides, a summary of ratings without text, and a list of text ratings turned into
 * rebindable list items. Each provider yields its criteria sides, and its ratings are paired with
 * that provider and sorted by date before being wrapped. Nested classes turn criteria and star
 * distributions into display values. The Meinungsmeister list item also shortens its comment to
 * fit the view, adding a "Mehr" suffix that expands the full text when tapped.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.text.HtmlCompat
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.HititemdetailsRatingtextBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewRdMmWithTextListItemBinding
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.ui.content.DwTbItem
import de.dralalin.android.userplatform.UserPlatformContentType
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.CompatTool
import de.dralalin.android.utils.tools.DateTool
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils.Companion.nullOrNonepty
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.Leakproof
import de.dralalin.android.utils.tools.LeakproofingBase
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.tb.client.model.Rating
import de.cyrilin.tb.client.model.RatingCriteria
import de.cyrilin.tb.client.model.RatingCriteriaRatingsValues
import de.cyrilin.tb.client.model.RatingProvider

open class RatingProviderPresentation(
    val hititem: DwTbItem,
    vararg sourceRatingsList: RatingProvider?
) {
    companion object {
        /**
         * Relative day labels in dateLabel are used for ages of 0 to 30 days, because the
         * comparison is strictly below 31.
         */
        const val THRESHOLD_DAYS = 30 + 1
    }

    val count: Int? = hititem.raw.ratingProvidersInfo?.totalRatingCount

    val avgScore: Float? = hititem.raw.ratingProvidersInfo?.totalAverageScore

    /**
     * Each provider gives exactly three sides, so two providers give six, with padding entries
     * wherever a provider has fewer criteria or is null.
     */
    val sides = sourceRatingsList.flatMap { CriteriaSide.parseIntoSides(3, it?.criteriasAvg, it?.criteriaRatingsValues) }

    /**
     * This reads the first vararg argument, so the constructor needs at least one provider; a null
     * first provider gives a null summary.
     */
    val noTextSummary = with(WithoutTextSummary) { sourceRatingsList[0].asNotTextData() }

    /**
     * Each rating is paired with the provider it came from, so its source name survives the merge,
     * and the merged list is ordered ascending by DateTool's day difference for the yyyyMMdd date.
     */
    private val ratingsListSorted = sourceRatingsList
        .filterNotNull()
        .mapNotNull { provider -> provider.ratings?.map { it to provider } }
        .flatten()
        .sortedBy { DateTool.getDateDiffFromNow(it.first.date, "yyyyMMdd") }


    /**
     * The texts initializer below calls this open function while the object is being constructed,
     * so an override runs before any subclass property is initialized.
     */
    open fun textRatingToRebindable(pair: Pair<Rating, RatingProvider>): Rebindable<*, *> = RatingTextItem(pair, hititem)

    /**
     * Only ratings with non-blank text become items; this must stay below ratingsListSorted, since
     * properties are initialized in declaration order.
     */
    val texts = ratingsListSorted.asSequence()
        .filter { !it.first.text.isNullOrBlank() }
        .map { textRatingToRebindable(it) }.toList().nullOrNonepty()

    class RatingTextItem(val ratingPair: Pair<Rating, RatingProvider>, val hi: DwTbItem) : Rebindable.SelfBinding.Ctor<RatingTextItem, HititemdetailsRatingtextBinding>(HititemdetailsRatingtextBinding::inflate, HititemdetailsRatingtextBinding::setIt) {
        val stars = ratingPair.first.value?.toFloat()
        // The regex moves the first eight digits into day.month.year order and leaves the string
        // unchanged when it does not start with eight digits.
        val authorDate: String = run {
            // yyyyMMdd... -> dd.MM.yyyy
            val date = Nullsafe.string(ratingPair.first.date).replace("^(\\d{4})(\\d{2})(\\d{2}).*".toRegex(), "$3.$2.$1")
            String.format("%s, %s", ratingPair.first.author, date)
        }
        // The pattern matches a literal backslash followed by n (or by r, backslash, n) written as
        // text, not real line breaks, and turns each one into an HTML break before parsing.
        val formattedText: Spanned? = ratingPair.first.text?.trimmedOrNull()
            ?.let { it.replace("(\\\\r\\\\n|\\\\n)".toRegex(), "<br />") }
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        val source = if (StringFormatTool.hasText(ratingPair.second.providerName)) String.format("via %s", ratingPair.second.providerName) else ""

        fun clickReport(v: View) {
            // The report reference joins five tracking fields of the item with colons, and null
            // fields appear as "null".
            val refId = "${hi.actionTrackPrivate}:${hi.actionTrackId}:${hi.actionTrackItemNr}:${hi.actionTrackName}:${hi.actionTrackPremiumHititem}"
            Wipe.action("Bewertung melden")
            // Nothing opens when the view's context does not resolve to the main activity; a
            // missing provider name or rating id is sent as an empty string.
            TBMainActivity.contextToMainActivityOrNull(v.context)?.navigateToReport(refId, ratingPair.second.providerName ?: "", ratingPair.first.id ?: "", UserPlatformContentType.review)
        }
    }

    class WithoutTextSummary(
        val avgScore: Float?,
        val totalCount: Int,
        val sides: List<CriteriaSide>
    ) {
        companion object {
            /**
             * A null provider gives null, while missing averages and counts become 0; the sides
             * get no distributions, so their distribution is always null.
             */
            fun RatingProvider?.asNotTextData() = this?.let {
                WithoutTextSummary(
                    it.averageScoreWithoutComments ?: 0f,
                    it.ratingCountWithoutComments ?: 0,
                    CriteriaSide.parseIntoSides(3, it.criteriasAvgWithoutComments, null)
                )
            }
        }
    }

    class CriteriaSide(
        val name: String,
        val score: Float?,
        detailedDistributionsByName: List<RatingCriteriaRatingsValues>?
    ) {
        companion object {
            /**
             * A missing criterion becomes a side named "-" with score 0, so views can show a
             * placeholder.
             */
            fun RatingCriteria?.asSide(detailedDistributionsByName: List<RatingCriteriaRatingsValues>? = null) = CriteriaSide(
                this?.name ?: "-",
                this?.value?.toFloat() ?: 0f,
                detailedDistributionsByName
            )

            /**
             * The result always has exactly `sides` entries: with two criteria and sides = 3, the
             * third entry is the "-" placeholder.
             */
            fun parseIntoSides(sides: Int, criteriaList: List<RatingCriteria>?, detailedDistributionsByName: List<RatingCriteriaRatingsValues>? = null) = (0 until sides).map { sideNr ->
                criteriaList?.getOrNull(sideNr).asSide(detailedDistributionsByName)
            }
        }

        /**
         * The side picks the first distribution whose name equals its own name, and the lookup is
         * done once, on first access.
         */
        val distribution: Distribution? by lazy {
            detailedDistributionsByName?.firstOrNull { it.name == name }?.let { with(Distribution) { it.asDistribution() } }
        }
    }

    class Distribution(
        val total: Int,
        val countByStar: SparseIntArray
    ) {
        companion object {
            fun RatingCriteriaRatingsValues?.asDistribution() = this?.let {
                Distribution(
                    it.count ?: 0,
                    SparseIntArray().apply {
                        // Each entry's name is parsed as the star number used as the key and its
                        // value as the count, so name "4" with value 12 stores 12 under key 4.
                        // Entries with a null value, null name or non-integer name are skipped,
                        // and a repeated star overwrites the earlier count.
                        it.criterions.orEmpty().forEach { criteriaVal ->
                            val myCount = criteriaVal.value ?: return@forEach
                            val myScoreName = criteriaVal.name ?: return@forEach
                            myScoreName.toIntOrNull()?.let { put(it, myCount) }
                        }
                    }
                )
            }
        }
    }

    class MMTextItem(val sourceRating: Rating) : Rebindable.SelfBinding.Ctor<MMTextItem, ViewRdMmWithTextListItemBinding>(ViewRdMmWithTextListItemBinding::inflate, ViewRdMmWithTextListItemBinding::setIt) {
        val sides = CriteriaSide.parseIntoSides(3, sourceRating.criteria, null)
        val avgScore = sourceRating.value?.toFloat() ?: 0f
        val comment = sourceRating.text ?: ""
        val spamUrl = sourceRating.spamUrl

        fun sourceFormatted(context: Context): CharSequence {
            val plainHead = context.getString(R.string.label_rating_given_through_meinungsmeister_product)
            val source = sourceRating.product ?: ""
            // The heading spans [0, head length) in dark gray and the product name follows in
            // green; an empty product gives a zero-length green span.
            return SpannableString(plainHead + source).apply {
                val darkGray = CompatTool.getColor(context, R.color.gray_semi_dark)
                val green = CompatTool.getColor(context, R.color.green)

                setSpan(ForegroundColorSpan(darkGray), 0, plainHead.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(green), plainHead.length, plainHead.length + source.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun dateLabel(context: Context): CharSequence {
            val dateStr = sourceRating.date
            return when {
                dateStr.isNullOrBlank() -> ""
                else -> {
                    // The day count is truncated to Int before it is compared with THRESHOLD_DAYS
                    // and passed to the plural resource.
                    val daysAgo = DateTool.getDateDiffFromNow(dateStr, "yyyyMMdd").toInt()
                    if (daysAgo < THRESHOLD_DAYS) context.resources.getQuantityString(R.plurals.before_x_days, daysAgo, daysAgo)
                    else dateStr.replace("^(\\d{4})(\\d{2})(\\d{2}).*".toRegex(), "$3.$2.$1")
                }
            }
        }

        fun clickReport(v: View) {
            // This casts the view's context straight to Activity, so the view must be hosted
            // directly in an activity.
            IntentTool.invokeURI(v.context as Activity, spamUrl)
        }

        /**
         * The notice dialog only has an OK button, and its listener ignores every event.
         */
        fun clickMeinungsmeisterSource(v: View) = v.context!!.let { it as TBMainActivity }.let {
            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder().title(it, R.string.notice).message(it.getString(R.string.hint_benefit_rating)).positiveButton(it, R.string.ok).build(),
                object : It2mAlertDialogFragment.DialogEventListener {
                    override fun onPositiveClicked() = Unit
                    override fun onNegativeClicked() = Unit
                    override fun onDismiss(dialog: DialogInterface?) = Unit
                }
            ).show(it.supportFragmentManager, "")
        }

        /**
         * One ViewCompanion is created for each inflated view and is handed back on every bind, so
         * it keeps its state across rebinding.
         */
        override fun onInflated(binding: ViewRdMmWithTextListItemBinding) = ViewCompanion(binding.tvComment)

        override fun onBound(binding: ViewRdMmWithTextListItemBinding, viewCompanion: Any?, tracking: TrackingState.TrackingContext) {
            (viewCompanion as? ViewCompanion)?.onBound(this)
        }

        class ViewCompanion(val tv: TextView) : View.OnClickListener {
            /**
             * The item currently shown, used to skip work when the same item is bound again.
             */
            var bound: MMTextItem? = null
            /**
             * The full, untruncated text, set only after truncation; while it is null, clicks do
             * nothing.
             */
            var resetTo: String? = null

            /**
             * These are captured when the view is inflated, so they can be restored after an
             * earlier expansion changed them.
             */
            val maxOriginal = tv.maxLines
            val elipsOriginal = tv.ellipsize

            fun onBound(nextBound: MMTextItem) {
                // Rebinding the same instance keeps any expanded or truncated state as it is.
                if (this.bound === nextBound) return

                tv.maxLines = maxOriginal
                tv.ellipsize = elipsOriginal
                tv.setOnClickListener(null)

                this.bound = nextBound
                // The listener waits for the first pass that has a layout and then detaches
                // itself, so the ellipsis is measured only once for each bind.
                Leakproof.vtoOnGlobalLayout.listen(tv, object : LeakproofingBase.SelfDetaching<ViewTreeObserver.OnGlobalLayoutListener> {
                  override fun makeCallback(detachable: LeakproofingBase.Detachable) = ViewTreeObserver.OnGlobalLayoutListener {
                        if (tv.layout != null) {
                            detachable.detach()
                            // Only the last visible line is checked, because that is where
                            // maxLines ellipsizes the text.
                            val ellipsisCount = tv.layout.getEllipsisCount(tv.layout.lineCount - 1)
                            if (ellipsisCount > 0) {
                                val fullText = tv.text.toString()
                                resetTo = fullText
                                // shorten the visible text so that the "...Mehr" suffix still fits
                                val textWithoutEllipsis = fullText.subSequence(startIndex = 0, endIndex = fullText.length - ellipsisCount - 7)

                                val newTextWithSpace = String.format("%s...<b>Mehr</b>", textWithoutEllipsis)
                                val newTextWithSpaceHtml = HtmlCompat.fromHtml(newTextWithSpace, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                tv.text = newTextWithSpaceHtml
                                // Tapping becomes possible only after truncation, so comments that
                                // fit are not clickable.
                                tv.setOnClickListener(this@ViewCompanion)
                            }
                        }
                    }
                })
            }

            override fun onClick(v: View?) {
                if (resetTo == null) return

                // Removing the line limit and the ellipsis lets the whole comment show once it has
                // been expanded.
                tv.maxLines = Integer.MAX_VALUE
                tv.ellipsize = null
                // This replaces a literal backslash followed by n in the stored text with the
                // platform line separator; when that property is null, the text becomes null.
                tv.text = System.getProperty("line.separator")?.let { resetTo!!.replace("\\n", it) }
                // The expansion happens only once, and requesting a new layout lets the view take
                // its new height.
                tv.setOnClickListener(null)
                tv.invalidate()
                tv.requestLayout()
            }
        }
    }
}
