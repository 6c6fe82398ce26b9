/*
 * Builds a row of tab TextViews, one per NewSharesBean, inside a given LinearLayout and wires each
 * tab's click to a category callback. setCategory appends the views, shows the container once it
 * has children, and marks its first child selected. Each tab's tag holds the bean's isTopies flag,
 * which the callback receives along with the clicked view and the container.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.NewSharesBean;
import com.dalterel.ztc.fragment.InformationTabFragment;

import java.util.ArrayList;

public class InformationTabCategoryTool {

    public static void setCategory(FragmentActivity activity,int oderId, final LinearLayout
            categoryContainer,
                                   ArrayList<NewSharesBean> tabCategoryList, String category_id,final
                                           InformationTabFragment.CategoryCallBack categoryCallBack) {
        for (int i = 0; i < tabCategoryList.size(); i++) {
            TextView textView = getView(activity,
                    tabCategoryList.get(i).getName(),
                    tabCategoryList.get(i).isTopies()
            );

            categoryContainer.addView(textView);
        }
        // Children already in the container are counted too, so click listeners and the selection
        // cover them as well as the new tabs.
        if (categoryContainer.getChildCount() != 0) {
            categoryContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < categoryContainer.getChildCount(); i++) {
                // Captures the index for the anonymous listener, which needs an effectively final
                // value.
                final int finalI = i;
                categoryContainer.getChildAt(i).setOnClickListener(new View.OnClickListener
                        () {

                    @Override
                    public void onClick(View v) {
                        categoryCallBack.callBack(v, categoryContainer,categoryContainer.getChildAt(finalI).getTag());
                    }
                });
            }
            categoryContainer.getChildAt(0).setSelected(true);
        }
    }

    private static TextView getView(Activity activity, String tabName, boolean isTopies) {

        //计算布局参数 start
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Zero width plus weight 1 splits the row evenly: three tabs each get a third of the
        // width.
        layoutParams.weight = 1;
        layoutParams.width = 0;
        layoutParams.gravity = Gravity.CENTER;

        TextView textView = new TextView(activity);
        textView.setText(tabName);

        // A selector color list lets the text color follow the selected state set on the first
        // tab.
        textView.setTextColor(ContextCompat.getColorStateList(activity,
                R.color.information_font_color_selector));

        textView.setPadding(0, 10, 0, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setTag(isTopies);
        textView.setBackgroundResource(R.drawable.information_layout_button_left);

        return textView;
    }

}
