/*
 * Caches and runs paged search queries, exposing each result as LiveData whose model is rebuilt
 * once the data source delivers its first header. getOrCreate looks up or builds a
 * RepositoryLiveData per query key in a 20-entry LRU cache, and createNew builds a placeholder
 * model with prepareRepoLD before startRepoLD starts loading. The process-wide current instance
 * starts as a StartupSearchesRepository that only queues queries; constructing ForApplication
 * replaces it and replays the queued queries into the new repository. lazyLivedata and
 * lazyLivedataMapped hand LazyLiveData a block that starts the query and forwards its outcome.
 */
package de.dralalin.android.app.data.structure

import androidx.collection.LruCache
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import de.dralalin.android.app.TBApplication
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logwarn
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Passes queries to the fetch executor and distributes the result to data sinks.
 *
 * In particular, the constructing, caching, and distribution of the query result happens
 * via LiveData interfaces.
 */
abstract class SearchesRepository : PagingRuntimeInfrastructure {

  companion object {

    /**
     * Set in ForApplication's init; the startup repository's appSupplier dereferences it with !!,
     * so that supplier throws if called before any ForApplication was constructed.
     */
    private var staticCurrentApp: TBApplication? = null

    /**
     * Starts as a startup repository so queries issued before the application exists are queued;
     * ForApplication's init swaps it out.
     */
    private var staticCurrentInstance: SearchesRepository =
      StartupSearchesRepository()

    /**
     * Renaming the getter for the JVM avoids a signature clash with the getInstance function
     * below.
     */
    @get:JvmName("currentInstance")
    val instance get() = staticCurrentInstance

    // Kotlin callers use both forms.
    @JvmStatic
    fun getInstance() = staticCurrentInstance

  }

  /**
   * getValue never yields null: when the stored value is null, the dummy content given at
   * construction is returned instead.
   */
  open class NonullDefaultLiveData<L : AdwHitlistModel<*, *, *, *>>(val dummyContent: L) :
    MutableLiveData<L>(dummyContent) {
    override fun getValue(): L = super.getValue() ?: dummyContent
  }

  /**
   * Pairs the model with the network state LiveData that the data source writes and the lazy
   * observers in this class read.
   */
  class RepositoryLiveData<L : AdwHitlistModel<*, *, *, *>>(
    dummyContent: L,
    val networkState: MutableLiveData<NetworkState>
  ) : NonullDefaultLiveData<L>(dummyContent)


  /**
   * Default config uses pages of 20 without placeholders; reconfigurePage replaces it as a whole.
   */
  private var pageConfigState = PagedList.Config.Builder()
    .setPageSize(20)
    .setEnablePlaceholders(false)
    .build()

  override val pageCfg: PagedList.Config
    get() = pageConfigState

  /**
   * Copies every field of the current config into a fresh builder before applying edit, so only
   * the fields the caller sets change; for example, edit { setPageSize(50) } keeps placeholders
   * disabled.
   */
  fun reconfigurePage(edit: PagedList.Config.Builder.() -> Unit) {
    val builder = PagedList.Config.Builder()
    pageCfg.apply {
      builder.setPrefetchDistance(prefetchDistance)
      builder.setPageSize(pageSize)
      builder.setMaxSize(maxSize)
      builder.setInitialLoadSizeHint(initialLoadSizeHint)
      builder.setEnablePlaceholders(enablePlaceholders)
    }
    builder.edit()
    pageConfigState = builder.build()
  }

  /**
   * Keys are query builders, so hits depend on their equals and hashCode; once 20 entries are
   * held, the least recently used one is evicted.
   */
  private val cache =
    LruCache<QueryBuilder<*, *, *, *, *>, RepositoryLiveData<AdwHitlistModel<*, *, *, *>>>(
      20
    )

  /**
   * Returns the cached LiveData for [key], or creates, starts and caches a new one.
   * With [forceFresh] the cache lookup is skipped and the new LiveData replaces the cached one.
   */
  override fun <Q : QueryBuilder<Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>
    getOrCreate(key: QueryBuilder<Q, C, U, W, L>, forceFresh: Boolean, desiredIndex: Int): RepositoryLiveData<L> {

    // Skips the lookup, loads with forceRefresh true and overwrites any cached entry, so later
    // callers get the new LiveData while holders of the old one keep it.
    if (forceFresh) {
      val data = this
        .createNew(key, desiredIndex, true)
      this.putIntoCache(key, data)
      return data
    }

    // On a miss, a new entry is loaded without forced refresh and cached; the cast is unchecked
    // because cache values are star-projected.
    @Suppress("UNCHECKED_CAST")
    return cache // the generic 2nd arg gets erased
      .get(key) as RepositoryLiveData<L>?
      ?: createNew(key, desiredIndex, false).also { putIntoCache(key, it) }
  }

  /**
   * Lazily starts the query for [key] and hands every model update to the receiver
   * until the network state is done or failed.
   */
  fun <Q : QueryBuilder<Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>
    lazyLivedata(key: QueryBuilder<Q, C, U, W, L>): LiveData<L> {

    logdebug(this) {"LazyLiveData created for $key"}

    // The block gets or starts the query and observes its network state forever; onOutcome is the
    // callback supplied by LazyLiveData.
    return LazyLiveData { onOutcome ->
      val startedForLazy = this@SearchesRepository.getOrCreate(key, forceFresh = false, desiredIndex = 0)

      logdebug(this@SearchesRepository) {"LazyLiveData executed startedForLazy " +
        "$startedForLazy ${startedForLazy.networkState.value}"
      }

      //we remove the observer once done or failed.
      val tbStderrObserver =
        object : Observer<NetworkState> {
          override fun onChanged(t: NetworkState) {

          // Reads the current values of the repository LiveData rather than the argument t, so the
          // model and the state are taken together at the time of the change.
          val state = startedForLazy.networkState.value
          val result = startedForLazy.value

          logdebug(this) {"LazyLiveData onChanged t $result  $state"}

          // A null state counts as not finished.
          val fired = (state?.doneOrFailed() ?: false)

          // Every change is forwarded, intermediate ones included, with fired telling the receiver
          // whether it is the final one.
          onOutcome.onOutcome(result, fired)

          // Removing the observer after the final outcome ends the forever observation; if the
          // state never reaches done or failed, it stays registered.
          if (fired) {
            startedForLazy.networkState.removeObserver(this)
          }
        }
      }

      startedForLazy.networkState
        .observeForever(tbStderrObserver)
    }
  }

  /**
   * Same flow as lazyLivedata, but nothing is delivered for intermediate changes; only the model
   * present when the state becomes done or failed is passed through trafo and delivered once.
   */
  fun <Q : QueryBuilder<Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>, O>
    lazyLivedataMapped(key: QueryBuilder<Q, C, U, W, L>,
                       trafo: L.() -> O): LiveData<O> {

    logdebug(this) {"LazyLiveData mapped created for $key"}

    return LazyLiveData { onOutcome ->

      val startedForLazy = this@SearchesRepository.getOrCreate(key, forceFresh = false, desiredIndex = 0)

      logdebug(this@SearchesRepository) {"LazyLiveData executed startedForLazy " +
        "$startedForLazy ${startedForLazy.networkState.value}"}

      //we remove the observer once done or failed; only the final value is mapped and delivered.
      val tbStderrObserver =
        object : Observer<NetworkState> {
          override fun onChanged(t: NetworkState) {

          val state = startedForLazy.networkState.value
          val result = startedForLazy.value

          logdebug(this) {"LazyLiveData onChanged t $result  $state"}

          val fired = (state?.doneOrFailed() ?: false)

          if (fired) {
            startedForLazy.networkState.removeObserver(this)

            onOutcome.onOutcome(result.trafo(), fired)
          }
        }
      }

      startedForLazy.networkState
        .observeForever(tbStderrObserver)
    }
  }


  /**
   * Starts or finds the cached query and returns the same query object, so a caller can trigger
   * loading and keep the key in one expression.
   */
  fun <Q : QueryBuilder<Q, C, U, W, L>, C, U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>> executedKey(
    query: Q,
    forceFresh: Boolean = false,
    desiredIndex: Int = 0
  ) =
    query.also { getOrCreate(it, forceFresh, desiredIndex) }

  protected abstract val appSupplier: () -> TBApplication

  /**
   * The startup repository overrides this to queue the query instead of starting it.
   */
  internal open fun <C, L : AdwHitlistModel<C, U, W, L>,
    Q : QueryBuilder<Q, C, U, W, L>, U, W : AdwItemWrapper<U, W>> createNew(
    key: QueryBuilder<Q, C, U, W, L>,
    desiredIndex: Int,
    forceRefresh: Boolean
  ): RepositoryLiveData<L> {

    val repositoryLiveData = prepareRepoLD(key)

    this.startRepoLD(
      repositoryLiveData,
      forceRefresh,
      key,
      desiredIndex
    )
    return repositoryLiveData
  }

  /**
   * Connects a data source for [key] and publishes a fresh model to [repositoryLiveData]
   * once the first header arrives.
   */
  protected fun <C, L : AdwHitlistModel<C, U, W, L>,
    Q : QueryBuilder<Q, C, U, W, L>, U, W : AdwItemWrapper<U, W>> startRepoLD(
    repositoryLiveData: RepositoryLiveData<L>,
    forceRefresh: Boolean,
    key: QueryBuilder<Q, C, U, W, L>,
    desiredIndex: Int
  ) {
    // Receives the header from the data source; the observer below turns its first emission into
    // the real model.
    val headerSink = MutableLiveData<C>()
    val dataSource = key.dataSource(
      AdwDatasource.DataSourceArgs(headerSink, repositoryLiveData.networkState, forceRefresh, this),
      desiredIndex
    )
    // The paged list is built before the observer is registered because the model inputs need it.
    val list = key.newPagedListForDatasource(dataSource)

    headerSink.observeForever(object : Observer<C> {
      override fun onChanged(header: C) {
        try {
          // A non-null header gets its total from dataSource.extractTotal; a null header yields a
          // model with a total of 0.
          if (header != null) {
            val inputs = HitlistInputs(key as Q, appSupplier, header,
              repositoryLiveData.networkState, list, dataSource.extractTotal(header))
            repositoryLiveData.value = key.factory.linkable().makeModel(inputs)
          } else {
            val inputs = HitlistInputs(key as Q, appSupplier, null as C,
              repositoryLiveData.networkState, list, 0)
            repositoryLiveData.value = key.factory.linkable().makeModel(inputs)
          }
        } catch (e: RuntimeException) {
          // The observer is removed before rethrowing, so a failing header is not processed again
          // by it.
          logwarn(this, e) {"failed to process $key reponse $header"}
          headerSink.removeObserver(this)
          throw e
        }
        // Removing after the first header means the model is built only once per startRepoLD call.
        headerSink.removeObserver(this)
      }
    })
  }

  private fun <C, L : AdwHitlistModel<C, U, W, L>,
    Q : QueryBuilder<Q, C, U, W, L>, U, W : AdwItemWrapper<U, W>> prepareRepoLD(
    key: QueryBuilder<Q, C, U, W, L>
  ): RepositoryLiveData<L> {
    // The placeholder model has WARMUP state, no header, no list and a total of Int.MAX_VALUE; it
    // becomes both the initial value and the dummy content.
    val networkState = MutableLiveData(NetworkState.WARMUP)
    val inputs = HitlistInputs(key as Q, appSupplier, null as C, networkState, null, Int.MAX_VALUE)
    val model = key.factory.linkable().makeModel(inputs)
    return RepositoryLiveData(model, networkState)
  }

  /**
   * Stores [created] in the cache under [key] and returns the previously cached entry.
   */
  internal fun <L : AdwHitlistModel<*, *, *, L>>
    putIntoCache(key: QueryBuilder<*, *, *, *, L>,
                 created: RepositoryLiveData<L>): RepositoryLiveData<AdwHitlistModel<*, *, *, *>>? =

    cache.put(key, created as RepositoryLiveData<AdwHitlistModel<*, *, *, *>>)


  /**
   * By default fetches run on a fixed pool of five threads.
   */
  class ForApplication(application: TBApplication,
    override val notifyExec: NotifyExecutor = NotifyExecutor(),
    override val fetchExec: Executor = Executors.newFixedThreadPool(5)
  ) : SearchesRepository(), PagingRuntimeInfrastructure {

    override val appSupplier: () -> TBApplication = { application }

    // The app is stored first so the startup repository's appSupplier can be read while its queued
    // queries are replayed.
    init {
      staticCurrentApp = application

      // The previous instance is captured as it before the swap; only a startup repository hands
      // over queued work, while a replaced ForApplication's cache is not carried over.
      staticCurrentInstance.also {

        staticCurrentInstance = this

        (it as? StartupSearchesRepository)?.transferToNewCurrent(staticCurrentInstance)
      }

    }

  }

  class StartupSearchesRepository : SearchesRepository() {

    override val notifyExec: NotifyExecutor = NotifyExecutor()

    override val fetchExec: ExecutorService = Executors.newFixedThreadPool(1)

    /**
     * Keeps everything startRepoLD needs, so a queued query can later start in another repository
     * on the same LiveData, and observers attached during startup receive the results.
     */
    inner class
    Pending<A : HitlistInputs<Q, C, U, W, L>, C, L : AdwHitlistModel<C, U, W, L>,
      Q : QueryBuilder<Q, C, U, W, L>, U, W : AdwItemWrapper<U, W>>(
      val repoLD: RepositoryLiveData<L>,
      key: QueryBuilder<Q, C, U, W, L>,
      val forceRefresh: Boolean,
      val desiredIndex: Int
    ) {

      val key: QueryBuilder<Q, C, U, W, L> = key

      // Caching first lets getOrCreate calls on the new repository return this same LiveData.
      fun startInNewRepo(newRepo: SearchesRepository) {
        newRepo.putIntoCache(key, repoLD)
        newRepo.startRepoLD(repoLD, forceRefresh, key, desiredIndex)
      }

    }

    /**
     * Throws until a ForApplication has been constructed.
     */
    override val appSupplier: () -> TBApplication = { staticCurrentApp!! }

    /**
     * Insertion order is kept, so queued queries are replayed in the order they were requested.
     */
    private val pendingForApp =
      LinkedHashSet<Pending<*, *, *, *, *, *>>()

    override fun <C, L : AdwHitlistModel<C, U, W, L>,
      Q : QueryBuilder<Q, C, U, W, L>, U, W : AdwItemWrapper<U, W>> createNew(
      key: QueryBuilder<Q, C, U, W, L>,
      desiredIndex: Int,
      forceRefresh: Boolean
    ): RepositoryLiveData<L> {

      // Only the placeholder is returned; nothing loads until transferToNewCurrent.
      val repositoryLiveData = super.prepareRepoLD(key)

      pendingForApp.add(
        Pending<HitlistInputs<Q, C, U, W, L>, C, L, Q, U, W>(repositoryLiveData, key, forceRefresh, desiredIndex))

      return repositoryLiveData
    }

    fun transferToNewCurrent(newRepo: SearchesRepository) {
      pendingForApp.forEach { pending ->
        pending.startInNewRepo(newRepo)
      }

      // After shutdown, tasks already submitted still run, but new submissions to this executor
      // are rejected.
      fetchExec.shutdown()
    }

  }

  override fun onMainOrNotify(runnable: Runnable) {
    super.onMainOrNotify(runnable)
  }

}
