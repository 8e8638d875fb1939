/*
 * Supplies the rows of the navigation drawer list from a list of DrawerMenuItem. Each row shows
 * the item's icon and text, and row views handed back by the list are reused instead of inflated
 * again.
 */
package com.telvedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class DrawerMenuAdapter extends BaseAdapter {

    List<DrawerMenuItem> mItems;
    Context mContext;

    public DrawerMenuAdapter(Context context_, List<DrawerMenuItem> items_) {
        this.mItems = items_;
        this.mContext = context_;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever items are added to or removed
        // from the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A new row is inflated only when the list has no recycled view to offer; it is inflated
        // without a parent.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.drawer_item, null);
        }

        ImageView icon = (ImageView) v.findViewById(R.id.img_drawer_menu_item_icon);
        TextView text = (TextView) v.findViewById(R.id.tv_drawer_menu_item_text);

        // Both views are set on every call, because a recycled row still shows the item it held
        // before.
        DrawerMenuItem currentItem = mItems.get(position);
        icon.setImageResource(currentItem.getIcon());
        text.setText(currentItem.getText());

        return v;
    }
}
