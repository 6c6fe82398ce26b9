/*
 * Search screen. While the box is empty, a history and popular-keyword fragment covers the result
 * pages. A search saves the keyword, hides that fragment and asks the current page to load. All
 * five result pages live in a ViewPager and are kept alive, so refresh, onRefresh and onLoadMore
 * can reach them by index. The pages and the cache fragment call back into this activity to read
 * the keyword and to change the category.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.bean.InterfaceAPI;
import com.dalterel.ztc.fragment.SearchAuthorFragment;
import com.dalterel.ztc.fragment.SearchCacheFragment;
import com.dalterel.ztc.fragment.SearchColumnFragment;
import com.dalterel.ztc.fragment.SearchInformationFragment;
import com.dalterel.ztc.fragment.SearchStockFragment;
import com.dalterel.ztc.fragment.SearchTopicFragment;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入框为空时显示最近搜索和热门搜索；输入关键字后按类别（股票、资讯、作者、专栏、专题）分页显示结果。
 * 每一页的 fragment 通过 getSearchContent 取关键字。
 */
public class SearchActivity extends BaseFontActivity {

    private EditText searchContent;
    private ImageView imgEdit;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View llResult;

    /**
     * Page indexes into fragments, matching the order in which onCreate adds the pages.
     */
    private static final int STOCK = 0;
    private static final int COLUMN = 3;

    private List<Fragment> fragments = new ArrayList<>();
    private SearchCacheFragment cacheFragment;

    /**
     * Typing alone never starts a search; emptying the box, by hand or with the clear icon,
     * switches back to the history view.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The clear icon is shown only while the box holds text.
            imgEdit.setVisibility(editable.length() == 0 ? View.GONE : View.VISIBLE);
            // An empty box shows the history and popular keywords again.
            if (TextUtils.isEmpty(getSearchContent())) {
                showCache(true);
            }
        }
    };

    /**
     * Searches on the keyboard's search action or on a hardware search key, and only with a
     * non-blank keyword. The event is null for soft-keyboard actions, hence the check. Returning
     * false lets the editor's default handling run.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
                if (!TextUtils.isEmpty(getSearchContent())) {
                    search();
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchContent = (EditText) findViewById(R.id.search_content);
        imgEdit = (ImageView) findViewById(R.id.img_edit);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        llResult = findViewById(R.id.ll_result);
        imgEdit.setOnClickListener(clickListener);
        findViewById(R.id.cancel).setOnClickListener(clickListener);
        // The keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        fragments.add(SearchStockFragment.newInstance(InterfaceAPI.Search.Stock));
        fragments.add(SearchInformationFragment.newInstance(InterfaceAPI.Search.Information));
        fragments.add(SearchAuthorFragment.newInstance(InterfaceAPI.Search.Author));
        fragments.add(SearchColumnFragment.newInstance());
        fragments.add(SearchTopicFragment.newInstance(InterfaceAPI.Search.Topics));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.search_stock));
        titles.add(getString(R.string.news));
        titles.add(getString(R.string.search_author));
        titles.add(getString(R.string.column));
        titles.add(getString(R.string.topics));
        // The off-screen limit equals the page count, so the pager never destroys a page's view;
        // refresh depends on those views when it checks getView.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A page shown later searches by itself with the keyword in the box (its lazyLoad).
        tabLayout.setupWithViewPager(viewPager);
        // 全部专栏的搜索按钮进来时先停在专栏页
        if (getIntent().getBooleanExtra("isAllColumn", false)) {
            // COLUMN is the index of the column page.
            viewPager.setCurrentItem(COLUMN);
        }

        // The cache fragment sits in its own container outside the pager. Its commit runs later,
        // which is why showCache checks isAdded and the fragment's view before touching it.
        cacheFragment = new SearchCacheFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_cache, cacheFragment).commit();
        // Marks the fragment as visible to the user, as a pager does for its current page.
        cacheFragment.setUserVisibleHint(true);

        searchContent.addTextChangedListener(textWatcher);
        searchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchContent.setOnEditorActionListener(editorActionListener);
        // Starts in history mode. The cache fragment's view may not exist yet at this point, and
        // then its data is not refreshed by this call.
        showCache(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the login screen: resend the stock collect toggle that was waiting for it.
        ((SearchStockFragment) fragments.get(STOCK)).onRestart();
    }

    /**
     * Cancel hides the keyboard before closing. The clear icon empties the box, and the text
     * watcher then switches back to history.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel:
                    KeyboardUtils.hideSystemKeyBoard(SearchActivity.this, searchContent);
                    finish();
                    break;
                case R.id.img_edit:
                    searchContent.getText().clear();
                    break;
            }
        }
    };

    /**
     * The history data is refreshed only when the view is being shown and the fragment's view
     * exists.
     */
    private void showCache(boolean show) {
        findViewById(R.id.fl_cache).setVisibility(show ? View.VISIBLE : View.GONE);
        // Kept laid out under the history, so that the pages exist when the first search comes.
        llResult.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (show && cacheFragment.isAdded() && cacheFragment.getView() != null) {
            cacheFragment.showCacheData();
        }
    }

    /**
     * Keeps the keyword in the history and searches the page now shown.
     */
    private void search() {
        // The keyword is saved to the history before the result pages are shown and loaded.
        KeyboardUtils.hideSystemKeyBoard(this, searchContent);
        cacheFragment.saveCache(getSearchContent());
        showCache(false);
        refresh();
    }

    /**
     * Trimmed, so a keyword made only of spaces counts as empty everywhere it is checked.
     */
    public String getSearchContent() {
        return searchContent.getText().toString().trim();
    }

    public EditText getSearchContentEditText() {
        return searchContent;
    }

    /**
     * A keyword chosen from the history or the popular list is put in the box and searched.
     */
    public void setSearchContentText(String keyWord) {
        // Setting the text also runs the text watcher; the cursor is then placed at the end of the
        // keyword.
        searchContent.setText(keyWord);
        searchContent.setSelection(searchContent.getText().length());
        if (!TextUtils.isEmpty(getSearchContent())) {
            search();
        }
    }

    /**
     * The category is the index of the page now shown, 0 to 4 in the order the pages were added.
     */
    public int getCurrentCategory() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentCategory(int category) {
        viewPager.setCurrentItem(category);
    }

    /**
     * Searches the current page again with the keyword in the box.
     */
    public void refresh() {
        // Does nothing for a blank keyword or for a page whose view is not created yet. The stock
        // page runs its own search, list pages reload through lazyLoad, and any other page type is
        // ignored.
        Fragment fragment = fragments.get(getCurrentCategory());
        if (TextUtils.isEmpty(getSearchContent()) || fragment.getView() == null) {
            return;
        }
        if (fragment instanceof SearchStockFragment) {
            ((SearchStockFragment) fragment).searchReal();
        } else if (fragment instanceof ListFragment) {
            ((ListFragment) fragment).lazyLoad();
        }
    }

    /**
     * Pull-to-refresh is forwarded only when the current page is a list page.
     */
    public void onRefresh() {
        Fragment fragment = fragments.get(getCurrentCategory());
        if (fragment instanceof ListFragment) {
            ((ListFragment) fragment).onRefresh();
        }
    }

    /**
     * Load-more is likewise forwarded only to a current page that is a list page.
     */
    public void onLoadMore() {
        Fragment fragment = fragments.get(getCurrentCategory());
        if (fragment instanceof ListFragment) {
            ((ListFragment) fragment).onLoadMore();
        }
    }
}
