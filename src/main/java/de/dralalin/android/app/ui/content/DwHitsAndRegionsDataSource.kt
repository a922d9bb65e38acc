/*
 * Pages through HitsAndRegions results, taking the hits and the total hit count from each page.
 * Ctor supplies the page fetch as a function. A page without a hitlist gives no items and a count
 * of 0.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.data.structure.AdwDatasource
import de.dralalin.android.app.data.structure.AdwPagedDataSource
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions

abstract class DwHitsAndRegionsDataSource(args: AdwDatasource.DataSourceArgs<HitsAndRegions>, desiredIndex: Int) : AdwPagedDataSource<HitsAndRegions, Hit>(args, desiredIndex) {

    /**
     * Each page request is forwarded unchanged to execAsyncForPageFunc.
     */
    class Ctor(args: AdwDatasource.DataSourceArgs<HitsAndRegions>, val execAsyncForPageFunc: (Int, ApiCallback<HitsAndRegions>) -> Unit, desiredIndex: Int) : DwHitsAndRegionsDataSource(args, desiredIndex) {
        override fun execAsyncForPage(page: Int, callback: ApiCallback<HitsAndRegions>) {
            execAsyncForPageFunc(page, callback)
        }
    }

    /**
     * If the hitlist or its hits are absent, this returns an empty list.
     */
    override fun itemsFromContainer(result: HitsAndRegions): List<Hit> = result?.hitlist?.hits ?: emptyList()

    /**
     * If the hitlist or its total is absent, this returns 0.
     */
    override fun totalCountFromContainer(result: HitsAndRegions): Int = result?.hitlist?.totalHitCount ?: 0

}
