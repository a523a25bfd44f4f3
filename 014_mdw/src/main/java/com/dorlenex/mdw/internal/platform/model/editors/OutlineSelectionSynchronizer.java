package com.dorlenex.mdw.internal.platform.model.editors;

import com.dorlenex.mdw.platform.model.editors.ModelOutlinePage;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

/**
 * Reflects a non-empty selection in the outline page of an editor.
 */
public class OutlineSelectionSynchronizer implements ISelectionChangedListener {

  private final ModelFormEditor editor;

  public OutlineSelectionSynchronizer(ModelFormEditor editor) {
    this.editor = editor;
  }

  @Override
  public void selectionChanged(SelectionChangedEvent event) {
    // Empty selections are ignored, so clearing the editor selection leaves the outline as it was.
    if (!event.getSelection().isEmpty()) {
      // Passes false so an outline that is not open is never created just to sync it.
      ModelOutlinePage outline = editor.getOutlinePage(false);
      if (outline != null) {
        // Assumes the outline returns a non-null selection, since isEmpty is called on it below.
        ISelection originalSelection = outline.getSelection();
        if (!event.getSelection().equals(originalSelection)) {
          // new selection: set it to outline
          outline.setSelection(event.getSelection());

          // did setting the new selection indeed change the selection?
          if (!originalSelection.isEmpty() && outline.getSelection().isEmpty()) {
            // set it back if not possible so that we keep the same selection in the outline.
            outline.setSelection(originalSelection);
          }
        }
      }
    }
  }

}
