// Stand-in for the B4A runtime's PanelWrapper (B4A's runtime is served by no registry): a panel that
// places its views at absolute positions, as B4A's layouts do.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PanelWrapper extends AbsObjectWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) { setObject(new AbsoluteLayout(ba.context)); }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    private AbsoluteLayout.LayoutParams params() {
        if (!(getObject().getLayoutParams() instanceof AbsoluteLayout.LayoutParams))
            getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    /** The set width, or the laid-out one when the parent sizes the panel. */
    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public int getTop() { return params().y; }

    public void setWidth(int width) {
        AbsoluteLayout.LayoutParams p = params();
        p.width = width;
        getObject().setLayoutParams(p);
    }

    public void setHeight(int height) {
        AbsoluteLayout.LayoutParams p = params();
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams p = params();
        p.y = top;
        getObject().setLayoutParams(p);
    }
}
