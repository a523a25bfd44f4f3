/*
 * Adds a pair of radio buttons for choosing between a service's selection dialogs and creation
 * dialogs, then fills the inherited type viewer with the chosen kind. If a resource type was
 * given, only dialogs that declare it are shown. The chosen kind is kept in selectedDialogType,
 * which the content provider reads, so refreshing the viewer re-filters it. setSelectedService
 * needs the buttons, so it can only run after createContents. Whenever the service or the kind
 * changes, the first dialog carrying the core#default usage is pre-selected, and the browser is
 * cleared if nothing ends up selected.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.ui.internal.nls.Messages;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.lyo.oslc4j.core.model.Service;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link DialogProviderPart} based on {@link Service#getSelectionDialogs()} and
 * {@link Service#getCreationDialogs()}.
 */
abstract class ServiceSelectionProviderPart extends DialogSelectionProviderPart {

  /**
   * Null means no filtering, so every dialog of the chosen kind is accepted.
   */
  private final URI resourceType;

  private Button selectButton;
  private Button createButton;

  /**
   * Null until a radio button is first chosen; while null, the content provider returns no
   * elements and setSelectedService keeps the viewer disabled.
   */
  private DialogType selectedDialogType;

  ServiceSelectionProviderPart() {
    this.resourceType = null;
  }

  ServiceSelectionProviderPart(URI resourceType) {
    this.resourceType = resourceType;
  }

  @Override
  public void createContents(Composite parent) {
    // The radio area goes into the parent before the inherited controls, and the content provider
    // is only set once super.createContents has run.
    createSelectionTypeArea(parent);

    super.createContents(parent);
    getTypeViewer().setContentProvider(new DialogContentProvider());
  }

  private void createSelectionTypeArea(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    { // layout
      GridLayout layout = new GridLayout(2, false);
      composite.setLayout(layout);
    }
    { // composite
      selectButton = createRadioButton(composite, new SelectionDialogType());
      createButton = createRadioButton(composite, new CreationDialogType());
    }
  }

  private Button createRadioButton(Composite parent, final DialogType dialogType) {
    Button button = new Button(parent, SWT.RADIO);
    button.setEnabled(false); // enabled by #setSelectedService

    button.setText(dialogType.getSelectionTitle());
    button.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // SWT also fires widgetSelected on the radio button that loses its selection, so only the
        // newly selected button acts.
        if (!button.getSelection()) {
          return;
        }
        updateArtifactType(dialogType);

        // if currently displayed web page isn't selected one anymore, empty HTML content
        if (getTypeViewer().getSelection().isEmpty()) {
          getBrowser().setText(""); //$NON-NLS-1$
        }
      }
    });
    return button;
  }

  private void updateArtifactType(DialogType dialogType) {
    this.selectedDialogType = dialogType;
    getTypeViewer().refresh();
    getTypeViewer().getControl().getParent().layout();

    // Unlike setSelectedService, this check does not also test selectedDialogType, because a type
    // has just been set.
    getTypeViewer().getControl().setEnabled(getTypeViewer().getInput() != null);

    selectDefaultDialog();
  }

  private void selectDefaultDialog() {
    // Elements come from the content provider, so they are already filtered by kind and resource
    // type; the first dialog in order with the default usage wins, and if none has it the current
    // selection is left unchanged.
    Object[] dialogs = ((IStructuredContentProvider) getTypeViewer().getContentProvider()).getElements(getTypeViewer().getInput());
    for (Object dialog : dialogs) {
      if (dialog instanceof Dialog) {
        for (URI usage : ((Dialog) dialog).getUsages()) {
          if ("http://open-services.net/ns/core#default".equals(usage.toString())) {
            getTypeViewer().setSelection(new StructuredSelection(dialog), true);
            return;
          }
        }
      }
    }
  }

  final void setSelectedService(Service service) {
    // A null service gives empty lists and so disables both buttons.
    selectButton.setEnabled(!getDialogs(service, new SelectionDialogType()).isEmpty());
    createButton.setEnabled(!getDialogs(service, new CreationDialogType()).isEmpty());
    
    getTypeViewer().setInput(service);
    getTypeViewer().getControl().setEnabled(selectedDialogType != null && getTypeViewer().getInput() != null);
    
    selectDefaultDialog();

    // if currently displayed web page isn't selected one anymore, empty HTML content
    if (getTypeViewer().getSelection().isEmpty()) {
      getBrowser().setText(""); //$NON-NLS-1$
    }
  }

  private List<Dialog> getDialogs(Service service, DialogType dialogType) {
    List<Dialog> result = new ArrayList<Dialog>();
    // Either argument being null yields an empty, never null, list.
    if ((service == null) || (dialogType == null)) {
      return result;
    }
    
    for (Dialog dialog : dialogType.getDialogs(service)) {
      if (accept(dialog)) {
        result.add(dialog);
      }
    }

    return result;
  }

  private boolean accept(Dialog dialog) {
    // For example, with resourceType X, a dialog declaring [X, Y] is accepted and one declaring
    // only [Y] is rejected.
    if ((resourceType != null) && !Arrays.asList(dialog.getResourceTypes()).contains(resourceType)) {
      return false; // filter by resource type
    }
    return true;
  }

  private class DialogContentProvider implements IStructuredContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
      // An empty array is returned when no kind has been chosen yet or the input is not a Service.
      if ((selectedDialogType != null) && (inputElement instanceof Service)) {
        return getDialogs((Service) inputElement, selectedDialogType).toArray();
      }
      return new Object[0];
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public void dispose() {
    }
  }

  /**
   * Pairs a radio button label with the Service accessor that supplies that kind of dialog.
   */
  private static abstract class DialogType {

    private final String selectionTitle;

    private DialogType(String selectionTitle) {
      this.selectionTitle = selectionTitle;
    }

    private String getSelectionTitle() {
      return selectionTitle;
    }

    abstract Dialog[] getDialogs(Service service);
  }

  private static class SelectionDialogType extends DialogType {

    private SelectionDialogType() {
      super(Messages.ServiceSelectionProviderPart_TYPE_SELECT);
    }

    @Override
    Dialog[] getDialogs(Service service) {
      return service.getSelectionDialogs();
    }
  }

  private static class CreationDialogType extends DialogType {

    private CreationDialogType() {
      super(Messages.ServiceSelectionProviderPart_TYPE_CREATE);
    }

    @Override
    Dialog[] getDialogs(Service service) {
      return service.getCreationDialogs();
    }
  }
}
