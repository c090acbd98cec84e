/*
 * Collects the views of the fragment_font_color_dialog layout under a FrameLayout root: a done
 * Button, a cancel TextView, and a ColorPickerView and LightnessSlider from the
 * com.flask.colorpicker library. inflate reads the layout, optionally adds it to a parent, then
 * calls bind. bind finds the four views in a fixed order and throws a NullPointerException naming
 * the first id that comes back null. The resulting object exposes the found views through final
 * public fields, so they cannot be reassigned after bind.
 */
package com.selritec.unicode2fml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;
import com.selritec.unicode2fml.R;

public final class FragmentFontColorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final LightnessSlider vLightnessSlider;

  /**
   * The constructor is private, so instances come only from bind, and bind reaches it only when
   * every view was found and every field is non-null.
   */
  private FragmentFontColorDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull ColorPickerView colorPickerView, @NonNull TextView txtCancel,
      @NonNull LightnessSlider vLightnessSlider) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.colorPickerView = colorPickerView;
    this.txtCancel = txtCancel;
    this.vLightnessSlider = vLightnessSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attach stays false here, and addView below does
    // the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_font_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontColorDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookup order is btnDone, color_picker_view, txtCancel, then v_lightness_slider. If, say,
    // only txtCancel and the slider are absent, the exception names txtCancel, because the block
    // is left at its check.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.color_picker_view;
      ColorPickerView colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.v_lightness_slider;
      LightnessSlider vLightnessSlider = rootView.findViewById(id);
      if (vLightnessSlider == null) {
        break missingId;
      }

      return new FragmentFontColorDialogBinding((FrameLayout) rootView, btnDone, colorPickerView,
          txtCancel, vLightnessSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
