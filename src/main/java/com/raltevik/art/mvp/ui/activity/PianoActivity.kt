/*
 * Shows the page at BuildConfig.PIANO_URL in a WebView with JavaScript enabled, under a toolbar
 * whose back icon closes the screen. The presenter is injected, but initData makes no calls to it,
 * and the loading callbacks are empty.
 */
package com.raltevik.art.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.raltevik.art.BuildConfig
import com.raltevik.art.R
import com.raltevik.art.di.component.DaggerPianoComponent
import com.raltevik.art.di.module.PianoModule
import com.raltevik.art.mvp.contract.PianoContract
import com.raltevik.art.mvp.presenter.PianoPresenter

/**
 * 钢琴: BuildConfig.PIANO_URL 的网页
 */
class PianoActivity : BaseActivity<PianoPresenter>(), PianoContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPianoComponent
                .builder()
                .appComponent(appComponent)
                .pianoModule(PianoModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_piano
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_name).text = "钢琴"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
        toolbar.setNavigationOnClickListener { killMyself() }

        val webView = findViewById<WebView>(R.id.web_view)
        // The SetJavaScriptEnabled suppression on this method covers this line.
        webView.settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the URLs to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(BuildConfig.PIANO_URL)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
