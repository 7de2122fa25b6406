// Stand-in for B4A's Firebase messaging library (a server's service, not rebuilt): a push arrives as
// the RECEIVE broadcast the receiver hands in, its string extras being the message's data.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        /** The topics subscribed to, where a test can read them. */
        public final Set<String> topics = new LinkedHashSet<>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        /** Raises eventName_MessageArrived for a push intent; any other intent is ignored. */
        public void HandleIntent(Intent intent) {
            if (intent == null || !"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) return;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.data.Initialize();
            if (intent.getExtras() != null)
                for (String key : intent.getExtras().keySet())
                    if (intent.getExtras().get(key) instanceof String) message.data.Put(key, intent.getStringExtra(key));
            ba.raiseEvent(this, eventName + "_messagearrived", message);
        }

        /**
         * Only records the topic locally; the real library subscribes the device to the topic on
         * Firebase's servers.
         */
        public void SubscribeToTopic(String topic) { topics.add(topic); }
    }

    public static class RemoteMessageWrapper {
        private final Map data = new Map();

        public Map GetData() { return data; }
    }
}
