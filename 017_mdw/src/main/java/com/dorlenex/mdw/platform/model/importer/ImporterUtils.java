package com.dorlenex.mdw.platform.model.importer;

import com.dorlenex.mdw.core.util.log.LogRecorder;
import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;

/**
 * Importing utility class
 * 
 */

public final class ImporterUtils {

	/**
	 * Convert a <code>URI</code> to a <code>File</code>.
	 * 
	 * @param uri the URI
	 * @return the file
	 * @throws IOException if the conversion cannot be done
	 */
	public final static File toFile(URI uri) throws IOException {
		// Spaces are escaped so that java.net.URL accepts the string, and the escape is undone on
		// the resolved path. For example, "file:/my dir/a.ecore" gives the file "/my dir/a.ecore".
		// Other percent escapes are left as they are.
		String path = uri.toString().replaceAll(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
		path = FileLocator.resolve(new URL(path)).getFile();

		return new File(path.replaceAll("%20", " ")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Convert the first value of a list of <code>URI</code> to a <code>File</code>.
	 * 
	 * @param locationURIs list of URI
	 * @return the file
	 * @throws IOException if the conversion cannot be done
	 */
	public final static File toFile(List<URI> locationURIs) throws IOException {
		// Only the first URI is used. An empty list throws NoSuchElementException.
		return toFile(locationURIs.iterator().next());
	}

	/**
	 * Create a Diagnostic instance based on a list of logged message
	 * 
	 * @param logger logger which contains messages
	 * @return the diagnostic
	 */
	public static Diagnostic createDiagnostic(LogRecorder logger) {
		// No records means OK. Otherwise the result is an ERROR parent with one child per record:
		// error records become ERROR, all others WARNING, and each record's throwable is attached
		// as data.
		if (logger.getRecords().isEmpty()) {
			return Diagnostic.OK_INSTANCE;
		}

		Diagnostic diagnostic = new BasicDiagnostic(Diagnostic.ERROR, MetamodelImporterPlugin.PLUGIN_ID, -1, Messages.MetamodelLocationPageContributor_messageProblemsEncountered, null);

		for (LogRecorder.Record record : logger.getRecords()) {
			((BasicDiagnostic) diagnostic).add(new BasicDiagnostic(record.getLevel().isError() ? Diagnostic.ERROR : Diagnostic.WARNING, MetamodelImporterPlugin.PLUGIN_ID, -1, String.valueOf(record.getMessage()), new Object[] { record.getError() }));
		}

		return diagnostic;
	}

	private ImporterUtils() {
		// forbidden constructor

	}
}
