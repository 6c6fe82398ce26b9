/*
 * A horizontally scrolling row of tab buttons for the chart screen, built from TabButtonItem
 * titles taken from the sbContent attribute or set in code. The row is first built in onMeasure,
 * once the width is known, by setView (text-sized scrolling buttons or equal shares) or by
 * setAdjustView (fixed widths); refresh rebuilds it later. Each button is a RelativeLayout whose
 * first child is its TextView, and a click runs onClick, which calls changeSegment to restyle
 * every button, store position and scroll the chosen one into view, then notifies the
 * OnCheckedChangeListener. In full-screen adjust mode an item with itemType 1 instead opens a
 * Pop_KMenu of periods; the chosen period is kept in gettime, shown as the button title and posted
 * on EventBus.
 */
package com.dalterel.ztc.activity.chart;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.util.Pop_KMenu;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TabScrollButton extends HorizontalScrollView implements View.OnClickListener {
	private float textSize;
	private int textPressColor;
	private int textNormalColor;
	private int strokeColor;
	private int normalFillColor;
	private int pressFillColor;
	private int strokeWidth;
	private float buttonWidth;
	/**
	 * One container per item, in item order; changeSegment and perFormClick index it by position
	 * and expect child 0 of each to be the TextView.
	 */
	private ArrayList<RelativeLayout> relativelayoutList;
	private ArrayList<TabButtonItem> contentStr = new ArrayList<>();
	private int width;
	/**
	 * Starts as a listener that only logs, so onClick and the popup handler can call it before a
	 * real listener has been set.
	 */
	public OnCheckedChangeListener onCheckedChangeListener = new OnCheckedChangeListener() {
		public void onCheckedChanged(int position, RelativeLayout textview) {
			Log.d("", "");
		}
	};

	private boolean shouldCenter;
	/**
	 * Above this many items, setView sizes each button to its text and lets the row scroll instead
	 * of splitting the width.
	 */
	public int maxButtonCount = 5;
	/**
	 * Set after the first measure pass has built the buttons, so later passes do not rebuild them.
	 */
	private boolean first;
	private int position = 0;
	private Context context;
	/**
	 * When false, onClick and a popup choice change neither the selection nor the listener.
	 */
	private boolean isClick = true;

	/**
	 * Id of the period chosen in the popup menu, or empty when none is active; onClick clears it
	 * when an ordinary tab is picked.
	 */
	private String gettime = "";

	public TabScrollButton(Context context) {
		super(context);
		// Leaves every colour and the text size at 0, so they come only from the setters before
		// the row is built.
		this.context = context;
	}

	public TabScrollButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);

		textPressColor = typedArray.getColor(R.styleable.SegmentButton_sbTextPressColor, 0xFFFFFFFF);
		textNormalColor = typedArray.getColor(R.styleable.SegmentButton_sbTextNormalColor, 0xFF888888);
		strokeColor = typedArray.getColor(R.styleable.SegmentButton_sbStrokeColor, 0xFF0000FF);
		normalFillColor = typedArray.getColor(R.styleable.SegmentButton_sbNormalFillColor, 0);
		pressFillColor = typedArray.getColor(R.styleable.SegmentButton_sbPressFillColor, 0xFF0000FF);
		textSize = typedArray.getFloat(R.styleable.SegmentButton_sbTextSize, 24);
		// The stroke is always 1dp and is not read from the attributes; setStrokeWidth can change
		// it later.
		strokeWidth = (int) convertDpToPixel(1);

		this.setHorizontalScrollBarEnabled(false);

		// button titles separated by ';'
		String buttonContent = typedArray.getString(R.styleable.SegmentButton_sbContent);
		
		// Replaces the field's initial list, so with no sbContent the row stays empty and setView
		// returns without building anything.
		contentStr = new ArrayList<>();
		
		if (buttonContent != null && !"".equals(buttonContent)) {
			String[] strs = buttonContent.split(";");
			for (String str :strs) {
				TabButtonItem it = new TabButtonItem();
				it.title = str;
				contentStr.add(it);
			}
		}

		typedArray.recycle();
	}

	public interface OnCheckedChangeListener {
		public void onCheckedChanged(int position, RelativeLayout textview);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	public boolean isShouldCenter() {
		return shouldCenter;
	}

	public void setShouldCenter(boolean shouldCenter) {
		this.shouldCenter = shouldCenter;
	}

	/**
	 * Replaces the items in place; with isHasMore true only the last title gets itemType 1, so
	 * {"1m","5m","More"} marks "More".
	 */
	public void setContentStr(String[] str, boolean isHasMore) {
		this.contentStr.clear();
		for (int i =0;i<str.length;i++) {
			TabButtonItem item = new TabButtonItem();
			item.title = str[i];
			// the last item opens a "more" menu
			if(isHasMore && i == str.length-1){
				item.itemType = 1;
			}
			this.contentStr.add(item);
		}
	}

	public void setContentArray(ArrayList<TabButtonItem> str) {
		// Keeps the caller's list by reference, so changes the caller makes to it later show up on
		// the next build.
		this.contentStr = str;
	}

	public void setPosition(int position, boolean shouldAnim) {
		// Stored first so that a build that has not happened yet still selects this index;
		// changeSegment does nothing until the buttons exist.
		this.position = position;
		changeSegment(position, shouldAnim);
	}

	public void setPosition(int position) {
		this.position = position;
		changeSegment(position, true);
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public int getTextPressColor() {
		return textPressColor;
	}

	public void setTextPressColor(int textPressColor) {
		this.textPressColor = textPressColor;
	}

	public int getTextNormalColor() {
		return textNormalColor;
	}

	public void setTextNormalColor(int textNormalColor) {
		this.textNormalColor = textNormalColor;
	}

	public int getStrokeColor() {
		return strokeColor;
	}

	public void setStrokeColor(int strokeColor) {
		this.strokeColor = strokeColor;
	}

	public int getNormalFillColor() {
		return normalFillColor;
	}

	public void setNormalFillColor(int normalFillColor) {
		this.normalFillColor = normalFillColor;
	}

	public int getPressFillColor() {
		return pressFillColor;
	}

	public void setPressFillColor(int pressFillColor) {
		this.pressFillColor = pressFillColor;
	}

	public int getStrokeWidth() {
		return strokeWidth;
	}

	public void setStrokeWidth(int strokewidth) {
		this.strokeWidth = strokewidth;
	}

	public float getButtonWidth() {
		return buttonWidth;
	}

	public void setButtonWidth(float buttonLong) {
		this.buttonWidth = buttonLong;
	}

	private boolean isAdjustMode, isFullScreen;

	/**
	 * Stores both modes and rebuilds immediately with the current width; onMeasure also reads
	 * isAdjustMode, but only on its first pass.
	 */
	public void refresh(boolean isAdjustMode, boolean isFullScreen){
		this.isAdjustMode = isAdjustMode;
		this.isFullScreen = isFullScreen;
		if(isAdjustMode){
			setAdjustView();
		}else{
			setView();
		}
	}

	/**
	 * Builds the button background for the given state (0 = normal, 1 = selected).
	 */
	private Drawable getDrawable(int state) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setStroke(strokeWidth, strokeColor); // define stroke size
		Drawable[] array = new Drawable[]{drawable};

		LayerDrawable layerDrawable = new LayerDrawable(array);

		switch (state) {
			case 0: {
				drawable.setColor(normalFillColor);
				// Negative insets push every edge of the stroke two stroke widths outside the
				// bounds, so only the fill is drawn.
				layerDrawable.setLayerInset(0, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2);
				break;
			}
			case 1: {
				// only the bottom stroke stays visible
				drawable.setColor(pressFillColor);
				layerDrawable.setLayerInset(0, -strokeWidth * 2, -strokeWidth * 2, -strokeWidth * 2, strokeWidth * 2);
				break;
			}

			// getSelector only asks for states 0 and 1, so this branch is never reached from
			// within this class.
			default: {
				break;
			}
		}

		return layerDrawable;
	}

	private Drawable getSelector() {
		StateListDrawable stateListDrawable = new StateListDrawable();
		// A StateListDrawable picks the first matching entry and the empty state set matches
		// anything, so the selected entry must be added first.
		stateListDrawable.addState(new int[]{android.R.attr.state_selected}, getDrawable(1));

		stateListDrawable.addState(new int[]{}, getDrawable(0));
		return stateListDrawable;
	}

	private float convertDpToPixel(float dp) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Scales by densityDpi over 160; at 480 dpi, 40dp gives 40 * 3 = 120 px.
		return dp * (displayMetrics.densityDpi / 160.0f);
	}

	private void setView() {
		if (contentStr == null || contentStr.size() == 0) {
			return;
		}

		LinearLayout parent = new LinearLayout(context);
		parent.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		parent.setLayoutParams(params);

		// Existing buttons are dropped, and relativelayoutList is emptied below, so indices always
		// match the new contentStr.
		this.removeAllViews();

		if (relativelayoutList == null) {
			relativelayoutList = new ArrayList<RelativeLayout>();
		} else {
			relativelayoutList.clear();
		}

		for (int i = 0; i < contentStr.size(); ++i) {
			RelativeLayout relativeLayout = new RelativeLayout(context);
			TextView textview = new TextView(context);
			textview.setBackground(getSelector());

			// The text size must be set before calcuLength below, which measures with this view's
			// paint.
			textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			textview.setText(contentStr.get(i).title);

			if (i == position) {
				textview.setSelected((true));
				textview.setTextColor(textPressColor);
			} else {
				textview.setSelected(false);
				textview.setTextColor(textNormalColor);
			}

			// too many buttons: each one is sized to its text and the row scrolls
			if (contentStr.size() > maxButtonCount) {
				int textWidth = calcuLength(textview.getText().toString(), textview);
				// The container is 40dp wider than the text and the TextView 30dp wider, leaving
				// 5dp of margin on each side of the centred background.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(textWidth + convertDpToPixel(40)), LayoutParams.MATCH_PARENT);
				relativeLayout.setLayoutParams(lp);
				textview.setGravity(Gravity.CENTER);
				textview.setPadding(0, 0, 0, 0);
				RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams((int)(textWidth + convertDpToPixel(30)), LayoutParams.MATCH_PARENT);
				rl.addRule(RelativeLayout.CENTER_IN_PARENT);
				textview.setLayoutParams(rl);
				relativeLayout.addView(textview);

				// marker in the top right corner of the "more" item
				if(contentStr.get(i).itemType == 1){
					RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams((int)convertDpToPixel(9),(int)convertDpToPixel(9));
					rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					rl1.setMargins(0,(int)convertDpToPixel(3),(int)convertDpToPixel(3),0);
					TextView tv = new TextView(context);
					tv.setLayoutParams(rl1);
					tv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
					tv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
					tv.setGravity(Gravity.CENTER);
					relativeLayout.addView(tv);
				}
			}
			// otherwise the buttons share the width equally
			else {
				// Integer division truncates before the float is stored: width 1000 with 3 items
				// gives 333 each. Storing it in buttonWidth also turns off the scroll handling in
				// changeSegment.
				float buttonsize = width / contentStr.size();
				buttonWidth = buttonsize;
				int textWidth = calcuLength(textview.getText().toString(), textview);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)buttonsize, LayoutParams.MATCH_PARENT);
				relativeLayout.setLayoutParams(lp);
				textview.setGravity(Gravity.CENTER);
				textview.setPadding(0, 0, 0, 0);
				RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams((int)(textWidth + convertDpToPixel(16)), LayoutParams.MATCH_PARENT);
				rl.addRule(RelativeLayout.CENTER_IN_PARENT);
				textview.setLayoutParams(rl);
				relativeLayout.addView(textview);

				// marker next to the text of the "more" item
				if(contentStr.get(i).itemType == 1){
					// Puts the 9dp marker just past the end of the centred text: buttonsize 270
					// px, text 90 px at 3x density gives 90 - 27 = 63 px right margin.
					int padding = (int)((buttonsize - textWidth)/2 - convertDpToPixel(9));
					RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams((int)convertDpToPixel(9),(int)convertDpToPixel(9));
					rl1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					rl1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					rl1.setMargins(0,(int)convertDpToPixel(3),padding,0);
					TextView tv = new TextView(context);
					tv.setLayoutParams(rl1);
					tv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
					tv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
					tv.setGravity(Gravity.CENTER);
					relativeLayout.addView(tv);
				}
			}

			// The tag carries the item index that onClick reads back.
			relativeLayout.setTag(i);
			parent.addView(relativeLayout);
			relativeLayout.setOnClickListener(this);
			relativelayoutList.add(relativeLayout);
		}

		addView(parent);

		if (shouldCenter) {
			// Centring scrolls only once the buttons are laid out; toCenter retries until then.
			toCenter(position);
		}
	}

	public int getPosition() {
		return position;
	}

	private int calcuLength(String str, TextView btn) {
		Rect bounds = new Rect();
		TextPaint paint = btn.getPaint();
		// getTextBounds returns the tight ink bounds of the glyphs, which can be a little narrower
		// than the advance width TextView uses.
		paint.getTextBounds(str, 0, str.length(), bounds);
		return bounds.width();
	}

	public void perFormClick(int position) {
		// Clicks whatever listener the container holds, so for the popup item this opens the menu
		// rather than running onClick.
		RelativeLayout item = relativelayoutList.get(position);
		item.performClick();
	}

	@Override
	public void onClick(View v) {
		if(isClick){
			int i = (Integer) v.getTag();
			changeSegment(i, true);
			// The listener is called after changeSegment, so getPosition already returns the new
			// index inside it.
			onCheckedChangeListener.onCheckedChanged(i, (RelativeLayout) v);
			setBottom();
			// Picking an ordinary tab puts the popup button's original title back and forgets the
			// chosen period.
			if (lastView != null) {
				if(!TextUtils.isEmpty(lastViewString)){
					lastView.setText(lastViewString);
					gettime = "";
				}
			}
		}
	}

	public void setIsClick(boolean isClick){
		this.isClick = isClick;
	}

	private void changeSegment(final int index, final boolean shouldAnim) {

		if (relativelayoutList == null || relativelayoutList.size() == 0) {
			return;
		}

		for (int i = 0; i < contentStr.size(); i++) {
			if (index == i) {
				// Selection drives the StateListDrawable from getSelector, showing the pressed
				// fill and bottom stroke.
				relativelayoutList.get(i).getChildAt(0).setSelected(true);
				((TextView) relativelayoutList.get(i).getChildAt(0)).setTextColor(textPressColor);
				position = i;
			} else {
				relativelayoutList.get(i).getChildAt(0).setSelected(false);
				((TextView) relativelayoutList.get(i).getChildAt(0)).setTextColor(textNormalColor);
			}
		}
		// 在等宽模式下，不需要处理滚动
		if (buttonWidth == 0) {
			if (shouldCenter) {
				srcollToCenter(index);
			} else {
				// Right edge of the target button in the row's coordinates; 0 means the row has
				// not been laid out yet.
				int right = relativelayoutList.get(index).getRight();

				// not laid out yet, try again shortly
				if (right == 0) {
					// The Handler is bound to the calling thread's looper, and the call repeats
					// every 50 ms until the layout gives a right edge.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							changeSegment(index, shouldAnim);
						}
					}, 50);
					return;
				}
				// button is past the right edge
				int gap = right - getScrollX();
				if (gap > width) {
					// Aligns the button's right edge with the view's right edge: right 900,
					// scrollX 200, width 600 gives gap 700 > 600, so it scrolls to 300.
					gap = right - width;
					scrollAnim(gap, shouldAnim);
				}
				// button is past the left edge
				int left = relativelayoutList.get(index).getLeft();
				gap = getScrollX() - left;
				if (gap > 0) {
					// scrollX minus (scrollX - left) is just left, so the button's left edge lands
					// on the view's left edge: scrollX 300, left 120 scrolls to 120.
					gap = getScrollX() - gap;
					scrollAnim(gap, shouldAnim);
				}
			}

		}
	}

	private void srcollToCenter(int index) {
		int right = relativelayoutList.get(index).getRight();
		int layoutWidth = relativelayoutList.get(index).getWidth();
		// Scrolls so the button's centre meets the view's centre: width 600, button 100 px ending
		// at 900 gives 900 - 350 = 550, whose visible middle is 850.
		layoutWidth = (width + layoutWidth) / 2;
		scrollAnim(right - layoutWidth);
	}

	// scrolls the given button to the middle, retrying until it has been laid out
	private void toCenter(final int index) {
		// Width is 0 until the first measure, and no centring can be computed before that.
		if (width == 0) {
			return;
		}

		int right = relativelayoutList.get(index).getRight();
		int layoutWidth = relativelayoutList.get(index).getWidth();
		if (layoutWidth == 0) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					toCenter(index);
				}
			}, 50);
		} else {
			layoutWidth = (width + layoutWidth) / 2;
			// Uses the same centring as srcollToCenter but jumps without animation.
			scrollAnim(right - layoutWidth, false);
		}
	}

	private void scrollAnim(int x, boolean showanim) {
		// Below API 11 ObjectAnimator is not available, so the view's own smooth scroll is used.
		if (Build.VERSION.SDK_INT < 11) {
			if (showanim) {
				smoothScrollTo(x, 0);
			} else {
				scrollTo(x, 0);
			}
		} else {
			if (showanim) {
				// With one value the animator runs from the current scrollX to x over 300 ms,
				// through setScrollX.
				ObjectAnimator in = ObjectAnimator.ofInt(this, "scrollX", x);
				in.setDuration(300);
				in.start();
			} else {
				scrollTo(x, 0);
			}

		}

	}

	private void scrollAnim(int x) {
		scrollAnim(x, true);
	}

	public RelativeLayout getSegmentButton(int position) {
		return relativelayoutList.get(position);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The width is stored on every pass because setView, setAdjustView, changeSegment and
		// toCenter all rely on it.
		width = MeasureSpec.getSize(widthMeasureSpec);
		// The buttons are first built here since the equal-share and adjust widths need the
		// measured width.
		if (!first) {
			if(isAdjustMode){
				setAdjustView();
			}else{
				setView();
			}
			first = true;
			// The buttons just added are measured in this pass, not left at 0 x 0.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	private void setAdjustView() {
		if (contentStr == null || contentStr.size() == 0) {
			return;
		}

		LinearLayout parent = new LinearLayout(context);
		parent.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		parent.setLayoutParams(params);

		this.removeAllViews();

		if (relativelayoutList == null) {
			relativelayoutList = new ArrayList<RelativeLayout>();
		} else {
			relativelayoutList.clear();
		}
		// width of each button
		int kChartIconWidth;
		// Full screen uses buttonWidth, from setButtonWidth or an earlier equal-share setView;
		// otherwise the width is split equally as in setView.
		if(isFullScreen){
			kChartIconWidth =(int) buttonWidth;
		}else{
			kChartIconWidth = width / contentStr.size();
		}
		for (int i = 0; i < contentStr.size(); ++i) {
			RelativeLayout relativeLayout = new RelativeLayout(context);
			TextView textview = new TextView(context);
			textview.setBackground(getSelector());

			textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			textview.setText(contentStr.get(i).title);

			if (i == position) {
				textview.setSelected((true));
				textview.setTextColor(textPressColor);
			} else {
				textview.setSelected(false);
				textview.setTextColor(textNormalColor);
			}

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(kChartIconWidth, LayoutParams.MATCH_PARENT);
			relativeLayout.setLayoutParams(lp);
			textview.setGravity(Gravity.CENTER);
			textview.setPadding(0, 0, 0, 0);
			RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(kChartIconWidth, LayoutParams.MATCH_PARENT);
			rl.addRule(RelativeLayout.CENTER_IN_PARENT);
			textview.setLayoutParams(rl);
			// For the popup item initLastView runs after this and replaces this listener with one
			// that opens the menu.
			relativeLayout.setOnClickListener(this);
			// Only in full-screen mode does the itemType 1 item become the popup button; elsewhere
			// it acts as a normal tab.
			if(contentStr.get(i).itemType == 1 && isFullScreen){
				lastView = textview;
				lastViewString = contentStr.get(i).title;
				setBottom();
				initLastView(relativeLayout);
			}
			// Added after initLastView, but still as the first child, which changeSegment relies
			// on.
			relativeLayout.addView(textview);
			relativeLayout.setTag(i);
			parent.addView(relativeLayout);
			relativelayoutList.add(relativeLayout);
		}

		addView(parent);

		if (shouldCenter) {
			toCenter(position);
		}
	}

	// the "more" button that opens the period menu
	private TextView lastView;
	/**
	 * Original title of the popup button, shown again by onClick after an ordinary tab is picked.
	 */
	private String lastViewString;

	/**
	 * Puts the ic_gray_bottom image at the right of the popup button's text, with 5dp of right
	 * padding; used when the menu is closed or another tab is picked.
	 */
	private void setBottom(){
		if(lastView != null){
			Drawable dra = ContextCompat.getDrawable(context, R.mipmap.ic_gray_bottom);
			dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
			lastView.setCompoundDrawables(null, null, dra, null);
			int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
			lastView.setPadding(0, 0, dip5, 0);
			lastView.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Same as setBottom but with the ic_red_top image, shown while the menu is open.
	 */
	private void setTop(){
		if(lastView != null){
			Drawable dra = ContextCompat.getDrawable(context, R.mipmap.ic_red_top);
			dra.setBounds(0, 0, dra.getIntrinsicWidth(), dra.getIntrinsicHeight());
			lastView.setCompoundDrawables(null, null, dra, null);
			int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
			lastView.setPadding(0, 0, dip5, 0);
			lastView.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * The six period choices; the id of the chosen one goes into gettime and the posted event.
	 */
	private ArrayList<PopBean> popList;

	/**
	 * Sets up the period popup menu shown by the "more" button.
	 */
	private void initLastView(final RelativeLayout relativeLayout) {
		popList = new ArrayList<>();
		popList.add(new PopBean(this.context.getString(R.string.month_one), "month"));
		popList.add(new PopBean(this.context.getString(R.string.month_three), "threemonth"));
		popList.add(new PopBean(this.context.getString(R.string.year_half), "sixmonth"));
		popList.add(new PopBean(this.context.getString(R.string.year_one), "year"));
		popList.add(new PopBean(this.context.getString(R.string.year_three), "threeyear"));
		popList.add(new PopBean(this.context.getString(R.string.year_five), "fiveyear"));

		final Pop_KMenu popMenu = new Pop_KMenu(context, popList);
		popMenu.setTextSize(textSize);
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the stored period id so the menu can mark the current choice; it is empty
				// when none is active.
				popMenu.setCurrentId(gettime);
				popMenu.showAtLocation(relativeLayout);
				setTop();
			}
		});

		popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				popMenu.dismiss();
				// The title and id change even when isClick is false; only the selection, event
				// and listener are gated below.
				gettime = popList.get(position).getId();
				lastView.setText(popList.get(position).getName());
				if(isClick){
					int i = (Integer) relativeLayout.getTag();
					changeSegment(i, true);
					KChartBigActivity.ReceiveLast receiveLast = new KChartBigActivity.ReceiveLast();
					receiveLast.receiveLastId = gettime;
					// The period id is posted before the listener is told, so EventBus subscribers
					// get it first.
					EventBus.getDefault().post(receiveLast);
					onCheckedChangeListener.onCheckedChanged(i, relativeLayout);
				}
			}
		});

		popMenu.setDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Any dismissal, by a choice or otherwise, restores the closed-menu image.
				setBottom();
			}
		});
	}
}
