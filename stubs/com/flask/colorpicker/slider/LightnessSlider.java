/*
 * Stand-in for LightnessSlider of the colour picker library (com.github.QuadFlask:colorpicker),
 * which no registry serves here: a plain view of the colour dialog; the app calls none of its
 * members.
 */
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightnessSlider extends View {

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
