package app.ui

import javax.inject.Inject

/**
 * View model of the wire transfer request screen (RequestWireTransferFragment); it holds no state
 * of its own. The graph makes it through ProviderSingleton.
 */
class ScreenPlaceholder @Inject constructor() : BaseViewModel()
