/*
 * Models the fetch-more row at the end of a database list as a bindable item that can show a
 * failed state. fail and unfail write a LiveData flag that the layout observes, and the
 * bindFreezeSpinner adapter turns that flag into a frozen or spinning progress wheel. Clicking the
 * row reloads the hosting fragment's results from this item's index. Default is the concrete item:
 * it binds itself and gives the row either full or wrapped height.
 */
package de.dralalin.android.app.ui.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pnikosis.materialishprogress.ProgressWheel
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.data.structure.WithIndex
import de.dralalin.android.app.databinding.DbRecyclerFetchmoreFailableBinding
import de.dralalin.android.app.databinding.Rebindable

abstract class DbFetchmoreFailable<S : DbFetchmoreFailable<S, B>, B : ViewDataBinding>(override var index : Int = 0) : WithIndex, DbHitlistFragment.HitlistRebindable<S, B>, Rebindable.SelfBinding<S, B>, DbDetailsFragment.DetailsRebindable<S, B> {


    override fun detailsScrollView(b: ViewDataBinding): NestedScrollView? =
        null

    override val layoutId: Int
        get() = R.layout.db_recycler_fetchmore_failable

    /**
     * This unchecked cast holds because subclasses pass themselves as S, as Default does.
     */
    override val raw: S
        get() = this as S

    /**
     * Several inherited interfaces supply onUnbound, so this picks the DetailsRebindable version
     * explicitly.
     */
    override fun onUnbound(binding: B, viewCompanion: Any?) =
        super<DbDetailsFragment.DetailsRebindable>.onUnbound(binding, viewCompanion)

    // clicking the fetch-more item asks the hosting fragment to reload from this index
    override val onClickWithItem: (View, S) -> Unit
        get() = { view, item ->
            (view.findFragment<Fragment>() as? RepoResultMutables.RepoResultHolder<*, *, *, *>)?.repoResultMutables?.reload(true, index)
        }


    /**
     * The flag starts false, so a freshly bound row shows a spinning wheel until fail is called.
     */
    private val isFailedMLD =
        MutableLiveData(false)

    val isFailed: LiveData<Boolean>
            get() =
        isFailedMLD


    fun fail(networkState: NetworkState) {
        // This sets the flag through value, which is synchronous and must run on the main thread.
        isFailedMLD.value =
            true

    }

    fun unfail() {
        isFailedMLD.value =
            false
    }

    companion object {
        /**
         * True stops the wheel, false switches it to indeterminate spinning, and null leaves it
         * untouched.
         */
        @BindingAdapter("bindFreezeSpinner")
        @JvmStatic
        fun adapterBindThumbUrl(iv: ProgressWheel, isFailed: Boolean?) =
            when (isFailed) {
                true ->
                    iv.stopSpinning()
                false -> {
                    iv.setLinearProgress(false)
                    iv.spin()
                }
                else ->
                    Unit
            }

    }


    class Default(val fullHeight: Boolean = false) : DbFetchmoreFailable<Default, DbRecyclerFetchmoreFailableBinding>() {

        override val generatedBindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> DbRecyclerFetchmoreFailableBinding
            get() = DbRecyclerFetchmoreFailableBinding::inflate

        override fun bind(binding: DbRecyclerFetchmoreFailableBinding, content: Default) {
            binding.it = content
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row either fills its parent or
            // fits its content.
            if (fullHeight)
                binding.root.heightTo(-1)
            else
                binding.root.heightTo(-2)

        }

        private fun View.heightTo(newHeight: Int) {
            // Reassigning layoutParams requests a new layout, so this skips the assignment when
            // the height already matches.
            if (layoutParams.height != newHeight)
                (layoutParams as ViewGroup.LayoutParams).let {
                    it.height = newHeight
                    layoutParams = it
                }
        }

    }

}
