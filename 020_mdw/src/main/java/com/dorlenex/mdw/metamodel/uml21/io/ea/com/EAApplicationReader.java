package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com.EAResourceCleaner;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramImageFormat;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramXMLExport;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIVersion;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements a "connector" that reads the model from Enterprise Architect API.
 * The model is exported by Enterprise Architect to a temporary XMI file,
 * which is then read in the {@link #read} method.
 */
public class EAApplicationReader implements ModelReader {

	/**
	 * The temp file is deleted on any failure or cancellation. On success it is not deleted here;
	 * the EAResourceCleaner built on it goes to the read options.
	 */
	@Override
	public void read(String uri, Model model, ConnectorContext context) throws CoreException {

		File file = null;
		boolean modelLoaded = false;
		try {

			// Create the temp file
			file = File.createTempFile("mdw_", ".xmi");

			// Create the resource cleaner
			EAResourceCleaner resourceCleaner = new EAResourceCleaner(file);

			// Export XMI
			exportXMI(file, context);
			// Cancellation is checked between export and read, so a cancelled export is never
			// loaded into the model.
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}

			// read the XMI file into the model
			readXMI(model, file, resourceCleaner, context);
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}

			// Set only after both steps and both cancellation checks pass, which is what keeps the
			// file out of the finally deletion.
			modelLoaded = true;
		} catch (IOException e) {
			throw new CoreException(e);
		} finally {
			if (!modelLoaded) {
				IOUtils.deleteFile(file);
			}
		}

	}

	private void exportXMI(File file, ConnectorContext context) throws CoreException {
		// With no selection property, an empty GUID is passed to the export.
		String guid = context.getProperty("ea.application.package.selection", "");
		EAXMIVersion xmiVersion = Utils.getXMIVersion(context);
		DiagramXMLExport diagramExport = Utils.getDiagramXMLExport(context);
		DiagramImageFormat diagramFormat = Utils.getDiagramImageFormat(context);
		boolean formatXML = context.getProperty("ea.application.xmi.formatted", true);
		boolean useDTD = context.getProperty("ea.application.xmi.dtd", false);

		// The application must be stored in the context under this key. Another type fails the
		// cast with ClassCastException.
		Utils.exportXMI((IDualApp) context.getProperty("ea.application.dualApp"), file, guid, xmiVersion, diagramExport, diagramFormat, formatXML, useDTD, context.getProgressMonitor());
	}

	private void readXMI(Model model, File file, EAResourceCleaner resourceCleaner, ConnectorContext context) throws CoreException {
		context.getProgressMonitor().subTask("Reading Enterprise Architect XMI File...");

		// pass the context properties as read options
		Map<String, Object> options = new HashMap<>();
		// All context properties become read options, so the reader sees the same ea.* settings as
		// the export.
		for (String key : context.getPropertyNames().toArray(new String[0])) {
			options.put(key, context.getProperty(key));
		}

		// set up the option to use the resource cleaner and a progress monitor
		options.put(EAResourceCleaner.class.getName(), resourceCleaner);
		// The wrapper forwards only cancellation. The reader's progress reports are dropped, but
		// cancelling either side reaches the caller's monitor.
		options.put(ProgressMonitor.class.getName(), new NoProgressReportMonitor(context.getProgressMonitor()));

		// load the XMI
		model.read("Enterprise Architect XMI", file.getPath(), options);
	}

	private static class NoProgressReportMonitor extends NullProgressMonitor {

		private final ProgressMonitor delegate;

		public NoProgressReportMonitor(ProgressMonitor delegate) {
			this.delegate = delegate;
		}

		@Override
		public boolean isCanceled() {
			return delegate.isCanceled();
		}

		@Override
		public void setCanceled(boolean cancelled) {
			delegate.setCanceled(cancelled);
		}
	}
}
