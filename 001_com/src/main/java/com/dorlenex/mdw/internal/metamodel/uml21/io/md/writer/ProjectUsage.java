/*
 * Lists the module archives a written project can declare as used. Each one is tied to a profile
 * name and carries a load-automatically flag, an optional required version and a read-only flag.
 * isAlwaysMounted and getProfileName decide whether a usage applies to a model, and the two
 * zip-name getters give the module name in XML or non-XML form.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.util.StringUtils;

public enum ProjectUsage {

	/**
	 * The positional arguments are profile name, module zip name, load automatically, required
	 * version and read-only. Constants without a version get null, so hasRequiredVersion is false
	 * for them. Names may repeat: SYS_ML_MD_CUSTOMIZATION and RHAPSODY_SYML share one zip.
	 */
	UML_STANDARD_PROFILE("MagicDraw Profile", "UML_Standard_Profile.mdzip", true, Integer.valueOf(-1), true),
	SYS_ML_MD_CUSTOMIZATION("SysML", "MD_customization_for_SysML.mdzip", true, Integer.valueOf(-1), true),
	SYS_ML_PROFILE("SysML", "SysML%20Profile.mdzip", true, Integer.valueOf(-1), true),
	RHAPSODY_SYML("RHPSysML", "MD_customization_for_SysML.mdzip", true, Integer.valueOf(-1), true),
	USE_CASE_DESCRIPTION("UseCase_Description_Profile", "UseCase_Profile.mdzip", true, Integer.valueOf(-1), true),
	ENTITY_RELATIONSHIP("Entity_Relationship", "ER_profile.mdzip", true, Integer.valueOf(-1), true),
	UPDM_CONSTRAINTS("UPDM Customization", "UPDM%20Constraints.mdzip", true, true),
	UPDM_CUSTOMIZATION("UPDM Customization", "UPDM_Customization.mdzip", true, true),
	UPDM("UPDM Customization", "UPDM%20Profile.mdzip", true, true),
	UPDM_VIEWS("UPDM Customization", "UPDM%20views%20profile.mdzip", true, true),
	BPMN2_CONSTRAINTS("BPMN2 Customization", "BPMN2%20Constraints.mdzip", false, true),
	BPMN2_CUSTOMIZATION("BPMN2 Customization", "BPMN2%20Customization.mdzip", false, true),
	BPMN2_PROFILE("BPMN2 Customization", "BPMN2%20Profile.mdzip", true, true),
	ECORE("Ecore_Profile", "Ecore_Profile.mdzip", true, true),
	PERFORMANCE_TIME("UML Profile for Schedulabilty, Performance and Time Specification", "Time%20&%20Performance_Profile.mdzip", true, true),
	UAF_PROFILE("UAF Products", "UAF%20Profile.mdzip", false, true),
	UAF_CUSTOMIZATION("UAF Products", "UAF_Customization.mdzip", false, true),
	ISO_8000("ISO-80000", "ISO-80000.mdzip", true, true),
	ISO_8000_EXTENSION("ISO-80000", "ISO-80000-Extension.mdzip", true, true),
	;

	private String profileName;
	private final String moduleZipName;
	private final boolean loadAutomatically;
	private Integer requiredVersion;
	private final boolean readOnly;

	/**
	 * The constructors that take no profile name leave profileName null, which makes
	 * isAlwaysMounted return true.
	 */
	ProjectUsage(String moduleName, boolean loadAUtomatically, Integer requiredVersion) {
		this(moduleName, loadAUtomatically, requiredVersion, false);
	}

	ProjectUsage(String moduleName, boolean loadAUtomatically, Integer requiredVersion, boolean readOnly) {
		this(null, moduleName, loadAUtomatically, requiredVersion, readOnly);
	}

	/**
	 * Chained constructors fill any omitted required version with null and any omitted read-only
	 * flag with false.
	 */
	ProjectUsage(String profileName, String moduleName, boolean loadAUtomatically) {
		this(profileName, moduleName, loadAUtomatically, false);
	}

	ProjectUsage(String profileName, String moduleName, boolean loadAUtomatically, boolean readOnly) {
		this(profileName, moduleName, loadAUtomatically, null, readOnly);
	}

	ProjectUsage(String profileName, String moduleName, boolean loadAUtomatically, Integer requiredVersion) {
		this(profileName, moduleName, loadAUtomatically, requiredVersion, false);
	}

	ProjectUsage(String profileName, String moduleName, boolean loadAUtomatically, Integer requiredVersion, boolean readOnly) {
		this.profileName = profileName;
		this.moduleZipName = moduleName;
		this.loadAutomatically = loadAUtomatically;
		this.requiredVersion = requiredVersion;
		this.readOnly = readOnly;
	}

	/**
	 * A usage with no profile name does not depend on finding a matching profile in the model.
	 */
	public boolean isAlwaysMounted() {
		if (this.profileName == null) {
			return true;
		} else {
			return false;
		}
	}

	public String getProfileName() {
		return this.profileName;
	}

	public String getModuleZipName() {
		return this.moduleZipName;
	}

	/**
	 * Returns the name of the module in a format that is compatible with MD not using XML (non xml formats replace the %20 by '_')
	 */
	public String getModuleZipNameNonXml() {
		// Values that the project's StringUtils.isEmpty accepts are returned as given, so replace
		// is never called on them.
		if (StringUtils.isEmpty(this.moduleZipName)) {
			return this.moduleZipName;
		}
		// For example SysML%20Profile.mdzip becomes SysML_Profile.mdzip, while names without %20
		// come back unchanged.
		return this.moduleZipName.replace("%20", "_");
	}

	public boolean isloadAUtomatically() {
		return this.loadAutomatically;
	}

	public boolean hasRequiredVersion() {
		if (this.requiredVersion != null) {
			return true;
		}
		return false;
	}

	public Integer getRequiredVersion() {
		return this.requiredVersion;
	}

	boolean isReadOnly() {
		return this.readOnly;
	}

}
