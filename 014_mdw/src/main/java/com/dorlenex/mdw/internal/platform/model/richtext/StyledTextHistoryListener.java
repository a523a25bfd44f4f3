/*
 * Keeps a styled text widget's formatting in step with undo and redo in the part's undo context.
 * Before a non-style operation is undone, a recorder builds a StyledTextState from the widget and
 * listens to the document. When the undo finishes, the state is stored against the operation if
 * the document changed. On redo of that operation the stored state is restored. Done, redone and
 * undone events also refresh the action bars.
 */
package com.dorlenex.mdw.internal.platform.model.richtext;

import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyleOperation;
import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyledTextActionGroup;
import com.dorlenex.mdw.internal.platform.model.richtext.actions.StyledTextState;

import java.util.WeakHashMap;

import org.eclipse.core.commands.operations.IOperationHistoryListener;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryEvent;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.swt.custom.StyledText;

class StyledTextHistoryListener implements IOperationHistoryListener {
  private final StyledTextPart part;
  private final StyledTextActionGroup actionGroup;
  /**
   * Weak keys let an entry disappear once nothing else holds the operation, so stored states don't
   * outlive the history's operations.
   */
  private final WeakHashMap<IUndoableOperation, StyledTextState> states;
  /**
   * Non-null only between ABOUT_TO_UNDO and UNDONE for a non-style operation; the recorder is
   * created once per undo and then dropped.
   */
  private StyleTextStateRecorder stateRecorder;

  StyledTextHistoryListener(StyledTextPart part, StyledTextActionGroup actionGroup) {
    this.part = part;
    this.actionGroup = actionGroup;
    this.states = new WeakHashMap<IUndoableOperation, StyledTextState>();
  }

  @Override
  public void historyNotification(final OperationHistoryEvent e) {
    // If it is not our context, don't do anything.
    IUndoContext context = part.getUndoContext();
    // The context is null when the viewer's undo manager is not an IUndoManagerExtension, so no
    // events are handled then.
    if (context == null || !e.getOperation().hasContext(context)) {
      return;
    }
    
    switch (e.getEventType()) {
      case OperationHistoryEvent.ABOUT_TO_UNDO: {
        if (!(e.getOperation() instanceof StyleOperation)) {
          this.stateRecorder = new StyleTextStateRecorder(part.getStyledText());
          part.getTextViewer().getDocument().addDocumentListener(stateRecorder);
        }
        break;
      }
      case OperationHistoryEvent.DONE: {
        this.actionGroup.updateActionBars();
        break;
      }
      case OperationHistoryEvent.REDONE: {
        if (!(e.getOperation() instanceof StyleOperation)) {
          StyledTextState state = this.states.get(e.getOperation());
          if (state != null) {
            state.restore(part.getStyledText());
          }
        }
        this.actionGroup.updateActionBars();
        break;
      }
      case OperationHistoryEvent.UNDONE: {
        if (this.stateRecorder != null) {
          part.getTextViewer().getDocument().removeDocumentListener(stateRecorder);
          // A state is stored only if the undo actually changed the document, so redo restores
          // nothing for undos that made no change.
          if (this.stateRecorder.documentModified) {
            this.states.put(e.getOperation(), stateRecorder.state);
          }
          this.stateRecorder = null;
        }
        this.actionGroup.updateActionBars();
        break;
      }
      default: {
        // nothing to do
      }
    }
  }

  private static class StyleTextStateRecorder implements IDocumentListener {
    private final StyledTextState state;
    private boolean documentModified;

    StyleTextStateRecorder(StyledText styledText) {
      this.state = new StyledTextState(styledText);
    }

    @Override
    public void documentAboutToBeChanged(DocumentEvent event) {
      // Any change notification sets the flag; it is never reset, since each recorder serves a
      // single undo.
      this.documentModified = true;
    }

    @Override
    public void documentChanged(DocumentEvent event) {
      // nothing to do
    }
  }
}
