/*
 * Supplies tree labels and icons for metamodels and table template descriptors, and leaves any
 * other element to the default LabelProvider behaviour.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TableTemplateLabelProvider extends LabelProvider {

    public TableTemplateLabelProvider() {
        super();
    }

    @Override
    public String getText(Object element) {

        if (element instanceof Metamodel) {
            Metamodel metamodel = (Metamodel) element;
            // A metamodel shows its presentation name and a descriptor shows its own name, which
            // TreeBlock refreshes on a "name" change.
            return metamodel.getPresentationName();
        }

        if (element instanceof TableTemplateDescriptor) {
            TableTemplateDescriptor descriptor = (TableTemplateDescriptor) element;
            return descriptor.getName();
        }

        return super.getText(element);
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof Metamodel){
            // Images come from the shared ModelImageRegistry, and this provider does not dispose
            // them.
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
        }

        if (element instanceof TableTemplateDescriptor) {
            TableTemplateDescriptor descriptor = (TableTemplateDescriptor) element;
            // Editable descriptors get the user template icon. Read-only ones, which include every
            // registry template, get the plugin icon.
            if (descriptor.isEditable()){
                return ModelImageRegistry.get(ModelImageRegistry.OBJ_TABLE_TEMPLATE);
            }
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_TABLE_TEMPLATE_PLUGIN);
        }

        return super.getImage(element);
    }
}
