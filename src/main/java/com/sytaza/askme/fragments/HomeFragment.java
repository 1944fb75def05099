package com.sytaza.askme.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sytaza.askme.R;

public class HomeFragment extends Fragment {
    private static final String TAG = HomeFragment.class.getSimpleName();

    private WebView mWebViewHome;

    /**
     * Static, so a URL passed in any instance's arguments replaces the default for every later
     * instance in the process.
     */
    private static String APP_URL = "https://webapp.example/app/#/login";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString returns null when "key_bundle_url" is absent, so arguments without
            // it set the URL to null.
            APP_URL = args.getString("key_bundle_url");
            Log.d(TAG, "APP_URL>>>> " + APP_URL);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        mWebViewHome = rootView.findViewById(R.id.web_app_home);

        // The loaded page runs with JavaScript on, and the lint warning for that is suppressed
        // above.
        mWebViewHome.getSettings().setJavaScriptEnabled(true);
        mWebViewHome.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(
                    WebView view,
                    WebResourceRequest request,
                    WebResourceError error
            ) {
                // Called for failed sub-resources too, not only the main page, so one load can
                // show several toasts.
                Toast.makeText(rootView.getContext(), "Error: " + error.getDescription(), Toast.LENGTH_SHORT).show();
            }
        });

        // Loads only on first creation. After recreation, the page comes from the state saved in
        // onSaveInstanceState and restored in onActivityCreated.
        if (savedInstanceState == null)
            mWebViewHome.loadUrl(APP_URL);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebViewHome != null) {
            mWebViewHome.saveState(outState);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the WebView exists here whenever a view was created.
        super.onActivityCreated(savedInstanceState);
        if (mWebViewHome != null) {
            mWebViewHome.restoreState(savedInstanceState);
        }
    }
}
