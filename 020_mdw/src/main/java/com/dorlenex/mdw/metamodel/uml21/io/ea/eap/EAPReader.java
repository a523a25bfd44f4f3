/*
 * Reads an Enterprise Architect repository file into a model over COM. The path is checked first,
 * then an EA application is created and stored in the context as ea.application.dualApp. It opens
 * the file, and the inherited reader then does the traversal. The application is exited and
 * disposed whatever the outcome.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.eap;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.metamodel.uml21.io.ea.com.EAApplicationReader;

import com4j.COM4J;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The model connector reading an EAP model through COM.
 */
public class EAPReader extends EAApplicationReader {

	private static final Set<String> EAP_VALID_EXTENSIONS = new LinkedHashSet<>(Arrays.asList(".eadb", ".eap", ".eapx", ".feap", ".qea", ".qeax"));

	@Override
	public void read(String uri, Model model, ConnectorContext context) throws CoreException {
		IDualApp dualApp = null;
		checkURI(uri);
		try {
			// open model
			context.getProgressMonitor().subTask("Opening EAP model " + uri);
			dualApp = COM4J.createInstance(IDualApp.class, "{3A9E4F92-8D27-495B-8B22-1D702B3F0C83}");
			context.setProperty("ea.application.dualApp", dualApp);
			// A false result becomes a CoreException, which the first catch rethrows unwrapped.
			if (!dualApp.repository().openFile(uri)) {
				throw new CoreException("Enterprise Architect is not able to read " + uri);
			}

			// Runs only after openFile succeeded, while the repository is still open.
			super.read(uri, model, context);
		} catch(CoreException e) {
			throw e;
		} catch (Exception e) {
			throw new CoreException(e);
		} finally {
			// dualApp is still null if createInstance failed, so there is nothing to close then.
			if (dualApp != null) {
				context.getProgressMonitor().subTask("Closing Enterprise Architect");
				dualApp.repository().exit();
				dualApp.dispose();
			}
		}
	}

	private void checkURI(String uri) throws CoreException {
		File file = new File(uri);
		// The extension starts at the last dot and is compared in lowercase, so "Model.EAP" passes
		// as .eap while "model" fails.
		int extensionIndex = file.getName().lastIndexOf('.');
		if (extensionIndex < 0 || !EAP_VALID_EXTENSIONS.contains(file.getName().substring(extensionIndex).toLowerCase())) {
			throw new CoreException(uri + " is not an EAP file (" + EAP_VALID_EXTENSIONS.stream().collect(Collectors.joining(",")) + ")");
		}
		if (!file.exists()) {
			throw new CoreException(uri + " does not exist");
		}
		if (!file.canRead()) {
			throw new CoreException(uri + " is not readable");
		}
	}

}
