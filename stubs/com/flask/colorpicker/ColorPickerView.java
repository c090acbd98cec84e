/*
 * Stand-in for ColorPickerView of the colour picker library (com.github.QuadFlask:colorpicker),
 * which no registry serves here: only the members this app calls. It draws the hues from left to
 * right, lighter at the top and darker at the bottom, and a touch picks the colour under it.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    private static final int COLUMNS = 36;
    private static final int ROWS = 9;
    private final Paint paint = new Paint();
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color, boolean updateText) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Hue by column; lightness by row, from white at the top to black at the bottom. */
    private static int cellColor(int column, int row) {
        float lightness = 1f - (float) row / (ROWS - 1);
        return Color.HSVToColor(new float[]{360f * column / COLUMNS, Math.min(1f, 2f - 2f * lightness), Math.min(1f, 2f * lightness)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / COLUMNS, cellHeight = (float) getHeight() / ROWS;
        for (int column = 0; column < COLUMNS; column++) {
            for (int row = 0; row < ROWS; row++) {
                paint.setColor(cellColor(column, row));
                canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0)
            return false;
        int column = (int) (event.getX() * COLUMNS / getWidth()), row = (int) (event.getY() * ROWS / getHeight());
        selectedColor = cellColor(Math.min(COLUMNS - 1, Math.max(0, column)), Math.min(ROWS - 1, Math.max(0, row)));
        return true;
    }
}
