/*
 * Shows a full-screen page with a closing toolbar titled by the HEADER_KEY extra and a WebView
 * that loads the URL_KEY extra with JavaScript on; a missing URL loads nothing. onStart and onStop
 * report to ApplicationStateMonitor, and _nr_setTrace stores the trace it is given.
 */
package app.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.webkit.WebViewClient
import ca.teldelor.principal.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace

class WebViewActivity : BaseActivity(), TraceFieldInterface {

    private lateinit var binding: NotificationWebviewBinding

    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace) {
        _nr_trace = trace
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra(URL_KEY)
        val header = intent.getStringExtra(HEADER_KEY)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close_black_24px)
            setNavigationOnClickListener {
                onBackPressed()
            }

            title = header
        }

        with(binding.webView) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true

            url?.let {
                loadUrl(it)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    companion object {
        /**
         * NotificationDetailsAdapter.openLink fills these keys when it falls back to this screen.
         */
        const val URL_KEY = "urlString"
        const val HEADER_KEY = "header"
    }
}
