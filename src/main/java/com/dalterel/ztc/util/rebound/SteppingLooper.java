package com.dalterel.ztc.util.rebound;

import com.facebook.rebound.SpringLooper;

/**
 * The SteppingLooper enables SpringSystems controlled by it to loop forward
 * only when its step method is called. This is useful for situations
 * in which you need to deterministically be able to generate the next
 * animation frame. It is also particularly useful if you have an expensive
 * scene to render or need the frames produced in a serial fashion. e.g. for
 * screen grabbing and encoding.
 */
public class SteppingLooper extends SpringLooper {

  private long mLastTime;
  private boolean mStarted;

  @Override public void start() {
    mStarted = true;
    // Each start restarts the simulated clock at zero.
    mLastTime = 0;
  }

  /**
   * Advances simulated time by timeStep and returns whether the system is idle; returns false when
   * stopped or when no system is attached.
   */
  public boolean step(long timeStep) {
    boolean isIdle = false;
    if (mSpringSystem != null && mStarted) {
      long newTime = mLastTime+timeStep;
      mSpringSystem.loop(newTime);
      mLastTime = newTime;
      isIdle = mSpringSystem.getIsIdle();
    }

    return isIdle;
  }

  @Override public void stop() {
    mStarted = false;
  }


}
