// Stand-in for the B4A runtime's ReceiverHelper (B4A's runtime is served by no registry): the app only creates it.
package anywheresoftware.b4a.objects;

public class ReceiverHelper {
    public ReceiverHelper(android.content.BroadcastReceiver receiver) {
    }
}
