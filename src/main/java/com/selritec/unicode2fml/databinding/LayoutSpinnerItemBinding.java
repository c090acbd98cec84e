/*
 * Binds the layout_spinner_item layout, whose root is itself a TextView, so the one named view and
 * the root are the same object. inflate reads the layout and hands it to bind, which checks it for
 * null and casts it instead of searching by id.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selritec.unicode2fml.R;

public final class LayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewSpinnerItem;

  private LayoutSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is not enforced at run time. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than found by id, so textViewSpinnerItem and getRoot return
    // the same TextView. A root that is not a TextView throws ClassCastException.
    TextView textViewSpinnerItem = (TextView) rootView;

    return new LayoutSpinnerItemBinding((TextView) rootView, textViewSpinnerItem);
  }
}
