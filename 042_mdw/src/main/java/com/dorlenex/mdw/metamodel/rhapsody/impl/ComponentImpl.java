package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.BuildKind;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Component</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getBuildType <em>Build Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getLibraries <em>Libraries</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getAdditionalSources <em>Additional Sources</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getStandardHeaders <em>Standard Headers</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getIncludePath <em>Include Path</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#isScopeBySelectedElements <em>Scope By Selected Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getScopeElements <em>Scope Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getNestedComponents <em>Nested Components</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getFiles <em>Files</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getConfigurations <em>Configurations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ComponentImpl#getVariationPoints <em>Variation Points</em>}</li>
 * </ul>
 */
public class ComponentImpl extends UnitImpl implements Component {
	/**
	 * The default value of the '{@link #getBuildType() <em>Build Type</em>}' attribute.
	 * @see #getBuildType()
	 */
	protected static final BuildKind BUILD_TYPE_EDEFAULT = BuildKind.LIBRARY_LITERAL;

	/**
	 * The cached value of the '{@link #getBuildType() <em>Build Type</em>}' attribute.
	 * @see #getBuildType()
	 */
	protected BuildKind buildType = BUILD_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLibraries() <em>Libraries</em>}' attribute.
	 * @see #getLibraries()
	 */
	protected static final String LIBRARIES_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLibraries() <em>Libraries</em>}' attribute.
	 * @see #getLibraries()
	 */
	protected String libraries = LIBRARIES_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdditionalSources() <em>Additional Sources</em>}' attribute.
	 * @see #getAdditionalSources()
	 */
	protected static final String ADDITIONAL_SOURCES_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getAdditionalSources() <em>Additional Sources</em>}' attribute.
	 * @see #getAdditionalSources()
	 */
	protected String additionalSources = ADDITIONAL_SOURCES_EDEFAULT;

	/**
	 * The default value of the '{@link #getStandardHeaders() <em>Standard Headers</em>}' attribute.
	 * @see #getStandardHeaders()
	 */
	protected static final String STANDARD_HEADERS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getStandardHeaders() <em>Standard Headers</em>}' attribute.
	 * @see #getStandardHeaders()
	 */
	protected String standardHeaders = STANDARD_HEADERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getIncludePath() <em>Include Path</em>}' attribute.
	 * @see #getIncludePath()
	 */
	protected static final String INCLUDE_PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIncludePath() <em>Include Path</em>}' attribute.
	 * @see #getIncludePath()
	 */
	protected String includePath = INCLUDE_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #isScopeBySelectedElements() <em>Scope By Selected Elements</em>}' attribute.
	 * @see #isScopeBySelectedElements()
	 */
	protected static final boolean SCOPE_BY_SELECTED_ELEMENTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isScopeBySelectedElements() <em>Scope By Selected Elements</em>}' attribute.
	 * @see #isScopeBySelectedElements()
	 */
	protected boolean scopeBySelectedElements = SCOPE_BY_SELECTED_ELEMENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected static final String PATH_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 * @see #getPath()
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getScopeElements() <em>Scope Elements</em>}' reference list.
	 * @see #getScopeElements()
	 */
	protected MDWEList scopeElements;

	/**
	 * The cached value of the '{@link #getNestedComponents() <em>Nested Components</em>}' reference list.
	 * @see #getNestedComponents()
	 */
	protected MDWEList nestedComponents;

	/**
	 * The cached value of the '{@link #getFiles() <em>Files</em>}' reference list.
	 * @see #getFiles()
	 */
	protected MDWEList files;

	/**
	 * The cached value of the '{@link #getConfigurations() <em>Configurations</em>}' reference list.
	 * @see #getConfigurations()
	 */
	protected MDWEList configurations;

	/**
	 * The cached value of the '{@link #getVariationPoints() <em>Variation Points</em>}' containment reference list.
	 * @see #getVariationPoints()
	 */
	protected MDWEList variationPoints;

	protected ComponentImpl() {
		super();
	}

	/**
	 * Feature IDs 46 to 57 are this class's own features, counted after those inherited through
	 * UnitImpl. Unmatched IDs are passed to the superclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getComponent();
	}

	public BuildKind getBuildType() {
		return buildType;
	}

	/**
	 * Null becomes LIBRARY_LITERAL, so buildType is never null and eIsSet compares by identity.
	 */
	public void setBuildType(BuildKind newBuildType) {
		BuildKind oldBuildType = buildType;
		buildType = newBuildType == null ? BUILD_TYPE_EDEFAULT : newBuildType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldBuildType, buildType));
	}

	public String getLibraries() {
		return libraries;
	}

	/**
	 * This setter and the ones for additionalSources, standardHeaders, includePath and path store
	 * null as given. Since their defaults are non-null, eIsSet reports a null value as set.
	 * Notifications fire even when the value is unchanged.
	 */
	public void setLibraries(String newLibraries) {
		String oldLibraries = libraries;
		libraries = newLibraries;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldLibraries, libraries));
	}

	public String getAdditionalSources() {
		return additionalSources;
	}

	public void setAdditionalSources(String newAdditionalSources) {
		String oldAdditionalSources = additionalSources;
		additionalSources = newAdditionalSources;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldAdditionalSources, additionalSources));
	}

	public String getStandardHeaders() {
		return standardHeaders;
	}

	public void setStandardHeaders(String newStandardHeaders) {
		String oldStandardHeaders = standardHeaders;
		standardHeaders = newStandardHeaders;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldStandardHeaders, standardHeaders));
	}

	public String getIncludePath() {
		return includePath;
	}

	public void setIncludePath(String newIncludePath) {
		String oldIncludePath = includePath;
		includePath = newIncludePath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50, oldIncludePath, includePath));
	}

	public boolean isScopeBySelectedElements() {
		return scopeBySelectedElements;
	}

	/**
	 * The new value is a primitive, so it cannot be null. Unboxing happens in eSet instead.
	 */
	public void setScopeBySelectedElements(boolean newScopeBySelectedElements) {
		boolean oldScopeBySelectedElements = scopeBySelectedElements;
		scopeBySelectedElements = newScopeBySelectedElements;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 51, oldScopeBySelectedElements, scopeBySelectedElements));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 52, oldPath, path));
	}

	public MDWEList getScopeElements() {
		if (scopeElements == null) {
			scopeElements = new MDWEObjectResolvingEList(
					ModelElement.class, this,
					53);
		}
		return scopeElements;
	}

	public MDWEList getNestedComponents() {
		if (nestedComponents == null) {
			nestedComponents = new MDWEObjectResolvingEList(
					Component.class, this,
					54);
		}
		return nestedComponents;
	}

	public MDWEList getFiles() {
		if (files == null) {
			files = new MDWEObjectResolvingEList(File.class, this,
					55);
		}
		return files;
	}

	/**
	 * Returns the configurations, a list kept in sync with the opposite
	 * reference held by each configuration.
	 */
	public MDWEList getConfigurations() {
		if (configurations == null) {
			// 56 is this list's own feature ID. 57 is the ID of the opposite reference in
			// Configuration's feature numbering, not this class's variationPoints feature, even
			// though the numbers match.
			configurations = new MDWEObjectWithInverseResolvingEList(
					Configuration.class, this,
					56,
					57);
		}
		return configurations;
	}

	public MDWEList getVariationPoints() {
		if (variationPoints == null) {
			// This is a containment list: a variation point added here gets this component as its
			// container.
			variationPoints = new MDWEObjectContainmentEList(
					VariationPoint.class, this,
					57);
		}
		return variationPoints;
	}

	/**
	 * Called from the other end when a Configuration points itself at this component. basicAdd
	 * adds without calling back to that configuration, which would otherwise start the update
	 * again. Only feature 56 is bidirectional here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 56:
			return ((InternalEList)getConfigurations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * 56 handles a configuration dropping its reference to this component. 57 handles a contained
	 * variation point leaving this component. In both cases basicRemove updates only this side.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 56:
			return ((InternalEList)getConfigurations()).basicRemove(otherEnd, msgs);
		case 57:
			return ((InternalEList)getVariationPoints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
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
			// EMF's reflective API returns objects, so the primitive is boxed.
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

	/**
	 * List features are cleared and then refilled from newValue. Any non-Collection value throws
	 * only after the list has been emptied.
	 */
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
			// newValue must be a non-null Boolean. Null throws NullPointerException on unboxing.
			setScopeBySelectedElements(((Boolean) newValue).booleanValue());
			return;
		case 52:
			setPath((String) newValue);
			return;
		case 53:
			getScopeElements().clear();
			getScopeElements().addAll((Collection<? extends ModelElement>) newValue);
			return;
		case 54:
			getNestedComponents().clear();
			getNestedComponents().addAll((Collection<? extends Component>) newValue);
			return;
		case 55:
			getFiles().clear();
			getFiles().addAll((Collection<? extends File>) newValue);
			return;
		case 56:
			// Because the list keeps both ends in step, clearing first also detaches this
			// component from every current configuration before the new ones are linked.
			getConfigurations().clear();
			getConfigurations().addAll((Collection<? extends Configuration>) newValue);
			return;
		case 57:
			// Clearing the containment list detaches the current variation points before the new
			// ones are adopted.
			getVariationPoints().clear();
			getVariationPoints().addAll((Collection<? extends VariationPoint>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes return to their defaults through the setters, so they notify. Lists are emptied
	 * and created first if absent.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 46:
			setBuildType(BUILD_TYPE_EDEFAULT);
			return;
		case 47:
			setLibraries(LIBRARIES_EDEFAULT);
			return;
		case 48:
			setAdditionalSources(ADDITIONAL_SOURCES_EDEFAULT);
			return;
		case 49:
			setStandardHeaders(STANDARD_HEADERS_EDEFAULT);
			return;
		case 50:
			setIncludePath(INCLUDE_PATH_EDEFAULT);
			return;
		case 51:
			setScopeBySelectedElements(SCOPE_BY_SELECTED_ELEMENTS_EDEFAULT);
			return;
		case 52:
			setPath(PATH_EDEFAULT);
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
			// Identity comparison holds because setBuildType never stores null.
			return buildType != BUILD_TYPE_EDEFAULT;
		case 47:
			// The string defaults are non-null, so the equals branch decides. A null string counts
			// as set.
			return LIBRARIES_EDEFAULT == null ?
						libraries != null :
						!LIBRARIES_EDEFAULT.equals(libraries);
		case 48:
			return ADDITIONAL_SOURCES_EDEFAULT == null ?
						additionalSources != null :
						!ADDITIONAL_SOURCES_EDEFAULT.equals(additionalSources);
		case 49:
			return STANDARD_HEADERS_EDEFAULT == null ?
						standardHeaders != null :
						!STANDARD_HEADERS_EDEFAULT.equals(standardHeaders);
		case 50:
			return INCLUDE_PATH_EDEFAULT == null ?
						includePath != null :
						!INCLUDE_PATH_EDEFAULT.equals(includePath);
		case 51:
			return scopeBySelectedElements != SCOPE_BY_SELECTED_ELEMENTS_EDEFAULT;
		case 52:
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		case 53:
			// A list that was never created counts as unset, as does an empty one.
			return scopeElements != null && !scopeElements.isEmpty();
		case 54:
			return nestedComponents != null && !nestedComponents.isEmpty();
		case 55:
			return files != null && !files.isEmpty();
		case 56:
			return configurations != null && !configurations.isEmpty();
		case 57:
			return variationPoints != null && !variationPoints.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ComponentImpl
