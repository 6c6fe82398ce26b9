/*
 * Callback reporting a permission request's outcome by its request code, with the granted or
 * denied permissions.
 */
package com.dalterel.ztc.util.permission;

import java.util.List;

public interface PermissionListener {
  /**
   * 成功回调.
   */
  void onSucceed(int requestCode, List<String> grantPermissions);

  /**
   * 失败回调.
   */
  void onFailed(int requestCode, List<String> deniedPermissions);
}
