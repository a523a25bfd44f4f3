package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Checksum;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.ExpectedIdent;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Security;
import com.dorlenex.mdw.metamodel.odx.Session;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Session</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getExpectedIdents <em>Expected Idents</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getChecksums <em>Checksums</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getSecuritys <em>Securitys</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionImpl#getDatablockRefs <em>Datablock Refs</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SessionImpl extends ODXIdentifiedObjectImpl implements Session {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDesc()
	 * @generated
	 * @ordered
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongName()
	 * @generated
	 * @ordered
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSdgs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Sdg> sdgs;

	/**
	 * The cached value of the '{@link #getExpectedIdents() <em>Expected Idents</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpectedIdents()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<ExpectedIdent> expectedIdents;

	/**
	 * The cached value of the '{@link #getChecksums() <em>Checksums</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChecksums()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Checksum> checksums;

	/**
	 * The cached value of the '{@link #getSecuritys() <em>Securitys</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecuritys()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Security> securitys;

	/**
	 * The cached value of the '{@link #getDatablockRefs() <em>Datablock Refs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatablockRefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<ODXLink> datablockRefs;

	protected SessionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSession();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc,
			NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.SESSION__DESC, oldDesc,
					newDesc);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject) desc).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION__DESC,
						null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION__DESC,
						null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.SESSION__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName,
			NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.SESSION__LONG_NAME,
					oldLongName, newLongName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject) longName).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION__LONG_NAME,
						null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION__LONG_NAME,
						null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.SESSION__LONG_NAME, newLongName, newLongName));
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList<Sdg>)new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.SESSION__SDGS);
		}
		return sdgs;
	}

	public MDWEList<ExpectedIdent> getExpectedIdents() {
		if (expectedIdents == null) {
			expectedIdents = (MDWEList<ExpectedIdent>)new MDWEObjectContainmentEList<ExpectedIdent>(ExpectedIdent.class, this, OdxPackage.SESSION__EXPECTED_IDENTS);
		}
		return expectedIdents;
	}

	public MDWEList<Checksum> getChecksums() {
		if (checksums == null) {
			checksums = (MDWEList<Checksum>)new MDWEObjectContainmentEList<Checksum>(Checksum.class, this, OdxPackage.SESSION__CHECKSUMS);
		}
		return checksums;
	}

	public MDWEList<Security> getSecuritys() {
		if (securitys == null) {
			securitys = (MDWEList<Security>)new MDWEObjectContainmentEList<Security>(Security.class, this, OdxPackage.SESSION__SECURITYS);
		}
		return securitys;
	}

	public MDWEList<ODXLink> getDatablockRefs() {
		if (datablockRefs == null) {
			datablockRefs = (MDWEList<ODXLink>)new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.SESSION__DATABLOCK_REFS);
		}
		return datablockRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SESSION__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.SESSION__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.SESSION__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION__EXPECTED_IDENTS:
				return ((InternalEList<?>)getExpectedIdents()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION__CHECKSUMS:
				return ((InternalEList<?>)getChecksums()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION__SECURITYS:
				return ((InternalEList<?>)getSecuritys()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION__DATABLOCK_REFS:
				return ((InternalEList<?>)getDatablockRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SESSION__DESC:
				return getDesc();
			case OdxPackage.SESSION__LONG_NAME:
				return getLongName();
			case OdxPackage.SESSION__SDGS:
				return getSdgs();
			case OdxPackage.SESSION__EXPECTED_IDENTS:
				return getExpectedIdents();
			case OdxPackage.SESSION__CHECKSUMS:
				return getChecksums();
			case OdxPackage.SESSION__SECURITYS:
				return getSecuritys();
			case OdxPackage.SESSION__DATABLOCK_REFS:
				return getDatablockRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SESSION__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.SESSION__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.SESSION__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.SESSION__EXPECTED_IDENTS:
				getExpectedIdents().clear();
				getExpectedIdents().addAll((Collection<? extends ExpectedIdent>)newValue);
				return;
			case OdxPackage.SESSION__CHECKSUMS:
				getChecksums().clear();
				getChecksums().addAll((Collection<? extends Checksum>)newValue);
				return;
			case OdxPackage.SESSION__SECURITYS:
				getSecuritys().clear();
				getSecuritys().addAll((Collection<? extends Security>)newValue);
				return;
			case OdxPackage.SESSION__DATABLOCK_REFS:
				getDatablockRefs().clear();
				getDatablockRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SESSION__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.SESSION__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.SESSION__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.SESSION__EXPECTED_IDENTS:
				getExpectedIdents().clear();
				return;
			case OdxPackage.SESSION__CHECKSUMS:
				getChecksums().clear();
				return;
			case OdxPackage.SESSION__SECURITYS:
				getSecuritys().clear();
				return;
			case OdxPackage.SESSION__DATABLOCK_REFS:
				getDatablockRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SESSION__DESC:
				return desc != null;
			case OdxPackage.SESSION__LONG_NAME:
				return longName != null;
			case OdxPackage.SESSION__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.SESSION__EXPECTED_IDENTS:
				return expectedIdents != null && !expectedIdents.isEmpty();
			case OdxPackage.SESSION__CHECKSUMS:
				return checksums != null && !checksums.isEmpty();
			case OdxPackage.SESSION__SECURITYS:
				return securitys != null && !securitys.isEmpty();
			case OdxPackage.SESSION__DATABLOCK_REFS:
				return datablockRefs != null && !datablockRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SESSION__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SESSION__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.SESSION__SDGS;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SessionImpl
