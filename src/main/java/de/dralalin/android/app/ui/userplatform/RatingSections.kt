/*
 * Builds an item's rating detail area as a list of self-binding subsections: an optional
 * MEINUNGSMEISTER panel and an always-present common panel for DRALALIN and GOLOCAL ratings. Each
 * subsection sets itself as the variable of its own generated binding. The MM panel clears its
 * layout transitions on first bind and turns them on again before a click redraw, so only toggling
 * animates. The common panel starts with a capped list of review texts and swaps in the full list
 * when its show-all text is clicked, then rebinds its own view.
 */
package de.dralalin.android.app.ui.userplatform

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewDetailRatingsBinding
import de.dralalin.android.app.databinding.ViewRdCommonBinding
import de.dralalin.android.app.databinding.ViewRdMmBinding
import de.dralalin.android.app.databinding.ViewRdMmDistribuitionItemBinding
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.ui.content.DwTbItem
import de.dralalin.android.userplatform.EEditMode
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.tb.client.model.Rating
import de.cyrilin.tb.client.model.RatingProvider

class RatingSections(
	val item: DwTbItem,
) : Rebindable.SelfBinding.Ctor<RatingSections, ViewDetailRatingsBinding>(
	ViewDetailRatingsBinding::inflate, ViewDetailRatingsBinding::setIt,
) {
	/**
	 * The MM section comes first when a matching provider exists, and the common section always
	 * comes last, so this list has one or two entries.
	 */
	val subsections: List<Rebindable.SelfBinding<*, out ViewDataBinding>> = item.raw.ratingProviders.run {
		sequenceOf<Rebindable.SelfBinding<*, out ViewDataBinding>?>(
			ERatingsPartner.MEINUNGSMEISTER.firstMatch(this)?.let {
				SectionMM(item, it)
			},
			SectionCommon(item),
		)
	}.filterNotNull().toList()

	class SectionMM(
		val item: DwTbItem,
		val provider: RatingProvider,
	) : RatingProviderPresentation(item, provider),
		Rebindable.SelfBinding<SectionMM, ViewRdMmBinding> {

		override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewRdMmBinding =
			ViewRdMmBinding::inflate

		override fun bind(binding: ViewRdMmBinding, content: SectionMM) {
			binding.it = content
		}

		// One Distribution per side, built once. Rebinding reuses the same objects, so their
		// expanded flags are kept.
		val sidesDistribution = sides.map { Distribution(it) }

		companion object {
			/**
			 * Shared by every SectionMM instance. The root animates size changes but not shifts
			 * caused by children appearing.
			 */
			private val layoutTransitionRoot =
				LayoutTransition().apply {
					disableTransitionType(LayoutTransition.CHANGE_APPEARING)
					enableTransitionType(LayoutTransition.CHANGING)
				}
			/**
			 * The container animates only CHANGING. Appearing and disappearing children and the
			 * shifts they cause are not animated.
			 */
			private val layoutTransitionContainer =
				LayoutTransition().apply {
					disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
					disableTransitionType(LayoutTransition.DISAPPEARING)
					disableTransitionType(LayoutTransition.APPEARING)
					disableTransitionType(LayoutTransition.CHANGE_APPEARING)
					enableTransitionType(LayoutTransition.CHANGING)
				}
		}

		override fun onBoundImmediately(
			binding: ViewRdMmBinding,
			viewCompanion: Any?,
			tracking: TrackingState.TrackingContext,
		) {
			super.onBoundImmediately(binding, viewCompanion, tracking)
			/* onBoundImmediately is called before animations take effect.
			* Remove the layout transitions so that binding does not animate.
			* distributionClicked turns them on again before expanding/collapsing. */
			binding.ratingDetailsAnimatableRoot.layoutTransition = null
			binding.ratingDetailsAnimatableContainer.layoutTransition = null
		}

		override fun textRatingToRebindable(pair: Pair<Rating, RatingProvider>): Rebindable<*, *> =
			MMTextItem(pair.first)

		data class Distribution(val side: CriteriaSide) :
			Rebindable.SelfBinding.Ctor<Distribution, ViewRdMmDistribuitionItemBinding>(
				ViewRdMmDistribuitionItemBinding::inflate, ViewRdMmDistribuitionItemBinding::setIt
			) {
			// Starts collapsed and is changed only by distributionClicked.
			var expanded = false
		}

		fun distributionClicked(v: View) {
			/* the clicked view is not necessarily the bound root;
			* search its ancestors for the one carrying the binding tag */
			val tag = Rebindable.findTagOfBinding(v)
			// Each flag is flipped separately. All flags start false, so they stay in step. The
			// flags flip even when no binding tag is found, but nothing is redrawn here in that
			// case.
			sidesDistribution.forEach { it.expanded = !it.expanded }
			/* turn the layout transitions on, so the redraw of the toggled items is animated */
			val bind = tag?.binding as? ViewRdMmBinding
			if (bind != null) {
				bind.ratingDetailsAnimatableRoot.layoutTransition = layoutTransitionRoot
				bind.ratingDetailsAnimatableContainer.layoutTransition = layoutTransitionContainer
				// Re-evaluates the binding expressions so the new expanded flags show, now with
				// the transitions set above.
				bind.invalidateAll()
			}
		}
	}

	class SectionCommon(val item: DwTbItem) :
		Rebindable.SelfBinding.Ctor<SectionCommon, ViewRdCommonBinding>(
			ViewRdCommonBinding::inflate,
			ViewRdCommonBinding::setIt
		) {

		private val providerGolocal = ERatingsPartner.GOLOCAL.firstMatch(
			item.raw.ratingProviders
		)
		private val providerTB = ERatingsPartner.DRALALIN.firstMatch(
			item.raw.ratingProviders
		)
		val data = RatingProviderPresentation(item, providerTB, providerGolocal)
		/**
		 * Caps the shown texts at MAX_SHOWN_REVIEW_TEXTS, for example 5 of 8 texts.
		 */
		var visibleTextRatings: List<Rebindable<*, *>>? = KtUtils.nullOrNonepty(
			data.texts?.take(
				MAX_SHOWN_REVIEW_TEXTS
			)
		)
		/**
		 * The show-all text exists only when some texts were cut off. With 8 texts, 5 differs from
		 * 8, so it is shown. With 3 texts, both sizes are 3, so it is null.
		 */
		var moreText: ClickableText? = if (visibleTextRatings?.size != data.texts?.size) {
			ClickableText.Ctor(R.string.show_all_reviews) { v: View ->
				item.wipeTrackAction("Alle Bewertungen anzeigen-geklickt")
				// Cleared before the rebind so the button disappears once every text is visible.
				moreText = null
				/* trigger rebind to show all items on button click */
				visibleTextRatings = data.texts
				/* it doesnt matter here WHY we rebind the common section. we just find any occurence of it */
				Rebindable.findTagOfBinding(v) { it.currentlyBound === this@SectionCommon }?.binding
					?.invalidateAll()
			}
		} else null

		fun createReview(v: View?) {
			// Without a view there is no navigation controller to look up, so nothing is tracked
			// or navigated.
			v ?: return
			item.wipeTrackAction("Bewertung abgeben")
			val key = item.list.args.key
			// Opens review creation in NEW mode, passing the list's search key and this item's
			// index within the search.
			Navigation.findNavController(v).navigate(
				R.id.action_global_create_review,
				bundleOf(
					"searchKey" to key,
					"funnelSource" to FunnelStep.SOURCERESULTLIST,
					"indexInSearch" to item.index,
					"editMode" to EEditMode.NEW,
				),
			)
		}
	}

	companion object {
		/**
		 * Upper bound on review texts shown before the show-all text is clicked.
		 */
		const val MAX_SHOWN_REVIEW_TEXTS = 5
	}
}
