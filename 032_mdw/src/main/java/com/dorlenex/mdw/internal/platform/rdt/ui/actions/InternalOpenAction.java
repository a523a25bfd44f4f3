/*
 * Decides whether the first selected element can be opened and opens it, falling back on a JDT
 * OpenAction when Java elements are enabled. The constructor and each selectionChanged call store
 * the selection and re-run update, which passes the same selection to the JDT delegate and enables
 * the action when either the MDW check or the delegate accepts the element. run reads the stored
 * selection, runs the security check, then dispatches by element type to the model or source open
 * utilities, unwrapping holders recursively. Elements no branch handles, and opens that throw, end
 * with the JDT action being run.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.MDWElementHolder;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.Type;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.ui.actions.OpenAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * Action that opens elements in their associated viewer
 */
public class InternalOpenAction extends SelectionProviderAction {

   /**
    * Null unless the constructor was asked to enable Java elements; every use checks for null
    * first.
    */
   private OpenAction javaAction;

   /** the computed structured selection */
   private IStructuredSelection structuredSelection;

   public InternalOpenAction(IWorkbenchSite site, boolean enableJavaElements) {
      super(site.getSelectionProvider(), Messages.InternalOpenAction_name);

      if (enableJavaElements) {
         javaAction = new OpenAction(site);
         // The JDT labels replace the MDW name so the entry reads like the Java open action.
         setText(javaAction.getText()); // should be equal to MDWContextMenuWorkbenchPointWithJava
         setToolTipText(javaAction.getToolTipText());
         setDescription(javaAction.getDescription());
      }
      // No selectionChanged call has happened yet, so this first pass reads the selection straight
      // from the site's provider.
      update();
   }

   @Override
   public final void selectionChanged(IStructuredSelection selection) {
      // Kept so that update, run and later reads use this exact selection instead of asking the
      // provider again.
      this.structuredSelection = selection;
      update();
   }

   @Override
   public IStructuredSelection getStructuredSelection() {
      // Null only until the first selectionChanged call.
      if (structuredSelection != null) {
         return structuredSelection;
      }
      else {
         return super.getStructuredSelection();
      }
   }

   private void update() {
      if (javaAction != null) {
         // The delegate must see the same selection before its isEnabled is read further down.
         javaAction.selectionChanged(getStructuredSelection());
      }

      // Only the first element counts: a selection of a model reference followed by a plain file
      // is enabled on the reference alone.
      Object element = getStructuredSelection().getFirstElement();
      if (element == null) {
         setEnabled(false);
      }
      else {
         // Either side is enough, so an element that fails isEnabledFor, such as a Java type, can
         // still enable the action through the JDT delegate.
         setEnabled(isEnabledFor(element) || (javaAction != null && javaAction.isEnabled()));
      }
   }

   /**
    * Gets whether or not the candidate object is openable.
    * @param element the object being tested
    * @return false if the object cannot be opened, true if it can
    */
   protected boolean isEnabledFor(Object element) {
      // A holder is enabled by recursing into its wrapped element, so a holder around a
      // ModelReference is openable.
      if ((element instanceof ModelReference)
         || (element instanceof MetamodelReference && ((MetamodelReference) element).canOpen()) // a single root metamodel cannot be opened
         || (element instanceof Metamodel)
         || (element instanceof MDWSourceElement)
         || (element instanceof MDWElementHolder && isEnabledFor(((MDWElementHolder) element).getElement())) // open target element in holder
         || (element instanceof Type && isOpenable((Type) element))
         || (element instanceof MetaObject)
         || (element instanceof EStructuralFeature)) {
         return true;
      }
      return false;
   }

   private boolean isOpenable(Type type) {
      // A resolved type is openable only if its metamodel differs from its manager's root
      // metamodel; an unresolved one needs a profile element.
      if (type.isResolved()) {
         Metamodel metamodel = type.getMetamodel();
         return !((InternalMetamodelManager) metamodel.getManager()).getRootMetamodel().equals(metamodel); // be able to open any resolved element that is not a single root metamodel
      }
      else if (type.getProfileElement() != null) {
         return true;
      }
      return false;
   }

   @Override
   public final void run() {
      doRun(getStructuredSelection());
   }

   protected final void doRun(IStructuredSelection selection) {
      // Enablement is checked again because run can be called without a fresh selection event.
      if (!isEnabled()) {
         return;
      }

      Object element = selection.getFirstElement();
      if (element != null) {
         // The security check runs before any editor is opened.
         InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker().checkOpenElement();

         open(element);

      }
   }

   /**
    * Opens the element.
    * @param element the element to open
    */
   protected void open(Object element) {
      try {
         if (element instanceof ModelReference) {
            OpenModelActionUtil.open((ModelReference) element);
            return;
         }
         if (element instanceof MetamodelReference) {
            OpenModelActionUtil.open((MetamodelReference) element);
            return;
         }
         if (element instanceof Metamodel) {
            OpenModelActionUtil.open((Metamodel) element);
            return;
         }
         if (element instanceof Type) {
            OpenActionUtil.open((Type) element);
            return;
         }
         if (element instanceof MetaObject) {
            OpenModelActionUtil.open((MetaObject) element);
            return;
         }
         if (element instanceof MDWSourceElement) {
            OpenActionUtil.open((MDWSourceElement) element);
            return;
         }
         // The recursive call does its own fallback to the JDT action, and this branch then
         // returns, so that action runs at most once.
         if (element instanceof MDWElementHolder) {
            // open the element of the holder
            open(((MDWElementHolder) element).getElement());
            return;
         }
         if (element instanceof EStructuralFeature) {
            OpenModelActionUtil.open((EStructuralFeature) element);
            return;
         }
      }
      catch (Exception e) {
         // After reporting the error, control goes on to the JDT fallback below.
         ExceptionHandler.handle(getText(), e);
      }

      // Reached for elements no branch matched, for example a Java element, and after a caught
      // exception.
      if (javaAction != null) {
         javaAction.run();
      }
   }
}
