/*
 * Provides the context menu and the global Copy and Select All handling for the details text
 * viewer of a VariablesPart. The constructor builds a search action, the workbench Copy and Select
 * All actions for the menu, and DetailsViewAction handlers bound to the viewer's text operations.
 * It also listens for selection and focus changes on the text widget so that both handlers
 * re-evaluate their state. fillActionBars sends the global commands to those handlers. dispose
 * releases the workbench actions and removes the listeners.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Action group of the details view.
 */
class DetailsViewActionGroup extends ActionGroup {

  private final VariablesPart part;

  private final SearchDebugNodeAction searchAction;

  private final ActionFactory.IWorkbenchAction copyAction;

  private final DetailsViewAction copyHandler;

  private final ActionFactory.IWorkbenchAction selectAllAction;

  private final DetailsViewAction selectAllHandler;

  private final SelectionListener selectionListener;

  private final FocusListener focusListener;

  public DetailsViewActionGroup(final VariablesPart part) {
    this.part = part;

    searchAction = new SearchDebugNodeAction(this.part.getEditor().getSite().getSelectionProvider(), this.part);

    // The Copy and Select All menu actions are tied to whichever workbench window is active when
    // this group is constructed.
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    copyAction = ActionFactory.COPY.create(window);

    copyHandler = new DetailsViewAction(this.part, ITextOperationTarget.COPY);

    selectAllAction = ActionFactory.SELECT_ALL.create(window);

    selectAllHandler = new DetailsViewAction(this.part, ITextOperationTarget.SELECT_ALL);

    selectionListener = new SelectionListener() {
      @Override
      public void widgetDefaultSelected(final SelectionEvent e) {
        // no action needed
      }

      @Override
      public void widgetSelected(final SelectionEvent e) {
        updateTextSelection();
      }
    };

    focusListener = new FocusListener() {
      @Override
      public void focusLost(final FocusEvent e) {
        updateTextSelection();
      }

      @Override
      public void focusGained(final FocusEvent e) {
        updateTextSelection();
      }
    };

    // Selection changes and focus changes in the details text both run updateTextSelection, so the
    // two handlers stay current with what the text widget shows.
    part.getDetailsSourceViewer().getTextWidget().addSelectionListener(selectionListener);
    part.getDetailsSourceViewer().getTextWidget().addFocusListener(focusListener);
  }

  @Override
  public void fillContextMenu(final IMenuManager menu) {
    // Updated each time the menu is filled, so the search entry reflects the selection at that
    // moment.
    searchAction.update();
    menu.add(searchAction);

    menu.add(new Separator());
    menu.add(copyAction);
    menu.add(selectAllAction);
  }

  @Override
  public void fillActionBars(final IActionBars actionBars) {
    super.fillActionBars(actionBars);
    // Registered as global handlers, so the workbench Copy and Select All commands act on the
    // details text through these handlers rather than through the menu actions.
    actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), copyHandler);
    actionBars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), selectAllHandler);
  }

  @Override
  public void dispose() {
    // Undoes the constructor's work: disposes both workbench actions and removes the listeners
    // from the same text widget.
    copyAction.dispose();
    selectAllAction.dispose();
    part.getDetailsSourceViewer().getTextWidget().removeSelectionListener(selectionListener);
    part.getDetailsSourceViewer().getTextWidget().removeFocusListener(focusListener);
    super.dispose();
  }

  void updateTextSelection() {
    copyHandler.update();
    selectAllHandler.update();
  }
}
