/*
 * Exposes the running Rhapsody application's settings, its projects and its current selection.
 * Each value is read on first use through the IRPApplication from getComApplication and kept in a
 * field. The factory and site property lists are never read and start empty. The reflective
 * methods map feature IDs 1 to 13 onto these accessors and send any other ID to ProxyObject.
 * Scalars are replaced by their setters, while lists have no setter and are changed in place.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPApplication;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Application</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPApplication of the element, and kept.
 */
public class ApplicationImpl extends ProxyObject implements Application {

	protected String language = null;

	protected ToolSetKind toolSet = null;

	protected String buildNo = null;

	protected String serialNo = null;

	protected String omroot = null;

	/**
	 * The flag is held as a Boolean so that null can mean it has not been read yet.
	 */
	protected Boolean isHiddenUI = null;

	protected String version = null;

	protected MDWEList projects = null;

	protected Object activeProject = null;

	protected MDWEList factoryProperties = null;

	protected MDWEList siteProperties = null;

	protected MDWEList selectedElements = null;

	protected Object selectedElement = null;

	protected ApplicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getApplication();
	}

	public String getLanguage() {
		if (language == null) {
			language = getTypedComAccessor().getLanguage();
		}
		return language;
	}

	public void setLanguage(String newLanguage) {
		language = newLanguage;
	}

	public ToolSetKind getToolSet() {
		if (toolSet == null) {
			// The tool set value from Rhapsody is converted to ToolSetKind by
			// RhapsodyEnumerationConverter before it is cached.
			toolSet = RhapsodyEnumerationConverter.getMDWToolSet(getTypedComAccessor().getToolSet());
		}
		return toolSet;
	}

	public void setToolSet(ToolSetKind newToolSet) {
		toolSet = newToolSet;
	}

	public String getBuildNo() {
		if (buildNo == null) {
			buildNo = getTypedComAccessor().getBuildNo();
		}
		return buildNo;
	}

	public void setBuildNo(String newBuildNo) {
		buildNo = newBuildNo;
	}

	public String getSerialNo() {
		if (serialNo == null) {
			serialNo = getTypedComAccessor().getSerialNo();
		}
		return serialNo;
	}

	public void setSerialNo(String newSerialNo) {
		serialNo = newSerialNo;
	}

	public String getOMROOT() {
		if (omroot == null) {
			omroot = getTypedComAccessor().getOMROOT();
		}
		return omroot;
	}

	public void setOMROOT(String newOMROOT) {
		omroot = newOMROOT;
	}

	public boolean isHiddenUI() {
		if (isHiddenUI == null) {
			// Rhapsody gives the flag as an integer: only 1 maps to true, and any other value maps
			// to false. setIsHiddenUI takes a primitive, so once this field is filled it never
			// returns to null and is not read again.
			isHiddenUI = getTypedComAccessor().getIsHiddenUI() == 1;
		}
		return isHiddenUI;
	}

	public void setIsHiddenUI(boolean newIsHiddenUI) {
		isHiddenUI = newIsHiddenUI;
	}

	public String getVersion() {
		if (version == null) {
			// Unlike the other strings, this value comes from version() rather than a get method.
			version = getTypedComAccessor().version();
		}
		return version;
	}

	public void setVersion(String newVersion) {
		version = newVersion;
	}

	public MDWEList getProjects() {
		if (projects == null) {
			projects = resolve(getTypedComAccessor().getProjects());
		}
		return projects;
	}

	public Project getActiveProject() {
		if (activeProject == null) {
			activeProject = resolve(getTypedComAccessor().activeProject());
		}
		// A cached value equal to NULL is returned as null; any other cached object is cast to
		// Project.
		return activeProject != NULL ? (Project) activeProject : null;
	}

	public void setActiveProject(Project newActiveProject) {
		activeProject = newActiveProject;
	}

	public MDWEList getFactoryProperties() {
		if (factoryProperties == null) {
			// This list is not read from Rhapsody. It starts from an empty collection and is kept,
			// so eSet and eUnset only change its local contents.
			factoryProperties = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return factoryProperties;
	}

	public MDWEList getSiteProperties() {
		if (siteProperties == null) {
			siteProperties = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return siteProperties;
	}

	public MDWEList getSelectedElements() {
		if (selectedElements == null) {
			// The selection list is resolved once from getListOfSelectedElements. Later selection
			// changes in Rhapsody are not reflected until the field is null again.
			selectedElements = resolve(getTypedComAccessor().getListOfSelectedElements());
		}
		return selectedElements;
	}

	public ModelElement getSelectedElement() {
		if (selectedElement == null) {
			selectedElement = resolve(getTypedComAccessor().getSelectedElement());
		}
		return selectedElement != NULL ? (ModelElement) selectedElement : null;
	}

	public void setSelectedElement(ModelElement newSelectedElement) {
		selectedElement = newSelectedElement;
	}

	private IRPApplication getTypedComAccessor() {
		// The application accessor comes from getComApplication, not from getComAccessor as in the
		// element proxies.
		return getComApplication();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getLanguage();
		case 2:
			return getToolSet();
		case 3:
			return getBuildNo();
		case 4:
			return getSerialNo();
		case 5:
			return getOMROOT();
		case 6:
			// The primitive flag is boxed because eGet returns an Object.
			return isHiddenUI() ? Boolean.TRUE : Boolean.FALSE;
		case 7:
			return getVersion();
		case 8:
			return getProjects();
		case 9:
			return getActiveProject();
		case 10:
			return getFactoryProperties();
		case 11:
			return getSiteProperties();
		case 12:
			return getSelectedElements();
		case 13:
			return getSelectedElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setLanguage((String) newValue);
			return;
		case 2:
			setToolSet((ToolSetKind) newValue);
			return;
		case 3:
			setBuildNo((String) newValue);
			return;
		case 4:
			setSerialNo((String) newValue);
			return;
		case 5:
			setOMROOT((String) newValue);
			return;
		case 6:
			// newValue must be a non-null Boolean, because it is unboxed to a boolean.
			setIsHiddenUI((Boolean) newValue);
			return;
		case 7:
			setVersion((String) newValue);
			return;
		case 8:
			// Each list case fetches the list first. Setting projects or selected elements
			// therefore reads them from Rhapsody before clearing and refilling them.
			getProjects().clear();
			getProjects().addAll((Collection) newValue);
			return;
		case 9:
			setActiveProject((Project) newValue);
			return;
		case 10:
			getFactoryProperties().clear();
			getFactoryProperties().addAll((Collection) newValue);
			return;
		case 11:
			getSiteProperties().clear();
			getSiteProperties().addAll((Collection) newValue);
			return;
		case 12:
			getSelectedElements().clear();
			getSelectedElements().addAll((Collection) newValue);
			return;
		case 13:
			setSelectedElement((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setLanguage((String) null);
			return;
		case 2:
			setToolSet((ToolSetKind) null);
			return;
		case 3:
			setBuildNo((String) null);
			return;
		case 4:
			setSerialNo((String) null);
			return;
		case 5:
			setOMROOT((String) null);
			return;
		case 6:
			// Unsetting the flag stores false rather than null, so it will not be read again. The
			// string and enum features are reset to null and read again on their next get.
			setIsHiddenUI(false);
			return;
		case 7:
			setVersion((String) null);
			return;
		case 8:
			getProjects().clear();
			return;
		case 9:
			setActiveProject((Project) null);
			return;
		case 10:
			getFactoryProperties().clear();
			return;
		case 11:
			getSiteProperties().clear();
			return;
		case 12:
			getSelectedElements().clear();
			return;
		case 13:
			setSelectedElement((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			// Features 1 to 7 count as set whatever their values, and no read is made. Features 8
			// to 13 count as set when the list is non-empty or the reference is non-null, which
			// may trigger a read.
			return true;
		case 2:
			return true;
		case 3:
			return true;
		case 4:
			return true;
		case 5:
			return true;
		case 6:
			return true;
		case 7:
			return true;
		case 8:
			return !getProjects().isEmpty();
		case 9:
			return getActiveProject() != null;
		case 10:
			return !getFactoryProperties().isEmpty();
		case 11:
			return !getSiteProperties().isEmpty();
		case 12:
			return !getSelectedElements().isEmpty();
		case 13:
			return getSelectedElement() != null;
		}
		return super.eIsSet(featureID);
	}

}
