/*
 * Robolectric tests for the flash news screens. Each test starts StandInServer and reads the
 * expected content through Screens.api, then opens MainActivity's live tab, or hosts PostFragment
 * and LiveFragment in a bare FragmentActivity. The checks are shown text, the font-size popup's
 * slider drawn into a bitmap, and the macro log's layout under its tabs.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.fragment.LiveFragment;
import com.dalterel.ztc.fragment.PostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flash tab opens on the list of all flash news, newest first; its macro log draws the day's indicators. */
@RunWith(RobolectricTestRunner.class)
public class FlashTest {

    @Test
    public void theFlashTabShowsTheNewestFlash() throws Exception {
        StandInServer.start();
        // The whole data object as one string, so any shown text found inside it counts as coming
        // from the newest page.
        final String newest = Screens.api("/content/getimmediatelylist.html", "type", "all", "page", "1")
                .getJSONObject("data").toString();
        final MainActivity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.rb_tab_live);
        assertTrue(idleUntil(() -> {
            for (String t : Screens.texts(main)) {
                // Texts of eight characters or fewer are skipped, so short labels that happen to
                // occur in the JSON do not count.
                if (t.length() > 8 && newest.contains(t)) {
                    return true;
                }
            }
            return false;
        }));
        assertEquals("a type tab's title on one line", 1, Screens.find(Screens.root(main), "会议").getLineCount());
        MarketListsTest.tapOn(main.findViewById(R.id.tv_showSet));
        // tv_showSet opens a PopupWindow, and the app's latest popup is where the slider is looked
        // for.
        View slider = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fontSizeView);
        Screens.settleUntil(() -> slider.getWidth() > 0);
        // The bitmap is 40 pixels wider than the slider, so anything drawn past its right edge
        // lands in that strip.
        Bitmap drawn = Bitmap.createBitmap(slider.getWidth() + 40, slider.getHeight(), Bitmap.Config.ARGB_8888);
        slider.draw(new Canvas(drawn));
        // The strip is compared with a freshly created ARGB_8888 bitmap, which is fully
        // transparent, so any pixel drawn there fails the test.
        assertTrue("超大 ends inside the slider", Bitmap.createBitmap(drawn, slider.getWidth(), 0, 40, slider.getHeight())
                .sameAs(Bitmap.createBitmap(40, slider.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theMacroLogDrawsTheDaysIndicatorsOnItsTimeline() throws Exception {
        StandInServer.start();
        // The first indicator's name from the macro endpoint is what the log must show.
        String first = Screens.api("/discovery/discoverycedcalinddata.html").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("IndicatorName");
        MainActivity main = Screens.start(MainActivity.class);
        Screens.click(main, R.id.rb_tab_live);
        Screens.clickText(main, main.getString(R.string.log));
        // The log tab comes first, then its 宏观 button, matching the order in which the screens
        // open.
        Screens.click(main, R.id.btn_hongguan);
        Screens.expect(Screens.root(main), first);
        assertTrue("the figures' captions", Screens.shows(Screens.root(main), main.getString(R.string.PreviousValue)));
        int[] tab = new int[2], list = new int[2];
        View hongguan = main.findViewById(R.id.btn_hongguan);
        hongguan.getLocationInWindow(tab);
        ((View) hongguan.getParent().getParent().getParent()).findViewById(R.id.fl_container).getLocationInWindow(list);
        // In window coordinates, the list's top must equal the button's bottom, so there is no gap
        // and no overlap.
        assertEquals("the days start right under the 公司/宏观 tabs", tab[1] + hongguan.getHeight(), list[1]);
        View decor = Screens.root(main);
        // There is no assertion here; the test fails only if drawing the whole window throws.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void thePostAndLiveListsShowTheFlashWhenHosted() throws Exception {
        StandInServer.start();
        // The first item of the first group on page 1 is the text both lists must show.
        String newest = Screens.api("/content/getimmediatelylist.html", "page", "1").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("content");
        for (Fragment page : new Fragment[]{new PostFragment(), new LiveFragment()}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment at once, so its views exist before the expect.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            Screens.expect(Screens.root(host), newest);
            View said = Screens.find(Screens.root(host), newest);
            // The flash text and tv_live_time share a parent, and the text must be more than twice
            // the time's width.
            assertTrue("the flash's text takes the row, its time only its width",
                    said.getWidth() > 2 * ((View) said.getParent()).findViewById(R.id.tv_live_time).getWidth());
        }
    }
}
