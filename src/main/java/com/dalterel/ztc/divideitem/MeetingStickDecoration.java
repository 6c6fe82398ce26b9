/*
 * Draws a sticky section title bar at the top of a RecyclerView. It uses a map from section start
 * positions to ItemBean, set through setData, and the sectioned adapter to spot header rows. On
 * each frame the first visible position is found and the bar is filled. getPos then maps that
 * position to its section start, and that section's label is drawn. When the section's tag
 * changes, a RefreshCalendar event goes out on the default EventBus. The left text offset and the
 * last tag persist across frames.
 */
package com.dalterel.ztc.divideitem;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.MeetingFragment;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class MeetingStickDecoration extends RecyclerView.ItemDecoration {
    /**
     * SparseArray keeps its keys in ascending order, which getPos relies on when scanning from the
     * end.
     */
    private SparseArray<ItemBean> mDatas;

    protected float left;//标题的左边边距

    private int mTitleHeight;
    /**
     * These are the bar fill colour and the fallback label colour, used when an ItemBean's colour
     * is 0.
     */
    private int COLOR_TITLE_BG = Color.parseColor("#fafafa");
    private int COLOR_TITLE_COLOR = Color.parseColor("#a0a0a0");

    private Paint mPaint;
    private Rect mBounds;

    private String mCurrentTag;
    private SectionedRecyclerViewAdapter mAdapter;

    public MeetingStickDecoration(Context context, SectionedRecyclerViewAdapter adapter) {
        mDatas = new SparseArray<>();
        mAdapter = adapter;
        //初始化绘制 悬浮栏 的画笔
        mTitleHeight = (int) context.getResources().getDimension(R.dimen.dip_30dp);
        int mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mPaint = new Paint();
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mBounds = new Rect();
    }

    /**
     * 设置数据，以便测量
     *
     * @param datas
     */
    public void setData(SparseArray<ItemBean> datas) {
        // The old map is cleared and then the caller's map is kept as is, not copied, so later
        // edits to it show on the next draw.
        mDatas.clear();
        mDatas = datas;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        //找到当前屏幕第一个可见的item position
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // With 10 items the bar is drawn while positions 0–8 are first visible, and never when
        // only one item exists.
        if (pos < parent.getLayoutManager().getItemCount() - 1) {
            // The title's x offset is updated only from a header view; otherwise the previous
            // value is kept.
            if (mAdapter.getSectionItemViewType(pos) == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                View child = parent.findViewHolderForLayoutPosition(pos).itemView;
                //获取到标签头部的x轴偏移
                left = child.getPaddingLeft();
            }
            // The bar spans the parent's padded width and is mTitleHeight tall, drawn before the
            // text so the text sits on top.
            mPaint.setColor(COLOR_TITLE_BG);
            //利用重绘，在Recyclerview的最上层重新绘制悬浮标签
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
            onDrawOverSelf(c, parent, pos);
        }
    }

    /**
     * 寻找，最靠近第一个position的position;
     *
     * @param position
     * @return
     */
    private int getPos(int position) {
        // Returns the section start at or before position. For keys 0, 5, 9: 3 gives 0, 5 gives 5,
        // 7 gives 5, 12 gives 9. Positions before the first key, or no keys, give -1.
        for (int i = mDatas.size() - 1; i >= 0; i--) {
            int sectionStart = mDatas.keyAt(i);
            if (sectionStart <= position) {
                return sectionStart;
            }
        }
        return -1;
    }

    /**
     * 完成文字字样的绘制
     *
     * @param c
     * @param parent
     * @param pos
     */
    private void onDrawOverSelf(Canvas c, RecyclerView parent, int pos) {
        int headerPos = getPos(pos);
        if (headerPos >= 0) {//如果该位置有标签,则绘制
            ItemBean ItemBean = mDatas.get(headerPos);
            // The bean's size replaces the 14sp set in the constructor on every draw, so every
            // ItemBean needs a real size.
            mPaint.setColor(ItemBean.color == 0 ? COLOR_TITLE_COLOR : ItemBean.color);
            mPaint.setTextSize(ItemBean.size);
            String title = ItemBean.label;
            mPaint.getTextBounds(title, 0, title.length(), mBounds);
            // The baseline is placed so the text's bounds are centred in the bar, using integer
            // halves; e.g. padding 0, bar 60, text height 28 gives 60 - (30 - 14) = 44.
            float y = parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2);
            c.drawText(title, left, y, mPaint);
            String tag = ItemBean.getTag();
            // The event is posted only when the tag differs from the last one. The first draw
            // always posts, since mCurrentTag starts null, and scrolling within one section posts
            // nothing more.
            if (!tag.equals(mCurrentTag)) {
                mCurrentTag = tag;
                EventBus.getDefault().post(new MeetingFragment.RefreshCalendar(mCurrentTag));
            }
        }
    }

    /**
     * Adds a label, a text colour (0 means use the default) and a text size to the tag held by
     * TitleItemBean.
     */
    public static class ItemBean extends TitleItemBean {
        private String label;
        private int color;
        private float size;

        public ItemBean(String tag, String label, int color, float size) {
            super(tag);
            this.label = label;
            this.color = color;
            this.size = size;
        }
    }
}
