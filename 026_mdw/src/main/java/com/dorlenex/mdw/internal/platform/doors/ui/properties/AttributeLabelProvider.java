/*
 * Supplies the cell text for the object attributes table. The name column shows the name of the
 * definition that an InstantiatedAttribute instantiates, and the value column shows the string
 * form of its value.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

class AttributeLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any other column index or element type falls through to null, which leaves that cell
		// without text.
		if (columnIndex == DoorsObjectAttributesSection.COLUMN_ATTRIBUTE_NAME) {
			if (element instanceof InstantiatedAttribute) {
				return getText(element);
			}
		}
		else if (columnIndex == DoorsObjectAttributesSection.COLUMN_ATTRIBUTE_VALUE) {
			if (element instanceof InstantiatedAttribute) {
				InstantiatedAttribute attribute = (InstantiatedAttribute) element;
				return attribute.getValue().toString();
			}
		}
		return null;
	}

	/**
	 * Used by the name column and also by the table's ViewerComparator, so rows are sorted by this
	 * name.
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof InstantiatedAttribute) {
			InstantiatedAttribute attribute = (InstantiatedAttribute) element;
			return attribute.getInstantiates().getName();
		}
		else {
			return super.getText(element);
		}
	}

}
