/*
 * Connects through com4j to a running modelling application over COM, confirms that a project is
 * open, finds a target package, and then exports that package to an XMI file, imports an XMI file
 * into it, or creates a nested package under it. The export, import and create paths follow the
 * same order: normalise the GUID argument (convert a valid XMI id, otherwise require the braced
 * GUID shape, and treat blank as null), connect if no application was passed, check for an open
 * project, and look up the package by GUID or fall back to the first root model. The three context
 * getters turn loosely typed connector properties into enum options, with defaults. Failures are
 * turned into CoreException through createException, which lets existing CoreExceptions pass
 * unchanged.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.ClassFactory;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualCollection;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualElement;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualPackage;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualProject;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualRepository;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramImageFormat;
import com.dorlenex.mdw.metamodel.uml21.io.ea.DiagramXMLExport;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIVersion;

import com4j.Com4jObject;
import com4j.ComException;

import java.io.File;

/**
 * Static-only helper class visible within its package; the private constructor below stops
 * instantiation.
 */
class Utils {

	/**
	 * Catches every Throwable, including Errors, so that createException can map the one COM error
	 * that isNotRunning recognises to the message asking the user to launch the application.
	 */
	static IDualApp getActiveApplication() throws CoreException {
		try {
			return ClassFactory.getActiveApp();
		} catch (Throwable e) {
			throw createException("Failed to connect to Enterprise Architect", e);
		}
	}

	/**
	 * The CoreExceptions thrown inside this try are caught by the catch below, but createException
	 * returns them unchanged, so their specific messages reach the caller.
	 */
	static IDualProject getActiveProject(IDualApp app) throws CoreException {
		try {
			IDualRepository repository = app.repository();
			if (repository == null) {
				throw new CoreException("Failed to connect to Enterprise Architect repository");
			}
			String projectGuid = repository.projectGUID();
			// A null or empty project GUID counts as no open project, even though a repository
			// object exists.
			if ((projectGuid == null) || (projectGuid.length() == 0)) {
				throw new CoreException("No project is currently open in Enterprise Architect");
			}
			// get active project
			IDualProject project = app.project();
			if (project == null) {
				throw new CoreException("No project is currently open in Enterprise Architect");
			}
			return project;
		} catch (Throwable e) {
			throw createException("Failed to connect to Enterprise Architect active project", e);
		}
	}

	/**
	 * The package returned is the first root model in the repository's models collection, index 0,
	 * read as an IDualPackage.
	 */
	static IDualPackage getActivePackage(IDualApp app) throws CoreException {
		try {
			// get a handle to repository
			IDualRepository repository = app.repository();
			if (repository == null) {
				throw new CoreException("Failed to connect to Enterprise Architect repository");
			}
			// get root model
			IDualCollection models = repository.models();
			if (models == null) {
				throw new CoreException("Failed to query models of Enterprise Architect");
			}
			// The collection is refreshed before it is counted, so both the count and the index-0
			// lookup below read the refreshed contents.
			models.refresh();
			int modelsCount = models.count();
			if (modelsCount == 0) {
				throw new CoreException("No model is currently available in Enterprise Architect");
			}
			Com4jObject model = models.getAt((short) 0);
			if (model == null) {
				throw new CoreException("Failed to query model of Enterprise Architect");
			}
			IDualPackage _package = model.queryInterface(IDualPackage.class);
			if (_package == null) {
				throw new CoreException("Failed to query package of Enterprise Architect");
			}
			return _package;
		} catch (Throwable e) {
			throw createException("Failed to connect to Enterprise Architect active package", e);
		}
	}

	/**
	 * The order of checks matters: an existing CoreException is returned as-is and not wrapped,
	 * then the not-running case gets a fixed message, and anything else is wrapped with the given
	 * message and cause.
	 */
	static CoreException createException(String message, Throwable e) {
		if (e instanceof CoreException) {
			return (CoreException) e;
		} else if (isNotRunning(e)) {
			return new CoreException("Cannot connect to an active Enterprise Architect application.\nPlease launch Enterprise Architect to complete the requested operation.");
		} else {
			return new CoreException(message, e);
		}
	}

	/**
	 * Get the EAXMIVersion to be exported/imported. The 'ea.application.xmi.version' parameter must contains a EAXMIVersion or a String
	 * representing a valid EAXMIVersion, otherwise EAXMIVersion.EA21 is returned.
	 * 
	 * @param context
	 *            the ConnectorContext vendor's given input parameter.
	 * @return the EAXMIVersion to be exported/imported.
	 */
	static EAXMIVersion getXMIVersion(ConnectorContext context) {
		// Accepts either an EAXMIVersion instance or the exact constant name, since valueOf is
		// case-sensitive; for example the string "EA21" gives EAXMIVersion.EA21. A missing (null)
		// property falls through to the default without logging, while an unknown string is logged
		// first.
		Object value = context.getProperty("ea.application.xmi.version");
		if (value instanceof EAXMIVersion) {
			return (EAXMIVersion) value;
		} else if (value instanceof String) {
			try {
				return EAXMIVersion.valueOf((String) value);
			} catch (Throwable e) {
				// invalid EAXMIVersion
				context.getLogger().error("Invalid EAXMIVersion: " + value);
			}
		}
		return EAXMIVersion.EA21; // default version
	}
	
	/**
	 * Get the DiagramXMLExport to be exported. The 'ea.application.diagram.xml' parameter must contains a DiagramXMLExport or a String
	 * representing a valid DiagramXMLExport, otherwise DiagramXMLExport.EXPORT is returned.
	 * 
	 * @param context
	 *            the ConnectorContext vendor's given input parameter.
	 * @return the DiagramXMLExport to be exported.
	 */
	static DiagramXMLExport getDiagramXMLExport(ConnectorContext context) {
		// Same resolution as getXMIVersion: an enum instance, an exact constant name, or the
		// EXPORT default.
		Object value = context.getProperty("ea.application.diagram.xml");
		if (value instanceof DiagramXMLExport) {
			return (DiagramXMLExport) value;
		} else if (value instanceof String) {
			try {
				return DiagramXMLExport.valueOf((String) value);
			} catch (Throwable e) {
				// invalid DiagramXMLExport
				context.getLogger().error("Invalid DiagramExport: " + value);
			}
		}
		return DiagramXMLExport.EXPORT; // default value
	}
	
	/**
	 * Get the DiagramImageFormat to be exported. The 'ea.application.diagram.imageFormat' parameter must contains a DiagramImageFormat or a String
	 * representing a valid DiagramImageFormat, otherwise DiagramImageFormat.NONE is returned.
	 * 
	 * @param context
	 *            the ConnectorContext vendor's given input parameter.
	 * @return the DiagramImageFormat to be exported.
	 */
	static DiagramImageFormat getDiagramImageFormat(ConnectorContext context) {
		// Same resolution again; an absent or unknown value gives NONE.
		Object value = context.getProperty("ea.application.diagram.imageFormat");
		if (value instanceof DiagramImageFormat) {
			return (DiagramImageFormat) value;
		} else if (value instanceof String) {
			try {
				return DiagramImageFormat.valueOf((String) value);
			} catch (Throwable e) {
				// invalid DiagramImageFormat
				context.getLogger().error("Invalid DiagramFormat: " + value);
			}
		}
		return DiagramImageFormat.NONE; // default value
	}

	/**
	 * The input is trimmed, so a null guid throws NullPointerException. A valid XMI id is
	 * converted to a GUID before lookup, and the repository result is returned without a null
	 * check.
	 */
	static IDualElement getElementFromGUID(String guid, IDualApp app) throws CoreException {
		IDualElement element;
		guid = guid.trim();
		if (EAXMIIDManager.isValidEAXMIID(guid)) {
			guid = EAXMIIDManager.convertXMIID2GUID(guid);
		} else if (!isValidGUID(guid)) {
			throw new CoreException("The GUID " + guid + " is invalid.");
		}
		element = app.repository().getElementByGuid(guid);
		return element;
	}

	/**
	 * Performs no trimming or conversion, so callers must pass an already normalised GUID, as the
	 * export, import and create paths do.
	 */
	static IDualPackage getPackageFromGUID(String guid, IDualApp app) {
		IDualPackage pack = app.repository().getPackageByGuid(guid);
		return pack;
	}
	

	/**
	 * Only the direct cause is inspected, not e itself or deeper causes, and it must be a
	 * ComException carrying exactly this HRESULT.
	 */
	private static boolean isNotRunning(Throwable e) {
		if (e.getCause() instanceof ComException) {
			if (((ComException) e.getCause()).getHRESULT() == -2147221021) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the length, the first character and the last character are checked; for example, any
	 * 38-character string that opens with "{" and closes with "}" passes.
	 */
	static boolean isValidGUID(String guid) {
		if (guid != null && guid.length() == 38 && guid.startsWith("{") && guid.endsWith("}")) {
			return true;
		}
		return false;
	}

	private Utils() {
		// prevent instantiation
	}

	// packageXMI Export
	static void exportXMI(IDualApp app, File file, String packageGuid, EAXMIVersion xmiVersion, DiagramXMLExport diagramExport, DiagramImageFormat diagramFormat, boolean formatXML, boolean useDTD, ProgressMonitor monitor)
			throws CoreException {
		// The precondition rejects only a path that is an existing directory; it does not use the
		// other arguments.
		checkExportPrecondition(app, file, packageGuid, xmiVersion, diagramExport, diagramFormat, formatXML, useDTD);
		/*
		 * guid validation
		 */
		if ((packageGuid != null) && (packageGuid.trim().length() > 0)) {
			packageGuid = packageGuid.trim();
			if (EAXMIIDManager.isValidEAXMIID(packageGuid)) {
				packageGuid = EAXMIIDManager.convertXMIID2GUID(packageGuid);
			} else if (!isValidGUID(packageGuid)) {
				throw new CoreException("The GUID " + packageGuid + " is invalid.");
			}
		} else {
			packageGuid = null;
		}
		// get application
		if (app == null) {
			monitor.subTask("Connecting to Enterprise Architect...");
			app = Utils.getActiveApplication();
		}
		// get active project
		IDualProject project = Utils.getActiveProject(app);
		IDualPackage iPackage = null;
		if (packageGuid != null) {
			try {
				// Because the null check is in finally, both a lookup that throws and one that
				// returns null end in this CoreException, and the original exception is discarded.
				iPackage = Utils.getPackageFromGUID(packageGuid, app);
			} catch (Exception e) {
				iPackage = null;
			} finally {
				if (iPackage == null) {
					throw new CoreException("Not able to find Package with GUID = " + packageGuid);
				}
			}
		} else {
			iPackage = Utils.getActivePackage(app);
		}
		// The GUID is read back from the resolved package, so the active-package fallback still
		// gives a concrete GUID to export.
		String guid = iPackage.packageGUID();

		try {
			// export XMI
			monitor.subTask("Exporting XMI File from Enterprise Architect...");
			// The timestamp is captured before exporting so the postcondition can detect a file
			// left untouched; 0 (no prior file) turns that check off.
			long lastModified = 0;
			if (file.exists()) {
				lastModified = file.lastModified();
			}
			String error = project.exportPackageXMI(guid, xmiVersion.getType(), diagramExport.getValue(), diagramFormat.getValue(), formatXML ? 1 : 0, // Enterprise
					// architect requires integer, not boolean
					useDTD ? 1 : 0, // Enterprise architect requires integer, not boolean
					file.getPath());
			// Any non-empty returned string counts as an error message, whatever its content.
			if (error != null && error.length() != 0) {
				throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + ": " + error);
			}
			checkExportPostcondition(file, lastModified);
		} catch (Throwable e) {
			// A CoreException thrown inside this try, including one from the postcondition, passes
			// through createException unchanged.
			throw Utils.createException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath(), e);
		}
	}

	private static void checkExportPrecondition(IDualApp app, File file, String packageGuid, EAXMIVersion xmiVersion, DiagramXMLExport diagramExport, DiagramImageFormat diagramFormat, boolean formatXML, boolean useDTD) throws CoreException {
		if (file.isDirectory()) {
			throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the file is a directory.");
		}
	}

	/**
	 * Checks in this order: the file exists (with a parent diagnosis when it doesn't), is
	 * writable, has a changed timestamp, and is non-empty. For example, a file stamped 1000 before
	 * the export and still stamped 1000 afterwards fails as not modified.
	 */
	private static void checkExportPostcondition(File file, long lastModified) throws CoreException {
		if (!file.exists()) {
			// A file with no parent, such as a bare relative name, skips the parent diagnosis and
			// gets the generic "not created" message.
			if (file.getParentFile() != null) {
				if (file.getParentFile().exists() && (!file.getParentFile().isDirectory())) {
					throw new CoreException("Enterprise Architect failed to export XMI file " + file.getAbsolutePath() + " : the parent file is not a directory");
				} else if (!file.getParentFile().exists()) {
					throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the parent directory does not exist");
				}
			}
			throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the file was not created.");
		}
		if (!file.canWrite()) {
			throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the file is read only.");
		}
		if ((lastModified > 0) && (lastModified == file.lastModified())) {
			throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the file was not modified.");
		}
		if (file.length() == 0) {
			throw new CoreException("Enterprise Architect failed to export XMI File " + file.getAbsolutePath() + " : the file is empty.");
		}
	}

	// packageXMI Import
	static void importXMI(IDualApp app, File file, String packageGuid, ProgressMonitor monitor) throws CoreException {
		// Validates only the file: it must exist, must not be a directory and must be non-empty;
		// app and packageGuid are not used here.
		checkImportPrecondition(app, file, packageGuid);
		/*
		 * guid validation
		 */
		if ((packageGuid != null) && (packageGuid.trim().length() > 0)) {
			packageGuid = packageGuid.trim();
			if (EAXMIIDManager.isValidEAXMIID(packageGuid)) {
				packageGuid = EAXMIIDManager.convertXMIID2GUID(packageGuid);
			} else if (!Utils.isValidGUID(packageGuid)) {
				throw new CoreException("The GUID " + packageGuid + " is invalid.");
			}
		} else {
			packageGuid = null;
		}
		// get application
		if (app == null) {
			monitor.subTask("Connecting to Enterprise Architect...");
			app = Utils.getActiveApplication();
		}
		// get active project
		IDualProject project = Utils.getActiveProject(app);
		IDualPackage iPackage = null;
		if (packageGuid != null) {
			try {
				iPackage = Utils.getPackageFromGUID(packageGuid, app);
			} catch (Exception e) {
				iPackage = null;
			} finally {
				if (iPackage == null) {
					throw new CoreException("Not able to find Package with GUID = " + packageGuid);
				}
			}
		} else {
			iPackage = Utils.getActivePackage(app);
		}
		String guid = iPackage.packageGUID();
		try {
			// import XMI
			monitor.subTask("Importing XMI File to Enterprise Architect...");
			// The last two arguments are fixed integer options passed on every import.
			String error = project.importPackageXMI(guid, file.getPath(), 1, 0);
			// a result wrapped in braces is not treated as an error
			if (error != null && error.length() != 0 && (!error.startsWith("{") || !error.endsWith("}"))) {
				throw new CoreException("Enterprise Architect failed to import an XMI file: " + error);
			}
		} catch (Throwable e) {
			throw Utils.createException("Enterprise Architect failed to import an XMI file", e);
		}
	}

	private static void checkImportPrecondition(IDualApp app, File file, String packageGuid) throws CoreException {
		if (!file.exists()) {
			throw new CoreException("Import failed, file " + file.getAbsolutePath() + " does not exist.");
		}
		if (file.isDirectory()) {
			throw new CoreException("Import failed, file " + file.getAbsolutePath() + " is a directory.");
		}
		if (file.length() == 0) {
			throw new CoreException("Import failed, file " + file.getAbsolutePath() + " is empty.");
		}
	}

	/**
	 * Unlike export and import, this method does not connect on its own: app must be supplied, and
	 * the monitor is never used. It returns the new package's GUID, or null when the created item
	 * cannot be read as a package.
	 */
	public static String createNestedPackage(IDualApp app, String name, String parentGuid, ProgressMonitor monitor) throws CoreException {
		if (app == null)
			throw new CoreException("The application should be not null.");
		if ((parentGuid != null) && (parentGuid.trim().length() > 0)) {
			parentGuid = parentGuid.trim();
			if (EAXMIIDManager.isValidEAXMIID(parentGuid)) {
				parentGuid = EAXMIIDManager.convertXMIID2GUID(parentGuid);
			} else if (!Utils.isValidGUID(parentGuid)) {
				throw new CoreException("The GUID " + parentGuid + " is invalid.");
			}
		} else {
			parentGuid = null;
		}
		// check that a project is open
		Utils.getActiveProject(app);
		IDualPackage iChildPackage = null;
		IDualPackage iParentPackage;
		if (parentGuid != null) {
			try {
				// The package found for parentGuid becomes the parent; without a GUID, the first
				// root model is used.
				iChildPackage = Utils.getPackageFromGUID(parentGuid, app);
			} catch (Exception e) {
				iChildPackage = null;
			} finally {
				if (iChildPackage == null) {
					throw new CoreException("Not able to find Package with GUID = " + parentGuid);
				}
			}
			iParentPackage = iChildPackage;
		} else {
			iParentPackage = Utils.getActivePackage(app);
		}
		try {
			
			// The new item is added to the parent's packages collection with type "Package", and
			// update() runs on it before its GUID is read.
			IDualPackage newPackage = iParentPackage.packages().addNew(name, "Package").queryInterface(IDualPackage.class);
			if (newPackage == null) {
				return null;
			}
			newPackage.update();
			String newPackageGuid = newPackage.packageGUID();
			return newPackageGuid;
		} catch (Exception e) {
			throw new CoreException("Enterprise architect refused to create a new Package", e);
		}

	}

}
