/*
 * Text that switches between a three-line view ending in an ellipsis and its full length when
 * tapped. The state lives in mCurrState: applyState turns it into a max line count, and
 * performClick flips it and tells the OnExpandListener. In a list, the binder passes back the
 * state it saved through getExpandState into updateForRecyclerView, and isShowArrow measures the
 * full text to decide whether a toggle is needed. The nested LinkTouchMovementMethod sends taps on
 * links to the links and leaves other taps to the view.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 可展开/收起的文字: 超过 MAX_LINES_ON_SHRINK 行时收起显示 (末尾省略), 点击切换,
 * 并通过 OnExpandListener 告诉列表当前状态 (getExpandState), 以便行复用时恢复.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private CharSequence mOrigText = "";
    private int mCurrState = STATE_SHRINK;
    /**
     * Width known before layout; 0 means unknown, and isShowArrow then falls back to getWidth.
     */
    private int mFutureTextViewWidth = 0;
    private OnExpandListener mOnExpandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so a tap reaches performClick and toggles; the END ellipsis marks the cut when
        // only three lines show.
        setClickable(true);
        setEllipsize(TextUtils.TruncateAt.END);
        applyState();
    }

    public void setExpandListener(OnExpandListener listener) {
        mOnExpandListener = listener;
    }

    public int getExpandState() {
        return mCurrState;
    }

    /**
     * 列表里绑定时调用: text 文字, futureTextViewWidth 已量好的宽度 (0 表示还不知道),
     * expState 这一行上次的状态.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expState) {
        // The state is set before setText and applyState so a recycled row shows this item's saved
        // state, not the previous item's; null text is stored as an empty string.
        mFutureTextViewWidth = futureTextViewWidth;
        mCurrState = expState;
        mOrigText = text == null ? "" : text;
        setText(mOrigText);
        applyState();
    }

    /** 文字超过收起时的行数, 需要展开箭头 */
    public boolean isShowArrow() {
        int width = mFutureTextViewWidth > 0 ? mFutureTextViewWidth : getWidth();
        width -= getPaddingLeft() + getPaddingRight();
        if (width <= 0 || TextUtils.isEmpty(mOrigText)) {
            return false;
        }
        // A separate StaticLayout at the content width counts the full text's lines whatever the
        // current max lines are: with width 400 and padding 16 on each side it lays out at 368 px,
        // and five lines there returns true.
        StaticLayout layout = new StaticLayout(mOrigText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getLineCount() > MAX_LINES_ON_SHRINK;
    }

    @Override
    public boolean performClick() {
        // Toggles before super so an OnClickListener fired by super already sees the new state
        // through getExpandState.
        toggle();
        return super.performClick();
    }

    private void toggle() {
        mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
        if (mOnExpandListener != null) {
            if (mCurrState == STATE_EXPAND) {
                mOnExpandListener.onExpand(this);
            } else {
                mOnExpandListener.onShrink(this);
            }
        }
    }

    private void applyState() {
        setMaxLines(mCurrState == STATE_EXPAND ? Integer.MAX_VALUE : MAX_LINES_ON_SHRINK);
    }

    /**
     * 让文字里的链接可以点击, 点链接以外的地方仍交给 View 自己 (比如展开/收起).
     */
    public static class LinkTouchMovementMethod extends LinkMovementMethod {
        private static LinkTouchMovementMethod sInstance;

        public static LinkTouchMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LinkTouchMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Turns the touch point into layout coordinates by removing the total padding and
                // adding the scroll offset, then finds the character under it.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                // getOffsetForHorizontal gives the nearest offset even when the touch is past the
                // line's end, so the x check stops a tap in blank space after a trailing link from
                // opening it; returning false leaves such taps to the view.
                if (links.length == 0 || x > layout.getLineRight(line)) {
                    Selection.removeSelection(buffer);
                    return false;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
