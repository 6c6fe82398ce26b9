/*
 * Cycles a list of strings in a TextSwitcher, sliding the old line out and the new one in
 * vertically every autoTurningTime milliseconds. The child TextViews built by makeView report
 * window attach and detach back to the switcher. Those callbacks start and stop a SwitchTask
 * posted on the view, and each run shows the next text and posts the task again. The turning flag
 * is shared state: it gates both whether the task advances and whether Rotate3dAnimation moves
 * anything. stopAutoScroll also removes the animations, so text changed while stopped appears
 * instantly.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalterel.ztc.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VerticalTextViewSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory, View.OnAttachStateChangeListener {
  private String TAG = VerticalTextViewSwitcher.class.getSimpleName();
  /**
   * Counts switches rather than holding an index; the shown item is currentId % textList.size().
   */
  private int currentId = 0;
  private boolean turning = true;
  private long autoTurningTime = 4000;
  private List<String> textList;
  private SwitchTask switchTask;// 定时任务
  private Rotate3dAnimation mInUp;//进入的动画
  private Rotate3dAnimation mOutUp;//出去的动画
  private boolean isAttachedToWindow;
  private Context mContext;
  private OnItemClickListener itemClickListener;


  public VerticalTextViewSwitcher(Context context) {
    this(context, null);
    this.mContext = context;
  }


  public VerticalTextViewSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Stored before init() because setFactory calls makeView, which inflates with mContext.
    this.mContext = context;
    textList = new ArrayList<>();
    // The task holds only a weak reference, so a pending post does not keep the view reachable.
    switchTask = new SwitchTask(this);
    init();
  }

  // 初始化
  private void init() {
    // 设置生成子 View 的工厂
    setFactory(this);
    // 设置进入时的动画
    mInUp = createAnim(true, true);
    // 设置退出时的动画
    mOutUp = createAnim(false, true);
    setInAnimation(mInUp);
    setOutAnimation(mOutUp);
  }

  // 创建切换动画
  private Rotate3dAnimation createAnim(boolean turnIn, boolean turnUp) {
    Rotate3dAnimation rotation = new Rotate3dAnimation(turnIn, turnUp);
    // The delay is posted right after setText starts this animation, so a text rests for
    // autoTurningTime minus 1200 ms; with the default 4000 that is 2.8 s.
    rotation.setDuration(1200);
    rotation.setFillAfter(false);
    rotation.setInterpolator(new AccelerateInterpolator());
    return rotation;
  }

  /**
   * view 关联到Window, 在此处开启定时器
   */
  @Override
  public void onViewAttachedToWindow(View v) {
    Log.e(TAG, "onViewAttachedToWindow");
    // Fires once per child view that attaches; startAutoScroll removes any pending task first, so
    // repeated calls leave a single task queued.
    isAttachedToWindow = true;
    startAutoScroll();
  }

  /**
   * view 与Window分离, 在此处停止定时器
   */
  @Override
  public void onViewDetachedFromWindow(View v) {
    Log.e(TAG, "onViewDetachedFromWindow");
    isAttachedToWindow = false;
    stopAutoScroll();
  }

  /**
   * 恢复切换动画
   */
  public void next(){
    // Restores the slide animations if stopAutoScroll cleared them, comparing by identity so the
    // same objects are reused.
    if (getInAnimation() != mInUp) {
      setInAnimation(mInUp);
    }
    if (getOutAnimation() != mOutUp) {
      setOutAnimation(mOutUp);
    }
  }
  // 切换View
  private void startSwitch() {
    next();
    // 显示下一条文本
    if (textList.size() > 0) {
      // Example: with three texts and currentId 2, the increment gives 3 and the shown index is 3
      // % 3 = 0, wrapping to the first text.
      currentId++;
      setText(textList.get(currentId % textList.size()));
    }
    Log.e(TAG, "startSwitch");
    // Rescheduling here is what repeats the cycle; with an empty list the timer keeps running
    // without changing the text.
    postDelayed(switchTask, autoTurningTime);// 延时执行下一次切换
  }

  // 设置要轮播的文本
  public void setTextList(List<String> titles) {
    this.textList.clear();
    this.textList.addAll(titles);
    // Keeps the position only when it is below the new list's last index, otherwise restarts at 0.
    // Example: with three new texts, currentId 1 stays 1, while 2 or 4 becomes 0; an empty list
    // also gives 0 and shows nothing new.
    currentId = textList.size() - 1 > currentId ? currentId : 0;
    if (textList.size() > 0) {
      setText(textList.get(currentId % textList.size()));
    }
  }

  // 停留显示的时间
  public void setTextStillTime(long time) {
    this.autoTurningTime = time;
  }

  // 开始自动翻页
  public void startAutoScroll() {
    Log.d(TAG, "isAttachedToWindow" + isAttachedToWindow);
    // Does nothing until a child is attached; onViewAttachedToWindow sets the flag and calls back
    // here.
    if (isAttachedToWindow) {
      if (turning) {
        // 先停掉已有的定时任务
        stopAutoScroll();
      }
      turning = true;
      postDelayed(switchTask, autoTurningTime);
      setInAnimation(mInUp);
      setOutAnimation(mOutUp);
    }
  }

  // 停止自动翻页
  public void stopAutoScroll() {
    turning = false;
    // Removing the callback cancels the pending switch; clearing the animations makes any setText
    // while stopped change without a slide.
    removeCallbacks(switchTask);
    setInAnimation(null);
    setOutAnimation(null);
  }

  // 定时任务
  static class SwitchTask implements Runnable {
    private final WeakReference<VerticalTextViewSwitcher> reference;

    SwitchTask(VerticalTextViewSwitcher reference) {
      this.reference = new WeakReference<>(reference);
    }

    @Override
    public void run() {
      // If the view has been collected, the task just ends without rescheduling.
      VerticalTextViewSwitcher switcher = reference.get();
      if (switcher != null) {
        if (switcher.turning) {
          switcher.startSwitch();
        }
      }
    }
  }

  @Override
  public View makeView() {
    // Each child registers the switcher as its attach listener, which is what starts and stops
    // auto scrolling.
    TextView mTextView = (TextView) View.inflate(mContext, R.layout.layout_live2alerts_textview, null);
    mTextView.addOnAttachStateChangeListener(this);
    mTextView.setClickable(true);
    mTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reports the position of the text currently shown, using the same modulo as the switching
        // code.
        if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
          itemClickListener.onItemClick(currentId % textList.size());
        }
      }
    });
    return mTextView;
  }

  //处理3D 动画
  class Rotate3dAnimation extends Animation {
    private Camera mCamera;

    private float mCenterX;
    private float mCenterY;

    private final boolean mTurnIn;
    private final boolean mTurnUp;

    Rotate3dAnimation(boolean turnIn, boolean turnUp) {
      mTurnIn = turnIn;
      mTurnUp = turnUp;
      mCamera = new Camera();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      // These hold the full height and width, so the vertical slide distance equals one view
      // height.
      mCenterY = getHeight();
      mCenterX = getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

      // While stopped the matrix is left untouched, so a running animation shows no movement.
      if (turning) {
        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final int derection = mTurnUp ? 1 : -1;

        final Matrix matrix = t.getMatrix();

        camera.save();
        // 沿 y 轴平移，进入时从下方移到原位，退出时从原位移出
        if (mTurnIn) {
          // The incoming view starts one height away and reaches its place at time 1; the outgoing
          // one starts in place and moves one height away. Example: height 60 at time 0.25 gives
          // offsets -45 and 15, always 60 apart, so both lines move together. Both animations are
          // built with turnUp true, so derection is 1.
          camera.translate(0.0f, derection * mCenterY * (interpolatedTime - 1.0f), 0.0f);
        } else {
          camera.translate(0.0f, derection * mCenterY * (interpolatedTime), 0.0f);
        }
        camera.getMatrix(matrix);
        camera.restore();

        // Shifts the camera transform so it applies about the point (mCenterX, mCenterY) instead
        // of the origin.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public void setOnItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
