/*
 * Base for push-button actions bound to an edit block's viewer. As a selection provider action it
 * is told of every viewer selection change; each subclass sets its enabled state in
 * selectionChanged and its behaviour in run. createButton mirrors that enabled state onto an SWT
 * button and runs the action when the button is pressed.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * An abstract action based on a SWT button, intended to be reused within several widgets.
 */
abstract class ButtonAction extends SelectionProviderAction implements SelectionListener {

  private final StructuredViewerEditBlock block;

  ButtonAction(StructuredViewerEditBlock block) {
    // Registers the action on the block's viewer; subclasses set the real label in their
    // constructors, before createButton reads it.
    super(block.getViewer(), ""); // will be set later
    this.block = block;
  }

  /**
   * Creates and returns a button for this action.
   */
  Button createButton(Composite parent) {
    final Button button = new Button(parent, SWT.PUSH);
    button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
    button.setText(getText());
    button.addSelectionListener(this);
    // Keeps the button's enabled state in step with the action each time the ENABLED property
    // changes.
    addPropertyChangeListener(new IPropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent event) {
        if (event.getProperty().equals(IAction.ENABLED)) {
          button.setEnabled(isEnabled());
        }
      }
    });
    return button;
  }

  final StructuredViewerEditBlock getBlock() {
    return this.block;
  }

  final TableTemplateDescriptor getDescriptor() {
    return this.block.getDescriptor();
  }

  final void inputChanged() {
    // Re-evaluates enablement against the unchanged selection, for when the block's descriptor
    // changed but the selection did not.
    selectionChanged(getStructuredSelection());
  }

  @Override
  public abstract void selectionChanged(IStructuredSelection selection);

  @Override
  public void widgetSelected(SelectionEvent e) {
    run();
  }

  @Override
  public void widgetDefaultSelected(SelectionEvent e) {
  }

  @Override
  public abstract void run();

}
