/*
 * Holds one type name plus an ordered list of column descriptors for that type. The list is
 * created as an inner NotifyingList of the owning TableTemplateDescriptor, under the property name
 * "columns". The package constructor leaves typeName null so that restoreState can fill it in.
 * saveState and restoreState use a "type" attribute and "column" child mementos, and copyInto
 * copies each column into another descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import java.util.List;

import org.eclipse.ui.IMemento;

/**
 * Description of table column template on a given concrete type.
 */
public class TypeColumnTemplateDescriptor {

    private String typeName;
    private final TableTemplateDescriptor.NotifyingList<ColumnTemplateDescriptor> columnDescriptors;

    TypeColumnTemplateDescriptor(TableTemplateDescriptor descriptor) {
        // The qualified inner-class creation binds the list to the given owning descriptor.
        this.columnDescriptors = descriptor.new NotifyingList<ColumnTemplateDescriptor>("columns"); //$NON-NLS-1$
    }

    public TypeColumnTemplateDescriptor(TableTemplateDescriptor descriptor, String typeName) {
        this(descriptor);
        this.typeName = typeName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public List<ColumnTemplateDescriptor> getColumnDescriptors() {
        return this.columnDescriptors;
    }

    // --------------------------------------------------------------------------------
    // load/save state
    // --------------------------------------------------------------------------------

    void restoreState(IMemento memento) {
        this.typeName = memento.getString("type"); //$NON-NLS-1$
        // Columns are appended in the order of the child mementos. Restoring into a descriptor
        // that already has columns would keep them and add the restored ones after them.
        for (IMemento child : memento.getChildren("column")) { //$NON-NLS-1$
            ColumnTemplateDescriptor columnDescriptor = new ColumnTemplateDescriptor();
            columnDescriptor.restoreState(child);
            this.columnDescriptors.add(columnDescriptor);
        }
    }

    void saveState(IMemento memento) {
        memento.putString("type", this.typeName); //$NON-NLS-1$
        for (ColumnTemplateDescriptor columnDescriptor : this.columnDescriptors) {
            columnDescriptor.saveState(memento.createChild("column")); //$NON-NLS-1$
        }
    }

    /**
     * Each column is copied into a new ColumnTemplateDescriptor and appended to the copy's own
     * list, which belongs to the copy's owner; existing columns in the copy are kept.
     */
    void copyInto(TypeColumnTemplateDescriptor copy) {
        copy.typeName = getTypeName();
        for (ColumnTemplateDescriptor columnDescriptor : this.columnDescriptors) {
            ColumnTemplateDescriptor columnCopy = new ColumnTemplateDescriptor();
            columnDescriptor.copyInto(columnCopy);
            copy.getColumnDescriptors().add(columnCopy);
        }
    }
}
