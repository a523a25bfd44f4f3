/*
 * Fixed set of three search limits, each pairing a display name with a SearchPattern limit
 * constant. valueOf maps an int back to its instance by a linear scan. Any value without a match
 * falls back to DECLARATIONS, which is also the default limit.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

final class LimitToKind {

   public static final LimitToKind DECLARATIONS = new LimitToKind(Messages.LimitToKind_limitDeclarations, SearchPattern.LIMIT_DECLARATIONS);
   public static final LimitToKind REFERENCES = new LimitToKind(Messages.LimitToKind_limitReferences, SearchPattern.LIMIT_REFERENCES);
   public static final LimitToKind ALL_OCCURRENCES = new LimitToKind(Messages.LimitToKind_limitAll, SearchPattern.LIMIT_ALL_OCCURRENCES);

   static final LimitToKind DEFAULT_LIMIT_TO= DECLARATIONS;

   private static final LimitToKind[] KINDS= { DECLARATIONS, REFERENCES, ALL_OCCURRENCES };

   /**
    * For example, SearchPattern.LIMIT_REFERENCES returns REFERENCES, while an int equal to no
    * constant returns DECLARATIONS. If two constants ever shared a value, the first in KINDS would
    * win.
    */
   static LimitToKind valueOf(final int kind) {
      for (LimitToKind element : LimitToKind.KINDS) {
         if (element.getKind() == kind) {
            return element;
         }
      }
      return LimitToKind.DECLARATIONS;
   }

   private final String name;
   private final int kind;

   private LimitToKind(final String name, final int kind) {
      this.name= name;
      this.kind= kind;
   }

   String getName() {
      return this.name;
   }

   int getKind() {
      return this.kind;
   }
}
