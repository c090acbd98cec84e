package com.selritec.unicode2fml.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.activities.LandingPage;
import com.selritec.unicode2fml.activities.LandingPageTest;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    LandingPage activity;
    Home home;

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.setupActivity(LandingPage.class);
        home = (Home) LandingPageTest.shown(activity);
    }

    <T extends View> T view(int id) {
        return home.requireView().findViewById(id);
    }

    /**
     * Types the text and taps Convert. Robolectric's WebView runs no JavaScript: HtmlUnit runs the
     * page that Home loaded and the JavaScript that Home sent, and the page's HTML goes back to
     * Home's callback as a JSON string, as from a WebView.
     */
    void convert(String text) throws Exception {
        ShadowWebView webView = shadowOf((WebView) view(R.id.webView));
        String page = webView.getLastLoadedUrl().replace("file:///android_asset/", new File("src/main/assets").toURI().toString());
        ((EditText) view(R.id.txtUnicode)).setText(text);
        view(R.id.btnConvert).performClick();
        try (WebClient client = new WebClient()) {
            HtmlPage html = client.getPage(page);
            html.executeJavaScript(webView.getLastLoadedUrl().substring("javascript:".length()));
            ValueCallback<String> callback = webView.getLastEvaluatedJavascriptCallback();
            Object result = html.executeJavaScript(webView.getLastEvaluatedJavascript()).getJavaScriptResult();
            callback.onReceiveValue(JSONObject.quote(result.toString()));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void convertShowsTheFmlTextInTheFmlFont() throws Exception {
        convert("മലയാളം\nകേരളം");
        TextView fml = view(R.id.txtFml);
        assertEquals("aebmfw tIcfw", fml.getText().toString());
        assertSame(ResourcesCompat.getFont(activity, R.font.kaumudi), fml.getTypeface());
        assertEquals(View.VISIBLE, view(R.id.lytOutput).getVisibility());
        assertEquals(View.GONE, view(R.id.txtError).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.prgLoading).getVisibility());
    }

    @Test
    public void emptyTextAsksForText() {
        view(R.id.btnConvert).performClick();
        assertEquals("Please enter text", ((EditText) view(R.id.txtUnicode)).getError().toString());
        assertEquals(View.INVISIBLE, view(R.id.prgLoading).getVisibility());
    }

    @Test
    public void resultIsReadAgainUntilReadyAndAPageWithoutItShowsTheError() {
        ShadowWebView webView = shadowOf((WebView) view(R.id.webView));
        ((EditText) view(R.id.txtUnicode)).setText("മ");
        view(R.id.btnConvert).performClick();
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<div id=\\\"text-result\\\"></div>\"");
        assertEquals(View.VISIBLE, view(R.id.prgLoading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<div id=\\\"text-result\\\">a</div>\"");
        assertEquals("a", ((TextView) view(R.id.txtFml)).getText().toString());

        view(R.id.btnConvert).performClick();
        webView.getLastEvaluatedJavascriptCallback().onReceiveValue("\"<html><body></body></html>\"");
        assertEquals(View.VISIBLE, view(R.id.txtError).getVisibility());
        assertEquals(View.GONE, view(R.id.lytOutput).getVisibility());
    }
}
