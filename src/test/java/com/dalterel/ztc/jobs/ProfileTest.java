/*
 * Runs the profile screens under Robolectric against StandInServer, with each test starting logged
 * in. The main test has three parts. First it writes a small red PNG, hands its path to
 * GalleryFinal.pick and taps through the avatar picker. It then waits for the server's user record
 * to get an avatar and for the avatar view to show red at its centre. Next it changes the nickname
 * on its own screen and checks both the profile row and the server record, then fills in the
 * more-details page and saves it. The second test checks that a nickname of only spaces is kept
 * from the server.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.next;
import static com.dalterel.ztc.jobs.Screens.text;
import static com.dalterel.ztc.jobs.Screens.type;
import static com.dalterel.ztc.jobs.Screens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MorePersonalInformationActivity;
import com.dalterel.ztc.activity.PersonalInformationActivity;
import com.dalterel.ztc.activity.UpdateNickNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.GalleryFinal;

/** The profile: a new avatar from the photo picker, the nickname and the more-details page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins with the server started and a session for
        // the account Screens.newAccount makes from "first1".
        StandInServer.start();
        Screens.logIn(Screens.newAccount("first1"), "first1");
    }

    @Test
    public void theUserChangesTheAvatarTheNicknameAndTheDetails() throws Exception {
        // Granted before the picker is opened, so the avatar flow runs with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        final PersonalInformationActivity info = Screens.start(PersonalInformationActivity.class);
        // An empty nickname row means the profile has not loaded yet, so nothing is tapped until
        // it has text.
        assertTrue(StandInServer.idleUntil(() -> text(info, R.id.tv_nickname).length() > 0));

        // An 8 by 8 bitmap filled with Color.RED is written to a temporary PNG; PNG is lossless,
        // so the pixel read back later can match Color.RED exactly.
        File photo = File.createTempFile("photo", ".png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Called before the avatar row is tapped, so the pick that the gallery button starts has
        // this file to return.
        GalleryFinal.pick(photo.getPath());
        click(info, R.id.avatar_rl);
        View gallery = ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery);
        // A width of zero would mean the dialog's buttons were never laid out, and the tap below
        // would hit nothing.
        assertTrue("the picker's buttons show", gallery.getWidth() > 0);
        MarketListsTest.tapOn(gallery);
        // The upload is judged by the server's copy of the user, not by the screen: it passes once
        // that record has a non-empty avatar.
        assertTrue("the avatar is uploaded", StandInServer.idleUntil(() -> user().getString("avatar").length() > 0));
        final View avatar = info.findViewById(R.id.avatar_civ);
        // Draws the avatar view into a bitmap of its own size and samples the centre pixel, which
        // is red only if the picked photo is what the view now shows.
        assertTrue("the profile shows the photo picked", Screens.settleUntil(() -> {
            Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
            avatar.draw(new Canvas(shown));
            return shown.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2) == Color.RED;
        }));

        Screens.clickText(info, text(info, R.id.tv_nickname));   // the nickname shown, in its row
        UpdateNickNameActivity nickname = next(UpdateNickNameActivity.class);
        type(nickname, R.id.et_nickname, "新昵称");
        click(nickname, R.id.btn_save);
        // The profile screen stays open under the nickname screen, so its row is polled until it
        // shows the saved name.
        assertTrue(StandInServer.idleUntil(() -> "新昵称".equals(text(info, R.id.tv_nickname))));
        assertEquals("新昵称", user().getString("nickname"));

        click(info, R.id.more_msg_rl);
        MorePersonalInformationActivity more = next(MorePersonalInformationActivity.class);
        // the stand-in's details have come (a new user has no sex set) and are not to overwrite what is typed
        Screens.settle();
        assertEquals("", text(more, R.id.tv_sex));
        assertEquals("", text(more, R.id.et_industry));
        // Each value view must sit directly inside its clickable row (six for the sex, birthday
        // for the birthday), so a tap on the row is a tap on that field.
        assertSame("the sex in its row", more.findViewById(R.id.six), more.findViewById(R.id.tv_sex).getParent());
        assertSame("the birthday in its row", more.findViewById(R.id.birthday), more.findViewById(R.id.tv_birthday).getParent());
        click(more, R.id.six);
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Waits until both sex choices in the dialog's list are laid out before the first one is
        // measured.
        Screens.settleUntil(() -> choices.getChildCount() == 2);
        TextView male = (TextView) choices.getChildAt(0);
        // getTotalPaddingLeft and getTotalPaddingRight include any compound drawable such as the
        // tick, so what is left of the width is the room for the text. That room must be at least
        // the measured width of "男".
        assertTrue("男 shows beside its tick", male.getWidth() - male.getTotalPaddingLeft() - male.getTotalPaddingRight() >= male.getPaint().measureText("男"));
        type(more, R.id.et_actualName, "张三");
        type(more, R.id.et_industry, "金融");
        // The save control is tv_right_name; the page counts as saved once it is finishing and the
        // server's record holds the typed name and industry.
        click(more, R.id.tv_right_name);
        assertTrue(StandInServer.idleUntil(more::isFinishing));
        assertEquals("张三", user().getString("real_name"));
        assertEquals("金融", user().getString("industry"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        // Opens the nickname screen directly and records the server's nickname, so an unchanged
        // value afterwards shows nothing was sent.
        UpdateNickNameActivity nickname = Screens.start(UpdateNickNameActivity.class);
        String before = user().getString("nickname");
        type(nickname, R.id.et_nickname, "  ");
        click(nickname, R.id.btn_save);
        Screens.settle();
        // A screen that is still open means the save was refused rather than completed.
        assertFalse(nickname.isFinishing());
        assertEquals(before, user().getString("nickname"));
    }
}
