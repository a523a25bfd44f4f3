package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPProject;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Project</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPProject of the element, and kept.
 */
public class ProjectImpl extends PackageImpl implements Project {

	protected String defaultDirectoryScheme = null;

	protected MDWEList allStereotypes = null;

	protected MDWEList components = null;

	protected Object activeComponent = null;

	protected Object activeConfiguration = null;

	protected MDWEList profiles = null;

	protected Object cgSimplifiedModelPackage = null;

	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getProject();
	}

	public String getDefaultDirectoryScheme() {
		if (defaultDirectoryScheme == null) {
			defaultDirectoryScheme = getTypedComAccessor().getDefaultDirectoryScheme();
		}
		return defaultDirectoryScheme;
	}

	public void setDefaultDirectoryScheme(String newDefaultDirectoryScheme) {
		defaultDirectoryScheme = newDefaultDirectoryScheme;
	}

	public MDWEList getAllStereotypes() {
		if (allStereotypes == null) {
			allStereotypes = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return allStereotypes;
	}

	public MDWEList getComponents() {
		if (components == null) {
			components = resolve(getTypedComAccessor().getComponents());
		}
		return components;
	}

	public Component getActiveComponent() {
		if (activeComponent == null) {
			activeComponent = resolve(getTypedComAccessor().getActiveComponent());
		}
		return activeComponent != NULL ? (Component) activeComponent : null;
	}

	public void setActiveComponent(Component newActiveComponent) {
		activeComponent = newActiveComponent;
	}

	public Configuration getActiveConfiguration() {
		if (activeConfiguration == null) {
			activeConfiguration = resolve(getTypedComAccessor().getActiveConfiguration());
		}
		return activeConfiguration != NULL ? (Configuration) activeConfiguration : null;
	}

	public void setActiveConfiguration(Configuration newActiveConfiguration) {
		activeConfiguration = newActiveConfiguration;
	}

	public MDWEList getProfiles() {
		if (profiles == null) {
			profiles = resolve(getTypedComAccessor().getProfiles());
		}
		return profiles;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Package getCgSimplifiedModelPackage() {
		if (cgSimplifiedModelPackage == null) {
			cgSimplifiedModelPackage = resolve(getTypedComAccessor().getCgSimplifiedModelPackage());
		}
		return cgSimplifiedModelPackage != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Package) cgSimplifiedModelPackage : null;
	}

	public void setCgSimplifiedModelPackage(com.dorlenex.mdw.metamodel.rhapsody.Package newCgSimplifiedModelPackage) {
		cgSimplifiedModelPackage = newCgSimplifiedModelPackage;
	}

	private IRPProject getTypedComAccessor() {
		return (IRPProject) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 73:
			return getDefaultDirectoryScheme();
		case 74:
			return getAllStereotypes();
		case 75:
			return getComponents();
		case 76:
			return getActiveComponent();
		case 77:
			return getActiveConfiguration();
		case 78:
			return getProfiles();
		case 79:
			return getCgSimplifiedModelPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 73:
			setDefaultDirectoryScheme((String) newValue);
			return;
		case 74:
			getAllStereotypes().clear();
			getAllStereotypes().addAll((Collection) newValue);
			return;
		case 75:
			getComponents().clear();
			getComponents().addAll((Collection) newValue);
			return;
		case 76:
			setActiveComponent((Component) newValue);
			return;
		case 77:
			setActiveConfiguration((Configuration) newValue);
			return;
		case 78:
			getProfiles().clear();
			getProfiles().addAll((Collection) newValue);
			return;
		case 79:
			setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 73:
			setDefaultDirectoryScheme((String) null);
			return;
		case 74:
			getAllStereotypes().clear();
			return;
		case 75:
			getComponents().clear();
			return;
		case 76:
			setActiveComponent((Component) null);
			return;
		case 77:
			setActiveConfiguration((Configuration) null);
			return;
		case 78:
			getProfiles().clear();
			return;
		case 79:
			setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 73:
			return true;
		case 74:
			return !getAllStereotypes().isEmpty();
		case 75:
			return !getComponents().isEmpty();
		case 76:
			return getActiveComponent() != null;
		case 77:
			return getActiveConfiguration() != null;
		case 78:
			return !getProfiles().isEmpty();
		case 79:
			return getCgSimplifiedModelPackage() != null;
		}
		return super.eIsSet(featureID);
	}

}
