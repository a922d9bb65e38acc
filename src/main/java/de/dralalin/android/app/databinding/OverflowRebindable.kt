/*
 * Wraps a nested Rebindable and, once its laid-out height reaches maxHeightDp converted to pixels,
 * clips it to that height with a tint overlay and lets a toggle view expand or collapse it. Each
 * inflated view gets one ViewCompanion, which listens for layout changes of the root and measures
 * the currently bound OverflowRebindable once per binding. The result is stored back on that
 * rebindable (overflowing, lastRootHeight, closed), so the collapsed or open state follows the
 * data object when views are recycled. Binding callbacks switch the companion to a new rebindable
 * and reset layout params to wrap_content, so a recycled view measures its new content afresh.
 */
package de.dralalin.android.app.databinding

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import de.dralalin.android.app.debug.ViewDump
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import kotlin.math.roundToInt

/**
 * The closed flag defaults to true, so content found to overflow starts collapsed.
 */
@Suppress("DataClassPrivateConstructor")
class OverflowRebindable<N : Rebindable<*, *>>
constructor(
	val maxHeightDp: Int,
	val nested: N,
	private var closed: Boolean = true,
	val toString: String? = null,
	) :
	Rebindable.SelfBinding.Ctor<OverflowRebindable<N>,
		BindableOverflowBinding>(
		BindableOverflowBinding::inflate,
		BindableOverflowBinding::setIt) {

	/**
	 * Height in pixels from the last layout that found overflow; -1 means not measured, so the
	 * three state queries below return false until the companion has seen an overflowing layout.
	 */
	private var lastRootHeight = -1
	private var overflowing = false
	private val measured get() = lastRootHeight > -1

	fun isOverflowing() = measured && overflowing
	fun isClosed() = measured && overflowing && closed
	fun isOpen() = measured && overflowing && !closed

	/**
	 * The companion outlives any single rebindable: currentlyBound changes on each bind, and
	 * stateMeasuredFor records which instance the current measurements belong to.
	 */
	class ViewCompanion(
		val binding: BindableOverflowBinding,
		var currentlyBound: OverflowRebindable<*>,
	) : View.OnLayoutChangeListener {
		var stateMeasuredFor: OverflowRebindable<*>? = null
		/**
		 * Starts false although closed defaults to true; it only matches the rebindable after
		 * updateViewstatesTo has run.
		 */
		var viewStateClosed: Boolean = false

		init {
			binding.root.addOnLayoutChangeListener(this)
		}

		var stateMeasuredHeight: Int = -1
		override fun onLayoutChange(
			v: View,
			left: Int,
			top: Int,
			right: Int,
			bottom: Int,
			oldLeft: Int,
			oldTop: Int,
			oldRight: Int,
			oldBottom: Int
		) {
			// Measures only once per bound instance; later layouts, including those caused by this
			// method's own height changes, are ignored until updateRebindable or reset clears
			// stateMeasuredFor.
			if (stateMeasuredFor === currentlyBound) return
			val newHeight = binding.root.height
			// Converts dp to pixels, for example 200 dp at density 2.0 gives 400 px, so a root of
			// 450 px counts as overflowing.
			val maxPx =
				currentlyBound.maxHeightDp * binding.root.context.resources.displayMetrics.density
			@Suppress("UNUSED_VARIABLE", "SuspiciousCollectionReassignment")
			val oldOverflowing = currentlyBound.overflowing
			stateMeasuredFor = currentlyBound
			stateMeasuredHeight = newHeight
			currentlyBound.overflowing = newHeight >= maxPx
			// Non-overflowing content gets no view state update and lastRootHeight stays -1.
			if (currentlyBound.overflowing) {
				updateViewstatesTo(currentlyBound.closed)
				currentlyBound.lastRootHeight = newHeight
			}
		}

		override fun toString() = "[$currentlyBound:${ViewDump.textTree(binding.root)}]"
		fun updateRebindable(overflowRebindable: OverflowRebindable<*>) {
			if (currentlyBound !== overflowRebindable) {
				currentlyBound = overflowRebindable
				stateMeasuredFor = null
			}
		}

		/**
		 * Only acts after a switch to another rebindable (stateMeasuredFor null) whose
		 * lastRootHeight shows an earlier overflowing measurement.
		 */
		fun reset() {
			if (stateMeasuredFor == null) {
				if (currentlyBound.lastRootHeight != -1) {
					logdebug(this) { "$this reset.while ${binding.root.isInLayout} for overflow: ${currentlyBound.overflowing}" }
					currentlyBound.lastRootHeight = -1
					stateMeasuredHeight = -1
					// back to wrap_content so the content gets measured again
					var needsUiTweaks = false
					if (binding.root.layoutParams.height != FrameLayout.LayoutParams.WRAP_CONTENT) {
						needsUiTweaks = true
						binding.root.layoutParams.also {
							it.height = FrameLayout.LayoutParams.WRAP_CONTENT
							binding.root.layoutParams = it
						}
					}
					if (binding.nested.layoutParams.height != FrameLayout.LayoutParams.WRAP_CONTENT
						|| (binding.nested.layoutParams as? ConstraintLayout.LayoutParams)
							?.bottomToBottom != binding.barrierBottom.id
					) {
						needsUiTweaks = true
						(binding.nested.layoutParams as ConstraintLayout.LayoutParams).also {
							it.height = FrameLayout.LayoutParams.WRAP_CONTENT
							it.bottomToBottom = binding.barrierBottom.id
							binding.nested.layoutParams = it
						}
					}
					stateMeasuredFor = null
					// Rebinds immediately only when some params actually changed, so an unchanged
					// view is not re-laid out.
					if (needsUiTweaks) {
						binding.invalidateAll()
						binding.executePendingBindings()
					}
				}
			}
		}

		internal fun updateViewstatesTo(newClosedState: Boolean, animate: Boolean = false) {
			logdebug(this) {
				"$this ${logid(binding.root)} overflow updateViewstatesTo:${currentlyBound.closed} -> $newClosedState with ${currentlyBound.lastRootHeight}"
			}
			currentlyBound.closed = newClosedState
			viewStateClosed = newClosedState
			val root = binding.root as ViewGroup
			// Collapsed height in pixels, rounded, for example 200 dp at density 1.5 gives 300 px.
			val destinationHeight =
				(currentlyBound.maxHeightDp * binding.root.context.resources.displayMetrics.density).roundToInt()
			// Animation needs a measured height to animate towards; without one the states switch
			// at once.
			if (animate && stateMeasuredHeight > 0) {
				// Opening target is the measured height plus the toggle trigger's height minus the
				// bottom padding view's height; in internalAnimate the collapsed height is passed
				// as maxHeight and this sum as destinationHeight.
				if (!currentlyBound.closed) {
					internalAnimate(
						root,
						this,
						destinationHeight,
						stateMeasuredHeight + binding.toggleTrigger.layoutParams.height -
								binding.bottomPaddingStandinNonoverflowing.layoutParams.height
					)
				} else {
					internalAnimate(root, this, destinationHeight, destinationHeight)
				}
			} else {
				// Open means the root wraps its content and the nested view is bound to the bottom
				// barrier; closed means a fixed root height with the tint shown over the clipped
				// content.
				if (!currentlyBound.closed) {
					root.layoutParams = root.layoutParams.also {
						it.height = FrameLayout.LayoutParams.WRAP_CONTENT
					}
					binding.overflowTint.let {
						it.visibility =
							View.GONE
					}
					binding.nested.layoutParams =
						(binding.nested.layoutParams as ConstraintLayout.LayoutParams).also {
							it.height = FrameLayout.LayoutParams.WRAP_CONTENT
							it.bottomToBottom = binding.barrierBottom.id
						}
				} else {
					root.layoutParams = root.layoutParams.also {
						it.height = destinationHeight
					}
					binding.nested.layoutParams =
						(binding.nested.layoutParams as ConstraintLayout.LayoutParams).also {
							// WRAP_CONTENT lets the nested view lay out at full size while the
							// root clips it to destinationHeight (a height of Int.MAX_VALUE
							// measured it to nothing). Clearing bottomToTop (from the layout) and
							// bottomToBottom (set when opened) releases the bottom constraint.
							it.height = FrameLayout.LayoutParams.WRAP_CONTENT
							it.bottomToTop = ConstraintLayout.LayoutParams.UNSET
							it.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
						}
					binding.overflowTint.let {
						it.visibility =
							View.VISIBLE
					}
				}
			}
			// Rebinds the layout so bound expressions see the new closed state.
			binding.setIt(currentlyBound)
			root.requestLayout()
		}

		/**
		 * Here maxHeight only scales the tint's slide offset; destinationHeight is the height the
		 * root animates to.
		 */
		private fun internalAnimate(
			root: ViewGroup, companion: ViewCompanion,
			maxHeight: Int, destinationHeight: Int
		) {
			val originalHeight = root.height
			val heightDelta = destinationHeight - originalHeight
			root.clearAnimation()
			// Pins the root to its current pixel height, so the first frame starts from the real
			// size even if the params were wrap_content.
			root.layoutParams =
				root.layoutParams.also {
					it.height = originalHeight
				}
			root.startAnimation(object : Animation() {
				var first = true
				override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
					val currentHeight =
						originalHeight + (heightDelta * interpolatedTime).toInt()
					// Runs 0 to 1 when expanding and 1 to 0 otherwise; with maxHeight 400 the tint
					// is at 200 px halfway through in both directions.
					val directedPct =
						if (heightDelta > 0) interpolatedTime else 1f - interpolatedTime
					if (first) {
						binding.overflowTint.let {
							it.visibility =
								View.VISIBLE
						}
						binding.nested.layoutParams =
							(binding.nested.layoutParams as ConstraintLayout.LayoutParams).also {
								it.height = FrameLayout.LayoutParams.WRAP_CONTENT
							}
						first = false
					}
					// At the end of an expansion the root goes back to wrap_content so later
					// content changes can still grow it; a collapse simply stops at the fixed
					// destination height.
					if (heightDelta > 0 && interpolatedTime == 1f) {
						root.layoutParams = root.layoutParams.also {
							it.height = FrameLayout.LayoutParams.WRAP_CONTENT
						}

						binding.nested.layoutParams =
							(binding.nested.layoutParams as ConstraintLayout.LayoutParams).also {
								it.height = FrameLayout.LayoutParams.WRAP_CONTENT
								it.bottomToBottom = binding.barrierBottom.id
							}
						binding.overflowTint.let {
							it.visibility =
								View.GONE
						}
						binding.overflowTint.translationY = 0f
					} else {
						root.layoutParams = root.layoutParams.also {
							it.height = currentHeight
						}
						binding.overflowTint.translationY =
							maxHeight * directedPct
					}
					root.requestLayout()
				}

				// Marks the animation as changing the view's bounds rather than only its drawing.
				override fun willChangeBounds() = true

				init {
					duration = 100

				}
			})
		}
	}

	/**
	 * Clears measurement state when the view is recycled away from this instance.
	 */
	override fun onUnbound(binding: BindableOverflowBinding, viewCompanion: Any?) {
		super.onUnbound(binding, viewCompanion)
		(viewCompanion as? ViewCompanion)?.reset()
	}

	/**
	 * Switches the shared companion to this instance, which forces a new measurement on the next
	 * layout.
	 */
	override fun onBound(
		binding: BindableOverflowBinding,
		viewCompanion: Any?,
		tracking: TrackingState.TrackingContext
	) {
		super.onBound(binding, viewCompanion, tracking)
		@Suppress("UnsafeCallOnNullableType")
		(viewCompanion as? ViewCompanion)?.updateRebindable(this)
	}

	override fun onBoundSelfOrNested(
		binding: BindableOverflowBinding,
		viewCompanion: Any?,
		tracking: TrackingState.TrackingContext
	) {
		super.onBoundSelfOrNested(binding, viewCompanion, tracking)
		@Suppress("UnsafeCallOnNullableType")
		(viewCompanion as? ViewCompanion)?.reset()
	}

	override fun toString() =
		"[OverflowRebindable:$toString#${("" + System.identityHashCode(this)).takeLast(3)} h:$lastRootHeight o:$overflowing c:$closed]"

	override fun onInflated(
		binding: BindableOverflowBinding
	) = ViewCompanion(
		binding, this
	)

	/**
	 * Unlike toggle, does nothing when the view already shows the open state.
	 */
	fun open(toggleImageView: View) {
		(Rebindable.findViewCompanion(toggleImageView) as? ViewCompanion)?.let {
			if (it.viewStateClosed) it.updateViewstatesTo(
				!it.viewStateClosed,
				true
			)
		}
	}

	/**
	 * findViewCompanion locates the companion from the toggle view, so a single handler works for
	 * any recycled row.
	 */
	fun toggle(toggleImageView: View) {
		(Rebindable.findViewCompanion(toggleImageView) as? ViewCompanion)?.let {
			it.updateViewstatesTo(!it.viewStateClosed, true)
		}
	}
}
