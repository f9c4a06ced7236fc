/*
 * Shows one page in a WebView built in code, with no layout file, and loads the url extra once
 * during creation.
 */
package com.example.commonlibrary.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A plain web page: loads the "url" extra with JavaScript on, following links inside the view.
 */
public class LightWebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new WebView is made on every create and savedInstanceState is not used, so a recreated
        // activity loads the page again from the start.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves a blank view and loads nothing.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
