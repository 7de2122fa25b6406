/*
 * Robolectric tests that deliver pushes to firebasemessaging as the c2dm RECEIVE broadcast. They
 * check the notification it posts, the files it saves, the topics it subscribes to and what activ
 * opens on a tap. Image names are fetched from stubs/cdn by CdnServer, which starts once per run.
 * Before each test firebasemessaging's process BA and topic set are cleared so no test sees
 * another's state. The notification ID and saved file names follow the push's kelid, so each test
 * uses its own kelid.
 */
package selbevex.faraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.faraj.Launch.size;
import static selbevex.faraj.Launch.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.objects.IntentWrapper;
import cdn.CdnServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes broadcast to firebasemessaging, their images served by the CDN stand-in on stubs/cdn. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Static because JUnit makes a new instance for every test, and the server must start only
     * once.
     */
    private static boolean cdnStarted;
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        firebasemessaging.processBA = null;
        if (firebasemessaging._fm != null) firebasemessaging._fm.topics.clear();
        if (!cdnStarted) CdnServer.start(new File("stubs/cdn"));
        cdnStarted = true;
    }

    private static Intent push(String kelid, String img, String baner, String actions) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // The push's extras, all strings. Actions becomes activ's tag, baner names the optional
        // big picture (empty for none), and link and phone fill the targets for a tap.
        String[] data = {"kelid", kelid, "img", img, "baner", baner, "titr", "Title " + kelid, "matn", "Text " + kelid,
                "smal_icon", "", "Actions", actions, "link", "https://example.org/" + kelid, "phone", "0912",
                "market", "", "PackageName", "", "Activity", "", "number", "", "payamk", "", "level_push", "high"};
        // The array alternates key and value, so it is read in steps of two.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        return intent;
    }

    private Notification send(Intent push, int id) throws InterruptedException {
        app.sendBroadcast(push);
        // The notification is looked up by the kelid as its ID and polled for, because it appears
        // only after the downloads.
        waitFor(() -> shadowOf(manager).getNotification(id) != null);
        return shadowOf(manager).getNotification(id);
    }

    /** Taps the notification and returns what activ opened. */
    private Intent tap(Notification n) throws Exception {
        n.contentIntent.send();
        // The started intent is only recorded, so activ is built from it, and what activ itself
        // then starts is returned.
        activ opened = Robolectric.buildActivity(activ.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return shadowOf(opened).getNextStartedActivity();
    }

    @Test
    public void pushSubscribesToTheTopics() throws Exception {
        send(push("1", "sample.png", "", "link"), 1);
        // All four topics are subscribed, in this order, on the first push.
        assertEquals(List.of("general", "selbevex.faraj", "farj", "generalt"), new ArrayList<>(firebasemessaging._fm.topics));
    }

    @Test
    public void imagePushPostsBigTextNotification() throws Exception {
        Notification n = send(push("2", "sample.png", "", "link"), 2);
        // The image is saved in the internal folder as kelid plus ".png".
        assertTrue(new File(app.getFilesDir(), "2.png").exists());
        assertEquals("Title 2", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Text 2", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // The large icon is twice as wide as it is high, unlike the square one used when the image
        // is missing.
        assertEquals(n.getLargeIcon().getBitmap().getWidth(), 2 * n.getLargeIcon().getBitmap().getHeight());
        assertEquals("24x24", size(n.getSmallIcon()));
        // The link is stored in activ's static field for use when the notification is tapped.
        assertEquals("https://example.org/2", activ._link);
    }

    @Test
    public void banerPushPostsBigPictureNotificationOrBigTextWhenItsDownloadFails() throws Exception {
        Notification n = send(push("3", "sample.png", "sample_baner.png", "link"), 3);
        // The banner is saved as kelid plus "baner.png" and gives the BigPicture template.
        assertTrue(new File(app.getFilesDir(), "3baner.png").exists());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // When the banner download fails, the push still posts, with the BigText template instead.
        Notification without = send(push("9", "sample.png", "missing_baner.png", "link"), 9);
        assertEquals(Notification.BigTextStyle.class.getName(), without.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void missingImageFallsBackToAdmobPng() throws Exception {
        Notification n = send(push("4", "missing.png", "", "link"), 4);
        // When the image download fails, nothing is saved and the large icon is square.
        assertFalse(new File(app.getFilesDir(), "4.png").exists());
        assertEquals(n.getLargeIcon().getBitmap().getWidth(), n.getLargeIcon().getBitmap().getHeight());
    }

    @Test
    public void kelidLeavingTheInternalFolderIsRefused() throws Exception {
        // The kelid "../x" would put the file at ../x.png above the internal folder. The receiver
        // refuses the name, records the error and posts nothing.
        app.sendBroadcast(push("../x", "sample.png", "", "link"));
        // The check fails inside the receiver, so the test waits until its BA holds the exception.
        waitFor(() -> firebasemessaging.processBA != null && firebasemessaging.processBA.lastException != null);
        assertEquals("Invalid file name: ../x.png", firebasemessaging.processBA.lastException.getMessage());
        assertFalse(new File(app.getFilesDir().getParentFile(), "x.png").exists());
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void serviceStartHandlesTheIntentAndSubscribes() throws Exception {
        // An empty intent carries no push but leaves _fm in place, which the next line needs
        // before it clears the topics.
        new firebasemessaging().onReceive(app, new Intent());
        firebasemessaging._fm.topics.clear();
        IntentWrapper starting = new IntentWrapper();
        starting.setObject(push("6", "sample.png", "", "link"));
        firebasemessaging._service_start(starting);
        assertEquals("6", activ._kelid);
        // _service_start subscribes the four topics again and copies the push into activ's fields
        // straight away. The notification comes later.
        assertEquals(4, firebasemessaging._fm.topics.size());
        waitFor(() -> shadowOf(manager).getNotification(6) != null);
        assertTrue(shadowOf(manager).getNotification(6) != null);
    }

    @Test
    public void tapOpensTheLinkOrDialsThePhone() throws Exception {
        // The link tag opens the push's link, and the phone tag opens the dialer with tel: and the
        // phone extra.
        assertEquals("https://example.org/7", tap(send(push("7", "sample.png", "", "link"), 7)).getDataString());
        Intent dial = tap(send(push("8", "sample.png", "", "phone"), 8));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912", dial.getDataString());
    }
}
