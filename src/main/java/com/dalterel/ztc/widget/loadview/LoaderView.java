/*
 * Contract that lets shared code set a view's rect paint, query valueSet and redraw.
 */
package com.dalterel.ztc.widget.loadview;

import android.graphics.Paint;

interface LoaderView {

    void setRectColor(Paint paint);

    boolean valueSet();

    void invalidate();

}
