/*
 * Holds the logo ImageView and the ProgressBar from the activity_main layout, which sit under a
 * RelativeLayout root. The inflate overloads read the layout and hand its root to bind. bind
 * resolves the two ids in turn and throws a NullPointerException with the resource name of
 * whichever is absent first.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.unicode2fml.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the new root take its layout parameters without being added.
    // addView then runs only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, imgLogo, progressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
