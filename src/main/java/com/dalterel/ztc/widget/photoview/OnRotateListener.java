/*
 * Callback that reports a rotation angle and the focus point it turns around.
 */
package com.dalterel.ztc.widget.photoview;

interface OnRotateListener {

    public void onRotate(float rotation, float focusX, float focusY);
}
