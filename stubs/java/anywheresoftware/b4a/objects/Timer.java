// Stand-in for the B4A runtime's Timer (B4A's runtime is served by no registry). The app initializes
// its timer but never enables it, so nothing ticks.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    /**
     * Keeps nothing, so no Tick is ever raised, unlike B4A's Timer once enabled.
     */
    public void Initialize(BA ba, String eventName, long interval) {
    }
}
