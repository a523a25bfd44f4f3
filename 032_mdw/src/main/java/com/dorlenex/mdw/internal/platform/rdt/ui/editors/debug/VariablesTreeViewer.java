/*
 * Tree viewer for debug variables, with category nodes for arguments and results at the top level.
 * A collector given as input becomes one category for each non-empty input or output list. Below
 * that, each DebugVariableUI element supplies its own children, parent, image and name. Each label
 * gives the name, an equals sign, the value (quoted for java.lang.String) and the simple type name
 * in parentheses.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.util.ClassUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class VariablesTreeViewer extends TreeViewer {

   /**
    * Length limit passed to DebugMessages.getDisplayValue for values shown in labels.
    */
   private static final int VALUE_MAX_LENGTH = 120;

   /**
    * Groups one list of variables under a name; the constructor sets each variable's parent to the
    * category, so getParent can walk up from a top-level variable.
    */
   private static class NodeCategory {

      private final String name;
      private final Object[] children;

      NodeCategory(String name, List children) {
         this.name = name;
         this.children = children.toArray();
         // Every element must be a DebugVariableUI, or the cast throws.
         for (Object element : this.children) {
            ((DebugVariableUI) element).setParent(this);
         }
      }

      /**
       * Categories compare by name alone, since getElements builds new instances on every call;
       * equal names let the viewer match a rebuilt category to the earlier one.
       */
      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj instanceof NodeCategory) {
            return this.name.equals(((NodeCategory) obj).name);
         }
         return false;
      }

      @Override
      public int hashCode() {
         return this.name.hashCode();
      }

      public Object[] getChildren() {
         return this.children;
      }

      public String getName() {
         return this.name;
      }
   }

   private static class VariablesContentProvider implements ITreeContentProvider {

      @Override
      public Object[] getElements(Object inputElement) {
         if (inputElement instanceof DebugVariableCollector) {
            DebugVariableCollector variables = (DebugVariableCollector) inputElement;
            List categories = new ArrayList();
            // Empty lists get no category, so a collector with neither inputs nor outputs yields
            // an empty tree.
            if (!variables.getInput().isEmpty()) {
               categories.add(new NodeCategory(DebugMessages.categoryArguments(), variables.getInput()));
            }
            if (!variables.getOutput().isEmpty()) {
               categories.add(new NodeCategory(DebugMessages.categoryResult(), variables.getOutput()));
            }
            return categories.toArray();
         }
         return new Object[] {};
      }

      @Override
      public Object[] getChildren(Object parentElement) {
         if (parentElement instanceof DebugVariableUI) {
            return ((DebugVariableUI) parentElement).getChildren().toArray();
         }
         else if (parentElement instanceof NodeCategory) {
            return ((NodeCategory) parentElement).getChildren();
         }
         return new Object[] {};
      }

      @Override
      public Object getParent(Object element) {
         if (element instanceof DebugVariableUI) {
            return ((DebugVariableUI) element).getParent();
         }
         // Categories are roots, so they return null.
         return null;
      }

      @Override
      public boolean hasChildren(Object element) {
         if (element instanceof DebugVariableUI) {
            return ((DebugVariableUI) element).hasChildren();
         }
         else if (element instanceof NodeCategory) {
            // Categories are only made from non-empty lists, so they report children.
            return true;
         }
         return false;
      }

      @Override
      public void dispose() {
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      }
   }

   private static class VariablesLabelProvider extends LabelProvider {
      @Override
      public Image getImage(Object element) {
         if (element instanceof DebugVariableUI) {
            DebugVariableUI variable = (DebugVariableUI) element;
            return variable.getImage();
         }
         else if (element instanceof NodeCategory) {
            return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
         }

         return null;
      }

      @Override
      public String getText(Object element) {
         if (element instanceof DebugVariableUI) {
            DebugVariableUI variable = (DebugVariableUI) element;
            String name = variable.getName();
            String value = DebugMessages.getDisplayValue(variable.getValue().getStringValue(), VALUE_MAX_LENGTH);
            String typeName = variable.getValue().getClassName();
            // Only values whose class name is exactly java.lang.String are quoted; for example, a
            // value hello of that type shows as name= "hello" followed by the simple type name.
            if (typeName.equals(String.class.getName())) {
               value = new StringBuilder("\"").append(value).append("\"").toString();
            }
            return new StringBuilder().append(name).append("= ").append(value).append(" (")
                  .append(ClassUtils.getSimpleName(typeName)).append(")").toString();
         }
         else if (element instanceof NodeCategory) {
            return ((NodeCategory) element).getName();
         }
         return super.getText(element);
      }
   }

   VariablesTreeViewer(Tree tree) {
      super(tree);
      setLabelProvider(new VariablesLabelProvider());
      setContentProvider(new VariablesContentProvider());
   }
}
