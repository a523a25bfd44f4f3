/*
 * Exposes a Rhapsody component as an EMF object. Each getter fills a field from the IRPComponent
 * on its first call and returns that field afterwards. eGet, eSet, eUnset and eIsSet route EMF's
 * numeric feature ids 46 to 57 to those accessors and pass any other id to UnitImpl. A null field
 * means the value has not been read yet. Scalar setters replace only the cached field.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPComponent;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Component</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPComponent of the element, and kept.
 */
public class ComponentImpl extends UnitImpl implements Component {

	protected BuildKind buildType = null;

	protected String libraries = null;

	protected String additionalSources = null;

	protected String standardHeaders = null;

	protected String includePath = null;

	/**
	 * Boxed so that null can mark a value not yet read; a primitive boolean could not tell unread
	 * from false.
	 */
	protected Boolean scopeBySelectedElements = null;

	protected String path = null;

	protected MDWEList scopeElements = null;

	protected MDWEList nestedComponents = null;

	protected MDWEList files = null;

	protected MDWEList configurations = null;

	protected MDWEList variationPoints = null;

	protected ComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponent();
	}

	/**
	 * The converter maps the Rhapsody build type to BuildKind. If it yields null, nothing is
	 * cached and the next call asks Rhapsody again.
	 */
	public BuildKind getBuildType() {
		if (buildType == null) {
			buildType = RhapsodyEnumerationConverter.getMDWBuildType(getTypedComAccessor().getBuildType());
		}
		return buildType;
	}

	/**
	 * Replaces only the cached value. Passing null clears it, so the next getBuildType reads
	 * Rhapsody afresh; eUnset relies on this for the scalar features.
	 */
	public void setBuildType(BuildKind newBuildType) {
		buildType = newBuildType;
	}

	/**
	 * If Rhapsody returns null, the field stays null and every later call queries again; any
	 * non-null string is kept for good.
	 */
	public String getLibraries() {
		if (libraries == null) {
			libraries = getTypedComAccessor().getLibraries();
		}
		return libraries;
	}

	public void setLibraries(String newLibraries) {
		libraries = newLibraries;
	}

	public String getAdditionalSources() {
		if (additionalSources == null) {
			additionalSources = getTypedComAccessor().getAdditionalSources();
		}
		return additionalSources;
	}

	public void setAdditionalSources(String newAdditionalSources) {
		additionalSources = newAdditionalSources;
	}

	public String getStandardHeaders() {
		if (standardHeaders == null) {
			standardHeaders = getTypedComAccessor().getStandardHeaders();
		}
		return standardHeaders;
	}

	public void setStandardHeaders(String newStandardHeaders) {
		standardHeaders = newStandardHeaders;
	}

	public String getIncludePath() {
		if (includePath == null) {
			includePath = getTypedComAccessor().getIncludePath();
		}
		return includePath;
	}

	public void setIncludePath(String newIncludePath) {
		includePath = newIncludePath;
	}

	/**
	 * Only the integer 1 counts as true: 1 gives true, while 0 or 2 give false. The result is
	 * cached as a Boolean, so Rhapsody is asked once.
	 */
	public boolean isScopeBySelectedElements() {
		if (scopeBySelectedElements == null) {
			scopeBySelectedElements = getTypedComAccessor().getScopeBySelectedElements() == 1;
		}
		return scopeBySelectedElements;
	}

	public void setScopeBySelectedElements(boolean newScopeBySelectedElements) {
		scopeBySelectedElements = newScopeBySelectedElements;
	}

	/**
	 * Calls getPath with the fixed argument 1; the one cached string serves every later call.
	 */
	public String getPath() {
		if (path == null) {
			path = getTypedComAccessor().getPath(1);
		}
		return path;
	}

	public void setPath(String newPath) {
		path = newPath;
	}

	/**
	 * resolve turns the Rhapsody collection into an MDWEList once. The same list object is
	 * returned on every later call, so changes made by eSet or eUnset are seen here.
	 */
	public MDWEList getScopeElements() {
		if (scopeElements == null) {
			scopeElements = resolve(getTypedComAccessor().getScopeElements());
		}
		return scopeElements;
	}

	public MDWEList getNestedComponents() {
		if (nestedComponents == null) {
			nestedComponents = resolve(getTypedComAccessor().getNestedComponents());
		}
		return nestedComponents;
	}

	public MDWEList getFiles() {
		if (files == null) {
			files = resolve(getTypedComAccessor().getFiles());
		}
		return files;
	}

	public MDWEList getConfigurations() {
		if (configurations == null) {
			configurations = resolve(getTypedComAccessor().getConfigurations());
		}
		return configurations;
	}

	/**
	 * Starts as an empty ModifiableMDWEList and is never read from Rhapsody, so it holds only what
	 * eSet adds.
	 */
	public MDWEList getVariationPoints() {
		if (variationPoints == null) {
			variationPoints = new ModifiableMDWEList(Collections.EMPTY_LIST);
		}
		return variationPoints;
	}

	/**
	 * Casts the accessor held by the superclass. If it is not an IRPComponent, a
	 * ClassCastException is thrown on the first lazy read.
	 */
	private IRPComponent getTypedComAccessor() {
		return (IRPComponent) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 46:
			return getBuildType();
		case 47:
			return getLibraries();
		case 48:
			return getAdditionalSources();
		case 49:
			return getStandardHeaders();
		case 50:
			return getIncludePath();
		case 51:
			return isScopeBySelectedElements() ? Boolean.TRUE : Boolean.FALSE;
		case 52:
			return getPath();
		case 53:
			return getScopeElements();
		case 54:
			return getNestedComponents();
		case 55:
			return getFiles();
		case 56:
			return getConfigurations();
		case 57:
			return getVariationPoints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 46:
			setBuildType((BuildKind) newValue);
			return;
		case 47:
			setLibraries((String) newValue);
			return;
		case 48:
			setAdditionalSources((String) newValue);
			return;
		case 49:
			setStandardHeaders((String) newValue);
			return;
		case 50:
			setIncludePath((String) newValue);
			return;
		case 51:
			setScopeBySelectedElements((Boolean) newValue);
			return;
		case 52:
			setPath((String) newValue);
			return;
		case 53:
			// Clearing first makes eSet a replace, not an append. The getter call also triggers
			// the initial fetch, so Rhapsody's entries are loaded and then discarded.
			getScopeElements().clear();
			getScopeElements().addAll((Collection) newValue);
			return;
		case 54:
			getNestedComponents().clear();
			getNestedComponents().addAll((Collection) newValue);
			return;
		case 55:
			getFiles().clear();
			getFiles().addAll((Collection) newValue);
			return;
		case 56:
			getConfigurations().clear();
			getConfigurations().addAll((Collection) newValue);
			return;
		case 57:
			getVariationPoints().clear();
			getVariationPoints().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 46:
			setBuildType((BuildKind) null);
			return;
		case 47:
			setLibraries((String) null);
			return;
		case 48:
			setAdditionalSources((String) null);
			return;
		case 49:
			setStandardHeaders((String) null);
			return;
		case 50:
			setIncludePath((String) null);
			return;
		case 51:
			// Unlike the other scalars, this stores false instead of null, so after eUnset the
			// getter returns false without asking Rhapsody.
			setScopeBySelectedElements(false);
			return;
		case 52:
			setPath((String) null);
			return;
		case 53:
			getScopeElements().clear();
			return;
		case 54:
			getNestedComponents().clear();
			return;
		case 55:
			getFiles().clear();
			return;
		case 56:
			getConfigurations().clear();
			return;
		case 57:
			getVariationPoints().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 46:
			// Scalar features always report set, whatever their value, so EMF's reflective clients
			// always treat them as present.
			return true;
		case 47:
			return true;
		case 48:
			return true;
		case 49:
			return true;
		case 50:
			return true;
		case 51:
			return true;
		case 52:
			return true;
		case 53:
			// List features count as set only when non-empty. The check calls the getter, so it
			// may trigger the first read from Rhapsody.
			return !getScopeElements().isEmpty();
		case 54:
			return !getNestedComponents().isEmpty();
		case 55:
			return !getFiles().isEmpty();
		case 56:
			return !getConfigurations().isEmpty();
		case 57:
			return !getVariationPoints().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
