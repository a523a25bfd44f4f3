/*
 * Lays out a relation as a label, an arrowed line and the figure the line points to, in one of two
 * arrangements. The line runs from the centred header wrapper to the class figure, or to the
 * toggle once setToggle is called. setOrientation places these figures and passes orientation (and
 * setDirection the direction) down to Orientable figures inside. The constructor already applies
 * the horizontal arrangement, so toggle settings only show after a later setOrientation.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Orientable;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;

/**
 * A figure can be expanded or collapsed and may connect to another figure.
 * It can be oriented vertically or horizontally. 
 */
public class RelationFigure extends Figure implements Orientable, ExpandableFigure, AnchorOwnerProvider {

	/**
	 * Minimum and preferred width and height of the line, so it keeps room between the label and
	 * the class figure.
	 */
	private static final int CONNECTION_SIZE = 10;

	private final IFigure header;
	private final IFigure classFigure;
	private final IFigure relationLabelFigure;
	private final Figure container;
	private final Figure internalFigure;
	private final PolylineConnection connection;
	private IFigure toggle;
	private Dimension togglePreferredSize;
	
	/**
	 * @param header the figure shown as the relation label
	 * @param classFigure the figure the relation points to
	 */
	public RelationFigure(final IFigure header, final IFigure classFigure) {
		this.header = header;
		this.classFigure = classFigure;
		
		relationLabelFigure = FigureUtils.createFlowCenteredFigure(header);		
		
		// real content to be rearranged wrt to orientation
		internalFigure = new Figure();
		internalFigure.setLayoutManager(new BorderLayout());
		
		connection = createRelationLine(relationLabelFigure, classFigure);
		
		container = new Figure();
		container.setLayoutManager(new BorderLayout());
		container.setOpaque(true);

		final ToolbarLayout layout = new ToolbarLayout();
		layout.setMinorAlignment(ToolbarLayout.ALIGN_CENTER);
		setLayoutManager(layout);
		add(container);
		
		// The container stays empty until this call fills it.
		setOrientation(Orientable.HORIZONTAL);
	}
	
	private static PolylineConnection createRelationLine(final IFigure source, final IFigure content) {
		final PolylineConnection connection = new PolylineConnection();
		connection.setForegroundColor(ColorConstants.buttonDarkest);
		connection.setSourceAnchor(new ChopboxAnchor(source));
		connection.setTargetAnchor(new ChopboxAnchor(content));
		connection.setTargetDecoration(createTargetArrow());
		connection.setMinimumSize(new Dimension(CONNECTION_SIZE, CONNECTION_SIZE));
		connection.setPreferredSize(new Dimension(CONNECTION_SIZE, CONNECTION_SIZE));	
		return connection;
	}
	
	/**
	 * Builds an open V. Scaled by 5 along the line and 3 across, the template points become (-5,3)
	 * and (-5,-3) behind the tip at (0,0), giving an arrowhead 5 pixels long and 6 wide.
	 */
	private static RotatableDecoration createTargetArrow() {
		final PolygonDecoration arrow = new PolygonDecoration();
		final PointList points = new PointList();
		points.addPoint(0, 0);
		points.addPoint(-1, 1);
		points.addPoint(0, 0);
		points.addPoint(-1, -1);
		arrow.setTemplate(points);
		arrow.setScale(5, 3);
		return arrow;
	}

	@Override
	public void setOrientation(final int orientation) {
		// rearrange layout
		if(orientation == VERTICAL) {
			((FlowLayout)relationLabelFigure.getLayoutManager()).setHorizontal(false);		
			// Vertical puts the label on the left and the class figure on the right. add moves a
			// figure that already has a parent, so a repeat call rearranges the same children.
			internalFigure.add(relationLabelFigure, BorderLayout.LEFT);
			internalFigure.add(connection, BorderLayout.CENTER);
			container.add(internalFigure, BorderLayout.CENTER);
			container.add(classFigure, BorderLayout.RIGHT);
			
			if(toggle != null) {
				((FlowLayout)toggle.getLayoutManager()).setHorizontal(false);		
				internalFigure.add(toggle, BorderLayout.RIGHT);
			} else if(togglePreferredSize != null) {
				// With no toggle but a known toggle size, the line grows by the toggle's width and
				// keeps that space. For example, a 16x12 size turns the 10x10 line into 26x10.
				// getCopy leaves the line's current Dimension untouched.
				final int width = togglePreferredSize.width;
				connection.setMinimumSize(connection.getMinimumSize().getCopy().expand(width, 0));
				connection.setPreferredSize(connection.getPreferredSize().getCopy().expand(width, 0));	
			}
		} else {
			((FlowLayout)relationLabelFigure.getLayoutManager()).setHorizontal(true);				
			internalFigure.add(relationLabelFigure, BorderLayout.TOP);
			internalFigure.add(connection, BorderLayout.CENTER);
			container.add(internalFigure, BorderLayout.CENTER);
			container.add(classFigure, BorderLayout.BOTTOM);
			
			if(toggle != null) {
				((FlowLayout)toggle.getLayoutManager()).setHorizontal(true);
				internalFigure.add(toggle, BorderLayout.BOTTOM);
			} else if(togglePreferredSize != null) {
				final int height = togglePreferredSize.height;
				connection.setMinimumSize(connection.getMinimumSize().getCopy().expand(0, height));
				connection.setPreferredSize(connection.getPreferredSize().getCopy().expand(0, height));
			}
		}
		
		// set the internal line's orientation
		new FigureVisitor() {
			@Override
			protected int accept(final IFigure figure) {
				// Walks the children and hands the orientation to each Orientable it meets,
				// signalling PRUNE at that figure.
				if(figure instanceof Orientable) {
					((Orientable)figure).setOrientation(orientation);
					return PRUNE;
				}
				return CONTINUE;
			}
		}.visit(getChildren());
	}

	@Override
	public void setDirection(final int direction) {
		new FigureVisitor() {
			@Override
			protected int accept(final IFigure figure) {
				// Same walk as setOrientation, passing the direction instead.
				if(figure instanceof Orientable) {
					((Orientable)figure).setDirection(direction);
					return PRUNE;
				}
				return CONTINUE;
			}
		}.visit(getChildren());
	}

	@Override
	public void setTogglePreferredSize(final Dimension size) {
		// Copied, so later changes to the caller's Dimension have no effect. It is read only by
		// setOrientation when no toggle is set.
		this.togglePreferredSize = new Dimension(size);
	}

	@Override
	public void setToggle(final IFigure toggle) {
		// setOrientation casts this wrapper's layout to FlowLayout.
		this.toggle = FigureUtils.createFlowCenteredFigure(toggle);
		this.toggle.setBorder(new MarginBorder(2));
		// The arrow now ends at the toggle instead of the class figure.
		connection.setTargetAnchor(new ChopboxAnchor(this.toggle));
	}

	@Override
	public IFigure getAnchorBottom() {
		// The left, right and bottom anchors are the class figure, while the top anchor is the raw
		// header, not its centring wrapper.
		return classFigure;
	}
	
	@Override
	public IFigure getAnchorRight() {
		return classFigure;
	}
	
	@Override
	public IFigure getAnchorLeft() {
		return classFigure;
	}

	@Override
	public IFigure getAnchorTop() {
		return header;
	}	
}
