/*
 * Drives the Fonts screen against a local HTTP server and a font list written into the folder
 * named by the firestore.dir property. The tests check the sorted two-column list, the empty
 * layout when the query fails, and a successful and a failing download of a font. start resets
 * App.listFonts, grants storage and starts the server before each test. openFonts must run before
 * row or waitFor, as both read the fonts field it sets. Downloads finish asynchronously, so
 * waitFor polls while draining the main looper until the row shows the outcome.
 */
package com.selritec.unicode2fml.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.activities.LandingPage;
import com.selritec.unicode2fml.activities.LandingPageTest;
import com.selritec.unicode2fml.helpers.App;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    static final File FONT = new File("src/main/res/font/kaumudi.ttf");
    HttpServer server;
    View fonts;

    /** Serves the font file as /Kaumudi.ttf on 127.0.0.1; anything else is not found. */
    @Before
    public void start() throws Exception {
        // App.listFonts is static and outlives each test's activity, so it is reset here to make
        // its size reflect only this test's documents.
        App.listFonts = new ArrayList<>();
        LandingPageTest.grantStorage();
        // Port 0 lets the system pick a free port, and url reads it back, so the tests never
        // depend on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/Kaumudi.ttf");
            // For a 404, a length of -1 tells HttpServer that no body follows. For a 200, the
            // exact file length is declared before the copy.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? FONT.length() : -1);
            if (found)
                FileUtils.copyFile(FONT, exchange.getResponseBody());
            // Closing the exchange ends the response on both branches.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        // Clearing the property makes a later openFonts(null) run with no folder set.
        System.clearProperty("firestore.dir");
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Puts the documents into the Firestore stand-in's folder, when given, and opens Fonts. */
    LandingPage openFonts(String documents) throws Exception {
        // Passing null leaves firestore.dir unset, which failingQueryShowsTheEmptyLayout relies on
        // to make the font query fail.
        if (documents != null) {
            FileUtils.writeStringToFile(new File(store.getRoot(), "fonts.json"), documents, StandardCharsets.UTF_8);
            System.setProperty("firestore.dir", store.getRoot().getPath());
        }
        LandingPage activity = Robolectric.setupActivity(LandingPage.class);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_font);
        // Keeps the Fonts screen's root view for row and the assertions; every call replaces it.
        fonts = LandingPageTest.shown(activity).requireView();
        return activity;
    }

    View row(int position) {
        // Only rows the RecyclerView has laid out have a holder. For any other position,
        // findViewHolderForAdapterPosition gives null and this line throws a NullPointerException.
        return ((RecyclerView) fonts.findViewById(R.id.recData)).findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart (about 10 seconds), idling the main looper each time
        // so posted callbacks run. The assertion afterwards fails the test if the condition never
        // held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void documentsShowSortedByNameInTwoColumns() throws Exception {
        // Four documents are written in the order Meera, Anjali, nameless, Karthika. The nameless
        // one is left out, so three rows show: Anjali, Karthika, Meera.
        openFonts("[{\"Id\": \"1\", \"Name\": \"Meera\", \"Url\": \"" + url("/Meera.ttf") + "\"},"
                + "{\"Id\": \"2\", \"Name\": \"Anjali\", \"Url\": \"" + url("/Anjali.ttf") + "\"},"
                + "{\"Id\": \"3\", \"Url\": \"" + url("/NoName.ttf") + "\"},"
                + "{\"Id\": \"4\", \"Name\": \"Karthika\", \"Url\": \"" + url("/Karthika.ttf") + "\"}]");
        RecyclerView list = fonts.findViewById(R.id.recData);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, fonts.findViewById(R.id.lytLoading).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Anjali", "Karthika", "Meera"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(i).findViewById(R.id.txtName)).getText().toString());
            assertEquals(View.VISIBLE, row(i).findViewById(R.id.btnDownload).getVisibility());
        }
        // App.listFonts also ends with three entries, none for the nameless document.
        assertEquals(3, App.listFonts.size());
    }

    @Test
    public void failingQueryShowsTheEmptyLayout() throws Exception {
        openFonts(null);
        assertEquals(View.VISIBLE, fonts.findViewById(R.id.lytEmpty).getVisibility());
        assertEquals(View.GONE, fonts.findViewById(R.id.recData).getVisibility());
        assertEquals(View.GONE, fonts.findViewById(R.id.lytLoading).getVisibility());
    }

    @Test
    public void downloadSavesTheFontShowsItsPreviewAndListsItOnHome() throws Exception {
        // The Url is the one path the server answers with 200, so this download succeeds.
        LandingPage activity = openFonts("[{\"Name\": \"Kaumudi\", \"Url\": \"" + url("/Kaumudi.ttf") + "\"}]");
        row(0).findViewById(R.id.btnDownload).performClick();
        // txtLabel becoming visible marks the finished download in the row.
        waitFor(() -> row(0).findViewById(R.id.txtLabel).getVisibility() == View.VISIBLE);
        assertTrue(FileUtils.contentEquals(FONT, new File(App.pathToFont, "Kaumudi.ttf")));
        assertEquals(View.GONE, row(0).findViewById(R.id.prgDownloading).getVisibility());
        // Home, though not on screen, already lists the new font at position 1 of its spinner.
        Spinner homeFonts = Home.getInstance().requireView().findViewById(R.id.drpFont);
        assertEquals("Kaumudi", homeFonts.getItemAtPosition(1).toString());
        assertEquals("Font downloaded to " + App.pathToFont, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadPutsTheButtonBack() throws Exception {
        // The server answers /Missing.ttf with 404, so this download fails.
        openFonts("[{\"Name\": \"Missing\", \"Url\": \"" + url("/Missing.ttf") + "\"}]");
        View button = row(0).findViewById(R.id.btnDownload);
        button.performClick();
        // Right after the click, before any callback has run, the row shows its progress bar.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.prgDownloading).getVisibility());
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(0).findViewById(R.id.prgDownloading).getVisibility());
        // No file is left in the font folder after the failure.
        assertFalse(new File(App.pathToFont, "Missing.ttf").exists());
    }
}
