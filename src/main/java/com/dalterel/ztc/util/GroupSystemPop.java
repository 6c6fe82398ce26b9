/*
 * A dialog that reuses one layout for two modes: a text-entry mode for naming a new or renamed
 * group, and a list mode where each group row can be toggled to collect a stock. Each public entry
 * method shows the dialog if it is hidden, sets the title, swaps the close and confirm click
 * listeners, and switches visibility between the edit field and the list container. Results go out
 * only through OnDismissListener: onDismiss for close, onGroupName for the entered text, and
 * onCollectStock with a comma-joined id string built from the toggled rows. The inner adapter
 * reads the dialog's mType and mCate_id to decide how each row is drawn and toggled.
 */
package com.dalterel.ztc.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.holder.ItemGroupHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 创建群组,编辑群组弹框
 */
public class GroupSystemPop extends Dialog {

    /**
     * These fields are filled by the binder inside onCreate, so they stay null until the dialog
     * has been shown once.
     */
    @Bind(R.id.tv_title_style1)
    TextView tvStyle1_Title;
    @Bind(R.id.et_content_style1)
    EditText etStyle1_Content;
    @Bind(R.id.tv_colose_style1)
    TextView tvStyle1_Colose;
    @Bind(R.id.tv_view_style1)
    TextView tvStyle1_View;
    @Bind(R.id.ll_list)
    LinearLayout mLLList;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * This is the dialog's own callback type, not Dialog's dismiss listener. The click handlers
     * call it without a null check, so it must be set before the user taps close or confirm.
     */
    private OnDismissListener onDismissListener;
    /**
     * Created lazily by the list-mode updateGroup and kept for later calls.
     */
    private ListAdapter listAdapter;

    /**
     * Mode codes stored in mType. Rows use update-style drawing only for UPDATE; any other value,
     * REMOVE included, gets add-style drawing.
     */
    public static final int ADD = 0X11;
    public static final int UPDATE = 0X12;
    public static final int REMOVE = 0X13;


    /**
     * Rows whose cate_id equals this value show the prompt text. It is read when a row binds, so a
     * change shows only on the next bind.
     */
    private String mCate_id; //当前组别
    private Context mContext;
    private int mType = ADD;

    /**
     * The theme id is resolved before it reaches Dialog, so passing 0 selects the theme's alert
     * dialog style.
     */
    public GroupSystemPop(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        mContext = context;
    }

    /**
     * Values at or above 0x01000000 are treated as real style ids and returned unchanged. Smaller
     * values, for example 0, fall back to the current theme's alertDialogTheme attribute.
     */
    private static int resolveDialogTheme(@NonNull Context context, @StyleRes int resid) {
        if (resid >= 0x01000000) {   // start of real resource IDs.
            return resid;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes first because the binder searches the inflated view for its ids.
        View inflate = View.inflate(getContext(), R.layout.layout_system_pop_group, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);
        // Outside taps do not close the dialog, so the close button and the listener decide when
        // it goes away.
        setCanceledOnTouchOutside(false);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int width  = (int) getContext().getResources().getDimension(R.dimen.dip_250dp);
        Window window = getWindow();
        if (window != null) {
            /*** 设置弹出框居中 */
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = width;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * 创建组别
     */
    public void createGroup() {
        // The public path passes move=true. The adapter's "new group" row reaches the private
        // overload with false instead.
        createGroup(true);
    }

    /**
     * 创建组别
     */
    private void createGroup(final boolean move) {
        // The first show() runs onCreate, which binds the views. Without this call every view
        // field below would still be null.
        if (!isShowing()) this.show();
        tvStyle1_Title.setText(mContext.getString(R.string.createGroup));
        // The listeners are replaced on every call, so confirm behaves according to the mode the
        // dialog was last switched into.
        tvStyle1_Colose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupSystemPop.this.onDismissListener.onDismiss();
            }
        });
        tvStyle1_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast and stops there. Whitespace-only text passes, because
                // isEmpty only checks the length.
                if (TextUtils.isEmpty(etStyle1_Content.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.please_groupName));
                    return;
                }
                GroupSystemPop.this.onDismissListener.onGroupName(etStyle1_Content.getText().toString(), move);
            }
        });
        // Clears text left over from earlier use. When this runs from the list's header row, the
        // same dialog switches from list view to entry view.
        etStyle1_Content.getText().clear();
        etStyle1_Content.setVisibility(View.VISIBLE);
        mLLList.setVisibility(View.GONE);
    }

    /**
     * 更改组别名称
     */
    public void updateGroup(final String groupName) {
        if (!isShowing()) this.show();
        tvStyle1_Title.setText(mContext.getString(R.string.groupName_update));
        tvStyle1_Colose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupSystemPop.this.onDismissListener.onDismiss();
            }
        });
        tvStyle1_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etStyle1_Content.getText().toString())) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.please_groupName));
                    return;
                }
                // A rename always reports move as false.
                GroupSystemPop.this.onDismissListener.onGroupName(etStyle1_Content.getText().toString(), false);
            }
        });
        etStyle1_Content.setText(groupName);
        etStyle1_Content.setSelection(groupName.length());
        etStyle1_Content.setVisibility(View.VISIBLE);
        mLLList.setVisibility(View.GONE);
    }

    /**
     * 显示键盘
     */
    private void showKeyBoardUtils() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask(){
            public void run() {
                KeyboardUtils.showSystemKeyBoard(mContext,etStyle1_Content);
            }
        }, 300);
    }


    /**
     * 设置当前组别的代码
     *
     * @param cate_id
     */
    public void setGroupId(String cate_id) {
        // Only stored here; the adapter compares it against each row's cate_id when binding.
        mCate_id = cate_id;
    }

    /**
     * 更改组
     *
     * @param groupList
     * @param type ADD-添加     UPDATE-更新
     */
    public void updateGroup(String secuCode, List<StockGroupBean.ListBean> groupList, int type) {
        if (!isShowing()) this.show();
        mType = type;
        initGroupList(secuCode);
        if (listAdapter == null) {
            listAdapter = new ListAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            mRecyclerView.setAdapter(listAdapter);
        }
        listAdapter.replace(groupList);
    }


    /**
     * 初始化组别列表
     *
     * @param secuCode
     */
    private void initGroupList(final String secuCode) {
        tvStyle1_Title.setText(mContext.getString(R.string.selectGroup));
        etStyle1_Content.setVisibility(View.GONE);
        mLLList.setVisibility(View.VISIBLE);
        tvStyle1_Colose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupSystemPop.this.onDismissListener.onDismiss();
            }
        });
        tvStyle1_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row whose isCollect is not "0" is included, null included. For example,
                // ids 3, 7 and 9 with flags "1", "0" and "1" give "3,9"; when no row qualifies the
                // result is "".
                List<StockGroupBean.ListBean> list = listAdapter.getList();
                String cate_ids = "";
                for (int i = 0; i < list.size(); i++) {
                    if (!"0".equals(list.get(i).getIsCollect())) {
                        if (TextUtils.isEmpty(cate_ids)) {
                            cate_ids = list.get(i).getCate_id();
                        } else {
                            cate_ids = String.format("%s%s%s", cate_ids, ",", list.get(i).getCate_id());
                        }
                    }
                }
                // mType is reported back unchanged, so the receiver knows whether this was an add
                // or an update.
                GroupSystemPop.this.onDismissListener.onCollectStock(secuCode, cate_ids, mType);
            }
        });
    }

    /**
     * 追加组别列表
     *
     * @param list
     */
    public void addGroupItemList(String secuCode, List<StockGroupBean.ListBean> list) {
        this.initGroupList(secuCode);
        listAdapter.getList().addAll(list);
        listAdapter.notifyDataSetChanged();
    }


    /**
     * Adapter whose position 0 is a fixed "new group" row, with data rows shifted down by one. Its
     * three status drawables are loaded once, in the constructor.
     */
    private class ListAdapter extends MyBaseAdapter<StockGroupBean.ListBean, ItemGroupHolder> {

        private Drawable selectedDrawable;
        private Drawable unDrawable;
        private Drawable selectDrawable;

        ListAdapter() {
            selectedDrawable = ContextCompat.getDrawable(GroupSystemPop.this.getContext(), R.mipmap.ic_group_selected);
            selectDrawable = ContextCompat.getDrawable(GroupSystemPop.this.getContext(), R.mipmap.ic_group_select);
            unDrawable = ContextCompat.getDrawable(GroupSystemPop.this.getContext(), R.mipmap.ic_group_unavailable);
        }

        @Override
        public int getItemCount() {
            // The +1 accounts for the header row, so an empty list still shows one item.
            return getList().size() + 1;
        }

        @Override
        public ItemGroupHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemGroupHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemGroupHolder holder, final int position) {

            // Header row: with 10 or more groups it turns gray and stops responding. setClickable
            // comes after setOnClickListener because setting a listener makes the view clickable
            // again.
            if (position == 0) {
                holder.getTvGroupItem().setText(mContext.getString(R.string.newGroup));
                boolean isFull = mList.size() >= 10;
                holder.getIsStatus().setImageResource(isFull ? R.mipmap.ic_addstock_black : R.mipmap.ic_add_group_black);
                holder.getTvGroupItem().setTextColor(ContextCompat.getColor(mContext, isFull ? R.color.colorGray : R.color.color383838));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GroupSystemPop.this.createGroup(false);
                    }
                });
                holder.itemView.setClickable(!isFull);
            } else if(mType == UPDATE){
                updateGroup(holder, position - 1);
            }else{
                addGroup(holder, position - 1);
            }

        }

        /**
         * 更改组别
         *
         * @param holder
         * @param position
         */
        private void updateGroup(final ItemGroupHolder holder, final int position) {
            final StockGroupBean.ListBean listBean = mList.get(position);
            holder.getTvGroupItem().setText(listBean.getCate_name());
            boolean isPrompt = listBean.getCate_id().equals(mCate_id);
            int isPromptVisible = isPrompt ? View.VISIBLE : View.GONE;
            holder.getTvGroupItemPrompt().setVisibility(isPromptVisible);
            boolean isFull = "1".equals(listBean.getIs_full());
            boolean isExist = "1".equals(listBean.getIsCollect());
            int color = ContextCompat.getColor(mContext, isExist ? R.color.toolbar_color : isFull ? R.color.underline_color : R.color.menu_serach_bg);
            holder.getTvGroupItem().setTextColor(color);
            Drawable drawable = isExist ? selectedDrawable : isFull ? unDrawable : selectDrawable;
            holder.getIsStatus().setImageDrawable(drawable);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag in place: "1" becomes "0", and any other value becomes "1".
                    // The redraw then picks only between the selected and selectable looks, so the
                    // full state is not reconsidered until the row binds again.
                    mList.get(position).setIsCollect("1".equals(listBean.getIsCollect()) ? "0" : "1");
                    Drawable drawable = "1".equals(listBean.getIsCollect()) ? selectedDrawable : selectDrawable;
                    holder.getIsStatus().setImageDrawable(drawable);
                    int color = ContextCompat.getColor(mContext, "1".equals(listBean.getIsCollect()) ? R.color.toolbar_color : R.color.menu_serach_bg);
                    holder.getTvGroupItem().setTextColor(color);
                }
            });
            // Same as isExist || !isFull.
            holder.itemView.setClickable(isExist ? true : !isFull);
        }

        /**
         * 添加组
         * @param holder
         * @param position
         */
        private void addGroup(final ItemGroupHolder holder, final int position){

            final StockGroupBean.ListBean listBean = mList.get(position);
            holder.getTvGroupItem().setText(listBean.getCate_name());
            boolean isPrompt = listBean.getCate_id().equals(mCate_id);
            int isPromptVisible = isPrompt ? View.VISIBLE : View.GONE;
            holder.getTvGroupItemPrompt().setVisibility(isPromptVisible);
            boolean isFull = "1".equals(listBean.getIs_full());
            boolean isExist = "1".equals(listBean.getIsCollect());
            int color = ContextCompat.getColor(mContext, isFull ? R.color.underline_color : isExist ? R.color.toolbar_color : R.color.menu_serach_bg);
            holder.getTvGroupItem().setTextColor(color);
            Drawable drawable = isFull ? unDrawable : isExist ? selectedDrawable : selectDrawable;
            holder.getIsStatus().setImageDrawable(drawable);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mList.get(position).setIsCollect("1".equals(listBean.getIsCollect()) ? "0" : "1");
                    // Read after the flip, so the icon and color follow the new state.
                    boolean isExist = "1".equals(listBean.getIsCollect());
                    Drawable drawable = isExist ? selectedDrawable : selectDrawable;
                    holder.getIsStatus().setImageDrawable(drawable);
                    int color = ContextCompat.getColor(mContext, isExist ? R.color.toolbar_color : R.color.menu_serach_bg);
                    holder.getTvGroupItem().setTextColor(color);
                }
            });
            holder.itemView.setClickable(!isFull);
        }

    }

    /**
     * 事件监听
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Callbacks for the dialog's three outcomes. The dialog never dismisses itself; closing is
     * left to the implementer.
     */
    public interface OnDismissListener {
        void onDismiss();

        /**
         * 组名称
         *
         * @param groupName
         * @param move      只有新建的时候才需要
         */
        void onGroupName(String groupName, boolean move);

        /**
         * cate_ids is the comma-joined string built in initGroupList, and type is the mType given
         * to updateGroup.
         */
        void onCollectStock(String secuCode, String cate_ids, int type);
    }
}
