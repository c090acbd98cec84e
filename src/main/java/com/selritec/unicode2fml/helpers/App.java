/*
 * Holds app-wide shared state: a mutable font list and two folder paths under the external storage
 * root, fixed when the class first loads. The static getter and updater pairs read and write the
 * keys "font_color", "font_size" and "font" in the default shared preferences. Each getter falls
 * back to a built-in default when its key is absent. Updates use apply(), so the disk write is
 * asynchronous, but a later getter in the same process already sees the new value.
 */
package com.selritec.unicode2fml.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import com.selritec.unicode2fml.models.Font;

import java.util.ArrayList;
import java.util.List;

public class App {

    // the list of available fonts
    public static List<Font> listFonts = new ArrayList<>();

    // the path to fonts folder
    public static String pathToFont = android.os.Environment.getExternalStorageDirectory().getPath() + "/Unicode2FML/Fonts";

    // the path to exports folder
    public static String pathToExport = android.os.Environment.getExternalStorageDirectory().getPath() + "/Unicode2FML/Exports";

    /** get default font color **/
    public static int getDefaultFontColor(Context Cx ) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        // If no color has been saved, this returns opaque white.
        return sp.getInt("font_color", Color.WHITE);
    }

    /** update default font color **/
    public static void updateDefaultFontColor(Context Cx, int color) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        // apply() returns at once and writes in the background.
        sp.edit().putInt("font_color", color).apply();
    }

    public static int getDefaultFontSize(Context Cx) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        // Falls back to 20 when no size has been stored; no unit is attached to it here.
        return sp.getInt("font_size", 20);
    }

    public static void updateDefaultFontSize(Context Cx, int size) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        sp.edit().putInt("font_size", size).apply();
    }

    public static String getDefaultFont(Context Cx) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        // When nothing has been saved, the literal text "(Default font)" comes back, so that
        // string stands for no chosen font.
        return sp.getString("font", "(Default font)");
    }

    public static void updateDefaultFont(Context Cx, String font) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Cx);
        sp.edit().putString("font", font).apply();
    }
}
