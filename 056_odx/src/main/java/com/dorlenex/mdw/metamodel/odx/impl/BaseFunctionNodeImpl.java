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

@SuppressWarnings("javadoc")
public abstract class BaseFunctionNodeImpl extends ODXIdentifiedObjectImpl implements BaseFunctionNode {

	protected Description desc;
	protected LongName longName;
	protected AdminData adminData;
	protected Audience audience;

	protected MDWEList<FunctionInParam> functionInParams;
	protected MDWEList<FunctionOutParam> functionOutParams;
	protected MDWEList<ComponentConnector> componentConnectors;
	protected MDWEList<ODXLink> multipleEcuJobRefs;
	protected Sdg sdg;

	protected BaseFunctionNodeImpl() {
		super();
	}

	/**
	 * Identifies the metaclass used for reflective access; subclasses override it with their own.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseFunctionNode();
	}

	public Description getDesc() {
		return this.desc;
	}

	/**
	 * Changes only the field and queues a SET notification on feature 4. It does not update the
	 * child's container link. Callers must dispatch the returned chain, or no notification is
	 * sent.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = this.desc;
		this.desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != this.desc) {
			NotificationChain msgs = null;
			if (this.desc != null) {
				// The old child is detached first, then the new one attached.
				// EOPPOSITE_FEATURE_BASE - 4 tells the child it is contained through feature 4,
				// which has no explicit opposite reference. All resulting notifications collect in
				// one chain and are dispatched once, after the field is updated.
				msgs = ((InternalEObject) this.desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			if (newDesc != null) {
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
		}
	}

	public LongName getLongName() {
		return this.longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = this.longName;
		this.longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != this.longName) {
			NotificationChain msgs = null;
			if (this.longName != null) {
				msgs = ((InternalEObject) this.longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
		}
	}

	public AdminData getAdminData() {
		return this.adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = this.adminData;
		this.adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != this.adminData) {
			NotificationChain msgs = null;
			if (this.adminData != null) {
				msgs = ((InternalEObject) this.adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			}
			if (newAdminData != null) {
				msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			}
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newAdminData, newAdminData));
		}
	}

	public Audience getAudience() {
		return this.audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = this.audience;
		this.audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAudience, newAudience);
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
				msgs = ((InternalEObject) this.audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			if (newAudience != null) {
				msgs = ((InternalEObject) newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newAudience, newAudience));
		}
	}

	public MDWEList<FunctionInParam> getFunctionInParams() {
		// The list is created on first access and bound to feature 8, so adding to it makes this
		// object the container of each element.
		if (this.functionInParams == null) {
			this.functionInParams = new MDWEObjectContainmentEList<FunctionInParam>(FunctionInParam.class, this, 8);
		}

		return this.functionInParams;
	}

	public MDWEList<FunctionOutParam> getFunctionOutParams() {
		if (this.functionOutParams == null) {
			this.functionOutParams = new MDWEObjectContainmentEList<FunctionOutParam>(FunctionOutParam.class, this, 9);
		}

		return this.functionOutParams;
	}

	public MDWEList<ComponentConnector> getComponentConnectors() {
		if (this.componentConnectors == null) {
			this.componentConnectors = new MDWEObjectContainmentEList<ComponentConnector>(ComponentConnector.class, this, 10);
		}

		return this.componentConnectors;
	}

	public MDWEList<ODXLink> getMultipleEcuJobRefs() {
		if (this.multipleEcuJobRefs == null) {
			this.multipleEcuJobRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, 11);
		}

		return this.multipleEcuJobRefs;
	}

	public Sdg getSdg() {
		return this.sdg;
	}

	public NotificationChain basicSetSdg(Sdg newSdg, NotificationChain msgs) {
		Sdg oldSdg = this.sdg;
		this.sdg = newSdg;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldSdg, newSdg);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setSdg(Sdg newSdg) {
		if (newSdg != this.sdg) {
			NotificationChain msgs = null;
			if (this.sdg != null) {
				msgs = ((InternalEObject) this.sdg).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			}
			if (newSdg != null) {
				msgs = ((InternalEObject) newSdg).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			}
			msgs = basicSetSdg(newSdg, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newSdg, newSdg));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetDesc(null, msgs);
		case 5:
			return basicSetLongName(null, msgs);
		case 6:
			return basicSetAdminData(null, msgs);
		case 7:
			return basicSetAudience(null, msgs);
		case 8:
			return ((InternalEList<?>) getFunctionInParams()).basicRemove(otherEnd, msgs);
		case 9:
			return ((InternalEList<?>) getFunctionOutParams()).basicRemove(otherEnd, msgs);
		case 10:
			return ((InternalEList<?>) getComponentConnectors()).basicRemove(otherEnd, msgs);
		case 11:
			return ((InternalEList<?>) getMultipleEcuJobRefs()).basicRemove(otherEnd, msgs);
		case 12:
			return basicSetSdg(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature IDs 4..12 are hard-coded here and in every switch below. They must match the order
	 * in OdxPackage's BaseFunctionNode metaclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getDesc();
		case 5:
			return getLongName();
		case 6:
			return getAdminData();
		case 7:
			return getAudience();
		case 8:
			return getFunctionInParams();
		case 9:
			return getFunctionOutParams();
		case 10:
			return getComponentConnectors();
		case 11:
			return getMultipleEcuJobRefs();
		case 12:
			return getSdg();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			setDesc((Description) newValue);
			return;
		case 5:
			setLongName((LongName) newValue);
			return;
		case 6:
			setAdminData((AdminData) newValue);
			return;
		case 7:
			setAudience((Audience) newValue);
			return;
		case 8:
			// Replaces the whole list: newValue must be a Collection of the element type, and the
			// cast is not checked at run time.
			getFunctionInParams().clear();
			getFunctionInParams().addAll((Collection<? extends FunctionInParam>) newValue);
			return;
		case 9:
			getFunctionOutParams().clear();
			getFunctionOutParams().addAll((Collection<? extends FunctionOutParam>) newValue);
			return;
		case 10:
			getComponentConnectors().clear();
			getComponentConnectors().addAll((Collection<? extends ComponentConnector>) newValue);
			return;
		case 11:
			getMultipleEcuJobRefs().clear();
			getMultipleEcuJobRefs().addAll((Collection<? extends ODXLink>) newValue);
			return;
		case 12:
			setSdg((Sdg) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			setDesc((Description) null);
			return;
		case 5:
			setLongName((LongName) null);
			return;
		case 6:
			setAdminData((AdminData) null);
			return;
		case 7:
			setAudience((Audience) null);
			return;
		// Lists are emptied rather than nulled, which is enough for eIsSet to report them unset.
		case 8:
			getFunctionInParams().clear();
			return;
		case 9:
			getFunctionOutParams().clear();
			return;
		case 10:
			getComponentConnectors().clear();
			return;
		case 11:
			getMultipleEcuJobRefs().clear();
			return;
		case 12:
			setSdg((Sdg) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return this.desc != null;
		case 5:
			return this.longName != null;
		case 6:
			return this.adminData != null;
		case 7:
			return this.audience != null;
		case 8:
			// Reads the field directly, so an untouched list is never created. An empty list
			// counts as unset.
			return this.functionInParams != null && !this.functionInParams.isEmpty();
		case 9:
			return this.functionOutParams != null && !this.functionOutParams.isEmpty();
		case 10:
			return this.componentConnectors != null && !this.componentConnectors.isEmpty();
		case 11:
			return this.multipleEcuJobRefs != null && !this.multipleEcuJobRefs.isEmpty();
		case 12:
			return this.sdg != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the IDs the mixin interfaces use, e.g. desc is 4 here but 1
	 * in ODXDescribedObject, and longName is 5 here but 2 in ODXLongNamedObject. Any other ID
	 * paired with these classes gives -1. This mapping must stay the exact inverse of
	 * eDerivedStructuralFeatureID.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case 4:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case 5:
				return 2;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
			case 6:
				return 1;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
			case 7:
				return 1;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: base ID 1 means a different local feature depending on
	 * the interface (4, 6 or 7), so the class check comes before the ID.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
			case 1:
				return 4;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case 2:
				return 5;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
			case 1:
				return 6;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
			case 1:
				return 7;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
