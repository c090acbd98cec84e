/*
 * Robolectric tests of the Home screen: converting text, copying and exporting the result, the
 * colour dialog, the size picker and the font spinner. Before each test storage is granted, so the
 * app's folders start empty, and the activity is built through a controller so that one test can
 * recreate it. Home loads the converter page into its WebView, and on Convert loads a javascript:
 * URL and then evaluates a read whose value comes back in a callback. convert replays these steps
 * in HtmlUnit. NATIVE graphics mode lets the colour test draw a button into a real bitmap.
 */
package com.selritec.unicode2fml.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.activities.LandingPage;
import com.selritec.unicode2fml.activities.LandingPageTest;
import com.selritec.unicode2fml.helpers.App;

import org.apache.commons.io.FileUtils;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    ActivityController<LandingPage> controller;
    LandingPage activity;
    Home home;

    @Before
    public void start() {
        LandingPageTest.grantStorage();
        // The controller is kept so the colour test can recreate the activity.
        controller = Robolectric.buildActivity(LandingPage.class).setup();
        activity = controller.get();
        home = (Home) LandingPageTest.shown(activity);
    }

    <T extends View> T view(int id) {
        // Reads from the home field, so after a recreation home must be reassigned before this is
        // used.
        return home.requireView().findViewById(id);
    }

    /**
     * Types the text and taps Convert. Robolectric's WebView runs no JavaScript: HtmlUnit runs the
     * page that Home loaded and the JavaScript that Home sent, and the page's HTML goes back to
     * Home's callback as a JSON string, as from a WebView.
     */
    void convert(String text) throws Exception {
        ShadowWebView webView = shadowOf((WebView) view(R.id.webView));
        // Must be read before the click, which replaces the last loaded URL with the javascript:
        // one. The asset URL is mapped onto the source folder so HtmlUnit can open the same page.
        String page = webView.getLastLoadedUrl().replace("file:///android_asset/", new File("src/main/assets").toURI().toString());
        ((EditText) view(R.id.txtUnicode)).setText(text);
        view(R.id.btnConvert).performClick();
        try (WebClient client = new WebClient()) {
            HtmlPage html = client.getPage(page);
            // Strips the javascript: scheme and runs the rest on the page, as a WebView would for
            // such a URL.
            html.executeJavaScript(webView.getLastLoadedUrl().substring("javascript:".length()));
            ValueCallback<String> callback = webView.getLastEvaluatedJavascriptCallback();
            Object result = html.executeJavaScript(webView.getLastEvaluatedJavascript()).getJavaScriptResult();
            // JSONObject.quote wraps the HTML in quotes and escapes it, matching how
            // evaluateJavascript delivers a string result.
            callback.onReceiveValue(JSONObject.quote(result.toString()));
        }
        // Idles so that work Home posts from the callback has run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void convertShowsTheFmlTextInTheFmlFont() throws Exception {
        convert("മലയാളം\nകേരളം");
        TextView fml = view(R.id.txtFml);
        // The newline in the input comes out as a single space in the FML text.
        assertEquals("aebmfw tIcfw", fml.getText().toString());
        assertSame(ResourcesCompat.getFont(activity, R.font.kaumudi), fml.getTypeface());
        assertEquals(View.VISIBLE, view(R.id.lytOutput).getVisibility());
        assertEquals(View.GONE, view(R.id.txtError).getVisibility());
        // The progress bar ends INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, view(R.id.prgLoading).getVisibility());
    }

    @Test
    public void emptyTextAsksForText() {
        // With the field empty, Convert sets an error on the field and leaves the progress bar
        // hidden.
        view(R.id.btnConvert).performClick();
        assertEquals("Please enter text", ((EditText) view(R.id.txtUnicode)).getError().toString());
        assertEquals(View.INVISIBLE, view(R.id.prgLoading).getVisibility());
    }

    @Test
    public void resultIsReadAgainUntilReadyAndAPageWithoutItShowsTheError() {
        ShadowWebView webView = shadowOf((WebView) view(R.id.webView));
        ((EditText) view(R.id.txtUnicode)).setText("മ");
        view(R.id.btnConvert).performClick();
        // A page whose text-result is still empty counts as not ready: the progress bar stays and
        // Home reads again later.
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<div id=\\\"text-result\\\"></div>\"");
        assertEquals(View.VISIBLE, view(R.id.prgLoading).getVisibility());
        // After one second of looper time Home has evaluated the read again, so the last callback
        // is a new one, and this time the result has text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<div id=\\\"text-result\\\">a</div>\"");
        assertEquals("a", ((TextView) view(R.id.txtFml)).getText().toString());

        view(R.id.btnConvert).performClick();
        // HTML with no text-result element at all is an error rather than not ready: the error
        // text shows and the output is hidden.
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<html><body></body></html>\"");
        assertEquals(View.VISIBLE, view(R.id.txtError).getVisibility());
        assertEquals(View.GONE, view(R.id.lytOutput).getVisibility());
    }

    @Test
    public void copyPutsTheFmlTextOnTheClipboard() throws Exception {
        convert("കേരളം");
        view(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the plain FML letters, not HTML.
        assertEquals("tIcfw", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportWritesAPngIntoTheExportFolder() throws Exception {
        convert("മലയാളം");
        view(R.id.btnExport).performClick();
        // grantStorage removed the app's folders, so the export is the only file in the folder.
        File[] files = new File(App.pathToExport).listFiles();
        assertEquals(1, files.length);
        byte[] signature = Arrays.copyOf(FileUtils.readFileToByteArray(files[0]), 8);
        // The first eight bytes must be the fixed PNG signature, whatever the file is named.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, signature);
        // Exactly the exported file's path is passed to the media scanner.
        assertEquals(Collections.singleton(files[0].getPath()), ShadowMediaScannerConnection.getSavedPaths());
        assertEquals("PNG exported to " + App.pathToExport, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the colour dialog and touches the middle of its picker's right edge. */
    FontColorDialog pickColour() {
        view(R.id.btnFontColor).performClick();
        return touchPicker();
    }

    /** Touches the picker of the colour dialog that shows. */
    FontColorDialog touchPicker() {
        shadowOf(Looper.getMainLooper()).idle();
        // Home must show the dialog under the tag "dialog" for this lookup to find it.
        FontColorDialog dialog = (FontColorDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        View picker = dialog.requireView().findViewById(R.id.color_picker_view);
        // Sends only an ACTION_DOWN, at x = width - 1 so it stays inside the view and at half the
        // height. That alone moves the selection off white, as the colour test checks.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, picker.getWidth() - 1, picker.getHeight() / 2f, 0));
        return dialog;
    }

    @Test
    public void doneSavesAndAppliesThePickedColourAndCancelKeepsIt() {
        TextView fml = view(R.id.txtFml);
        // With no colour saved, the FML text is white.
        assertEquals(Color.WHITE, fml.getCurrentTextColor());

        FontColorDialog dialog = pickColour();
        // Cancel after touching the picker leaves white both in the saved setting and on the text.
        dialog.requireView().findViewById(R.id.txtCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, App.getDefaultFontColor(activity));
        assertEquals(Color.WHITE, fml.getCurrentTextColor());

        dialog = pickColour();
        int picked = ((ColorPickerView) dialog.requireView().findViewById(R.id.color_picker_view)).getSelectedColor();
        assertNotEquals(Color.WHITE, picked);
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, App.getDefaultFontColor(activity));
        assertEquals(picked, fml.getCurrentTextColor());
        View button = view(R.id.btnFontColor);
        Bitmap swatch = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(swatch));
        // The pixel at x 8, halfway down the button, takes the picked colour, so the button
        // redraws its swatch after Done.
        assertEquals(picked, swatch.getPixel(8, button.getHeight() / 2));
        // Done also dismisses the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        // A rotation while the sheet shows recreates it, and Done still colours the new Home.
        App.updateDefaultFontColor(activity, Color.WHITE);
        pickColour();
        // recreate destroys and rebuilds the activity. The fragment manager restores the dialog
        // fragment, so touchPicker finds it again under its tag.
        activity = controller.recreate().get();
        dialog = touchPicker();
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        // The home field must be reassigned, because view reads from it and the old Home belonged
        // to the destroyed activity.
        home = (Home) LandingPageTest.shown(activity);
        assertEquals(picked, App.getDefaultFontColor(activity));
        assertEquals(picked, ((TextView) view(R.id.txtFml)).getCurrentTextColor());
    }

    @Test
    public void sizePickerPressSavesAndAppliesTheSize() {
        ViewGroup picker = view(R.id.fontSizePicker);
        picker.getChildAt(picker.getChildCount() - 1).performClick();
        // The last child of the picker sets size 21. The text size is then 21 sp converted to
        // pixels with the display metrics.
        assertEquals(21, App.getDefaultFontSize(activity));
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, activity.getResources().getDisplayMetrics());
        assertEquals(px, ((TextView) view(R.id.txtFml)).getTextSize(), 0.01);
    }

    @Test
    public void aFontFileInTheFontFolderIsListedAndWhenChosenSavedAndSet() throws Exception {
        File font = new File(App.pathToFont, "Kaumudi.ttf");
        // Copies the bundled font into the font folder, so the spinner has a file to list.
        FileUtils.copyFile(new File("src/main/res/font/kaumudi.ttf"), font);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        home = (Home) LandingPageTest.shown(activity);
        Spinner fonts = view(R.id.drpFont);
        // Two entries: the default at 0 and the file's name without .ttf at 1.
        assertEquals(2, fonts.getCount());
        assertEquals("Kaumudi", fonts.getItemAtPosition(1).toString());

        fonts.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The saved default is the file's full path, and the typeface is loaded from that file
        // rather than from the bundled resource.
        assertEquals(font.getPath(), App.getDefaultFont(activity));
        Typeface typeface = ((TextView) view(R.id.txtFml)).getTypeface();
        assertNotNull(typeface);
        assertNotSame(ResourcesCompat.getFont(activity, R.font.kaumudi), typeface);
    }

    @Test
    public void withNoFontFilesDownloadFontsOpensFonts() {
        Spinner fonts = view(R.id.drpFont);
        assertEquals(2, fonts.getCount());
        // With no font files, position 1 is a Download fonts entry instead of a font.
        assertEquals("Download fonts", fonts.getItemAtPosition(1).toString());

        fonts.setSelection(1);
        // Choosing that entry opens Fonts, puts the spinner back at 0, and leaves the saved font
        // as "(Default font)".
        assertTrue(LandingPageTest.shown(activity) instanceof Fonts);
        assertEquals(0, fonts.getSelectedItemPosition());
        assertEquals("(Default font)", App.getDefaultFont(activity));
    }
}
