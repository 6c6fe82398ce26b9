/*
 * Stand-in for the com.example.refreshlib library (LoadMoreListener), which no registry serves.
 * The same listener as the app's own com.dalterel.ztc.widget.haorefresh.LoadMoreListener.
 */
package com.example.refreshlib.haorefresh;

public interface LoadMoreListener extends com.dalterel.ztc.widget.haorefresh.LoadMoreListener {
}
