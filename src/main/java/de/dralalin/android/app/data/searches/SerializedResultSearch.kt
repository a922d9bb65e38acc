/*
 * Serves an already known list of items as a search result without any request. dataSource hands
 * the fixed content to an unpaged source and reports an immediate success carrying dummyContainer.
 * Through a Parcel, writeToParcel and ParcelableCreator must keep the same field order: factory,
 * container, list.
 */
package de.dralalin.android.app.data.searches

import android.os.Parcel
import android.os.Parcelable
import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.AdwUnpagedDataSource
import de.dralalin.android.app.data.structure.QueryBuilder
import java.io.Serializable

/** Delivers a given result list as QueryBuilder. */
internal data class SerializedResultSearch<
    C : Serializable,
    U : Serializable,
    W : AdwItemWrapper<U, W>,
    L : AdwHitlistModel<C, U, W, L>>(
    /** The container item to use as result. Needed for setup */
    val dummyContainer: C,
    val content: List<U>,
    val wrappedFactory: AdwHitlistModel.Factory<*, C, U, W, L>
):QueryBuilder<SerializedResultSearch<C, U, W, L>,C,U,W,L>(
    wrappedFactory
),Parcelable{
    /**
     * desiredIndex is not used, since the whole content is delivered in one piece.
     */
    override fun dataSource(
        args: AdwDatasource.DataSourceArgs<C>,
        desiredIndex: Int
    ): AdwDatasource<C, U> {
        // The extractor ignores the response and always returns content, and the entire-fetch step
        // calls onSuccess directly with status 200 and empty headers.
        return AdwUnpagedDataSource.Ctor(
            args = args,
            extractItemFunc = { _ -> content },
            execAsyncForEntireFunc = { cb -> cb.onSuccess(dummyContainer,200,mapOf()) }
        )
    }

    /**
     * Data-class copy is shallow, so the copy shares the same content list and container.
     */
    override fun dataCopy(): SerializedResultSearch<C, U, W, L> = copy()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // wrappedFactory must actually be Serializable, otherwise this cast throws
        // ClassCastException.
        parcel.writeSerializable(wrappedFactory as Serializable)
        parcel.writeSerializable(dummyContainer)
        parcel.writeList(content)
    }

    override fun describeContents(): Int =0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelableCreator<Serializable, Serializable>()
    }

    /**
     * Rebuilds instances with the wrapper and model types left unchecked, reading in the written
     * order: factory, container, list.
     */
    private class ParcelableCreator<C : Serializable, U : Serializable> : Parcelable.Creator<SerializedResultSearch<C, U, *, *>> {
        override fun createFromParcel(parcel: Parcel): SerializedResultSearch<C, U, *, *> {
            @Suppress("DEPRECATION","UNCHECKED_CAST")
            val factory = parcel.readSerializable()!! as AdwHitlistModel.Factory<*, C, U, Nothing, Nothing>
            @Suppress("DEPRECATION","UNCHECKED_CAST")
            val container = parcel.readSerializable()!! as C
            @Suppress("DEPRECATION","UNCHECKED_CAST")
            val list = parcel.readArrayList(javaClass.classLoader) as List<U>
            return SerializedResultSearch(
                container,list,factory
            )
        }

        override fun newArray(size: Int): Array<SerializedResultSearch<C, U, *, *>?> = arrayOfNulls(size)

    }
}
