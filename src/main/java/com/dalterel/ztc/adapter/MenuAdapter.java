/*
 * Supplies menu rows to an AdapterView, each with a name and icon from MenuItemBean and a divider
 * under every row except the last. Views are reused through convertView, with an ItemHolder stored
 * as its tag.
 */
package com.dalterel.ztc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.MenuItemBean;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<MenuItemBean> list;
    public MenuAdapter(LayoutInflater inflater, ArrayList<MenuItemBean> list) {
        this.inflater = inflater;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated row runs the view lookups; a recycled row reuses the holder in
        // its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu, parent, false);
            ItemHolder holder = new ItemHolder();
            holder.itemName =  (TextView) convertView.findViewById(R.id.tv_itemname);
            holder.itemIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.underline = convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        }
        ItemHolder holder = (ItemHolder) convertView.getTag();
        MenuItemBean item = list.get(position);
        holder.itemName.setText(item.getItemName());
        holder.itemIcon.setImageResource(item.getItemIconRes());
        // The divider is hidden only on the last row. Visibility is set both ways because a
        // recycled view keeps its old visibility.
        if(list.size()-1==position){
            holder.underline.setVisibility(View.GONE);
        }else{
            holder.underline.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ItemHolder {
        TextView itemName;
        ImageView itemIcon;
        View underline;
    }

}
