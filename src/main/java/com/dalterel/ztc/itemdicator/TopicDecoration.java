/*
 * Sets item spacing from the adapter position. Position 0 keeps the offsets super set. Odd
 * positions get dip_10dp left and top with dip_5dp right. Even positions swap left and right, and
 * bottom stays 0.
 */
package com.dalterel.ztc.itemdicator;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.R;

public class TopicDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Log.d("TopicDecoration", "getItemOffsets()position:" + parent.getChildAdapterPosition(view));
        int space= (int) parent.getContext().getResources().getDimension(R.dimen.dip_5dp);
        int topSpac= (int) parent.getContext().getResources().getDimension(R.dimen.dip_10dp);
        int position = parent.getChildAdapterPosition(view);
        // Returning here leaves the rect as super set it, which adds no spacing.
        if (position == 0||position==parent.getLayoutManager().getItemCount()+1) {
            return;
        }
        // Example: position 3 gives left dip_10dp, top dip_10dp, right dip_5dp. Position 4 gives
        // left dip_5dp and right dip_10dp.
        if(position%2==1){
            outRect.set(topSpac,topSpac,space,0);
        }else{
            outRect.set(space,topSpac,topSpac,0);
        }
    }
}
