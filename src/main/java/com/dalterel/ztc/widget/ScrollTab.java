/*
 * Builds a horizontally scrolling strip of text tabs inside one LinearLayout, with titles taken
 * from the sbContent attribute or from the setters. setView throws away and rebuilds every tab
 * from contentStr; the first onMeasure runs it once, and later title changes show only after
 * refresh. A click marks the tab as selected, scrolls it to the middle of the view and reports its
 * index. currentPos and currentTabTv hold the selection across rebuilds and clicks.
 */
package com.dalterel.ztc.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.chart.TabButtonItem;

import java.util.ArrayList;
import java.util.List;

public class ScrollTab extends HorizontalScrollView implements View.OnClickListener {
	private TextView currentTabTv; // 当前tab
	private int textNormalColor; // 字体未选中颜色值
	private int textPressColor; // 字体选中颜色值
	private float minWidth;     // 每个tab最小宽度
	/**
	 * Index of the selected tab; setView highlights it, so it survives a rebuild.
	 */
	private int  currentPos = 0;
	private float textSize;
	private ArrayList<TabButtonItem> contentStr;
	public OnCheckedChangeListener onCheckedChangeListener;
	private LinearLayout mContainer;
	/**
	 * Set from the width spec on each measure; srcollToCenter uses it to centre a tab.
	 */
	private int width;
	/**
	 * Ensures onMeasure builds the tabs only once.
	 */
	private boolean first;

	private Context context;

	public ScrollTab(Context context) {
		super(context);
		this.context = context;
	}

	public void refresh(int position) {
		setView();
	}

	public void refresh(){
		setView();
	}

	/**
	 * Reads the SegmentButton attribute set, shared with other widgets.
	 */
	public ScrollTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);
		// The text size is in dip; the content holds the titles separated by semicolons.
		textPressColor = typedArray.getColor(R.styleable.SegmentButton_sbTextPressColor, -1);
		textNormalColor = typedArray.getColor(R.styleable.SegmentButton_sbTextNormalColor, Color.GRAY);
		textSize = typedArray.getFloat(R.styleable.SegmentButton_sbTextSize, 16);
		minWidth = getResources().getDimension(R.dimen.dip_55dp);
		setHorizontalScrollBarEnabled(false);
		String buttonContent = typedArray.getString(R.styleable.SegmentButton_sbContent);
		contentStr = new ArrayList<>();
		//content赋值
		if (!(buttonContent == null || "".equals(buttonContent))) {
			// Each segment between semicolons becomes one tab, e.g. "Day;Week;Month" gives three
			// tabs.
			String[] strS = buttonContent.split(";");
			for (String str : strS) {
				TabButtonItem it = new TabButtonItem();
				it.title = str;
				contentStr.add(it);
			}
		}
		typedArray.recycle();
		mContainer = new LinearLayout(context);
		mContainer.setBackgroundColor(Color.TRANSPARENT);
		addView(mContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	
	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	/**
	 * Replaces the titles but leaves the built tabs alone; call refresh to rebuild them.
	 */
	public void setContentStr(String[] str){
		contentStr.clear();
		for (String s : str) {
			TabButtonItem item = new TabButtonItem();
			item.title = s;
			contentStr.add(item);
		}
	}
	public void setContentStr(List<String> str){
		String[] st = str.toArray(new String[0]);
		setContentStr(st);
	}
	public void addItem(String item){
		TabButtonItem tabButtonItem = new TabButtonItem();
		tabButtonItem.title = item;
		contentStr.add(tabButtonItem);
	}
	/**
	 * Replaces the titles and rebuilds the tabs; the highlighted tab is the one at currentPos.
	 */
	public void resetContentStr(List<String> str , int curPosition){
		setContentStr(str);
		refresh(curPosition);
	}

	private void setView() {
		// With no titles, the existing tabs are left as they are.
		if (contentStr == null || contentStr.size() == 0){
			return;
		}
		// Removes all old tabs, so nothing from the previous build remains, including the old
		// selected view.
		mContainer.removeAllViews();
		mContainer.setOrientation(LinearLayout.HORIZONTAL);

		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		mContainer.setLayoutParams(params);
		int count = contentStr.size();
		for (int i = 0; i < count; i ++) {
			TextView tv = new TextView(context);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			tv.setPadding(0, 0, 0, 0);
			tv.setMinimumWidth((int) minWidth);
			int margin = (int) getResources().getDimension(R.dimen.dip_5dp);
			// Only tabs after the first get a left margin, so there is no gap before the first
			// tab.
			if (i != 0){
				lp.leftMargin = margin;
			}
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			tv.setText(contentStr.get(i).title);
			if (i == currentPos) {
				tv.setSelected(true);
				tv.setTextColor(textPressColor);
				currentTabTv = tv;
			} else {
				tv.setSelected(false);
				tv.setTextColor(textNormalColor);
			}
			Drawable drawable  = ContextCompat.getDrawable(getContext(), R.drawable.scrolltabs_selector_bottom);
			tv.setBackground(drawable);
			// Tabs are added in order, so a tab's child index, which onClick uses, matches this
			// tag.
			tv.setTag(i);
			tv.setOnClickListener(this);
			mContainer.addView(tv, lp);
		}

	}

	/**
	 * Returns -1 when there are no titles.
	 */
	public int getLastPosition(){
		return contentStr.size() - 1;
	}

	/**
	 * 模拟点击
	 */
	public void perFormClick(final int position){
		// Runs 200 ms later on the UI thread and goes through onClick, so the listener fires too.
		// position must be a valid child index by then.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mContainer.getChildAt(position).performClick();
			}
		},200);
	}

	@Override
	public void onClick(View v) {
		// The child index is the tab's position in contentStr.
		int index = mContainer.indexOfChild(v);
		currentPos = index;
		setCurrentTab(index);
		// The listener must be set before any tab is clicked, since it is called without a null
		// check.
		onCheckedChangeListener.onCheckedChanged(index);
	}

	private void setCurrentTab(int currentTab) {
		// Resets the previously selected tab before highlighting the new one.
		if (currentTabTv != null) {
			currentTabTv.setTextColor(textNormalColor);
			currentTabTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			currentTabTv.setSelected(false);
		}
		currentTabTv = (TextView) mContainer.getChildAt(currentTab);
		currentTabTv.setTextColor(textPressColor);
		currentTabTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP , textSize);
		currentTabTv.setSelected(true);
		srcollToCenter(currentTab);

	}
	
	private void srcollToCenter(int index) {
		View childAt2 = mContainer.getChildAt(index);
		int right = childAt2.getRight();
		int width2 = mContainer.getChildAt(index).getWidth();
		// Scroll offset = tab right edge minus half of (view width + tab width). E.g. width 1080,
		// tab right 700, tab width 150 gives 700 - 615 = 85, which puts the tab's centre at 540.
		width2 = (width + width2)/2;
		scrollAnim(right - width2);
	}

	private void scrollAnim(int offset, boolean showanim) {
		// Below API 11 there is no property animation, so smoothScrollTo is used instead.
		if (Build.VERSION.SDK_INT < 11) {
			if (showanim)
				smoothScrollTo(offset, 0);
			else
				scrollTo(offset, 0);
		} else {
			if (showanim) {
				// Animates the scrollX property to the target over 150 ms.
				ObjectAnimator in = ObjectAnimator.ofInt(this, "scrollX", offset);
				in.setDuration(150).start();
			} else {
				scrollTo(offset, 0);
			}
		}
	}

	private void scrollAnim(int offset) {
		scrollAnim(offset, true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width  = MeasureSpec.getSize(widthMeasureSpec);
		// Builds the tabs on the first measure, when titles from XML are already loaded.
		if (!first){
			setView();
			first = true;

		}
	}


	/**
	 * Receives the index of the clicked tab.
	 */
	public interface OnCheckedChangeListener {
		public void onCheckedChanged(int index);
	}
	
}
