/*
 * Converts int arrays to and from the string arrays that IDialogSettings stores, one decimal
 * string per element. Reading returns null rather than failing when the key is absent or a value
 * is not a number.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import org.eclipse.jface.dialogs.IDialogSettings;

/**
 * Stores int arrays (e.g. sash weights) in dialog settings.
 */
final class DialogSettingsUtils {

   static void put(IDialogSettings settings, String key, int[] values) {
      String[] array = new String[values.length];
      for (int i = 0; i < values.length; i++) {
         // For example, {30, 70} is stored as the strings "30" and "70".
         array[i] = Integer.toString(values[i]);
      }
      settings.put(key, array);
   }

   /**
    * @return the stored array, or null when there is none or it cannot be read.
    */
   static int[] getIntArray(IDialogSettings settings, String key) {
      String[] array = settings.getArray(key);
      if (array == null) {
         return null;
      }
      int[] values = new int[array.length];
      try {
         for (int i = 0; i < array.length; i++) {
            // One unparsable element discards the whole array: "30" and "x" give null, not a
            // partial result.
            values[i] = Integer.parseInt(array[i]);
         }
      } catch (NumberFormatException e) {
         return null;
      }
      return values;
   }

   private DialogSettingsUtils() {
   }
}
