/*
 * Works against the server under a freshly created user's token, which holds all the follow and
 * collect state. The first test follows author 1 from AuthorListNewActivity and a second author
 * straight through the API. It then checks that AttentionActivity lists the followed author and
 * lays out its row. It removes one author with a row's cancel text and the other in batch mode,
 * until the empty-state text shows. The second test toggles a topic's collect label in
 * TopicActivity both ways.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.AttentionActivity;
import com.dalterel.ztc.activity.AuthorListNewActivity;
import com.dalterel.ztc.activity.TopicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reader follows an author from the author's page and finds the author among the followed,
 * then unfollows one from its row and the rest in batch mode; a topic is collected and uncollected.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorsTest {

    @Test
    public void aFollowedAuthorShowsInMyFollows() throws Exception {
        StandInServer.start();
        String token = Screens.newUser();
        AuthorListNewActivity author = Screens.launch(AuthorListNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorListNewActivity.class).putExtra("create_user", "1"));
        assertTrue(Screens.shows(Screens.root(author), "林思远"));
        // Alpha 0 with a delta of 0 requires the title to be fully transparent while the header is
        // still expanded at launch.
        assertEquals("the toolbar's name shows only once the header collapses", 0f, author.findViewById(R.id.tv_title).getAlpha(), 0f);
        Screens.click(author, R.id.tv_followState);
        assertTrue(Screens.shows(Screens.root(author), author.getString(R.string.attentioned)));
        // A second follow is made through the API, so the list still holds another author for the
        // batch step after the first one is cancelled.
        Screens.api("/v1/author/op.html", "access_token", token, "aid", "2", "follow_type", "atten");

        AttentionActivity follows = Screens.start(AttentionActivity.class);
        assertTrue(idleUntil(() -> Screens.texts(follows).contains("林思远")));
        View name = Screens.find(Screens.root(follows), "林思远"), row = name;
        // This climbs from the name up to the RecyclerView's direct child, which is the whole row.
        // The name must sit inside such a row, or the cast fails once the parent chain leaves the
        // view tree.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        int[] at = new int[2], face = new int[2];
        name.getLocationInWindow(at);
        row.findViewById(R.id.iv_avatar).getLocationInWindow(face);
        // Window y positions: the name's top must lie above the avatar's bottom, so the name
        // cannot have been pushed below the avatar.
        assertTrue("the author's name stands beside the avatar", at[1] < face[1] + row.findViewById(R.id.iv_avatar).getHeight());
        final String none = follows.getString(R.string.noData_attention);
        // The empty-state text must be absent while any author is followed; it is expected back at
        // 226 once the last one is removed.
        assertFalse(Screens.texts(follows).contains(none));

        Screens.clickText(follows, follows.getString(R.string.attention_cancel));
        assertTrue(idleUntil(() -> !Screens.texts(follows).contains("林思远")));
        // tv_rightTitle switches on batch mode, where tapping a name selects its row and the
        // cancel text then removes the selection.
        Screens.click(follows, R.id.tv_rightTitle);
        Screens.tap(Screens.root(follows), "周晓岚");
        Screens.clickText(follows, follows.getString(R.string.attention_cancel));
        Screens.expect(Screens.root(follows), none);
        assertFalse(Screens.texts(follows).contains("周晓岚"));
    }

    @Test
    public void aTopicIsCollectedAndUncollectedByTapping() throws Exception {
        StandInServer.start();
        Screens.newUser();
        TopicActivity topic = Screens.launch(TopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topics", "1"));
        // Each click flips the label, and expect waits for the new text, so this sequence proves
        // both collecting and uncollecting.
        Screens.expect(Screens.root(topic), topic.getString(R.string.collection));
        Screens.clickText(topic, topic.getString(R.string.collection));
        Screens.expect(Screens.root(topic), topic.getString(R.string.collectioned));
        Screens.clickText(topic, topic.getString(R.string.collectioned));
        Screens.expect(Screens.root(topic), topic.getString(R.string.collection));
    }
}
