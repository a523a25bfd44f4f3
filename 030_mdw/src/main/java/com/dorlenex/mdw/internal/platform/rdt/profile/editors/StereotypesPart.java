/*
 * Shows the stereotype names of a profile type as a sorted flat list with a fixed icon, and edits
 * that list in place through input dialogs. The base part builds the tree, and createPartControl
 * then installs the content provider, label provider and comparator defined here. The add, edit
 * and remove handlers change the list returned by getElement().getStereotypeNames() directly.
 * Names appear only while the viewer's input is an ASTProfileType.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.platform.rdt.profile.ProfileIDEPlugin;

import java.util.Iterator;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.widgets.Section;

class StereotypesPart extends ElementTreeSectionPart {
   /**
    * One image is shared by every instance. The static block runs once, when the class is
    * initialized: it registers the bundle icon in the plug-in's image registry under its path and
    * keeps the registry's image, so the registry owns its disposal.
    */
   private static final Image STEREOTYPE_IMAGE;
   static {
      String name = "/icons/obj16/stereotype_obj.gif"; //$NON-NLS-1$
      ImageRegistry registry = ProfileIDEPlugin.getDefault().getImageRegistry();
      registry.put(name, ImageDescriptor.createFromURL(ProfileIDEPlugin.getDefault().getBundle().getEntry(name)));
      STEREOTYPE_IMAGE = registry.get(name);
   }

   private static class StereotypesLabelProvider extends LabelProvider {
      @Override
      public Image getImage(Object element) {
         return STEREOTYPE_IMAGE;
      }
   }

   /**
    * Supplies a flat list: the names of an ASTProfileType input, or an empty array for any other
    * input, including null. The base provider supplies no children.
    */
   private static class StereotypesContentProvider extends AbstractTreeContentProvider {
      @Override
      public Object[] getElements(Object inputElement) {
         if (inputElement instanceof ASTProfileType) {
            return ((ASTProfileType) inputElement).getStereotypeNames().toArray();
         }
         return new Object[] {};
      }
   }

   StereotypesPart(InternalProfileEditor editor, Section section) {
      super(editor, section);
   }

   @Override
   public void createPartControl() {
      super.createPartControl();
      this.getTreeViewer().setContentProvider(new StereotypesContentProvider());
      this.getTreeViewer().setLabelProvider(new StereotypesLabelProvider());
      // The default ViewerComparator sorts the names by their label text, which the label provider
      // takes from each string.
      this.getTreeViewer().setComparator(new ViewerComparator());
   }

   @Override
   protected void handleOpen(IStructuredSelection selection) {
      // nothing
   }

   @Override
   protected Object handleAdd() {
      String value = "";
      // A suggestion is offered only when the list is still empty; otherwise the dialog opens with
      // an empty field.
      if (this.getTreeViewer().getTree().getItemCount() == 0) {
         // use the element name as a suggestion for the first stereotype
         value = this.getElement().getName();
      }
      // With a null validator the dialog accepts any text, including an empty one.
      InputDialog dialog = new InputDialog(this.getSection().getShell(), Messages.StereotypesPart_dialogAddTitle, Messages.StereotypesPart_dialogAdMessage, value, null);
      if (dialog.open() == Window.OK) {
         value = dialog.getValue();
         // The new name is returned only when add reports a change; a cancelled dialog or a
         // rejected add yields null.
         boolean added = this.getElement().getStereotypeNames().add(value);
         if (added) {
            return value;
         }
      }
      return null;
   }

   @Override
   protected Object handleEdit(IStructuredSelection selection) {
      String oldValue = (String) selection.getFirstElement();
      InputDialog dialog = new InputDialog(this.getSection().getShell(), Messages.StereotypesPart_dialogEditTitle, Messages.StereotypesPart_dialogEditName, oldValue, null);
      if (dialog.open() == Window.OK) {
         String newValue = dialog.getValue();
         // An unchanged name returns null. Otherwise the name is replaced at its old position, so
         // the order of the list is kept.
         if (! oldValue.equals(newValue)) {
            int pos = this.getElement().getStereotypeNames().indexOf(oldValue);
            this.getElement().getStereotypeNames().set(pos, newValue);
            return newValue;
         }
      }
      return null;
   }

   @Override
   protected void handleRemove(IStructuredSelection selection) {
      // Each selected name is removed from the list by value.
      for (Iterator iter = selection.iterator(); iter.hasNext();) {
         String value = (String) iter.next();
         this.getElement().getStereotypeNames().remove(value);
      }
   }
}
