package com.dorlenex.mdw.internal.platform.doors.dxl.util;

/**
 * Interns symbols so equal character sequences share one String instance. Each of the 1087 slots
 * is a flat array of (char[] key, String value) pairs. Slots only grow; entries are never removed.
 */
class StringIntern {
   /**
    * Number of slots in the symbol table (a prime number).
    */
   private static final int SYMBOL_TABLE_INITIAL_LENGTH = 1087;

   /**
    * Symbol table, indexed by hash code.
    * 
    * table[ i ] -> null | Object[]
    * 
    * Initially, every element of the table is set to null. When symbols are 
    * added to a slot, table[ i ] holds an array of pairs: a char array at an 
    * even position followed by the corresponding interned String. Unused 
    * positions are null, and the array is grown when it is full.
    */
   private final Object[][] symbolTable = new Object[SYMBOL_TABLE_INITIAL_LENGTH][];
   
   
   /**
    * Interns a symbol.
    * 
    * @param ch The buffer in which the symbol resides.
    * @param offset The offset for the symbol in the buffer.
    * @param length  The length of the symbol in the buffer.
    * @return The interned string.
    */
   public String intern(final char[] ch, final int offset, final int length) {
       return intern(ch, offset, length, null);
   }
   
   /**
    * Interns a symbol.
    * 
    * @param ch The buffer in which the symbol resides.
    * @param offset The offset for the symbol in the buffer.
    * @param length  The length of the symbol in the buffer.
    * @param string The string associated to that symbol (if known).
    * @return The interned string.
    */
   private String intern(final char[] ch, final int offset, final int length, final String string) {
      // Calculate hash code over the symbol characters,
      // then modulo the table size
      int hashCode = 0;
      for (int j = offset; j < offset + length; j++) {
         // The int multiply wraps silently on overflow, so long symbols can give a negative hash.
         hashCode = (hashCode * 31) + ch[j];
      }
      
      // Clearing the sign bit keeps the remainder in 0..1086. For example, a wrapped hash of -5
      // becomes 2147483643, which gives slot 2147483643 % 1087.
      hashCode = (hashCode & 0x7fffffff) % SYMBOL_TABLE_INITIAL_LENGTH;
      
      Object[] table = null;
      int posOpen = 0;
      // Find an open slot, be wary of overwrites if we have to extend the table
      if ((table = symbolTable[hashCode]) != null){
          // Pairs are filled from index 0 with no gaps. The first null key therefore marks the end
          // of the used entries, and posOpen is left there.
          for(posOpen = 0; posOpen < table.length; posOpen += 2){
              if (table[posOpen] != null){
                  // see if it matches, if it does,  return the internalised string
                  char[] checkAgainst = (char[])table[posOpen];
                  // A zero-length symbol never reaches the return inside the loop below, so it is
                  // appended again on every call.
                  if (checkAgainst.length == length) {
                      for(int iMatch=0; iMatch < checkAgainst.length; iMatch++){
                          if (ch[offset + iMatch] != checkAgainst[iMatch])
                              break;
                          else if (iMatch == length - 1){     // found a match
                              // return internalized string
                              return (String)table[posOpen + 1];
                          }
                      }
                  }
              }
              else
                  break;
          }
          // grow the slot if no open position was found
          table = (Object[])extendArray(table, table.length, posOpen);
      }
      else {
          // create a new slot
          table = new Object[8];
      }
      
      // The slot is written back because extendArray or new Object[8] may have produced a new
      // array.
      symbolTable[hashCode] = table;

      
      String retVal =   ((string == null) ? createString(ch, offset, length) : string);
      // The stored key never aliases the caller's buffer. The public String overload passes a
      // fresh toCharArray copy, and the other path copies from the new String.
      char[] charFiller = string != null ? ch : retVal.toCharArray();
      table[posOpen] = charFiller;
      table[posOpen + 1] =  retVal;        

      return retVal;
   }
   
   /**
    * This copies only the range [offset, offset + length) into a new String.
    */
   String createString(char[] ch, final int offset, final int length) {
       return new String(ch, offset, length);
   }

   private Object extendArray(final Object array, final int current,
            final int required) {
        // The array is returned unchanged only when the required index already fits. Otherwise the
        // length doubles, or becomes required + 1 if doubling is not enough.
        if (required < current) {
            return array;
        }

        Object retval = null;
        int newlength = current * 2;
        if (newlength <= required) {
            newlength = required + 1;
        }
        if (array instanceof char[]) {
            retval = new char[newlength];
        } else if (array instanceof Object[]) {
            retval = new Object[newlength];
        } else {
            throw new RuntimeException();
        }
        System.arraycopy(array, 0, retval, 0, current);
        return retval;
    }

   /**
    * Interns a string.
    * 
    * @param main The string to intern.
    * @return The interned string.
    */
   public String intern(String main) {
       
       char[] ch = main.toCharArray();
       return intern(ch, 0, ch.length, main);
      
   }

}
