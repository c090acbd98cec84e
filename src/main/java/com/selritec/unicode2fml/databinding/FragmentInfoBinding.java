/*
 * Binds the fragment_info layout under a LinearLayout root: three ImageButtons, a logo ImageView,
 * five TextViews and an included toolbar wrapped in its own ToolbarBinding. The inflate overloads
 * read the layout and pass its root to bind. bind looks up the ten ids in the order the fields are
 * declared and throws a NullPointerException with the resource name of the first one that comes
 * back null. The fields are public and final, so callers read the views directly and cannot swap
 * them after bind.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.unicode2fml.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnfb;

  @NonNull
  public final ImageButton btnlinkd;

  @NonNull
  public final ImageButton btnmail;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtExportLocation;

  @NonNull
  public final TextView txtFontLocation;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView version;

  /**
   * The constructor is private, and bind calls it only after every lookup has succeeded.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnfb,
      @NonNull ImageButton btnlinkd, @NonNull ImageButton btnmail, @NonNull ImageView imgLogo,
      @NonNull TextView privacyPolicy, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtExportLocation, @NonNull TextView txtFontLocation,
      @NonNull TextView txtLabel, @NonNull TextView version) {
    this.rootView = rootView;
    this.btnfb = btnfb;
    this.btnlinkd = btnlinkd;
    this.btnmail = btnmail;
    this.imgLogo = imgLogo;
    this.privacyPolicy = privacyPolicy;
    this.toolbar = toolbar;
    this.txtExportLocation = txtExportLocation;
    this.txtFontLocation = txtFontLocation;
    this.txtLabel = txtLabel;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attach stays off. addView below attaches the view
    // only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run btnfb, btnlinkd, btnmail, imgLogo, privacy_policy, toolbar, and then the
    // remaining text views. The first null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.btnfb;
      ImageButton btnfb = rootView.findViewById(id);
      if (btnfb == null) {
        break missingId;
      }

      id = R.id.btnlinkd;
      ImageButton btnlinkd = rootView.findViewById(id);
      if (btnlinkd == null) {
        break missingId;
      }

      id = R.id.btnmail;
      ImageButton btnmail = rootView.findViewById(id);
      if (btnmail == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The resource id is privacy_policy while the field is privacyPolicy. A rename in the layout
      // has to match this id, not the field name.
      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This binding is built before the last four lookups. If one of those views is missing, the
      // nested binding is created and then dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtExportLocation;
      TextView txtExportLocation = rootView.findViewById(id);
      if (txtExportLocation == null) {
        break missingId;
      }

      id = R.id.txtFontLocation;
      TextView txtFontLocation = rootView.findViewById(id);
      if (txtFontLocation == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new FragmentInfoBinding((LinearLayout) rootView, btnfb, btnlinkd, btnmail, imgLogo,
          privacyPolicy, binding_toolbar, txtExportLocation, txtFontLocation, txtLabel, version);
    }
    // The id reported is the last one assigned before the break, so it is the view whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
