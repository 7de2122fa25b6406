/*
 * A runnable single test that hosts the whole app under Robolectric and prints what a user would
 * see. It launches main_2, prints its view tree, presses back, prints and clicks the exit dialog
 * if one shows, and reports whether the process was killed. It can then deliver a push, print its
 * notification and tap it through activ. idle and waitFor are shared with the other tests: they
 * drive the main looper by hand, since anything posted to it runs only when it is idled.
 */
package selbevex.faraj;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import cdn.CdnServer;
import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: hosts the app in Robolectric as a phone would (mvn -B -q test -Dtest=Launch).
 * -Ddata=FILE puts that data.txt in the internal folder, -Dtz=ZONE sets the time zone, and
 * -Dpush=FILE (key=value lines) with -Dcdn=DIR delivers that push with DIR served as the CDN.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without -Dtz the zone is UTC, which takes the non-Iranian paths.
        TimeZone.setDefault(TimeZone.getTimeZone(System.getProperty("tz", "UTC")));
        // Files.copy without REPLACE_EXISTING throws if a data.txt is already in the folder.
        if (System.getProperty("data") != null)
            Files.copy(new File(System.getProperty("data")).toPath(), new File(app.getFilesDir(), "data.txt").toPath());
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        idle();
        System.out.println("Screen:");
        print(activity.getWindow().getDecorView(), "  ");
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog may be absent or already closed, for example when no exit ad loaded and back
        // ran _exit_app instead.
        if (dialog != null && dialog.isShowing()) {
            Button exit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            System.out.println("Back: dialog with button \"" + exit.getText() + "\":");
            print(dialog.getWindow().getDecorView(), "  ");
            exit.performClick();
            idle();
        }
        System.out.println("Exit: " + (ShadowProcess.wasKilled(android.os.Process.myPid()) ? "the app exited" : "none"));
        if (System.getProperty("push") != null) push(app);
    }

    private static void push(Application app) throws Exception {
        // Cleared so the receiver starts without a process BA left from the launch above.
        firebasemessaging.processBA = null;
        CdnServer.start(new File(System.getProperty("cdn")));
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (String line : Files.readAllLines(new File(System.getProperty("push")).toPath()))
            if (line.contains("=")) intent.putExtra(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        app.sendBroadcast(intent);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted only after background image downloads finish, so the looper
        // is polled instead of idled once.
        waitFor(() -> nm.getActiveNotifications().length > 0);
        int id = nm.getActiveNotifications()[0].getId();
        Notification n = nm.getActiveNotifications()[0].getNotification();
        System.out.println("Notification " + id + ": title \"" + n.extras.getString(Notification.EXTRA_TITLE)
                + "\", text \"" + n.extras.getString(Notification.EXTRA_TEXT) + "\", style "
                + n.extras.getString(Notification.EXTRA_TEMPLATE) + ", large icon " + size(n.getLargeIcon())
                + ", small icon " + size(n.getSmallIcon()));
        // Robolectric records the activity that the PendingIntent starts but does not create it,
        // so activ is built by hand from the recorded intent.
        n.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        activ opened = Robolectric.buildActivity(activ.class, tap).setup().get();
        System.out.println("Tap opened " + shadowOf(opened).getNextStartedActivity());
    }

    static String size(Icon icon) {
        // Both icons of the notifications built here wrap bitmaps, so their sizes are read from
        // those.
        return icon.getBitmap().getWidth() + "x" + icon.getBitmap().getHeight();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop ends when the condition holds or after 10 s. It does not fail on timeout, which
        // leaves that to the caller's asserts. The sleep gives background download threads time to
        // finish.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(10);
        }
    }

    private static void print(View v, String indent) {
        // Prints the class, the bounds as [left,top-right,bottom] and the content description. Any
        // visibility other than VISIBLE, INVISIBLE included, prints as "gone".
        System.out.println(indent + v.getClass().getSimpleName() + " [" + v.getLeft() + "," + v.getTop() + "-" + v.getRight() + ","
                + v.getBottom() + "] " + (v.getVisibility() == View.VISIBLE ? "visible" : "gone")
                + (v.getContentDescription() != null ? " " + v.getContentDescription() : ""));
        // Children print depth first, each level indented two more spaces.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
