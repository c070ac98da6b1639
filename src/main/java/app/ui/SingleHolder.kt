package app.ui

import javax.inject.Inject

/**
 * The linked-accounts web page's view model (SingleProviderFactory builds it over the bank API);
 * written from its callers in the graph, which only construct it.
 */
class SingleHolder @Inject constructor(val mobileBankingApi: MobileBankingApi) : BaseViewModel()
