package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is intended to replace usages of {@link String#intern}.
 * <p/>
 * The internal map used here is a two-levels map. The first level matches with string size, while the second one matches with the string hashcode.
 */
public class StringIntern {

   /**
    * Keyed by string length. A value is either a single String or a Map from hashCode to String
    * for lengths that have several strings.
    */
   private final Map<Integer, Object> map = new HashMap<Integer, Object>();

   /**
    * Clears this class entries
    */
   public void clear() {
      map.clear();
   }

   /**
    * The given text is stored internally if not already stored, then returned.
    * @param text a non-null string
    * @return the stored string equal to the given text, or the given text if none was stored.
    */
   @SuppressWarnings("unchecked")
   public String intern(String text) {
      // first: get size and retrieve internal value
      int size = text.length();
      Object storedValue = map.get(size);

      // second attempt: store provided string
      if (storedValue == null) {
         map.put(size, text);
         return text;
      }

      // third attempt: a string at given size is already stored. If it matches, do nothing
      if (storedValue instanceof String) {
         // matches: do nothing
         if (storedValue.equals(text)) {
            // Returns the stored instance, so equal strings share one object.
            return (String) storedValue;
         }
         else {
            // move provided string and stored string in a temp map
            Map<Integer, String> values = new HashMap<Integer, String>();
            // A second, different string of the same length turns the bucket into a hash map. If
            // both hashCodes are equal, only the new text is kept.
            values.put(storedValue.hashCode(), (String) storedValue);
            values.put(text.hashCode(), text);
            // put that map into our primary map
            map.put(size, values);
            return text;
         }
      }
      else {
         // storedValue is really the stored map
         Map<Integer, String> values = (Map<Integer, String>) storedValue;
         // non null: stored a string with given hashcode 
         String storedString = values.get(text.hashCode());
         // On a hash collision with a different string, the new text replaces the stored entry.
         if (text.equals(storedString)) {
            return storedString;
         }
         values.put(text.hashCode(), text);
      }
      return text;
   }
}
