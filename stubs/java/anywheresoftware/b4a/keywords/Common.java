// Stand-in for the B4A runtime's keywords (B4A's runtime is served by no registry): files, the
// application's facts, colours, units, bitmaps and the few calls the app's modules make.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Common {
    public static final boolean True = true, False = false;
    /**
     * Density stays 1 unless something sets it, so DipToCurrent returns the dip unchanged; in B4A,
     * Density is the screen's density.
     */
    public static float Density = 1;
    public static final Files File = new Files();
    public static final App Application = new App();
    public static final ColorNames Colors = new ColorNames();

    public static class Files {
        public String getDirInternal() { return BA.applicationContext.getFilesDir().getPath(); }
        public String getDirAssets() { return "AssetsDir"; }
        public boolean Exists(String dir, String name) { return new java.io.File(dir, name).exists(); }

        private InputStream open(String dir, String name) throws IOException {
            return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name)
                    : new FileInputStream(new java.io.File(dir, name));
        }

        public void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
            try (InputStream in = open(dir1, name1); OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
                in.transferTo(out);
            }
        }

        public List ReadList(String dir, String name) throws IOException {
            List list = new List();
            list.setObject(new ArrayList<>());
            try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, name), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) list.getObject().add(line);
            }
            return list;
        }
    }

    public static class App {
        public String getLabelName() {
            Context c = BA.applicationContext;
            return c.getApplicationInfo().loadLabel(c.getPackageManager()).toString();
        }
        public String getPackageName() { return BA.applicationContext.getPackageName(); }
        public int getVersionCode() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        }
    }

    public static class ColorNames {
        public final int Red = Color.RED, Green = Color.GREEN, Blue = Color.BLUE, Yellow = Color.YELLOW, Transparent = Color.TRANSPARENT;
    }

    public static void LogImpl(String id, String message, int color) { Log.i("B4A", message); }
    public static Exception LastException(BA ba) { return ba.lastException; }
    /**
     * The format is ignored, so a number comes out exactly as String.valueOf renders it; B4A
     * applies the format, such as "1.2", to number values.
     */
    public static String SmartStringFormatter(String format, Object o) { return String.valueOf(o); }
    public static int DipToCurrent(int dip) { return (int) (dip * Density); }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    /** Resumes the sub on the main thread after the given milliseconds. */
    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** Calls the module's sub "_" + sub; the activity subs the app calls this way are static. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return ((Class<?>) component).getMethod("_" + sub.toLowerCase()).invoke(null);
    }

    public static void ExitApplication() { android.os.Process.killProcess(android.os.Process.myPid()); }

    /** Throws when the file is missing or is no image. */
    public static BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
        Bitmap b;
        try (InputStream in = File.open(dir, name)) {
            b = BitmapFactory.decodeStream(in);
        }
        if (b == null) throw new IOException("Not an image: " + name);
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(b);
        return w;
    }

    public static BitmapWrapper LoadBitmapResize(String dir, String name, int width, int height, boolean keepAspectRatio) throws IOException {
        return LoadBitmap(dir, name).Resize(width, height, keepAspectRatio);
    }
}
