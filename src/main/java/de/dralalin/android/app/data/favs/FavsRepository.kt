package de.dralalin.android.app.data.favs

import android.view.View

import androidx.fragment.app.Fragment

import de.dralalin.android.app.data.structure.appSupplier
import de.dralalin.android.utils.tools.logdebug

/**
 * The repository instance is fetched on first access, not when the delegate is created.
 */
fun View.findFavsRepository() = lazy {
    FavsRepository.getInstance()
}

/**
 * Live data of all favourites of the type given by the query from [keySource]
 */
fun <U, T : AdwFav<U, T>> Fragment.favResultAll(
        keySource: () -> FavsRepository.FavQueryAll<U, T>
) = FavsRepository.FavsAllLiveData(this, appSupplier(), keySource) { app, key ->
    FavsRepository.getInstance().typed(key.factory).all()
}

/**
 * Like [favResultAll] but for the single favourite with the id given by the query from [keySource]
 */
fun <U, T : AdwFav<U, T>> Fragment.favResultId(
        keySource: () -> FavsRepository.FavQueryId<U, T>
) = FavsRepository.FavIdLiveData(this, appSupplier(), keySource) { app, key ->
    logdebug(this) { "FavsRepository  from app, key $app, $key" }
    // The lookup uses the id and factory of the query current at evaluation time.
    FavsRepository.getInstance().typed(key.factory).byFavId(key.id)
}
