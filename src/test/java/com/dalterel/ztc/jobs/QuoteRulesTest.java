package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.activity.SearchActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths that the quote jobs (J7-J13) rest on. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRulesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    /** A search that finds nothing says so instead of leaving the list empty. */
    @Test
    public void aSearchWithNoMatchSaysNothingWasFound() throws Exception {
        final SearchActivity2 search = Screens.start(SearchActivity2.class);
        type(search, R.id.search_content, "zzqq");
        final TextView none = (TextView) search.findViewById(R.id.tv_noData);
        assertTrue(StandInServer.idleUntil(() -> none.getVisibility() == View.VISIBLE));
        assertEquals(search.getString(R.string.search_nodata_stock), none.getText().toString());
    }

    /** An index the server does not know: its error takes the title's place and the spinner stops. */
    @Test
    public void anUnknownIndexShowsTheServersErrorInTheTitle() throws Exception {
        final KIndexActivity index = Screens.launch(KIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KIndexActivity.class).putExtra("secucode", "NOSUCH"));
        final TextView title = (TextView) index.findViewById(R.id.tv_title_name);
        assertTrue(StandInServer.idleUntil(() -> title.getText().toString().contains("NOSUCH")));
        assertEquals(View.GONE, index.findViewById(R.id.progressBar).getVisibility());
    }
}
