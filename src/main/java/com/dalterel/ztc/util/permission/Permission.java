package com.dalterel.ztc.util.permission;

import android.support.annotation.NonNull;

/**
 * <p>Request permission interface.</p>
 */
public interface Permission {
  /**
   * Requested code. If the multi-authority of the request, the result of the callback will receive the same.
   */
  @NonNull
  Permission requestCode(int requestCode);

  /**
   * Request multiple permissions at the same time.
   */
  @NonNull
  Permission permission(String... permissions);

  /**
   * Sets the listener that explains why the permissions are needed.
   */
  @NonNull
  Permission rationale(RationaleListener rationaleListener);

  /**
   * Start request permission.
   */
  void send();

}
