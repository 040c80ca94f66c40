/*
 * Shows a web page whose URL arrives in the launching intent's "url" extra, with a heading chosen
 * from that URL. The page stays hidden behind a centred spinner until it finishes loading. The
 * WebViewClient keeps every link inside the same WebView, reveals the page when loading finishes,
 * and on a main-frame failure shows a toast and drops the spinner. The client is set before the
 * first loadUrl so that load's callbacks reach it.
 */
package com.elbevio.independantminds.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elbevio.independantminds.R

class WebViewActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        val webView = findViewById<WebView>(R.id.web_view)
        val titleText = findViewById<TextView>(R.id.title_text)

        // Precondition: the launching intent must carry a non-null "url" string extra, or this
        // line throws.
        val url = intent?.extras?.getString("url")!!
        // A URL containing this digit string gets the terms heading; any other URL gets the
        // privacy heading.
        if(url.contains("6751")){
            titleText.text = getString(R.string.terms_conditions)
        }else{
            titleText.text = getString(R.string.privacy_policy)
        }
        val layout = findViewById<RelativeLayout>(R.id.layout)
        // The spinner is built in code and centred in a 100 by 100 pixel box, because
        // RelativeLayout.LayoutParams sizes are in pixels.
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleLarge)
        val params = RelativeLayout.LayoutParams(100, 100)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        layout.addView(progressBar, params)
        progressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the WebView laid out while it loads; onPageFinished
        // reveals it.
        webView.visibility = View.INVISIBLE
        webView.webViewClient = object : WebViewClient() {
            // Pre-N overload: the link is loaded into this same view, and returning true stops the
            // WebView from handling the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // N and later use this overload, with the same in-view loading as above.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }

            // Hides the spinner and shows the page once loading completes.
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }

            // This overload receives both direct calls on older platforms and main-frame errors
            // forwarded from the overload below.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                Toast.makeText(applicationContext, getString(R.string.error), Toast.LENGTH_SHORT).show()
                progressBar.visibility = View.GONE
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) { // Redirect to the deprecated overload
                // Forwards the page's own failure to the older overload so both API levels share one
                // error path; a failed image or other subresource is not an error of the page.
                if (request.isForMainFrame) onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            }
        }
        // Starts the first load, which drives the client callbacks above.
        webView.loadUrl(url)
    }
}
