/*
 * Captures an activity's window to a bitmap and crops it to the visible display frame, then
 * delivers it through ScreenShotCallBack. screenShot reads the frame's top and bottom and starts
 * an AsyncTask with them. The full capture runs in the task's constructor on the calling thread,
 * the crop runs in doInBackground, and the callback fires in onPostExecute. A null activity
 * produces no task and no callback.
 */
package com.dalterel.ztc.chance.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.dalterel.ztc.util.Utils;

/**
 * @功能描述 截屏
 **/
public class ScreenShotUtil {

    /**
     * 截屏;
     *
     * @param activity
     * @param screenShotCallBack 截屏完成回调
     */

    public static void screenShot(Activity activity, ScreenShotCallBack screenShotCallBack) {
        if (activity != null) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            new ScreenCaptureAsyncTask(activity, screenShotCallBack).execute(frame.top, frame.bottom);
        }
    }

    public interface ScreenShotCallBack {
        void screenShotResult(Bitmap bitmap);
    }

    private static class ScreenCaptureAsyncTask extends AsyncTask<Integer, Void, Bitmap> {
        private Activity mActivity;
        private Bitmap bitmap;
        private ScreenShotCallBack screenCallBack;

        ScreenCaptureAsyncTask(Activity activity, ScreenShotCallBack screenShotCallBack) {
            mActivity = activity;
            //获取截屏
            bitmap = Utils.captureScreenByDraw(mActivity.getWindow().getDecorView());
            this.screenCallBack = screenShotCallBack;
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            int statusBarHeight = params[0];
            // Example: bitmap height 1920, frame top 60, bottom 1800 gives navigationHeight 120
            // and height 1920 - 60 - 120 = 1740, which equals bottom minus top.
            int navigationHeight = bitmap.getHeight() - params[1];
            //按可见内容高度截取图片
            int width = bitmap.getWidth();
            int height = bitmap.getHeight() - statusBarHeight - navigationHeight;
            //截取图片,去掉状态栏和导航栏
            Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height);
            //原图回收
            bitmap.recycle();
            return finalBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The callback is called without a null check, so a null ScreenShotCallBack throws
            // here.
            screenCallBack.screenShotResult(bitmap);
        }
    }
}
