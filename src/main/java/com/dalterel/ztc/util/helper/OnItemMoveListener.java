/*
 * Callback taking the source and target positions while a dragged item moves.
 */
package com.dalterel.ztc.util.helper;

/**
 * 监听拖拽状态
 */
public interface OnItemMoveListener {

    void onItemMove(int fromPosition, int toPosition);
}
