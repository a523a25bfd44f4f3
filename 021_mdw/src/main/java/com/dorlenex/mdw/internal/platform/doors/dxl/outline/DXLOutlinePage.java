/*
 * Shows the AST of a DXLEditor as an outline tree and keeps the editor in step with it.
 * createControl sets the viewer's content and label providers, adds its listeners and a sort
 * toolbar action, then gives the viewer the editor's AST as input. A selection the user makes in
 * the tree reveals that node in the editor, and a double click also moves focus to the editor.
 * dispose tells the editor that the page is gone.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.outline;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLContentProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLProblemLabelDecorator;
import com.dorlenex.mdw.internal.platform.doors.dxl.actions.SortAction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.EditorUtils;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.WorkbenchUtils;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.navigator.IDescriptionProvider;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class DXLOutlinePage extends ContentOutlinePage {

  private final DXLEditor editor;

  public DXLOutlinePage(DXLEditor editor) {
    this.editor = editor;
  }

  @Override
  public void createControl(Composite parent) {
    // This must run first, because the superclass creates the tree viewer that every later
    // getTreeViewer() call configures.
    super.createControl(parent);

    getTreeViewer().setContentProvider(new DXLContentProvider());
    getTreeViewer().setLabelProvider(new DecoratingLabelProvider(new DXLLabelProvider(), new DXLProblemLabelDecorator()));
    getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
      public void selectionChanged(SelectionChangedEvent event) {
        // select in editor only if the user have selected in tree (to avoid selection to be
        // forwarded back from editor to tree)
        if (getTreeViewer().getControl().isFocusControl()) {
          selectInEditor(false);
        }
        // show the element description in the status line
        if (getTreeViewer().getLabelProvider() instanceof IDescriptionProvider) {
          // The status line gets a description only when the viewer's current label provider
          // implements IDescriptionProvider; otherwise the message is left as it was.
          String description = ((IDescriptionProvider) getTreeViewer().getLabelProvider()).getDescription(event.getSelection());
          getSite().getActionBars().getStatusLineManager().setMessage(description);
        }
      }
    });
    getTreeViewer().addDoubleClickListener(new IDoubleClickListener() {
      public void doubleClick(DoubleClickEvent event) {
        // select and move focus to the editor
        selectInEditor(true);
      }
    });

    // sort action
    SortAction action = new OutlineSortAction(getTreeViewer());
    getSite().getActionBars().getToolBarManager().add(action);

    // Input is set last, after the content provider is installed, because a JFace viewer needs its
    // content provider before it can take input.
    getTreeViewer().setInput(editor.getAST());
  }
  
  @Override
  public void dispose() {
    super.dispose();
    // Notifies the editor only after the superclass has disposed the page.
    editor.outlineDisposed();
  }

  private void selectInEditor(boolean transferFocus) {
    // When this lookup yields null, nothing is revealed and focus stays in the tree.
    ASTNode node = WorkbenchUtils.getSelectedElement(getTreeViewer(), ASTNode.class);
    if (node != null) {
      EditorUtils.revealInEditor(editor, node);
      // transfer focus on double click
      if (transferFocus) {
        editor.setFocus();
      }
    }
  }
  
  @Override
  public TreeViewer getTreeViewer() {
    // Re-declared as public so code outside the page hierarchy can reach the viewer; it returns
    // the superclass viewer unchanged.
    return super.getTreeViewer();
  }
}
