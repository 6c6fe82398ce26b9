/*
 * Keeps at most one RecyclerView row expanded. The adapter calls bind while binding each row, so
 * recycled holders show the stored state. It calls toggle on a click, which updates the stored
 * position and hides the previously open row if that row is on screen.
 */
package com.dalterel.ztc.widget.anim;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 行的展开/收起: 同一时间只展开一行 (KeepOneH).
 */
public class ExpandableViewHoldersUtil {

    public interface Expandable {
        View getExpandView();
    }

    public static class KeepOneH<VH extends RecyclerView.ViewHolder & Expandable> {
        /**
         * Adapter position of the open row; -1 means no row is open.
         */
        private int opened = -1;

        /** 绑定时按位置恢复展开状态 */
        public void bind(VH holder, int pos) {
            holder.getExpandView().setVisibility(pos == opened ? View.VISIBLE : View.GONE);
        }

        /** 点击: 展开这一行并收起之前展开的行; 再点一次收起 */
        @SuppressWarnings("unchecked")
        public void toggle(VH holder) {
            int position = holder.getAdapterPosition();
            // A holder that is being removed, or has not been laid out yet, has no position, so
            // the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (opened == position) {
                opened = -1;
                holder.getExpandView().setVisibility(View.GONE);
                return;
            }
            int previous = opened;
            opened = position;
            // findViewHolderForAdapterPosition returns null for a row that is off screen, and the
            // instanceof test then skips it. bind hides that row when it is bound again.
            if (previous != -1 && holder.itemView.getParent() instanceof RecyclerView) {
                RecyclerView.ViewHolder old = ((RecyclerView) holder.itemView.getParent())
                        .findViewHolderForAdapterPosition(previous);
                if (old instanceof Expandable) {
                    ((Expandable) old).getExpandView().setVisibility(View.GONE);
                }
            }
            holder.getExpandView().setVisibility(View.VISIBLE);
        }
    }
}
