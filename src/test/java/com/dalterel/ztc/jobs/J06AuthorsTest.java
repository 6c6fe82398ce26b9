package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.AttentionActivity;
import com.dalterel.ztc.activity.AuthorListNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: a reader follows an author from the author's page and finds the author among the followed. */
@RunWith(RobolectricTestRunner.class)
public class J06AuthorsTest {

    @Test
    public void aFollowedAuthorShowsInMyFollows() throws Exception {
        StandInServer.start();
        Screens.newUser();
        AuthorListNewActivity author = Screens.launch(AuthorListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorListNewActivity.class).putExtra("create_user", "1"));
        assertTrue(Screens.shows(Screens.root(author), "林思远"));
        Screens.click(author, R.id.tv_followState);
        assertTrue(Screens.shows(Screens.root(author), author.getString(R.string.attentioned)));

        AttentionActivity follows = Screens.start(AttentionActivity.class);
        assertTrue(idleUntil(() -> Screens.texts(follows).contains("林思远")));
    }
}
