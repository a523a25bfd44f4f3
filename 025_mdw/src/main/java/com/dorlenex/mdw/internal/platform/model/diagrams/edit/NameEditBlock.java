/*
 * Edits a template's name and its metamodel extensions. A three-column grid holds the name field
 * and a row with a read-only summary of applied extensions and an Edit button. Typing writes the
 * name into the descriptor, and the button replaces the descriptor's metamodel id with the id of
 * the metamodel extended by the chosen extensions. setInput loads the fields and shows the
 * extensions row only for metamodels with applicable extensions. refresh, driven by property
 * events, resyncs the name and the summary.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.dialogs.MetamodelExtensionSelectionDialog;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class NameEditBlock extends NotifiableEditBlock {

   private Text text;
   private Label labelExtensions;
   private Text textExtensions;
   private Button buttonExtensions;

   @Override
   public Control createControl (Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 3, false, false);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

      SWTUtils.createLabel(composite, Messages.NameEditBlock_labelName);
      this.text = SWTUtils.createTextSingle(composite);
      GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
      data.horizontalSpan = 2;
      this.text.setLayoutData(data);
      // Also runs on programmatic setText, so setInput copies the loaded name back into the
      // descriptor; the null check covers edits before any input has been set.
      this.text.addModifyListener(new ModifyListener() {
         @Override
         public void modifyText (ModifyEvent e) {
            if (getDescriptor() != null) {
               getDescriptor().setName(text.getText());
            }
         }
      });

      this.labelExtensions = SWTUtils.createLabel(composite, "Extensions:");// TODO : NLS
      this.labelExtensions.setLayoutData(new GridData());
      // Read-only: the summary changes only through the Edit button.
      this.textExtensions = new Text(composite, SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
      this.textExtensions.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      this.buttonExtensions = new Button(composite, SWT.PUSH);
      this.buttonExtensions.setText("Edit...");
      this.buttonExtensions.setLayoutData(new GridData());// TODO NLS
      this.buttonExtensions.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            handleApplyExtensions();
         }
      });

      return composite;
   }

   @Override
   public void setInput (DiagramTemplateDescriptor descriptor) {
      super.setInput(descriptor);
      this.text.setText(descriptor.getName());
      this.text.setEditable(descriptor.isEditable());

      // A null metamodel is treated as having no applicable extensions, which hides the extensions
      // row.
      InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId()).getMetamodel();
      boolean hasApplicableExtensions = metamodel != null && !metamodel.getApplicableMetamodelExtensions().isEmpty();

      // hide/show the "Extensions" block just if the metamodel has any applicable extensions
      boolean wasExcluded = ((GridData) this.labelExtensions.getLayoutData()).exclude;
      boolean newExcluded = !hasApplicableExtensions;
      // The layout changes only when the row switches between shown and hidden. GridData.exclude
      // takes the row out of the layout and setVisible hides the widgets; both are needed so no
      // empty gap stays. The enclosing form is then reflowed to resize.
      if (wasExcluded != newExcluded) {
         ((GridData) this.labelExtensions.getLayoutData()).exclude = newExcluded;
         ((GridData) this.textExtensions.getLayoutData()).exclude = newExcluded;
         ((GridData) this.buttonExtensions.getLayoutData()).exclude = newExcluded;

         this.labelExtensions.setVisible(!newExcluded);
         this.textExtensions.setVisible(!newExcluded);
         this.buttonExtensions.setVisible(!newExcluded);
         Composite parent = this.textExtensions.getParent();
         // Assumes the block sits inside a ScrolledForm; walking up the parents finds the nearest
         // one.
         while (!(parent instanceof ScrolledForm)) {
            parent = parent.getParent();
         }
         ((ScrolledForm) parent).reflow(true);
         ((ScrolledForm) parent).redraw();
      }

      if (hasApplicableExtensions) {
         this.textExtensions.setText(MetamodelExtensionUtils.getAppliedMetamodelExtensionsText(metamodel));
      }
      else {
         this.textExtensions.setText("");
      }

      this.buttonExtensions.setEnabled(getDescriptor().isEditable());
   }

   @Override
   protected void refresh (PropertyChangeEvent event) {
      String name = getDescriptor().getName();
      // Comparing first keeps a property event from resetting identical text, which would fire the
      // modify listener and write the name again.
      if (!this.text.getText().equals(name)) {
         this.text.setText(name);
      }

      InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId()).getMetamodel();
      // Unlike setInput, this shows the applied-extensions text for any resolved metamodel and
      // never shows or hides the row.
      String newExtensions = null;
      if (metamodel != null) {
         newExtensions = MetamodelExtensionUtils.getAppliedMetamodelExtensionsText(metamodel);
      }
      else {
         newExtensions = "";
      }
      if (!this.textExtensions.getText().equals(newExtensions)) {
         this.textExtensions.setText(newExtensions);
      }
   }

   private void handleApplyExtensions () {
      InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId()).getMetamodel();
      // There is nothing to edit when the metamodel id cannot be resolved.
      if (metamodel == null) {
         return;
      }
      MetamodelExtensionSelectionDialog dialog = new MetamodelExtensionSelectionDialog(this.textExtensions.getShell(), metamodel);
      if (dialog.open() == Window.OK) {
         // On OK, the chosen extensions yield a new metamodel whose extended id becomes the
         // descriptor's metamodel id; cancelling changes nothing.
         metamodel = metamodel.applyMetamodelExtensions(dialog.getSelectedExtensions());
         getDescriptor().setMetamodelId(metamodel.getExtendedID());
      }
   }

}
