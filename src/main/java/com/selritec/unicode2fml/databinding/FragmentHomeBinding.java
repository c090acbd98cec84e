/*
 * Gathers the fifteen views of the fragment_home layout under a LinearLayout root. They are four
 * buttons, a font Spinner, an ExpansionLayout with a header ImageView, a NumberPicker, two
 * TextViews and an EditText, an output LinearLayout, a ProgressBar, a WebView and an included
 * toolbar. Both inflate overloads end in bind, which resolves each id in the order the fields are
 * declared. bind stops at the first id that comes back null and throws a NullPointerException
 * naming it. The toolbar is turned into its own ToolbarBinding partway through, so a missing later
 * view is reported only after that binding has been built.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.selritec.unicode2fml.R;

import it.sephiroth.android.library.numberpicker.NumberPicker;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnFontColor;

  @NonNull
  public final Spinner drpFont;

  /**
   * The import fixes the class this id must resolve to: the florent37 expansionpanel
   * ExpansionLayout, not a platform widget.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  /**
   * This NumberPicker is the it.sephiroth library widget, not android.widget.NumberPicker, so the
   * methods available on it are that library's.
   */
  @NonNull
  public final NumberPicker fontSizePicker;

  @NonNull
  public final ImageView headerIndicator;

  @NonNull
  public final LinearLayout lytOutput;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtFml;

  @NonNull
  public final EditText txtUnicode;

  @NonNull
  public final WebView webView;

  /**
   * The constructor takes all sixteen arguments as found and does no checks of its own. Because it
   * is private, bind is its only caller.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvert,
      @NonNull Button btnCopy, @NonNull Button btnExport, @NonNull Button btnFontColor,
      @NonNull Spinner drpFont, @NonNull ExpansionLayout expansionLayout,
      @NonNull NumberPicker fontSizePicker, @NonNull ImageView headerIndicator,
      @NonNull LinearLayout lytOutput, @NonNull ProgressBar prgLoading,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtError, @NonNull TextView txtFml,
      @NonNull EditText txtUnicode, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnCopy = btnCopy;
    this.btnExport = btnExport;
    this.btnFontColor = btnFontColor;
    this.drpFont = drpFont;
    this.expansionLayout = expansionLayout;
    this.fontSizePicker = fontSizePicker;
    this.headerIndicator = headerIndicator;
    this.lytOutput = lytOutput;
    this.prgLoading = prgLoading;
    this.toolbar = toolbar;
    this.txtError = txtError;
    this.txtFml = txtFml;
    this.txtUnicode = txtUnicode;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it gets the parent's layout parameters without the
    // inflater adding it. addView is then called on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so on any break id names the view that was null. The
    // order here decides which id is reported when several are absent: with both txtFml and
    // webView absent, the message names txtFml.
    missingId: {
      id = R.id.btnConvert;
      Button btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnExport;
      Button btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btnFontColor;
      Button btnFontColor = rootView.findViewById(id);
      if (btnFontColor == null) {
        break missingId;
      }

      id = R.id.drpFont;
      Spinner drpFont = rootView.findViewById(id);
      if (drpFont == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = rootView.findViewById(id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.fontSizePicker;
      NumberPicker fontSizePicker = rootView.findViewById(id);
      if (fontSizePicker == null) {
        break missingId;
      }

      id = R.id.headerIndicator;
      ImageView headerIndicator = rootView.findViewById(id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.lytOutput;
      LinearLayout lytOutput = rootView.findViewById(id);
      if (lytOutput == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      ProgressBar prgLoading = rootView.findViewById(id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View so that ToolbarBinding can bind its children. The
      // null check must come first, since the result is handed straight to that bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtFml;
      TextView txtFml = rootView.findViewById(id);
      if (txtFml == null) {
        break missingId;
      }

      id = R.id.txtUnicode;
      EditText txtUnicode = rootView.findViewById(id);
      if (txtUnicode == null) {
        break missingId;
      }

      id = R.id.webView;
      // findViewById takes its return type from the variable. A view with this id that is not a
      // WebView therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnConvert, btnCopy, btnExport,
          btnFontColor, drpFont, expansionLayout, fontSizePicker, headerIndicator, lytOutput,
          prgLoading, binding_toolbar, txtError, txtFml, txtUnicode, webView);
    }
    // The numeric id is resolved to its resource name only on this failure path, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
