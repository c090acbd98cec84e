/*
 * Checks the Info screen: its version text, that both the export and font folder paths appear in
 * its location texts, and that each of the four buttons starts an activity with the expected
 * action and URI.
 */
package com.selritec.unicode2fml.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.activities.LandingPage;
import com.selritec.unicode2fml.activities.LandingPageTest;
import com.selritec.unicode2fml.helpers.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndLocationsAndEachButtonStartsItsIntent() {
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        View info = LandingPageTest.shown(activity).requireView();
        assertEquals("1.0.2", text(info, R.id.version));
        // The two texts are joined, so each path may appear in either one.
        String locations = text(info, R.id.txtExportLocation) + text(info, R.id.txtFontLocation);
        assertTrue(locations.contains(App.pathToFont));
        assertTrue(locations.contains(App.pathToExport));

        ShadowActivity shadow = shadowOf(activity);
        int[] buttons = {R.id.btnfb, R.id.btnlinkd, R.id.privacy_policy, R.id.btnmail};
        String[] uris = {"https://social.example/profile", "https://network.example/in/profile",
                "https://policy.example/privacypolicy/unicode2fml.html", "mailto:feedback@mail.example"};
        // The arrays are parallel. The first three buttons open a web page with ACTION_VIEW, and
        // the last sends mail with ACTION_SENDTO to a mailto: URI.
        for (int i = 0; i < buttons.length; i++) {
            info.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes each recorded intent in turn, so each click is matched
            // with the intent it started; if a click started nothing, getAction fails on null.
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(i < 3 ? Intent.ACTION_VIEW : Intent.ACTION_SENDTO, intent.getAction());
            assertEquals(uris[i], intent.getDataString());
        }
    }
}
