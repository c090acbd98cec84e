/*
 * Hosts the app's main screen, where a bottom navigation bar swaps Home, Info and Fonts fragments
 * into the content frame and Google Play is asked on start whether a newer version exists.
 * checkUpdate chooses a flexible or an immediate update flow from how many days the installed
 * version has been stale. It also registers a listener that offers a restart once a download
 * finishes. The update manager and listener are fields shared by checkUpdate, requestUpdate,
 * onResume and onDestroy. checkUpdate must run first, since onResume does nothing while the
 * manager is null.
 */
package com.selritec.unicode2fml.activities;

import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.databinding.ActivityLandingPageBinding;
import com.selritec.unicode2fml.fragments.Fonts;
import com.selritec.unicode2fml.fragments.Home;
import com.selritec.unicode2fml.fragments.Info;
import com.selritec.unicode2fml.helpers.Utils;

public class LandingPage extends AppCompatActivity {

    private ActivityLandingPageBinding binding;
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener updatedListener;
    /**
     * Passed to startUpdateFlowForResult so that the result of the Play update screen can be told
     * apart from other activity results.
     */
    private static final int UPDATE_REQUEST_CODE = 1;
    /**
     * Staleness threshold in days: a version stale for fewer than 2 days gets a flexible update,
     * and one stale for 2 or more days gets an immediate one.
     */
    private static final int DAYS_FOR_FLEXIBLE_UPDATE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Done before handleEvents installs the listener, so this selection does not load a second
        // Home on top of the one loaded next.
        binding.navView.setSelectedItemId(R.id.navigation_home);
        Utils.loadFragment(LandingPage.this, new Home(), true, false);
        handleEvents();
        checkUpdate();
    }

    @Override
    public void onBackPressed() {
        // With Home showing, Back closes the activity rather than stepping back through earlier
        // fragments.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Home)
            finish();
        else
            super.onBackPressed();
    }

    void handleEvents() {
        // Each tap creates a fresh fragment instance. Returning true keeps the tapped item shown
        // as selected, and an unknown id still returns true without loading anything.
        binding.navView.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Utils.loadFragment(LandingPage.this, new Home(), false, true);
                    break;
                case R.id.navigation_info:
                    Utils.loadFragment(LandingPage.this, new Info(), false, true);
                    break;
                case R.id.navigation_font:
                    Utils.loadFragment(LandingPage.this, new Fonts(), false, true);
                    break;
            }
            return true;
        });
    }

    void checkUpdate() {
        // A retry replaces the manager and listener, so the earlier listener is undone first.
        if (appUpdateManager != null && updatedListener != null)
            appUpdateManager.unregisterListener(updatedListener);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                // Example: a staleness of 1 day with FLEXIBLE allowed takes this branch, and 5
                // days with IMMEDIATE allowed takes the next one. A null staleness, or an update
                // type that is not allowed for the version's age, requests nothing.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        // For a recent update, use AppUpdateType.FLEXIBLE
                        && appUpdateInfo.clientVersionStalenessDays() != null
                        && appUpdateInfo.clientVersionStalenessDays() < DAYS_FOR_FLEXIBLE_UPDATE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    requestUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE);
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        // For an older update, use AppUpdateType.IMMEDIATE
                        && appUpdateInfo.clientVersionStalenessDays() != null
                        && appUpdateInfo.clientVersionStalenessDays() >= DAYS_FOR_FLEXIBLE_UPDATE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    requestUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                }
            }
        });
        updatedListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADING) {
                    state.bytesDownloaded();
                    state.totalBytesToDownload();
                }
                // A finished download is not installed until the user taps RESTART in the
                // snackbar.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            }
        };
        // This registration is undone in onDestroy, or by the next check.
        appUpdateManager.registerListener(updatedListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (appUpdateManager != null && updatedListener != null)
            appUpdateManager.unregisterListener(updatedListener);
    }

    void requestUpdate(AppUpdateInfo appUpdateInfo, int updateMode) {
        try {
            // Launches the Play update screen with this activity as host.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, updateMode, this, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // Only a failed immediate request is reported and retried, by running the whole check
            // again with a new manager. A failed flexible request is dropped silently.
            if (updateMode == AppUpdateType.IMMEDIATE) {
                Toast.makeText(getApplicationContext(), "Update failed", Toast.LENGTH_LONG).show();
                checkUpdate();
            }
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt up until the user acts. It is anchored on the
        // container view.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.container),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorMain));
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks on every return to the foreground. A download that finished while the app was
        // away shows the restart prompt again, and an immediate update already under way is
        // resumed.
        if (appUpdateManager != null)
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    requestUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE);
                }
            });

    }
}
