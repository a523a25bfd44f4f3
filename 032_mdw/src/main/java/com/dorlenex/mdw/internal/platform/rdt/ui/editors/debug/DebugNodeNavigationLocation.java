/*
 * Records and restores the debug editor's selection for editor navigation history. The selections
 * of the node tree and the variable tree are held as path strings from JFaceUtils. They are
 * captured in update, persisted through a memento and reapplied to both trees in restoreLocation.
 * mergeInto folds consecutive locations that select the same nodes into one history entry.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.ext.platform.model.viewsupport.JFaceUtils;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.INavigationLocation;
import org.eclipse.ui.NavigationLocation;

/**
 * Navigation location support for the debug editor.
 *
 */
class DebugNodeNavigationLocation extends NavigationLocation {

   /**
    * The selection of the tree viewer.
    */
   private String nodePaths;
   /**
    * Refreshed only when some node is selected; otherwise it keeps its previous value.
    */
   private String variablePaths;
   
   /**
    * Constructs a new instance.
    */
   DebugNodeNavigationLocation(InternalDebugEditor editor) {
      super(editor);
   }
   
   @Override
   public void releaseState() {
      nodePaths = null;
      variablePaths = null;
      super.releaseState();
   }

   @Override
   public void saveState(IMemento memento) {
      // Null paths are written as they are; restoreState reads the same two keys back.
      memento.putString("nodePaths", nodePaths);
      memento.putString("variablePaths", variablePaths);
   }

   @Override
   public void restoreState(IMemento memento) {
      nodePaths = memento.getString("nodePaths");
      variablePaths = memento.getString("variablePaths");
   }

   @Override
   public void restoreLocation() {
      // Without a node selection there is nothing to restore, and the variable selection is
      // skipped as well.
      if (nodePaths == null || nodePaths.length() == 0) {
         return;
      }
      IEditorPart part = getEditorPart();
      if (part instanceof InternalDebugEditor) {
         restoreLocation((InternalDebugEditor) part);
      }
   }

   private void restoreLocation(InternalDebugEditor editor) {
      try {
         // Nodes are selected before variables. Any exception, such as one from a stale path, is
         // swallowed and may leave only the node selection applied.
         JFaceUtils.setSelectionPaths(editor.getNodesPart().getTreeViewer(), nodePaths);
         if (variablePaths != null && variablePaths.length() != 0) {
            JFaceUtils.setSelectionPaths(editor.getVariablePart().getTreeViewer(), variablePaths);
         }
      }
      catch (Throwable e) {
         // ignore
      }
   }

   @Override
   public boolean mergeInto(INavigationLocation currentLocation) {
      if (currentLocation == null) {
         return false;
      }
      if (this.getClass() != currentLocation.getClass()) {
         return false;
      }
      DebugNodeNavigationLocation location = (DebugNodeNavigationLocation) currentLocation;
      // Two locations merge when neither has a node selection or both select the same node paths.
      // The newer non-empty variable selection then replaces the current one's, so history keeps
      // one entry per node selection.
      if (location.nodePaths == null && nodePaths == null) {
         return true;
      }
      else if (location.nodePaths != null && nodePaths != null) {
         if (location.nodePaths.equals(nodePaths)) {
            if (variablePaths != null && variablePaths.length() != 0) {
               location.variablePaths = variablePaths;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public void update() {
      IEditorPart part = getEditorPart();
      if (part instanceof InternalDebugEditor) {
         update((InternalDebugEditor) part);
      }
   }

   private void update(InternalDebugEditor editor) {
      this.nodePaths = JFaceUtils.getSelectionPaths(editor.getNodesPart().getTreeViewer());
      // getSelectionPaths must not return null here; an empty string means nothing is selected and
      // skips the variable tree.
      if (nodePaths.length() != 0) {
         this.variablePaths = JFaceUtils.getSelectionPaths(editor.getVariablePart().getTreeViewer());
      }
   }
}
