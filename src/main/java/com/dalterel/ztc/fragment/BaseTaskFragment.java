/*
 * Base for fragments that load lazily on first display and then refresh on a timer while visible.
 * Visibility arrives through setUserVisibleHint and onHiddenChanged, which call onVisible or
 * onInvisible; onResume, onPause and setLoaded call startTask or removeTask. startTask chooses
 * between two mechanisms: a one-time TIMER_FLAG message that makes the handler start a
 * TimerManager, and a delayed onAutoRefreshTask that refreshes once and then sends the same
 * message. Either runs only when isOrdinary returns false and a subclass overrides startTimer or
 * isVisibleAutoRefresh.
 */
package com.dalterel.ztc.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_AH;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_Index_Global;
import com.dalterel.ztc.fragment.quotation.TabQuotationFragment_Plate;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.TimerManager;

import java.lang.ref.WeakReference;

public abstract class BaseTaskFragment extends Fragment implements TimerManager.TimingListener {

    protected boolean isPrepared = false;
    private boolean isLoaded = false;
    protected boolean isVisible = false;
    protected BasePresenter presenter;
    protected String childClassName;

    /**
     * Message code passed from startTask and onAutoRefreshTask to MyHandler.
     */
    private static final int TIMER_FLAG = 1193046;
    /**
     * The handler holds this fragment only weakly, so queued messages do not keep it alive.
     */
    private Handler handler = new MyHandler(this);
    private TimerManager manager;

    /**
     * Subclasses call this when loading finishes; requestSuccess runs only for a successful load,
     * before startTask.
     */
    protected void setLoaded(boolean isLoad) {
        this.isLoaded = isLoad;
        if (isLoad) {
            requestSuccess();
        }
        // isFirst is raised around startTask so it is odd only inside setLoaded: the first call
        // makes it 1, startTask sends the first timer message, then it becomes 2; a second call
        // sees 3, then 4.
        isFirst++ ;
        startTask();
        isFirst++ ;
    }

    protected void requestSuccess() {
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * 界面可见性变化，可见调用onVisible()
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the runtime subclass name for logs and isOrdinary; until this runs
        // childClassName is null, and isOrdinary then treats the fragment as ordinary.
        childClassName = getClass().getSimpleName();
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();

        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Activity中界面切换,执行该方法
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("LazyFragment", "onHiddenChanged（）： " + childClassName + "--------hidden：" + hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * The first visibility triggers lazyLoad; once a subclass has called setLoaded(true), later
     * visibility restarts the tasks instead.
     */
    protected void onVisible() {

        //判断界面是否没有加载
        if (!isLoaded()) {
            Log.d("LazyFragment", "界面可见：" + childClassName);
            lazyLoad();
        } else {
            //界面已经加载，开启定时器
            startTask();
        }
    }


    /**
     * 界面切换时
     */
    protected void onInvisible() {
        Log.d("LazyFragment", "界面不可见：" + childClassName);
        // Stops the timer, any pending refresh and any presenter request while hidden.
        removeTask();
    }

    /**
     * 在这里实现Fragment数据的缓加载.
     */
    public abstract void lazyLoad();

    protected abstract void initData();


    @Override
    public void onResume() {
        super.onResume();
        Log.d("LazyFragment", "onResume()： " + childClassName);
        // Safe to repeat with onVisible, because isStartTask and isLazyTask stop a second start
        // until removeTask resets them.
        startTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("LazyFragment", "onPause()： " + childClassName);
        removeTask();
    }

    /**
     * 是否开启定时器
     */

    public boolean startTimer() {
        // Hook enabling the TimerManager refresh; off by default.
        return false;
    }


    /**
     * Hook enabling the one-shot delayed refresh on visibility; off by default.
     */
    public boolean isVisibleAutoRefresh() {
        return false;
    }


    /**
     * 处于请求数据的有效期时开启定时器
     */
    private void isStartTimer() {
        // isStartTask stops a second TimerManager start until removeTask clears it; the manager is
        // created once and reused.
        if (isLoaded() && startTimer() && TimeUtil.isSpecifyPeriod()
                && !isStartTask && isVisible) {
            isStartTask = true;
            Log.d("TaskFragment", "开启定时器----------:" + childClassName);
            if (manager == null)
                manager = new TimerManager(this);
            manager.startAutoRefresh();
            return;
        }
    }

    /**
     * isStartTask is true while the TimerManager runs and isLazyTask once onAutoRefreshTask is
     * posted; only removeTask resets both.
     */
    private boolean isStartTask = false;
    private boolean isLazyTask = false;
    private int isFirst = 0;

    /**
     * 开启界面可见刷新任务
     */
    private Runnable onAutoRefreshTask = new Runnable() {
        @Override
        public void run() {
            Log.d("LOG_TOOL", "isVisibleAutoRefresh()----------onRefreshTask...............:" + childClassName);
            // isAHandADR picks which refresh hook runs.
            if (isAHandADR()) {
                onRefreshAH();
            } else {
                onRefresh();
            }
            // Drops any queued copy of this runnable, then inside the period hands over to the
            // TimerManager; outside it nothing more is scheduled, since isLazyTask stays true
            // until removeTask.
            handler.removeCallbacks(onAutoRefreshTask);
            if (TimeUtil.isSpecifyPeriod()) {
                Message message = new Message();
                message.what = TIMER_FLAG;
                handler.sendMessage(message);
            }
        }
    };

    protected void onRefreshAH() {
    }

    protected boolean isAHandADR() {
        return false;
    }

    public void startTask() {
        // A pending color change is applied once, before the isOrdinary check, so ordinary
        // fragments also receive it.
        if (isLoaded() && isVisible && isQuotationColorChange) {
            quotationColorChangeNotify();
            isQuotationColorChange = false;
        }

        if (isOrdinary()) return;

        // Fires only during the first setLoaded, when isFirst is 1.
        if (isLoaded() && startTimer() && TimeUtil.isSpecifyPeriod() && !isStartTask && isVisible && isFirst == 1) {
            Log.d("TaskFragment", "第一次发送消息：" + childClassName);
            Message message = new Message();
            message.what = TIMER_FLAG;
            handler.sendMessage(message);
        }

        // Skipped when isFirst is 1 so one call does not start both mechanisms; removing callbacks
        // first keeps at most one refresh pending.
        if (isLoaded() && isVisibleAutoRefresh() && isVisible && !isLazyTask && isFirst != 1) {
            handler.removeCallbacks(onAutoRefreshTask);
            Log.d("TaskFragment", "界面可见时刷新任务开启----------:" + childClassName);
            handler.postDelayed(onAutoRefreshTask, setAutoRefreshTime());
            isLazyTask = true;
        }


    }

    /**
     * Delay in milliseconds before onAutoRefreshTask runs, 1.2 seconds by default.
     */
    public int setAutoRefreshTime() {
        return 1200;
    }

    public void removeTask() {
        // Ordinary fragments have no timers, so only the progress bar is hidden.
        if (isOrdinary()) {
            if (presenter != null) {
                presenter.hideProgressBar();
            }
            return;
        }
        Log.d("LazyFragment", "removeTask-------界面可见时的刷新任务----------:" + childClassName);
        isStartTask = false;
        isLazyTask = false;
        if (manager != null) {
            manager.stopTurning();
        }
        handler.removeCallbacks(onAutoRefreshTask);
        if (presenter != null) {
            Log.d("LazyFragment", "取消网络请求任务----------:" + childClassName);
            presenter.cancelRequest();
        }
    }

    private boolean isOrdinary() {
        // Returns false only when the member level equals 0x11111 and the class is the AH, Plate
        // or Index_Global quotation fragment; any other level or class name returns true.
        if (BaseApplication.getInstance().getMemberLevel() == 0x11111) {
            if (TabQuotationFragment_AH.class.getSimpleName().equals(childClassName)) {
                return false;
            } else if (TabQuotationFragment_Plate.class.getSimpleName().equals(childClassName)) {
                return false;
            } else return !TabQuotationFragment_Index_Global.class.getSimpleName().equals(childClassName);
        }
        return true;
    }

    /**
     * TimingListener callback, also called by onAutoRefreshTask; by default it only logs.
     */
    @Override
    public void onRefresh() {
        Log.d("LazyFragment", "manager -------------- onAutoRefreshTask----------:" + childClassName);
    }

    public void topRefresh() {
    }

    private static class MyHandler extends Handler {
        private final WeakReference<BaseTaskFragment> mFragmentReference;

        MyHandler(BaseTaskFragment fragment) {
            mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMER_FLAG) {
                BaseTaskFragment fragment = mFragmentReference.get();
                // If the fragment has already been collected, the message is ignored.
                if (fragment != null) {
                    fragment.isStartTimer();
                }
            }
        }
    }

    public void showProgressBar() {
    }

    /**
     * Set by setQuotationColorChange and cleared by startTask once the notification has run.
     */
    private boolean isQuotationColorChange = false;

    public void setQuotationColorChange(boolean quotationColorChange) {
        isQuotationColorChange = quotationColorChange;
    }

    protected void quotationColorChangeNotify() {

    }

    public void stickTop() {

    }
}
