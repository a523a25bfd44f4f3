/*
 * Saves the diagram to an image file chosen in a save dialog whose filters list the image
 * extensions except gif. The format follows the chosen file's extension, and an unknown format or
 * gif ends the action without writing. Writing runs in a user-visible UIJob on the UI thread. It
 * encodes the printable layers for a graphical viewer or the root figure otherwise, cropped to the
 * content's minimum bounds.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.FigureSnapshotAction;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

@SuppressWarnings("restriction")
public class SaveFigureAction extends FigureSnapshotAction {

	public SaveFigureAction(FigureViewer viewer) {
		super(viewer, Messages.SaveFigureAction_text);
	}

	@Override
	public void run() {
		Shell shell = WorkbenchUtils.getActiveShell();
		FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);

		// filters
		Collection<String> excludedExtensions = Collections.singleton("gif");
		// filters[0] holds the extension patterns and filters[1] the matching display names for
		// the dialog.
		String[][] filters = FileExtensionDescriptorUtils.getImageExtensions(excludedExtensions);
		fileDialog.setFilterExtensions(filters[0]);
		fileDialog.setFilterNames(filters[1]);

		// image type to save
		final String filename = fileDialog.open();
		if (filename != null) {
			final int format = SWTUtils.getImageFormat(IOUtils.getFileExtension(filename));
			// A negative format is treated as unknown; gif is refused here as well, since the
			// filter only hides it and a typed name can still end in .gif.
			if (format < 0 || format == SWT.IMAGE_GIF) {
				return;
			}

			// A UIJob runs the painting on the display thread; setUser(true) makes the job's
			// progress visible to the user.
			UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), Messages.PrintFigureAction_jobName) {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					// Any Throwable, including a failure to open the file, is returned as an ERROR
					// status from the job instead of being thrown; the stream is closed even when
					// saveFigure fails.
					try {
						OutputStream os = new BufferedOutputStream(new FileOutputStream(filename));
						try {
							saveFigure(getSaveFigure(), os, format, getMinimumBounds(getViewer().getRootFigure()));
						} finally {
							IOUtils.closeQuietly(os);
						}
						return Status.OK_STATUS;
					} catch (Throwable e) {
						return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.toString(), e);
					}
				}
			};
			job.setUser(true);
			job.schedule();
		}
	}

	private IFigure getSaveFigure() {
		if (getViewer() instanceof GraphicalFigureViewer) {
			// ignore grid, rulers, etc...
			GraphicalFigureViewer viewer = (GraphicalFigureViewer) getViewer();
			// GEF registers the root edit part, which is the LayerManager, under LayerManager.ID,
			// so this lookup reaches the printable layer stack.
			LayerManager lm = (LayerManager) viewer.getGraphicalViewer().getEditPartRegistry().get(LayerManager.ID);
			return lm.getLayer(LayerConstants.PRINTABLE_LAYERS);
		}
		// A non-graphical viewer saves its whole root figure.
		return getViewer().getRootFigure();
	}

}
