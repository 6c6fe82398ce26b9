/*
 * Hosts one settings screen chosen by the "setType" intent extra. initData asks createFragment for
 * the matching fragment and adds it to fragment_container. createFragment also sets the toolbar
 * title and, for the font screen, a save action that reaches the fragment through
 * mContentFragment. An unknown type shows a toast and finishes with no fragment added.
 */
package com.dalterel.ztc.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.ChangeSetFragment;
import com.dalterel.ztc.fragment.FontSetFragment;
import com.dalterel.ztc.fragment.InformationPromptFragment;
import com.dalterel.ztc.fragment.PushSetFragment;
import com.dalterel.ztc.fragment.RecommendFriendsFragment;

public class SettingItemActivity extends BaseLayoutActivity {

    /**
     * Kept so the toolbar save action can reach the fragment. It stays null when setType matches
     * no case.
     */
    Fragment mContentFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_item;
    }

    @Override
    protected void initData() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = createFragment();
        // A null fragment means the type was unknown and finish() was already called, so nothing
        // is added.
        if (fragment != null) {
            fm.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * 创建fragment
     */
    private Fragment createFragment() {
        // Matching is exact and case-sensitive, so callers must pass one of the case labels below
        // verbatim.
        String setType = getIntent().getStringExtra("setType");
        switch (setType) {
            case "FontSet":
                // Only the font screen gets a right-hand save button, and it delegates to
                // saveFontSet.
                myToolBar.setTitleName(getString(R.string.font_set))
                        .setRightName(getString(R.string.save))
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveFontSet();
                            }
                        });
                mContentFragment = new FontSetFragment();
                break;
            case "ChangeSet":
                myToolBar.setTitleName(getString(R.string.show_set));
                mContentFragment = new ChangeSetFragment();
                break;
            case "pushSet":
                myToolBar.setTitleName(getString(R.string.push_set));
                mContentFragment = new PushSetFragment();
                break;
            case "informationSet":
                myToolBar.setTitleName(getString(R.string.information_prompt));
                mContentFragment = new InformationPromptFragment();
                break;
            case "recommended_friend":
                myToolBar.setTitleName(getString(R.string.recommended_friend));
                // Each share value is null if the caller did not supply that extra, and is handed
                // to the fragment as given.
                String shareTitle = getIntent().getStringExtra("shareTitle");
                String shareDigest = getIntent().getStringExtra("shareDigest");
                String shareUrl = getIntent().getStringExtra("shareUrl");
                mContentFragment = RecommendFriendsFragment.newInstance(shareTitle, shareDigest, shareUrl);
                break;
            default:
                // No fragment is assigned here, so initData receives null and skips the
                // transaction.
                Toast.makeText(mActivity, "当前点击无效", Toast.LENGTH_SHORT).show();
                finish();
        }
        return mContentFragment;
    }

    public void saveFontSet() {
        // instanceof is false for null, so saving is skipped unless the font fragment was created.
        if (mContentFragment instanceof FontSetFragment)
            ((FontSetFragment) mContentFragment).save();
    }

}
