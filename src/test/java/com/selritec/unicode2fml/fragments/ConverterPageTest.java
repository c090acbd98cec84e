/*
 * Feeds Malayalam Unicode text through the converter page's keydown handler in HtmlUnit and checks
 * the FML-font text it writes, one rule per test. The rules cover left vowel signs, the ra sign,
 * ya and va signs, the longest conjunct, chillus, the visible virama and text that passes through.
 * One WebClient and page are opened for the whole class and reused by every call to fml.
 */
package com.selritec.unicode2fml.fragments;

import static org.junit.Assert.assertEquals;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The rules of the converter page src/main/assets/manglish.html, through its keydown handler.
 * HtmlUnit runs in Robolectric, as its JavaScript engine looks for Android's classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterPageTest {

    static WebClient client;
    static HtmlPage page;

    @BeforeClass
    public static void open() throws Exception {
        client = new WebClient();
        // The page is loaded from the source tree by a relative path, so the tests need the module
        // folder as the working directory.
        page = client.getPage(new File("src/main/assets/manglish.html").toURI().toURL());
    }

    @AfterClass
    public static void close() {
        client.close();
    }

    /** The result's HTML for the text, as Home asks for it. */
    static String fml(String unicode) {
        // The text travels through a data-text attribute and the script copies it into value. This
        // way no Malayalam text or quote characters have to be escaped inside the JavaScript
        // string.
        page.getHtmlElementById("unicode-text").setAttribute("data-text", unicode);
        // executeJavaScript returns the value of the script's last expression, the result's
        // innerHTML. So the returned value is HTML: line breaks stay as <br>, and &, < and > come
        // back as entities.
        return page.executeJavaScript("var input = document.getElementById('unicode-text');"
                + "input.value = input.getAttribute('data-text'); input.dispatchEvent(new Event('keydown'));"
                + "document.getElementById('text-result').innerHTML").getJavaScriptResult().toString();
    }

    @Test
    public void lettersAndWorkedExamples() {
        assertEquals("aebmfw", fml("മലയാളം"));
        assertEquals("tIcfw", fml("കേരളം"));
        assertEquals("ACuDuEFsFHmHux", fml("അഈഊഋഎഐഓഔഃ"));
    }

    @Test
    public void leftSignsGoBeforeTheirCluster() {
        // Each left sign's glyph comes first: ക with the e sign gives s then I.
        assertEquals("sI tI ssI", fml("കെ കേ കൈ"));
        assertEquals("sIm tIm sIu", fml("കൊ കോ കൌ"));
        // the two-part signs written as two code points
        assertEquals("sIm sIu", fml("ക\u0D46\u0D3E ക\u0D46\u0D57"));
        assertEquals("s¡", fml("ക്കെ"));
    }

    @Test
    public void raSignGoesBeforeTheClusterAfterALeftSign() {
        assertEquals("s{I", fml("ക്രെ"));
        assertEquals("t£{Xw", fml("ക്ഷേത്രം"));
        assertEquals("{´", fml("ന്ത്ര"));
    }

    @Test
    public void yaAndVaSignsFollowTheCluster() {
        assertEquals("Iy Iz", fml("ക്യ ക്വ"));
        assertEquals("Imcyw", fml("കാര്യം"));
        assertEquals("sFizcyw", fml("ഐശ്വര്യം"));
    }

    @Test
    public void longestConjunctWins() {
        assertEquals("Ì", fml("സ്റ്റ"));
        assertEquals("Ê", fml("സ്സ"));
        assertEquals("sâ", fml("ന്റെ"));
        // A conjunct can map to an invisible character: ണ്ട gives the soft hyphen U+00AD, written
        // as an escape so the expected value stays readable.
        assertEquals("\u00AD", fml("ണ്ട"));
        assertEquals("¡n", fml("ക്കി"));
    }

    @Test
    public void chillusAtomicOrWithZeroWidthJoiner() {
        assertEquals("¬³ÀÂÄ", fml("ൺൻർൽൾ"));
        assertEquals("¬³ÀÂÄ", fml("ണ്\u200Dന്\u200Dര്\u200Dല്\u200Dള്\u200D"));
        // a joiner after another consonant, and a non-joiner, are dropped
        assertEquals("Iv", fml("ക്\u200D"));
        assertEquals("Ivh", fml("ക്\u200Cവ"));
    }

    @Test
    public void viramaIsVisibleWhereNoGlyphJoins() {
        // A final virama with nothing to join shows as v after ന's glyph.
        assertEquals("Ah\\v", fml("അവന്"));
        assertEquals("kv{Xo", fml("സ്ത്രീ"));
        assertEquals("{]iv\\w", fml("പ്രശ്നം"));
    }

    @Test
    public void otherTextPassesThroughAndLineBreaksStay() {
        // Latin letters, digits, punctuation and a Malayalam sign with no mapping, ൿ, all come
        // through unchanged.
        assertEquals("Hello, 42! ൿ", fml("Hello, 42! ൿ"));
        assertEquals("a<br>e", fml("മ<br>ല"));
        assertEquals("a &lt;b&gt; &amp;", fml("മ <b> &"));
    }
}
