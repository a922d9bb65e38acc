/*
 * Builds RepoResultMutables for a Fragment, using the fragment as lifecycle owner and taking its
 * appSupplier(). The wildcard key source is cast unchecked to the caller's type parameters, which
 * the call site must name.
 */
package de.dralalin.android.app.data.structure

import androidx.fragment.app.Fragment

fun <C, U, W : AdwItemWrapper<U,W>, L: AdwHitlistModel<C, U, W, L>> Fragment.queryResult(
        keySource: () -> QueryBuilder<*, *, *, *, *>?
) = RepoResultMutables(
        lco = this,
        appSupplier = this.appSupplier(),
        keySource = keySource as () -> QueryBuilder<*, C, U, W, L>?,
)
/**
 * Same as [Fragment.queryResult], with the fragment as the first argument: queryResult(this) { key }.
 */
@JvmName("queryResultOf")
fun <C, U, W : AdwItemWrapper<U,W>, L: AdwHitlistModel<C, U, W, L>> queryResult(
        fragment: Fragment,
        keySource: () -> QueryBuilder<*, *, *, *, *>?
) = fragment.queryResult<C, U, W, L>(keySource)

/**
 * Infers C, U, W and L from the typed key source instead.
 */
inline fun <reified C, reified U, reified W : AdwItemWrapper<U,W>, reified L: AdwHitlistModel<C, U, W, L>> Fragment.queryResultUntyped(
        noinline keySource: () -> QueryBuilder<*, C, U, W, L>?
) = queryResult<C, U, W, L>(keySource)
