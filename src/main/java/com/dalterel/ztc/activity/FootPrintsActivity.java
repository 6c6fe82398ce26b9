/*
 * Lists articles the user has viewed, grouped under week headings. initData attaches an inner
 * adapter and a title decoration to the recycler view, then asks the presenter to load. success
 * flattens each week group's articles into one list and builds a parallel list holding one heading
 * entry per article. Each entry carries that group's week description and the list is handed to
 * the decoration. Tapping an item opens the article's content URL in a detail activity.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.FootPrintBean;
import com.dalterel.ztc.divideitem.TitleItemBean;
import com.dalterel.ztc.divideitem.TitleItemDecoration;
import com.dalterel.ztc.holder.ItemFooterprintHolder;
import com.dalterel.ztc.inter.AdapterClickListener;
import com.dalterel.ztc.presenter.FootPrintPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹
 */
public class FootPrintsActivity extends WhiteListStatusActivity<FootPrintBean> implements AdapterClickListener<FootPrintBean.ListBeanX.ListBean> {


    private MyBaseAdapter<FootPrintBean.ListBeanX.ListBean, ItemFooterprintHolder> adapter;
    /**
     * Flattened article list, rebuilt on every successful load; the adapter binds rows from this
     * list by position.
     */
    private List<FootPrintBean.ListBeanX.ListBean> mList = new ArrayList<>();
    private TitleItemDecoration titleItemDecoration;
    /**
     * Kept the same length and order as mList: entry i holds the week heading for article i.
     */
    private List<TitleItemBean> mTitleBeanList = new ArrayList<>();

    @Override
    protected int setScrollLayout() {
        return R.layout.activity_footprints;
    }


    @Override
    protected void initData() {
        mTvTitleName.setText(getString(R.string.footprints));
        mRecyclerView.setAdapter(adapter = new InformationAdapter());
        adapter.setItemListener(this);
        titleItemDecoration = new TitleItemDecoration(this);
        mRecyclerView.addItemDecoration(titleItemDecoration);
        // Loading starts only after the adapter and decoration are attached, so success always
        // finds both in place.
        presenter.loadData();
    }

    @Override
    protected void initPresenter() {
        presenter = new FootPrintPresenter(this);
    }


    @Override
    public void success(FootPrintBean footPrintBean) {

        // A null response or null group list returns early and leaves the shown items unchanged.
        if (footPrintBean==null || footPrintBean.getList() == null) return;
        List<FootPrintBean.ListBeanX> footList = footPrintBean.getList();
            mList.clear();
            mTitleBeanList.clear();
            // Example: group A with 2 articles and group B with 3 gives 5 articles in mList and
            // headings A, A, B, B, B.
            for (int i = 0; i < footList.size(); i++) {
                mList.addAll(footList.get(i).getList());
                String tab = footList.get(i).getCreate_time_week_desc();
                for (int j = 0; j < footList.get(i).getList().size(); j++) {
                    TitleItemBean titleItemBean = new TitleItemBean(tab);
                    mTitleBeanList.add(titleItemBean);
                }

            }

            // The decoration gets the headings before the adapter receives the rows; isRefresh
            // picks replacing the rows or appending them.
            titleItemDecoration.setData(isRefresh, mTitleBeanList);
            if (isRefresh) {
                adapter.replace(mList);
            } else {
                adapter.add(mList);
            }
    }

    @Override
    public void item(FootPrintBean.ListBeanX.ListBean listBean) {
        startActivity(new Intent(this, InformationDetailActivity.class)
                .putExtra("article_url", listBean.getAppcontent_url()));
    }


    public class InformationAdapter extends MyBaseAdapter<FootPrintBean.ListBeanX.ListBean, ItemFooterprintHolder> {

    @Override
    public ItemFooterprintHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        return new ItemFooterprintHolder(LayoutInflater.from(mContext).inflate(R.layout.item_footerprint, parent, false));
    }

    @Override
    public void onBindMyViewHolder(ItemFooterprintHolder holder, int position) {
        // Reads the activity's mList rather than the adapter's own data, so it relies on the two
        // staying aligned.
        FootPrintBean.ListBeanX.ListBean listBean = mList.get(position);
        holder.getTvTitle().setText(listBean.getTitle());

        // Author names are joined with no separator; the text stays empty when the author list is
        // null.
        String author = "";
        if (listBean.getAuthor_list() != null) {
            for (FootPrintBean.ListBeanX.ListBean.AuthorListBean bean : listBean.getAuthor_list()) {
                author += bean.getAuthor();
            }
        }

        holder.getTvArticleTimeAuthor().setText(getString(R.string.articleTimeAuthorDesc, author, listBean.getCreate_time_desc()));
        // The article image is loaded only when the app's picture-loading setting is on; otherwise
        // the default image is shown.
        if (BaseApplication.getInstance().isLoadPic()){
            Glide.with(mContext).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(holder.getIvTitleImage());
        }else {
            holder.getIvTitleImage().setImageResource(R.mipmap.ic_default);
        }
    }

}
}
