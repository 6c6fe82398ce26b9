/*
 * Callback asked to explain a refused permission; the given Rationale can resume or cancel the
 * request.
 */
package com.dalterel.ztc.util.permission;

public interface RationaleListener {
  /**
   * 当拒绝某项权限时，如果想明示用户需要这个权限，可以再次提示用户打开授权
   */
  void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
