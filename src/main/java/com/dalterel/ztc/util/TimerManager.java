/*
 * Calls TimingListener.onRefresh repeatedly at a fixed interval on the Handler's thread until
 * stopped. startAutoRefresh schedules the first call one interval later, and each run reposts
 * itself, so the chain lasts until stopTurning removes it.
 */
package com.dalterel.ztc.util;

import android.os.Handler;
import android.util.Log;

/**
 * 定时器管理类
 */
public class TimerManager {

    private TimingListener listener;
    /**
     * Interval in ms, 8 seconds by default. A change through setRefreshTime applies from the next
     * scheduling.
     */
    private long autoTurningTime = 8000;
    private boolean turning;


    public TimerManager(TimingListener listener) {
        this.listener = listener;
    }

    /**
     * 设置定时刷新时间
     * @param autoTurningTime
     * @return
     */
    public TimerManager setRefreshTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /**
     * Created on the constructing thread's Looper, so that thread must have one, and onRefresh
     * runs there.
     */
    private Handler timeHandler = new Handler();

    private Runnable adSwitchTask = new Runnable() {

        @Override
        public void run() {
            if (listener != null) {
                listener.onRefresh();
            }
            timeHandler.postDelayed(adSwitchTask, autoTurningTime);
        }
    };

    /**
     * 开启定时刷新
     */
    public TimerManager startAutoRefresh() {
        Log.d("LazyFragment", "定时器开启--------startAutoRefresh" );
        // Removing the pending run first keeps only one chain alive when start is called twice.
        if (turning) {
            stopTurning();
        }
        turning=true;
        timeHandler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        Log.d("LazyFragment", "定时器移除--------stopTurning" );
        timeHandler.removeCallbacks(adSwitchTask);
    }

    public interface TimingListener {
        void onRefresh();
    }
}
