package com.dalterel.ztc.util.rebound;

import com.facebook.rebound.BaseSpringSystem;

/**
 * A listener that is notified during key events in a SpringSystem's integration loop. This is
 * useful for implementers that want to have their code run after all Spring updates have been
 * applied in a given frame.
 */
public interface SpringSystemListener {

  /**
   * Both callbacks receive the system itself, so one listener can observe several systems.
   */
  void onBeforeIntegrate(BaseSpringSystem springSystem);

  void onAfterIntegrate(BaseSpringSystem springSystem);
}
