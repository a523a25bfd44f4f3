/*
 * Root edit part whose model is an array of diagram elements. It draws them on a free-form layer
 * with a 10-pixel margin. getModelChildren hands GEF every array element except GraphRelation
 * instances, so only nodes become children here. Child placement is handled by an XY layout
 * policy. Snapping is offered through getAdapter, which rebuilds a snap helper from the viewer's
 * current ruler, geometry and grid properties on each query.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.parts;

import com.dorlenex.mdw.platform.model.diagrams.gef.policies.DefaultXYLayoutEditPolicy;
import com.dorlenex.mdw.platform.model.diagrams.viewer.DiagramFreeFormLayer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.CompoundSnapToHelper;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.SnapToGeometry;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToGuides;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.SnapFeedbackPolicy;
import org.eclipse.gef.rulers.RulerProvider;

/**
 * Root edit part associated to model roots. The root is managed by the {@link FigureProviderEditPartFactory}.
 */
public class ContentsEditPart extends AbstractGraphicalEditPart {
	/**
	 * Create a new {@link ContentsEditPart}
	 */
	public ContentsEditPart(Object[] model) {
		// getModelChildren casts the model back to Object[], which this constructor's parameter
		// type guarantees.
		setModel(model);
	}

	@Override
	protected IFigure createFigure() {
		// FreeformLayout lets children sit at any coordinate, and the freeform figure grows to fit
		// them rather than clipping.
		Figure figure = new DiagramFreeFormLayer();
		figure.setLayoutManager(new FreeformLayout());
		figure.setBorder(new MarginBorder(10));
		return figure;
	}

	@Override
	protected void createEditPolicies() {
		// The layout policy handles moving and resizing children. The snap feedback policy draws
		// the guide lines shown while a drag snaps.
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new DefaultXYLayoutEditPolicy());
		installEditPolicy("Snap Feedback", new SnapFeedbackPolicy()); //$NON-NLS-1$
	}

	@Override
	protected List getModelChildren() {
		// For a model {a, r, b} where r is a GraphRelation, the result is [a, b]. An empty array
		// gives an empty list.
		List result = new ArrayList();
		Object[] array = (Object[]) getModel();
		for (int i = 0; i < array.length; i++) {
			if (!(array[i] instanceof GraphRelation)) {
				result.add(array[i]);
			}
		}
		return result;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// GEF queries this adapter during drags, so a fresh helper built here always reflects the
		// viewer's current snap settings.
		if (adapter == SnapToHelper.class) {
			return createSnapToHelper();
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Create a snap to helper using the viewer properties for this edit part.
	 * @return the corresponding snap to helper
	 */
	private SnapToHelper createSnapToHelper() {
		List snapStrategies = new ArrayList();
		// A property that is unset returns null and counts as disabled, the same as false.
		Boolean val = (Boolean) getViewer().getProperty(RulerProvider.PROPERTY_RULER_VISIBILITY);
		if (val != null && val.booleanValue()){
			// The order of additions here sets the order inside the compound helper: guides, then
			// geometry, then grid.
			snapStrategies.add(new SnapToGuides(this));
		}
		val = (Boolean) getViewer().getProperty(SnapToGeometry.PROPERTY_SNAP_ENABLED);
		if (val != null && val.booleanValue()){
			snapStrategies.add(new SnapToGeometry(this));
		}
		val = (Boolean) getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
		if (val != null && val.booleanValue()){
			snapStrategies.add(new SnapToGrid(this));
		}
		// Returning null means no snapping at all.
		if (snapStrategies.size() == 0)
			return null;
		// A single strategy is returned unwrapped. For example, with geometry and grid both
		// enabled, the result is a compound of [SnapToGeometry, SnapToGrid].
		if (snapStrategies.size() == 1)
			return (SnapToHelper) snapStrategies.get(0);
		SnapToHelper[] ss = new SnapToHelper[snapStrategies.size()]; 
		for (int i = 0; i < snapStrategies.size(); i++)
			ss[i] = (SnapToHelper) snapStrategies.get(i); 
		return new CompoundSnapToHelper(ss);
	}
}
