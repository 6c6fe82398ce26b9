package com.dalterel.ztc.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.DetailCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: a reader posts a comment under an article and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class J04CommentsTest {

    @Test
    public void aPostedCommentShowsInTheList() throws Exception {
        StandInServer.start();
        NewsScreens.newUser();
        DetailCommentActivity comments = NewsScreens.launch(DetailCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailCommentActivity.class)
                        .putExtra("contentId", "101").putExtra("title", "文章"));
        String text = "评论" + System.nanoTime();
        NewsScreens.type(comments, R.id.publish_content, text);
        NewsScreens.click(comments, R.id.btn_publish);
        assertTrue(NewsScreens.shows(comments, text));
    }
}
