/*
 * Specialises the search dialog to package-element declarations. Both the qualified pane's icon
 * and its text come from the package fragment of each element. Subclasses still decide through
 * accept which matches are listed.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.search.SearchPattern;
import com.dorlenex.mdw.platform.rdt.search.SearchScope;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public abstract class PackageElementSelectionDialog extends ElementSelectionDialog {

   /**
    * Every element is cast to MDWPackageElement, so this provider must only receive package
    * elements.
    */
   private static class PackageLabelProvider extends MDWElementLabelProvider {

      public PackageLabelProvider() {
         super(2112);
      }

      @Override
      public Image getImage(Object element) {
         // Shows the containing fragment's image instead of the element's own.
         return super.getImage(((MDWPackageElement)element).getPackageFragment());
      }

      @Override
      public String getText(Object element) {
         return super.getText(((MDWPackageElement)element).getPackageFragment());
      }

   }

   public PackageElementSelectionDialog(Shell parent, IRunnableContext context, SearchScope searchScope) {
      super(parent, context, searchScope, new PackageLabelProvider());
   }

   @Override
   protected final SearchPattern createSearchPattern() {
      return SearchPattern.createPackageElementDeclarationsPattern();
   }

}
