/*
 * Renders a titled section that holds a horizontal list of child cards and a "more" link.
 * setUpView sets the title and its icon, wires the "more" action, creates the adapter, layout
 * manager and spacing once per holder, replaces the cards, then reinstalls the scroll listener.
 * Each section's horizontal offset is saved in posMap under the bean's toString value and scrolled
 * back to after the next layout. setMap lets several holders share one map, so offsets survive
 * recycling. The inherited listKey picks both the "more" action and the child card layout.
 */
package com.dalterel.ztc.itemlist.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;
import com.dalterel.ztc.util.APPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InformationTabItemListHolder extends BaseViewHolder<InformationListTypeBean> {
    private String TAG = InformationTabItemListHolder.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.ll_more)
    LinearLayout mLLMore;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * This map is private until setMap replaces it with a shared one. Values are horizontal scroll
     * offsets in pixels.
     */
    private Map<Object, Integer> posMap = new HashMap<>();
    private String mKey;
    /**
     * Reset to false on every bind and set true after the first restore, so the saved offset is
     * applied once per bind.
     */
    private boolean isLoadLastState;//是否加载了上次的状态

    public InformationTabItemListHolder(View view) {
        super(view);

    }

    @Override
    public void setUpView(final InformationListTypeBean listBean) {

        mTitle.setText(listBean.getTitle());
        // The icon is looked up by name, so list_type "meeting" resolves mipmap "ic_meeting".
        // setBounds is needed because setCompoundDrawables draws with the drawable's own bounds,
        // which would otherwise be empty.
        int logoResourceID = APPUtil.getResID(mContext, "mipmap", String.format("%s%s", "ic_", listBean.getList_type()));
        Drawable drawable = ContextCompat.getDrawable(mContext, logoResourceID);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTitle.setCompoundDrawables(drawable, null, null, null);
        mLLMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listKey is read when the click happens, not when the row is bound.
                if ("content_zhuanti".equals(listKey)) {
                    Intent intent = new Intent(mContext, TopicActivity.class);
                    intent.putExtra("topics", listBean.getSpecial_id());
                    mContext.startActivity(intent);
                } else {
                    jump();
                }
            }
        });


        // The null check keeps the layout manager and item decoration from being added again on
        // rebinds. Stacked decorations would add their offsets together.
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter(new TypeFactoryList());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            });
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item gets 5dp on its right and only position 0 also gets 5dp on its
                    // left. The result is a 5dp gap before the first card, between cards and after
                    // the last. getDimension returns pixels, and the cast drops the fraction.
                    int itemPosition = parent.getChildAdapterPosition(view);
                    if (itemPosition == 0) {
                        outRect.left = (int) mContext.getResources().getDimension(R.dimen.dip_5dp);
                    }
                    outRect.right = (int) mContext.getResources().getDimension(R.dimen.dip_5dp);//这个值就是左右间距
                }
            });
            mRecyclerView.setAdapter(multiTypeAdapter);
        }
        // getContent_list must not be null, because addAll of null throws a NullPointerException.
        multiTypeAdapter.replace(listBean.getContent_list());

        Log.e(TAG, "setUpView()" + listBean.getTitle());
        // This runs after replace so the restore lines up with the new data.
        addOnScrollListener(listBean);
    }

    /**
     * Returns this, so the call can be chained right after construction.
     */
    public InformationTabItemListHolder setMap(Map<Object, Integer> posMap) {
        this.posMap = posMap;
        return this;
    }

    private void addOnScrollListener(InformationListTypeBean listBean) {
        // Two beans share a saved offset only when their toString values are equal.
        this.mKey = listBean.toString();
        isLoadLastState = false;
        // Clearing first stops each rebind from piling one more listener onto the reused
        // RecyclerView.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Restores only from an onScrolled call made while idle, such as after layout, and
                // at most once per bind. scrollBy moves from the current position to the saved
                // offset, or to the start when none is saved.
                if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e(TAG, "onScrolled()");
                    if (!isLoadLastState) {
                        isLoadLastState = true;
                        Integer saved = posMap.get(mKey);
                        // With a saved offset of 300 and a current offset of 120, this scrolls by
                        // 180. With nothing saved it scrolls by -120, back to the start.
                        mRecyclerView.scrollBy((saved != null ? saved : 0) - recyclerView.computeHorizontalScrollOffset(), 0);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The offset is recorded only when scrolling settles, so a fling is stored where
                // it ends.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.e(TAG, "onScrollStateChanged()");
                    posMap.put(mKey, recyclerView.computeHorizontalScrollOffset());
                }
            }
        });
    }

    /**
     * Posts a MainActivity.Jump event on the default EventBus for the three known keys. Any other
     * key does nothing. A null listKey throws a NullPointerException in the string switch.
     */
    private void jump() {
        switch (listKey) {
            case "content_meeting":
                EventBus.getDefault().post(new MainActivity.Jump(1, 0));
                break;
            case "content_chance":
                EventBus.getDefault().post(new MainActivity.Jump(3, 3));
                break;
            case "content_chance_data":
                EventBus.getDefault().post(new MainActivity.Jump(3));
                break;
        }
    }

    /**
     * Maps a key to a view type and builds the child holder for that view type.
     */
    private interface TypeFactory {
        BaseViewHolder createViewHolder(int viewType, View itemView);

        int type(String listKey);
    }

    private class TypeFactoryList implements TypeFactory {
        /**
         * Layout resource ids double as view types, so onCreateViewHolder can inflate viewType
         * directly.
         */
        private final int TYPE_DATA = R.layout.item_information_tab_list_data;
        private final int TYPE_MEET = R.layout.item_information_tab_list_meet;
        private final int TYPE_CHANCE = R.layout.item_information_tab_list_chance;
        private final int TYPE_TOPIC = R.layout.item_information_tab_list_topic;

        @Override
        public BaseViewHolder createViewHolder(int viewType, View itemView) {
            // Any view type other than data, meet or chance gets a topic holder.
            return TYPE_DATA == viewType ? new ItemInformationTabListDataHolder(itemView) :
                    TYPE_MEET == viewType ? new ItemInformationTabListMeetHolder(itemView) :
                            TYPE_CHANCE == viewType ? new ItemInformationTabListChanceHolder(itemView) : new ItemInformationTabListTopicHolder(itemView);
        }

        @Override
        public int type(String listKey) {
            // An empty or unrecognised key falls back to the topic layout.
            int layout = R.layout.item_information_tab_list_topic;
            if (!TextUtils.isEmpty(listKey))
                switch (listKey) {
                    case "content_chance_data":
                        layout = TYPE_DATA;
                        break;
                    case "content_meeting":
                        layout = TYPE_MEET;
                        break;
                    case "content_chance":
                        layout = TYPE_CHANCE;
                        break;
                    case "content_zhuanti":
                        layout = TYPE_TOPIC;
                        break;
                }
            return layout;
        }
    }

    private class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<ListTypeInListItemBean> mList = new ArrayList<>();
        private TypeFactory factory;

        MultiTypeAdapter(TypeFactoryList typeFactoryList) {
            this.factory = typeFactoryList;
        }

        /**
         * Copies the new items into the adapter's own list and redraws all rows.
         */
        public void replace(List<ListTypeInListItemBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // attachToRoot is false so the child takes its layout params from the parent, while
            // RecyclerView does the attaching itself.
            View childItemView = LayoutInflater.from(context).inflate(viewType, parent, false);
            return factory.createViewHolder(viewType, childItemView);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Uses the overload that also receives the position.
            holder.setUpView(mList.get(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            // The type depends only on listKey, so every card in one section uses the same layout.
            return factory.type(listKey);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
