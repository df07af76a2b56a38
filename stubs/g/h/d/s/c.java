// Stand-in for Firebase remote config: no server; it serves the defaults set from an XML
// resource, and every fetch completes successfully.
package g.h.d.s;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class c {
    public static c a;
    public final Map<String, String> b = new HashMap<>();
    public h c;

    /** getInstance */
    public static synchronized c c() {
        // Needs no initialized app here, unlike Firebase, whose getInstance throws when the
        // default app is not initialized.
        if (a == null) {
            a = new c();
        }
        return a;
    }

    /** setConfigSettings */
    public void e(h settings) {
        c = settings;
    }

    /** setDefaults from an XML resource: defaultsMap / entry / key, value. */
    public void f(int xmlResId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlResourceParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        b.put(key, value);
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            // A read failure throws here; Firebase logs it and keeps the defaults parsed so far.
            throw new IllegalArgumentException("Cannot read remote config defaults", e);
        }
    }

    /** fetch(minimumFetchIntervalInSeconds) */
    public Task<Void> b(long seconds) {
        return Tasks.forResult(null);
    }

    /** getString: "" for a key with no value. */
    public String d(String key) {
        String value = b.get(key);
        return value == null ? "" : value;
    }
}
