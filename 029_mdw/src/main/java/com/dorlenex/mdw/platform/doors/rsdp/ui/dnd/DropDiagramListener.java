/*
 * Drop listener for a GMF diagram viewer that accepts PluginTransfer data and links it to the UML
 * element of the diagram node under the cursor. isEnabled locates the node's edit part and records
 * its model element as the current target. drop then asks whether the link is outgoing or incoming
 * and passes the dropped data and that target to a CompoundDoorsDropTargetHandler in the chosen
 * order. Errors other than cancellation are shown in an error dialog.
 */
package com.dorlenex.mdw.platform.doors.rsdp.ui.dnd;

import com.ibm.xtools.uml.ui.diagram.internal.editparts.UMLDiagramEditPart;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.ui.dnd.CompoundDoorsDropTargetHandler;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropContext;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramDropTargetListener;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.part.PluginTransfer;
import org.eclipse.uml2.uml.BehavioredClassifier;
import org.eclipse.uml2.uml.NamedElement;

public class DropDiagramListener extends DiagramDropTargetListener {
    private final CompoundDoorsDropTargetHandler handler;
    /**
     * This list is handed to the drop request on each update as the objects being dropped.
     */
    private final List<DoorsObject> doorsObject = new ArrayList<DoorsObject>();
    private final IWorkbenchPartSite site;
    /**
     * Replaces the type of each DropObjectsRequest built by the superclass, so the request is
     * recognisable as a DOORS drop.
     */
    private static final String DOORS_REQUEST_TYPE = "DoorsDropRequestType"; //$NON-NLS-1$
    /**
     * Holds the model element chosen by the latest isEnabled check that found a node; drop reads
     * it, so isEnabled must run first.
     */
    private Object currentTarget;

    /**
     * Constructs a DropAdapter for the given viewer and site.
     * 
     * @param site
     * @param viewer
     */
    public DropDiagramListener(IWorkbenchPartSite site, EditPartViewer viewer) {
        // PluginTransfer is the only transfer type this listener handles.
        super(viewer, PluginTransfer.getInstance());
        this.handler = new CompoundDoorsDropTargetHandler();
        this.site = site;
    }

    /**
     * Creates the target request and marks a DropObjectsRequest with the DOORS request type.
     */
    @Override
    protected Request createTargetRequest() {
        Request request = super.createTargetRequest();
        if (request instanceof DropObjectsRequest) {
            ((DropObjectsRequest) request).setType(DOORS_REQUEST_TYPE);
        }
        return request;
    }
    
    protected void updateTargetRequest() {
        getDropObjectsRequest().setObjects(doorsObject);
        getDropObjectsRequest().setLocation(getDropLocation());
    }

    protected List<DoorsObject> getObjectsBeingDropped() {
        return getDropObjectsRequest().getObjects();
    }

    protected Object getCurrentTarget() {
        return currentTarget;
    }
    
    public boolean isEnabled(DropTargetEvent event) {
        // Order matters: the drop location comes from the current event, and the target edit part
        // is then found at that location.
        setCurrentEvent(event);
        updateTargetRequest();
        updateTargetEditPart();
        // Making the actual check for both enablement (canDrop feedback) and actual drop
        if (getTargetEditPart() == null) {
            return false;
        } else if (isEnablementDeterminedByCommand() && isDataTransfered()) {
            
            // This is the same hit test as calculateDoorsTargetEditPart, so it sees the edit part
            // just chosen.
            EditPart editPart = getViewer().findObjectAt(getDropLocation());
            
            if(editPart != null && editPart.getModel() != null){
                Object obj = editPart.getModel();
                // Only notation Nodes qualify. A BehavioredClassifier is itself a NamedElement, so
                // both branches store the node's element, while a node with no NamedElement is
                // refused. A false result leaves currentTarget unchanged.
                if (obj instanceof Node) {
                    Node node = (Node) obj;
                    if(node.getElement() instanceof BehavioredClassifier){
                        BehavioredClassifier behavioredClassifier = (BehavioredClassifier)node.getElement();
                        currentTarget = behavioredClassifier;
                        return true;
                    } else if(node.getElement() instanceof NamedElement){
                        NamedElement namedElement = (NamedElement)node.getElement();
                        currentTarget = namedElement;
                        return true;
                    }
                }
            }
            return false;
        } else {
            // When enablement is not decided by a command, or data is not yet transferred, any
            // found edit part is accepted.
            return true;
        }
    }

    
    protected void updateTargetEditPart() {
        setTargetEditPart(calculateDoorsTargetEditPart());
    }

    private EditPart calculateDoorsTargetEditPart() {
        EditPart editPart = getViewer().findObjectAt(getDropLocation());
        // The diagram background counts as no target, so isEnabled refuses drops onto empty
        // canvas.
        if(editPart instanceof UMLDiagramEditPart) return null;
         // Selecting the hovered part shows the user which element will receive the drop.
         getViewer().select(editPart);
        return editPart;
    }

    @Override
    public void drop(DropTargetEvent event) {
        // The context records the operation and data type from this event.
        DoorsDropContext context = new DropAdapterContext(event.detail, event.currentDataType);
        IStatus status;
        handler.validateDrop(getCurrentTarget(), context);
        
        MessageBox messageBox = new MessageBox(site.getShell(),
                SWT.ICON_INFORMATION | SWT.YES | SWT.NO | SWT.CANCEL);
        messageBox.setText("Link Definition");
        messageBox.setMessage("Is it an Outgoing Link (Yes) or Incoming Link (No)?");

        // open dialog and await user selection
        int buttonID = messageBox.open();
        // Default outcome: closing the box or pressing Cancel leaves this CANCEL status, which the
        // check below does not report.
        status =  new Status(IStatus.CANCEL, "com.dorlenex.mdw.platform.doors.ui", "Drop Canceled"); //$NON-NLS-1$
        switch(buttonID) {
          case SWT.NO:
            // No (incoming) passes the target first and the dropped data second; Yes (outgoing)
            // swaps them.
            status = handler.drop(getCurrentTarget(), event.data, context);
            break;
          case SWT.YES:
              status = handler.drop(event.data, getCurrentTarget(), context);    
            break;
        }
        
        if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, status);
        }
    }

    private class DropAdapterContext implements DoorsDropContext {
        private final int operation;
        private final TransferData transferType;

        DropAdapterContext(int operation, TransferData transferType) {

            this.operation = operation;
            this.transferType = transferType;
        }

        @Override
        public TransferData getDataType() {
            return transferType;
        }

        @Override
        public int getOperation() {
            return operation;
        }

        @Override
        public Shell getShell() {
            return site.getShell();
        }

        @Override
        public boolean validateDrop(Object target) {

            // True only for a non-null data type that PluginTransfer supports; the target argument
            // is not consulted.
            if ((transferType != null) && PluginTransfer.getInstance().isSupportedType(transferType)) {
                return true;
            }
            return false;
        }
    }
}
