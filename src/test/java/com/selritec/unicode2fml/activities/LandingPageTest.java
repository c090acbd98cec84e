/*
 * Robolectric tests of the main activity's bottom navigation, its back handling, its
 * storage-permission refusal messages and its update check. Each test builds a fresh LandingPage,
 * switches screens through the BottomNavigationView, and reads the fragment in content_frame
 * through shown. shown drains the main looper first, so pending fragment transactions have run.
 * grantStorage and refuse are static so the fragment tests can reuse them. grantStorage must run
 * before an activity is built, and refuse after a screen has asked for permissions.
 */
package com.selritec.unicode2fml.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.tasks.Task;
import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.fragments.Fonts;
import com.selritec.unicode2fml.fragments.Home;
import com.selritec.unicode2fml.fragments.Info;
import com.selritec.unicode2fml.helpers.App;

import org.apache.commons.io.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    /**
     * Fragment transactions commit asynchronously, so idling the main looper first is what makes
     * the fragment returned here the new screen. Without it, a test right after setSelectedItemId
     * would still see the previous screen.
     */
    public static Fragment shown(LandingPage activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A user who grants the storage permissions, on a device where the app has no folders yet. */
    public static void grantStorage() {
        // Removes the parent folder of the export path with everything under it, so each test
        // starts with no app folders; deleteQuietly also returns quietly when the folder does not
        // exist.
        FileUtils.deleteQuietly(new File(App.pathToExport).getParentFile());
        // Grants both permissions on the application's shadow, so activities built afterwards see
        // them as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startsOnHomeAndBackClosesTheAppOnlyFromHome() {
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Three menu items, with home selected at start.
        assertEquals(3, nav.getMenu().size());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        Fragment home = shown(activity);
        assertTrue(home instanceof Home);

        nav.setSelectedItemId(R.id.navigation_info);
        assertTrue(shown(activity) instanceof Info);
        // Back from another screen returns to the very same Home instance rather than a rebuilt
        // one, and the activity stays open.
        activity.onBackPressed();
        assertSame(home, shown(activity));
        assertFalse(activity.isFinishing());

        // A second back, now on Home, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationShowsEachScreenAndToolbarBackReturns() {
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        Fragment home = shown(activity);

        nav.setSelectedItemId(R.id.navigation_info);
        Fragment info = shown(activity);
        assertTrue(info instanceof Info);
        // The screen's own btnBack returns to the same Home instance that the system back returns
        // to.
        info.requireView().findViewById(R.id.btnBack).performClick();
        assertSame(home, shown(activity));

        nav.setSelectedItemId(R.id.navigation_font);
        Fragment fonts = shown(activity);
        assertTrue(fonts instanceof Fonts);
        fonts.requireView().findViewById(R.id.btnBack).performClick();
        assertSame(home, shown(activity));

        nav.setSelectedItemId(R.id.navigation_home);
        Fragment newHome = shown(activity);
        assertTrue(newHome instanceof Home);
        // Choosing Home from the menu, unlike back or btnBack, gives a new Home instance.
        assertNotSame(home, newHome);
    }

    static void refuse(LandingPage activity) {
        // Answers the most recent permission request with DENIED for every permission it named.
        // The array is sized from the request, so it fits however many permissions were asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Idles so that any toast posted while handling the result is shown before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedStoragePermissionIsToldOnHomeAndFonts() {
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        shown(activity);
        // Without grantStorage, a permission request is pending once Home shows, and refusing it
        // gives this toast.
        refuse(activity);
        assertEquals("Permission needed to use this app", ShadowToast.getTextOfLatestToast());

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_font);
        shown(activity);
        // The Fonts screen leaves its own request pending, and refusing it gives a differently
        // worded toast.
        refuse(activity);
        assertEquals("Permission need to view and download fonts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckEndsWithoutAnUpdateWithNoPlayStore() {
        grantStorage();
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        Task<AppUpdateInfo> check = activity.appUpdateManager.getAppUpdateInfo();
        shown(activity);
        // Robolectric has no Play Store, so once the looper has run, the info task has completed
        // with ERROR_PLAY_STORE_NOT_FOUND. The activity must then neither start another activity
        // nor show a snackbar.
        assertTrue(check.isComplete());
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) check.getException()).getErrorCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text));
    }
}
