/*
 * Pairs two SearchPatternGroup instances, one limited to references and one to declarations, built
 * either over a selection provider or with a fixed enablement flag. Each menu fill, dispose,
 * selection set and clear is forwarded to both, references first, so the two always hold the same
 * element type, name and parameter count. Subclasses drive the pair through setSelection and
 * clearSelection.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.platform.rdt.search.SearchPattern;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.actions.ActionGroup;

public abstract class InternalSearchGroup extends ActionGroup {

   private final SearchPatternGroup referencesGroup;
   private final SearchPatternGroup declarationsGroup;

   public InternalSearchGroup(ISelectionProvider selectionProvider) {
      this.referencesGroup = new SearchPatternGroup(selectionProvider, SearchPattern.LIMIT_REFERENCES);
      this.declarationsGroup = new SearchPatternGroup(selectionProvider, SearchPattern.LIMIT_DECLARATIONS);
   }

   public InternalSearchGroup(boolean alwaysEnabled) {
      this.referencesGroup = new SearchPatternGroup(alwaysEnabled, SearchPattern.LIMIT_REFERENCES);
      this.declarationsGroup = new SearchPatternGroup(alwaysEnabled, SearchPattern.LIMIT_DECLARATIONS);
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      // References items are added to the menu before declarations items.
      referencesGroup.fillContextMenu(menu);
      declarationsGroup.fillContextMenu(menu);
   }

   @Override
   public void dispose() {
      referencesGroup.dispose();
      declarationsGroup.dispose();
   }

   /**
    * Both groups receive the same triple, for example a type element with its name and a parameter
    * count.
    */
   protected void setSelection(int elementType, String name, int parameterCount) {
      referencesGroup.setSelection(elementType, name, parameterCount);
      declarationsGroup.setSelection(elementType, name, parameterCount);
   }

   protected void clearSelection() {
      referencesGroup.clearSelection();
      declarationsGroup.clearSelection();
   }
}
