/*
 * Shows one author's column: a header with the author's avatar, name, introduction and article
 * count, above a list of that author's articles. setTitle reads the author id from the launching
 * intent. initData sets the header margins, attaches the list adapter and asks the presenter to
 * load that id. success fills the header from the first article and either replaces or extends the
 * list. Tapping an article opens the detail screen and closes this one.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.InformationTabAdapter;
import com.dalterel.ztc.bean.AuthorListBean;
import com.dalterel.ztc.bean.InformationTabInItemBean;
import com.dalterel.ztc.common.AuthorPresenter;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.inter.InformationTabClickListener;
import com.dalterel.ztc.widget.CircleImageView;

public class AuthorListActivity extends HaoRecyclerListActivity<AuthorListBean> implements InformationTabClickListener<InformationTabInItemBean> {

    private CircleImageView avatarView;
    private TextView tv_authorName;
    private TextView tv_author_articl_number;
    private TextView tv_author_introduce;
    private RequestManager manager;
    private String create_user;
    private InformationTabAdapter adapter;

    @Override
    protected String setTitle() {
        // Read here rather than in initData; initData passes this field to presenter.loadData, and
        // it is null when the intent has no such extra.
        create_user = getIntent().getStringExtra("create_user");
        return getString(R.string.author_Column);
    }

    @Override
    protected View setHeaderView() {
        // The header's views are kept in fields so success can fill them once data arrives.
        View headerView = View.inflate(this, R.layout.layout_author_header, null);
        avatarView = (CircleImageView) headerView.findViewById(R.id.iv_author_avatar);
        tv_authorName = (TextView) headerView.findViewById(R.id.tv_authorName);
        tv_author_articl_number = (TextView) headerView.findViewById(R.id.tv_author_articl_number);
        tv_author_introduce = (TextView) headerView.findViewById(R.id.tv_author_introduce);
        return headerView;
    }

    @Override
    protected void initData() {
        super.initData();
        //头部修改外边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerViewContainer.getLayoutParams();
        layoutParams.topMargin = getInFromDimens(R.dimen.dip_5dp);
        layoutParams.bottomMargin = getInFromDimens(R.dimen.dip_5dp);
        headerViewContainer.setLayoutParams(layoutParams);

        // The activity itself is the click listener, so row taps come back to onclick and topic
        // below.
        adapter = new InformationTabAdapter(this);
        mRecyclerView.setAdapter(adapter); //设置适配器

        adapter.setOnClickListener(this);
        presenter.loadData(create_user);
        manager = Glide.with(this);
    }

    private int getInFromDimens(int iv_headerview_container) {
        return getResources().getDimensionPixelSize(iv_headerview_container);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new AuthorPresenter(this);
    }

    @Override
    public void success(AuthorListBean informationTabItemBean) {
        // A null response or a null list stops here, leaving both the header and the list
        // unchanged.
        if (informationTabItemBean == null || informationTabItemBean.getData().getList() == null) return;

        // The header is filled only when the list is non-empty, the first article has at least one
        // author and the header views exist; otherwise only the list below is updated.
        if (!informationTabItemBean.getData().getList().isEmpty() && informationTabItemBean.getData().getList().get(0).getAuthor() != null && avatarView != null && !informationTabItemBean.getData().getList().get(0).getAuthor().isEmpty()) {
            InformationTabInItemBean.AuthorBean authorBean = informationTabItemBean.getData().getList().get(0).getAuthor().get(0);
            // The avatar URL is loaded only if pictures may be loaded and the activity is not
            // destroyed; otherwise the default avatar is shown.
            if (isLoadPic() && !isDestroyed()){
                manager.load(authorBean.getAvatar())
                        .error(R.mipmap.ic_mine_avatar_default)
                        .placeholder(R.mipmap.ic_mine_avatar_default)
                        .dontAnimate()
                        .into(avatarView);
            }else {
                //给默认图片
                avatarView.setImageResource(R.mipmap.ic_mine_avatar_default);
            }

            tv_authorName.setText(authorBean.getAuthor());
            tv_author_introduce.setText(authorBean.getIntroduce());
            // The article-number label, the count from the response and the unit string are joined
            // with no separators.
            tv_author_articl_number.setText(String.format("%s%s%s", getString(R.string.author_ArticleNumber), informationTabItemBean.getData().getCount(), getString(R.string.pian)));
        }

        // isRefresh chooses between swapping the whole list and appending another page.
        if (isRefresh) {
            adapter.replace(informationTabItemBean.getData().getList());
        } else {
            adapter.add(informationTabItemBean.getData().getList());
        }
    }

    //加载图片
    private boolean isLoadPic() {
        // True unless isWifiEnable() is true while isWifi() is false: isWifiEnable true with
        // isWifi false gives false, and every other pair gives true.
        return !((BaseApplication) getApplicationContext()).isWifiEnable() || BaseApplication.getInstance().isWifi();
    }

    @Override
    public void onclick(InformationTabInItemBean inItemBean, RecyclerView.ViewHolder holder) {
        onclick(inItemBean);
    }

    public void onclick(InformationTabInItemBean listBean) {
        if (listBean != null) {
            startActivity(new Intent(this, InformationDetailActivity.class).putExtra("article_url", listBean.getAppcontent_url()));
            // This activity finishes after launching the detail screen, so Back skips it.
            finish();
        }
    }

    /**
     * Topic taps are ignored on this screen.
     */
    @Override
    public void topic(String special_id) {
    }

}
