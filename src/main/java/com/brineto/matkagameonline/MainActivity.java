/*
 * Loads one remote page into a WebView with JavaScript enabled and keeps followed links inside it.
 * The WebView is hidden while each page loads, then shown again and the spinner removed once
 * loading finishes. Back presses step through the WebView's history before leaving the activity.
 */
package com.brineto.matkagameonline;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class MainActivity extends AppCompatActivity {
    private ProgressBar spinner;
    private WebView mywebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mywebView = findViewById(R.id.webview);
        spinner = findViewById(R.id.spinner);
        mywebView.getSettings().setJavaScriptEnabled(true);
        mywebView.setSoundEffectsEnabled(true);
        mywebView.loadUrl("https://game-site.example/index.php");
        // A WebViewClient keeps followed links inside this WebView instead of an external
        // browser.
        mywebView.setWebViewClient( new CustomWebViewClient());
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press arriving before onCreate has assigned the WebView.
        if (mywebView != null && mywebView.canGoBack())
            mywebView.goBack();
        else
            super.onBackPressed();
    }

    private class CustomWebViewClient extends WebViewClient {
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // This runs for every navigation, including followed links, so each page stays hidden
            // until it finishes loading.
            view.setVisibility(View.INVISIBLE);
        }

        public void onPageFinished(WebView view, String url) {
            // Nothing shows the spinner again, so after the first page it stays gone for later
            // loads.
            spinner.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }
    }
}
