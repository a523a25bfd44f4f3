/*
 * Base for figures built from a central selectable container plus an optional toggle area, laid
 * out with a BorderLayout. Subclasses call setContainer to put the container in the center.
 * setToggle or setTogglePreferredSize stores a toggle or a sized placeholder, but it is added to
 * the figure only when setOrientation runs. Selection goes to the container, anchors go to the
 * container or toggle, and property calls go to a PropertyFigureStore.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.Set;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Orientable;
import org.eclipse.draw2d.geometry.Dimension;

public abstract class AbstractExpandableFigure extends Figure
                                               implements PropertyFigure, SelectableFigure, ExpandableFigure, Orientable, AnchorOwnerProvider {

    /**
     * Must be set through setContainer before setSelected or the anchor getters are used, since
     * they forward to it.
     */
    private SelectableFigure container;
    /**
     * Holds a centered wrapper around a real toggle or an empty placeholder; null until one of the
     * two setters runs.
     */
    private IFigure toggle;

    protected PropertyFigureStore propertyStore;

    /**
     * Empty figure that only reserves space; the anchor getters treat it as if no toggle existed.
     */
    private static class ToggleReplacement extends Figure {

    };

    public AbstractExpandableFigure() {
        super();
        // The figure can take focus and be reached by focus traversal.
        setFocusTraversable(true);
        setRequestFocusEnabled(true);
        setLayoutManager(new BorderLayout());
        propertyStore = new PropertyFigureStore(this);
    }

    protected void setContainer(SelectableFigure nestedContainer) {
        container = nestedContainer;
        add(container, BorderLayout.CENTER);
    }

    public IFigure getContainer() {
        return container;
    }

    @Override
    public void setSelected(boolean value) {
        container.setSelected(value);
    }

    @Override
    public void setTogglePreferredSize(Dimension size) {
        toggle = new ToggleReplacement();
        // Minimum and preferred size both equal the given size, so the layout keeps exactly that
        // room.
        toggle.setMinimumSize(size);
        toggle.setPreferredSize(size);
    }

    @Override
    public void setToggle(IFigure toggle) {
        // Stores a FigureUtils wrapper around the toggle, not the toggle itself; setOrientation
        // later adjusts the wrapper's layout when it is a FlowLayout.
        this.toggle = FigureUtils.createFlowCenteredFigure(toggle);
    }

    @Override
    public void setOrientation(int orientation) {
        // Does nothing until a toggle is set. VERTICAL puts the toggle on the left and any
        // other value puts it on top. The toggle is laid out horizontally only for HORIZONTAL.
        if (toggle != null) {
            if (toggle.getLayoutManager() instanceof FlowLayout) {
                FlowLayout layout = (FlowLayout) toggle.getLayoutManager();
                layout.setHorizontal(orientation == HORIZONTAL);
            }
            if (orientation == VERTICAL) {
                add(toggle, BorderLayout.LEFT);
            } else {
                add(toggle, BorderLayout.TOP);
            }
        }
    }

    @Override
    public void setDirection(int direction) {
        // direction is ignored
    }

    @Override
    public IFigure getAnchorBottom() {
        return container;
    }

    @Override
    public IFigure getAnchorRight() {
        return container;
    }

    @Override
    public IFigure getAnchorLeft() {
        // The left and top edges anchor on a real toggle when one exists; with no toggle or only a
        // placeholder they use the container, as the right and bottom edges do.
        if (toggle == null || toggle instanceof ToggleReplacement) {
            return container;
        } else {
            return toggle;
        }
    }

    @Override
    public IFigure getAnchorTop() {
        if (toggle == null || toggle instanceof ToggleReplacement) {
            return container;
        } else {
            return toggle;
        }
    }
    
    @Override
    public Dimension getPreferredSize(int wHint, int hHint) {
        // Both hints pass through PreferredSizeUtils before the usual preferred size computation.
        return super.getPreferredSize(PreferredSizeUtils.getWidthHint(this, wHint), PreferredSizeUtils.getHeightHint(this, hHint));
    }
    
    @Override
    public String getDefault(String name) {
        return propertyStore.getDefault(name);
    }

    @Override
    public String getProperty(String name) {
        return propertyStore.getProperty(name);
    }

    @Override
    public Set<String> getPropertyNames() {
        return propertyStore.getPropertyNames();
    }

    @Override
    public boolean isEditableProperty(String name) {
        return propertyStore.isEditableProperty(name);
    }

    @Override
    public void setProperty(String name, String value) {
        // Only records the value; unlike NoteFigure, no visual change follows here.
        propertyStore.setProperty(name, value);
    }

}
