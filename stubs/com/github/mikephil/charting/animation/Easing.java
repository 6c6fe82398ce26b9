/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.animation;

/**
 * Easing curves of the chart animations.
 */
public class Easing {

  public enum EasingOption {
    Linear, EaseInOutQuad
  }

  /** The eased progress (0 to 1) of the linear progress t. */
  public static float ease(EasingOption option, float t) {
    if (option == EasingOption.EaseInOutQuad) {
      return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
    }
    return t;
  }
}
