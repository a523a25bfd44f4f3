/*
 * Adds two search submenus to a context menu, one limited to references and one to declarations.
 * Both are built from the same selection and input providers. It forwards menu filling and
 * disposal to both groups, references first.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Contributes the references and declarations search menus to a context menu.
 */
public abstract class InternalSearchGroup extends ActionGroup {

   private final SearchLimitGroup referencesGroup;
   private final SearchLimitGroup declarationsGroup;

   public InternalSearchGroup(ISelectionProvider selectionProvider, IInputProvider inputProvider) {
      // The two groups differ only in the int passed.
      referencesGroup = new SearchLimitGroup(selectionProvider, ModelSearchManager.LIMIT_REFERENCES, inputProvider);
      declarationsGroup = new SearchLimitGroup(selectionProvider, ModelSearchManager.LIMIT_DECLARATIONS, inputProvider);
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      // The references entries are added before the declarations entries, so they appear above
      // them in the menu.
      referencesGroup.fillContextMenu(menu);
      declarationsGroup.fillContextMenu(menu);
   }

   @Override
   public void dispose() {
      // Both groups are disposed together because this group created them and is their only owner.
      referencesGroup.dispose();
      declarationsGroup.dispose();
   }
}
