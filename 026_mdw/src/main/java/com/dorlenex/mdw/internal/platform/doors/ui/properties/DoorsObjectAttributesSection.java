/*
 * Lists the selected object's instantiated attributes in a sortable Name/Value table.
 * createControls builds the table, its weighted columns and the viewer with its providers.
 * resetValues runs on every new selection and on model change notifications from DoorsSection. It
 * adapts the input to the metamodel Object and hands that object's attribute collection to the
 * viewer, which AttributeLabelProvider renders.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Attributes information properties section
 */
public class DoorsObjectAttributesSection extends DoorsSection {

	/**
	 * These column indices are shared with AttributeLabelProvider and must match the order in
	 * which addColumn is called in createControls.
	 */
	static final int COLUMN_ATTRIBUTE_NAME = 0;
	static final int COLUMN_ATTRIBUTE_VALUE = 1;

	private TableViewer attributesViewer;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);

		page.getWidgetFactory().createLabel(parent, "Attributes:"); //$NON-NLS-1$
		Table table = page.getWidgetFactory().createTable(parent,
				SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FLAT);
		attributesViewer = new TableViewer(table);
		TableLayout tableLayout = new TableLayout();
		table.setLayout(tableLayout);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// The weights 1 and 3 give Name a quarter of the table width and Value three quarters.
		addColumn(table, "Name", tableLayout, 1); //$NON-NLS-1$
		addColumn(table, "Value", tableLayout, 3); //$NON-NLS-1$

		// table layout
		GridData data = new GridData(GridData.FILL_BOTH);
		// Sets a preferred height of 150 pixels, while FILL_BOTH still lets the table stretch.
		data.heightHint = 150;
		table.setLayoutData(data);

		// ArrayContentProvider takes the attribute collection as input directly. The default
		// ViewerComparator orders rows by the label provider's getText, which is the attribute
		// name.
		attributesViewer.setContentProvider(new ArrayContentProvider());
		attributesViewer.setLabelProvider(new AttributeLabelProvider());
		attributesViewer.setComparator(new ViewerComparator());
	}

	private void addColumn(Table table, String text, TableLayout tableLayout, int widthWeight) {
		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setText(text);
		column.setResizable(true);
		tableLayout.addColumnData(new ColumnWeightData(widthWeight));
	}

	@Override
	void resetValues() {
		if (getInput() != null) {
			// The viewer stays null until createControls has run.
			if (attributesViewer != null) {
				// The input is cast to DoorsObject and its MDWObject adapter to the metamodel
				// Object, so this section expects DoorsObject selections only.
				com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) ((DoorsObject) getInput()).getAdapter(MDWObject.class);
				attributesViewer.setInput(object.getInstantiatedAttributes());
			}
		}
	}

}
