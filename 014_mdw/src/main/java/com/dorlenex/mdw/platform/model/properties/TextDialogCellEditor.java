/*
 * Cell editor that shows a property value in a read-only text area dialog titled with the
 * descriptor's display name. Both the standard dialog button and a mouse-up on the cell's label
 * open the dialog. openDialogBox always returns null, which leaves the edited value unchanged.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.views.properties.TextAreaDialog;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Advanced text input based on a dialog persistently shown in front.
 */
public class TextDialogCellEditor extends DialogCellEditor {

   private final IPropertyDescriptor descriptor;

   /**
    * Initializes the cell editor with the given parent.
    * @param parent the parent
    * @param descriptor the descriptor
    */
   public TextDialogCellEditor(Composite parent, IPropertyDescriptor descriptor) {
      super(parent);
      this.descriptor = descriptor;
   }

   /*
    * (non-Javadoc)
    * @see org.eclipse.jface.viewers.DialogCellEditor#createControl(org.eclipse.swt.widgets.Composite)
    */
   @Override
   protected Control createControl(Composite parent) {
      Control control = super.createControl(parent);
      final Control ctx = control;

      // forces popup in front on a single click
      (getDefaultLabel()).addMouseListener(new MouseAdapter() {
         @Override
         public void mouseUp(MouseEvent event) {
            openDialogBox(ctx);
         }
      });

      return control;
   }

   /*
    * (non-Javadoc)
    * @see
    * org.eclipse.jface.viewers.DialogCellEditor#openDialogBox(org.eclipse.swt.widgets
    * .Control)
    */
   @Override
   protected Object openDialogBox(Control cellEditorWindow) {
      // A null value opens no dialog; returning null tells DialogCellEditor that no new value was
      // chosen.
      Object value = doGetValue();
      if (value != null) {
         openDialogBox(cellEditorWindow, value.toString());
      }
      return null;
   }

   private void openDialogBox(Control cellEditorWindow, String initialValue) {
      // The localized details template receives the property's display name as its argument.
      String message = NLS.bind(Messages.TextDialogCellEditor_details, descriptor.getDisplayName());
      TextAreaDialog dialog = new TextAreaDialog(cellEditorWindow.getShell(), SWT.READ_ONLY);
      // create must come first, because the dialog's shell exists only after it and getShell is
      // used on the next line.
      dialog.create();
      dialog.getShell().setText(Messages.TextDialogCellEditor_message);
      dialog.setTitle(descriptor.getDisplayName());
      dialog.setMessage(message);
      dialog.setText(initialValue);
      dialog.open();
   }

}
