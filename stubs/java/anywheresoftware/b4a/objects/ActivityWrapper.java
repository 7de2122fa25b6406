// Stand-in for the B4A runtime's ActivityWrapper (B4A's runtime is served by no registry): the activity's content panel.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
