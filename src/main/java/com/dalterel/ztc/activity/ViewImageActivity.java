/*
 * Parses the imgJson extra into a list of URLs and pages through them with a ViewPager whose pages
 * are ImageItemController views. The position is shown as n/total under the pager. The adapter
 * returns each controller as the page key and finds the page's view through getRootView.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.controller.ImageItemController;
import com.dalterel.ztc.util.IntentConstant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看文章里的大图：extra imgJson 为 [{id:x1,url:w1},{id:x2,url:w2}]，左右滑动翻看，下方显示第几张。
 */
public class ViewImageActivity extends BaseFontActivity {

    /**
     * Filled once in onCreate before the adapter is set; the adapter and showIndex both read it.
     */
    private List<String> urls = new ArrayList<>();
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        try {
            JSONArray array = new JSONArray(getIntent().getStringExtra(IntentConstant.IMGJSON));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // An element may be an object, whose url is used (an empty string if it has none),
                // or a plain string. Example: [{id:1,url:a},b] gives a then b.
                urls.add(object == null ? array.optString(i) : object.optString("url"));
            }
        } catch (Exception e) {
            // A missing or malformed list shows nothing to page through.
        }
        // Set after parsing so that getCount sees the full list.
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The listener only fires on later page changes, so the first label is set here: 1/3 for
        // three images.
        showIndex(0);
        // A tap anywhere outside the pictures closes the viewer.
        findViewById(R.id.tv_index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showIndex(int position) {
        // position is zero-based, so page 0 of 3 reads 1/3; with no images the label is empty.
        tvIndex.setText(urls.isEmpty() ? "" : String.format("%s/%s", position + 1, urls.size()));
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the controller, not the view, so the check goes through the
            // controller's root view.
            return view == ((ImageItemController) object).getRootView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new controller, which loads its URL and is then added to the
            // container.
            ImageItemController controller = new ImageItemController(ViewImageActivity.this);
            controller.initData(urls.get(position));
            container.addView(controller.getRootView());
            return controller;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same root view that instantiateItem added.
            container.removeView(((ImageItemController) object).getRootView());
        }
    }
}
