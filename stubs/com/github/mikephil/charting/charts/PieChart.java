/* Stand-in for part of MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only the members that chance/controller/XWCXController calls, written for this project. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie (or donut) of the data set's values: slices from the rotation angle on, a hole with a
 * transparent ring, values outside the slices on lines, grow-in animation, rotation by dragging
 * and selection of a slice by a tap (the selected slice moves out).
 */
public class PieChart extends View {

  /** A part of the chart that can only be switched on and off (legend, description). */
  public static class Part {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
      this.enabled = enabled;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }

  /**
   * Only the enabled flag is kept: this stub never draws a legend or a description, whatever the
   * flag says, while MPAndroidChart draws both by default and leaves them out only when disabled.
   */
  private final Part legend = new Part();
  private final Part description = new Part();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private PieData data;
  private boolean usePercentValues;
  private final float[] extraOffsets = new float[4];
  private float frictionCoef = 0.9f;
  private String centerText = "";
  private boolean drawCenterText = true;
  private boolean drawHole = true;
  private int holeColor = Color.WHITE;
  private int transparentCircleColor = Color.WHITE;
  private int transparentCircleAlpha = 100;
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private float rotationAngle = 270f;
  private boolean rotationEnabled = true;
  private boolean highlightPerTap = true;
  private OnChartValueSelectedListener listener;
  private float phase = 1f;
  private int selected = -1;
  private float touchStartX;
  private float touchStartY;
  private float touchStartAngle;
  private float lastAngle;
  private float angularVelocity;
  private long lastMoveTime;
  private boolean rotating;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private float dp(float v) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
  }

  public PieData getData() {
    return data;
  }

  public void setData(PieData data) {
    this.data = data;
    selected = -1;
    invalidate();
  }

  public Part getLegend() {
    return legend;
  }

  public Part getDescription() {
    return description;
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  /** Extra space around the pie in dp. */
  public void setExtraOffsets(float left, float top, float right, float bottom) {
    extraOffsets[0] = left;
    extraOffsets[1] = top;
    extraOffsets[2] = right;
    extraOffsets[3] = bottom;
  }

  /** How much of the rotation speed is kept per frame after a fling, 0 to 1. */
  public void setDragDecelerationFrictionCoef(float coef) {
    frictionCoef = Math.max(0f, Math.min(coef, 0.999f));
  }

  public void setCenterText(String text) {
    centerText = text == null ? "" : text;
  }

  public void setDrawCenterText(boolean enabled) {
    drawCenterText = enabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHole = enabled;
  }

  public void setHoleColor(int color) {
    holeColor = color;
  }

  public void setTransparentCircleColor(int color) {
    transparentCircleColor = color;
  }

  public void setTransparentCircleAlpha(int alpha) {
    transparentCircleAlpha = alpha;
  }

  /** Hole radius in percent of the pie radius. */
  public void setHoleRadius(float percent) {
    holeRadius = percent;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
  }

  public void setRotationAngle(float angle) {
    rotationAngle = angle % 360f;
  }

  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    highlightPerTap = enabled;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    listener = l;
  }

  /** Lets the slices grow from nothing to their size in the given milliseconds. */
  public void animateY(int durationMillis, final Easing.EasingOption easing) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        phase = Easing.ease(easing, (Float) animation.getAnimatedValue());
        invalidate();
      }
    });
    phase = 0f;
    animator.start();
  }

  private float centerX() {
    return (dp(extraOffsets[0]) + getWidth() - dp(extraOffsets[2])) / 2f;
  }

  private float centerY() {
    return (dp(extraOffsets[1]) + getHeight() - dp(extraOffsets[3])) / 2f;
  }

  private boolean valuesOutside() {
    return data != null && data.getDataSet().getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
  }

  /** The pie radius, leaving room for a moved-out slice and values outside. */
  private float radius() {
    float w = getWidth() - dp(extraOffsets[0]) - dp(extraOffsets[2]);
    float h = getHeight() - dp(extraOffsets[1]) - dp(extraOffsets[3]);
    float r = Math.min(w, h) / 2f;
    if (data == null) {
      return r;
    }
    r -= dp(data.getDataSet().getSelectionShift());
    if (valuesOutside()) {
      r /= 1f + data.getDataSet().getValueLinePart1Length();
      r -= dp(data.getValueTextSize());
    }
    return Math.max(r, 0f);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null) {
      return;
    }
    PieDataSet set = data.getDataSet();
    List<PieEntry> entries = set.getEntries();
    float sum = set.getValueSum();
    if (sum <= 0f) {
      return;
    }
    float cx = centerX();
    float cy = centerY();
    float r = radius();
    float angle = rotationAngle;
    paint.setStyle(Paint.Style.FILL);
    for (int i = 0; i < entries.size(); i++) {
      float sweep = entries.get(i).getValue() / sum * 360f * phase;
      float gap = r > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / r) : 0f;
      float rr = i == selected ? r + dp(set.getSelectionShift()) : r;
      oval.set(cx - rr, cy - rr, cx + rr, cy + rr);
      paint.setColor(set.getColor(i));
      if (sweep > gap) {
        canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
      }
      angle += sweep;
    }
    if (drawHole) {
      paint.setColor(transparentCircleColor);
      paint.setAlpha(transparentCircleAlpha);
      canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
      paint.setColor(holeColor);
      canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
    }
    if (drawCenterText && centerText.length() > 0) {
      paint.setColor(Color.BLACK);
      paint.setTextSize(dp(12f));
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3f, paint);
    }
    // Only the values are written here; the entry labels that MPAndroidChart draws in the slices
    // by default are never drawn in this stub.
    drawValues(canvas, set, sum, cx, cy, r);
  }

  private void drawValues(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float r) {
    List<PieEntry> entries = set.getEntries();
    paint.setTextSize(dp(data.getValueTextSize()));
    float angle = rotationAngle;
    for (int i = 0; i < entries.size(); i++) {
      float value = entries.get(i).getValue();
      float sweep = value / sum * 360f * phase;
      double mid = Math.toRadians(angle + sweep / 2f);
      angle += sweep;
      if (value <= 0f) {
        continue;
      }
      float shown = usePercentValues ? value / sum * 100f : value;
      // With no formatter set, this stub writes the float as String.valueOf gives it, with all of
      // its digits, while MPAndroidChart falls back to a default formatter with a fixed number of
      // decimals.
      String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
      float cos = (float) Math.cos(mid);
      float sin = (float) Math.sin(mid);
      if (valuesOutside()) {
        float r1 = r * set.getValueLinePart1OffsetPercentage() / 100f;
        float r2 = r * (1f + set.getValueLinePart1Length());
        float x2 = cx + r2 * cos;
        float y2 = cy + r2 * sin;
        float x3 = x2 + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
        paint.setColor(set.getValueLineColor());
        paint.setStrokeWidth(dp(1f));
        canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, paint);
        canvas.drawLine(x2, y2, x3, y2, paint);
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, x3, y2 + paint.getTextSize() / 3f, paint);
      } else {
        float rt = drawHole ? r * (1f + holeRadius / 100f) / 2f : r * 0.6f;
        paint.setColor(data.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx + rt * cos, cy + rt * sin, paint);
      }
    }
  }

  /** The angle of a point around the centre, counted like the slices. */
  private float angleOf(float x, float y) {
    double a = Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
    return (float) ((a + 360.0) % 360.0);
  }

  /** The index of the slice at the point, -1 outside the pie. */
  private int sliceAt(float x, float y) {
    if (data == null) {
      return -1;
    }
    float dist = (float) Math.hypot(x - centerX(), y - centerY());
    if (dist > radius()) {
      return -1;
    }
    PieDataSet set = data.getDataSet();
    float sum = set.getValueSum();
    float a = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
    float acc = 0f;
    for (int i = 0; i < set.getEntries().size(); i++) {
      acc += set.getEntries().get(i).getValue() / sum * 360f;
      if (a < acc) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (data == null) {
      return super.onTouchEvent(event);
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touchStartX = x;
        touchStartY = y;
        touchStartAngle = angleOf(x, y) - rotationAngle;
        lastAngle = rotationAngle;
        lastMoveTime = event.getEventTime();
        angularVelocity = 0f;
        rotating = false;
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        if (rotationEnabled && (rotating
            || Math.hypot(x - touchStartX, y - touchStartY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
          rotating = true;
          setRotationAngle(angleOf(x, y) - touchStartAngle);
          long dt = Math.max(1, event.getEventTime() - lastMoveTime);
          float delta = ((rotationAngle - lastAngle + 540f) % 360f) - 180f;
          angularVelocity = delta / dt * 16f;
          lastAngle = rotationAngle;
          lastMoveTime = event.getEventTime();
          invalidate();
        }
        break;
      case MotionEvent.ACTION_UP:
        if (rotating) {
          postOnAnimation(fling);
        } else if (highlightPerTap) {
          select(sliceAt(x, y));
        }
        break;
      default:
        break;
    }
    return true;
  }

  private final Runnable fling = new Runnable() {
    @Override
    public void run() {
      angularVelocity *= frictionCoef;
      if (Math.abs(angularVelocity) < 0.1f) {
        return;
      }
      setRotationAngle(rotationAngle + angularVelocity);
      invalidate();
      postOnAnimation(this);
    }
  };

  /** Selects the slice (again or -1 clears) and tells the listener. */
  private void select(int index) {
    selected = index == selected ? -1 : index;
    invalidate();
    if (listener == null) {
      return;
    }
    if (selected < 0) {
      listener.onNothingSelected();
    } else {
      listener.onValueSelected(data.getDataSet().getEntries().get(selected), new Highlight(selected, 0));
    }
  }
}
