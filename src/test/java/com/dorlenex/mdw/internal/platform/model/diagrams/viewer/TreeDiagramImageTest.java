/*
 * Draws a small three-node tree and a note with draw2d onto an offscreen SWT image. The tests
 * check both the laid-out bounds and that dark pixels appear inside each figure's area. All tests
 * share one Display, which is opened once before any test and disposed after the last. Without a
 * DISPLAY variable, or when SWT fails to open a display, the whole class is aborted and reported
 * as skipped, not failed. The tests read the display field directly, so they only run once
 * openDisplay has set it.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.viewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.NoteFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PreferredSizeProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.WrapLabel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A hierarchy diagram with wrapped labels and a note, drawn by draw2d on an SWT image. Needs a
 * display (e.g. xvfb-run); skips itself without one.
 */
class TreeDiagramImageTest {

    /**
     * Stays null when opening is aborted; closeDisplay relies on that.
     */
    private static Display display;

    @BeforeAll
    static void openDisplay() {
        // The environment is checked first so that a headless run skips without trying to load SWT
        // at all.
        Assumptions.assumeTrue(System.getenv("DISPLAY") != null, "no display");
        try {
            display = Display.getDefault();
        } catch (SWTError | UnsatisfiedLinkError e) {
            // A missing native library or a failing display becomes an aborted assumption, so
            // JUnit reports the class as skipped.
            Assumptions.abort("no display: " + e);
        }
    }

    @AfterAll
    static void closeDisplay() {
        // Needed because an aborted setup leaves the field null.
        if (display != null) {
            display.dispose();
        }
    }

    /**
     * The tree root reads its size limits from this provider. The labels drawn here are meant to
     * fit between the 10 by 10 minimum and the 200 by 100 maximum.
     */
    private static final PreferredSizeProvider SIZES = new PreferredSizeProvider() {
        public Dimension getFigureMaximumSize() {
            return new Dimension(200, 100);
        }

        public Dimension getFigureMinimumSize() {
            return new Dimension(10, 10);
        }

        public float getFigurePreferredRatio() {
            return 0f;
        }
    };

    @Test
    void wrapLabelWrapsToTheGivenWidth() {
        WrapLabel label = new WrapLabel("The brake shall stop the car within ten metres");
        label.setFont(display.getSystemFont());
        // With no width limit the label stays on one line, so this height is the height of one
        // line of text.
        Dimension oneLine = label.getPreferredSize();
        // Width hint 80 with height -1 asks for the size when wrapped to 80 pixels. The sentence
        // is too long to fit in fewer than three lines.
        Dimension wrapped = label.getPreferredSize(80, -1);
        assertTrue(wrapped.width <= 80, wrapped.toString());
        assertTrue(wrapped.height >= 3 * oneLine.height, wrapped + " / " + oneLine);
        // The bounds are set before the wrapped text is read, so it reflects the 80 pixel width.
        // The line count must equal the height divided by one line's height: for example, 60
        // pixels at 15 per line gives 4 lines.
        label.setBounds(new Rectangle(0, 0, wrapped.width, wrapped.height));
        assertEquals(wrapped.height / oneLine.height, label.getSubStringText().split("\n").length);
    }

    @Test
    void treeAndNoteAreDrawnOnAnImage() {
        ZoomContainer container = new ZoomContainer();
        container.setFont(display.getSystemFont());
        container.setForegroundColor(ColorConstants.black);
        TreeRoot root = new TreeRoot(new WrapLabel("Vehicle"), SIZES);
        // Orientation 0 lays the tree out top-down, which the bounds checks further on depend on.
        root.setOrientation(0);
        TreeBranch brake = new TreeBranch(new WrapLabel("Brake"));
        TreeBranch engine = new TreeBranch(new WrapLabel("Engine"));
        root.getContentsPane().add(brake);
        root.getContentsPane().add(engine);
        // Expanding the root makes its children visible; without it the branch contents stay
        // hidden and only the root is drawn.
        root.setExpanded(true);
        container.add(root);
        // The note starts with empty text. The property set below has to pass the text through to
        // this model, which is checked later.
        Note model = Note.create("");
        NoteFigure note = new NoteFigure(model);
        // the diagram store gives a note its text through the "text" property
        note.setProperty(NoteFigure.TEXT_PROPERTY, "Check the pads");
        note.setBounds(new Rectangle(10, 120, 130, 60));

        // The image is filled white first, so that any pixel darker than the threshold in
        // darkPixels must come from drawing.
        Image image = new Image(display, 300, 200);
        GC gc = new GC(image);
        try {
            gc.setBackground(display.getSystemColor(org.eclipse.swt.SWT.COLOR_WHITE));
            gc.fillRectangle(0, 0, 300, 200);
            SWTGraphics graphics = new SWTGraphics(gc);
            // The container takes the top 110 pixels, and the note sits from y 120 down, so the
            // pixel checks of the two areas can't see each other's drawing.
            container.setBounds(new Rectangle(0, 0, 300, 110));
            // Layout must run before painting and before the node bounds are read; without it
            // every node would still have empty bounds.
            container.validate();
            container.paint(graphics);
            // The note is painted on its own into the same graphics, after the container, at the
            // bounds it was given.
            container.add(note);
            note.paint(graphics);
            // The draw2d graphics is disposed before its GC. The finally block still frees the GC
            // if drawing throws.
            graphics.dispose();
        } finally {
            gc.dispose();
        }
        // The pixel data is copied out first, because the image itself is disposed right away.
        ImageData data = image.getImageData();
        image.dispose();

        // the root's label is drawn above its two children, which sit side by side
        Rectangle rootNode = root.getNode().getBounds();
        Rectangle brakeNode = brake.getNode().getBounds();
        Rectangle engineNode = engine.getNode().getBounds();
        // The root sits above the children's row, both children share one top edge, and brake lies
        // strictly left of engine.
        assertTrue(brakeNode.y > rootNode.bottom(), brakeNode + " / " + rootNode);
        assertEquals(brakeNode.y, engineNode.y);
        assertTrue(brakeNode.right() < engineNode.x);
        assertTrue(darkPixels(data, rootNode) > 0, "root label not drawn");
        assertTrue(darkPixels(data, engineNode) > 0, "child label not drawn");
        // the connector runs down from the middle of the root to the children
        int lineX = rootNode.x + rootNode.width / 2;
        assertTrue(darkPixels(data, new Rectangle(lineX, rootNode.bottom() + 1, 1, brakeNode.y - rootNode.bottom() - 2)) > 0, "no connector");
        // the note: tooltip-coloured sheet with its text
        assertEquals("Check the pads", note.getText());
        assertEquals("Check the pads", model.getText());
        assertEquals("Check the pads", note.getProperty(NoteFigure.TEXT_PROPERTY));
        assertTrue(darkPixels(data, new Rectangle(10, 120, 130, 60)) > 0, "note not drawn");
    }

    /**
     * Counts the pixels in r whose red, green and blue sum to less than 200 out of 765, so white
     * never counts. The pixel values are mapped through the palette because raw ImageData values
     * depend on the image's depth. The rectangle must lie within the 300 by 200 image.
     */
    private static int darkPixels(ImageData data, Rectangle r) {
        int count = 0;
        for (int x = r.x; x < r.right(); x++) {
            for (int y = r.y; y < r.bottom(); y++) {
                org.eclipse.swt.graphics.RGB rgb = data.palette.getRGB(data.getPixel(x, y));
                if (rgb.red + rgb.green + rgb.blue < 200) {
                    count++;
                }
            }
        }
        return count;
    }
}
