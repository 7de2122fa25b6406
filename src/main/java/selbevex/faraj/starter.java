/*
 * Holds two process-wide typeface wrappers. They are filled once by _process_globals, which main_2
 * runs once per process, with the platform's regular and bold default faces.
 */
package selbevex.faraj;

import android.graphics.Typeface;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/** Process-wide fonts. No font file is named in the app, so they are the system's. */
public class starter {
public static TypefaceWrapper _font_iran = null;
public static TypefaceWrapper _font_iranbold = null;
public static String  _process_globals() throws Exception{
_font_iran = new TypefaceWrapper();
_font_iran.setObject(Typeface.DEFAULT);
_font_iranbold = new TypefaceWrapper();
_font_iranbold.setObject(Typeface.DEFAULT_BOLD);
return "";
}
}
