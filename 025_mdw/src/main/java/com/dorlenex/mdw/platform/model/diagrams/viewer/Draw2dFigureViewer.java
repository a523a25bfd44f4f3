package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.internal.platform.model.diagrams.viewer.HoverFigureCanvas;
import com.dorlenex.mdw.internal.platform.model.diagrams.viewer.ZoomContainer;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Viewer that uses draw2d to draw figures. <br>
 * Figures are displayed within a contener figure ({@link #getContainerFigure()}) that allows zoom operations.
 * 
 */
public abstract class Draw2dFigureViewer extends FigureViewer {

	/**
	 * Custom selection manager that relies on {@link IFigure} selection.<br>
	 * This is a helper class to track the selection and update the viewer accordingly.
	 * 
	 */
	private class SelectionManager implements MouseListener, org.eclipse.swt.events.MouseListener {

		/**
		 * Only one figure is ever selected; the viewer's selection is that figure's data.
		 */
		private ModelFigure selectedFigure;

		/**
		 * Set by any press or release on a figure during the current click; reset by the canvas
		 * mouseDown. mouseUp uses it to tell a background click from a figure click.
		 */
		private ModelFigure canvasSelectionCache;

		private ModelFigure getSelectedFigure() {
			return selectedFigure;
		}

		private void clearSelection() {
			setSelectedFigure(null);
		}

		private void updateSelection(MouseEvent me) {
			if (me.getSource() instanceof ModelFigure) {
				ModelFigure figure = (ModelFigure) me.getSource();
				setSelectedFigure(figure);
			}

		}

		private void setSelectedFigure(ModelFigure figure) {
			// The cache is updated even when the selection does not change, so clicking the
			// already selected figure does not clear it on mouseUp.
			canvasSelectionCache = figure;
			// These early returns ensure no selection events fire when nothing changed.
			if (figure == null && selectedFigure == null) {
				return;
			}
			if (figure != null && figure.equals(selectedFigure)) {
				return;
			}
			if (selectedFigure != null) {
				selectedFigure.setSelected(false);
			}
			selectedFigure = figure;
			if (selectedFigure != null) {
				selectedFigure.requestFocus();
				selectedFigure.setSelected(true);
			}

			// notify viewer change
			StructuredSelection selection = selectedFigure != null ? new StructuredSelection(selectedFigure.getData())
					: StructuredSelection.EMPTY;
			SelectionChangedEvent event = new SelectionChangedEvent(Draw2dFigureViewer.this, selection);
			// Both regular and post selection listeners get the same event.
			fireSelectionChanged(event);
			firePostSelectionChanged(event);
		}

		// mouse listener on a figure
		@Override
		public void mouseReleased(org.eclipse.draw2d.MouseEvent me) {
			updateSelection(me);
		}

		@Override
		public void mouseDoubleClicked(org.eclipse.draw2d.MouseEvent me) {
			if (me.getSource() instanceof ModelFigure) {
				ModelFigure figure = (ModelFigure) me.getSource();
				handleFigureDoubleClick(figure);
			}
		}

		@Override
		public void mousePressed(org.eclipse.draw2d.MouseEvent me) {
			updateSelection(me);
			// Consumed so enclosing figures do not also handle the press and take the selection.
			me.consume(); // because we are taking care of selection, don't let other figures process the event
		}

		// mouse listener on the canvas item
		@Override
		public void mouseDoubleClick(org.eclipse.swt.events.MouseEvent e) {
			// do nothing
		}

		@Override
		public void mouseDown(org.eclipse.swt.events.MouseEvent e) {
			// clear the figure cache
			canvasSelectionCache = null;
		}

		@Override
		public void mouseUp(org.eclipse.swt.events.MouseEvent e) {
			// clear selection if no figure took focus
			if (canvasSelectionCache == null && selectedFigure != null) {
				clearSelection();
			}
		}

	}

	private FigureCanvas canvas;
	private ZoomContainer zoomContainer;
	private SelectionManager selectionManager;

	public Draw2dFigureViewer(Composite parent) {
		this(parent, 0);
	}

	public Draw2dFigureViewer(Composite parent, int style) {
		canvas = new HoverFigureCanvas(parent) {
			@Override
			protected ModelFigure getSelectedFigure() {
				return Draw2dFigureViewer.this.getSelectedFigure();
			}
		};

		zoomContainer = new ZoomContainer();
		canvas.setContents(zoomContainer);

		selectionManager = new SelectionManager();
		// The listener on the canvas itself catches clicks on the background, which clear the
		// selection.
		canvas.addMouseListener(selectionManager);
	}

	@Override
	public Control getControl() {
		return canvas;
	}

	protected final IFigure getContainerFigure() {
		return zoomContainer;
	}

	@Override
	public ScaleKind getScale() {
		// The zoom factor is mapped back to a ScaleKind, the reverse of setScale.
		return ScaleKind.valueOf(zoomContainer.getZoom());
	}

	@Override
	public void setScale(ScaleKind scale) {
		zoomContainer.setZoom(scale.getFactor());
	}

	@Override
	protected List getSelectionFromWidget() {
		if (selectionManager.getSelectedFigure() != null) {
			return Collections.singletonList(selectionManager.getSelectedFigure().getData());
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	private final SelectionManager getSelectionManager() {
		return selectionManager;
	}

	protected ModelFigure getSelectedFigure() {
		return selectionManager.getSelectedFigure();
	}

	@Override
	protected void setSelectionToWidget(final List elements, boolean reveal) {
		if (elements == null || elements.isEmpty()) {
			getSelectionManager().clearSelection();
			return;
		}

		// optim: if the selected figure has not changed, return
		if (getSelectionManager().getSelectedFigure() != null) {
			if (elements.contains(getSelectionManager().getSelectedFigure().getData())) {
				return;
			}
		}

		// find the first figure that matches one of the provided objects
		FigureVisitor.Detect visitor = new FigureVisitor.Detect(FigureVisitor.BREADTH_FIRST) {
			@Override
			protected Object computeResult(IFigure figure) {
				if (figure instanceof ModelFigure) {
					if (elements.contains(((ModelFigure) figure).getData())) {
						return figure;
					}
				}
				return null;
			}
		};

		ModelFigure figure = (ModelFigure) visitor.detect(getContainerFigure());
		if (figure != null) {
			// if something is found, make it selected
			getSelectionManager().setSelectedFigure(figure);
		} else {
			// nothing found, clear existing selection
			getSelectionManager().clearSelection();
		}
	}

	public void reveal(Object element) {
		// revealing figures is not supported
	}

	/**
	 * Only ModelFigure instances get the selection listener, but the whole subtree is walked, so
	 * nested model figures become selectable too.
	 */
	protected void configureFigure(IFigure figure) {
		if (figure instanceof ModelFigure) {
			figure.addMouseListener(getSelectionManager());
		}

		for (Iterator iterator = figure.getChildren().iterator(); iterator.hasNext();) {
			configureFigure((IFigure) iterator.next());
		}
	}
}
