package com.dalterel.ztc.util.rebound;

import com.facebook.rebound.Spring;

/**
 * A listener that is notified of state changes that occur with a Spring as it settles to aand rest
 * oscillating state.
 */
public interface SpringListener {

  /**
   * Each callback receives the spring that fired, so one listener can serve several springs.
   */
  void onSpringUpdate(Spring spring);

  void onSpringAtRest(Spring spring);

  void onSpringActivate(Spring spring);

  void onSpringEndStateChange(Spring spring);
}
