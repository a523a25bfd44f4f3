/*
 * Adds a mark-occurrences toggle to the toolbar of DXL editors and keeps it pointed at whichever
 * editor becomes active. Each contributor owns one action instance and disposes it along with
 * itself.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.editor;

import com.dorlenex.mdw.internal.platform.doors.dxl.actions.ToggleMarkOccurrencesAction;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.editors.text.TextEditorActionContributor;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * DXL editor action contribution.
 */
public class DXLEditorActionContributor extends TextEditorActionContributor {

  private final ToggleMarkOccurrencesAction occurrencesAction;

  public DXLEditorActionContributor() {
    occurrencesAction = new ToggleMarkOccurrencesAction();
  }

  @Override
  public void dispose() {
    super.dispose();
    if (occurrencesAction != null) {
      occurrencesAction.dispose();
    }
  }

  @Override
  public void contributeToToolBar(IToolBarManager toolBarManager) {
    super.contributeToToolBar(toolBarManager);
    toolBarManager.add(occurrencesAction);
  }

  @Override
  public void setActiveEditor(IEditorPart part) {
    super.setActiveEditor(part);
    // Editors that are not text editors leave the action with no editor.
    occurrencesAction.setEditor(part instanceof ITextEditor ? (ITextEditor) part : null);
  }
}
