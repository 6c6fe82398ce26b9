/*
 * Base for every row type in this package. It acts both as a RecyclerView item decoration and as
 * the adapter-side handler that creates holders, binds items and reacts to clicks for one kind of
 * row. onCreateViewHolder must run before binding, because it caches the Context that subclasses
 * use through mContext. Row clicks, realtime clicks and cache clicks all run onItemClick and then
 * the callback registered by setListener. Subclasses provide getType, onCreateHolder, onBindHolder
 * and onItemClick, and may override the header, search hint and spacing.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.listener.SortingListener;
import com.dalterel.ztc.widget.TabView;

public abstract class ProxyAbsType<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.ItemDecoration implements ProxyType<T, VH> {
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private int mOrientation = 0;

    /**
     * 设置分割线方向
     */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // the field changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
    protected Context mContext;
    protected ProxyAbsTypeCallBack<T> callBack;
    protected TabView.OnTabSelectedListener onTabSelectedListener;

    ProxyAbsType() {
        mOrientation = VERTICAL_LIST;

        // Uses the system display metrics, so dip5 and dip10 are fixed once per instance. At
        // density 3.0 they come to 15px and 30px, and the int cast truncates any fraction.
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        dip10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 暂不使用此方法
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // 暂不使用此方法
    }

    DisplayMetrics displayMetrics;
    int dip5;
    int dip10;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Default spacing is 10dp left and right, 5dp top, and a 10dp bottom only on the last row.
        // With 20 items, position 19 gets a 10dp bottom and positions 0 to 18 get 0.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getLayoutManager().getItemCount();
        // 最后一项底部多留出间距
        outRect.set(dip10, dip5, dip10, position == count - 1 ? dip10 : 0);
    }

    @Override
    public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Final so that subclasses can customise spacing only through the View-based overload.
        super.getItemOffsets(outRect, itemPosition, parent);
        // 暂不使用重写此方法
    }

    /**
     * 首次创建时保存Context,再交由{@link #onCreateHolder(ViewGroup, int)}创建holder
     *
     * @see #onCreateHolder(ViewGroup, int)
     */
    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; later calls with other parents leave mContext
        // unchanged.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return onCreateHolder(parent, viewType);
    }

    /**
     * 为item添加点击事件,再交由{@link #onBindHolder}绑定数据
     *
     * @param holder   当前的holder
     * @param t        数据
     * @param position 位置
     */
    @Override
    public final void onBindItemViewHolder(VH holder, final T t, final int position) {
        // A new listener is set on each bind, so a recycled itemView reports the item bound to it
        // last. The click uses the cached mContext and then callBack, which must have been set
        // through setListener before any click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mContext, t);
                callBack.callback(t);
            }
        });
        onBindHolder(holder, t, position);
    }

    /**
     * 获取项类型,只使用一种类型
     *
     * @see #getType()
     */
    @Override
    public final int getItemViewType(int position) {
        // Every row shares view type 0, so one instance serves one kind of row and never splits it
        // into view types.
        return 0;
    }

    /**
     * 为常用列表添加头布局,默认使用此
     */
    public View getPopularListHeaderView(Context context, String mTitle) {
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header, null);
        TextView viewById = headerView.findViewById(R.id.tv_header_title);
        viewById.setText(mTitle);
        return headerView;
    }

    /**
     * 搜索栏提示语
     */
    public String getSearchHint(Context context) {
        return context.getString(R.string.please_stock_code_chance);
    }

    /**
     * 缓存列表头布局
     */
    public final View getCacheListHeaderView(Context context) {
        return View.inflate(context, R.layout.item_hkdata_cache_header, null);
    }

    @Override
    public void onRealTimeItemClick(Context context, T t) {
        // Follows the same path as a row click, but uses the caller's context instead of the
        // cached one; onCacheItemClick does the same.
        onItemClick(context, t);
        callBack.callback(t);
    }

    @Override
    public void onCacheItemClick(Context context, T t) {
        onItemClick(context, t);
        callBack.callback(t);
    }

    /**
     * 列表项点击回调
     */
    public void setListener(ProxyAbsTypeCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /**
     * 获取外部滚动View
     */
    public View getScrollView(Context context) {
        return null;
    }

    /**
     * 监听切换
     */
    public void setTermListener(TabView.OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    protected String defaultOrder;

    protected SortingListener sortListener;

    /**
     * 设置默认排序及排序监听
     */
    public void setSortListener(String defaultOrder, SortingListener listener) {
        this.defaultOrder = defaultOrder;
        this.sortListener = listener;
    }

    /**
     * 绑定数据到item view中
     *
     * @param holder 上面创建的holder
     * @param bean   每页中的其中项
     */
    public abstract void onBindHolder(VH holder, T bean, int position);

    /**
     * 返回创建的Holder
     *
     * @param parent   外层父布局
     * @param viewType holder的类型
     * @return holder实体
     */
    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

}
