package com.torvirio.mp.chart.listener;

import android.view.MotionEvent;

/**
 * Every callback receives the raw MotionEvent. A fling passes both the start and end events
 * together with their velocities.
 */
public interface OnChartGestureListener {

  /**
   * Callback when the chart is single-tapped
   * <p>
   * 单击时调用
   */
  public void onChartSingleTapped(MotionEvent me);

  /**
   * Callback for when a user starts touching the chart long enough to cause a
   * longpress.
   * Can be used to show a marker / selection
   * <p>
   * 长按时调用
   * </P>
   *
   * @param me
   */
  void onChartLongPressed(MotionEvent me);

  /**
   * Callback when the chart is double-tapped
   * <p>
   * 双击时调用
   */
  void onChartDoubleTapped(MotionEvent me);

  /**
   * Callback when a fling gesture is made on the chart
   * <p>
   * 快速滑动时调用
   */
  void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

  /**
   * Callbacks when the chart is scaled / zoomed via pinch zoom / double-tap
   * <p>
   * 在缩放的时候调用
   */
  void onChartScale(MotionEvent me, float scaleX, float scaleY);

  /**
   * Callbacks when the char is dragged
   * <p>
   * 在移动的时候调用
   *
   * @param me
   */
  void onChartTranslate(MotionEvent me, float dX, float dY);
}
