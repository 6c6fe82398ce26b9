/*
 * Sets item spacing by adapter position. Every item gets a dip_7dp right offset. The top offset is
 * dip_5dp for the first spanCount positions and dip_7dp for all later ones.
 */
package com.dalterel.ztc.itemdicator;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.R;

public class PlateDecoration extends RecyclerView.ItemDecoration {
    /**
     * Count of leading adapter positions that get the smaller dip_5dp top offset.
     */
    private int spanCount;

    public PlateDecoration(int spanCount) {
        this.spanCount=spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        Log.d("TopicDecoration", "getItemOffsets()position:" + parent.getChildAdapterPosition(view));
        int spaceHead= (int) parent.getContext().getResources().getDimension(R.dimen.dip_5dp);
        int spaceFoot= (int) parent.getContext().getResources().getDimension(R.dimen.dip_7dp);
        int position = parent.getChildAdapterPosition(view);
        outRect.right=spaceFoot;
        // Example with spanCount 3: positions 0 to 2 get top dip_5dp and position 3 gets top
        // dip_7dp.
        if(position>=spanCount){
            outRect.top=spaceFoot;
        }else{
            outRect.top=spaceHead;
        }
    }
}
