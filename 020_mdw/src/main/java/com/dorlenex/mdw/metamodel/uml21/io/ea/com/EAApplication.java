/*
 * Wraps a COM handle to an Enterprise Architect application, obtained either from the running
 * instance or by launching a new one and opening a repository file. Each public method reads from
 * the handle's repository or passes the handle to Utils for XMI export and import, package
 * creation and element lookup, each with a progress monitor that reports nothing. Only instances
 * built by createApplication carry a dispose action, which closes the repository and releases the
 * COM object.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualElement;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualRepository;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramImageFormat;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramXMLExport;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIVersion;

import com4j.COM4J;

import java.io.File;

/**
 * Provides an interface to an Enterprise Architect Application. Wraps the IDualApp interface.
 */
public class EAApplication {

	private final IDualApp app;

	/**
	 * Null for the active application, so dispose leaves a running instance it did not start
	 * untouched.
	 */
	private final Runnable disposeRunnable;

	private EAApplication(IDualApp app) {
		this(app, null);
	}

	private EAApplication(IDualApp app, Runnable disposeRunnable) {
		this.app = app;
		this.disposeRunnable = disposeRunnable;
	}

	/**
	 * Get the {@link EAApplication} object for the current active Enterprise Architect application.
	 */
	public static EAApplication getActiveApplication() throws CoreException {
		return new EAApplication(Utils.getActiveApplication());
	}

	/**
	 * Creates an Enterprise Architect application and opens the specified file in its repository.
	 */
	public static EAApplication createApplication(File eapFile) throws CoreException {
		if (eapFile == null) {
			throw new IllegalArgumentException("EAF file must not be null");
		}
		// Starts a new COM instance for the given class identifier; the handle is owned by this
		// wrapper from here on.
		IDualApp app = COM4J.createInstance(IDualApp.class, "{3A9E4F92-8D27-495B-8B22-1D702B3F0C83}");
		String path = eapFile.getPath();
		// On a failed open the new instance is closed and released before throwing, so no orphan
		// process is left behind.
		if (!app.repository().openFile(path)) {
			app.repository().exit();
			app.dispose();
			throw new CoreException("Enterprise Architect is not able to read " + path);
		}
		// Deferred until dispose so the repository stays open for later export, import and lookup
		// calls.
		Runnable disposeRunnable = new Runnable() {
			@Override
			public void run() {
				app.repository().exit();
				app.dispose();

			}
		};
		return new EAApplication(app, disposeRunnable);

	}

	public int getBuildNumber() throws CoreException {
		try {
			IDualRepository repository = app.repository();
			if (repository == null) {
				throw new CoreException("Failed to connect to Enterprise Architect repository");
			}
			return repository.libraryVersion();
		} catch (Throwable e) {
			throw new CoreException("Failed to connect to Enterprise Architect active package", e);
		}

	}

	public String getConnection() throws CoreException {
		try {
			IDualRepository repository = app.repository();
			if (repository == null) {
				throw new CoreException("Failed to connect to Enterprise Architect repository");
			}
			return repository.connectionString();
		} catch (Throwable e) {
			throw new CoreException("Failed to connect to Enterprise Architect active package", e);
		}
	}

	public void exportXMI(File output, String packageIDToExport, EAXMIVersion xmiVersion, DiagramXMLExport diagramExport, DiagramImageFormat diagramFormat, boolean formatXML, boolean useDTD) throws CoreException {
		try {
			Utils.exportXMI(app, output, packageIDToExport, xmiVersion, diagramExport, diagramFormat, formatXML, useDTD, new NullProgressMonitor());
		} catch (Throwable e) {
			throw new CoreException("Failed to export file " + output.getAbsolutePath() + " from Enterprise Architect", e);
		}
	}
	
	/**
	 * Defaults: EA241 XMI, diagrams exported, no diagram images, formatted XML, no DTD.
	 */
	public void exportXMI(File output, String packageIDToExport) throws CoreException {
		this.exportXMI(output,packageIDToExport,EAXMIVersion.EA241,DiagramXMLExport.EXPORT,DiagramImageFormat.NONE,true,false);
	}
	

	public void importXMI(File input, String packageIDTarget) throws CoreException {
		Utils.importXMI(app, input, packageIDTarget, new NullProgressMonitor());
	}

	/**
	 * A no-op for wrappers from getActiveApplication.
	 */
	public void dispose() {
		if (disposeRunnable != null) {
			disposeRunnable.run();
		}
	}
	
	public String createNestedPackage(String name,String packageIDTarget) throws CoreException{
		return Utils.createNestedPackage(app, name, packageIDTarget, new NullProgressMonitor());
	}
	
	
	/**
	 * Returns null when Utils finds no element for the GUID, so callers must check.
	 */
	public EAElement getElement(String guid) throws CoreException{
		IDualElement element = Utils.getElementFromGUID(guid, app);
		if (element!=null){
			return new EAElement(element);
		}else{
			return null;
		}
	}
	
}
