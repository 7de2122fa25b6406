/*
 * Robolectric tests that start main_2 through its whole lifecycle and check each ad placement
 * through the views, dialogs and flags that tabighat leaves behind. Each test starts in UTC with
 * main_2's static full-screen fields reset, because those statics outlive any one activity.
 * Switching to Asia/Tehran flips coding._isiran, and with it the Iranian ad paths and the Persian
 * text. launch writes any given lines as data.txt before starting. idle drains the main looper so
 * that events posted for later, such as download callbacks, have run before the asserts.
 */
package selbevex.faraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.faraj.Launch.idle;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The ad placements, each started from main_2 as the launcher starts it, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * With these seven data.txt lines the exit placement never loads, which
     * backWithNoExitBannerRunsExitApp relies on.
     */
    private static final String[] NO_UNITS = {"admob_baner", "admob_baner", "admob_baner", "admob_baner", "1", "", ""};

    @Before
    public void setUp() {
        // The default time zone is JVM-wide, so without this reset a test that moves to Tehran
        // would leak into the next one.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        main_2._nb_full = 0;
        main_2._show_full = false;
    }

    /** Launches main_2, with the shipped data.txt or, given lines, with those in the internal folder. */
    private static main_2 launch(String... data) throws Exception {
        // The file is written before the activity is built so main_2 reads it. With no lines
        // given, the app writes the shipped data.txt itself, as the first test checks.
        if (data.length > 0)
            Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.txt").toPath(), Arrays.asList(data));
        // setup() runs create, start and resume, so _activity_create has already run when this
        // returns.
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        idle();
        return activity;
    }

    private static View lastView(main_2 activity) {
        ViewGroup content = activity._activity.getObject();
        // The last child is the view added most recently, which after launch is the main banner.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static AlertDialog back(main_2 activity) {
        // dispatchKeyEvent reaches main_2.onKeyDown, which hands the key to tabighat's exit
        // placement.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void launchShowsTheMainBannerAndLoadsTheAds() throws Exception {
        main_2 activity = launch();
        assertTrue(new File(activity.getFilesDir(), "data.txt").exists());
        View banner = lastView(activity);
        assertEquals("AdMob YOUR_ADMOB_BANNER_ID", banner.getContentDescription());
        // The banner's bottom edge equals the content height, so it sits flush with the bottom of
        // the screen.
        assertEquals(activity._activity.getObject().getHeight(), banner.getBottom());
        assertTrue(activity._tabighat._iad_boolean);
        assertTrue(activity._tabighat._exit_boolean);
    }

    @Test
    public void showFullShowsTheInterstitialAndCountsItsClose() throws Exception {
        launch()._tabighat._show_full();
        assertFalse(main_2._show_full);
        idle();
        // The count went up after idle, that is once the close callback ran, not during _show_full
        // itself.
        assertEquals(2, main_2._nb_full);
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        // The statics are not reset within one test, so the counter carries on from 2 to 3 with
        // the Tehran yektanet data.
        launch("admob_baner", "yektanet", "admob_baner", "admob_baner", "1", "", "")._tabighat._show_full();
        idle();
        assertEquals(3, main_2._nb_full);
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonExits() throws Exception {
        AlertDialog dialog = back(launch());
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The exit button ends the process, which Robolectric records as a kill of the current
        // pid.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backWithNoExitBannerRunsExitApp() throws Exception {
        main_2 activity = launch(NO_UNITS);
        assertFalse(activity._tabighat._exit_boolean);
        back(activity);
        // With no exit ad loaded, back falls through to _exit_app, which finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showBaner2AddsTheSecondBanner() throws Exception {
        main_2 activity = launch();
        activity._tabighat._show_baner2();
        idle();
        assertEquals("AdMob YOUR_ADMOB_BANNER_ID", lastView(activity).getContentDescription());
        // Three children: the full-screen panel, the main banner and now the second banner.
        assertEquals(3, activity._activity.getObject().getChildCount());
    }

    @Test
    public void yektaBanerBigGrowsThePanel() throws Exception {
        main_2 activity = launch();
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(main_2.processBA, "");
        activity._activity.AddView(panel.getObject(), 0, 100, 200, 200);
        activity._tabighat._yekta_baner_big(panel);
        // The panel grows by 11 dp on each side: at density 1 the top goes from 100 to 89 and the
        // height from 200 to 222.
        assertEquals(100 - Common.DipToCurrent(11), panel.getTop());
        assertEquals(200 + Common.DipToCurrent(22), panel.getHeight());
        assertEquals(1, panel.getObject().getChildCount());
    }

    @Test
    public void onlyAHigherVersionOffersTheUpdate() throws Exception {
        // Version 2 in the fifth line is higher than the app's own, so the update dialog shows and
        // its button opens the store page.
        launch("admob_baner", "admob_baner", "admob_baner", "admob_baner", "2", "", "");
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=selbevex.faraj",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        int shown = ShadowDialog.getShownDialogs().size();
        // The Persian digit one normalises to 1, which is not higher, and "x" is not a number.
        // Neither shows a dialog, so the count stays the same.
        launch("admob_baner", "admob_baner", "admob_baner", "admob_baner", "\u06f1", "", "");
        launch("admob_baner", "admob_baner", "admob_baner", "admob_baner", "x", "", "");
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void loadedAdmobBannerHidesTheAdiveryBanner() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        main_2 activity = launch();
        // In Tehran both banners are made, but once the AdMob one loads, the Adivery banner is set
        // to GONE.
        assertEquals(View.GONE, activity._tabighat._banner.getObject().getVisibility());
        assertEquals(View.VISIBLE, lastView(activity).getVisibility());
    }

    @Test
    public void fa3enTurnsPersianAndArabicIndicDigitsIntoLatin() throws Exception {
        // The BA argument can be null because _fa3en never uses it.
        assertEquals("0123456789", coding._fa3en(null, "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9"));
        assertEquals("v0123456789", coding._fa3en(null, "v\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669"));
    }

    @Test
    public void exitButtonIsPersianInIran() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        // The expected text is the Persian label that the exit dialog uses in the Tehran zone.
        assertEquals("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647",
                back(launch()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
