package com.sytaza.askme;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sytaza.askme.fragments.ContactFragment;
import com.sytaza.askme.fragments.DisclaimerFragment;
import com.sytaza.askme.fragments.HomeFragment;
import com.sytaza.askme.fragments.IntroductionFragment;
import com.sytaza.askme.utils.PrefManager;
import com.valtatec.sdk.ValtatecManager;

/**
 * The launcher: one fragment container and a row of four buttons, one per screen. The first
 * launch opens on the introduction, later launches on the home page.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_home).setOnClickListener(this);
        findViewById(R.id.button_introduction).setOnClickListener(this);
        findViewById(R.id.button_disclaimer).setOnClickListener(this);
        findViewById(R.id.button_contact).setOnClickListener(this);

        // After recreation the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            PrefManager prefManager = new PrefManager(this);
            if (prefManager.isFirstTimeLaunch()) {
                prefManager.setFirstTimeLaunch(false);
                show(IntroductionFragment.newInstance());
            } else {
                show(HomeFragment.newInstance());
            }
        }

        ValtatecManager.getInstance().askPermissions(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_home) {
            show(HomeFragment.newInstance());
        } else if (id == R.id.button_introduction) {
            show(IntroductionFragment.newInstance());
        } else if (id == R.id.button_disclaimer) {
            show(DisclaimerFragment.newInstance());
        } else if (id == R.id.button_contact) {
            show(ContactFragment.newInstance());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
