// Replacement for B4A's material dialogs library (not served by any registry), on android.app.AlertDialog:
// a custom area raising eventName_CustomViewReady once laid out, and a positive button raising eventName_ButtonPressed.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    private BA ba;
    private String eventName;
    private CharSequence positiveText;
    private int positiveColor, customHeight, backgroundColor;
    private Typeface medium;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    /** The medium typeface is the buttons'; the regular one is the content's, which has no text here. */
    public MaterialDialogBuilderWrapper Typeface(Typeface medium, Typeface regular) {
        this.medium = medium;
        return this;
    }

    /**
     * wrapInScrollView is ignored, so the custom area never scrolls, whereas the real builder
     * wraps it in a scroll view when that flag is true.
     */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
        customHeight = height;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public void Show() {
        MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        panel.getObject().setMinimumHeight(customHeight);
        panel.getObject().setBackgroundColor(backgroundColor);
        panel.getObject().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                ba.raiseEventLater(dialog, eventName + "_customviewready", dialog, panel,
                        ba.context.getResources().getConfiguration().orientation);
            }
        });
        dialog.setObject(new AlertDialog.Builder(ba.context).setView(panel.getObject())
                .setPositiveButton(positiveText, (d, which) ->
                        ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, MaterialDialogWrapper.ACTION_POSITIVE))
                .show());
        Button positive = dialog.getObject().getButton(AlertDialog.BUTTON_POSITIVE);
        positive.setTextColor(positiveColor);
        positive.setTypeface(medium);
    }
}
