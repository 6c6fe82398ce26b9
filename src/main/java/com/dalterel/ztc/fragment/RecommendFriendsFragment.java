/*
 * Displays a share title, digest and URL taken from the fragment arguments, and opens a share
 * panel when the share button is tapped. newInstance packs the three strings into the arguments,
 * and onCreateView reads them back into the three TextViews and the click handler. The
 * ShareController is created on the first tap and reused after that. onActivityResult passes
 * results to it only once it exists.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.controller.ShareController;

/**
 * 推荐给好友：显示推荐语和下载地址，点分享按钮弹出分享面板。
 */
public class RecommendFriendsFragment extends Fragment {

    private ShareController shareController;

    /**
     * The three keys used here must match the ones onCreateView reads.
     */
    public static RecommendFriendsFragment newInstance(String shareTitle, String shareDigest, String shareUrl) {
        Bundle args = new Bundle();
        args.putString("shareTitle", shareTitle);
        args.putString("shareDigest", shareDigest);
        args.putString("shareUrl", shareUrl);
        RecommendFriendsFragment fragment = new RecommendFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_friends, container, false);
        Bundle args = getArguments();
        // Without arguments all three values are null, so the TextViews show nothing and the share
        // panel gets nulls.
        final String title = args == null ? null : args.getString("shareTitle");
        final String digest = args == null ? null : args.getString("shareDigest");
        final String url = args == null ? null : args.getString("shareUrl");
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_digest)).setText(digest);
        ((TextView) view.findViewById(R.id.tv_url)).setText(url);
        view.findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on the first tap only, and the same controller is kept for later taps
                // and for onActivityResult.
                if (shareController == null) {
                    shareController = new ShareController(getActivity());
                }
                // Uses the values read when the view was created, not the arguments as they are
                // now.
                shareController.initData(title, digest, url);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any share tap are not passed on, because no controller exists
        // yet.
        if (shareController != null) {
            shareController.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }
}
