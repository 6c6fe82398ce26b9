/*
 * Drives SearchActivity against StandInServer: a tapped popular keyword finds its stock and joins
 * the search history, and a typed query's found index opens KChartActivity. Each step waits on the
 * looper through Screens before it asserts.
 */
package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A popular keyword searches the stocks and is kept in the history; a found index opens its quote. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aPopularKeywordFindsTheStockAndIsKeptInTheHistory() throws Exception {
        StandInServer.start();
        final SearchActivity search = Screens.start(SearchActivity.class);
        assertTrue("the popular keywords", Screens.shows(Screens.root(search), "港交所"));
        Screens.clickText(search, "腾讯");
        assertTrue("the stock found", Screens.shows(Screens.root(search), "腾讯控股"));

        Screens.click(search, R.id.img_edit);
        assertTrue(StandInServer.idleUntil(() -> search.findViewById(R.id.fl_cache).isShown()));
        // The keyword counts twice once the history is shown: once among the popular keywords and
        // once as a history entry.
        assertTrue("the history keeps the keyword", StandInServer.idleUntil(
                () -> Screens.texts(search).stream().filter("腾讯"::equals).count() == 2));

        Screens.type(search, R.id.search_content, "上证");
        ((EditText) search.findViewById(R.id.search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.tap(Screens.root(search), "上证指数");
        // next launches the KChartActivity that the tapped row started, and its title names the
        // index with its code.
        Screens.expect(Screens.root(Screens.next(KChartActivity.class)), "上证指数(000001.SH)");
    }
}
