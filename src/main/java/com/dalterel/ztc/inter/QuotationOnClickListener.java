/*
 * Holds four nested callback interfaces for quotation screens, and has no members of its own: view
 * more by sort and position, a no-argument Index call, removal of a stock bean, and viewing a
 * typed item.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.StockListBean;

public class QuotationOnClickListener {

    public interface ViewMore {
        void viewMore(int sort, int position);//查看更多所有板块
    }

    public interface Index {
        void Index();
    }


    public interface DeleteOptional {
        void deleteOptional(StockListBean stockListBean);//删除自选股
    }

    public interface ViewItem<T> {
        void viewItem(T listBean);
    }

}
