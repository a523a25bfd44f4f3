/*
 * Shows a tree of workspace projects and their source package-fragment roots, and accepts the
 * choice only when exactly one root is selected. The content provider reads projects from an
 * MDWWorkspace input and, below each project, keeps only the roots whose isSource is true. A
 * CoreException at any level is logged and treated as no elements. Rows are sorted by element
 * name.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.MDWWorkspace;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

public class SourceContainerSelectionDialog extends ElementTreeSelectionDialog {

   private static class SourceContainerContentProvider implements ITreeContentProvider {

      /**
       * Only an MDWWorkspace input yields rows. Any other input, or a failure while reading
       * projects, gives an empty tree.
       */
      public Object[] getElements(Object inputElement) {
         if (inputElement instanceof MDWWorkspace) {
            try {
               return ((MDWWorkspace)inputElement).getProjects().toArray();
            }
            catch (CoreException e) {
               ExceptionHandler.log(e);
            }
         }
         return new Object[0];
      }

      public Object[] getChildren(Object parentElement) {
         if (parentElement instanceof MDWProject) {
            try {
               List sourceRoots = new ArrayList();
               Iterator i = ((MDWProject)parentElement).getPackageFragmentRoots().iterator();
               while (i.hasNext()) {
                  MDWPackageFragmentRoot root = (MDWPackageFragmentRoot)i.next();
                  // Roots whose isSource is false are left out, so only source folders can be
                  // chosen.
                  if (root.isSource()) {
                     sourceRoots.add(root);
                  }
               }
               return sourceRoots.toArray();
            }
            catch (CoreException e) {
               ExceptionHandler.log(e);
            }
         }
         return new Object[0];
      }

      /**
       * Only projects report children, and they rely on the project's own hasChildren rather than
       * on the filtered list from getChildren.
       */
      public boolean hasChildren(Object element) {
         if (element instanceof MDWProject) {
            try {
               return ((MDWProject)element).hasChildren();
            }
            catch (CoreException e) {
               ExceptionHandler.log(e);
               return false;
            }
         }
         else {
            // Package-fragment roots are leaves, so the tree is never deeper than two levels.
            return false;
         }
      }

      public Object getParent(Object element) {
         if (element instanceof MDWElement) {
            return ((MDWElement)element).getParent();
         }
         else {
            return null;
         }
      }

      public void dispose() {
         // do nothing
      }

      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // do nothing
      }

   }

   private static class SourceContainerStatusValidator implements ISelectionStatusValidator {

      public IStatus validate(Object[] selection) {
         // OK only for one selected root. Selecting a project, several rows or nothing returns
         // ERROR, which keeps the dialog from accepting. Both statuses carry an empty message.
         if ((selection.length == 1) && (selection[0] instanceof MDWPackageFragmentRoot)) {
            return new Status(IStatus.OK, "com.dorlenex.mdw.platform.rdt.ui", IStatus.OK, "", null);
         }
         else {
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ui", IStatus.ERROR, "", null);
         }
      }

   }

   public SourceContainerSelectionDialog(Shell parent) {
      super(parent, new MDWElementLabelProvider(), new SourceContainerContentProvider());
      setValidator(new SourceContainerStatusValidator());
      setComparator(new ViewerComparator() {
         public int compare(Viewer viewer, Object e1, Object e2) {
            // Compares element names with the comparator's own string comparator. Every row must
            // be an MDWElement, or the cast fails.
            return getComparator().compare(((MDWElement)e1).getElementName(), ((MDWElement)e2).getElementName());
         }
      });
   }

}
