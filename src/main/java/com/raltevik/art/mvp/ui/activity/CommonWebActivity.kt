/*
 * Shows the page from the "url_extra" extra in a WebView with JavaScript on, and lets the back key
 * step through the page history before it closes the screen.
 */
package com.raltevik.art.mvp.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.raltevik.art.R

/**
 * 网页: 在 WebView 里打开 "url_extra", 标题为 "title_extra" (可为空)
 */
class CommonWebActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        // A missing title extra leaves the title text empty.
        findViewById<TextView>(R.id.tv_name).text = intent.getStringExtra("title_extra")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { finish() }

        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // 页面里的链接也在这里打开
        webView.webViewClient = WebViewClient()
        // Without a url extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url_extra")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
