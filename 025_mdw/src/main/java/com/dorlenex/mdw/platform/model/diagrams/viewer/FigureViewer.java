/*
 * An abstract JFace structured viewer that shows its input as draw2d figures from a
 * FigureProvider, and stores figure size limits and a preferred aspect ratio for subclasses to
 * read. The figure provider gets a tree-content-provider view of this viewer's own sorted,
 * filtered children, so the provider and the viewer share one source of structure. A provider must
 * be set before any input, because inputChanged asserts that one exists and passes each input
 * change to it before it refreshes and clears the selection. The widget-item hooks return null or
 * do nothing.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import java.lang.reflect.Field;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.EventDispatcher;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTEventDispatcher;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

public abstract class FigureViewer extends StructuredViewer implements PreferredSizeProvider, ScalableViewer {
    private FigureProvider figureProvider;
    /**
     * Stays null until first read or set. The getter then fills in 600x600, and -1 in either
     * dimension means no upper limit.
     */
    private Dimension figureMaximumSize;
    private Dimension figureMinimumSize;
    /**
     * Defaults to 0.65. The setter stores any value of 0 or less as -1.
     */
    private float figurePreferredRatio = 0.65f;

    @Override
    public abstract Control getControl();

    public abstract IFigure getRootFigure();

    protected void handleFigureDoubleClick(ModelFigure figure) {
    }

    public FigureProvider getFigureProvider() {
        return figureProvider;
    }

    /**
     * Null is rejected by the assertion. On the first call no input notification is sent, so the
     * provider learns of the input only through a later inputChanged.
     */
    public void setFigureProvider(FigureProvider figureProvider) {
        Assert.isNotNull(figureProvider);
        FigureProvider oldContentProvider = this.figureProvider;
        this.figureProvider = figureProvider;
        // we need a content provider like API to interact with the figure provider
        this.figureProvider.contentProviderChanged(new ITreeContentProvider() {

            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
                // not handled here
            }

            public void dispose() {
                // not handled here
            }

            // Roots and children both go through getSortedChildren, so the provider sees the same
            // filtering and ordering as the viewer.
            public Object[] getElements(Object inputElement) {
                return getSortedChildren(inputElement);
            }

            public Object[] getChildren(Object parentElement) {
                return getSortedChildren(parentElement);
            }

            // If the viewer's content provider is a tree provider, it answers. Otherwise the full
            // sorted child array is built just to test its length: an element with three children
            // gives true, and a leaf gives false.
            public boolean hasChildren(Object element) {
                if (getContentProvider() instanceof ITreeContentProvider) {
                    // possible optimization
                    return ((ITreeContentProvider) getContentProvider()).hasChildren(element);
                }
                return getElements(element).length != 0;
            }

            // Without a tree content provider there is no way to find a parent, so null is
            // returned.
            public Object getParent(Object element) {
                if (getContentProvider() instanceof ITreeContentProvider) {
                    // possible optimization
                    return ((ITreeContentProvider) getContentProvider()).getParent(element);
                }
                return null;
            }

        });
        // Runs only when one provider replaces another. The old provider is moved from the current
        // input to null and disposed, the new one is moved from null to the current input, and
        // then the whole viewer refreshes.
        if (oldContentProvider != null) {
            Object currentInput = getInput();
            oldContentProvider.inputChanged(this, currentInput, null);
            oldContentProvider.dispose();
            figureProvider.inputChanged(this, null, currentInput);
            refresh();
        }
    }

    @Override
    protected void inputChanged(Object input, Object oldInput) {
        super.inputChanged(input, oldInput);
        Assert.isTrue(getFigureProvider() != null, "FigureViewer must have a figure provider when input is set.");
        getFigureProvider().inputChanged(this, oldInput, input);
        // Only a change from some input to no input clears the dispatcher's stored mouse event.
        if (input == null && oldInput != null) {
            // clear the last mouse event held by the event dispatcher
            clearLastMouseEvent();
        }
        internalRefresh(null);

        // clear selection
        setSelection(StructuredSelection.EMPTY);
    }

    /**
     * Uses reflection to set the private currentEvent field of the SWT dispatcher to null, so the
     * dispatcher stops holding the last mouse event. Any failure, such as a missing field or
     * denied access, is printed and swallowed, and the event stays in place.
     */
    private void clearLastMouseEvent() {
        IFigure rootFigure = getRootFigure();
        if (rootFigure != null) {
            EventDispatcher dispatcher = rootFigure.internalGetEventDispatcher();
            if (dispatcher instanceof SWTEventDispatcher) {
                try {
                    Field field = SWTEventDispatcher.class.getDeclaredField("currentEvent");
                    field.setAccessible(true);
                    field.set(dispatcher, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a fresh array of seven fixed factors each call, from 0.25 up to 2.0.
     */
    public ScaleKind[] getAvailableScales() {
        return new ScaleKind[] { ScaleKind.valueOf(0.25), ScaleKind.valueOf(0.5), ScaleKind.valueOf(0.75), ScaleKind.valueOf(0.85), ScaleKind.valueOf(1.0), ScaleKind.valueOf(1.5), ScaleKind.valueOf(2.0) };
    }

    public ScaleKind getDefaultScale() {
        return ScaleKind.valueOf(1.0);
    }

    public Dimension getFigureMaximumSize() {
        if (figureMaximumSize == null) {
            figureMaximumSize = new Dimension(600, 600);
        }
        return figureMaximumSize;
    }

    /**
     * @param figureMaximumSize
     *            Maximum size for each figure. -1 values mean "infinite maximum"; if values are 0 or less, they will be replaced by -1. Do not provide negative values different than -1.
     */
    public void setFigureMaximumSize(Dimension figureMaximumSize) {
        // Stores a copy, so later changes to the caller's Dimension don't reach this viewer. For
        // example, (0, 400) is stored as (-1, 400).
        this.figureMaximumSize = figureMaximumSize.getCopy();
        if (this.figureMaximumSize.width <= 0) {
            this.figureMaximumSize.width = -1;
        }
        if (this.figureMaximumSize.height <= 0) {
            this.figureMaximumSize.height = -1;
        }
    }

    public Dimension getFigureMinimumSize() {
        if (figureMinimumSize == null) {
            figureMinimumSize = new Dimension(-1, -1); // -1 means "0"
        }
        return figureMinimumSize;
    }

    /**
     * @param figureMinimumSize
     *            Minimum size for each figure. -1 values mean 0; if values are 0 or less, they will be replaced by -1. Do not provide negative values different than -1.
     */
    public void setFigureMinimumSize(Dimension figureMinimumSize) {
        // The same normalization as the maximum: (-5, 20) is stored as (-1, 20).
        this.figureMinimumSize = figureMinimumSize.getCopy();
        if (this.figureMinimumSize.width <= 0) {
            this.figureMinimumSize.width = -1;
        }
        if (this.figureMinimumSize.height <= 0) {
            this.figureMinimumSize.height = -1;
        }
    }

    public float getFigurePreferredRatio() {
        return figurePreferredRatio;
    }

    /**
     * @param figurePreferredRatio
     *            A sane 4/3 (1.33) some cocky ones like 16/9 (1.77) for widescreen... -1 or 0 to allow any size if possible
     */
    public void setFigurePreferredRatio(float figurePreferredRatio) {
        // For example, 0 or -3 become -1, while 1.33 is stored as is. There is no upper bound.
        if (figurePreferredRatio <= 0) {
            figurePreferredRatio = -1;
        }
        this.figurePreferredRatio = figurePreferredRatio;
    }

    @Override
    protected Widget doFindInputItem(Object element) {
        return null;
    }

    @Override
    protected Widget doFindItem(Object element) {
        return null;
    }

    @Override
    protected void doUpdateItem(Widget item, Object element, boolean fullMap) {
    }
}
