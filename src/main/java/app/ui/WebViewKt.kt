/*
 * Shows a web page inside a Compose screen and passes the page's message events back to the app.
 * WebScreen asks the view model to load, giving it a localized title. It then collects the view
 * model's url and hands the FlowResult down through the scaffold to WebViewHost. WebViewHost shows
 * an error view, a spinner, or a WebView hosted in an AndroidView. That WebView has JavaScript and
 * an "Android" bridge enabled. Its remembered client clears the loading flag when a page finishes
 * and injects the message listener.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R

/**
 * Reading value during composition makes the caller recompose whenever the URL result changes.
 */
fun readFlow(state: State<FlowResult<String>>): FlowResult<String> = state.value

fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

@Composable
fun WebScreen(
    viewModel: SingleHolder = viewModel(factory = AppInjector.instance().viewModelFactory()),
    onLinkAccount: (LinkAccountKey) -> Unit,
    onBack: () -> Unit
) {
    // This is resolved during composition because stringResource is composable and cannot be
    // called inside the effect's coroutine.
    val title = stringResource(R.string.teldelor_bank)
    // The effect is keyed on Unit, so loadTitle runs once when WebScreen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadTitle(title)
    }
    val urlState = viewModel.url.collectAsState()

    AppTheme {
        Scaffold(
            topBar = { LinkExternalAccounts(onBack) },
            content = { padding ->
                WebColumnContent(
                    padding = padding,
                    urlState = urlState,
                    onLinkAccount = onLinkAccount,
                    onBack = onBack
                )
            }
        )
    }
}

@Composable
fun WebViewContent(
    url: FlowResult<String>,
    onLinkAccount: (LinkAccountKey) -> Unit,
    onBack: () -> Unit
) {
    WebViewHost(url, { context -> createWebView(onLinkAccount, context) }, onBack)
}

@SuppressLint("SetJavaScriptEnabled")
private fun createWebView(
    onLinkAccount: (LinkAccountKey) -> Unit,
    context: Context
): WebView {
    return WebView(context).apply {
        // JavaScript must be on for the injected listener and the bridge calls to run.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.setSupportZoom(false)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The bridge is exposed as window.Android, which is the name the script injected in
        // onPageFinished calls.
        addJavascriptInterface(AccountRedirectBridge(onLinkAccount), "Android")
    }
}

@Composable
fun WebViewHost(
    url: FlowResult<String>,
    webViewFactory: (Context) -> WebView,
    onBack: () -> Unit
) {
    // The flag starts true, so the spinner covers the WebView until the first page finishes.
    val loading = remember { mutableStateOf(true) }

    // The client is remembered so that the same object, with its captured loading flag, survives
    // recomposition.
    val client = remember {
        mutableStateOf(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
                setFlag(loading, false)
                // Forwards messages posted to the page to the "Android" bridge.
                view?.loadUrl("javascript:(function() " +
                        "{window.parent." +
                        "addEventListener (" +
                        "'message', function(event) " +
                        "{    Android.receiveMessage(" +
                        "JSON.stringify(event.data));});})()")
            }
        })
    }

    val context = LocalContext.current

    // Only branches other than Failure and Success build the WebView.
    when (url) {
        is FlowResult.Failure -> DisplayableErrorView(url.error) {
            invokeCallback(onBack)
        }
        is FlowResult.Success -> SpinnerOverlay(true)
        else -> {
            Box {
                // The factory runs once per AndroidView and attaches the remembered client before
                // any URL loads.
                val factory: (Context) -> WebView = { ctx ->
                    createWebViewWithClient(webViewFactory, client, ctx)
                }
                // update runs after creation and again on recomposition, and loadUrlIfEmpty stops
                // it from reloading.
                val update: (WebView) -> Unit = { view ->
                    loadUrlIfEmpty(url, view)
                }
                AndroidView(
                    factory = factory,
                    modifier = Modifier.fillMaxSize().testTag("web view"),
                    update = update
                )
                // The spinner is drawn after the AndroidView in the Box, so it sits over the page
                // while loading is true.
                SpinnerOverlay(loading.value)
            }
        }
    }
}

private fun createWebViewWithClient(
    webViewFactory: (Context) -> WebView,
    client: State<WebViewClient>,
    context: Context
): WebView {
    return webViewFactory(context).apply {
        webViewClient = client.value
    }
}

/**
 * view.url stays null until a load starts, so the URL loads only once. A null url.value loads
 * nothing, and later URL changes never reload the page.
 */
private fun loadUrlIfEmpty(url: FlowResult<String>, view: WebView) {
    if (view.url == null) {
        url.value?.let { view.loadUrl(it) }
    }
}

private fun invokeCallback(callback: () -> Unit) {
    callback()
}
