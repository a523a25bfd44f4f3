/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.List;

import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gmf.runtime.diagram.ui.requests.DropObjectsRequest;
import org.eclipse.swt.dnd.Transfer;

/**
 * Drops objects of a transfer on a diagram through a {@link DropObjectsRequest}.
 */
public abstract class DiagramDropTargetListener extends AbstractTransferDropTargetListener {

	public DiagramDropTargetListener(EditPartViewer viewer, Transfer transfer) {
		super(viewer, transfer);
	}

	@SuppressWarnings("rawtypes")
	protected abstract List getObjectsBeingDropped();

	@Override
	protected Request createTargetRequest() {
		return new DropObjectsRequest();
	}

	protected final DropObjectsRequest getDropObjectsRequest() {
		return (DropObjectsRequest) getTargetRequest();
	}

	@Override
	protected void updateTargetRequest() {
		getDropObjectsRequest().setObjects(getObjectsBeingDropped());
		getDropObjectsRequest().setLocation(getDropLocation());
	}

	/**
	 * Whether the data of the current drop event has arrived.
	 */
	protected boolean isDataTransfered() {
		return getCurrentEvent() != null && getCurrentEvent().data != null;
	}

}
