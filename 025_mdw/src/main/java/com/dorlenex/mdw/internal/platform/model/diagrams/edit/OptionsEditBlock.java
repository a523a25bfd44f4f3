/*
 * Edits a template's display options in a two-column grid, starting with a checkbox stored as the
 * "hideRelationNames" property. Subclasses add rows by overriding createOptionsArea. refresh runs
 * on setInput and on each property event, and it copies the property and the editable flag back
 * into the controls.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OptionsEditBlock extends NotifiableEditBlock {

   private Button buttonHideRelations;

   @Override
   public Control createControl(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 2, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

      createOptionsArea(composite);
      return composite;
   }

   protected void createOptionsArea (Composite parent) {
      createHideRelationsArea(parent);
   }

   /**
    * The checkbox spans both columns so that it takes a row alone.
    */
   protected void createHideRelationsArea(Composite parent) {
      this.buttonHideRelations = SWTUtils.createCheckButton(parent, Messages.OptionsEditBlock_labelHideRelations);
      GridData data = new GridData();
      data.horizontalSpan = 2;
      this.buttonHideRelations.setLayoutData(data);
      this.buttonHideRelations.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            // Stored as the string "true" or "false".
            getDescriptor().setProperty("hideRelationNames", String.valueOf(buttonHideRelations.getSelection()));
         }
      });
   }

   @Override
   public void setInput(DiagramTemplateDescriptor descriptor) {
      super.setInput(descriptor);
      // Runs after super.setInput so getDescriptor returns the new descriptor.
      refresh();
   }

   @Override
   protected void refresh(PropertyChangeEvent event) {
      refresh();
   }

   protected void refresh() {
      // Null until createControl has run, which may come after setInput.
      if (buttonHideRelations != null) {
         this.buttonHideRelations.setEnabled(getDescriptor().isEditable());
         // Boolean.valueOf gives true only for "true" in any case; a missing or other value
         // unchecks the box.
         boolean value = Boolean.valueOf(getDescriptor().getProperty("hideRelationNames"));
         if (this.buttonHideRelations.getSelection() != value) {
            this.buttonHideRelations.setSelection(value);
         }
      }
   }

}
