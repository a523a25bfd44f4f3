/*
 * Shows and edits the column list of one type's column template as a table with three columns:
 * feature, weight and width. setInput stores the type-column descriptor and hands its list of
 * column descriptors to an array-backed viewer. The label provider resolves each feature name
 * against the template's metamodel to show a translated name and an icon. It falls back to the raw
 * name and the unresolved image when the metamodel fails validation or the type or feature is not
 * found. Cell edits go through the cell modifier, which writes into the column descriptor and
 * refreshes that row. Add and remove change the descriptor's list directly, so both expect
 * setInput to have supplied a non-null descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

class ColumnEditBlock extends StructuredViewerEditBlock {

	/**
	 * These indices double as the viewer's column property strings "0", "1" and "2". getValue
	 * parses such a string back into a column index, and modify compares against the stringified
	 * constants, so both sides must stay in step.
	 */
	private static final int COLUMN_FEATURE = 0;
	private static final int COLUMN_WEIGHT = 1;
	private static final int COLUMN_WIDTH = 2;
	/**
	 * The type template being edited; it is null until setInput is called, or after
	 * setInput(null).
	 */
	private TypeColumnTemplateDescriptor currentTypeColumns;

	/**
	 * Cell label provider to display columns in table.
	 */
	private class ColumnLabelProvider extends UnresolvedLabelProvider implements ITableLabelProvider {

		/**
		 * Only the feature column gets an image. It is the feature's own image when the metamodel
		 * validates and both the type and the feature resolve, and the unresolved image otherwise.
		 */
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == COLUMN_FEATURE && currentTypeColumns != null) {
				MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
				if (status.isOK()) {
					InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
					try {
						MetaObject type = metamodel.getMetaObject(currentTypeColumns.getTypeName());
						String featureName = ((ColumnTemplateDescriptor) element).getFeatureName();
						EStructuralFeature feature = type.getEStructuralFeature(featureName);
						if (feature != null) {
							return super.getImage(feature);
						}
					} catch (NoSuchTypeException e) {
						// features will be marked as missing, can be removed from type
					}
				}
				// Reached when validation fails, the type is unknown or the type has no feature of
				// that name.
				return getUnresolvedImage();
			}
			else {
				return null;
			}
		}

		/**
		 * Weight and width of zero or less mean "unset" and show as empty text. For example, a
		 * weight of -1, stored after clearing the cell, displays as "".
		 */
		@Override
		public String getColumnText(Object element, int columnIndex) {
			ColumnTemplateDescriptor column = (ColumnTemplateDescriptor) element;
			if (columnIndex == COLUMN_FEATURE) {
				String featureName = column.getFeatureName();
				MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
				if (status.isOK()) {
					InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
					try {
						MetaObject type = metamodel.getMetaObject(currentTypeColumns.getTypeName());
						EStructuralFeature feature = type.getEStructuralFeature(featureName);
						if (feature == null) {
							// feature not found, return default text
							return featureName;
						}
						return TranslationUtils.getText(feature);
					} catch (NoSuchTypeException e) {
						// features will be marked as missing, can be removed from type
						return featureName;
					}
				}
				return featureName;
			}
			else if (columnIndex == COLUMN_WEIGHT) {
				if (column.getWeight() <= 0) {
					return "";
				} else {
					return String.valueOf(column.getWeight());
				}
			} else if (columnIndex == COLUMN_WIDTH) {
				if (column.getWidth() <= 0) {
					return "";
				} else {
					return String.valueOf(column.getWidth());
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Editors start from the displayed text (getValue) and their results are parsed back into the
	 * column descriptor (modify).
	 */
	private class ColumnCellModifier implements ICellModifier {
		@Override
		public void modify(Object element, String property, Object value) {
			// A null value leaves the column untouched; the feature editor below returns null
			// whenever no feature was picked.
			if (value == null) {
				return;
			}
			// JFace may pass the table item instead of the element, so the element is taken from
			// the item's data.
			if (element instanceof TableItem) {
				element = ((TableItem) element).getData();
			}
			ColumnTemplateDescriptor column = (ColumnTemplateDescriptor) element;

			if (property.equals(String.valueOf(COLUMN_FEATURE))) {
				column.setFeatureName(value.toString());
			} else if (property.equals(String.valueOf(COLUMN_WEIGHT))) {
				// Blank or non-numeric text is stored as -1, which the label provider shows as
				// blank and saveState leaves out.
				column.setWeight(parseInt(value));
			} else if (property.equals(String.valueOf(COLUMN_WIDTH))) {
				column.setWidth(parseInt(value));
			}

			// Force the viewer to refresh
			getViewer().update(element, null);
		}

		/**
		 * For example, "12" gives 12, while "" and "abc" both give -1.
		 */
		private int parseInt(Object value) {
			if (value.toString().length() == 0) {
				return -1;
			} 
			try {
				return Integer.parseInt(value.toString());
			} catch (NumberFormatException ex) {
				return -1;
			}
		}

		@Override
		public Object getValue(Object element, String property) {
			// Returns the label text, so the feature column yields the translated name, not the
			// raw feature name.
			ITableLabelProvider provider = (ITableLabelProvider) getViewer().getLabelProvider();
			return provider.getColumnText(element, Integer.parseInt(property));
		}

		@Override
		public boolean canModify(Object element, String property) {
			// Every cell is editable exactly when the whole template descriptor is editable.
			return getDescriptor().isEditable();
		}
	}

	@Override
	protected StructuredViewer createViewer(Composite parent) {
		// The weights 5, 2 and 2 give the feature column 5/9 of the table width and weight and
		// width 2/9 each.
		Table table = new Table(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER | SWT.FLAT);
		TableLayout layout = new TableLayout();
		table.setLayout(layout);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Column feature
		this.addColumn(table, Messages.ColumnEditBlock_columnFeature, layout, 5);

		// Columns weight and width
		this.addColumn(table, Messages.ColumnEditBlock_columnWeight, layout, 2);
		this.addColumn(table, Messages.ColumnEditBlock_columnWidth, layout, 2);

		TableViewer viewer = new TableViewer(table);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new ColumnLabelProvider());
		// The order must match the cell editor array below, where position i edits column i.
		viewer.setColumnProperties(new String[] { String.valueOf(COLUMN_FEATURE), String.valueOf(COLUMN_WEIGHT), String.valueOf(COLUMN_WIDTH) });
		viewer.setCellModifier(new ColumnCellModifier());
		viewer.setCellEditors(new CellEditor[] { createFeatureCellEditor(table), createIntCellEditor(table), createIntCellEditor(table) });

		return viewer;
	}

	/**
	 * The edited flag is reset on each activation, and doGetValue returns null unless the dialog
	 * produced a feature. A cancelled dialog therefore changes nothing. Without the flag, the
	 * translated label that getValue supplied would be written back as the feature name.
	 */
	private CellEditor createFeatureCellEditor(Table table) {
		DialogCellEditor editor = new DialogCellEditor(table) {

			private boolean edited = false;

			@Override
			public void activate() {
				super.activate();
				this.edited = false;
			}

			@Override
			protected Object doGetValue() {
				if (edited) {
					return super.doGetValue();
				} else {
					return null;
				}
			}

			@Override
			protected Object openDialogBox(Control cellEditorWindow) {
				EditingDomaingUIAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
				// The dialog offers only the features of the current type, so it is empty when no
				// type resolves.
				EStructuralFeature selectedFeature = adapter.openFeatureSelectionDialog(cellEditorWindow.getShell(), getAvailableFeatures(), null);
				if (selectedFeature != null) {
					edited = true;
					// The raw feature name becomes the editor value that modify stores.
					return selectedFeature.getName();
				}
				return null;
			}
		};
		return editor;
	}

	/**
	 * The validator accepts empty text, which clears the value, or any text Integer.parseInt
	 * accepts, including negative numbers; otherwise the exception message becomes the error.
	 */
	private CellEditor createIntCellEditor(Table table) {
		TextCellEditor editor = new TextCellEditor(table, SWT.SINGLE);
		editor.setValidator(new ICellEditorValidator() {
			@Override
			public String isValid(Object value) {
				String text = (String) value;
				if (text.length() == 0) {
					return null;
				}
				try {
					Integer.parseInt(text);
					return null;
				} catch (NumberFormatException ex) {
					return ex.getMessage();
				}
			}
		});
		return editor;
	}

	private void addColumn(Table table, String title, TableLayout layout, int weight) {
		final TableColumn column = new TableColumn(table, SWT.NONE);
		column.setText(title);
		column.setResizable(true);
		// TableLayout pairs column data with columns by position, so this must stay in the same
		// order as column creation.
		layout.addColumnData(new ColumnWeightData(weight));
	}

	@Override
	protected ButtonActionGroup createActionGroup() {
		return new ColumnButtonActionGroup(this);
	}

	/**
	 * The new column has weight and width 0, meaning unset. It is appended to the descriptor's
	 * list and then selected and revealed.
	 */
	@Override
	protected void handleAdd() {
		EditingDomaingUIAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter();
		EStructuralFeature selectedFeature = adapter.openFeatureSelectionDialog(getViewer().getControl().getShell(), getAvailableFeatures(), null);
		if (selectedFeature != null) {
			ColumnTemplateDescriptor columnDescriptor = new ColumnTemplateDescriptor(selectedFeature.getName());
			currentTypeColumns.getColumnDescriptors().add(columnDescriptor);
			getViewer().setSelection(new StructuredSelection(columnDescriptor), true);
		}
	}

	@Override
	protected final void handleRemove() {
		// Every selected descriptor is removed; removeAll goes by equals, which
		// ColumnTemplateDescriptor does not override, so it matches by identity.
		List<?> elementsToRemove = ((IStructuredSelection) getViewer().getSelection()).toList();
		if (!elementsToRemove.isEmpty()) {
			this.currentTypeColumns.getColumnDescriptors().removeAll(elementsToRemove);
		}
	}

	/**
	 * A null input clears the viewer. inputChanged runs after the viewer has its new input in
	 * either case.
	 */
	void setInput(TypeColumnTemplateDescriptor typeColumns) {
		this.currentTypeColumns = typeColumns;
		if (typeColumns != null) {
			this.getViewer().setInput(typeColumns.getColumnDescriptors());
		} else {
			this.getViewer().setInput(null);
		}
		this.inputChanged();
	}

	TypeColumnTemplateDescriptor getTypeColumnDescriptor() {
		return this.currentTypeColumns;
	}

	/**
	 * Returns the type's getEAllStructuralFeatures list. It is empty when there is no input, the
	 * metamodel fails validation or the type is unknown.
	 */
	private Collection<EStructuralFeature> getAvailableFeatures() {
		if (currentTypeColumns != null) {
			MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId());
			if (status.isOK()) {
				InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
				try {
					MetaObject type = metamodel.getMetaObject(currentTypeColumns.getTypeName());
					return type.getEAllStructuralFeatures();
				} catch (NoSuchTypeException e) {
					// unknown type: no feature available
				}
			}
		}
		return Collections.emptyList();
	}
}
