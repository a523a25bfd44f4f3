/*
 * Prints a diagram after a printer dialog, covering only the minimum bounds of the content rather
 * than the whole canvas. Two nested operations share the same page-tiling loop. One extends GEF's
 * graphical-viewer print operation for a GraphicalFigureViewer; the other extends Draw2D's figure
 * print operation for any other viewer's root figure. createPrintOperation picks between them, and
 * failures are logged and shown in an error dialog.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.FigureSnapshotAction;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.draw2d.PrintOperation;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.print.PrintGraphicalViewerOperation;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchCommandConstants;

public class PrintFigureAction extends FigureSnapshotAction {

	private static class MinimalPrintGraphicalViewerOperation extends PrintGraphicalViewerOperation {

		private final GraphicalFigureViewer viewer;

		private MinimalPrintGraphicalViewerOperation(Printer aPrinter, GraphicalFigureViewer viewer) {
			super(aPrinter, viewer.getGraphicalViewer());
			this.viewer = viewer;
		}

		@Override
		protected void printPages() {
			final Graphics traceGraphics = getFreshPrinterGraphics();
			IFigure figure = getPrintSource();

			setupPrinterGraphicsFor(traceGraphics, figure);
			// Tiling covers only the area from getMinimumBounds on the root figure, not the full
			// size of the printed figure.
			Rectangle area = getMinimumBounds(viewer.getRootFigure());

			// print the minimal area page by page
			int x = area.x;
			int y = area.y;
			Rectangle clipRegion = new Rectangle();
			// Tiles the area row by row: each page is translated by (-x, -y) and clipped to a
			// page-sized rectangle moved to (x, y); x then advances by the clip width and y by the
			// clip height. Example: area at (0,0) of 1000×700 with a 400×500 clip prints x=0, 400,
			// 800 at y=0 and again at y=500, six pages in all.
			while (y < area.y + area.height) {
				while (x < area.x + area.width) {
					// pushState and popState undo the translate and clip, so each page starts from
					// the graphics prepared by setupPrinterGraphicsFor.
					traceGraphics.pushState();
					getPrinter().startPage();
					traceGraphics.translate(-x, -y);
					// The clip read after the translate has the page's extent in figure
					// coordinates; only its location is replaced.
					traceGraphics.getClip(clipRegion);
					clipRegion.setLocation(x, y);
					traceGraphics.clipRect(clipRegion);
					figure.paint(traceGraphics);
					getPrinter().endPage();

					x += clipRegion.width;
					traceGraphics.popState();
				}
				x = area.x;
				y += clipRegion.height;
			}

		}

	}

	private static class MinimalPrintFigureOperation extends PrintFigureOperation {

		private final FigureViewer viewer;

		private MinimalPrintFigureOperation(Printer aPrinter, FigureViewer viewer) {
			super(aPrinter, viewer.getRootFigure());
			this.viewer = viewer;
		}

		/**
		 * Same tiling as the graphical operation, applied to the plain viewer's root figure.
		 */
		@Override
		protected void printPages() {
			final Graphics traceGraphics = getFreshPrinterGraphics();
			IFigure figure = getPrintSource();

			setupPrinterGraphicsFor(traceGraphics, figure);
			Rectangle area = getMinimumBounds(viewer.getRootFigure());

			// print the minimal area page by page
			int x = area.x;
			int y = area.y;
			Rectangle clipRegion = new Rectangle();
			while (y < area.y + area.height) {
				while (x < area.x + area.width) {
					traceGraphics.pushState();
					getPrinter().startPage();
					traceGraphics.translate(-x, -y);
					traceGraphics.getClip(clipRegion);
					clipRegion.setLocation(x, y);
					traceGraphics.clipRect(clipRegion);
					figure.paint(traceGraphics);
					getPrinter().endPage();

					x += clipRegion.width;
					traceGraphics.popState();
				}
				x = area.x;
				y += clipRegion.height;
			}

		}

	}

	public PrintFigureAction(FigureViewer viewer) {
		super(viewer, Messages.PrintFigureAction_text);
		// Ties the action to the workbench print command, so that command's bindings can trigger
		// it.
		setActionDefinitionId(IWorkbenchCommandConstants.FILE_PRINT);
	}

	@Override
	public void run() {
		Shell shell = WorkbenchUtils.getActiveShell();
		try {
			PrintDialog printDialog = new PrintDialog(shell, SWT.NULL);
			PrinterData data = printDialog.open();
			// A null result means the dialog was cancelled, and nothing is printed.
			if (data != null) {
				Printer printer = new Printer(data);
				PrintOperation printOp = createPrintOperation(printer);
				printOp.run(Messages.PrintFigureAction_jobName);
			}
		} catch (Exception e) {
			IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.getMessage(), e);
			DiagramsPlugin.getDefault().getLog().log(status);
			ErrorDialog.openError(shell, null, null, status);
		}
	}

	private PrintOperation createPrintOperation(Printer printer) {
		// A graphical viewer prints through its GEF viewer; any other viewer prints its root
		// figure.
		if (getViewer() instanceof GraphicalFigureViewer) {
			GraphicalFigureViewer viewer = (GraphicalFigureViewer) getViewer();
			return new MinimalPrintGraphicalViewerOperation(printer, viewer);
		}
		return new MinimalPrintFigureOperation(printer, getViewer());
	}

}
