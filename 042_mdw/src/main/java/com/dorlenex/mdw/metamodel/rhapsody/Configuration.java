package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Configuration extends ModelElement {
	/**
	 * @model
	 */
	String getCompilerSwitches();

	/**
	 * @model
	 */
	void setCompilerSwitches(String value);

	/**
	 * @model
	 */
	String getLinkSwitches();

	/**
	 * @model
	 */
	void setLinkSwitches(String value);

	/**
	 * @model
	 */
	String getLibraries();

	/**
	 * @model
	 */
	void setLibraries(String value);

	/**
	 * @model
	 */
	String getAdditionalSources();

	/**
	 * @model
	 */
	void setAdditionalSources(String value);

	/**
	 * @model
	 */
	String getStandardHeaders();

	/**
	 * @model
	 */
	void setStandardHeaders(String value);

	/**
	 * @model
	 */
	String getIncludePath();

	/**
	 * @model
	 */
	void setIncludePath(String value);

	/**
	 * @model
	 */
	String getInitializationCode();

	/**
	 * @model
	 */
	void setInitializationCode(String value);

	/**
	 * @model
	 */
	ScopeKind getScopeType();

	/**
	 * @model
	 */
	void setScopeType( ScopeKind value);

	/**
	 * @model
	 */
	InstrumentationKind getInstrumentationType();

	/**
	 * @model
	 */
	void setInstrumentationType( InstrumentationKind value);

	/**
	 * @model
	 */
	TimeModelKind getTimeModel();

	/**
	 * @model
	 */
	void setTimeModel( TimeModelKind value);

	/**
	 * @model
	 */
	StatechartImplementation getStatechartImplementation();

	/**
	 * @model
	 */
	void setStatechartImplementation(StatechartImplementation value);

	/**
	 * @model
	 */
	BuildSetKind getBuildSet();

	/**
	 * @model
	 */
	void setBuildSet( BuildSetKind value);

	/**
	 * @model
	 */
	boolean isAllElementsInInstrumentationScope();

	/**
	 * @model
	 */
	void setAllElementsInInstrumentationScope(boolean value);

	/**
	 * @model
	 */
	boolean isGenerateCodeForActors();

	/**
	 * @model
	 */
	void setGenerateCodeForActors(boolean value);

	/**
	 * @model
	 */
	String getPath();

	/**
	 * @model
	 */
	void setPath(String value);

	/**
	 * @model
	 */
	String getDirectory();

	/**
	 * @model
	 */
	void setDirectory(String value);

	/**
	 * @model
	 */
	String getMainName();

	/**
	 * @model
	 */
	void setMainName(String value);

	/**
	 * @model
	 */
	String getMakefileName();

	/**
	 * @model
	 */
	void setMakefileName(String value);

	/**
	 * @model
	 */
	String getTargetName();

	/**
	 * @model
	 */
	void setTargetName(String value);

	/**
	 * @model
	 */
	String getExecutableName();

	/**
	 * @model
	 */
	void setExecutableName(String value);

	/**
	 * @model
	 */
	MDWEList getInstrumentationScope();

	/**
	 * @model
	 */
	MDWEList getInitialInstances();

	/**
	 * @model
	 */
	Component getComponent();

	/**
	 * @model
	 */
	void setComponent(Component value);

} // Configuration
