package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

/**
 * A fixed set of limit kinds with the int codes 0, 1 and 2.
 */
final class LimitToKind {

   public static final LimitToKind DECLARATIONS = new LimitToKind(Messages.LimitToKind_limitDeclarations, 0);
   public static final LimitToKind REFERENCES = new LimitToKind(Messages.LimitToKind_limitReferences, 1);
   public static final LimitToKind ALL_OCCURRENCES = new LimitToKind(Messages.LimitToKind_limitAll, 2);

   static final LimitToKind DEFAULT_LIMIT_TO= DECLARATIONS;

   /**
    * valueOf searches this table, so any new kind must be added here.
    */
   private static final LimitToKind[] KINDS= { DECLARATIONS, REFERENCES, ALL_OCCURRENCES };

   static LimitToKind valueOf(final int kind) {
      for (LimitToKind element : LimitToKind.KINDS) {
         if (element.getKind() == kind) {
            return element;
         }
      }
      // An unknown code such as 5 falls back to DECLARATIONS.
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
