/*
 * Exposes a Rhapsody build configuration as an EMF object: compiler and link settings, code
 * generation options, file names, two element lists and a Component reference. Each getter reads
 * its value from the IRPConfiguration once and caches it in a field where null means unread. eGet,
 * eSet, eUnset and eIsSet map ids 35 to 57 onto those accessors and defer other ids to
 * ModelElementImpl. Setters touch only the cached field, so setting null forces a fresh read on
 * the next get.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildSetKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.InstrumentationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ScopeKind;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartImplementation;
import com.dorlenex.mdw.metamodel.rhapsody.TimeModelKind;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPConfiguration;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Configuration</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPConfiguration of the element, and kept.
 */
public class ConfigurationImpl extends ModelElementImpl implements Configuration {

	/**
	 * Each String field caches one Rhapsody string; null means either not read yet or returned as
	 * null.
	 */
	protected String compilerSwitches = null;

	protected String linkSwitches = null;

	protected String libraries = null;

	protected String additionalSources = null;

	protected String standardHeaders = null;

	protected String includePath = null;

	protected String initializationCode = null;

	/**
	 * The enum-valued fields are filled through RhapsodyEnumerationConverter from the raw Rhapsody
	 * values.
	 */
	protected ScopeKind scopeType = null;

	protected InstrumentationKind instrumentationType = null;

	protected TimeModelKind timeModel = null;

	protected StatechartImplementation statechartImplementation = null;

	protected BuildSetKind buildSet = null;

	/**
	 * Boxed so that null marks a value not yet read; an unboxed boolean would make false look
	 * already loaded.
	 */
	protected Boolean allElementsInInstrumentationScope = null;

	protected Boolean generateCodeForActors = null;

	protected String path = null;

	protected String directory = null;

	protected String mainName = null;

	protected String makefileName = null;

	protected String targetName = null;

	protected String executableName = null;

	/**
	 * Both lists are created by resolve on first access and reused after that.
	 */
	protected MDWEList instrumentationScope = null;

	protected MDWEList initialInstances = null;

	/**
	 * Holds a resolved Component, the NULL marker, or null when not yet read.
	 */
	protected Object component = null;

	protected ConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getConfiguration();
	}

	/**
	 * A null result from Rhapsody is not cached. Each later call repeats the query until a
	 * non-null string arrives or a setter stores one.
	 */
	public String getCompilerSwitches() {
		if (compilerSwitches == null) {
			compilerSwitches = getTypedComAccessor().getCompilerSwitches();
		}
		return compilerSwitches;
	}

	public void setCompilerSwitches(String newCompilerSwitches) {
		compilerSwitches = newCompilerSwitches;
	}

	public String getLinkSwitches() {
		if (linkSwitches == null) {
			linkSwitches = getTypedComAccessor().getLinkSwitches();
		}
		return linkSwitches;
	}

	public void setLinkSwitches(String newLinkSwitches) {
		linkSwitches = newLinkSwitches;
	}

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

	public String getInitializationCode() {
		if (initializationCode == null) {
			initializationCode = getTypedComAccessor().getInitializationCode();
		}
		return initializationCode;
	}

	public void setInitializationCode(String newInitializationCode) {
		initializationCode = newInitializationCode;
	}

	/**
	 * If the converter returns null, the field stays null and Rhapsody is queried again on every
	 * call.
	 */
	public ScopeKind getScopeType() {
		if (scopeType == null) {
			scopeType = RhapsodyEnumerationConverter.getMDWScopeType(getTypedComAccessor().getScopeType());
		}
		return scopeType;
	}

	public void setScopeType(ScopeKind newScopeType) {
		scopeType = newScopeType;
	}

	public InstrumentationKind getInstrumentationType() {
		if (instrumentationType == null) {
			instrumentationType = RhapsodyEnumerationConverter.getMDWInstrumentationType(getTypedComAccessor().getInstrumentationType());
		}
		return instrumentationType;
	}

	public void setInstrumentationType(InstrumentationKind newInstrumentationType) {
		instrumentationType = newInstrumentationType;
	}

	public TimeModelKind getTimeModel() {
		if (timeModel == null) {
			timeModel = RhapsodyEnumerationConverter.getMDWTimeModel(getTypedComAccessor().getTimeModel());
		}
		return timeModel;
	}

	public void setTimeModel(TimeModelKind newTimeModel) {
		timeModel = newTimeModel;
	}

	public StatechartImplementation getStatechartImplementation() {
		if (statechartImplementation == null) {
			statechartImplementation = RhapsodyEnumerationConverter.getMDWStatechartImplementation(getTypedComAccessor().getStatechartImplementation());
		}
		return statechartImplementation;
	}

	public void setStatechartImplementation(StatechartImplementation newStatechartImplementation) {
		statechartImplementation = newStatechartImplementation;
	}

	/**
	 * Uses the same lazy conversion as getScopeType. A setter call with null is the only way to
	 * force a re-read.
	 */
	public BuildSetKind getBuildSet() {
		if (buildSet == null) {
			buildSet = RhapsodyEnumerationConverter.getMDWBuildSet(getTypedComAccessor().getBuildSet());
		}
		return buildSet;
	}

	public void setBuildSet(BuildSetKind newBuildSet) {
		buildSet = newBuildSet;
	}

	/**
	 * Only 1 from Rhapsody means true; 0, 2 or any other number gives false. The boxed result is
	 * cached, so the query runs once.
	 */
	public boolean isAllElementsInInstrumentationScope() {
		if (allElementsInInstrumentationScope == null) {
			allElementsInInstrumentationScope = getTypedComAccessor().getAllElementsInInstrumentationScope() == 1;
		}
		return allElementsInInstrumentationScope;
	}

	/**
	 * Stores the value boxed, after which the getter never consults Rhapsody. eUnset stores false
	 * here, so it does not bring back a re-read either.
	 */
	public void setAllElementsInInstrumentationScope(boolean newAllElementsInInstrumentationScope) {
		allElementsInInstrumentationScope = newAllElementsInInstrumentationScope;
	}

	public boolean isGenerateCodeForActors() {
		if (generateCodeForActors == null) {
			generateCodeForActors = getTypedComAccessor().getGenerateCodeForActors() == 1;
		}
		return generateCodeForActors;
	}

	public void setGenerateCodeForActors(boolean newGenerateCodeForActors) {
		generateCodeForActors = newGenerateCodeForActors;
	}

	/**
	 * Passes the fixed argument 1; the cached path is the answer to that one call form.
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
	 * Uses a fixed argument pair. A different pair would need its own field, since this one cache
	 * serves every call.
	 */
	public String getDirectory() {
		if (directory == null) {
			directory = getTypedComAccessor().getDirectory(1, "");
		}
		return directory;
	}

	public void setDirectory(String newDirectory) {
		directory = newDirectory;
	}

	public String getMainName() {
		if (mainName == null) {
			mainName = getTypedComAccessor().getMainName();
		}
		return mainName;
	}

	public void setMainName(String newMainName) {
		mainName = newMainName;
	}

	/**
	 * Like getPath, passes the fixed argument 1 before caching.
	 */
	public String getMakefileName() {
		if (makefileName == null) {
			makefileName = getTypedComAccessor().getMakefileName(1);
		}
		return makefileName;
	}

	public void setMakefileName(String newMakefileName) {
		makefileName = newMakefileName;
	}

	public String getTargetName() {
		if (targetName == null) {
			targetName = getTypedComAccessor().getTargetName(1);
		}
		return targetName;
	}

	public void setTargetName(String newTargetName) {
		targetName = newTargetName;
	}

	public String getExecutableName() {
		if (executableName == null) {
			executableName = getTypedComAccessor().getExecutableName();
		}
		return executableName;
	}

	public void setExecutableName(String newExecutableName) {
		executableName = newExecutableName;
	}

	/**
	 * resolve builds the list once. Later calls return the same object, so eSet and eUnset act on
	 * this cached list.
	 */
	public MDWEList getInstrumentationScope() {
		if (instrumentationScope == null) {
			instrumentationScope = resolve(getTypedComAccessor().getInstrumentationScope());
		}
		return instrumentationScope;
	}

	/**
	 * Uses the same once-only resolve as getInstrumentationScope, applied to the initial instances
	 * collection.
	 */
	public MDWEList getInitialInstances() {
		if (initialInstances == null) {
			initialInstances = resolve(getTypedComAccessor().getInitialInstances());
		}
		return initialInstances;
	}

	/**
	 * Reads the reference through getItsComponent. Once a NULL result is cached, Rhapsody is not
	 * queried again, and callers get null.
	 */
	public Component getComponent() {
		if (component == null) {
			component = resolve(getTypedComAccessor().getItsComponent());
		}
		return component != NULL ? (Component) component : null;
	}

	/**
	 * Stores the component directly. Passing null, as eUnset does, makes the next getComponent
	 * resolve from Rhapsody again.
	 */
	public void setComponent(Component newComponent) {
		component = newComponent;
	}

	/**
	 * Casts the superclass accessor; a ClassCastException follows if it is not an
	 * IRPConfiguration.
	 */
	private IRPConfiguration getTypedComAccessor() {
		return (IRPConfiguration) super.getComAccessor();
	}

	/**
	 * Dispatches reflective reads by feature id. Ids 35 to 57 each map to one getter, so reading
	 * through eGet also fills the cache.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getCompilerSwitches();
		case 36:
			return getLinkSwitches();
		case 37:
			return getLibraries();
		case 38:
			return getAdditionalSources();
		case 39:
			return getStandardHeaders();
		case 40:
			return getIncludePath();
		case 41:
			return getInitializationCode();
		case 42:
			return getScopeType();
		case 43:
			return getInstrumentationType();
		case 44:
			return getTimeModel();
		case 45:
			return getStatechartImplementation();
		case 46:
			return getBuildSet();
		case 47:
			// The primitive booleans are boxed to Boolean.TRUE or Boolean.FALSE because eGet
			// returns Object.
			return isAllElementsInInstrumentationScope() ? Boolean.TRUE : Boolean.FALSE;
		case 48:
			return isGenerateCodeForActors() ? Boolean.TRUE : Boolean.FALSE;
		case 49:
			return getPath();
		case 50:
			return getDirectory();
		case 51:
			return getMainName();
		case 52:
			return getMakefileName();
		case 53:
			return getTargetName();
		case 54:
			return getExecutableName();
		case 55:
			return getInstrumentationScope();
		case 56:
			return getInitialInstances();
		case 57:
			return getComponent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setCompilerSwitches((String) newValue);
			return;
		case 36:
			setLinkSwitches((String) newValue);
			return;
		case 37:
			setLibraries((String) newValue);
			return;
		case 38:
			setAdditionalSources((String) newValue);
			return;
		case 39:
			setStandardHeaders((String) newValue);
			return;
		case 40:
			setIncludePath((String) newValue);
			return;
		case 41:
			setInitializationCode((String) newValue);
			return;
		case 42:
			setScopeType((ScopeKind) newValue);
			return;
		case 43:
			setInstrumentationType((InstrumentationKind) newValue);
			return;
		case 44:
			setTimeModel((TimeModelKind) newValue);
			return;
		case 45:
			setStatechartImplementation((StatechartImplementation) newValue);
			return;
		case 46:
			setBuildSet((BuildSetKind) newValue);
			return;
		case 47:
			setAllElementsInInstrumentationScope((Boolean) newValue);
			return;
		case 48:
			setGenerateCodeForActors((Boolean) newValue);
			return;
		case 49:
			setPath((String) newValue);
			return;
		case 50:
			setDirectory((String) newValue);
			return;
		case 51:
			setMainName((String) newValue);
			return;
		case 52:
			setMakefileName((String) newValue);
			return;
		case 53:
			setTargetName((String) newValue);
			return;
		case 54:
			setExecutableName((String) newValue);
			return;
		case 55:
			// Clearing before addAll replaces the contents. The first getter call here also
			// fetches from Rhapsody, and those elements are then dropped.
			getInstrumentationScope().clear();
			getInstrumentationScope().addAll((Collection) newValue);
			return;
		case 56:
			getInitialInstances().clear();
			getInitialInstances().addAll((Collection) newValue);
			return;
		case 57:
			setComponent((Component) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Setting null discards the cached string, so the next getCompilerSwitches reads
			// Rhapsody again.
			setCompilerSwitches((String) null);
			return;
		case 36:
			setLinkSwitches((String) null);
			return;
		case 37:
			setLibraries((String) null);
			return;
		case 38:
			setAdditionalSources((String) null);
			return;
		case 39:
			setStandardHeaders((String) null);
			return;
		case 40:
			setIncludePath((String) null);
			return;
		case 41:
			setInitializationCode((String) null);
			return;
		case 42:
			setScopeType((ScopeKind) null);
			return;
		case 43:
			setInstrumentationType((InstrumentationKind) null);
			return;
		case 44:
			setTimeModel((TimeModelKind) null);
			return;
		case 45:
			setStatechartImplementation((StatechartImplementation) null);
			return;
		case 46:
			setBuildSet((BuildSetKind) null);
			return;
		case 47:
			// Booleans are unset to false rather than null, so they stay false instead of being
			// re-read.
			setAllElementsInInstrumentationScope(false);
			return;
		case 48:
			setGenerateCodeForActors(false);
			return;
		case 49:
			setPath((String) null);
			return;
		case 50:
			setDirectory((String) null);
			return;
		case 51:
			setMainName((String) null);
			return;
		case 52:
			setMakefileName((String) null);
			return;
		case 53:
			setTargetName((String) null);
			return;
		case 54:
			setExecutableName((String) null);
			return;
		case 55:
			// Lists are emptied rather than dropped, so the cached list stays and is not read
			// again.
			getInstrumentationScope().clear();
			return;
		case 56:
			getInitialInstances().clear();
			return;
		case 57:
			// Clears the cached reference, so a later eIsSet on this id may trigger a fresh
			// resolve.
			setComponent((Component) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Every scalar id from 35 to 54 reports set regardless of its value, so EMF never
			// treats these as defaulted.
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return true;
		case 39:
			return true;
		case 40:
			return true;
		case 41:
			return true;
		case 42:
			return true;
		case 43:
			return true;
		case 44:
			return true;
		case 45:
			return true;
		case 46:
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
			return true;
		case 54:
			return true;
		case 55:
			// Lists count as set only when non-empty. The check calls the getter and can trigger
			// the first read.
			return !getInstrumentationScope().isEmpty();
		case 56:
			return !getInitialInstances().isEmpty();
		case 57:
			// Calls getComponent, which may resolve from Rhapsody; the NULL marker yields null and
			// therefore false.
			return getComponent() != null;
		}
		return super.eIsSet(featureID);
	}

}
