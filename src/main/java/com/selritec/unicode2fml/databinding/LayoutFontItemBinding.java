/*
 * Holds the views of one layout_font_item entry under a LinearLayout root: a download ImageButton,
 * a CardView, a ProgressBar and two TextViews. inflate reads the layout and optionally adds it to
 * a parent. bind then looks up the five ids in turn and throws a NullPointerException naming the
 * first absent one. Each call produces a new object tied to its own root, so every inflated item
 * needs its own instance.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.selritec.unicode2fml.R;

public final class LayoutFontItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ProgressBar prgDownloading;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtName;

  private LayoutFontItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDownload,
      @NonNull CardView cardMain, @NonNull ProgressBar prgDownloading, @NonNull TextView txtLabel,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardMain = cardMain;
    this.prgDownloading = prgDownloading;
    this.txtLabel = txtLabel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters, but attach is false. When
    // attachToParent is true the view is added here by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFontItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The order is btnDownload, cardMain, prgDownloading, txtLabel, txtName. With only
    // prgDownloading and txtName absent, id holds prgDownloading's id when the block is left, so
    // that name appears in the message.
    missingId: {
      id = R.id.btnDownload;
      ImageButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.prgDownloading;
      ProgressBar prgDownloading = rootView.findViewById(id);
      if (prgDownloading == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null, which is what lets
      // every field carry @NonNull.
      return new LayoutFontItemBinding((LinearLayout) rootView, btnDownload, cardMain,
          prgDownloading, txtLabel, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
