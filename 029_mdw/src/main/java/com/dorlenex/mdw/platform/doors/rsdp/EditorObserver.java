/*
 * Keeps this object registered as a transaction listener on the editing domain of every GMF
 * diagram editor on one workbench page, and gives diagram editors opened later a DOORS drop
 * listener. The constructor covers editors already open, partOpened covers new ones, and
 * partClosed detaches from the domain again, so the object must also be added as a part listener
 * for the latter two to fire. Its ResourceSetListener callbacks accept every notification,
 * contribute no precommit command and react to nothing.
 */
package com.dorlenex.mdw.platform.doors.rsdp;

import com.dorlenex.mdw.platform.doors.rsdp.ui.dnd.DropDiagramListener;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.transaction.NotificationFilter;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListener;
import org.eclipse.emf.transaction.RollbackException;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramGraphicalViewer;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class EditorObserver implements IPartListener, ResourceSetListener {

    private IWorkbenchPage page;

    public EditorObserver(IWorkbenchPage activePage) {
        setPage(activePage);

        // getEditor(false) does not restore lazily created editors, so an editor not yet
        // materialised yields null, which the instanceof test below skips.
        IEditorReference[] editorReferences = activePage.getEditorReferences();
        for (IEditorReference editorReference : editorReferences) {
            IEditorPart editor = editorReference.getEditor(false);
            // register listeners only to existing editors
            if (editor instanceof DiagramEditor) {
                ((DiagramEditor) editor).getEditingDomain().addResourceSetListener(this);
            }
        }
    }

    @Override
    public void partOpened(IWorkbenchPart part) {
        // Add a ResourceSetListener to the editing domain of the opened editor
        if (part instanceof DiagramEditor) {
            TransactionalEditingDomain editingDomain = ((DiagramEditor) part).getEditingDomain();
            // The editing domain keeps this listener reachable until partClosed removes the same
            // instance.
            editingDomain.addResourceSetListener(this);

            // The drop listener is attached only here, so it is installed on editors opened after
            // construction.
            registerDropTarget(part);
        }
    }

    @Override
    public void partClosed(IWorkbenchPart part) {
        // Remove the ResourceSetListener to avoid memory leaks
        if (part instanceof DiagramEditor) {
            TransactionalEditingDomain editingDomain = ((DiagramEditor) part).getEditingDomain();
            editingDomain.removeResourceSetListener(this);
        }
    }

    private void registerDropTarget(IWorkbenchPart part) {
        // The casts hold because GMF's DiagramEditor is an IDiagramWorkbenchPart and the only
        // caller has already checked for DiagramEditor.
        IDiagramWorkbenchPart editorPart = (IDiagramWorkbenchPart) part;
        DiagramGraphicalViewer diagramViewer = (DiagramGraphicalViewer) editorPart.getDiagramGraphicalViewer();
        DropDiagramListener diagramDropListener = new DropDiagramListener(part.getSite(), diagramViewer);
        diagramViewer.addDropTargetListener(diagramDropListener);
    }

    @Override
    public void partActivated(IWorkbenchPart part) {
        // nothing to do
    }

    @Override
    public void partBroughtToTop(IWorkbenchPart part) {
        // nothing to do
    }

    @Override
    public void partDeactivated(IWorkbenchPart part) {
        // nothing to do
    }

    @Override
    public NotificationFilter getFilter() {
        // ANY lets every notification through, so resourceSetChanged is called for each committed
        // change.
        return NotificationFilter.ANY;
    }

    @Override
    public Command transactionAboutToCommit(ResourceSetChangeEvent event) throws RollbackException {
        return null;
    }

    @Override
    public void resourceSetChanged(ResourceSetChangeEvent event) {
        // nothing to do
    }

    @Override
    public boolean isAggregatePrecommitListener() {
        // With all three flags false, the listener takes part in both the precommit and postcommit
        // phases, and its precommit call is not aggregated.
        return false;
    }

    @Override
    public boolean isPrecommitOnly() {
        return false;
    }

    @Override
    public boolean isPostcommitOnly() {
        return false;
    }

    /**
     * The page is only stored here and returned by getPage; nothing else in this class reads it.
     */
    public void setPage(IWorkbenchPage page) {
        this.page = page;
    }

    public IWorkbenchPage getPage() {
        return page;
    }

}
