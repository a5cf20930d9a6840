/*
 * Combines a default JSON object, an optional override object and a selection weight, and picks
 * one entry from a list by weight. Lookups favour the overrides. getString uses an override key
 * whenever it is present. getJsonArray returns the default elements followed by the override
 * elements when both arrays exist.
 */
package cn.com.torlalio.khnjtk.spjvt;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeightedOffer {
    final JSONObject defaults;
    final JSONObject overrides;
    final int weight;

    public WeightedOffer(JSONObject jSONObject, JSONObject jSONObject2) {
        this.defaults = jSONObject;
        this.overrides = jSONObject2;
        // The weight is read from overrides only when they contain _weight; otherwise it comes
        // from defaults, and 10 is used when the key is absent there.
        this.weight = (jSONObject2 == null || !jSONObject2.has("_weight")) ? jSONObject.optInt("_weight", 10) : jSONObject2.optInt("_weight", 10);
    }

    // Picks one entry at random, each entry's chance proportional to its weight.
    public static WeightedOffer pick(List list) {
        // A null list gives null.
        if (list == null) {
            return null;
        }
        // A list of one entry skips the draw; an empty list throws at get(0).
        if (list.size() >= 2) {
            int random;
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                i += ((WeightedOffer) it.next()).weight;
            }
            // nextInt needs a positive total, so weights that sum to zero or less cause an
            // IllegalArgumentException.
            random = new Random(System.currentTimeMillis()).nextInt(i);
            Iterator it2 = list.iterator();
            i = 0;
            while (it2.hasNext()) {
                WeightedOffer offer = (WeightedOffer) it2.next();
                i += offer.weight;
                // Example: with weights 10 and 30 the total is 40. A draw of 25 fails at running
                // sum 10 (10 > 25 is false) and returns the second entry at sum 40.
                if (i > random) {
                    return offer;
                }
            }
        }
        // Reached for single-entry lists; with positive weights the loop above has already
        // returned.
        return (WeightedOffer) list.get(0);
    }

    private static void appendArray(JSONArray jSONArray, JSONArray jSONArray2) {
        int length = jSONArray2.length();
        for (int i = 0; i < length; i++) {
            jSONArray.put(jSONArray2.opt(i));
        }
    }

    final JSONArray getJsonArray(String str) {
        if (this.overrides == null) {
            return this.defaults.optJSONArray(str);
        }
        JSONArray optJSONArray = this.defaults.optJSONArray(str);
        JSONArray optJSONArray2 = this.overrides.optJSONArray(str);
        // When one side is missing, the other side's array is returned itself, not a new array.
        if (optJSONArray == null) {
            return optJSONArray2;
        }
        if (optJSONArray2 == null) {
            return optJSONArray;
        }
        // When both exist, a new array holds the default elements and then the override elements,
        // and neither source is modified.
        JSONArray jSONArray = new JSONArray();
        appendArray(jSONArray, optJSONArray);
        appendArray(jSONArray, optJSONArray2);
        return jSONArray;
    }

    final String getString(String str) {
        // An override key wins even when its value is empty; a key missing from both gives
        // optString's empty string.
        return (this.overrides == null || !this.overrides.has(str)) ? this.defaults.optString(str) : this.overrides.optString(str);
    }
}
