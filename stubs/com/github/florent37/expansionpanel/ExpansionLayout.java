/*
 * Stand-in for ExpansionLayout of the ExpansionPanel library (com.github.florent37:expansionpanel),
 * which no registry serves here: a plain container that always shows its children.
 */
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpansionLayout extends LinearLayout {

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
