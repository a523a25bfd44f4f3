/*
 * Lets the user edit the literal values of an extensible enumeration and pick one of them. The
 * constructor copies the literals into a set, a sorted table viewer shows that set, and the add,
 * edit, remove and restore-defaults actions change the set and then refresh the viewer. Each
 * action works both as a push button and as a context-menu entry, and a button re-checks its
 * enabled state on every viewer selection change. Callers read the edited literals with getResult
 * and, after OK, the chosen row with getSelection.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.registry.ExtensibleEnum;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

public class ExtensibleEnumDialog extends Dialog {

   private final ExtensibleEnum enumeration;
   /**
    * Working copy of the literals. As a HashSet it collapses duplicates, so adding a value that is
    * already present changes nothing. Row order comes from the viewer comparator, not from the
    * set.
    */
   private final Set<String> list;

   /**
    * Read only in createDialogArea, so it must be set before the dialog is opened to have any
    * effect.
    */
   private String initialSelection;

   private TableViewer viewer;
   /**
    * Captured in okPressed; it stays null when the dialog is cancelled.
    */
   private String selectedValue;

   public ExtensibleEnumDialog(Shell shell, ExtensibleEnum enumeration) {
      super(shell);
      setShellStyle(getShellStyle() | SWT.RESIZE);
      this.enumeration = enumeration;
      this.list = new HashSet<String>(Arrays.asList(enumeration.getLiterals()));
      this.list.remove(""); // no support for empty values
   }

   public void setInitialSelection(String initialSelection) {
      this.initialSelection = initialSelection;
   }

   @Override
   protected Control createDialogArea(Composite parent) {
      Composite composite = (Composite) super.createDialogArea(parent);
      ((GridLayout) composite.getLayout()).numColumns = 2;
      // The table must exist before any action is built, because the ButtonAction constructor
      // reads the viewer selection through update().
      createTableArea(composite);
      createButtonsArea(composite);
      Button button = new RestoreDefaultsAction().createButton(composite);
      GridData data = new GridData(SWT.END, SWT.BEGINNING, false, false);
      data.horizontalSpan = 2;
      button.setLayoutData(data);
      // The input is set after the buttons exist, so the selection set next fires
      // selection-changed events that bring the buttons' enabled state up to date.
      viewer.setInput(this.list);
      if (this.initialSelection != null) {
         viewer.setSelection(new StructuredSelection(this.initialSelection), true);
      }
      viewer.getTable().setFocus();
      return composite;
   }

   private void createButtonsArea(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, false);
      composite.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
      new AddAction().createButton(composite);
      new EditAction().createButton(composite);
      new RemoveAction().createButton(composite);
   }

   private void createTableArea(Composite parent) {
      // table
      Table table = new Table(parent, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
      GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
      data.widthHint = 200;
      data.heightHint = 240;
      table.setLayoutData(data);

      // viewer
      this.viewer = new TableViewer(table);
      this.viewer.setContentProvider(new ArrayContentProvider());
      this.viewer.setLabelProvider(new LabelProvider());
      // The default ViewerComparator sorts rows by their label text.
      this.viewer.setComparator(new ViewerComparator());
      // double click
      this.viewer.addDoubleClickListener(new IDoubleClickListener() {
         public void doubleClick(DoubleClickEvent event) {
            // Double-click confirms the dialog only when exactly one row is selected; otherwise it
            // does nothing.
            if (((IStructuredSelection) viewer.getSelection()).size() == 1) {
               okPressed();
            }
         }
      });
      // context menu
      MenuManager manager = new MenuManager();
      // The menu is rebuilt each time it is shown, with fresh actions whose constructors compute
      // their enabled state from the current selection.
      manager.setRemoveAllWhenShown(true);
      manager.addMenuListener(new IMenuListener() {

         public void menuAboutToShow(IMenuManager manager) {
            manager.add(new AddAction());
            manager.add(new EditAction());
            manager.add(new RemoveAction());
         }

      });
      table.setMenu(manager.createContextMenu(table));
   }

   @Override
   protected void okPressed() {
      // store the selected row before the dialog widgets are disposed
      this.selectedValue = (String) WorkbenchUtils.getSelectedElement(this.viewer);
      super.okPressed();
   }

   public String[] getResult() {
      // Returns the literals in HashSet iteration order, not in table order.
      return this.list.toArray(new String[0]);
   }

   public String getSelection() {
      return selectedValue;
   }

   /**
    * Base for actions that are shared by buttons and the context menu. The enabled state always
    * comes from computeEnabled applied to the current viewer selection, so the viewer must exist
    * before construction.
    */
   private abstract class ButtonAction extends Action implements SelectionListener {

      ButtonAction(String text) {
         super(text);
         update();
      }

      public void widgetSelected(SelectionEvent e) {
         run();
      }

      public void widgetDefaultSelected(SelectionEvent e) {
         // nothing
      }

      Button createButton(Composite parent) {
         final Button button = new Button(parent, SWT.PUSH);
         button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
         button.setText(getText());
         // Starts from the enabled state computed by update() in the constructor.
         button.setEnabled(isEnabled());
         button.addSelectionListener(this);
         // automatic update
         viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
               update();
               button.setEnabled(isEnabled());
            }
         });
         return button;
      }

      public abstract void run();

      public void update() {
         IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
         setEnabled(computeEnabled(selection));
      }

      abstract boolean computeEnabled(IStructuredSelection selection);

   }

   private class AddAction extends ButtonAction {

      @Override
      boolean computeEnabled(IStructuredSelection selection) {
         return true;
      }

      AddAction() {
         super(Messages.ExtensibleEnumDialog_textAdd);
      }

      @Override
      public void run() {
         InputDialog dialog = new InputDialog(getShell(), Messages.MultiAttributeDialog_titleNew,
               Messages.ExtensibleEnumDialog_messageAdd, null, null);

         if (dialog.open() == InputDialog.OK) {
            String value = dialog.getValue();
            // Cancel or an empty entry leaves the set unchanged. Entering an existing literal only
            // selects its row again.
            if ((value != null) && (value.length() > 0)) {
               list.add(value);
               viewer.refresh();
               // Selects the new value so the user can see where it was sorted.
               viewer.setSelection(new StructuredSelection(value));
               viewer.getControl().setFocus();
            }
         }
      }

   }

   private class EditAction extends ButtonAction {

      @Override
      boolean computeEnabled(IStructuredSelection selection) {
         if (selection.size() == 1) {
            return true;
         } else {
            return false;
         }
      }

      EditAction() {
         super(Messages.ExtensibleEnumDialog_textEdit);
      }

      @Override
      public void run() {
         String initialValue = (String) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
         InputDialog dialog = new InputDialog(getShell(), Messages.ExtensibleEnumDialog_titleEdit,
               Messages.ExtensibleEnumDialog_messageEdit, initialValue, null);

         if (dialog.open() == InputDialog.OK) {
            String value = dialog.getValue();
            // Empty, unchanged or cancelled input is ignored. If the new value already exists, the
            // remove-then-add sequence merges the two rows: editing "a" to "b" when both exist
            // leaves only "b".
            if ((value != null) && (value.length() > 0) && (!initialValue.equals(value))) {
               list.remove(initialValue);
               list.add(value);
               viewer.refresh();
               viewer.setSelection(new StructuredSelection(value));
               viewer.getControl().setFocus();
            }
         }
      }

   }

   private class RemoveAction extends ButtonAction {

      @Override
      boolean computeEnabled(IStructuredSelection selection) {
         return (!selection.isEmpty());
      }

      RemoveAction() {
         super(Messages.MultiAttributeDialog_labelRemove);
      }

      @Override
      public void run() {
         // Removes every selected literal in a single call.
         list.removeAll(((IStructuredSelection) viewer.getSelection()).toList());
         viewer.refresh();
      }

   }

   private class RestoreDefaultsAction extends ButtonAction {

      @Override
      boolean computeEnabled(IStructuredSelection selection) {
         return true;
      }

      RestoreDefaultsAction() {
         super(Messages.ExtensibleEnumDialog_textRestore);
      }

      @Override
      public void run() {
         // Discards all edits and replaces them with the enumeration's default literals.
         list.clear();
         list.addAll(Arrays.asList(enumeration.getDefaultLiterals()));
         // no support for empty values
         list.remove("");
         viewer.refresh();
      }

   }

}
