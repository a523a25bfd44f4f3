package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.util.Counter;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPackage;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Map;
import java.util.function.Function;

/**
 * Utility methods of a IRhapsody builder.
 */
public class RhapsodyImportMDWWriter extends RhapsodyComWriterUtils implements IRhapsodyConstants {
	/** The IRhapsody application. */
	static IRPApplication theApplication;
	/** The current project of the IRhapsody application. */
	protected static IRPProject rpCurrentProject;
	/** The root package to export in IRhapsody. */
	protected static IRPPackage rootPackage;

	/** The implicit IRPPackage used to manage some elements. */
	protected static IRPPackage rpImplicitPackage;
	/** Threshold for the GUID Map mode activation. */
	protected static int guidModeThreshold = -2;

	/**
	 * Indicates whether existing element should be overwritten.
	 * 
	 * @return true if the UI is asking to do it.
	 */
	public boolean shouldOverwriteExistingElements() {
		return getSettings().getBooleanSetting("overwriteExistingElements", true); //$NON-NLS-1$
	}
	
	/**
	 * Return the stacking number to switch to GUID mode.
	 */
	public int getGUIDModeThreshold() {
		// -2 marks "not read yet", so the setting is read once and cached statically. setSettings
		// does not clear the cache. The default -1 leaves GUID mode off in register.
		if (RhapsodyImportMDWWriter.guidModeThreshold == -2) {
			RhapsodyImportMDWWriter.guidModeThreshold = getSettings().getIntegerSetting("GUIDMapModeThreshold", -1); //$NON-NLS-1$
		}
		return guidModeThreshold;
	}

	/**
	 * @return true if debug mode is activated.
	 */
	public boolean shouldDebug() {
		return getSettings().getBooleanSetting("debug"); //$NON-NLS-1$
	}
	
	/**
	 * Indicates whether GUIDs should be imported to Rhapsody.
	 * 
	 * @return true if the UI is asking to do it.
	 */
	public boolean shouldImportGUID() {
		return getSettings().getBooleanSetting("importGUID"); //$NON-NLS-1$
	}

	/**
	 * Indicates to which level the import should happen.
	 * 
	 * @return the import level.
	 */
	public String getImportLevel() {
		return getSettings().getSetting("importLevel"); //$NON-NLS-1$
	}
	
	/**
	 * Indicates whether diagram should be imported at all.
	 * 
	 * @return true if the UI is asking to do it.
	 */
	public boolean shouldImportDiagrams() {
		return getSettings().getBooleanSetting("importDiagrams", true); //$NON-NLS-1$
	}

	/**
	 * Indicates the type of IRhapsody package.
	 * 
	 * @return the package type.
	 */
	public String getPackageType() {
		return getSettings().getSetting("packageType", "Create New"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return The name of the new package to create.
	 */
	public String getNewPackageName() {
		return getSettings().getSetting("newPackageName", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return The name of the IRhapsody package to update.
	 */
	public String getExistingPackageName() {
		return getSettings().getSetting("existingPackageName", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Reads the "enableCreateGraphics" setting, which defaults to true.
	 */
	public boolean shouldEnableCallGraphics() {
		return getSettings().getBooleanSetting("enableCreateGraphics", true); //$NON-NLS-1$
	}

	/**
	 * @return the theApplication
	 */
	public IRPApplication getTheApplication() {
		return RhapsodyImportMDWWriter.theApplication;
	}

	/**
	 * @param theApplication the theApplication to set
	 */
	public void setTheApplication(IRPApplication theApplication) {
		RhapsodyImportMDWWriter.theApplication = theApplication;
	}

	/**
	 * @return the rpCurrentProject
	 */
	public IRPProject getRpCurrentProject() {
		return RhapsodyImportMDWWriter.rpCurrentProject;
	}

	/**
	 * @param rpCurrentProject the rpCurrentProject to set
	 */
	public void setRpCurrentProject(IRPProject rpCurrentProject) {
		RhapsodyImportMDWWriter.rpCurrentProject = rpCurrentProject;
	}

	/**
	 * Search for the ImplicitPackage package in the project. Create a new one if none is found.
	 * 
	 * @param rpCurrentProject the project to search in
	 */
	public void setRpImplicitPackage(IRPProject rpCurrentProject) {
		String packageName = "ImplicitPackage"; //$NON-NLS-1$
		// An existing project-level package named "ImplicitPackage" is reused, so repeated imports
		// share one package.
		IRPPackage thePackage = (IRPPackage) rpCurrentProject.findNestedElement(packageName, "Package"); //$NON-NLS-1$
		if (null == thePackage) {
			thePackage = rpCurrentProject.addPackage(packageName);
		}
		RhapsodyImportMDWWriter.rpImplicitPackage = thePackage;
	}

	/**
	 * @return the rpImplicitPackage
	 */
	public IRPPackage getRpImplicitPackage() {
		return RhapsodyImportMDWWriter.rpImplicitPackage;
	}

	private static SystemSettings settings = null;

	private static SystemSettings getSettings() {
		if (settings == null) {
			// Every setting accessor fails with this exception until setSettings has been called.
			throw new NullPointerException("Method 'RhapsodyProjectWriter.setSettings' was not called"); //$NON-NLS-1$
		}
		return settings;
	}

	public static void setSettings(SystemSettings newSettings) {
		settings = newSettings;
	}

	/**
	 * @return the rootPackage
	 */
	public IRPPackage getRootPackage() {
		return RhapsodyImportMDWWriter.rootPackage;
	}

	/**
	 * @param rootPackage the rootPackage to set
	 */
	public void setRootPackage(IRPPackage rootPackage) {
		RhapsodyImportMDWWriter.rootPackage = rootPackage;
	}

	/**
	 * Search a name that does not yet exist in the input {@link IRPPackage} for packages.
	 * 
	 * @param container the container
	 * @param name the name to check
	 * @return the non-duplicate name
	 */
	public String searchNonDuplicatePackageName(IRPPackage container, String name) {
		String newName = name;
		// The suffix stacks on each clash: "Core" becomes "Core_Import", then
		// "Core_Import_Import".
		while (null != container.findNestedElement(newName, "Package")) { //$NON-NLS-1$
			newName += "_Import"; //$NON-NLS-1$
		}
		return newName;
	}

	/**
	 * @see com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComWriterUtils#register(java.lang.Object, com.dorlenex.mdw.core.model.MDWObject, java.util.Map,
	 *      com.dorlenex.mdw.core.util.progress.ProgressMonitor).
	 */
	@Override
	protected void register(Object irpObject, MDWObject mdwObject, Map objects, ProgressMonitor monitor) {
		// Counted before the cancel check, so the registration that sees cancellation is still
		// counted and its element is left unregistered.
		countProcessedElement();
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		} else {
			// Once the map already holds at least the threshold number of entries, GUID strings
			// are stored instead of objects. With threshold 100, the 101st entry onward is stored
			// as a GUID, and earlier entries stay as objects. Threshold 0 stores only GUIDs.
			if (irpObject instanceof IRPModelElement && getGUIDModeThreshold() > -1 && getGUIDModeThreshold() <= objects.size()) {
				super.register(((IRPModelElement) irpObject).getGUID(), mdwObject, objects, monitor);
			} else {
				super.register(irpObject, mdwObject, objects, monitor);
			}
		}
	}

	private void countProcessedElement() {
		// The counter is optional. A missing entry or any other type is ignored.
		Object counter = getSettings().getObject("mdw.connector.countProcessedElements"); //$NON-NLS-1$
		if (counter instanceof Counter) {
			((Counter) counter).add();
		}
	}

	/**
	 * @see com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComWriterUtils#find(com.dorlenex.mdw.core.model.MDWObject, java.util.Map,
	 *      com.telelogic.rhapsody.core.IRPProject)
	 */
	@Override
	protected Object find(MDWObject UMLObject, Map objects, IRPProject irpProject) {
		Object result = super.find(UMLObject, objects, irpProject);
		// A String value is a GUID stored by register in GUID mode and is resolved against the
		// project on each lookup.
		if (result instanceof String) {
			return irpProject.findElementByGUID((String) result);
		} else {
			return result;
		}
	}

	/**
	 * Create an IRhapsody element in the container.
	 * 
	 * @param name Name of the element to create.
	 * @param oldName Name of the element if that name isn't the one used by the IRhapsody project.
	 * @param type type of element to create.
	 * @param creationMethod A function to proceed with element creation depending on name and type.
	 * @return The created element.
	 */
	public <T extends IRPModelElement> T createElement(String name, String oldName, String type, Function<String, T> creationMethod) {
		// Parameter for duplicate names verification.
		String prefixValid = ""; //$NON-NLS-1$
		// An empty prefix with a negative increment marks that the name has not been decomposed
		// yet.
		int increment = -1;

		// Retries only on a name clash. Any other Rhapsody runtime error returns null, and other
		// exceptions propagate.
		while (true) {
			try {
				T element = creationMethod.apply(name);
				// oldName must not be null. A rename is reported whenever the caller's names
				// differ or a clash forced a new name.
				if (!oldName.equals(name)) {
					printRenamedMessage(element);
					// Keep the original name as the display name.
					element.setDisplayName(oldName);
				}
				return element;
			} catch (RhapsodyRuntimeException e) {
				// Management in cascade of duplicated elements.
				if (RhapsodyComWriterUtils.isADuplicatedName(e, getTheApplication())) {
					// The name is decomposed on the first clash only, and later retries keep
					// counting from there. "Block" is retried as "Block1", "Block2", and so on.
					// "Block7" continues with "Block8". An all-digit "12" is retried as "121".
					if (StringUtils.isEmpty(prefixValid) && increment < 0) {
						RhapsodyElementName elementName = RhapsodyComWriterUtils.getElementName(name);
						prefixValid = elementName.getPrefix();
						increment = elementName.getIncrement();
					}
					increment++;
					name = prefixValid + increment;
				} else {
					return null;
				}
			}
		}
	}
}
