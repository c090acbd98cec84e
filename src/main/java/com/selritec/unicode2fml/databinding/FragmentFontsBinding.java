/*
 * Binds the fragment_fonts layout under a LinearLayout root: two LinearLayouts, a RecyclerView and
 * an included toolbar that gets a ToolbarBinding of its own. Inflation goes through bind, which
 * checks the ids one after another. It throws a NullPointerException with the name of the first id
 * it cannot find. Callers reach the toolbar's inner views through the nested toolbar field, not
 * through fields of this class.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selritec.unicode2fml.R;

public final class FragmentFontsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final LinearLayout lytLoading;

  @NonNull
  public final RecyclerView recData;

  /**
   * Wraps the included view with id toolbar. bind builds it from that view, not from this layout's
   * root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentFontsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytEmpty,
      @NonNull LinearLayout lytLoading, @NonNull RecyclerView recData,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.lytEmpty = lytEmpty;
    this.lytLoading = lytLoading;
    this.recData = recData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.lytEmpty;
      LinearLayout lytEmpty = rootView.findViewById(id);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.lytLoading;
      LinearLayout lytLoading = rootView.findViewById(id);
      if (lytLoading == null) {
        break missingId;
      }

      id = R.id.recData;
      RecyclerView recData = rootView.findViewById(id);
      if (recData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, because its contents are handed to
      // ToolbarBinding.bind instead of being typed here.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so ToolbarBinding.bind always receives a found view.
      // Any failure inside that call comes from it, not from this block's missing-id path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentFontsBinding((LinearLayout) rootView, lytEmpty, lytLoading, recData,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
