/*
 * Extends the imported-image viewer, scaled to fit both dimensions, and ties it back to its
 * editor: setImage refreshes the editor's link, and clear and file import save the editor's value.
 * It also adds a hover popup. Mouse movement over the drawn image schedules a UI job that, after
 * 300 ms, opens a borderless shell with the image enlarged up to the display size; leaving the
 * image area or the control cancels the pending job. enlargeImageJob holds at most one job, which
 * clears the field when it finishes. A click on the popup sets stayClosed, which suppresses
 * reopening until the pointer leaves the image area or the control.
 */
package com.dorlenex.mdw.internal.platform.model.images;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.progress.UIJob;

class ImportedImagePreviewer extends ImportedImageViewer {

    private final AbstractImageEditor editor;
    private UIJob enlargeImageJob;
    /**
     * True after the user clicks the popup closed; it makes pending jobs do nothing until
     * hideEnlargeImage resets it.
     */
    private boolean stayClosed;

    ImportedImagePreviewer(AbstractImageEditor editor, Composite parent, int style) {
        super(parent, style);
        setScale(ScaleKind.FIT_BOTH);
        this.stayClosed = false;
        this.editor = editor;
        getControl().addListener(SWT.MouseMove, new Listener() {
            public void handleEvent(Event event) {
                if (getImage() != null) {
                    // Only the area where the scaled image is drawn counts, so hovering over the
                    // margin around a fitted image hides the popup.
                    if (getDrawingBounds().contains(event.x, event.y)) {
                        showEnlargedImage();
                    } else {
                        hideEnlargeImage();
                    }
                }
            }
        });
        getControl().addListener(SWT.MouseExit, new Listener() {
            public void handleEvent(Event event) {
                // Leaving the control cancels any pending popup and resets stayClosed.
                hideEnlargeImage();
            }
        });
    }

    private void hideEnlargeImage() {
        this.stayClosed = false;
        if (this.enlargeImageJob != null) {
            this.enlargeImageJob.cancel();
            this.enlargeImageJob = null;
        }
    }

    private void showEnlargedImage() {
        // A job that is already running is left to finish, while a waiting one is cancelled and
        // rescheduled. Each mouse move therefore restarts the 300 ms delay, so the popup appears
        // only once the pointer has rested on the image for that long.
        if (this.enlargeImageJob != null) {
            if (this.enlargeImageJob.getState() == Job.RUNNING) {
                return;
            }
            this.enlargeImageJob.cancel();
        }
        this.enlargeImageJob = new EnlargeImageJob(Messages.ImportedImagePreviewer_enlargeJobName);
        // A system job, so it is not shown in the progress views.
        this.enlargeImageJob.setSystem(true);
        this.enlargeImageJob.schedule(300);
    }

    @Override
    public void setImage(Image image) {
        super.setImage(image);
        // Which link entries are enabled depends on whether an image is present, so the link must
        // be rebuilt after each change.
        this.editor.updateLink();
    }

    @Override
    public void clear() {
        super.clear();
        // Saves an empty string, because the viewer no longer has an imported image.
        this.editor.saveValue();
    }

    @Override
    public void importImage(File file, boolean fork) throws CoreException {
        super.importImage(file, fork);
        this.editor.saveValue();
    }

    private class EnlargeImageJob extends UIJob {

        EnlargeImageJob(String name) {
            super(name);
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            IStatus result = doRunInUIThread(monitor);
            // Clearing the field afterwards means the next mouse move schedules a fresh job
            // instead of cancelling this finished one.
            ImportedImagePreviewer.this.enlargeImageJob = null;
            return result;
        }

        private Rectangle getImageBounds() {
            // Scales by the smaller of the two display-to-image ratios, capped at 1 so images are
            // never enlarged beyond their real size. For example, a 4000x1000 image on a 1920x1080
            // display gives a scale of 0.48 and a size of 1920x480.
            Rectangle imageBounds = getImage().getBounds();

            Rectangle displayBounds = getDisplay().getBounds();

            // scale to fit into the display
            double hScale = (double) displayBounds.width / (double) imageBounds.width;
            double vScale = (double) displayBounds.height / (double) imageBounds.height;
            double scale = Math.min(1.0, Math.min(hScale, vScale));
            int width = (int) (imageBounds.width * scale);
            int height = (int) (imageBounds.height * scale);
            return new Rectangle(imageBounds.x, imageBounds.y, width, height);
        }

        private IStatus doRunInUIThread(IProgressMonitor monitor) {
            // Does nothing if the user closed the popup by clicking, or if the image was removed
            // or disposed during the delay.
            if ((ImportedImagePreviewer.this.stayClosed) || (getImage() == null) || (getImage().isDisposed())) {
                return Status.OK_STATUS;
            }
            if ((getControl().getMenu() != null) && (getControl().getMenu().isVisible())) {
                // don't show popup if context menu is open
                return Status.OK_STATUS;
            }
            final Rectangle imageBounds = getImageBounds();
            Rectangle canvasBounds = getControl().getBounds();
            // When the enlarged size is smaller than the canvas in both dimensions, the popup
            // would add nothing over the preview, so it is skipped.
            if ((imageBounds.width < canvasBounds.width) && (imageBounds.height < canvasBounds.height)) {
                // don't show popup if preview is fully visible
                return Status.OK_STATUS;
            }
            // force image to be visible within the display
            int x = (canvasBounds.width - imageBounds.width) / 2;
            int y = (canvasBounds.height - imageBounds.height) / 2;
            // The popup is centred over the canvas, then converted to display coordinates. For a
            // 200-pixel-wide canvas and a 1920-pixel-wide popup, x is (200-1920)/2 = -860 relative
            // to the canvas.
            Point where = getControl().toDisplay(new Point(x, y));
            Rectangle displayBounds = getDisplay().getBounds();
            // Clamps the popup onto the screen. Continuing the example, the range is 0 to
            // 1920-1920 = 0, so x becomes 0.
            x = Math.max(0, Math.min(where.x, displayBounds.width - imageBounds.width));
            y = Math.max(0, Math.min(where.y, displayBounds.height - imageBounds.height));

            // create a temporary shell that displays the enlarged image
            final Shell shell = new Shell(getControl().getShell(), SWT.NO_TRIM);
            // The shell is one pixel larger on every side, leaving room for the border drawn
            // around the image at offset 1,1.
            shell.setBounds(x - 1, y - 1, imageBounds.width + 2, imageBounds.height + 2);
            shell.addPaintListener(new PaintListener() {
                public void paintControl(PaintEvent e) {
                    // scale to fit the image into the shell
                    Rectangle unscaleBounds = getImage().getBounds();
                    // Draws the whole source image scaled into the computed popup size, not at its
                    // natural size.
                    e.gc.drawImage(getImage(), unscaleBounds.x, unscaleBounds.y, unscaleBounds.width, unscaleBounds.height, 1, 1,
                            imageBounds.width, imageBounds.height);
                    e.gc.setBackground(getDisplay().getSystemColor(SWT.COLOR_BLACK));
                    e.gc.drawRectangle(0, 0, imageBounds.width + 1, imageBounds.height + 1);
                }
            });
            shell.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseDown(MouseEvent e) {
                    // Set before closing, so the next jobs scheduled by mouse moves over the image
                    // return without reopening the popup.
                    ImportedImagePreviewer.this.stayClosed = true;
                    shell.close();
                }
            });
            shell.addListener(SWT.MouseExit, new Listener() {
                public void handleEvent(Event event) {
                    // Closing on exit leaves stayClosed false, so resting on the image again
                    // reopens the popup after the delay.
                    shell.close();
                }
            });
            shell.open();
            return Status.OK_STATUS;
        }
    }
}
