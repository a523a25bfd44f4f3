/*
 * Stores the state of an application model object: scalar attributes, two single-valued references
 * and four lists. Each of them is reachable through a typed accessor and through the reflective
 * eGet, eSet, eUnset and eIsSet, which dispatch on feature IDs 1 to 13. Setters write the field
 * first and then send an EMF SET notification with the old and new values when adapters are
 * listening, so observers see the new state. Lists are created lazily on the first getter call,
 * and the single references resolve proxies when read through their getters. Unknown feature IDs
 * go to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ToolSetKind;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ApplicationImpl extends DefaultMDWEObject implements Application {

	protected static final String LANGUAGE_EDEFAULT = "";

	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * Default for toolSet. setToolSet substitutes it for a null argument, so the field never
	 * becomes null through the setter or through eSet.
	 */
	protected static final ToolSetKind TOOL_SET_EDEFAULT = ToolSetKind.DEMO_LITERAL;

	protected ToolSetKind toolSet = TOOL_SET_EDEFAULT;

	protected static final String BUILD_NO_EDEFAULT = "";

	protected String buildNo = BUILD_NO_EDEFAULT;

	protected static final String SERIAL_NO_EDEFAULT = "";

	protected String serialNo = SERIAL_NO_EDEFAULT;

	protected static final String OMROOT_EDEFAULT = "";

	protected String omroot = OMROOT_EDEFAULT;

	protected static final boolean IS_HIDDEN_UI_EDEFAULT = false;

	protected boolean isHiddenUI = IS_HIDDEN_UI_EDEFAULT;

	protected static final String VERSION_EDEFAULT = "";

	protected String version = VERSION_EDEFAULT;

	/**
	 * Stays null until the first getProjects call creates it. eIsSet reads null as unset without
	 * forcing the list into existence.
	 */
	protected MDWEList projects;

	protected Project activeProject;

	protected MDWEList factoryProperties;

	protected MDWEList siteProperties;

	protected MDWEList selectedElements;

	protected ModelElement selectedElement;

	protected ApplicationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getApplication();
	}

	public String getLanguage() {
		return this.language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = this.language;
		this.language = newLanguage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldLanguage, this.language));
		}
	}

	public ToolSetKind getToolSet() {
		return this.toolSet;
	}

	public void setToolSet(ToolSetKind newToolSet) {
		ToolSetKind oldToolSet = this.toolSet;
		// A null argument is mapped to TOOL_SET_EDEFAULT, so getToolSet does not return null after
		// this call and eIsSet's identity comparison against the default stays meaningful.
		this.toolSet = newToolSet == null ? TOOL_SET_EDEFAULT : newToolSet;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldToolSet, this.toolSet));
		}
	}

	public String getBuildNo() {
		return this.buildNo;
	}

	public void setBuildNo(String newBuildNo) {
		String oldBuildNo = this.buildNo;
		this.buildNo = newBuildNo;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldBuildNo, this.buildNo));
		}
	}

	public String getSerialNo() {
		return this.serialNo;
	}

	public void setSerialNo(String newSerialNo) {
		String oldSerialNo = this.serialNo;
		this.serialNo = newSerialNo;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldSerialNo, this.serialNo));
		}
	}

	public String getOMROOT() {
		return this.omroot;
	}

	public void setOMROOT(String newOMROOT) {
		String oldOMROOT = this.omroot;
		this.omroot = newOMROOT;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldOMROOT, this.omroot));
		}
	}

	public boolean isHiddenUI() {
		return this.isHiddenUI;
	}

	public void setIsHiddenUI(boolean newIsHiddenUI) {
		boolean oldIsHiddenUI = this.isHiddenUI;
		this.isHiddenUI = newIsHiddenUI;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldIsHiddenUI, this.isHiddenUI));
		}
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = this.version;
		this.version = newVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldVersion, this.version));
		}
	}

	public MDWEList getProjects() {
		// Lazy creation: the list is built with Project as its element type, this object as owner
		// and feature ID 8, the same ID that eGet, eSet, eUnset and eIsSet dispatch on for
		// projects.
		if (this.projects == null) {
			this.projects = new MDWEObjectResolvingEList(
					Project.class, this, 8);
		}
		return this.projects;
	}

	public Project getActiveProject() {
		// Resolution happens only when the stored reference is a proxy. The field is overwritten
		// with the result, so later reads skip that step. RESOLVE is sent only if a different
		// object came back, for example a loaded Project replacing its proxy.
		if (this.activeProject != null && this.activeProject.eIsProxy()) {
			InternalEObject oldActiveProject = (InternalEObject)this.activeProject;
			this.activeProject = (Project)eResolveProxy(oldActiveProject);
			if (this.activeProject != oldActiveProject) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							9, oldActiveProject, this.activeProject));
				}
			}
		}
		return this.activeProject;
	}

	/**
	 * Returns the stored reference without resolving it, for callers such as eGet with resolve
	 * false that must not trigger proxy resolution.
	 */
	public Project basicGetActiveProject() {
		return this.activeProject;
	}

	public void setActiveProject(Project newActiveProject) {
		Project oldActiveProject = this.activeProject;
		this.activeProject = newActiveProject;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldActiveProject, this.activeProject));
		}
	}

	/**
	 * Factory and site properties share the Property element type but are separate lists, kept
	 * apart by feature IDs 10 and 11.
	 */
	public MDWEList getFactoryProperties() {
		if (this.factoryProperties == null) {
			this.factoryProperties = new MDWEObjectResolvingEList(
					Property.class, this, 10);
		}
		return this.factoryProperties;
	}

	public MDWEList getSiteProperties() {
		if (this.siteProperties == null) {
			this.siteProperties = new MDWEObjectResolvingEList(
					Property.class, this, 11);
		}
		return this.siteProperties;
	}

	public MDWEList getSelectedElements() {
		if (this.selectedElements == null) {
			this.selectedElements = new MDWEObjectResolvingEList(
					ModelElement.class, this, 12);
		}
		return this.selectedElements;
	}

	/**
	 * Uses the same proxy handling as getActiveProject, with notifications sent under feature ID
	 * 13.
	 */
	public ModelElement getSelectedElement() {
		if (this.selectedElement != null && this.selectedElement.eIsProxy()) {
			InternalEObject oldSelectedElement = (InternalEObject)this.selectedElement;
			this.selectedElement = (ModelElement)eResolveProxy(oldSelectedElement);
			if (this.selectedElement != oldSelectedElement) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							13, oldSelectedElement, this.selectedElement));
				}
			}
		}
		return this.selectedElement;
	}

	public ModelElement basicGetSelectedElement() {
		return this.selectedElement;
	}

	public void setSelectedElement(ModelElement newSelectedElement) {
		ModelElement oldSelectedElement = this.selectedElement;
		this.selectedElement = newSelectedElement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldSelectedElement, this.selectedElement));
		}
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
				// Boxes the primitive flag because the reflective API returns Object.
				return isHiddenUI() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return getVersion();
			case 8:
				return getProjects();
			case 9:
				// With resolve false the raw field is returned, which may still be an unresolved
				// proxy.
				if (resolve) {
					return getActiveProject();
				}
				return basicGetActiveProject();
			case 10:
				return getFactoryProperties();
			case 11:
				return getSiteProperties();
			case 12:
				return getSelectedElements();
			case 13:
				if (resolve) {
					return getSelectedElement();
				}
				return basicGetSelectedElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts on the list cases only check that newValue is a Collection, so any other object
	 * throws ClassCastException. Element types are not checked by the cast itself because generics
	 * are erased.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setLanguage((String)newValue);
				return;
			case 2:
				setToolSet((ToolSetKind)newValue);
				return;
			case 3:
				setBuildNo((String)newValue);
				return;
			case 4:
				setSerialNo((String)newValue);
				return;
			case 5:
				setOMROOT((String)newValue);
				return;
			case 6:
				// Unboxing a null Boolean throws NullPointerException; eUnset is the way to
				// restore the default.
				setIsHiddenUI((Boolean)newValue);
				return;
			case 7:
				setVersion((String)newValue);
				return;
			case 8:
				// List features are replaced wholesale by clearing the list and then adding every
				// element of newValue, so an empty collection leaves the list empty. getProjects
				// also creates the list here if it did not exist yet.
				getProjects().clear();
				getProjects().addAll((Collection<? extends Project>)newValue);
				return;
			case 9:
				setActiveProject((Project)newValue);
				return;
			case 10:
				getFactoryProperties().clear();
				getFactoryProperties().addAll((Collection<? extends Property>)newValue);
				return;
			case 11:
				getSiteProperties().clear();
				getSiteProperties().addAll((Collection<? extends Property>)newValue);
				return;
			case 12:
				getSelectedElements().clear();
				getSelectedElements().addAll((Collection<? extends ModelElement>)newValue);
				return;
			case 13:
				setSelectedElement((ModelElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Scalar and reference resets go through the setters, so they notify listeners like
		// ordinary changes. Lists are emptied through clear.
		switch (featureID) {
			case 1:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case 2:
				setToolSet(TOOL_SET_EDEFAULT);
				return;
			case 3:
				setBuildNo(BUILD_NO_EDEFAULT);
				return;
			case 4:
				setSerialNo(SERIAL_NO_EDEFAULT);
				return;
			case 5:
				setOMROOT(OMROOT_EDEFAULT);
				return;
			case 6:
				setIsHiddenUI(IS_HIDDEN_UI_EDEFAULT);
				return;
			case 7:
				setVersion(VERSION_EDEFAULT);
				return;
			case 8:
				getProjects().clear();
				return;
			case 9:
				setActiveProject((Project)null);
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
				setSelectedElement((ModelElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// A string counts as set when equals says it differs from the default constant. A
				// content-equal string therefore counts as unset, and null counts as set because
				// equals on the non-null default returns false.
				return LANGUAGE_EDEFAULT == null ? this.language != null : !LANGUAGE_EDEFAULT.equals(this.language);
			case 2:
				// Compared by identity against the default literal.
				return this.toolSet != TOOL_SET_EDEFAULT;
			case 3:
				return BUILD_NO_EDEFAULT == null ? this.buildNo != null : !BUILD_NO_EDEFAULT.equals(this.buildNo);
			case 4:
				return SERIAL_NO_EDEFAULT == null ? this.serialNo != null : !SERIAL_NO_EDEFAULT.equals(this.serialNo);
			case 5:
				return OMROOT_EDEFAULT == null ? this.omroot != null : !OMROOT_EDEFAULT.equals(this.omroot);
			case 6:
				return this.isHiddenUI != IS_HIDDEN_UI_EDEFAULT;
			case 7:
				return VERSION_EDEFAULT == null ? this.version != null : !VERSION_EDEFAULT.equals(this.version);
			case 8:
				// Null is checked before isEmpty, so asking whether a list is set never creates
				// it.
				return this.projects != null && !this.projects.isEmpty();
			case 9:
				return this.activeProject != null;
			case 10:
				return this.factoryProperties != null && !this.factoryProperties.isEmpty();
			case 11:
				return this.siteProperties != null && !this.siteProperties.isEmpty();
			case 12:
				return this.selectedElements != null && !this.selectedElements.isEmpty();
			case 13:
				return this.selectedElement != null;
		}
		return super.eIsSet(featureID);
	}

}
