package app.ui

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The link-an-account status view model (PairProviderFactory builds it over the bank API and a
 * dispatcher); written from its callers in the graph, which only construct it.
 */
class PairHolder @Inject constructor(
    val mobileBankingApi: MobileBankingApi,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel()
