package com.dorlenex.mdw.internal.platform.model.diagrams.actions;

import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;

import java.io.OutputStream;
import java.util.LinkedList;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Display;

/**
 * Take a snapshot of the view
 */
public abstract class FigureSnapshotAction extends Action {

    private final FigureViewer viewer;

    /**
     * Create the action
     * @param viewer
     *            The viewer associated with the snapshot
     * @param name
     *            The action name
     */
    public FigureSnapshotAction(FigureViewer viewer, String name) {
        super(name);
        this.viewer = viewer;
    }

    protected final FigureViewer getViewer() {
        return viewer;
    }

    public abstract void run();

    /**
     * Compute a minimum size for a figure children
     * @param figure
     *            The figure
     * @return The minimum size
     */
    protected static Rectangle getMinimumBounds(IFigure figure) {
        // This is the union of the bounds of every descendant, not counting the figure itself. The
        // maxima start at 0, so the right and bottom edges are never below 0.
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = 0;
        int maxY = 0;

        // Used as a FIFO queue, so descendants are visited breadth-first. The order does not
        // change the result.
        LinkedList<IFigure> stack = new LinkedList<IFigure>();
        stack.addAll(figure.getChildren());

        while (!stack.isEmpty()) {
            IFigure ch = stack.getFirst();
            stack.removeFirst();
            stack.addAll(ch.getChildren());

            Rectangle childBounds = ch.getBounds();
            minX = Math.min(minX, childBounds.x);
            minY = Math.min(minY, childBounds.y);
            maxX = Math.max(maxX, childBounds.x + childBounds.width);
            maxY = Math.max(maxY, childBounds.y + childBounds.height);
        }
        // With no descendants the result is (0,0,0,0).
        if (minX == Integer.MAX_VALUE) {
            minX = 0;
        }
        if (minY == Integer.MAX_VALUE) {
            minY = 0;
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Save a figure to a given stream
     * @param figure
     *            the figure to save
     * @param stream
     *            The stream to save to
     */
    protected static void saveFigure(IFigure figure, OutputStream stream, int format) {
        // Crops to the figure's descendants, with no margin.
        saveFigure(figure, stream, format, getMinimumBounds(figure));
    }

    /**
     * Save a figure to a given stream
     * @param figure
     *            the figure to save
     * @param stream
     *            The stream to save to
     * @param bounds
     *            bounds to save the image into
     */
    protected static void saveFigure(IFigure figure, OutputStream stream, int format, Rectangle bounds) {

        // A zero width or height writes nothing to the stream.
        if ((bounds.width == 0) || (bounds.height == 0)) {
            // Can't save an empty image !
            return;
        }

        // Create an image
        Image image = null;
        GC gc = null;
        Graphics graphics = null;
        try {
            // Must run on the SWT UI thread, since Display.getCurrent() returns null on other
            // threads.
            Device device = Display.getCurrent();
            image = new Image(device, bounds.width, bounds.height);
            gc = new GC(image);
            graphics = new SWTGraphics(gc);
            // Shifts drawing so the top-left corner of the bounds lands at the image origin. For
            // bounds at (5,5), figure point (5,5) is drawn at pixel (0,0).
            graphics.translate(bounds.x * -1, bounds.y * -1);

            // Draw the figure on the image
            figure.paint(graphics);

            // Save the image to the stream
            ImageLoader imageLoader = new ImageLoader();
            imageLoader.data = new ImageData[] {
                image.getImageData()
            };

            imageLoader.save(stream, format);

        } finally {

            // Release resources
            if (graphics != null) {
                // Disposed in reverse order of creation: the graphics wraps the GC, and the GC
                // draws on the image.
                graphics.dispose();
            }

            if (gc != null) {
                gc.dispose();
            }

            if (image != null) {
                image.dispose();
            }
        }
    }
}
