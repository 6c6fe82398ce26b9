/*
 * Walks the chance tab of MainActivity on a tall 360x1600dp screen. The test enters edit mode,
 * adds one data item to the common data and saves it, then polls the server until the saved list
 * shows it. With edit mode closed, the same tap opens the item's list in HKDataCenterActivity. An
 * EventBus Jump event then switches the tab's page so a stock-picking entry can be opened in
 * SmartStockPickingActivity.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.root;
import static com.dalterel.ztc.jobs.Screens.settleUntil;
import static com.dalterel.ztc.jobs.Screens.expect;
import static com.dalterel.ztc.jobs.Screens.tap;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.SmartStockPickingActivity;
import com.dalterel.ztc.fragment.ChanceFragment;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chance tab's data centre, its common data edited and saved, and stock picking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChanceTabTest {

    @Test
    public void theCommonDataIsEditedSavedAndOpensItsList() throws Exception {
        StandInServer.start();
        final String token = Screens.newUser();
        MainActivity main = Screens.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.rb_tab_chance).performClick();
        expect(root(main), "窝轮成交");

        main.findViewById(R.id.tv_edit).performClick();
        // The mark counts as sitting on the icon when it is shown and the two overlap vertically:
        // the mark's top is above the icon's bottom and its bottom is below the icon's top.
        assertTrue("the add or remove mark on its icon's corner", settleUntil(() -> {
            android.view.View mark = main.findViewById(R.id.iv_edit), icon = ((android.view.View) mark.getParent()).findViewById(R.id.iv_circle_bigdata);
            return mark.isShown() && mark.getTop() < icon.getBottom() && mark.getBottom() > icon.getTop();
        }));
        // In edit mode this tap adds the item to the common data; nothing is saved until
        // tv_complete is clicked.
        tap(root(main), "窝轮成交");
        main.findViewById(R.id.tv_complete).performClick();
        // This polls the server until the first group of the saved nav list contains data_kccd.
        assertTrue("the stand-in keeps the new common data", settleUntil(() -> api("/bigdata/getnavlist.html", "access_token", token)
                .getJSONArray("data").getJSONObject(0).toString().contains("data_kccd")));

        // After tv_complete, edit mode is off, so the same text now opens the item's list instead
        // of editing it.
        tap(root(main), "窝轮成交");
        HKDataCenterActivity list = Screens.next(HKDataCenterActivity.class);
        expect(root(list), "腾讯控股");

        // This is posted on the default bus; the fragment's subscriber is expected to move to the
        // page whose list shows 低市盈率.
        EventBus.getDefault().post(new ChanceFragment.Jump(1));
        expect(root(main), "低市盈率");
        tap(root(main), "低市盈率");
        SmartStockPickingActivity picking = Screens.next(SmartStockPickingActivity.class);
        expect(root(picking), "汇丰控股");
        expect(root(picking), "现价/入选价");
    }
}
