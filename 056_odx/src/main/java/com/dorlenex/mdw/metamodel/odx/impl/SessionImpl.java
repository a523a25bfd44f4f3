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
					Notification.SET, 4, oldDesc,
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
						EOPPOSITE_FEATURE_BASE - 4,
						null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 4,
						null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, newDesc, newDesc));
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
					Notification.SET, 5,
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
						EOPPOSITE_FEATURE_BASE - 5,
						null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 5,
						null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, newLongName, newLongName));
	}

	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList<Sdg>)new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, 6);
		}
		return sdgs;
	}

	public MDWEList<ExpectedIdent> getExpectedIdents() {
		if (expectedIdents == null) {
			expectedIdents = (MDWEList<ExpectedIdent>)new MDWEObjectContainmentEList<ExpectedIdent>(ExpectedIdent.class, this, 7);
		}
		return expectedIdents;
	}

	public MDWEList<Checksum> getChecksums() {
		if (checksums == null) {
			checksums = (MDWEList<Checksum>)new MDWEObjectContainmentEList<Checksum>(Checksum.class, this, 8);
		}
		return checksums;
	}

	public MDWEList<Security> getSecuritys() {
		if (securitys == null) {
			securitys = (MDWEList<Security>)new MDWEObjectContainmentEList<Security>(Security.class, this, 9);
		}
		return securitys;
	}

	public MDWEList<ODXLink> getDatablockRefs() {
		if (datablockRefs == null) {
			datablockRefs = (MDWEList<ODXLink>)new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, 10);
		}
		return datablockRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 6:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList<?>)getExpectedIdents()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList<?>)getChecksums()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getSecuritys()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getDatablockRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getSdgs();
			case 7:
				return getExpectedIdents();
			case 8:
				return getChecksums();
			case 9:
				return getSecuritys();
			case 10:
				return getDatablockRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case 7:
				getExpectedIdents().clear();
				getExpectedIdents().addAll((Collection<? extends ExpectedIdent>)newValue);
				return;
			case 8:
				getChecksums().clear();
				getChecksums().addAll((Collection<? extends Checksum>)newValue);
				return;
			case 9:
				getSecuritys().clear();
				getSecuritys().addAll((Collection<? extends Security>)newValue);
				return;
			case 10:
				getDatablockRefs().clear();
				getDatablockRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				getSdgs().clear();
				return;
			case 7:
				getExpectedIdents().clear();
				return;
			case 8:
				getChecksums().clear();
				return;
			case 9:
				getSecuritys().clear();
				return;
			case 10:
				getDatablockRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return sdgs != null && !sdgs.isEmpty();
			case 7:
				return expectedIdents != null && !expectedIdents.isEmpty();
			case 8:
				return checksums != null && !checksums.isEmpty();
			case 9:
				return securitys != null && !securitys.isEmpty();
			case 10:
				return datablockRefs != null && !datablockRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case 6: return 1;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case 1: return 6;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SessionImpl
