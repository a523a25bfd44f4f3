/*
 * Supplies tree content for DXL resources and their parsed functions. An AST expands to its nodes,
 * a DOORS folder to its children, and a plain collection to its elements. When the viewer is an
 * AbstractTreeViewer, folders whose children are not yet known are filled through a
 * DeferredTreeContentManager in the background; otherwise children are read from the folder
 * directly. getElements delegates to getChildren, so the input may be any of those kinds.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.util.Collection;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Provider for a tree with DXL resources (projects, folders and files) and its contents (functions).
 */
public class DXLContentProvider implements ITreeContentProvider {

   // created if the viewer is an AbstractTreeViewer, used for deferred expansion of folders
   private DeferredTreeContentManager manager;
   
   @Override
   public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      // attach the TreeViewer, to charge new resources deferred
      if (viewer instanceof AbstractTreeViewer) {
         // A new manager is bound to the current viewer each time the input changes.
         this.manager = new DeferredTreeContentManager((AbstractTreeViewer) viewer);
      } else {
         // we can't support deferred expansion, can't charge new resources as needed
         this.manager = null;
      }
   }
   
   @Override
   public void dispose() {
   }
   
   @Override
   public Object[] getElements(Object inputElement) {
      return getChildren(inputElement);
   }

   @Override
   public boolean hasChildren(Object element) {
      if (element instanceof AST) {
         AST ast = (AST) element;
         return !ast.getNodes().isEmpty();
      } else if (element instanceof DoorsFolder) {
         DoorsFolder folder = (DoorsFolder) element;
         // Unknown children are not loaded here: the manager answers instead, and known children
         // are counted directly.
         if (this.manager != null && !folder.hasKnownChildren()) {
            return this.manager.mayHaveChildren(element);
         } else {
            return !folder.getChildren().isEmpty();
         }
      } else {
         return false;
      }
   }

   @Override
   public Object[] getChildren(Object parentElement) {
      if (parentElement instanceof AST) {
         AST ast= (AST) parentElement;
         return ast.getNodes().toArray();
         
      } else if (parentElement instanceof DoorsFolder) {
         DoorsFolder folder = (DoorsFolder) parentElement;
         if (this.manager != null && !folder.hasKnownChildren()) {
            // The manager starts a background fetch and returns what it has in the meantime; the
            // viewer is updated when the fetch completes.
            return this.manager.getChildren(folder);
         } else {
            return folder.getChildren().toArray();
         }
        
      } else if (parentElement instanceof Collection) {
         return ((Collection<?>) parentElement).toArray();
         
      } else {
         // Any other element is treated as a leaf.
         return new Object[0];
      }
   }

   @Override
   public Object getParent(Object element) {
      // Nodes report their AST parent and DOORS elements their container. Anything else returns
      // null and is treated as a root.
      if (element instanceof ASTNode) {
         ASTNode node = (ASTNode) element;
         return node.getParent();
         
      } else if (element instanceof DoorsElement) {
         DoorsElement project = (DoorsElement) element;
         return project.getParent();
         
      } else {
         return null;
      }
   }
}
