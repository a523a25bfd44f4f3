/*
 * Edit part for a GraphRelation drawn as a connection. Its figure comes from the viewer's
 * FigureProvider. When that figure is a Connection, the anchors it was created with are remembered
 * and take precedence over the anchors offered by the end nodes; otherwise the nodes' default
 * anchors apply. Two policies let the user reattach endpoints and edit bendpoints, and the
 * bendpoint router installed on the figure draws those bendpoints.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.parts;

import com.dorlenex.mdw.platform.model.diagrams.gef.policies.DefaultBendpointEditPolicy;
import com.dorlenex.mdw.platform.model.diagrams.gef.policies.PolylineEndpointEditPolicy;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;

public class FigureConnectionEditPart extends AbstractConnectionEditPart {
	/**
	 * These stay null unless the provided figure was a Connection that already carried an anchor.
	 */
	private ConnectionAnchor originalSourceAnchor;
	private ConnectionAnchor originalTargetAnchor;

	public FigureConnectionEditPart(GraphRelation model) {
		setModel(model);
	}

	@Override
	protected IFigure createFigure() {
		// The viewer must be IAdaptable and able to supply a FigureProvider. Only the first of the
		// created figures is used.
		FigureProvider figureProvider = ((IAdaptable) getViewer()).getAdapter(FigureProvider.class);
		IFigure figure = figureProvider.createFigures(getModel())[0];
		if (figure instanceof Connection) {
			Connection connection = (Connection) figure;
			// The anchors are captured before GEF refreshes the connection, because that refresh
			// sets the anchors returned by the getters below.
			originalSourceAnchor = connection.getSourceAnchor();
			originalTargetAnchor = connection.getTargetAnchor();

			// The router follows the bendpoints stored as the connection's routing constraint,
			// which is what the bendpoint policy edits.
			connection.setConnectionRouter(new BendpointConnectionRouter());
		}
		return figure;
	}

	@Override
	protected ConnectionAnchor getSourceConnectionAnchor() {
		if (originalSourceAnchor != null) {
			return originalSourceAnchor;
		} else {
			// The fallback asks the source node edit part. For FigureProviderEditPart, that gives
			// an ellipse or chopbox anchor.
			return super.getSourceConnectionAnchor();
		}
	}

	@Override
	protected ConnectionAnchor getTargetConnectionAnchor() {
		if (originalTargetAnchor != null) {
			return originalTargetAnchor;
		} else {
			return super.getTargetConnectionAnchor();
		}
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new PolylineEndpointEditPolicy());

		installEditPolicy(EditPolicy.CONNECTION_BENDPOINTS_ROLE, new DefaultBendpointEditPolicy());
	}
}
