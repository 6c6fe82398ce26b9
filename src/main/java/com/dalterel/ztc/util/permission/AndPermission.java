/*
 * Runtime permission helper built around a chained request. with(...) makes a Request, and
 * requestCode, permission and rationale fill it. send then reports success at once, asks the
 * rationale listener, or asks the system. The system's answer reaches the screen's own
 * onRequestPermissionsResult, which can pass it to the static onRequestPermissionsResult here
 * along with a PermissionListener. Success from send and the rationale's cancel are reported
 * straight to the fragment, or else the activity, when that object is a PermissionListener. The
 * two dialog builders give a rationale prompt and a way to the app's system settings page.
 */
package com.dalterel.ztc.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: with(...) builds a request whose result comes back through
 * onRequestPermissionsResult to the screen's PermissionListener; the dialogs explain a request
 * and lead to the app's system settings.
 */
public class AndPermission {

    /**
     * Without a fragment, the system's answer goes to the activity.
     */
    public static Permission with(Activity activity) {
        return new Request(activity, null);
    }

    public static Permission with(Fragment fragment) {
        // The fragment asks the system itself, so its own onRequestPermissionsResult receives the
        // answer.
        return new Request(fragment.getActivity(), fragment);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        // Stops at the first permission not granted. An empty list counts as granted.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether one of the denied permissions was denied with "don't ask again". */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String p : deniedPermissions) {
            // The system gives no rationale for a permission denied with don't ask again, so false
            // here marks it. A permission that was never asked also gives false.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    /** Hands a system permission result to the listener: onSucceed when all were granted. */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // With camera granted and storage denied, onFailed gets only storage. An empty request has
        // nothing granted, so it also goes to onFailed, with an empty list.
        if (denied.isEmpty() && !granted.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }

    /** A dialog that explains the request: OK asks the system, cancel drops the request. */
    public static AlertDialog.Builder rationaleDialog(Context context, final Rationale rationale) {
        // Not cancelable, so only a button closes it: OK resumes the request and cancel reports it
        // as failed.
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("此功能需要您授予相应权限，请允许。")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.resume();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.cancel();
                    }
                });
    }

    /** A dialog that leads to the app's page of the system settings, for result requestCode. */
    public static AlertDialog.Builder defaultSettingDialog(final Activity activity, final int requestCode) {
        // OK opens this app's detail page in the system settings, and the return arrives at the
        // activity's onActivityResult with requestCode. Cancel only closes the dialog.
        return new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("权限申请失败")
                .setMessage("您拒绝了所需权限，请在设置中授权。")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
    }

    /**
     * Is both the request and its own Rationale, so it hands itself to the rationale listener,
     * which later calls resume or cancel.
     */
    private static class Request implements Permission, Rationale {

        private final Activity activity;
        private final Fragment fragment;
        private int requestCode;
        /**
         * Empty until permission is called. requestCode stays 0 until it is set.
         */
        private String[] permissions = new String[0];
        private RationaleListener rationaleListener;

        Request(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public Permission requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @NonNull
        @Override
        public Permission permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        @NonNull
        @Override
        public Permission rationale(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        @Override
        public void send() {
            // When every permission is already granted, the system is not called and success is
            // reported at once with all of them.
            if (hasPermission(activity, permissions)) {
                // The fragment is the target when present. If it is not a PermissionListener, the
                // activity is not tried.
                Object target = fragment != null ? fragment : activity;
                if (target instanceof PermissionListener) {
                    ((PermissionListener) target).onSucceed(requestCode, Arrays.asList(permissions));
                }
                return;
            }
            if (rationaleListener != null) {
                // The listener is asked only when some permission was denied before without don't
                // ask again. Otherwise the system is asked directly.
                for (String p : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        rationaleListener.showRequestPermissionRationale(requestCode, this);
                        return;
                    }
                }
            }
            resume();
        }

        @Override
        public void resume() {
            if (fragment != null) {
                fragment.requestPermissions(permissions, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }

        @Override
        public void cancel() {
            // Reports every requested permission as failed, to the same target that send reports
            // success to.
            Object target = fragment != null ? fragment : activity;
            if (target instanceof PermissionListener) {
                ((PermissionListener) target).onFailed(requestCode, Arrays.asList(permissions));
            }
        }
    }
}
