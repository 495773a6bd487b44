// Stand-in for the B4A library's JSONParser: reads JSON text with org.json into java.util Maps and Lists.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(convert(tokener.nextValue()));
		return list;
	}

	/** JSONObject to LinkedHashMap, JSONArray to ArrayList, JSON null to null, recursively. */
	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONObject) {
			JSONObject json = (JSONObject) o;
			java.util.Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Iterator<String> keys = json.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, convert(json.get(key)));
			}
			return map;
		}
		if (o instanceof JSONArray) {
			JSONArray json = (JSONArray) o;
			java.util.List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < json.length(); i++)
				list.add(convert(json.get(i)));
			return list;
		}
		return o == JSONObject.NULL ? null : o;
	}
}
