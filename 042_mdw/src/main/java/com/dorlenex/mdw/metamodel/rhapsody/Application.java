package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * @model
 */
public interface Application extends MDWEObject, EModelElement {
	/**
	 * @model
	 */
	String getLanguage();

	/**
	 * @model
	 */
	void setLanguage(String value);

	/**
	 * @model
	 */
	ToolSetKind getToolSet();

	/**
	 * @model
	 */
	void setToolSet( ToolSetKind value);

	/**
	 * @model
	 */
	String getBuildNo();

	/**
	 * @model
	 */
	void setBuildNo(String value);

	/**
	 * @model
	 */
	String getSerialNo();

	/**
	 * @model
	 */
	void setSerialNo(String value);

	/**
	 * @model
	 */
	String getOMROOT();

	/**
	 * @model
	 */
	void setOMROOT(String value);

	/**
	 * @model
	 */
	boolean isHiddenUI();

	/**
	 * @model
	 */
	void setIsHiddenUI(boolean value);

	/**
	 * @model
	 */
	String getVersion();

	/**
	 * @model
	 */
	void setVersion(String value);

	/**
	 * @model
	 */
	MDWEList getProjects();

	/**
	 * @model
	 */
	Project getActiveProject();

	/**
	 * @model
	 */
	void setActiveProject(Project value);

	/**
	 * @model
	 */
	MDWEList getFactoryProperties();

	/**
	 * @model
	 */
	MDWEList getSiteProperties();

	/**
	 * @model
	 */
	MDWEList getSelectedElements();

	/**
	 * @model
	 */
	ModelElement getSelectedElement();

	/**
	 * @model
	 */
	void setSelectedElement(ModelElement value);

} // Application
