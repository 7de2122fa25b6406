// Replacement for B4A's Retrofit library (not served by any registry): downloads a URL with
// HttpURLConnection on a background thread into the app's cache folder, then raises
// id_OnSucess(id, folder, file, size) or id_OnError(message, statusCode) on the main thread.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Retrofit {
    private BA ba;

    /** The base URL serves API calls, which the app makes none of; downloads take whole URLs. */
    public void Initialize2(BA ba, String baseUrl) { this.ba = ba; }

    public DownloadOptions SetDownloadOptions() { return new DownloadOptions(); }

    public void Download(String id, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    ba.raiseEventLater(this, id + "_onerror", c.getResponseMessage(), c.getResponseCode());
                    return;
                }
                File file = new File(ba.context.getCacheDir(), new File(c.getURL().getPath()).getName());
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                ba.raiseEventLater(this, id + "_onsucess", id, file.getParent(), file.getName(), file.length());
            } catch (Exception e) {
                ba.raiseEventLater(this, id + "_onerror", String.valueOf(e), -1);
            }
        }).start();
    }

    /** Downloads are always streamed to a file, so the options change nothing. */
    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) { return this; }
        public void Build() {
        }
    }
}
