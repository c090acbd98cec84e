/*
 * Stand-in for NumberPicker of the number picker library (it.sephiroth.android.library:number-picker),
 * which no registry serves here: only the members this app calls. It shows a value between a minus
 * and a plus button; a press changes the value by one.
 */
package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class NumberPicker extends LinearLayout {

    public interface OnNumberPickerChangeListener {
        void onProgressChanged(@NonNull NumberPicker view, int progress, boolean fromUser);

        void onStartTrackingTouch(@NonNull NumberPicker view);

        void onStopTrackingTouch(@NonNull NumberPicker view);
    }

    private final TextView text;
    private int progress;
    private OnNumberPickerChangeListener listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(view -> press(-1));
        text = new TextView(context);
        text.setMinEms(2);
        text.setGravity(Gravity.CENTER);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(view -> press(1));
        addView(minus);
        addView(text);
        addView(plus);
        setValue(0);
    }

    public void setNumberPickerChangeListener(OnNumberPickerChangeListener listener) {
        this.listener = listener;
    }

    /** Tells the listener only when the value changes. */
    public void setProgress(int value) {
        if (value != progress) {
            setValue(value);
            if (listener != null)
                listener.onProgressChanged(this, progress, false);
        }
    }

    private void press(int step) {
        if (progress + step < 1)
            return;
        setValue(progress + step);
        if (listener != null)
            listener.onProgressChanged(this, progress, true);
    }

    private void setValue(int value) {
        progress = value;
        text.setText(String.valueOf(value));
    }
}
