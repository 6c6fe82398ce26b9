/*
 * Signs up a user, posts a comment under article 101 in DetailCommentActivity, likes it and
 * replies to it. The test then opens CommentActivity and checks that the comment sits below the
 * user's name. find() looks only at the list's laid-out rows and returns null when none holds the
 * text. row() calls find() and fails the test instead of returning null.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.StandInServer.idleUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.CommentActivity;
import com.dalterel.ztc.activity.DetailCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reader posts a comment under an article, likes it and replies to it. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void aPostedCommentIsLikedAndAnswered() throws Exception {
        StandInServer.start();
        Screens.newUser();
        final DetailCommentActivity comments = Screens.launch(DetailCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailCommentActivity.class)
                        .putExtra("contentId", "101").putExtra("title", "文章"));
        // The nanoTime suffix keeps the text different from any earlier comment on the server, so
        // the search matches only this one.
        String text = "评论" + System.nanoTime();
        Screens.type(comments, R.id.publish_content, text);
        Screens.click(comments, R.id.btn_publish);
        assertTrue("the list shows the comment", idleUntil(() -> find(comments, text) != null));

        final View row = row(comments, text);
        Screens.click(row.findViewById(R.id.ic_like));
        // The row is looked up again on each poll instead of reusing row, so a rebound or replaced
        // row view is still found. A new comment with one like reads "1".
        assertTrue(idleUntil(() -> "1".equals(((TextView) row(comments, text).findViewById(R.id.tv_likeCount)).getText().toString())));

        // iv_comment makes the next publish a reply to this comment, through the same input and
        // button.
        Screens.click(row(comments, text).findViewById(R.id.iv_comment));
        String reply = "回复" + System.nanoTime();
        Screens.type(comments, R.id.publish_content, reply);
        Screens.click(comments, R.id.btn_publish);
        assertTrue(idleUntil(() -> Screens.texts(comments).toString().contains(reply)));

        CommentActivity mine = Screens.start(CommentActivity.class);
        Screens.expect(Screens.root(mine), text);
        View said = Screens.find(Screens.root(mine), text);
        View mineRow = said;
        while (!(mineRow.getParent() instanceof RecyclerView)) {
            mineRow = (View) mineRow.getParent();
        }
        int[] at = new int[2], name = new int[2];
        said.getLocationInWindow(at);
        View by = mineRow.findViewById(R.id.tv_name);
        by.getLocationInWindow(name);
        // Window y positions: the comment's top must be at or below the bottom of the name view.
        assertTrue("my comment stands under my name, not squeezed beside it", at[1] >= name[1] + by.getHeight());
    }

    /** The shown row of the list that holds the comment's text. */
    private static View row(DetailCommentActivity comments, String text) {
        View row = find(comments, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        return row;
    }

    /** The shown row of the list that holds the comment's text, or null (the box above it may hold it too). */
    private static View find(DetailCommentActivity comments, String text) {
        // Only rows currently laid out are children, so a comment scrolled out of view is not
        // found.
        RecyclerView list = Screens.layOut((RecyclerView) comments.findViewById(R.id.recyclerView));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
