package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A web page inside the sign-in screens (forgot password, register, help), with a progress bar. */
class ContentFragment : Fragment() {

    private var binding: WebViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { ui ->
            ui.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String?) {
                    binding?.progressBar?.visibility = View.GONE
                }
            }
            ui.webView.loadUrl(requireArguments().getString(URL_KEY).orEmpty())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val URL_KEY = "url"

        fun newInstance(url: String) = ContentFragment().apply { arguments = bundleOf(URL_KEY to url) }
    }
}
