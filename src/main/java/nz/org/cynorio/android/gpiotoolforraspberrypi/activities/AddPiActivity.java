/*
 * Shows the install-command fragment for one Pi host. When the views are ready, setupFragment sets
 * a result code. It then builds the fragment from the host id and caption extras, adds the host's
 * label to the action bar title, and swaps the fragment into the content root. Cancelling from the
 * fragment comes back through onCancel, which closes the activity.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi.activities;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import nz.org.cynorio.android.gpiotoolforraspberrypi.R;
import nz.org.cynorio.android.gpiotoolforraspberrypi.a.InstallCmdFragment;
import nz.org.cynorio.android.gpiotoolforraspberrypi.a.InstallCmdFragmentImpl;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHost;
import nz.org.cynorio.android.gpiotoolforraspberrypi.devices3.PiHostManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@SuppressLint("Registered")
@EActivity(R.layout.activity_add_pi)
public class AddPiActivity extends AppCompatActivity
        implements InstallCmdFragment.InstallListener {
    /**
     * Stays -1 when the starting intent carries no such extra; getHost then looks up id -1.
     */
    @Extra("raspberryPiHostId")
    Long raspberryPiHostId = -1L;
    @Extra("mainCaptionText")
    int mainCaptionText = -1;
    @Bean
    PiHostManager piHostManager;

    /**
     * Called by the fragment through InstallCmdFragment.InstallListener; closing here returns the
     * result code set in setupFragment.
     */
    @Override
    public void onCancel() {
        finish();
    }

    /**
     * Keeps the newest intent as this activity's intent.
     *
     * @param newIntent The new intent.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        setIntent(newIntent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @AfterViews
    void setupFragment() {
        // The result is set before anything else, so any later finish reports 125 unless another
        // step changes it.
        this.setResult(125);
        InstallCmdFragmentImpl.InstallCmdFragmentBuilder builder = InstallCmdFragmentImpl.builder();
        builder.withPiHostId(raspberryPiHostId);
        builder.withCaptionText(mainCaptionText);
        InstallCmdFragment installCmdFragment = builder.build();
        // With no matching host, or no action bar, the title is left unchanged.
        PiHost host = piHostManager.getHost(raspberryPiHostId);
        if (host != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.install_androidcmd_title) + host.getLabel());
        }

        //  install the Fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Replaces whatever sits in the activity's root content frame with the install fragment.
        ft.replace(android.R.id.content, installCmdFragment);
        ft.commit();
    }
}
