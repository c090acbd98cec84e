/*
 * Converts typed Unicode text to FML text by feeding it to a local HTML page in a WebView and
 * reading the page's result back. The result is shown in a text view styled with a stored font,
 * color and size. Convert writes the text into the page, fires a keydown event, and polls the
 * page's HTML until the result div has text. The output can be copied, exported as a PNG image,
 * recolored through FontColorDialog, resized with the number picker, or given another font from
 * the font folder; each choice is saved through App and then applied. The stored styling and the
 * font list are loaded once storage permissions are granted.
 */
package com.selritec.unicode2fml.fragments;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.selritec.unicode2fml.R;
import com.selritec.unicode2fml.databinding.FragmentHomeBinding;
import com.selritec.unicode2fml.helpers.App;
import com.selritec.unicode2fml.helpers.Utils;
import com.selritec.unicode2fml.models.Font;
import com.tbruyelle.rxpermissions3.RxPermissions;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Home extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy, unless a newer Home has set it since. It is
     * null before the first view is created and after the fragment is destroyed.
     */
    public static Home instance;
    private FragmentHomeBinding binding;
    RxPermissions rxPermissions;
    Context mContext;
    /**
     * After getFonts, index 0 is the "(Default font)" entry; getFontIndex and getFontByIndex map
     * between drop-down positions and the entries' Url values.
     */
    List<Font> listFont = new ArrayList<>();

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        // Set before handleEvents, so the no-argument FontColorDialog constructor can reach this
        // fragment through getInstance.
        instance = this;
        rxPermissions = new RxPermissions(this);
        setToolBar();
        setView();
        handleEvents();
        return binding.getRoot();
    }

    public static Home getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this)
            instance = null;
    }

    void setToolBar(){
        binding.toolbar.lytLogo.setVisibility(View.VISIBLE);
    }

    void setView(){
        // JavaScript must be on, because conversion works by running scripts in the loaded page.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl("file:///android_asset/manglish.html");
    }

    void handleEvents(){

        requestPermission();

        binding.btnConvert.setOnClickListener(view -> {
            String str = binding.txtUnicode.getText().toString();
            // Empty input shows an error on the field and starts no conversion.
            if (TextUtils.isEmpty(str)) {
                binding.txtUnicode.setError("Please enter text");
                return;
            }
            Utils.hideKeyboard(mContext);
            onLoading();
            // Escape the text so it stays inside the JavaScript string literal
            str = str.replace("\\", "\\\\").replace("'", "\\'");
            // A raw newline would end the single-quoted literal in the script URL, so line breaks
            // travel as <br> tags. The backslash escaping above must run before the quote
            // escaping: for it's, quote-first would give it\'s and then it\\'s, which ends the
            // literal early.
            str = str.replace("\n", "<br>");
            // After the textarea value is set, a keydown event is dispatched on it so the page's
            // key handlers run as they would for typing.
            binding.webView.loadUrl("javascript:document.getElementById('unicode-text').value = '"+ str +"';document.getElementById('unicode-text').dispatchEvent(new Event('keydown'));");
            // Polling starts at count 1, because the page may not have produced a result yet when
            // this runs.
            getHtml(1);
        });

        binding.btnCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip carries the FML text currently shown, under the label fml.
            ClipData clip = ClipData.newPlainText("fml", binding.txtFml.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        });

        binding.btnExport.setOnClickListener(view -> {
            exportToPNG();
        });

        binding.btnFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFontColorDialog();
            }
        });

        binding.fontSizePicker.setNumberPickerChangeListener(new NumberPicker.OnNumberPickerChangeListener() {
            @Override
            public void onProgressChanged(@NonNull NumberPicker view, int progress, boolean fromUser) {
                // Each change is saved first, and setFontSize then reads it back from App and
                // applies it.
                App.updateDefaultFontSize(mContext, progress);
                setFontSize();
            }

            @Override
            public void onStartTrackingTouch(@NonNull NumberPicker view) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull NumberPicker view) {

            }
        });

        binding.drpFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String item = getFontByIndex(position);
                // The placeholder entry's Url is "download". Choosing it opens the Fonts screen
                // and moves the selection back to the first entry, instead of saving it as a font.
                if (item.equalsIgnoreCase("download")) {
                    Utils.loadFragment(mContext, new Fonts(), false, true);
                    binding.drpFont.setSelection(0);
                }
                else {
                    // Any other entry's Url, a file path or "(Default font)", is stored as the
                    // default and then applied by setFont.
                    App.updateDefaultFont(mContext, item);
                    setFont();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    void getHtml(int count){
        try {

            // evaluateJavascript passes the script's result to the callback as a JSON-encoded
            // string, which parseLink decodes.
            binding.webView.evaluateJavascript(
                    "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                    s -> parseLink(s, count));
        } catch (Exception e){
            onError();
        }
    }

    void parseLink(String html, int count){
        try {
            // The page HTML arrives as a quoted JSON string with escape sequences, so unescaping
            // restores the markup before Jsoup parses it.
            html = StringEscapeUtils.unescapeJava(html);
            Document document = Jsoup.parse(html);
            Element link = document.select("div#text-result").first();
            // A page without the result div counts as a failure and reaches onError through the
            // catch.
            if (link == null) {
                throw new Exception();
            }
            String fml = link.text();
            if (TextUtils.isEmpty(fml)){
                // Trace: getHtml(1) reads the page, and while the result is empty, counts 1 to 5
                // each schedule another read one second later. An empty read at count 6 fails, so
                // there are six reads over about five seconds.
                if (count > 5) {
                    throw new Exception();
                }
                // Result not ready yet, read the page again after a second
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHtml(count + 1);
                    }
                },  1000);

            } else {
                binding.txtFml.setText(fml);
                onSuccess();
            }

        } catch (Exception ex) {
            onError();
        }
    }

    void clearResult() {
        // Empties the page's result div so that the next conversion's polling cannot read this old
        // result.
        binding.webView.evaluateJavascript("javascript:document.getElementById('text-result').innerHTML  = ''", null);
    }

    void onLoading(){
        binding.prgLoading.setVisibility(View.VISIBLE);
    }

    void onSuccess(){
        // INVISIBLE keeps the progress bar's space in the layout, while the error text is removed
        // with GONE.
        binding.prgLoading.setVisibility(View.INVISIBLE);
        binding.txtError.setVisibility(View.GONE);
        binding.lytOutput.setVisibility(View.VISIBLE);
        // Runs after the result has been copied into txtFml, so clearing the page loses nothing
        // that is shown.
        clearResult();
    }

    void onError(){
        binding.prgLoading.setVisibility(View.INVISIBLE);
        binding.txtError.setVisibility(View.VISIBLE);
        binding.lytOutput.setVisibility(View.GONE);
    }

    void requestPermission(){
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Styling and the font list are set up only after permission, since
                        // getFonts reads the font folder.
                        onPermissionGrand();
                    } else {
                        onPermissionDeny();
                    }
                });
    }

    void onPermissionGrand(){
        setFontColor();
        setFontSize();
        createFolder();
        getFonts();
    }

    void onPermissionDeny(){
        Toast.makeText(mContext, "Permission needed to use this app", Toast.LENGTH_SHORT).show();
    }

    public static void createFolder(){
        // mkdirs creates the missing folders above it too, and its result is ignored.
        File f1 = new File(App.pathToExport);
        if(!f1.exists())
            f1.mkdirs();
    }

    void exportToPNG(){
        try {
            // The old cache is dropped first, so the bitmap is drawn from the current text, color
            // and font rather than from an earlier export.
            binding.txtFml.destroyDrawingCache();
            binding.txtFml.setDrawingCacheEnabled(true);
            binding.txtFml.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bitmap = binding.txtFml.getDrawingCache();
            // A random UUID name keeps each export from overwriting an earlier one, and
            // try-with-resources closes the file before the media storage is told about it.
            try (FileOutputStream fOut = new FileOutputStream( App.pathToExport + "/" + UUID.randomUUID().toString() +".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            }
            Utils.addFileToMediaStorage(mContext);
            Toast.makeText(mContext, "PNG exported to " + App.pathToExport, Toast.LENGTH_SHORT).show();
        } catch (Exception ex){
            // Any exception in drawing, writing or the media update ends in this toast.
            Toast.makeText(mContext, "Can't export PNG", Toast.LENGTH_SHORT).show();
        }
    }

    void showFontColorDialog(){
        // The listener saves the picked color and applies it again, the same steps the no-argument
        // FontColorDialog constructor takes.
        FontColorDialog dialog = new FontColorDialog(new FontColorDialog.EventListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                App.updateDefaultFontColor(mContext, selectedColor);
                setFontColor();
            }
        });
        Utils.showBottomFragment(mContext, dialog);
    }

    void setFontColor(){
        // The color is applied to the output text and also shown on the color button as a swatch.
        int color = App.getDefaultFontColor(mContext);
        binding.txtFml.setTextColor(color);
        binding.btnFontColor.setBackgroundColor(color);
    }

    void setFontSize(){
        int size = App.getDefaultFontSize(mContext);
        // setTextSize with a plain number treats the value as scaled pixels, and the picker is
        // moved to match the stored value.
        binding.txtFml.setTextSize(size);
        binding.fontSizePicker.setProgress(size);
    }

    public void getFonts(){
        try {
            listFont = new ArrayList<>();
            // The default entry is added first so it sits at index 0, which setDefaultFont and the
            // download reset select.
            Font def = new Font();
            def.Name = "(Default font)";
            def.Url = "(Default font)";
            listFont.add(def);
            File mDirectory = new File(App.pathToFont);
            if ( mDirectory.exists() )
            {
                File[] files = mDirectory.listFiles();
                try {
                    // Names are sorted with String.compareTo, so upper-case names come before
                    // lower-case ones; a failed sort is ignored and the listing order is kept.
                    if (files != null && files.length > 1){
                        Arrays.sort(files, (obj1, obj2) -> obj1.getName().compareTo(obj2.getName()));
                    }
                } catch (Exception ex){ }

                if (files != null && files.length > 0) {
                    // Each entry in the folder, files and subfolders alike, becomes a Font whose
                    // Url is its path and whose Name drops the extension, so x.ttf shows as x.
                    for (int i = 0; i < files.length; i++) {
                        Font item = new Font();
                        item.Url = files[i].getPath();
                        item.Name = FilenameUtils.removeExtension(files[i].getName());
                        listFont.add(item);
                    }
                }
            }
            // Only the default entry means the folder is missing or empty, so a Download fonts
            // entry is offered in its place.
            if (listFont.size() == 1){
                Font item = new Font();
                item.Name = "Download fonts";
                item.Url = "download";
                listFont.add(item);
            }
            ArrayAdapter<Font> adapter = new ArrayAdapter<Font>(mContext, R.layout.layout_spinner_item, listFont);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.drpFont.setAdapter(adapter);
            // Applies the stored font now that the list exists, so its index can be found.
            setFont();
        }
        catch (Exception ex){
            Toast.makeText(mContext, "Can't load fonts", Toast.LENGTH_SHORT).show();
        }
    }

    void setFont(){
        String url = App.getDefaultFont(mContext);
        // The index is looked up before the checks below, and it is 0 when the stored Url is not
        // in the list.
        int index = getFontIndex(url);
        if (url.equalsIgnoreCase("(Default font)")){
            setDefaultFont();
        }
        else {
            // A stored path whose file is gone falls back to the bundled font and the first entry.
            if (Utils.checkFileExists(url)) {
                Typeface typeface = Typeface.createFromFile(new File(url));
                binding.txtFml.setTypeface(typeface);
                binding.drpFont.setSelection(index);
            } else {
                setDefaultFont();
            }
        }
    }

    void setDefaultFont(){
        binding.txtFml.setTypeface(ResourcesCompat.getFont(mContext, R.font.kaumudi));
        binding.drpFont.setSelection(0);
    }

    int getFontIndex(String url){
        int index = 0;
        for (int i = 0; i < listFont.size(); i++){
            // Urls are matched ignoring case, and the first match wins; no match leaves 0, the
            // default entry.
            if (listFont.get(i).Url.equalsIgnoreCase(url)) {
                index = i;
                break;
            }
        }
        return index;
    }

    String getFontByIndex(int index){
        return listFont.get(index).Url;
    }
}
