package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.MDWElementHolder;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Type;

import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.actions.NewWizardMenu;

/**
 * Action group that adds the New Wizard Menu to a context menu.
 * Target can be different types of resources.
 */
public class NewWizardsActionGroup extends ActionGroup {

   /**
    * The selection is read from this site on every menu fill, never cached.
    */
   private final IWorkbenchSite site;
   private final boolean enableJavaElements; // true when the reported site element can be something else than a MDW element

   public NewWizardsActionGroup(IWorkbenchSite site) {
      this(site, true);
   }

   public NewWizardsActionGroup(IWorkbenchSite site, boolean enableJavaElements) {
      this.site = site;
      this.enableJavaElements = enableJavaElements;
   }

   @Override
   public void fillContextMenu(IMenuManager menu) {
      super.fillContextMenu(menu);

      ISelection selection = site.getSelectionProvider().getSelection();
      if (selection instanceof IStructuredSelection) {

         IStructuredSelection sel = (IStructuredSelection) selection;
         // With several elements selected, no New menu is added at all.
         if (sel.size() > 1) {
            return; // not supported
         }

         // update the menu
         Object target = sel.getFirstElement();
         // An empty selection gives a null target, which isNewTarget handles. A new NewWizardMenu
         // is built on each fill.
         if (isNewTarget(target)) {

            // prepare the menu
            String title = Messages.NewWizardsActionGroup_menuNew;
            MenuManager newMenu = new MenuManager(title);
            newMenu.add(new NewWizardMenu(site.getWorkbenchWindow()));

            // add the menu, as close to the JDT location as possible, for perception sake
            menu.appendToGroup("group.new", newMenu);
         }
      }
   }

   /**
    * Indicates whether the <code>new ...</code> menu can be opened when the specified element is selected.
    * @param target an element selected in the view.
    * @return <code>true</code> when the <code>new ...</code> menu can be opened.
    */
   private boolean isNewTarget(Object target) {

      // A null target comes from an empty selection.
      if (target == null) {
         // accept it if the menu can be applied to Java elements everywhere
         if (enableJavaElements) {
            return true;
         }
         // otherwise no
         return false;
      }

      if (enableJavaElements && target instanceof IResource) {
         // this element can be reported when nothing is selected in the view
         return true;
      }

      // Only Java containers accept New: project, source root, package, compilation unit and type.
      // Members such as fields and methods are refused.
      if (enableJavaElements && target instanceof IJavaElement) {
         int type = ((IJavaElement) target).getElementType();
         if (type != IJavaElement.COMPILATION_UNIT && type != IJavaElement.TYPE && type != IJavaElement.PACKAGE_FRAGMENT && type != IJavaElement.PACKAGE_FRAGMENT_ROOT && type != IJavaElement.JAVA_PROJECT) {
            return false;
         }
         return true;
      }

      // Only the listed MDW element types accept the menu. Every other type is refused.
      if (target instanceof MDWElement) {
         int type = ((MDWElement) target).getElementType();
         if (type != MDWElement.PROJECT && type != MDWElement.PACKAGE_FRAGMENT_ROOT && type != MDWElement.PACKAGE_FRAGMENT //
            && type != MDWElement.TEXT_TEMPLATE && type != MDWElement.RULE_SET && type != MDWElement.PROFILE //
            && type != MDWElement.SCRIPT_CONTAINER && type != MDWElement.SCRIPT && type != MDWElement.TYPE) {
            return false;
         }
         return true;
      }
      // References and types are accepted whatever enableJavaElements is.
      if (target instanceof Reference) {
         return true;
      }
      if (target instanceof Type) {
         return true;
      }
      // A holder is judged by the element it wraps.
      if (target instanceof MDWElementHolder) {
         return isNewTarget(((MDWElementHolder) target).getElement());
      }

      return false;
   }
}
