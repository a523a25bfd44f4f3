/*
 * Shows a many-valued attribute as lines in a single-selection SWT list and edits it only through
 * a dialog. restoreValue copies the collection into the values field and adds one text line per
 * element to the list, so list index i is element i in the collection's iteration order. The Edit
 * button opens the dialog with those values and the selected one, and a non-null result is saved
 * through the site. saveValue itself does nothing.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Editor of a many-valued attribute: a read-only list of the values, and an "Edit..." button that
 * opens the multi-attribute dialog.
 */
public class MultiAttributeEditor extends ControlAttributeEditor {

  private org.eclipse.swt.widgets.List list;
  private Button editButton;
  private Collection<?> values = Collections.emptyList();
  private boolean editable = true;

  @Override
  protected void create(Composite parent) {
    this.list = new org.eclipse.swt.widgets.List(parent, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
    getSite().getToolkit().adapt(this.list, true, true);
    GridData data = new GridData(GridData.FILL_HORIZONTAL);
    // 60 and 220 are pixel hints for the list's preferred height and width in the grid layout.
    data.heightHint = 60;
    data.widthHint = 220;
    this.list.setLayoutData(data);
  }

  @Override
  public void contributeButtons(Composite parent) {
    this.editButton = getSite().getToolkit().createButton(parent, Messages.MultiAttributeEditor_buttonEdit, SWT.PUSH);
    // setEditable may run before the button exists, so the stored flag is applied here when the
    // button is created.
    this.editButton.setEnabled(this.editable);
    this.editButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        openDialog();
      }
    });
  }

  private void openDialog() {
    int index = this.list.getSelectionIndex();
    Object selection = null;
    // An index of -1 (nothing selected) gives a null selection. The index maps into toArray()
    // because the list lines were added in the same iteration order.
    if (index >= 0 && index < this.values.size()) {
      selection = this.values.toArray()[index];
    }
    List<Object> result = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getEditingDomainUIAdapter().openMultiAttributeDialog(getSite().getShell(), this, this.values, selection);
    // A null result leaves the attribute unchanged; otherwise the whole list is saved in one call.
    if (result != null) {
      getSite().saveValue(this, result);
    }
  }

  @Override
  public Control getControl() {
    return this.list;
  }

  @Override
  protected void restoreValue(Object value) {
    // Any value that is not a Collection, null included, shows as an empty list.
    this.values = (value instanceof Collection<?>) ? (Collection<?>) value : Collections.emptyList();
    this.list.removeAll();
    EDataType type = getAttribute().getEAttributeType();
    for (Object element : this.values) {
      // Elements are converted with the attribute's EDataType. A null element shows as an empty
      // line, and a null conversion falls back to String.valueOf.
      String text = (element != null) ? EcoreUtil.convertToString(type, element) : ""; //$NON-NLS-1$
      this.list.add((text != null) ? text : String.valueOf(element));
    }
  }

  /**
   * Values are saved by the dialog.
   */
  @Override
  public void saveValue() {
  }

  @Override
  public boolean isEditable() {
    return this.editable;
  }

  @Override
  public void setEditable(boolean value) {
    this.editable = value;
    // The button is created only in contributeButtons, so it can still be null here.
    if (this.editButton != null) {
      this.editButton.setEnabled(value);
    }
  }

  @Override
  protected void installListeners() {
  }

  @Override
  protected void uninstallListeners() {
  }
}
