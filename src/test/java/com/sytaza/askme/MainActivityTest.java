package com.sytaza.askme;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytaza.askme.adapters.ContactAdapter;
import com.sytaza.askme.adapters.DisclaimerAdapter;
import com.sytaza.askme.adapters.IntroductionAdapter;
import com.sytaza.askme.data.LocalData;
import com.sytaza.askme.fragments.HomeFragment;
import com.sytaza.askme.fragments.IntroductionFragment;
import com.sytaza.askme.utils.PrefManager;
import com.valtatec.sdk.ValtatecManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's jobs from its launcher, as Android starts it (AppTestSupport): a tall screen, so every
 * list row is laid out. The backend URL is an unreachable local port and no queued work is run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp", shadows = DeviceWebViewShadow.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void startProcess() throws Exception {
        app = AppTestSupport.startProcess("http://127.0.0.1:1");
    }

    private static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    private static Activity click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchOpensIntroductionAndClearsTheFlagThenHome() throws Exception {
        assertTrue(shown(AppTestSupport.launch()) instanceof IntroductionFragment);
        assertFalse(new PrefManager(app).isFirstTimeLaunch());
        assertTrue(shown(AppTestSupport.launch()) instanceof HomeFragment);
    }

    @Test
    public void homeLoadsTheWebAppWithJavaScriptAndToastsWhatFailed() throws Exception {
        WebView web = click(AppTestSupport.launch(), R.id.button_home).findViewById(R.id.web_app_home);
        assertEquals("https://webapp.example/app/#/login", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        web.getWebViewClient().onReceivedError(web, null, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals("Error: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void introductionShowsEveryEntryWithItsAssetPicture() throws Exception {
        RecyclerView list = AppTestSupport.launch().findViewById(R.id.recycler_introduction);
        List<HashMap<String, String>> entries = LocalData.getIntroductionData(app);
        assertEquals(entries.size(), list.getAdapter().getItemCount());
        int pictures = 0;
        for (int i = 0; i < entries.size(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(entries.get(i).get("title"), text(row, R.id.tv_title));
            assertEquals(entries.get(i).get("text"), text(row, R.id.tv_text));
            ImageView picture = row.findViewById(R.id.item_image);
            String image = entries.get(i).get("image");
            if (image.isEmpty()) {
                assertEquals(View.GONE, picture.getVisibility());
                continue;
            }
            pictures++;
            assertEquals(View.VISIBLE, picture.getVisibility());
            try (InputStream in = app.getAssets().open(image)) {
                assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap()
                        .sameAs(BitmapFactory.decodeStream(in)));
            }
        }
        assertTrue(pictures > 0 && pictures < entries.size());
    }

    private void assertListShows(int button, int recycler, List<HashMap<String, String>> entries)
            throws Exception {
        RecyclerView list = click(AppTestSupport.launch(), button).findViewById(recycler);
        assertEquals(entries.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < entries.size(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(entries.get(i).get("title"), text(row, R.id.tv_title));
            assertEquals(entries.get(i).get("text"), text(row, R.id.tv_text));
            assertEquals(View.GONE, row.findViewById(R.id.item_image).getVisibility());
        }
    }

    @Test
    public void disclaimerShowsItsEntries() throws Exception {
        assertListShows(R.id.button_disclaimer, R.id.recycler_disclaimer, LocalData.getDisclaimerData(app));
    }

    @Test
    public void contactShowsItsEntries() throws Exception {
        assertListShows(R.id.button_contact, R.id.recycler_contact, LocalData.getContactData(app));
    }

    @Test
    public void startsTheSdkWithTheAppsCredentialsAndAsksForLocation() throws Exception {
        Activity activity = AppTestSupport.launch();
        assertSame(app, ValtatecManager.getInstance().getContext());
        assertEquals(app.getString(R.string.valtatec_client_id), com.valtatec.sdk.Base.Config.clientId);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, request.requestedPermissions);
    }

    private static HashMap<String, String> entry(String title, String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("text", text);
        map.put("image", "");
        return map;
    }

    @Test
    public void introductionShowsThePictureAgainOnARowReusedFromAnEntryWithout() {
        HashMap<String, String> withPicture = entry("T2", "X2");
        withPicture.put("image", "intro/ask.png");
        IntroductionAdapter adapter = new IntroductionAdapter(app,
                new ArrayList<>(Arrays.asList(entry("T1", "X1"), withPicture)));
        IntroductionAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.item_image).getVisibility());
    }

    @Test
    public void adaptersBindNothingForAnEmptyMapAndKeepTextForAnEmptyTitleOrText() {
        ArrayList<HashMap<String, String>> data = new ArrayList<>(Arrays.asList(entry("T1", "X1"),
                new HashMap<String, String>(), entry("", "X2"), entry("T2", "")));
        String[][] shown = {{"T1", "X1"}, {"T1", "X1"}, {"T1", "X2"}, {"T2", "X2"}};
        for (RecyclerView.Adapter adapter : Arrays.<RecyclerView.Adapter>asList(
                new IntroductionAdapter(app, data), new DisclaimerAdapter(app, data),
                new ContactAdapter(app, data))) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            for (int i = 0; i < data.size(); i++) {
                adapter.onBindViewHolder(holder, i);
                assertEquals(shown[i][0], text(holder.itemView, R.id.tv_title));
                assertEquals(shown[i][1], text(holder.itemView, R.id.tv_text));
            }
        }
    }
}
