/*
 * Implements a model object that owns a single description, a single long name, five lists of
 * contained children and one string attribute, with changes reported through EMF notifications.
 * The typed setters for the two single references detach the old child and attach the new one
 * through inverse calls, and they gather every notification into one chain that is sent at the
 * end. The reflective eGet, eSet, eUnset and eIsSet methods map the feature IDs from OdxPackage to
 * the typed accessors and pass any other ID to the superclass. eInverseRemove handles a contained
 * child being taken away from the other side. The two structural-ID methods translate the
 * description and long-name feature IDs between this class and the ODXDescribedObject and
 * ODXLongNamedObject interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DtcConnector;
import com.dorlenex.mdw.metamodel.odx.EnvDataConnector;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SubComponent;
import com.dorlenex.mdw.metamodel.odx.SubComponentParamConnector;
import com.dorlenex.mdw.metamodel.odx.SubComponentPattern;
import com.dorlenex.mdw.metamodel.odx.TableRowConnector;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Sub Component</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getSubComponentPatterns <em>Sub Component Patterns</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getSubComponentParamConnectors <em>Sub Component Param Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getTableRowConnectors <em>Table Row Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getEnvDataConnectors <em>Env Data Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getDtcConnectors <em>Dtc Connectors</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SubComponentImpl#getSemantic <em>Semantic</em>}</li>
 * </ul>
 */
public class SubComponentImpl extends ODXIdentifiedObjectImpl implements SubComponent {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * @see #getLongName()
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getSubComponentPatterns() <em>Sub Component Patterns</em>}' containment reference list.
	 * @see #getSubComponentPatterns()
	 */
	protected MDWEList<SubComponentPattern> subComponentPatterns;

	/**
	 * The cached value of the '{@link #getSubComponentParamConnectors() <em>Sub Component Param Connectors</em>}' containment reference list.
	 * @see #getSubComponentParamConnectors()
	 */
	protected MDWEList<SubComponentParamConnector> subComponentParamConnectors;

	/**
	 * The cached value of the '{@link #getTableRowConnectors() <em>Table Row Connectors</em>}' containment reference list.
	 * @see #getTableRowConnectors()
	 */
	protected MDWEList<TableRowConnector> tableRowConnectors;

	/**
	 * The cached value of the '{@link #getEnvDataConnectors() <em>Env Data Connectors</em>}' containment reference list.
	 * @see #getEnvDataConnectors()
	 */
	protected MDWEList<EnvDataConnector> envDataConnectors;

	/**
	 * The cached value of the '{@link #getDtcConnectors() <em>Dtc Connectors</em>}' containment reference list.
	 * @see #getDtcConnectors()
	 */
	protected MDWEList<DtcConnector> dtcConnectors;

	/**
	 * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected static final String SEMANTIC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected String semantic = SEMANTIC_EDEFAULT;

	/**
	 * The constructor is protected, so only this package and subclasses can create instances
	 * directly.
	 */
	protected SubComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access and the feature ID constants used in this class are resolved against
		// this metaclass from the package singleton.
		return OdxPackage.eINSTANCE.getSubComponent();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Only replaces the field and records a SET notification. It does not change the child's
	 * container, so the caller must do that first and dispatch the returned chain. If msgs is
	 * null, the new notification becomes the chain; otherwise it is appended.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		// Compares by identity. Setting the same instance again skips all containment work and
		// only sends a notification whose old and new values are equal.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The old child is released from this container before the new one is attached. The
			// opposite-feature offset is EMF's way of marking a containment with no explicit
			// opposite reference.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT__DESC, null, msgs);
			// In EMF, attaching the new child this way also removes it from any container it had
			// before, so a description cannot be owned by two objects.
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// Sending all collected notifications once, after the field has changed, means
			// listeners only ever see the finished state. When no listener needed a notification,
			// msgs stays null and nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Works like setDesc: the same identity check, the same remove-then-add order and one dispatch
	 * of the collected chain.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SUB_COMPONENT__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * The list is created on first access and owns its elements. The feature ID lets it report
	 * changes under the right feature. eIsSet reads the field directly, so checking the feature
	 * never creates the list.
	 */
	public MDWEList<SubComponentPattern> getSubComponentPatterns() {
		if (subComponentPatterns == null) {
			subComponentPatterns = new MDWEObjectContainmentEList<SubComponentPattern>(SubComponentPattern.class, this, OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS);
		}
		return subComponentPatterns;
	}

	/**
	 * Created lazily with the same pattern as the patterns list. Adding an element here takes it
	 * into this object's containment.
	 */
	public MDWEList<SubComponentParamConnector> getSubComponentParamConnectors() {
		if (subComponentParamConnectors == null) {
			subComponentParamConnectors = new MDWEObjectContainmentEList<SubComponentParamConnector>(SubComponentParamConnector.class, this, OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS);
		}
		return subComponentParamConnectors;
	}

	public MDWEList<TableRowConnector> getTableRowConnectors() {
		if (tableRowConnectors == null) {
			tableRowConnectors = new MDWEObjectContainmentEList<TableRowConnector>(TableRowConnector.class, this, OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS);
		}
		return tableRowConnectors;
	}

	public MDWEList<EnvDataConnector> getEnvDataConnectors() {
		if (envDataConnectors == null) {
			envDataConnectors = new MDWEObjectContainmentEList<EnvDataConnector>(EnvDataConnector.class, this, OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS);
		}
		return envDataConnectors;
	}

	public MDWEList<DtcConnector> getDtcConnectors() {
		if (dtcConnectors == null) {
			dtcConnectors = new MDWEObjectContainmentEList<DtcConnector>(DtcConnector.class, this, OdxPackage.SUB_COMPONENT__DTC_CONNECTORS);
		}
		return dtcConnectors;
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * There is no separate set flag for this attribute, so whether it counts as set depends only
	 * on comparing it with the default in eIsSet. Null is accepted and stored as given.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SUB_COMPONENT__SEMANTIC, oldSemantic, semantic));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
				return ((InternalEList<?>)getSubComponentPatterns()).basicRemove(otherEnd, msgs);
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
				return ((InternalEList<?>)getSubComponentParamConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
				return ((InternalEList<?>)getTableRowConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
				return ((InternalEList<?>)getEnvDataConnectors()).basicRemove(otherEnd, msgs);
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				return ((InternalEList<?>)getDtcConnectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT__DESC:
				return getDesc();
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
				return getLongName();
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
				return getSubComponentPatterns();
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
				return getSubComponentParamConnectors();
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
				return getTableRowConnectors();
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
				return getEnvDataConnectors();
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				return getDtcConnectors();
			case OdxPackage.SUB_COMPONENT__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
				// Clearing first takes every old child out of this object's containment before the
				// new ones are added, so a child present in both old and new contents is removed
				// and then added again.
				getSubComponentPatterns().clear();
				getSubComponentPatterns().addAll((Collection<? extends SubComponentPattern>)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
				getSubComponentParamConnectors().clear();
				getSubComponentParamConnectors().addAll((Collection<? extends SubComponentParamConnector>)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
				getTableRowConnectors().clear();
				getTableRowConnectors().addAll((Collection<? extends TableRowConnector>)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
				getEnvDataConnectors().clear();
				getEnvDataConnectors().addAll((Collection<? extends EnvDataConnector>)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				getDtcConnectors().clear();
				getDtcConnectors().addAll((Collection<? extends DtcConnector>)newValue);
				return;
			case OdxPackage.SUB_COMPONENT__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a single reference goes through the full setter, so the old child is properly
		// detached. Lists are emptied instead of discarded, and the attribute goes back to its
		// default constant.
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
				getSubComponentPatterns().clear();
				return;
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
				getSubComponentParamConnectors().clear();
				return;
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
				getTableRowConnectors().clear();
				return;
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
				getEnvDataConnectors().clear();
				return;
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				getDtcConnectors().clear();
				return;
			case OdxPackage.SUB_COMPONENT__SEMANTIC:
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference counts as set when it is non-null. A list counts as set only if it exists
		// and is non-empty, so a list that was never accessed and an empty list both report unset.
		switch (featureID) {
			case OdxPackage.SUB_COMPONENT__DESC:
				return desc != null;
			case OdxPackage.SUB_COMPONENT__LONG_NAME:
				return longName != null;
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PATTERNS:
				return subComponentPatterns != null && !subComponentPatterns.isEmpty();
			case OdxPackage.SUB_COMPONENT__SUB_COMPONENT_PARAM_CONNECTORS:
				return subComponentParamConnectors != null && !subComponentParamConnectors.isEmpty();
			case OdxPackage.SUB_COMPONENT__TABLE_ROW_CONNECTORS:
				return tableRowConnectors != null && !tableRowConnectors.isEmpty();
			case OdxPackage.SUB_COMPONENT__ENV_DATA_CONNECTORS:
				return envDataConnectors != null && !envDataConnectors.isEmpty();
			case OdxPackage.SUB_COMPONENT__DTC_CONNECTORS:
				return dtcConnectors != null && !dtcConnectors.isEmpty();
			case OdxPackage.SUB_COMPONENT__SEMANTIC:
				// The default constant is non-null, so the equals branch applies. A null semantic
				// counts as set, and a string equal to the default does not, even if it was
				// assigned explicitly.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature ID into the ID the same feature has in an inherited
		// interface. For example, ODXDescribedObject with SUB_COMPONENT__DESC gives
		// ODX_DESCRIBED_OBJECT__DESC. Any other ID for that interface gives -1, meaning this
		// feature does not belong to it.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SUB_COMPONENT__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SUB_COMPONENT__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		// Interfaces other than the two handled here are passed on to the superclass chain for
		// mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Does the reverse of eBaseStructuralFeatureID. Given ODX_LONG_NAMED_OBJECT__LONG_NAME for
		// ODXLongNamedObject, it returns SUB_COMPONENT__LONG_NAME. Both methods have to stay
		// consistent, or generic code using those interfaces will read the wrong feature.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SUB_COMPONENT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SUB_COMPONENT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SubComponentImpl
