package app.ui

/** Resolves the web view's URL and, when there is one, passes it on with the web view's context id. */
internal suspend inline fun ConversationRepository.sendWebViewUrl(
    webViewData: WebViewData
) = resolveWebViewUrl(webViewData)?.let { url ->
    entryRepository.sendUrl(webViewData.contextId, url)
}
