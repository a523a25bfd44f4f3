/*
 * Node edit part for any model element that is neither an array, a relation nor a note.
 * createFigure first searches the parent's figure tree for a ModelFigure whose data equals this
 * model and reuses it. Only when none is found does it ask the viewer's FigureProvider for a new
 * figure. The createdFromEditPart flag records which path was taken. The parent then skips adding
 * or removing reused figures, since they already live inside its own figure. Children come from
 * the viewer's tree content provider, and connections from the GraphicalFigureViewer. addNotify
 * gives new nodes an initial size bounded by the viewer's maximum size and preferred ratio.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.parts;

import com.dorlenex.mdw.platform.model.diagrams.viewer.DiagramFreeFormLayer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.EllipseTextFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureVisitor;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.WrapLabel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.EllipseAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Edit part for a generic element rendered in a diagram.
 */
public class FigureProviderEditPart extends AbstractGraphicalEditPart implements NodeEditPart {
	/**
	 * This is false when the figure was found inside the parent's figure rather than created. The
	 * parent part reads it on its children.
	 */
	private boolean createdFromEditPart;

	public FigureProviderEditPart(Object model) {
		setModel(model);
	}

	/**
	 * Children of any other edit part type, such as notes, are always treated as owning their
	 * figure and are added normally.
	 */
	private boolean isFigureCreatedFromEditPart(EditPart childEditPart) {
		if (childEditPart instanceof FigureProviderEditPart) {
			return ((FigureProviderEditPart) childEditPart).createdFromEditPart;
		} else {
			return true;
		}
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// Calling getFigure lazily runs the child's createFigure, so the child's
		// createdFromEditPart flag is set before it is read below.
		@SuppressWarnings("unused")
		IFigure fig = ((GraphicalEditPart) childEditPart).getFigure();
		// A reused figure already sits in this figure's tree; adding it again would move it out of
		// its original container.
		if (!isFigureCreatedFromEditPart(childEditPart)) {
			return;
		}
		super.addChildVisual(childEditPart, index);
	}

	@Override
	protected void removeChildVisual(EditPart childEditPart) {
		if (!isFigureCreatedFromEditPart(childEditPart)) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	@Override
	protected IFigure createFigure() {
		// The search only happens under a graphical parent. The root ContentsEditPart qualifies.
		if (getParent() instanceof GraphicalEditPart) {
			IFigure parentFigure = ((GraphicalEditPart) getParent()).getFigure();
			// detect if its children have a model figure that corresponds to this part
			FigureVisitor.Detect visitor = new FigureVisitor.Detect(FigureVisitor.BREADTH_FIRST) {
				@Override
				protected Object computeResult(IFigure figure) {
					if (figure instanceof ModelFigure) {
						ModelFigure modelFigure = (ModelFigure) figure;
						// The match uses the model's equals, so an equal but distinct data object
						// also counts as a match.
						if (FigureProviderEditPart.this.getModel().equals(modelFigure.getData())) {
							return modelFigure;
						}
					}
					return null;
				}
			};
			IFigure figure = (IFigure) visitor.detect(parentFigure);
			if (figure != null) {
				createdFromEditPart = false;
				return figure;
			}
		}
		createdFromEditPart = true;
		FigureProvider figureProvider = ((IAdaptable) getViewer()).getAdapter(FigureProvider.class);
		// Only the first of the created figures becomes this part's figure.
		IFigure figure = figureProvider.createFigures(getModel())[0];
		if (figure instanceof DiagramFreeFormLayer) {
			((DiagramFreeFormLayer) figure).setPropertyRegistry(figureProvider.getPropertyRegistry());
		}
		return figure;
	}

	/**
	 * No policies are installed on the node itself.
	 */
	@Override
	protected void createEditPolicies() {
	}

	@Override
	public void addNotify() {
		// super.addNotify runs first. Afterwards the figure has a parent, whose layout manager is
		// inspected below.
		super.addNotify();
		// set initial size for this part that is a node (nodes must have an initial size before rendering)
		Dimension preferredSize = getInitialFigureDimension();
		// A null or non-positive size leaves the figure's bounds untouched.
		if (preferredSize != null && preferredSize.width > 0 && preferredSize.height > 0) {
			Rectangle bounds = new Rectangle(new Point(0, 0), preferredSize);
			figure.setBounds(bounds);
			// XYLayout places children by their constraints. Without a matching constraint, the
			// next layout could override the bounds set here.
			if (figure.getParent().getLayoutManager() instanceof XYLayout) { // an XYLayout parent also needs the bounds as constraint
				XYLayout layout = (XYLayout) figure.getParent().getLayoutManager();
				layout.setConstraint(figure, bounds);
			}
		}
	}

	/**
	 * Return the preferred size, limited by the viewer's maximum figure size and adjusted to its preferred ratio.
	 * 
	 * @return the preferred size, clamped to {@link FigureViewer#getFigureMaximumSize()} where a maximum width or height is set.
	 */
	protected Dimension getInitialFigureDimension() {
		// Example: preferred 300x40, maximum 200x0 and ratio 0.5. The width is clamped to 200, the
		// height is not clamped because a maximum of 0 means unlimited, and the height becomes
		// max(40, 200*0.5) = 100.
		Dimension preferredSize = getFigure().getPreferredSize();
		FigureViewer viewer = ((IAdaptable) getViewer()).getAdapter(FigureViewer.class);
		Dimension maximumSize = viewer.getFigureMaximumSize();
		if (maximumSize.width > 0 && preferredSize.width > maximumSize.width) {
			preferredSize.width = maximumSize.width;
		}
		if (maximumSize.height > 0 && preferredSize.height > maximumSize.height) {
			preferredSize.height = maximumSize.height;
		}
		// The ratio can only raise the height, never lower it. Labels keep their text height.
		if (!(figure instanceof Label) && !(figure instanceof WrapLabel) && (viewer.getFigurePreferredRatio() > 0f)) {
			// Adjust the height of figures other than labels and wrap labels to the preferred ratio
			preferredSize.height = Math.max(preferredSize.height, (int) (preferredSize.width * viewer.getFigurePreferredRatio()));
		}
		return preferredSize;
	}

	@Override
	protected List getModelChildren() {
		FigureViewer viewer = ((IAdaptable) getViewer()).getAdapter(FigureViewer.class);
		// A non-tree content provider, or an element with no children, yields an empty list, so
		// the node has no child parts.
		if (viewer.getContentProvider() instanceof ITreeContentProvider) {
			ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
			Object[] children = contentProvider.getChildren(getModel());
			if (children.length != 0) {
				return Arrays.asList(children);
			}
		}
		return Collections.EMPTY_LIST;
	}

	@Override
	protected List getModelSourceConnections() {
		// Each returned relation becomes a FigureConnectionEditPart through the factory.
		GraphicalFigureViewer viewer = (GraphicalFigureViewer) ((IAdaptable) getViewer()).getAdapter(FigureViewer.class);
		return viewer.getSourceConnections(getModel());
	}

	@Override
	protected List getModelTargetConnections() {
		GraphicalFigureViewer viewer = (GraphicalFigureViewer) ((IAdaptable) getViewer()).getAdapter(FigureViewer.class);
		return viewer.getTargetConnections(getModel());
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		// Every anchor request, whether for source or target and by connection or request, gets a
		// new default anchor. Connections whose figure brought its own anchors ignore these.
		return createDefaultAnchor();
	}

	@Override
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return createDefaultAnchor();
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return createDefaultAnchor();
	}

	@Override
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return createDefaultAnchor();
	}

	/**
	 * Create the default anchor for no precise anchor location. The default anchor depend on the figure type.
	 * 
	 * @return a new anchor on this part's figure
	 */
	protected ConnectionAnchor createDefaultAnchor() {
		// An ellipse-shaped figure gets an anchor on its outline. Anything else is anchored on its
		// bounding box.
		if (getFigure() instanceof EllipseTextFigure || getFigure() instanceof Ellipse) {
			return new EllipseAnchor(getFigure());
		} else {
			return new ChopboxAnchor(getFigure());
		}
	}
}
