/*
 * A resizable dialog that edits a private copy of an attribute's values. The SWT list and the
 * values list stay index-aligned: add, duplicate, remove and text edits all change both at the
 * same index, and the text field shows the selected item. Values are converted to and from text
 * with EcoreUtil, using the attribute's EDataType. The edited copy is exposed through getResult
 * only after OK; on cancel the result stays null.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the values of a many-valued attribute: a list of the values (shown as their string form),
 * add, duplicate and remove buttons, and a text field editing the selected value.
 */
public class MultiAttributeDialog extends Dialog {

   private final AttributeFieldEditor editor;
   /**
    * A copy of the constructor's collection whose indexes match the list widget's items.
    */
   private final List<Object> values;
   /**
    * Read when the dialog area is built, so it has to be set before the dialog opens.
    */
   private Object initialSelection;
   private org.eclipse.swt.widgets.List list;
   private Text valueText;
   /**
    * Null until OK is pressed.
    */
   private List<Object> result;

   public MultiAttributeDialog(Shell parentShell, AttributeFieldEditor editor, Collection<?> values) {
      super(parentShell);
      setShellStyle(getShellStyle() | SWT.RESIZE);
      this.editor = editor;
      this.values = new ArrayList<Object>(values);
   }

   public void setInitialSelection(Object initialSelection) {
      this.initialSelection = initialSelection;
   }

   /**
    * @return the edited values, once the dialog is closed with OK.
    */
   public List<Object> getResult() {
      return result;
   }

   private EAttribute getAttribute() {
      return editor.getAttribute();
   }

   private String toText(Object value) {
      // A null value is shown as an empty string.
      if (value == null) {
         return ""; //$NON-NLS-1$
      }
      EDataType type = getAttribute().getEAttributeType();
      String text = EcoreUtil.convertToString(type, value);
      // Falls back to toString when the data type's conversion gives null.
      return (text != null) ? text : value.toString();
   }

   private Object fromText(String text) {
      // May throw for text the data type cannot parse; the callers catch RuntimeException.
      return EcoreUtil.createFromString(getAttribute().getEAttributeType(), text);
   }

   @Override
   protected Control createDialogArea(Composite parent) {
      Composite composite = (Composite) super.createDialogArea(parent);
      composite.setLayout(new GridLayout(2, false));

      list = new org.eclipse.swt.widgets.List(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
      GridData listData = new GridData(GridData.FILL_BOTH);
      listData.heightHint = 200;
      listData.widthHint = 300;
      list.setLayoutData(listData);

      Composite buttons = new Composite(composite, SWT.NONE);
      buttons.setLayout(new GridLayout(1, true));
      buttons.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
      Button add = createButton(buttons, Messages.MultiAttributeDialog_labelAdd, Messages.MultiAttributeDialog_tooltipAdd);
      Button duplicate = createButton(buttons, Messages.MultiAttributeDialog_labelDuplicate, Messages.MultiAttributeDialog_tooltipDuplicate);
      Button remove = createButton(buttons, Messages.MultiAttributeDialog_labelRemove, Messages.MultiAttributeDialog_tooltipRemove);

      Label label = new Label(composite, SWT.NONE);
      label.setText(Messages.MultiAttributeDialog_labelValue);
      label.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 2, 1));
      valueText = new Text(composite, SWT.BORDER);
      valueText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

      for (Object value : values) {
         list.add(toText(value));
      }
      // indexOf compares with equals. An unknown or null initial selection falls back to the first
      // item; with no values the index stays -1 and nothing is selected.
      int index = values.indexOf(initialSelection);
      if ((index < 0) && !values.isEmpty()) {
         index = 0;
      }
      if (index >= 0) {
         list.select(index);
         // The field shows the list's string, not a fresh conversion of the value.
         valueText.setText(list.getItem(index));
      }

      list.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            int selected = list.getSelectionIndex();
            // When nothing is selected the field is cleared.
            valueText.setText((selected >= 0) ? list.getItem(selected) : ""); //$NON-NLS-1$
         }
      });
      valueText.addModifyListener(new ModifyListener() {
         public void modifyText(ModifyEvent e) {
            int selected = list.getSelectionIndex();
            if (selected >= 0) {
               try {
                  // Every change, including the setText calls made when an item is selected,
                  // parses the whole text. For example, on an integer attribute, typing "12a"
                  // fails to parse, so the stored value stays 12 and the list item stays "12"
                  // while the field shows "12a".
                  values.set(selected, fromText(valueText.getText()));
                  list.setItem(selected, valueText.getText());
               } catch (RuntimeException ex) {
                  // not a valid value (yet): the previous value is kept
               }
            }
         }
      });
      add.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            // A new value is the attribute's default, or else the value parsed from an empty
            // string, or else null.
            Object value = getAttribute().getDefaultValue();
            if (value == null) {
               try {
                  value = fromText(""); //$NON-NLS-1$
               } catch (RuntimeException ex) {
                  value = null;
               }
            }
            values.add(value);
            list.add(toText(value));
            // Selects the newly added last item.
            select(values.size() - 1);
         }
      });
      duplicate.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            int selected = list.getSelectionIndex();
            if (selected >= 0) {
               // Inserts the same value object right after the selected one and selects the copy.
               values.add(selected + 1, values.get(selected));
               list.add(list.getItem(selected), selected + 1);
               select(selected + 1);
            }
         }
      });
      remove.addSelectionListener(new SelectionAdapter() {
         @Override
         public void widgetSelected(SelectionEvent e) {
            int selected = list.getSelectionIndex();
            if (selected >= 0) {
               values.remove(selected);
               list.remove(selected);
               // Selects the item now at the removed index, or the new last one. For example,
               // removing index 2 of 3 selects index 1, and removing the only value gives -1,
               // which clears the selection and the field.
               select(Math.min(selected, values.size() - 1));
            }
         }
      });
      return composite;
   }

   private void select(int index) {
      // A negative index deselects everything and empties the field.
      if (index >= 0) {
         list.select(index);
         valueText.setText(list.getItem(index));
      } else {
         list.deselectAll();
         valueText.setText(""); //$NON-NLS-1$
      }
   }

   private static Button createButton(Composite parent, String text, String tooltip) {
      Button button = new Button(parent, SWT.PUSH);
      button.setText(text);
      button.setToolTipText(tooltip);
      button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      return button;
   }

   @Override
   protected void okPressed() {
      // Copies the values as they are when OK is pressed, before the dialog closes.
      result = new ArrayList<Object>(values);
      super.okPressed();
   }
}
