package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.CommRelation;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DiagVariable;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.SnrefToTablerow;
import com.dorlenex.mdw.metamodel.odx.SwVariable;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diag Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getAdminData <em>Admin Data</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getVariableGroupRef <em>Variable Group Ref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getSwVariables <em>Sw Variables</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getCommRelations <em>Comm Relations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#getSnrefToTablerow <em>Snref To Tablerow</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagVariableImpl#isReadBeforeWrite <em>Is Read Before Write</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DiagVariableImpl extends ODXIdentifiedObjectImpl implements DiagVariable {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getDesc()
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getLongName()
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getSdgs()
     * @ordered
	 */
	protected MDWEList<Sdg> sdgs;

	/**
	 * The cached value of the '{@link #getAdminData() <em>Admin Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getAdminData()
	 */
	protected AdminData adminData;

	/**
	 * The cached value of the '{@link #getVariableGroupRef() <em>Variable Group Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getVariableGroupRef()
	 */
	protected ODXLink variableGroupRef;

	/**
	 * The cached value of the '{@link #getSwVariables() <em>Sw Variables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getSwVariables()
     * @ordered
	 */
	protected MDWEList<SwVariable> swVariables;

	/**
	 * The cached value of the '{@link #getCommRelations() <em>Comm Relations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getCommRelations()
     * @ordered
	 */
	protected MDWEList<CommRelation> commRelations;

	/**
	 * The cached value of the '{@link #getSnrefToTablerow() <em>Snref To Tablerow</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #getSnrefToTablerow()
	 */
	protected SnrefToTablerow snrefToTablerow;

	/**
	 * The default value of the '{@link #isReadBeforeWrite() <em>Is Read Before Write</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #isReadBeforeWrite()
     * @ordered
	 */
	protected static final boolean IS_READ_BEFORE_WRITE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReadBeforeWrite() <em>Is Read Before Write</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @see #isReadBeforeWrite()
     * @ordered
	 */
	protected boolean isReadBeforeWrite = IS_READ_BEFORE_WRITE_EDEFAULT;

	/**
	 * This is true if the Is Read Before Write attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
     * @generated
	 * @ordered
	 */
	protected boolean isReadBeforeWriteESet;

	protected DiagVariableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDiagVariable();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__LONG_NAME, newLongName, newLongName));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.DIAG_VARIABLE__SDGS);
		}
		return sdgs;
	}

	public AdminData getAdminData() {
		return adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__ADMIN_DATA, newAdminData, newAdminData));
	}

	public ODXLink getVariableGroupRef() {
		return variableGroupRef;
	}

	public NotificationChain basicSetVariableGroupRef(ODXLink newVariableGroupRef, NotificationChain msgs) {
		ODXLink oldVariableGroupRef = variableGroupRef;
		variableGroupRef = newVariableGroupRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF, oldVariableGroupRef, newVariableGroupRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setVariableGroupRef(ODXLink newVariableGroupRef) {
		if (newVariableGroupRef != variableGroupRef) {
			NotificationChain msgs = null;
			if (variableGroupRef != null)
				msgs = ((InternalEObject)variableGroupRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF, null, msgs);
			if (newVariableGroupRef != null)
				msgs = ((InternalEObject)newVariableGroupRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF, null, msgs);
			msgs = basicSetVariableGroupRef(newVariableGroupRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF, newVariableGroupRef, newVariableGroupRef));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<SwVariable> getSwVariables() {
		if (swVariables == null) {
			swVariables = (MDWEList<SwVariable>) new MDWEObjectContainmentEList(SwVariable.class, this, OdxPackage.DIAG_VARIABLE__SW_VARIABLES);
		}
		return swVariables;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<CommRelation> getCommRelations() {
		if (commRelations == null) {
			commRelations = (MDWEList<CommRelation>) new MDWEObjectContainmentEList(CommRelation.class, this, OdxPackage.DIAG_VARIABLE__COMM_RELATIONS);
		}
		return commRelations;
	}

	public SnrefToTablerow getSnrefToTablerow() {
		return snrefToTablerow;
	}

	public NotificationChain basicSetSnrefToTablerow(SnrefToTablerow newSnrefToTablerow, NotificationChain msgs) {
		SnrefToTablerow oldSnrefToTablerow = snrefToTablerow;
		snrefToTablerow = newSnrefToTablerow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW, oldSnrefToTablerow, newSnrefToTablerow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSnrefToTablerow(SnrefToTablerow newSnrefToTablerow) {
		if (newSnrefToTablerow != snrefToTablerow) {
			NotificationChain msgs = null;
			if (snrefToTablerow != null)
				msgs = ((InternalEObject)snrefToTablerow).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW, null, msgs);
			if (newSnrefToTablerow != null)
				msgs = ((InternalEObject)newSnrefToTablerow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW, null, msgs);
			msgs = basicSetSnrefToTablerow(newSnrefToTablerow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW, newSnrefToTablerow, newSnrefToTablerow));
	}

	public boolean isReadBeforeWrite() {
		return isReadBeforeWrite;
	}

	public void setIsReadBeforeWrite(boolean newIsReadBeforeWrite) {
		boolean oldIsReadBeforeWrite = isReadBeforeWrite;
		isReadBeforeWrite = newIsReadBeforeWrite;
		boolean oldIsReadBeforeWriteESet = isReadBeforeWriteESet;
		isReadBeforeWriteESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE, oldIsReadBeforeWrite, isReadBeforeWrite, !oldIsReadBeforeWriteESet));
	}

	public void unsetIsReadBeforeWrite() {
		boolean oldIsReadBeforeWrite = isReadBeforeWrite;
		boolean oldIsReadBeforeWriteESet = isReadBeforeWriteESet;
		isReadBeforeWrite = IS_READ_BEFORE_WRITE_EDEFAULT;
		isReadBeforeWriteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE, oldIsReadBeforeWrite, IS_READ_BEFORE_WRITE_EDEFAULT, oldIsReadBeforeWriteESet));
	}

	public boolean isSetIsReadBeforeWrite() {
		return isReadBeforeWriteESet;
	}

	// Feature IDs: 4 desc, 5 long name, 6 sdgs, 7 admin data, 8 variable group ref,
	// 9 sw variables, 10 comm relations, 11 snref to tablerow, 12 is read before write.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLE__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.DIAG_VARIABLE__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.DIAG_VARIABLE__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
				return basicSetVariableGroupRef(null, msgs);
			case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
				return ((InternalEList<?>)getSwVariables()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
				return ((InternalEList<?>)getCommRelations()).basicRemove(otherEnd, msgs);
			case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
				return basicSetSnrefToTablerow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLE__DESC:
				return getDesc();
			case OdxPackage.DIAG_VARIABLE__LONG_NAME:
				return getLongName();
			case OdxPackage.DIAG_VARIABLE__SDGS:
				return getSdgs();
			case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
				return getVariableGroupRef();
			case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
				return getSwVariables();
			case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
				return getCommRelations();
			case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
				return getSnrefToTablerow();
			case OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE:
				return isReadBeforeWrite();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLE__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
				setVariableGroupRef((ODXLink)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
				getSwVariables().clear();
				getSwVariables().addAll((Collection<? extends SwVariable>)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
				getCommRelations().clear();
				getCommRelations().addAll((Collection<? extends CommRelation>)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
				setSnrefToTablerow((SnrefToTablerow)newValue);
				return;
			case OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE:
				setIsReadBeforeWrite((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLE__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.DIAG_VARIABLE__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.DIAG_VARIABLE__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
				setVariableGroupRef((ODXLink)null);
				return;
			case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
				getSwVariables().clear();
				return;
			case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
				getCommRelations().clear();
				return;
			case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
				setSnrefToTablerow((SnrefToTablerow)null);
				return;
			case OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE:
				unsetIsReadBeforeWrite();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DIAG_VARIABLE__DESC:
				return desc != null;
			case OdxPackage.DIAG_VARIABLE__LONG_NAME:
				return longName != null;
			case OdxPackage.DIAG_VARIABLE__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.DIAG_VARIABLE__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.DIAG_VARIABLE__VARIABLE_GROUP_REF:
				return variableGroupRef != null;
			case OdxPackage.DIAG_VARIABLE__SW_VARIABLES:
				return swVariables != null && !swVariables.isEmpty();
			case OdxPackage.DIAG_VARIABLE__COMM_RELATIONS:
				return commRelations != null && !commRelations.isEmpty();
			case OdxPackage.DIAG_VARIABLE__SNREF_TO_TABLEROW:
				return snrefToTablerow != null;
			case OdxPackage.DIAG_VARIABLE__IS_READ_BEFORE_WRITE:
				return isSetIsReadBeforeWrite();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_VARIABLE__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_VARIABLE__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_VARIABLE__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DIAG_VARIABLE__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DIAG_VARIABLE__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DIAG_VARIABLE__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.DIAG_VARIABLE__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.DIAG_VARIABLE__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DiagVariableImpl
