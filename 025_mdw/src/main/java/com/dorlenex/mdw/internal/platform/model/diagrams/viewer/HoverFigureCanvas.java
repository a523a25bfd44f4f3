package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelFigure;
import com.dorlenex.mdw.platform.model.viewsupport.HoverEnabledControl;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

/**
 * Abstract HoverEnabledControl able to support GEF FigureCanvas.
 * <p>
 * This should be kept internal to the platform.
 */
public abstract class HoverFigureCanvas extends FigureCanvas implements HoverEnabledControl {
    
    /**
     * Create a new figure canvas.
     * 
     * @param parent
     *          the parent composite.
     */
    public HoverFigureCanvas(Composite parent) {
        super(parent);
        setBackground(ColorConstants.listBackground);
    }
    
    /**
     * Create a new figure canvas.
     * 
     * @param parent
     *          the parent composite.
     * @param lws
     *          the LightweightSystem to use.
     */
    public HoverFigureCanvas(Composite parent, LightweightSystem lws) {
        super(parent, lws);
        setBackground(ColorConstants.listBackground);
    }
    
    /**
     * Get the selected figure.
     * 
     * @return Selected figure or null if no figure is selected.
     */
    protected abstract ModelFigure getSelectedFigure();
    
    @Override
    public HoverEnabledControl.Item getSelectedItem() {
        ModelFigure figure = getSelectedFigure();
        if (figure != null) {
            // The returned item covers the selected figure's own bounds.
            return getItem(figure);
        }
        return null;
    }

    @Override
    public HoverEnabledControl.Item getItem(Point point) {
        Viewport viewport = getViewport();
        if (viewport != null) {
            IFigure figure = viewport.findFigureAt(point.x, point.y);
            if (figure != null) {
                return getItem(figure);
            }
        }
        return null;
    }
    
    /**
     * Walks up from the hit figure to the nearest ModelFigure, so a hit on a nested child still
     * resolves to its model element.
     */
    private HoverEnabledControl.Item getItem(IFigure figure) {
        while (figure != null) {
            if (figure instanceof ModelFigure) {
                Object data = ((ModelFigure) figure).getData();
                // getBounds returns the figure's live rectangle, so it is copied before
                // translateToAbsolute mutates it.
                Rectangle bounds = figure.getBounds().getCopy();
                figure.translateToAbsolute(bounds);
                // Converts the Draw2D rectangle to the SWT rectangle that HoverEnabledControl.Item
                // expects.
                org.eclipse.swt.graphics.Rectangle swtBounds = new org.eclipse.swt.graphics.Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);  
                return new HoverEnabledControl.Item(data, swtBounds);
            }
            figure = figure.getParent();
        }
        return null;
    }

}
