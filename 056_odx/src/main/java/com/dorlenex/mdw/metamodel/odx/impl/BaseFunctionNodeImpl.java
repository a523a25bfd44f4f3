/*
 * Implements the model object for a function node as an abstract EMF class that owns five single
 * optional children (description, long name, admin data, audience, sdg) and four child lists
 * (in-params, out-params, component connectors, multiple-ECU job refs). Each single child is set
 * through a public setter that detaches the old child, attaches the new one, and then calls the
 * matching basicSet method, so every change is reported in one notification chain. The reflective
 * eGet, eSet, eUnset and eIsSet methods dispatch on OdxPackage feature IDs and route to those same
 * setters and lazy list getters. Two ID-mapping methods translate between this class's feature IDs
 * and those of the described, long-named, administrative and audience interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.BaseFunctionNode;
import com.dorlenex.mdw.metamodel.odx.ComponentConnector;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.FunctionInParam;
import com.dorlenex.mdw.metamodel.odx.FunctionOutParam;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Concrete node types extend this class, and any feature ID not handled in the switches below
 * falls through to ODXIdentifiedObjectImpl.
 */
@SuppressWarnings("javadoc")
public abstract class BaseFunctionNodeImpl extends ODXIdentifiedObjectImpl implements BaseFunctionNode {

	/**
	 * Single contained children. A null field means the child is absent, and eIsSet reports the
	 * feature as set exactly when the field is non-null.
	 */
	protected Description desc;
	protected LongName longName;
	protected AdminData adminData;
	protected Audience audience;

	/**
	 * These lists stay null until their getter is first called. eIsSet reads the fields directly,
	 * so asking whether a list is set never creates it.
	 */
	protected MDWEList<FunctionInParam> functionInParams;
	protected MDWEList<FunctionOutParam> functionOutParams;
	protected MDWEList<ComponentConnector> componentConnectors;
	protected MDWEList<ODXLink> multipleEcuJobRefs;
	protected Sdg sdg;

	/**
	 * The class is abstract, so this constructor only runs from subclasses.
	 */
	protected BaseFunctionNodeImpl() {
		super();
	}

	/**
	 * Reflective EMF code uses this metaclass to look up the feature IDs that the switches below
	 * handle.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseFunctionNode();
	}

	public Description getDesc() {
		return this.desc;
	}

	/**
	 * Replaces the field without touching either child's container link, which is why setDesc and
	 * eInverseRemove must do or already have done that side. When listeners exist, a SET
	 * notification carrying the old and new values either starts the chain (msgs null) or is
	 * appended to it. Nothing is dispatched here; the caller owns the returned chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = this.desc;
		this.desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__DESC, oldDesc, newDesc);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The comparison is by identity, so passing the current object skips all container handling.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != this.desc) {
			NotificationChain msgs = null;
			if (this.desc != null) {
				// The old child is detached first, then the new one attached.
				// EOPPOSITE_FEATURE_BASE - BASE_FUNCTION_NODE__DESC tells the child it is contained
				// through that feature, which has no explicit opposite reference. All resulting
				// notifications collect in one chain and are dispatched once, after the field is
				// updated.
				msgs = ((InternalEObject) this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__DESC, null, msgs);
			}
			if (newDesc != null) {
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__DESC, null, msgs);
			}
			// The field is updated last, so the returned chain holds the container changes of both
			// children as well as this SET, and they all reach listeners in one dispatch.
			msgs = basicSetDesc(newDesc, msgs);
			// The chain is still null when no listener is attached and neither child produced a
			// notification, so there is nothing to dispatch.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__DESC, newDesc, newDesc));
		}
	}

	public LongName getLongName() {
		return this.longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = this.longName;
		this.longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, basicSet and dispatch order as setDesc, using the LONG_NAME
	 * feature ID for both the container link and the notification.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != this.longName) {
			NotificationChain msgs = null;
			if (this.longName != null) {
				msgs = ((InternalEObject) this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__LONG_NAME, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__LONG_NAME, null, msgs);
			}
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__LONG_NAME, newLongName, newLongName));
		}
	}

	/**
	 * Admin data uses the same contained-child pattern as desc and longName.
	 */
	public AdminData getAdminData() {
		return this.adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = this.adminData;
		this.adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Like setDesc: a different object goes through inverse remove and add, while the same object
	 * only produces a no-change SET notification.
	 */
	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != this.adminData) {
			NotificationChain msgs = null;
			if (this.adminData != null) {
				msgs = ((InternalEObject) this.adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA, null, msgs);
			}
			if (newAdminData != null) {
				msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA, null, msgs);
			}
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA, newAdminData, newAdminData));
		}
	}

	/**
	 * Audience is another single contained child, mapped to ODXAudienceObject in the feature-ID
	 * methods below.
	 */
	public Audience getAudience() {
		return this.audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = this.audience;
		this.audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setAudience(Audience newAudience) {
		if (newAudience != this.audience) {
			NotificationChain msgs = null;
			if (this.audience != null) {
				msgs = ((InternalEObject) this.audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__AUDIENCE, null, msgs);
			}
			if (newAudience != null) {
				msgs = ((InternalEObject) newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__AUDIENCE, null, msgs);
			}
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__AUDIENCE, newAudience, newAudience));
		}
	}

	/**
	 * The list is created on first access with this node as owner and the in-params feature ID, so
	 * later list changes are tied to this object and that feature.
	 */
	public MDWEList<FunctionInParam> getFunctionInParams() {
		if (this.functionInParams == null) {
			this.functionInParams = new MDWEObjectContainmentEList<FunctionInParam>(FunctionInParam.class, this, OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS);
		}

		return this.functionInParams;
	}

	public MDWEList<FunctionOutParam> getFunctionOutParams() {
		if (this.functionOutParams == null) {
			this.functionOutParams = new MDWEObjectContainmentEList<FunctionOutParam>(FunctionOutParam.class, this, OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS);
		}

		return this.functionOutParams;
	}

	/**
	 * Component connectors follow the same lazy creation as the parameter lists.
	 */
	public MDWEList<ComponentConnector> getComponentConnectors() {
		if (this.componentConnectors == null) {
			this.componentConnectors = new MDWEObjectContainmentEList<ComponentConnector>(ComponentConnector.class, this, OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS);
		}

		return this.componentConnectors;
	}

	/**
	 * Although the elements are links, they are held in a containment list, so the ODXLink objects
	 * themselves belong to this node rather than being plain references.
	 */
	public MDWEList<ODXLink> getMultipleEcuJobRefs() {
		if (this.multipleEcuJobRefs == null) {
			this.multipleEcuJobRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS);
		}

		return this.multipleEcuJobRefs;
	}

	/**
	 * Sdg is held like the other single children, but it has no entry in the feature-ID mapping
	 * methods below because it belongs to BaseFunctionNode itself.
	 */
	public Sdg getSdg() {
		return this.sdg;
	}

	public NotificationChain basicSetSdg(Sdg newSdg, NotificationChain msgs) {
		Sdg oldSdg = this.sdg;
		this.sdg = newSdg;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__SDG, oldSdg, newSdg);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same pattern as setDesc, keyed by the SDG feature ID.
	 */
	public void setSdg(Sdg newSdg) {
		if (newSdg != this.sdg) {
			NotificationChain msgs = null;
			if (this.sdg != null) {
				msgs = ((InternalEObject) this.sdg).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__SDG, null, msgs);
			}
			if (newSdg != null) {
				msgs = ((InternalEObject) newSdg).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_FUNCTION_NODE__SDG, null, msgs);
			}
			msgs = basicSetSdg(newSdg, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_FUNCTION_NODE__SDG, newSdg, newSdg));
		}
	}

	/**
	 * Called when a contained child is being detached from this node, for example when it moves to
	 * another container. Single features are cleared with basicSet(null), which produces no
	 * further inverse calls, and list features drop exactly otherEnd through basicRemove. A list
	 * getter here can create an empty list if none existed yet.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.BASE_FUNCTION_NODE__DESC:
			return basicSetDesc(null, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			return basicSetLongName(null, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			return basicSetAdminData(null, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			return basicSetAudience(null, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			return ((InternalEList<?>) getFunctionInParams()).basicRemove(otherEnd, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			return ((InternalEList<?>) getFunctionOutParams()).basicRemove(otherEnd, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			return ((InternalEList<?>) getComponentConnectors()).basicRemove(otherEnd, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			return ((InternalEList<?>) getMultipleEcuJobRefs()).basicRemove(otherEnd, msgs);
		case OdxPackage.BASE_FUNCTION_NODE__SDG:
			return basicSetSdg(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags play no part for these features: each case returns the field
	 * or the live list.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.BASE_FUNCTION_NODE__DESC:
			return getDesc();
		case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			return getLongName();
		case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			return getAdminData();
		case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			return getAudience();
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			return getFunctionInParams();
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			return getFunctionOutParams();
		case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			return getComponentConnectors();
		case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			return getMultipleEcuJobRefs();
		case OdxPackage.BASE_FUNCTION_NODE__SDG:
			return getSdg();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced, not merged. For example, eSet(FUNCTION_IN_PARAMS, [a, b]) on a
	 * list holding [x] clears x and leaves [a, b]. newValue must be a Collection, otherwise the
	 * cast fails; the element type is not checked by the unchecked cast itself.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.BASE_FUNCTION_NODE__DESC:
			setDesc((Description) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			setLongName((LongName) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			setAdminData((AdminData) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			setAudience((Audience) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			getFunctionInParams().clear();
			getFunctionInParams().addAll((Collection<? extends FunctionInParam>) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			getFunctionOutParams().clear();
			getFunctionOutParams().addAll((Collection<? extends FunctionOutParam>) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			getComponentConnectors().clear();
			getComponentConnectors().addAll((Collection<? extends ComponentConnector>) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			getMultipleEcuJobRefs().clear();
			getMultipleEcuJobRefs().addAll((Collection<? extends ODXLink>) newValue);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__SDG:
			setSdg((Sdg) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting gives each feature the state eIsSet treats as unset: null for single children and
	 * an empty list for list features.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.BASE_FUNCTION_NODE__DESC:
			setDesc((Description) null);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			setLongName((LongName) null);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			setAdminData((AdminData) null);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			setAudience((Audience) null);
			return;
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			getFunctionInParams().clear();
			return;
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			getFunctionOutParams().clear();
			return;
		case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			getComponentConnectors().clear();
			return;
		case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			getMultipleEcuJobRefs().clear();
			return;
		case OdxPackage.BASE_FUNCTION_NODE__SDG:
			setSdg((Sdg) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An existing but empty list counts as unset, just like a list that was never created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.BASE_FUNCTION_NODE__DESC:
			return this.desc != null;
		case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
			return this.longName != null;
		case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
			return this.adminData != null;
		case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
			return this.audience != null;
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_IN_PARAMS:
			return this.functionInParams != null && !this.functionInParams.isEmpty();
		case OdxPackage.BASE_FUNCTION_NODE__FUNCTION_OUT_PARAMS:
			return this.functionOutParams != null && !this.functionOutParams.isEmpty();
		case OdxPackage.BASE_FUNCTION_NODE__COMPONENT_CONNECTORS:
			return this.componentConnectors != null && !this.componentConnectors.isEmpty();
		case OdxPackage.BASE_FUNCTION_NODE__MULTIPLE_ECU_JOB_REFS:
			return this.multipleEcuJobRefs != null && !this.multipleEcuJobRefs.isEmpty();
		case OdxPackage.BASE_FUNCTION_NODE__SDG:
			return this.sdg != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Converts a feature ID of this class into the ID the same feature has in one of the four
	 * mixin interfaces. For example, BASE_FUNCTION_NODE__DESC with ODXDescribedObject gives
	 * ODX_DESCRIBED_OBJECT__DESC, while BASE_FUNCTION_NODE__LONG_NAME with ODXDescribedObject
	 * gives -1 because that interface has no such feature. Any other baseClass is left to the
	 * superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.BASE_FUNCTION_NODE__DESC:
				return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.BASE_FUNCTION_NODE__LONG_NAME:
				return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA:
				return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.BASE_FUNCTION_NODE__AUDIENCE:
				return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Performs the reverse of eBaseStructuralFeatureID. When a feature is added to a mixin
	 * interface, both methods have to be updated together, or lookups in one direction will return
	 * -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
				return OdxPackage.BASE_FUNCTION_NODE__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return OdxPackage.BASE_FUNCTION_NODE__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA:
				return OdxPackage.BASE_FUNCTION_NODE__ADMIN_DATA;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE:
				return OdxPackage.BASE_FUNCTION_NODE__AUDIENCE;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
