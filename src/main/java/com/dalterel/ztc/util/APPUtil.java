package com.dalterel.ztc.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.controller.ShareController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * App-wide helpers: dates of the server's answers ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"),
 * files of downloads, drawables, the status bar, the keyboard, the clipboard, text sizes and
 * screenshots.
 */
public class APPUtil {

    /** Text size factors of the font size slots small, middle, large and extra large. */
    private static final float[] SIZE_FACTORS = {0.875f, 1f, 1.125f, 1.25f};
    private static final Map<TextView, Float> baseSizes = new WeakHashMap<>();
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    // ------------------------------------------------------------------ dates

    /** Parses time with pattern, null when it doesn't parse. */
    public static Date getDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date or date-time of the server, or epoch seconds; null when it is none of these. */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        if (time.trim().matches("\\d{9,13}")) {
            long t = Long.parseLong(time.trim());
            return new Date(t < 100000000000L ? t * 1000 : t);
        }
        for (String p : DATE_PATTERNS) {
            Date d = getDate(time, p);
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date d = parse(time);
        return d == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /** "2026-12-16" → "12月16日". */
    public static String formatDateChinese(String date) {
        Date d = parse(date);
        return d == null ? date : new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
    }

    /** Year and month of a time, "2026.12". */
    public static String getYears(String time) {
        return format(time, "yyyy.MM");
    }

    /** Day of month of a time, "16". */
    public static String getDay(String time) {
        return format(time, "dd");
    }

    /** Hour and minute of a time, "09:30". */
    public static String getHourly(String time) {
        return format(time, "HH:mm");
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayZeroFilling() {
        return getToday();
    }

    /** A date as "yyyy-MM-dd"; month counts from 1. */
    public static String getTimeZeroFilling(int year, int month, int day) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    /** A month as "yyyy-MM"; month counts from 1. */
    public static String getTimeZeroFilling(int year, int month) {
        return String.format(Locale.CHINA, "%04d-%02d", year, month);
    }

    public static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** Whether time has already passed; false when it doesn't parse. */
    public static boolean isCurrentBefore(String time) {
        Date d = parse(time);
        return d != null && d.before(new Date());
    }

    /** Whether time lies before the date other; false when either doesn't parse. */
    public static boolean isTimeToBefore(String time, String other) {
        Date a = parse(time);
        Date b = parse(other);
        return a != null && b != null && a.before(b);
    }

    // ------------------------------------------------------------------ numbers and JSON

    public static boolean isDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** a times b, exact in decimal. */
    public static float mul(float a, float b) {
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
    }

    /** The JSON object json as a map; empty when json is no object. */
    public static HashMap<String, String> getHashMap(String json) {
        HashMap<String, String> map = null;
        try {
            map = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
            }.getType());
        } catch (RuntimeException ignored) {
        }
        return map != null ? map : new HashMap<String, String>();
    }

    /** The JSON array json as a list of cls; empty when json is no array. */
    public static <T> List<T> getList(Class<T> cls, String json) {
        List<T> list = null;
        try {
            list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (RuntimeException ignored) {
        }
        return list != null ? list : new ArrayList<T>();
    }

    // ------------------------------------------------------------------ app and files

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void setVersionName(Context context, TextView textView) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            textView.setText(String.format("V%s", info.versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    private static String dir(String name) {
        Context ctx = BaseApplication.getInstance();
        File base = ctx.getExternalFilesDir(null);
        File dir = new File(base != null ? base : ctx.getFilesDir(), name);
        dir.mkdirs();
        return dir.getPath();
    }

    /** The folder of downloaded announcements. */
    public static String getPostPath() {
        return dir("post");
    }

    /** The folder of the downloaded app update. */
    public static String getAPKPath() {
        return dir("apk");
    }

    /** Deletes everything inside the folder path. */
    public static void deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f.getPath());
                }
                f.delete();
            }
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** The id of the resource name of type (e.g. "mipmap"), 0 when there is none. */
    public static int getResID(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The digest of an announcement: "<stock> 于 <date> 发布公告". */
    public static String getPostDigest(Context context, StockInListBean bean) {
        return String.format("%s%s%s%s", bean.getSecuAbbr(), context.getString(R.string.to),
                bean.getInfoPublDate(), context.getString(R.string.PublishTheAnnouncement));
    }

    // ------------------------------------------------------------------ views

    private static float dp(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A filled rectangle with slightly rounded corners in color. */
    public static Drawable getSolidRectDrawable(Context context, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(dp(context, 2));
        d.setColor(color);
        return d;
    }

    /** getSolidRectDrawable of the colour resource colorId. */
    public static Drawable getSolidRectDrawableOfId(Context context, int colorId) {
        return getSolidRectDrawable(context, ContextCompat.getColor(context, colorId));
    }

    /** An outlined rectangle with slightly rounded corners in color. */
    public static Drawable getStrokeRectDrawable(Context context, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(dp(context, 2));
        d.setStroke(Math.max(1, (int) dp(context, 0.5f)), color);
        return d;
    }

    public static void setImageUrl(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusHeight(context);
    }

    /** A white status bar with dark icons. */
    public static void setStatus(Activity activity) {
        StatusBarUtils.setStatusBarColor(activity, R.color.colorWhite);
        StatusBarUtils.StatusBarLightMode(activity);
    }

    /** A white status bar with dark icons from Android 6, gray before. */
    public static void statusBarHandel(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatus(activity);
        } else {
            StatusBarUtils.setStatusBarColor(activity, R.color.colorGray);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    /** Sizes every text under group to font size slot index (0 small to 3 extra large). */
    public static void changeSize(int index, ViewGroup group) {
        float factor = SIZE_FACTORS[Math.max(0, Math.min(SIZE_FACTORS.length - 1, index))];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                changeSize(index, (ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView tv = (TextView) child;
                Float base = baseSizes.get(tv);
                if (base == null) {
                    base = tv.getTextSize();
                    baseSizes.put(tv, base);
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * factor);
            }
        }
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Shares a picture of the activity's screen. */
    public static void screenShotShare(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ShareController.getInstance(activity).webBitmap(bitmap);
    }
}
