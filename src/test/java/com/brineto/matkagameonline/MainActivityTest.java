/*
 * Robolectric tests of MainActivity's WebView screen: the first URL it loads with JavaScript on,
 * back presses that walk WebView history before closing, and the page-finished callback swapping
 * the spinner for the page.
 */
package com.brineto.matkagameonline;

import static org.junit.Assert.*;

import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a freshly created activity and
     * WebView.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    WebView web = activity.findViewById(R.id.webview);

    @Test
    public void opensGameSite() {
        assertEquals("https://game-site.example/index.php", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        Shadows.shadowOf(web).pushEntryToHistory("a");
        Shadows.shadowOf(web).pushEntryToHistory("b");
        // With two history entries the first press should stay in the activity rather than finish
        // it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishedPageHidesSpinner() {
        // Null URL and favicon are enough here because only view visibility is checked afterwards.
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, null, null);
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, null);
        assertEquals(View.GONE, activity.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
