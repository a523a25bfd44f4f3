/*
 * Shows a RuntimeConfiguration's parameter set as a three-column table of name, type and value,
 * and edits rows in place. createControl builds the table and viewer and must run before
 * setConfiguration, which installs a new ParameterValueCellEditor on every column and sets the
 * input. The cell modifier passes each row's ParameterValue to that editor, which writes into the
 * argument, and modify then refreshes the row. A listener forwards validity changes to the owning
 * wizard page as error messages and asks the page to validate when a value is applied.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.internal.product.deploy.RuntimeImageRegistry;
import com.dorlenex.mdw.internal.product.deploy.configuration.ModelParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.ParameterValue;
import com.dorlenex.mdw.internal.product.deploy.configuration.ParameterValueSet;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.internal.product.deploy.configuration.StringParameterValue;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.viewsupport.TableLayoutExt;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

class ParameterValueSetViewer {

   private static class ParameterContentProvider implements IStructuredContentProvider {
      public Object[] getElements(Object inputElement) {
         // Any other input, including null, gives an empty table.
         if (inputElement instanceof ParameterValueSet) {
            return ((ParameterValueSet) inputElement).getArguments().toArray();
         }
         return new Object[0];
      }

      public void dispose() {
         // no resource to dispose
      }

      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
         // no dynamic modification of the content
      }
   }

   private static class ParameterLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {
      public Image getColumnImage(Object element, int columnIndex) {
         // Only the name column carries an icon.
         if (columnIndex != COLUMN_NAME) {
            return null;
         }
         if (element instanceof StringParameterValue) {
            return RuntimeImageRegistry.get("/icons/obj16/primitive_obj.gif"); //$NON-NLS-1$
         }
         else if (element instanceof ModelParameterValue) {
            // Model parameters use a read icon for the in direction and a write icon for the
            // other.
            if (((ModelParameterValue) element).getDirection().isIn()) {
               return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
            }
            else {
               return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
            }
         }
         else {
            return null;
         }
      }

      public String getColumnText(Object element, int columnIndex) {
         if (element instanceof ParameterValue) {
            ParameterValue argument = (ParameterValue) element;

            switch (columnIndex) {
            case COLUMN_NAME:
               return argument.getDisplayName();

            case COLUMN_TYPE:
               return argument.getDisplayType();

            case COLUMN_VALUE:
            // The value column and any unexpected index both show the display value.
            default:
               return argument.getDisplayValue();
            }
         }
         else {
            return null;
         }
      }

      public Color getForeground(Object element, int columnIndex) {
         // Only the value cell of an unset model parameter is grayed; null keeps the table's
         // default color.
         if (columnIndex == COLUMN_VALUE && element instanceof ModelParameterValue && !((ModelParameterValue) element).isSet()) {
            // special case for model reference without an URI
            return getGrayedColor();
         }
         return null;
      }

      public Color getBackground(Object element, int columnIndex) {
         return null;
      }

      private Color getGrayedColor() {
         return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
      }
   }

   private class ParameterCellModifier implements ICellModifier {
      public boolean canModify(Object element, String property) {
         // Every cell of every row can be edited.
         return true;
      }

      public Object getValue(Object element, String property) {
         // Hands the row object itself to the cell editor, whose doSetValue casts it to
         // ParameterValue.
         return element;
      }

      public void modify(Object element, String property, Object value) {
         // The element is the table item, not the row object. The editor has already written into
         // the argument, so this only refreshes the row's labels and ignores the passed value.
         ParameterValue argument = (ParameterValue) ((TableItem) element).getData();
         tableViewer.update(argument, null);
      }
   }

   private class ValidationListener implements ICellEditorListener {
      private final CellEditor editor;

      ValidationListener(CellEditor editor) {
         this.editor = editor;
      }

      public void editorValueChanged(boolean oldValidState, boolean newValidState) {
         // The error is cleared only on a change from invalid to valid, so it is not cleared
         // repeatedly while the value stays valid.
         if (newValidState) {
            if (!oldValidState) {
               view.setErrorMessage(null);
            }
         }
         else {
            view.setErrorMessage(editor.getErrorMessage());
         }
      }

      public void applyEditorValue() {
         // Runs after each apply, including the immediate applies for toggles, non-editable
         // strings and the model dialog.
         view.validate();
      }

      public void cancelEditor() {
         // nothing
      }
   }

   /**
    * Column indices must match the order of COLUMN_HEADERS and COLUMN_DATAS.
    */
   private static final int COLUMN_NAME = 0;
   private static final int COLUMN_TYPE = 1;
   private static final int COLUMN_VALUE = 2;

   /**
    * Widths in pixels, 500 in all.
    */
   private static final int COLUMN_NAME_WIDTH = 80;
   private static final int COLUMN_TYPE_WIDTH = 80;
   private static final int COLUMN_VALUE_WIDTH = 340;

   /**
    * Also used as the viewer's column properties, so these strings are the property names given to
    * the cell modifier.
    */
   private static final String[] COLUMN_HEADERS = { "Name", "Type", "Value" };

   private static final ColumnLayoutData[] COLUMN_DATAS = {
         new ColumnPixelData(COLUMN_NAME_WIDTH),
         new ColumnPixelData(COLUMN_TYPE_WIDTH),
         new ColumnPixelData(COLUMN_VALUE_WIDTH) };

   private final ConfigurationWizardPage view;
   private TableViewer tableViewer;

   public ParameterValueSetViewer(ConfigurationWizardPage view) {
      this.view = view;
   }

   public Control createControl(Composite parent) {
      Table table = new Table(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
      table.setHeaderVisible(true);
      table.setLinesVisible(true);
      table.setFont(parent.getFont());
      // The layout is installed before the columns exist; each column's width data is added in the
      // same loop that creates it.
      TableLayout layout = new TableLayoutExt();
      table.setLayout(layout);

      tableViewer = new TableViewer(table);
      tableViewer.setContentProvider(new ParameterContentProvider());
      tableViewer.setLabelProvider(new ParameterLabelProvider());
      tableViewer.setColumnProperties(ParameterValueSetViewer.COLUMN_HEADERS);
      tableViewer.setCellModifier(new ParameterCellModifier());

      GridData controlData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.FILL_VERTICAL);
      tableViewer.getControl().setLayoutData(controlData);

      // Create columns
      for (int i = 0; i < ParameterValueSetViewer.COLUMN_HEADERS.length; i++) {
         layout.addColumnData(ParameterValueSetViewer.COLUMN_DATAS[i]);
         TableColumn tc = new TableColumn(table, SWT.NONE, i);
         tc.setResizable(true);
         tc.setText(ParameterValueSetViewer.COLUMN_HEADERS[i]);
      }
      return table;
   }

   void setConfiguration(RuntimeConfiguration configuration) {
      if (configuration != null) {
         tableViewer.getTable().setEnabled(true);

         // A new editor for each configuration, shared by all three columns, so clicking any cell
         // of a row edits that row's value.
         ParameterValueCellEditor cellEditor = new ParameterValueCellEditor(tableViewer.getTable(), configuration);
         cellEditor.addListener(new ValidationListener(cellEditor));

         tableViewer.setCellEditors(new CellEditor[] { cellEditor, cellEditor, cellEditor });
         tableViewer.setInput(configuration.getParameterSet());
      }
      else {
         // A null configuration only disables the table; the previous input and editors remain.
         tableViewer.getTable().setEnabled(false);
      }
   }

   public TableViewer getTableViewer() {
      // Null until createControl has run.
      return tableViewer;
   }

}
