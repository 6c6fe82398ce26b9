package com.dalterel.ztc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;

import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.event.LoginEvent;
import com.dalterel.ztc.fragment.quotation.TabFragment_Optional;
import com.dalterel.ztc.gen.BrowsingHistoryDao;
import com.dalterel.ztc.gen.DaoSession;
import com.dalterel.ztc.gen.KListInBeanDao;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.FontManager;
import com.dalterel.ztc.util.MyActivityManager;
import com.dalterel.ztc.util.NetStateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: login and settings state that the screens read, the greenDAO session, the
 * running activities, and the hand-off of an opened push message.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static DaoSession daoSession;

    private boolean isLogin;
    private boolean isWifiEnable;
    private boolean isHidden;
    /** Defaults (sound, vibration, lights) of push notifications, from the push settings. */
    private int pushNotificationDefaults;
    /** Accounts here are ordinary members; no purchase raises the level. */
    private final int memberLevel = StockAPI.MEMBERLEVELSTATE.ORDINARY;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isLogin = CacheTool.getBoolean(this, "isLogin", false);
        isWifiEnable = CacheTool.getBoolean(this, Constant.WIFIEnable, false);
        FontManager.setFontState(isTraditional() ? "1" : "0");
        setupDatabase();
        setPushNotificationBuilder(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                MyActivityManager.getInstance().getStack().push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                MyActivityManager.getInstance().getStack().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Opens the app's database and the DAO session of its two tables. */
    private void setupDatabase() {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(this, "ztc.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                Database database = new StandardDatabase(db);
                BrowsingHistoryDao.createTable(database, true);
                KListInBeanDao.createTable(database, true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        Database db = new StandardDatabase(helper.getWritableDatabase());
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(BrowsingHistoryDao.class, new DaoConfig(db, BrowsingHistoryDao.class));
        configs.put(KListInBeanDao.class, new DaoConfig(db, KListInBeanDao.class));
        daoSession = new DaoSession(db, IdentityScopeType.Session, configs);
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isWifiEnable() {
        return isWifiEnable;
    }

    /** true: pictures load only on wifi. */
    public void setWifiEnable(boolean wifiEnable) {
        isWifiEnable = wifiEnable;
    }

    public boolean isWifi() {
        return NetStateUtil.isWifi(this);
    }

    /** Pictures load unless the wifi-only setting is on while the device is off wifi. */
    public boolean isLoadPic() {
        return !isWifiEnable || isWifi();
    }

    public boolean isTraditional() {
        return CacheTool.getBoolean(this, Constant.IsTraditional, false);
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    /**
     * The colour of a rise (true) or a fall (false): red rises and green falls, or the other way
     * round when the quotation colour setting is on.
     */
    public int getQuotationColor(boolean isRise) {
        boolean greenRise = CacheTool.getBoolean(this, Constant.QuotationColor, false);
        return ContextCompat.getColor(this, isRise != greenRise ? R.color.toolbar_color : R.color.colorBlue);
    }

    /** Hands a login's token on to the screens that keep it, then tells the watchlist and news tabs. */
    public void evenBus(AccessTokenBean bean) {
        if (bean != null && bean.getData() != null) {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, bean.getData().getAccess_token()));
            EventBus.getDefault().post(new TabFragment_Optional.InformationOptionEvent());
        }
    }

    /** Takes the sound and vibration switches of the push settings into push notifications. */
    public void setPushNotificationBuilder(Context context) {
        int defaults = Notification.DEFAULT_LIGHTS;
        if (CacheTool.getBoolean(context, Constant.SOUND, true)) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (CacheTool.getBoolean(context, Constant.VIBRATION, true)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        pushNotificationDefaults = defaults;
    }

    /**
     * Opens the screen of a tapped push message: its extra "url" opens the article, anything else
     * the main screen.
     */
    public void push(Context context, Bundle bundle) {
        String url = null;
        try {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            if (!TextUtils.isEmpty(extra)) {
                url = new JSONObject(extra).optString("url", null);
            }
        } catch (Exception ignored) {
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(url)) {
            intent.setClassName(context, "com.dalterel.ztc.activity.MainActivity");
        } else {
            intent.setClassName(context, "com.dalterel.ztc.activity.InformationDetailActivity").putExtra("article_url", url);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Restarts the app from its launcher screen, so that a changed script or setting shows everywhere. */
    public void reboot(Activity activity) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Asks the user whether a page with a certificate error may still load. */
    public void handlerSslError(Activity activity, final SslErrorHandler handler, SslError error) {
        new AlertDialog.Builder(activity)
                .setMessage("SSL证书验证失败，是否继续访问？")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
