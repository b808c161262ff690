/*
 * Drives the main screen's navigation drawer, bottom menu and pager, the unit choice in the drawer
 * header, the rate and feedback dialogs, and the links the drawer opens. Each test starts from a
 * freshly set-up main screen and the drawer header, which holds the unit buttons and entries the
 * tests click. Started intents are read back from the activity's shadow one at a time, and dialogs
 * through the latest one Robolectric recorded, so each check follows the action that caused it.
 * One test also closes the screen and checks that nothing is left scheduled on the main looper.
 */
package com.lanvatro.speedtest.internet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanvatro.speedtest.internet.AppTest;
import com.lanvatro.speedtest.internet.R;
import com.lanvatro.speedtest.internet.rating.BaseRatingBar;
import com.lanvatro.speedtest.internet.utils.AppPreferences;
import com.lanvatro.speedtest.internet.utils.Constant;
import com.lanvatro.speedtest.internet.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainScreenTest extends AppTest {
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private View header;

    @Before
    public void openMainScreen() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // The unit buttons and drawer entries are in the header view at index 0, not in the
        // navigation menu.
        header = ((NavigationView) main.findViewById(R.id.navView)).getHeaderView(0);
        AppTest.run(300);
    }

    /**
     * Gives the resource id a header view's background drawable came from, so highlighting can be
     * compared by resource.
     */
    private int background(int id) {
        return shadowOf(header.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theBottomMenuSwitchesTheFourPagesAndFollowsThem() {
        Toolbar toolbar = main.findViewById(R.id.tb);
        assertEquals(main.getString(R.string.text_home), toolbar.getTitle().toString());
        // The navigation button has no id of its own, so every image button in the toolbar is
        // clicked to open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides in as the screen is drawn, which Robolectric does not do by itself.
        View screen = main.getWindow().getDecorView();
        // Drawing into an offscreen bitmap the size of the decor view drives the drawer's slide;
        // 40 frames with 50 ms of running between them give it about two seconds.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            screen.draw(canvas);
            AppTest.run(50);
        }
        assertTrue(((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(main.findViewById(R.id.navView)));

        BottomNavigationView menu = main.findViewById(R.id.bnv_menu_main);
        ViewPager2 pages = main.findViewById(R.id.vp2);
        // The items are listed in the pager's page order, indexes 0 to 3.
        int[] items = {R.id.mn_test, R.id.mn_test_international, R.id.mn_tools, R.id.mn_history};
        // The pager starts on page 0, so going from the last page to the first makes every
        // selection move the pager rather than land on a page that was already current.
        for (int page = 3; page >= 0; page--) {
            menu.setSelectedItemId(items[page]);
            AppTest.run(100);
            assertEquals(page, pages.getCurrentItem());
        }
        // Moving the pager directly must update the selected menu item too, so the link works both
        // ways.
        pages.setCurrentItem(2, false);
        AppTest.run(100);
        assertEquals(R.id.mn_tools, menu.getSelectedItemId());
    }

    @Test
    public void aClosedMainScreenLeavesNothingRunning() {
        screen.pause().stop().destroy();
        // After destroy, 4000 ms of running lets pending delayed work run out; Robolectric reports
        // a next scheduled time of ZERO when the main looper has nothing left.
        AppTest.run(4000);
        // Nothing of the closed screen, such as the start button's pulse, is still scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theUnitChoiceIsStoredAndHighlighted() {
        // Mbps is highlighted by default.
        assertEquals(R.drawable.shape_bg_unit, background(R.id.tv_mbps));
        header.findViewById(R.id.tv_mbs).performClick();
        // The default passed in is Mbps, so reading MBS proves that the click wrote the choice
        // under the unit key.
        assertEquals(Constant.MBS, AppPreferences.getInstance(main).getString(Constant.TYPE_UNIT, Constant.MBPS));
        assertEquals(R.drawable.shape_bg_unit, background(R.id.tv_mbs));
        // The highlight moves rather than adds, so only the picked unit keeps the unit background.
        assertEquals(R.drawable.shape_bg_unit_null, background(R.id.tv_mbps));
    }

    private Dialog openRateDialog() {
        header.findViewById(R.id.cl_contain_mn_reviews).performClick();
        AppTest.run(100);
        return ShadowDialog.getLatestDialog();
    }

    /** Touches the star of the given number (1 to 5) on the dialog's bar. */
    private static void rate(Dialog dialog, int stars) {
        BaseRatingBar bar = dialog.findViewById(R.id.rb_rate);
        // Stars are the bar's children in order, so star n is child n-1; for example, rate(dialog,
        // 3) taps child 2.
        View star = ((ViewGroup) bar).getChildAt(stars - 1);
        // The tap lands three quarters of the way across the star, inside its bounds, so it counts
        // for that star.
        AppTest.tap(bar, star.getLeft() + star.getWidth() * 0.75f);
    }

    @Test
    public void theRateDialogTextsAndPictureFollowTheStars() {
        Dialog dialog = openRateDialog();
        View root = dialog.findViewById(R.id.rb_rate).getRootView();
        // Before any rating, the first description is shown.
        assertEquals(main.getString(R.string.rate_us_description_1), text(root, R.id.tv_1));
        rate(dialog, 3);
        // Three stars count as a low rating: the low-rate title, the rate-now button, the
        // three-star picture and a visible feedback field.
        assertEquals(main.getString(R.string.text_title_low_rate), text(root, R.id.tv_1));
        assertEquals(main.getString(R.string.text_rate_now), text(root, R.id.tv_rate));
        assertEquals(R.drawable.ic_3star, shadowOf(((android.widget.ImageView) root.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, root.findViewById(R.id.et).getVisibility());
        rate(dialog, 5);
        // Five stars count as a high rating: the feedback field is hidden and the button says
        // continue.
        assertEquals(main.getString(R.string.text_title_high_rate), text(root, R.id.tv_1));
        assertEquals(main.getString(R.string.text_continue), text(root, R.id.tv_rate));
        assertEquals(View.GONE, root.findViewById(R.id.et).getVisibility());
        // A second tap on the fifth star clears the rating, which brings back the first texts.
        rate(dialog, 5);
        assertEquals(main.getString(R.string.rate_us_description_1), text(root, R.id.tv_1));
        // With the rating cleared, the view with id lav is visible again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.lav).getVisibility());
    }

    @Test
    public void theRateButtonActsPerRating() {
        Dialog dialog = openRateDialog();
        // With no rating yet, the rate button only shows the need-feedback toast and keeps the
        // dialog open.
        dialog.findViewById(R.id.tv_rate).performClick();
        assertEquals(main.getString(R.string.text_need_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A low rating with typed text sends that text by email and closes the dialog.
        rate(dialog, 2);
        ((EditText) dialog.findViewById(R.id.et)).setText("Too slow at night");
        dialog.findViewById(R.id.tv_rate).performClick();
        // The started intent is a chooser whose EXTRA_INTENT holds the email intent; the checks
        // read that inner intent.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The typed text ends the email body, so anything the screen adds comes before it.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("Too slow at night"));
        assertTrue(!dialog.isShowing());

        // The first dialog was closed, so this rating starts on a fresh dialog.
        Dialog again = openRateDialog();
        rate(again, 5);
        again.findViewById(R.id.tv_rate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // A high rating opens the app's store page, built from the store link constant followed by
        // this package name, and also shows a toast.
        assertEquals(Constant.LINK_GOOGLE_PLAY + main.getPackageName(), store.getDataString());
        assertEquals(main.getString(R.string.text_rate_google_play), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawerLinksOpenTheirIntents() {
        // Feedback uses the same field and button ids as the rate dialog.
        header.findViewById(R.id.cl_contain_mn_feedback).performClick();
        AppTest.run(100);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.et)).setText("More servers please");
        feedback.findViewById(R.id.tv_rate).performClick();
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("More servers please"));

        header.findViewById(R.id.cl_contain_mn_privacy).performClick();
        // Privacy starts a view intent, add-app starts a link that begins with the store search
        // constant, and share goes through a chooser wrapping a send intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        header.findViewById(R.id.cl_contain_mn_add_app).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith(Constant.LINK_SEARCH_GOOGLE_PLAY));
        header.findViewById(R.id.cl_contain_mn_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
