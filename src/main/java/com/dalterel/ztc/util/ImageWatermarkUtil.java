package com.dalterel.ztc.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * Joins a shared screenshot and the app's watermark banner into one image.
 */
public class ImageWatermarkUtil {

    /**
     * A new bitmap: the source on top and, under it, the watermark scaled to the source's width.
     * With no watermark the source is returned.
     */
    public static Bitmap createComposeBitmap(Bitmap src, Bitmap watermark) {
        if (watermark == null || watermark.getWidth() == 0) {
            return src;
        }
        int width = src.getWidth();
        int markHeight = Math.round(watermark.getHeight() * (width / (float) watermark.getWidth()));
        Bitmap result = Bitmap.createBitmap(width, src.getHeight() + markHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(watermark, null, new Rect(0, src.getHeight(), width, src.getHeight() + markHeight), null);
        return result;
    }
}
