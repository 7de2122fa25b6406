// Stand-in for the B4A runtime's JSON library (B4A's runtime is served by no registry), on org.json:
// flat objects, as the pushes are.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }

    public Map NextObject() throws JSONException {
        JSONObject json = new JSONObject(text);
        Map map = new Map();
        map.Initialize();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects stay JSONObject and arrays JSONArray; B4A converts them to Map and
            // List.
            map.Put(key, json.get(key));
        }
        return map;
    }

    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) { json = new JSONObject(map.getObject()); }
        public String ToString() { return json.toString(); }
    }
}
