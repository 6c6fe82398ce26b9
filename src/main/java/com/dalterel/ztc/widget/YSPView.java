/*
 * Presents a row of category tabs, each opening a drop-down list of items below it, and records
 * the chosen item per category. setData labels the existing child TextViews of ll_rootView and
 * tags them with category ids. onClick finds that category's item list, highlights the tab, and
 * either shows the shared PopupWindow or, on a second click of the open tab, dismisses it. Picking
 * a row stores the item id in itemMap, renames the tab and passes the whole map to
 * OnDismissListener; OnPopListener hears each show and dismiss. categoryId, itemId and adapterList
 * are shared by the click handlers and the adapter and are set before the list is refreshed.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YSPView extends LinearLayout implements View.OnClickListener {
  private Context mContext;
  private ViewGroup mRootView;
  private List<YspViewBean> mList;
  private PopupWindow liveTabPop;
  private Drawable grayDrawable;
  private Drawable redDrawable;
  private SingleChoiceAdapter adapter;
  /**
   * Category of the tab whose popup was last opened; item clicks store their choice under this
   * key.
   */
  private Object categoryId;
  /**
   * Item id chosen in that category, read by the adapter to mark its row.
   */
  private Object itemId;
  /**
   * Chosen item id per category, with an empty string meaning none; every setData call resets it.
   */
  private Map<Object, String> itemMap = new HashMap<>();
  /**
   * Original category names, used to restore a tab's label when no item is chosen.
   */
  private Map<Object, String> categoryMap = new HashMap<>();
  private ListView listView;
  private List<YspViewBean.ListBean> adapterList;
  /**
   * Tab whose popup was last opened, compared in onClick to detect a second click on the same tab.
   */
  private TextView currentTvCategory;
  public OnDismissListener onDismissListener;
  public OnPopListener onPopListener;

  public YSPView(Context context) {
    this(context, null);
  }

  public YSPView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YSPView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    View view = LayoutInflater.from(context).inflate(R.layout.layout_ysp, this);
    mRootView = (ViewGroup) view.findViewById(R.id.ll_rootView);
    grayDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_gray_bottom);
    // setCompoundDrawables draws only with explicit bounds, so both arrows are sized once here.
    grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getIntrinsicHeight());
    redDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_red_top);
    redDrawable.setBounds(0, 0, redDrawable.getMinimumWidth(), redDrawable.getIntrinsicHeight());
  }

  public void setData(List<YspViewBean> list) {
    // Fewer than three categories hides the whole bar and leaves earlier data in place.
    if (list == null || list.size() < 3) {
      setVisibility(GONE);
      return;
    }
    mList = list;
    // Walks the existing children by position, so the list needs at least as many entries as
    // ll_rootView has children, and every child must be a TextView.
    int count = mRootView.getChildCount();
    for (int i = 0; i < count; i++) {
      TextView textView = (TextView) mRootView.getChildAt(i);
      textView.setText(list.get(i).getCategoryName());
      textView.setTag(list.get(i).getCategoryId());
      textView.setOnClickListener(this);
      itemMap.put(list.get(i).getCategoryId(), "");
      categoryMap.put(list.get(i).getCategoryId(), list.get(i).getCategoryName());
    }
  }

  private void reset() {
    int count = mRootView.getChildCount();
    for (int i = 0; i < count; i++) {
      TextView textView = (TextView) mRootView.getChildAt(i);
      // A gray arrow and dark text mark every tab as closed.
      textView.setCompoundDrawables(grayDrawable, null, null, null);
      textView.setTextColor(ContextCompat.getColor(mContext, R.color.color383838));
    }
  }

  private void setTabName(Object tag, String itemName) {
    reset();
    int count = mRootView.getChildCount();
    for (int i = 0; i < count; i++) {
      TextView textView = (TextView) mRootView.getChildAt(i);
      // Matches the tab by its category tag; a null or empty item tag restores the category name,
      // otherwise the tab shows the chosen item's name.
      if (textView.getTag().equals(categoryId)) {
        if (tag == null || tag.equals("")) {
          textView.setText(categoryMap.get(categoryId));
        } else {
          textView.setText(itemName);
        }
        break;
      }
    }
  }

  @Override
  public void onClick(View v) {
    Object tag = v.getTag();
    if (tag != null) {
      // Picks the clicked category's item list for the adapter; if no category matches, the
      // previous list stays.
      for (int i = 0; i < mList.size(); i++) {
        if (tag.equals(mList.get(i).getCategoryId())) {
          adapterList = mList.get(i).getList();
          break;
        }
      }
      reset();

      TextView textView = (TextView) v;
      textView.setCompoundDrawables(redDrawable, null, null, null);
      textView.setTextColor(ContextCompat.getColor(mContext, R.color.toolbar_color));

      // Opens the popup when no tab was opened before, a different tab was clicked, or the popup
      // is closed. Clicking the tab whose popup is showing closes it, and the dismiss listener
      // then clears the highlight just applied. Tabs are told apart by view id.
      if (currentTvCategory == null || textView.getId() != currentTvCategory.getId() || liveTabPop == null || !liveTabPop.isShowing()) {
        categoryId = tag;
        itemId = itemMap.get(categoryId);
        showPop((TextView) v);
      } else {
        liveTabPop.dismiss();
      }
    }
  }

  public PopupWindow getTabPop() {
    return liveTabPop;
  }

  /**
   * 显示弹框
   *
   * @param tvCategory
   */
  private void showPop(TextView tvCategory) {
    // Built once and reused for every tab; only the anchor, the list data and the height change.
    if (liveTabPop == null) {
      View mPopView = View.inflate(mContext, R.layout.ysp_popmenu, null);
      listView = (ListView) mPopView.findViewById(R.id.listView);
      liveTabPop = new PopupWindow(mPopView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      mPopView.findViewById(R.id.extraView).setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          liveTabPop.dismiss();
        }
      });
      // Neither focusable nor outside touchable, so taps elsewhere do not close it and the tabs
      // stay clickable; the extra view below the list closes it instead.
      liveTabPop.setBackgroundDrawable(new ColorDrawable());
      liveTabPop.setFocusable(false);
      liveTabPop.setOutsideTouchable(false);
      liveTabPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          // Every dismissal, by any path, clears the tab highlight and reports the popup as
          // closed.
          reset();
          if (onPopListener != null) {
            onPopListener.isShow(false);
          }
        }
      });
    }

    // The anchor is recorded before showing; initData runs afterwards so the list is rebuilt from
    // this category's adapterList and itemId.
    currentTvCategory = tvCategory;
    showPopPotion(tvCategory);
    initData();
  }

  private void showPopPotion(View anchor) {
    // From API 24 the height is set to the space between the anchor's visible bottom and the
    // screen bottom. Example: a 1920-pixel screen with the anchor bottom at 300 gives a height of
    // 1620.
    if (Build.VERSION.SDK_INT >= 24) {
      Rect visibleFrame = new Rect();
      anchor.getGlobalVisibleRect(visibleFrame);
      int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
      liveTabPop.setHeight(height);
    }
    liveTabPop.showAsDropDown(anchor);
    if (onPopListener != null) {
      onPopListener.isShow(true);
    }
  }


  /**
   * Sums the rows' measured heights plus the dividers, capped at 300 dp, so a long list scrolls
   * inside the popup. Example: five 120-pixel rows with 2-pixel dividers give 600 + 8 = 608 px,
   * under the 900 px cap at density 3.
   */
  public void setListViewHeightBasedOnChildren(ListView listView) {
    // 获取ListView对应的Adapter
    ListAdapter listAdapter = listView.getAdapter();
    if (listAdapter == null) {
      // pre-condition
      return;
    }

    int totalHeight = 0;
    for (int i = 0; i < listAdapter.getCount(); i++) { //listAdapter.getCount()返回数据项的数目
      View listItem = listAdapter.getView(i, null, listView);
      // measure(0, 0) passes unspecified specs, so each row reports its natural size.
      listItem.measure(0, 0); //计算子项View 的宽高
      totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
    }
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    //listView.getDividerHeight()获取子项间分隔符占用的高度
    totalHeight += listView.getDividerHeight() * (listAdapter.getCount() - 1);
    int maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, mContext.getResources().getDisplayMetrics());
    if (totalHeight > maxHeight) {
      totalHeight = maxHeight;
    }
    //params.height最后得到整个ListView显示需要的高度
    params.height = totalHeight;
    listView.setLayoutParams(params);
  }

  private void initData() {
    // The adapter and item listener are attached once; later calls only refresh and resize.
    if (adapter == null) {
      adapter = new SingleChoiceAdapter();
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          YspViewBean.ListBean listBean = (YspViewBean.ListBean) parent.getAdapter().getItem(position);
          TextView textView = (TextView) view.findViewById(R.id.tv_item);
          Object tag = textView.getTag();
          // The row text's tag holds the item id that getView put there, cast to String for
          // itemMap.
          itemMap.put(categoryId, (String) tag);
          // The label is set before dismiss, whose listener resets colours but keeps the new
          // label.
          setTabName(tag, listBean.getItemName());
          liveTabPop.dismiss();
          if (onDismissListener != null) {
            onDismissListener.onDismiss(itemMap);
          }
        }
      });

    }
    adapter.notifyDataSetChanged();
    setListViewHeightBasedOnChildren(listView);
  }


  private class SingleChoiceAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      // adapterList is null before any tab is clicked; the list then shows no rows.
      return adapterList != null ? adapterList.size() : 0;
    }

    @Override
    public YspViewBean.ListBean getItem(int position) {
      return adapterList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      if (convertView == null) {
        viewHolder = new ViewHolder();
        convertView = View.inflate(mContext, R.layout.ysp_pop_item, null);
        viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv_item);
        viewHolder.ib_selected = (ImageButton) convertView.findViewById(R.id.ib_selected);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ViewHolder) convertView.getTag();
      }
      // The row matching the category's stored choice gets the selected icon and highlight colour;
      // the others keep the icon's space through INVISIBLE.
      boolean isCurrentItem = adapterList.get(position).getItemId().equals(itemId);
      viewHolder.ib_selected.setVisibility(isCurrentItem ? View.VISIBLE : View.INVISIBLE);
      viewHolder.mTextView.setTextColor(ContextCompat.getColor(mContext, isCurrentItem ? R.color.toolbar_color : R.color.color383838));
      viewHolder.mTextView.setText(adapterList.get(position).getItemName());
      // Tag read back by the item click listener.
      viewHolder.mTextView.setTag(adapterList.get(position).getItemId());
      return convertView;
    }
  }

  private class ViewHolder {
    TextView mTextView;
    ImageButton ib_selected;
  }


  public void setOnDismissListener(OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  /**
   * Receives the full category-to-item map after each choice, not just the changed entry.
   */
  public interface OnDismissListener {
    void onDismiss(Map<Object, String> itemMap);
  }

  public static interface OnPopListener {
    /**
     * 判断 pop 框是否显示
     *
     * @param isShow true 为显示  false 为关闭
     */
    void isShow(boolean isShow);
  }

  public void setOnPopListener(OnPopListener onPopListener) {
    this.onPopListener = onPopListener;
  }
}
