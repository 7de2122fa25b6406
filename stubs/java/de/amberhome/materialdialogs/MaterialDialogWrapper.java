// Replacement for B4A's material dialogs library (not served by any registry): the dialog shown, and its button actions.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    public static final String ACTION_POSITIVE = "POSITIVE", ACTION_NEUTRAL = "NEUTRAL";
}
