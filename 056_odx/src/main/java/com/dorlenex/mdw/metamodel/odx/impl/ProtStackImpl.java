package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProtStack;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Prot Stack</b></em>'.
 * @generated
 */
public class ProtStackImpl extends ODXIdentifiedObjectImpl implements ProtStack {
	protected Description desc;

	protected LongName longName;

	protected static final String PDU_PROTOCOL_TYPE_EDEFAULT = "";

	protected String pduProtocolType = PDU_PROTOCOL_TYPE_EDEFAULT;

	protected static final String PHYSICAL_LINK_TYPE_EDEFAULT = "";

	protected String physicalLinkType = PHYSICAL_LINK_TYPE_EDEFAULT;

	protected MDWEList<ODXLink> comparamSubsetRefs;

	protected ProtStackImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getProtStack();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROT_STACK__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROT_STACK__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROT_STACK__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PROT_STACK__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__LONG_NAME, newLongName, newLongName));
	}

	public String getPduProtocolType() {
		return pduProtocolType;
	}

	public void setPduProtocolType(String newPduProtocolType) {
		String oldPduProtocolType = pduProtocolType;
		pduProtocolType = newPduProtocolType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__PDU_PROTOCOL_TYPE, oldPduProtocolType, pduProtocolType));
	}

	public String getPhysicalLinkType() {
		return physicalLinkType;
	}

	public void setPhysicalLinkType(String newPhysicalLinkType) {
		String oldPhysicalLinkType = physicalLinkType;
		physicalLinkType = newPhysicalLinkType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PROT_STACK__PHYSICAL_LINK_TYPE, oldPhysicalLinkType, physicalLinkType));
	}

	public MDWEList<ODXLink> getComparamSubsetRefs() {
		if (comparamSubsetRefs == null) {
			comparamSubsetRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS);
		}
		return comparamSubsetRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.PROT_STACK__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.PROT_STACK__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS:
				return ((InternalEList<?>)getComparamSubsetRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.PROT_STACK__DESC:
				return getDesc();
			case OdxPackage.PROT_STACK__LONG_NAME:
				return getLongName();
			case OdxPackage.PROT_STACK__PDU_PROTOCOL_TYPE:
				return getPduProtocolType();
			case OdxPackage.PROT_STACK__PHYSICAL_LINK_TYPE:
				return getPhysicalLinkType();
			case OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS:
				return getComparamSubsetRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.PROT_STACK__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.PROT_STACK__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.PROT_STACK__PDU_PROTOCOL_TYPE:
				setPduProtocolType((String)newValue);
				return;
			case OdxPackage.PROT_STACK__PHYSICAL_LINK_TYPE:
				setPhysicalLinkType((String)newValue);
				return;
			case OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS:
				getComparamSubsetRefs().clear();
				getComparamSubsetRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.PROT_STACK__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.PROT_STACK__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.PROT_STACK__PDU_PROTOCOL_TYPE:
				setPduProtocolType(PDU_PROTOCOL_TYPE_EDEFAULT);
				return;
			case OdxPackage.PROT_STACK__PHYSICAL_LINK_TYPE:
				setPhysicalLinkType(PHYSICAL_LINK_TYPE_EDEFAULT);
				return;
			case OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS:
				getComparamSubsetRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.PROT_STACK__DESC:
				return desc != null;
			case OdxPackage.PROT_STACK__LONG_NAME:
				return longName != null;
			case OdxPackage.PROT_STACK__PDU_PROTOCOL_TYPE:
				return PDU_PROTOCOL_TYPE_EDEFAULT == null ? pduProtocolType != null : !PDU_PROTOCOL_TYPE_EDEFAULT.equals(pduProtocolType);
			case OdxPackage.PROT_STACK__PHYSICAL_LINK_TYPE:
				return PHYSICAL_LINK_TYPE_EDEFAULT == null ? physicalLinkType != null : !PHYSICAL_LINK_TYPE_EDEFAULT.equals(physicalLinkType);
			case OdxPackage.PROT_STACK__COMPARAM_SUBSET_REFS:
				return comparamSubsetRefs != null && !comparamSubsetRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PROT_STACK__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PROT_STACK__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.PROT_STACK__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.PROT_STACK__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //ProtStackImpl
