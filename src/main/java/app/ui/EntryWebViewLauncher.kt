package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [sendWebViewUrl] for the entry's web view when that web view has no loaded URL yet. */
private fun ConversationRepository.launchEntryWebView(coroutineScope: CoroutineScope, entry: PreChatForm) =
    entry.message?.webView?.let { webViewData ->
        if (webViewData.loadedUrl == null) {
            // Runs without waiting, so this returns before the URL is resolved or sent.
            coroutineScope.launch {
                sendWebViewUrl(webViewData)
            }
        }
    }
