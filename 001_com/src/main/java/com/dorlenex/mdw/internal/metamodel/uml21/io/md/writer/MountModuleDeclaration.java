/*
 * Carries one declaration of a mounted module: its module name, whether to load its index, and an
 * optional profile name and required version, each set only through a constructor and read through
 * getters.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

/**
 * Representation of a Magic Draw mounted module declaration.
 */
public class MountModuleDeclaration {

	/**
	 * Left null by the constructor without a profile name; isAlwaysMounted treats that null as an
	 * always-mounted module.
	 */
	private String profileName;
	private final String moduleName;
	private final boolean loadIndex;
	/**
	 * Stays null when the profile-and-module constructor is used, so hasRequiredVersion then
	 * returns false.
	 */
	private Integer requiredVersion;

	public MountModuleDeclaration(String moduleName, boolean loadIndex, Integer requiredVersion) {
		this.moduleName = moduleName;
		this.loadIndex = loadIndex;
		this.requiredVersion = requiredVersion;
	}

	public MountModuleDeclaration(String profileName, String moduleName, boolean loadIndex) {
		this.profileName = profileName;
		this.moduleName = moduleName;
		this.loadIndex = loadIndex;
	}

	public MountModuleDeclaration(String profileName, String moduleName, boolean loadIndex, Integer requiredVersion) {
		this.profileName = profileName;
		this.moduleName = moduleName;
		this.loadIndex = loadIndex;
		this.requiredVersion = requiredVersion;
	}

	public boolean isAlwaysMounted() {
		return profileName == null;
	}

	public String getProfileName() {
		return profileName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public boolean isLoadIndex() {
		return loadIndex;
	}

	public boolean hasRequiredVersion() {
		return requiredVersion != null;
	}

	public Integer getRequiredVersion() {
		return requiredVersion;
	}
}
