package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Component extends Unit {
	/**
	 * @model
	 */
	BuildKind getBuildType();

	/**
	 * @model
	 */
	void setBuildType(BuildKind value);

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
	boolean isScopeBySelectedElements();

	/**
	 * @model
	 */
	void setScopeBySelectedElements(boolean value);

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
	MDWEList getScopeElements();

	/**
	 * @model
	 */
	MDWEList getNestedComponents();

	/**
	 * @model
	 */
	MDWEList getFiles();

	/**
	 * @model
	 */
	MDWEList getConfigurations();

	/**
	 * @model
	 */
	MDWEList getVariationPoints();

} // Component
