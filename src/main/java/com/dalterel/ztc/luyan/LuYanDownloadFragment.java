/*
 * Lazy fragment that only supplies the fragment_luyan_download layout; its data and lazy-load
 * hooks do nothing.
 */
package com.dalterel.ztc.luyan;

import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.LazyFragment;

public class LuYanDownloadFragment extends LazyFragment {
    @Override
    protected int setLayout() {
        return R.layout.fragment_luyan_download;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void lazyLoad() {

    }
}
