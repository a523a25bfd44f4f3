/*
 * Collects the starting attribute values of a new model instance in a dialog. The constructor
 * fills an ordered map with each descriptor's default value. createDialogArea then builds one
 * label and one editor per descriptor through the metamodel adapter, and passes the dialog itself
 * as the editors' site. While the user works, the editors call validateInput to check text and
 * saveValue to write into the map. The caller reads the map with getAttributeValues once the
 * dialog has closed. The form toolkit exists only from the creation of the dialog area until
 * close.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter;
import com.dorlenex.mdw.platform.model.command.NewInstanceAttributeDescriptor;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.FieldEditorSite;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Asks the initial attribute values of a new instance: one attribute editor per descriptor,
 * initialized with the descriptor's default value.
 */
public class NewInstanceDialog extends TitleAreaDialog implements FieldEditorSite {

   private final EditOperationContext context;
   private final List<NewInstanceAttributeDescriptor> attributeDescriptors;
   /**
    * Insertion order follows the descriptor list, so the editors and the returned map list
    * attributes in the same order. If two descriptors share an attribute, the later default
    * overwrites the value but the entry keeps its first position.
    */
   private final Map<EAttribute, Object> attributeValues = new LinkedHashMap<EAttribute, Object>();
   private FormToolkit toolkit;

   public NewInstanceDialog(Shell parentShell, EditOperationContext context, List<NewInstanceAttributeDescriptor> attributeDescriptors) {
      super(parentShell);
      // Adds resizing to the title-area dialog's default shell style.
      setShellStyle(getShellStyle() | SWT.RESIZE);
      this.context = context;
      this.attributeDescriptors = attributeDescriptors;
      for (NewInstanceAttributeDescriptor descriptor : attributeDescriptors) {
         attributeValues.put(descriptor.getAttribute(), descriptor.getDefaultValue());
      }
   }

   @Override
   protected Control createDialogArea(Composite parent) {
      Composite area = (Composite) super.createDialogArea(parent);
      toolkit = new FormToolkit(parent.getDisplay());
      Composite composite = toolkit.createComposite(area);
      composite.setLayoutData(new GridData(GridData.FILL_BOTH));
      composite.setLayout(new GridLayout(2, false));
      // The editor kind comes from the adapter of the context's metamodel, not from the
      // descriptor.
      MetamodelContentAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(context.getMetamodel());
      for (NewInstanceAttributeDescriptor descriptor : attributeDescriptors) {
         EAttribute attribute = descriptor.getAttribute();
         toolkit.createLabel(composite, TranslationUtils.getText(attribute) + ":"); //$NON-NLS-1$
         AttributeFieldEditor editor;
         // A many-valued attribute gets the multi-value editor, and all other attributes get the
         // single-value editor.
         if (attribute.isMany()) {
            editor = adapter.createMultiAttributeEditor(composite, this, attribute);
         } else {
            editor = adapter.createSingleAttributeEditor(composite, this, attribute);
         }
         editor.setEditable(true);
         // The initial value comes from the map, which at this point holds the descriptor's
         // default.
         editor.setValue(attributeValues.get(attribute));
      }
      return area;
   }

   @Override
   public boolean close() {
      boolean result = super.close();
      // The toolkit is null if the area was never created or close already ran, so the check
      // prevents a second dispose.
      if (toolkit != null) {
         toolkit.dispose();
         toolkit = null;
      }
      return result;
   }

   public Map<EAttribute, Object> getAttributeValues() {
      // Returns the live map, not a copy, so it reflects every value saved by the editors.
      return attributeValues;
   }

   public EditingDomain getEditingDomain() {
      return context.getEditingDomain();
   }

   public FormToolkit getToolkit() {
      return toolkit;
   }

   public IStatus validateInput(AttributeFieldEditor editor, AttributeInputValidator validator, String newText) {
      IStatus status = validator.isValidNew(newText, editor.getAttribute(), context.getType(), context.getModel());
      // Only ERROR severity shows a message in the title area. Warnings, infos and OK all clear
      // it.
      setErrorMessage(status.getSeverity() == IStatus.ERROR ? status.getMessage() : null);
      return status;
   }

   public void saveValue(AttributeFieldEditor editor, Object value) {
      // Replaces the previous value of the editor's attribute, so the last saved value is the one
      // returned.
      attributeValues.put(editor.getAttribute(), value);
   }
}
