/*
 * Deduplicates strings so that equal values share one instance. Entries are grouped first by
 * length and then by hash code. A length group holds a single String until a second, different
 * string of that length arrives; the group is then replaced by a hash-keyed map.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import java.util.HashMap;
import java.util.Map;

public class StringIntern {

  private final Map<Integer, Object> map;

  public StringIntern() {
    this.map = new HashMap<Integer, Object>();
  }

  @SuppressWarnings("unchecked")
  public String intern(String s) {
    int size = s.length();
    Object value = this.map.get(size);
    if (value == null) {
      this.map.put(size, s);
      return s;
    }
    // For example, "ab" is stored alone under length 2; interning "cd" turns that group into a map
    // holding both strings.
    if (value instanceof String) {
      if (value.equals(s)) {
        return (String)value;
      }
      // Replace the String with the Map
      Map<Integer, String> valueMap = new HashMap();
      valueMap.put(value.hashCode(), (String)value);
      valueMap.put(s.hashCode(), s);
      map.put(size, valueMap);
      return s;
    }
    Map<Integer, String> valueMap = (Map<Integer, String>)value;
    String intern = valueMap.get(s.hashCode());
    if (s.equals(intern)) {
      return intern;
    }
    // Replaces any earlier entry with the same hash code, so the previous string is no longer
    // returned.
    valueMap.put(s.hashCode(), s);
    return s;
  }
}
