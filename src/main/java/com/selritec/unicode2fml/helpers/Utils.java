/*
 * Static helpers for screens: putting fragments into the activity's content_frame container,
 * showing a bottom sheet under the single tag "dialog", hiding the soft keyboard, testing a path,
 * and asking the media scanner to index each file in App's export folder. The fragment and
 * keyboard helpers cast their Context to FragmentActivity or Activity, so they need an activity
 * context. The keyboard and media helpers swallow any exception instead of reporting it.
 */
package com.selritec.unicode2fml.helpers;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selritec.unicode2fml.R;

import java.io.File;

public class Utils {

    public static void loadFragment(Context context, Fragment fragment, boolean replace, boolean toBackStack) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Replace removes whatever fragments sit in content_frame first, while add leaves them and
        // stacks the new one on top.
        if (replace)
            fragmentTransaction.replace(R.id.content_frame, fragment);
        else
            fragmentTransaction.add(R.id.content_frame, fragment);

        // With the back stack, pressing back undoes this transaction; every entry gets the same
        // name "tag".
        if (toBackStack)
            fragmentTransaction.addToBackStack("tag");

        // commit() schedules the transaction rather than running it at once, and throws if the
        // activity's state has already been saved.
        fragmentTransaction.commit();
    }

    /** show a dialog fragment from bottom **/
    public static void showBottomFragment(Context context, BottomSheetDialogFragment fragment) {
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // Dropping a previous "dialog" fragment in the same transaction stops two bottom sheets
        // being stacked under that tag.
        Fragment prev = fragmentManager.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        fragment.show(ft, "dialog");
    }

    /** hide soft keyboard **/
    public static void hideKeyboard(Context context) {
        try {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus() is null when no view has focus; that exception, like a cast
            // failure, is caught below and the keyboard stays as it is.
            inputManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        } catch (Exception e) {
            // do nothing
        }
    }

    /** check if a file actually exists on the device **/
    public static boolean checkFileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /** add files in the export folder to media storage */
    public static void addFileToMediaStorage(Context context) {
        try {
            String[] filePaths;
            File folder = new File(App.pathToExport);
            // listFiles() gives null when the folder is missing, so the loop throws and the catch
            // ends the method with nothing scanned.
            File[] listOfFiles = folder.listFiles();
            for (int i = 0; i < listOfFiles.length; i++) {
                // Each file is scanned on its own with a null MIME type, so the scanner infers the
                // type from the file extension.
                filePaths = new String[]{listOfFiles[i].toString()};
                MediaScannerConnection.scanFile(
                        context,
                        filePaths,
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                //do nothing
                            }
                        });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
