package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.internal.platform.rdt.ui.views.properties.MDWPropertySheetPage;

import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * The property sheet page used in the debug editor.
 *
 */
class DebugPropertySheetPage extends MDWPropertySheetPage {

   /**
    * Constructs a new instance.
    */
   public DebugPropertySheetPage() {
      // Returning 0 from both comparisons keeps categories and properties in the order the
      // adapters add them, e.g. model before failure, rather than alphabetical order.
      setSorter(new PropertySheetSorter() {
         /**
          * We want to keep the category definition order. 
          */
         @Override
         public int compareCategories(String categoryA, String categoryB) {
            return 0;
         }
         /**
          * We want to keep the property definition order in each category. 
          */
         @Override
         public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
            return 0;
         }
      });
   }
}
