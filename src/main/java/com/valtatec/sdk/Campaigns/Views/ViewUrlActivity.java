/*
 * Activity that shows a campaign web page under an action bar styled from intent extras. onCreate
 * injects the logger and cos and sets the layout. onNewIntent stores a newer intent, and onResume
 * hands the current intent to startWithIntent, which styles the bar and loads the url in the
 * WebView. This runs on every resume, so returning to the activity reloads the page.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import javax.inject.Inject;

public class ViewUrlActivity extends Activity {
    private static final String TAG = ViewUrlActivity.class.getCanonicalName();

    @Inject
    Logger log;

    @Inject
    Cos cos;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // log and cos are used from here on, so injection comes before the first log call.
        Injector.getInstance().getComponent().inject(this);
        log.i(TAG, "Created viewUrlActivity! ");
        // The theme is set before setContentView so the inflated layout and action bar use it.
        setTheme(android.R.style.Theme_Holo);

        super.setContentView(R.layout.activity_notify);
    }


    @Override
    public void onNewIntent (Intent intent) {
        log.i(TAG, "Got NewIntent url=" + intent.getStringExtra("url"));

        // Without replacing the stored intent, getIntent in onResume would still return the first
        // launch's extras and reload the old url.
        this.setIntent (intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent i = getIntent();
        log.i(TAG, "Got Resume url=" + i.getStringExtra("url"));
        startWithIntent(i);
    }

    private void startWithIntent(Intent intent) {
        String url=intent.getStringExtra("url");
        // A missing url stops here, before any styling or loading.
        if (url == null) {
            log.e(TAG, "No url ginven in intentextra");
            return;
        }
        String optTitle= cos.ifnull(intent.getStringExtra("title"),"title placeholder");
        String optColor= intent.getStringExtra("color");
        // The background falls back to the same fixed color that Notification uses.
        String optBackgroundColor= cos.ifnull(intent.getStringExtra("backgroundcolor"), "#adb6cb");
        String optIcon= intent.getStringExtra("icon");

        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            String fontCol= "#ffffff";
            // Stays 0 if parsing fails, and that value then drives both luminance checks below.
            int backColor= 0;
            try { // andoid-> Action Bar color
                backColor = Color.parseColor(optBackgroundColor);
                actionBar.setBackgroundDrawable(new ColorDrawable(backColor));
            } catch (Exception e) {
                log.e(TAG, "could not set backgroundcolor " + backColor);
            }

            try { //android ->font color
                // With no font color given, text stays white and turns black only when cos reports
                // a background luminance above 0.5; a given color is used as is.
                if (optColor == null) {
                    if (cos.getColorLuminance(backColor) > 0.5) {
                        fontCol= "#000000";
                        optColor= fontCol;
                    }
                } else {
                    fontCol= optColor;
                }
                // Parsed only so that an unparseable color gets logged; the result is discarded.
                Color.parseColor(fontCol);
            } catch (Exception e) {
                log.e(TAG, "could not set bcolor " + fontCol);
            }

            try {
                // The title is wrapped in an HTML font tag so the bar text takes fontCol, e.g.
                // <font color='#000000'>Sale</font>.
                this.setTitle(cos.fromHtml("<font color='" + fontCol +"'>" + optTitle + "</font>"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // ANDROID -> ICON COLOR
                String iconPrefix="";
                // Light backgrounds select a drawable with a "b_" prefix: icon "star" on a
                // background whose luminance is 0.7 is looked up as b_star, and proximity is used
                // when that name isn't found.
                if (cos.getColorLuminance(backColor) > 0.5) {
                    iconPrefix = "b_";
                }

                int iconRes = R.drawable.proximity;
                if (optIcon == null) {
                    iconRes = R.drawable.proximity;
                } else {
                    try {
                        int testRes = getResources().getIdentifier(iconPrefix + optIcon, "drawable", getPackageName());
                        if (testRes > 0) {
                            iconRes = testRes;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                actionBar.setIcon(iconRes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        final ProgressBar progressBar = findViewById(R.id.web_view_progress);


        final Activity activity = this;
        // The client keeps page loads inside this WebView, shows the progress bar from page start
        // until page finish, and shows any load error as a toast.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Toast.makeText(activity, error.getDescription(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(url);
        webView.requestFocus();

        Log.i(TAG, "Activity START url=" + url);
    }
}
