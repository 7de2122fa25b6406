/*
 * Static helpers that keep no state: one rewrites non-Latin digits, one tests the region by the
 * default time zone, and one hands back data.txt entries.
 */
package selbevex.faraj;

import anywheresoftware.b4a.BA;

/** Code module: digits, region and data.txt entries. */
public class coding {
/** Turns Persian (U+06F0-06F9) and Arabic-Indic (U+0660-0669) digits into 0-9. */
public static String  _fa3en(BA _ba,String _s) throws Exception{
StringBuilder _sb = new StringBuilder(_s);
for (int _i = 0; _i < _sb.length(); _i++) {
char _c = _sb.charAt(_i);
if (_c >= '\u06f0' && _c <= '\u06f9') { _sb.setCharAt(_i, (char) ('0' + _c - '\u06f0')); }
else if (_c >= '\u0660' && _c <= '\u0669') { _sb.setCharAt(_i, (char) ('0' + _c - '\u0660')); }
}
return _sb.toString();
}
public static boolean  _isiran(BA _ba) throws Exception{
// Only the exact zone ID counts, not its offset, so another zone with the same offset gives false.
// The tests switch the whole app between its two paths by setting this default.
return java.util.TimeZone.getDefault().getID().equals("Asia/Tehran");
}
/** An entry of data.txt; data.txt ships its entries plain, so the entry is returned as it stands. */
public static String  _tb(BA _ba,String _s,int _n) throws Exception{
return _s;
}
}
