/*
 * Starts the app from SplashActivity and follows it into MainActivity, then checks the five bottom
 * tabs against StandInServer. The news list must fill, and the news dot must show while the stored
 * last-read time predates the server's news. Each tab click must show its fragment and hide the
 * previous one. After the stored time is moved to now, getInformationPrompt must report no news
 * and hide the dot. Finally, two back presses must finish the activity.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.SplashActivity;
import com.dalterel.ztc.fragment.ChanceFragment;
import com.dalterel.ztc.fragment.InformationFragment;
import com.dalterel.ztc.fragment.LiveNewFragment;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.fragment.QuotationTabFragment;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The launcher opens the five tabs with the news list, the tabs switch, the news dot, double back. */
@RunWith(RobolectricTestRunner.class)
public class StartTabsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @Test
    public void theStartShowsTheNewsListTheTabsSwitchAndTwoBacksLeave() throws Exception {
        // Last read long ago: the stand-in has news since then.
        CanClearCacheTool.setString(RuntimeEnvironment.getApplication(), Constant.InformationPrompt_TimeJson, "{\"system_time\":\"1000\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock by 1.6 s, so delayed work posted by the splash gets to
        // run before the next activity is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        final MainActivity main = Screens.next(MainActivity.class);

        // The news tab's list counts as filled once its adapter holds more than three items.
        assertTrue("the news tab's list fills", idleUntil(() -> filledList(main.getWindow().getDecorView()) != null));
        assertTrue(visible(main, InformationFragment.class));
        final View dot = main.findViewById(R.id.tv_information_prompt);
        // Because the stored last-read time is 1000, news on the server is newer than it, which is
        // the case that shows the dot.
        assertTrue("news since the last read show the dot", idleUntil(() -> dot.getVisibility() == View.VISIBLE));

        Screens.click(main, R.id.rb_tab_live);
        // Each switch waits for the new tab's fragment to be visible and, where checked, for the
        // old one to be hidden.
        assertTrue(idleUntil(() -> visible(main, LiveNewFragment.class) && !visible(main, InformationFragment.class)));
        Screens.click(main, R.id.rb_tab_quotation);
        assertTrue(idleUntil(() -> visible(main, QuotationTabFragment.class) && !visible(main, LiveNewFragment.class)));
        Screens.click(main, R.id.rb_tab_chance);
        assertTrue(idleUntil(() -> visible(main, ChanceFragment.class)));
        Screens.click(main, R.id.rl_tab_mine);
        assertTrue(idleUntil(() -> visible(main, MineFragment.class) && !visible(main, ChanceFragment.class)));
        Screens.click(main, R.id.rb_tab_information);
        assertTrue(idleUntil(() -> visible(main, InformationFragment.class) && !visible(main, MineFragment.class)));

        // All read now: the next check hides the dot.
        CanClearCacheTool.setString(main, Constant.InformationPrompt_TimeJson, "{\"system_time\":\"" + System.currentTimeMillis() + "\"}");
        final AtomicReference<Boolean> has = new AtomicReference<>();
        // The callback fills has with whether there is news; it stays null until the answer
        // arrives, which the next wait relies on.
        main.getInformationPrompt(has::set);
        assertTrue(idleUntil(() -> has.get() != null));
        assertFalse(has.get());
        // With no news, the same check that reported false has set the dot to GONE.
        assertEquals(View.GONE, dot.getVisibility());

        main.onBackPressed();
        assertFalse("one back keeps the app", main.isFinishing());
        // The second press comes right after the first, within a second, which is what makes it
        // leave.
        main.onBackPressed();
        assertTrue("a second back within a second leaves", main.isFinishing());
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Any visible fragment of the class counts, including a subclass instance.
            if (cls.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** The first shown list with more than three rows. */
    static RecyclerView filledList(View view) {
        // isShown is false when this view or any ancestor is hidden, so hidden tabs' lists are
        // skipped along with their whole subtree.
        if (!view.isShown()) {
            return null;
        }
        // The count comes from the adapter, not from laid-out children, so a list with 4 items
        // qualifies even before it draws any rows.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 3) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
