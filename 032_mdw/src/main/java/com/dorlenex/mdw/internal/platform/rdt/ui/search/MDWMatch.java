/*
 * A search match that also records whether it is accurate. The flag is fixed at construction and
 * only read back through isAccurate.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import org.eclipse.search.ui.text.Match;

class MDWMatch extends Match {

   private final boolean isAccurate;

   MDWMatch(final Object element, final int offset, final int length, final boolean isAccurate) {
      super(element, offset, length);
      this.isAccurate= isAccurate;
   }

   public boolean isAccurate() {
      return this.isAccurate;
   }
}
