/*
 * Checks that two list adapters create and bind the right holder for each row. The bind() helper
 * calls onCreateViewHolder and onBindViewHolder directly, with no RecyclerView involved. One test
 * covers GGTLHBAdapter, which has a head view and rows parsed by Gson. The other covers a
 * MultiTypeAdapter with a local TypeFactory whose holders record what they were bound with.
 */
package com.dalterel.ztc.chance.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalterel.ztc.chance.bean.ShiDaChengJiaoBean;
import com.dalterel.ztc.chance.holder.ItemLhbHolder;
import com.dalterel.ztc.itemlist.MultiTypeAdapter;
import com.dalterel.ztc.itemlist.factory.TypeFactory;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.lister.ListTypeClickListener;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.itemlist.model.Visitable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule the lists rest on: each row gets the holder of its type and is bound with its own data.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeListTest {
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // Each call makes a fresh holder for the position's view type and binds it, as
        // RecyclerView does when it has no holder to reuse.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * The Stock Connect top list (a MyBaseAdapter): its panel heads the list and each stock row
     * below shows its own stock and its rank; a new list replaces the rows, an empty one hides all.
     */
    @Test
    public void myBaseAdapterPutsTheHeadAndTheStockRowsInTheirHolders() {
        TextView head = new TextView(RuntimeEnvironment.getApplication());
        GGTLHBAdapter adapter = new GGTLHBAdapter(head);
        Gson gson = new Gson();
        TypeToken<List<ShiDaChengJiaoBean.ListBean>> type = new TypeToken<List<ShiDaChengJiaoBean.ListBean>>() {
        };
        // Gson's lenient parsing accepts the unquoted keys and single quotes. The one-item list is
        // then replaced by the three-item list, so only A, B and C remain.
        adapter.replace(gson.<List<ShiDaChengJiaoBean.ListBean>>fromJson("[{SecuAbbr:'X',SecuCode:'00009'}]", type.getType()));
        adapter.replace(gson.<List<ShiDaChengJiaoBean.ListBean>>fromJson(
                "[{SecuAbbr:'A',SecuCode:'00001'},{SecuAbbr:'B',SecuCode:'00002'},{SecuAbbr:'C',SecuCode:'00003'}]", type.getType()));
        // Three stock rows plus the head give 4.
        assertEquals(4, adapter.getItemCount());

        // Position 0 holds the very head view that was passed to the constructor.
        assertSame(head, bind(adapter, 0).itemView);
        String[] names = {"A", "B", "C"};
        for (int i = 1; i <= 3; i++) {
            RecyclerView.ViewHolder holder = bind(adapter, i);
            assertTrue("row " + i, holder instanceof ItemLhbHolder);
            assertEquals(names[i - 1], ((ItemLhbHolder) holder).getTvSecuAbbr().getText().toString());
            // Ranks start at 1 and match the adapter position, because position 0 is the head:
            // position 1 shows rank "1".
            assertEquals(String.valueOf(i), ((ItemLhbHolder) holder).getTvRank().getText().toString());
        }

        // After an empty list the count is 0, so the head is gone too.
        adapter.replace(new ArrayList<ShiDaChengJiaoBean.ListBean>());
        assertEquals(0, adapter.getItemCount());
    }

    /**
     * The news list (a MultiTypeAdapter): the factory's type of each item picks the layout and the
     * holder, the holder is bound with that item, its position and its type, a page that is not a
     * refresh is appended, and a tap reports the item with its holder.
     */
    @Test
    public void multiTypeAdapterBindsEachItemToTheHolderOfItsType() {
        // Two platform layouts are used as the type ids, so each type also names the layout that
        // the adapter inflates for its holder.
        final int article = android.R.layout.simple_list_item_1;
        final int ad = android.R.layout.simple_list_item_2;
        MultiTypeAdapter<InformationListTypeBean> adapter = new MultiTypeAdapter<>(new TypeFactory() {
            @Override
            public int type(Visitable item) {
                // Only "guanggao_long" maps to the ad type; "wenzhang" and "zhuti" both map to the
                // article type.
                return "guanggao_long".equals(item.getItemType()) ? ad : article;
            }

            @Override
            public BaseViewHolder createViewHolder(int type, View view) {
                return type == ad ? new AdHolder(view) : new ArticleHolder(view);
            }
        });
        final List<Object> clicked = new ArrayList<>();
        adapter.setOnClickListener(new ListTypeClickListener<InformationListTypeBean>() {
            @Override
            public void onclick(InformationListTypeBean bean, BaseViewHolder holder) {
                clicked.add(bean);
                clicked.add(holder);
            }
        });
        List<InformationListTypeBean> page = new Gson().fromJson("[{list_type:'wenzhang'},{list_type:'guanggao_long'},"
                + "{list_type:'guanggao_long'},{list_type:'zhuti'}]", new TypeToken<List<InformationListTypeBean>>() {
        }.getType());
        // A refresh replaces the list, so after the two refreshes it holds items 0 and 1. The
        // non-refresh call appends items 2 and 3, giving all four in page order. The sublists
        // share page's elements, which lets assertSame compare against page.get(i).
        adapter.setData(true, page.subList(0, 1));
        adapter.setData(true, page.subList(0, 2));
        adapter.setData(false, page.subList(2, 4));
        assertEquals(4, adapter.getItemCount());

        Class<?>[] holders = {ArticleHolder.class, AdHolder.class, AdHolder.class, ArticleHolder.class};
        for (int i = 0; i < 4; i++) {
            // By list_type, the expected holders are article, ad, ad, article.
            RecordingHolder holder = (RecordingHolder) bind(adapter, i);
            assertSame(holders[i], holder.getClass());
            assertSame(page.get(i), holder.bound);
            assertEquals(i, holder.position);
            // listKey is read from the base holder after binding and must equal the item's own
            // type.
            assertEquals(page.get(i).getItemType(), holder.key);
            if (i == 2) {
                // A tap on the third row must pass its item and this exact holder to the listener,
                // in that order.
                holder.itemView.performClick();
                assertSame(page.get(2), clicked.get(0));
                assertSame(holder, clicked.get(1));
            }
        }
    }

    /**
     * The position is caught in the two-argument setUpView. The bean and listKey are caught in the
     * one-argument setUpView, which the test expects the base two-argument method to reach.
     */
    private static class RecordingHolder extends BaseViewHolder<InformationListTypeBean> {
        InformationListTypeBean bound;
        /**
         * -1 means the holder was never bound with a position.
         */
        int position = -1;
        String key;

        RecordingHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setUpView(InformationListTypeBean bean, int position) {
            this.position = position;
            super.setUpView(bean, position);
        }

        @Override
        public void setUpView(InformationListTypeBean bean) {
            bound = bean;
            key = listKey;
        }
    }

    /**
     * The empty subclasses exist only so that a holder's class shows which type the factory chose.
     */
    private static class ArticleHolder extends RecordingHolder {
        ArticleHolder(View itemView) {
            super(itemView);
        }
    }

    private static class AdHolder extends RecordingHolder {
        AdHolder(View itemView) {
            super(itemView);
        }
    }
}
