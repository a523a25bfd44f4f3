/*
 * Caches what a Rhapsody project exposes: the default directory scheme, components, active
 * component and configuration, profiles and the cg simplified model package. Each is read through
 * the IRPProject on the first get. EMF's reflective get, set, unset and isSet are dispatched on
 * the RhapsodyPackage PROJECT__ feature constants to those accessors. All stereotypes are the
 * exception: they start as an empty list and are never loaded from Rhapsody. Setters and list
 * edits change only this cache, and feature IDs not listed fall through to PackageImpl.
 */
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

	/**
	 * Null means not loaded; a null from Rhapsody is not cached, so each get asks again.
	 */
	protected String defaultDirectoryScheme = null;

	/**
	 * Local list only: nothing reads stereotypes from Rhapsody, so it holds just what eSet adds.
	 */
	protected MDWEList allStereotypes = null;

	protected MDWEList components = null;

	/**
	 * Follows the convention of the other reference fields: null before lookup, the NULL marker
	 * when Rhapsody gives no element, otherwise the resolved object.
	 */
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
			// Built on first use from an empty starting list, so eIsSet reports it unset until
			// eSet fills it.
			allStereotypes = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return allStereotypes;
	}

	public MDWEList getComponents() {
		if (components == null) {
			// Read once from the project's component collection; later gets and eSet or eUnset
			// edits all work on this cached list.
			components = resolve(getTypedComAccessor().getComponents());
		}
		return components;
	}

	public Component getActiveComponent() {
		if (activeComponent == null) {
			activeComponent = resolve(getTypedComAccessor().getActiveComponent());
		}
		// A NULL result means the project has no active component; it is reported as null but
		// stays cached, so Rhapsody is not asked again.
		return activeComponent != NULL ? (Component) activeComponent : null;
	}

	public void setActiveComponent(Component newActiveComponent) {
		activeComponent = newActiveComponent;
	}

	public Configuration getActiveConfiguration() {
		if (activeConfiguration == null) {
			// The same pattern applies to the configuration: resolve runs only while the field is
			// null, and setActiveConfiguration(null) puts it back in that state.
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
		// Converts the NULL marker to null so callers never see it.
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
		case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
			return getDefaultDirectoryScheme();
		case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
			return getAllStereotypes();
		case RhapsodyPackage.PROJECT__COMPONENTS:
			return getComponents();
		case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
			return getActiveComponent();
		case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
			return getActiveConfiguration();
		case RhapsodyPackage.PROJECT__PROFILES:
			return getProfiles();
		case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
			return getCgSimplifiedModelPackage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
			setDefaultDirectoryScheme((String) newValue);
			return;
		case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
			// Clear-then-addAll keeps the same list instance; addAll casts newValue to Collection,
			// so anything else throws ClassCastException.
			getAllStereotypes().clear();
			getAllStereotypes().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.PROJECT__COMPONENTS:
			getComponents().clear();
			getComponents().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
			setActiveComponent((Component) newValue);
			return;
		case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
			setActiveConfiguration((Configuration) newValue);
			return;
		case RhapsodyPackage.PROJECT__PROFILES:
			getProfiles().clear();
			getProfiles().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
			setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
			// Setting null empties the cache only; the next getDefaultDirectoryScheme reads the
			// scheme from Rhapsody again, so the unset does not stick.
			setDefaultDirectoryScheme((String) null);
			return;
		case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
			// Clearing leaves an empty list cached, so, unlike the reference features, an unset
			// list stays empty and is not reloaded.
			getAllStereotypes().clear();
			return;
		case RhapsodyPackage.PROJECT__COMPONENTS:
			getComponents().clear();
			return;
		case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
			setActiveComponent((Component) null);
			return;
		case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
			setActiveConfiguration((Configuration) null);
			return;
		case RhapsodyPackage.PROJECT__PROFILES:
			getProfiles().clear();
			return;
		case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
			setCgSimplifiedModelPackage((com.dorlenex.mdw.metamodel.rhapsody.Package) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.PROJECT__DEFAULT_DIRECTORY_SCHEME:
			// Always true, even if the scheme is null or not yet read.
			return true;
		case RhapsodyPackage.PROJECT__ALL_STEREOTYPES:
			return !getAllStereotypes().isEmpty();
		case RhapsodyPackage.PROJECT__COMPONENTS:
			return !getComponents().isEmpty();
		case RhapsodyPackage.PROJECT__ACTIVE_COMPONENT:
			// Calls the getter, so asking isSet may be the first Rhapsody read for this feature.
			return getActiveComponent() != null;
		case RhapsodyPackage.PROJECT__ACTIVE_CONFIGURATION:
			return getActiveConfiguration() != null;
		case RhapsodyPackage.PROJECT__PROFILES:
			return !getProfiles().isEmpty();
		case RhapsodyPackage.PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE:
			return getCgSimplifiedModelPackage() != null;
		}
		return super.eIsSet(featureID);
	}

}
