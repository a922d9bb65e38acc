/*
 * Holds the map-search screen's state in a ViewModel, which outlives configuration changes: the
 * query builder, the selected point, the chosen category button, a selection limit and a hidden
 * flag.
 */
package de.dralalin.android.app.ui.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.dralalin.android.app.catSearch.CatSearchButton
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder

class MapSearchViewModel<C ,U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W,L>> : ViewModel() {

  var query: QueryBuilder<*,C ,U,W,L> ? = null

  /**
   * Starts as null, meaning nothing is selected; observers are told of every new value.
   */
  val selectedPoi: MutableLiveData<Int ?> = MutableLiveData<Int ?>(null)


  var selectedCsb: CatSearchButton? = null
  var maxSelection: Int ? = null
  var csbHidden = false

}
