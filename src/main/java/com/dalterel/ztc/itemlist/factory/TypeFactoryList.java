/*
 * Chooses a row layout for each feed item from its item-type string, then builds the holder that
 * matches that layout. type() returns a layout resource id that also serves as the view type, so
 * createViewHolder compares the incoming type against the same ids; any value it doesn't recognise
 * falls back to the article holder. Every list-row holder is given one position map that this
 * factory owns. The text switcher of each live-alert holder is collected, so startTurning and
 * stopTurning can start or stop auto-scroll on all of them together.
 */
package com.dalterel.ztc.itemlist.factory;

import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.holder.InformationTabItem5Holder;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemGuanggaoHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemGuanggaoLongHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemGuanggaoShortHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemListHolder;
import com.dalterel.ztc.itemlist.holder.ItemLive2alertsHolder;
import com.dalterel.ztc.itemlist.holder.ItemLuyanHolder;
import com.dalterel.ztc.itemlist.model.Visitable;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeFactoryList implements TypeFactory {

    /**
     * The view types are the layout resource ids themselves, so each value is distinct and names
     * the row's layout.
     */
    private final int TYPE_WENZHANG = R.layout.information_tab_item;        //文章和主题
    private final int TYPE_ZHUANTI = R.layout.information_tab_item5;        //专题
    private final int TYPE_GUANGGAO_NOTITLE = R.layout.information_tab_item_guanggao;       //广告无标题
    private final int TYPE_GUANGGAO_SHORT = R.layout.information_tab_item_guanggao_short;   //广告小
    private final int TYPE_GUANGGAO_LONG = R.layout.information_tab_item_guanggao_long;     //广告大
    private final int TYPE_LUYAN = R.layout.item_luyan;                                     //路演
    private final int TYPE_IMEDIATELY = R.layout.item_live2alerts;                          //要闻直播二次提醒


    /**
     * Four content_* item types share this type, and each holder built for it gets posMap.
     */
    private final int TYPE_LIST = R.layout.information_tab_item_list;        //(专题、会议、机会)

    /**
     * Switchers from every live-alert holder created so far; this class only adds entries, so the
     * list grows with each new holder of that type.
     */
    private List<VerticalTextViewSwitcher> switcherList;
    /**
     * One map handed to every list-row holder so they share it across rows; this class itself
     * never reads or writes it.
     */
    private Map<Object, Integer> posMap;

    public TypeFactoryList() {
        switcherList = new ArrayList<>();
        posMap = new HashMap<>();
    }

    /**
     * Starts auto-scroll on every switcher gathered by createViewHolder; with none gathered it
     * does nothing.
     */
    public void startTurning() {
        for (int i = 0; i < switcherList.size(); i++) {
            switcherList.get(i).startAutoScroll();
        }
    }

    /**
     * Counterpart to startTurning that stops every gathered switcher; it also does nothing on an
     * empty list.
     */
    public void stopTurning() {
        for (int i = 0; i < switcherList.size(); i++) {
            switcherList.get(i).stopAutoScroll();
        }
    }

    /**
     * Compares type against each layout id in turn; an unknown type, for example 0, gets an
     * article holder instead of failing.
     */
    @Override
    public BaseViewHolder createViewHolder(int type, View anView) {

        BaseViewHolder holder;
        if (TYPE_WENZHANG == type) {//文章
            holder = new InformationTabItemHolder(anView);

        } else if (TYPE_LIST == type) {//带列表
            // The value returned by setMap becomes the holder, so the shared posMap is attached as
            // the holder is built.
            holder = new InformationTabItemListHolder(anView).setMap(posMap);

        } else if (TYPE_GUANGGAO_NOTITLE == type) {//广告无标题
            holder = new InformationTabItemGuanggaoHolder(anView);

        } else if (TYPE_GUANGGAO_SHORT == type) {//广告小
            holder = new InformationTabItemGuanggaoShortHolder(anView);

        } else if (TYPE_GUANGGAO_LONG == type) {//广告大
            holder = new InformationTabItemGuanggaoLongHolder(anView);

        } else if (TYPE_ZHUANTI == type) {//专题
            holder = new InformationTabItem5Holder(anView);

        } else if (TYPE_LUYAN == type) {//路演
            holder = new ItemLuyanHolder(anView);

        } else if (TYPE_IMEDIATELY == type) {//要闻直播二次提醒
            holder = new ItemLive2alertsHolder(anView);
            // The switcher is recorded here so that startTurning and stopTurning can reach it
            // later.
            VerticalTextViewSwitcher switcher = ((ItemLive2alertsHolder) holder).getVTContent();
            switcherList.add(switcher);
        } else {
            // Fallback for any type that matches none of the layout ids.
            holder = new InformationTabItemHolder(anView);
        }
        return holder;
    }

    /**
     * Starts from the article layout, and a null, empty or unlisted item type keeps that default.
     * For example, "guanggao_activity" gives TYPE_GUANGGAO_LONG, while an unlisted string such as
     * "video" gives TYPE_WENZHANG.
     */
    @Override
    public int type(Visitable anVisitable) {
        int result = TYPE_WENZHANG;
        // TextUtils.isEmpty also returns true for null, so the switch below never receives null,
        // which a String switch would reject with a NullPointerException.
        if (!TextUtils.isEmpty(anVisitable.getItemType())) {
            switch (anVisitable.getItemType()) {

                case "zhuanti":
                    result = TYPE_ZHUANTI;

                    break;
                // "zhuti" shares the article layout, which is the same as the default.
                case "wenzhang":
                case "zhuti":
                    result = TYPE_WENZHANG;
                    break;

                // These four content kinds all map to one list layout.
                case "content_zhuanti":
                case "content_meeting":
                case "content_chance":
                case "content_chance_data":
                    result = TYPE_LIST;
                    break;

                case "guanggao_notitle":
                    result = TYPE_GUANGGAO_NOTITLE;
                    break;
                case "guanggao_short":
                    result = TYPE_GUANGGAO_SHORT;
                    break;

                // Three ad kinds share the long layout; the long holder then picks its label from
                // listKey, checking two of these names.
                case "guanggao_long":
                case "guanggao_activity":
                case "guanggao_spread":
                    result = TYPE_GUANGGAO_LONG;
                    break;

                case "luyan":
                    result = TYPE_LUYAN;
                    break;

                case "imediately":
                    result = TYPE_IMEDIATELY;
                    break;
            }
        }
        return result;

    }
}
