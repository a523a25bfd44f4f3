package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.InputParam;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.MultipleEcuJob;
import com.dorlenex.mdw.metamodel.odx.NegOutputParam;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OutputParam;
import com.dorlenex.mdw.metamodel.odx.ProgCode;
import com.dorlenex.mdw.metamodel.odx.Sdg;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Multiple Ecu Job</b></em>'.
 * <p>
 * The followings features are implemented:
 * </p>
 * <ul>
 * <li>{@link MultipleEcuJobImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getLongName <em>Long Name</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getSdgs <em>Sdgs</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getAdminData <em>Admin Data</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getAudience <em>Audience</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getFunctClassRefs <em>Funct Class Refs</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getProgCodes <em>Prog Codes</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getInputParams <em>Input Params</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getOutputParams <em>Output Params</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getNegOutputParams <em>Neg Output Params</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getDiagLayerRefs <em>Diag Layer Refs</em>}</li>
 * <li>{@link MultipleEcuJobImpl#isExecutable <em>Is Executable</em>}</li>
 * <li>{@link MultipleEcuJobImpl#getSemantic <em>Semantic</em>}</li>
 * </ul>
 */
public class MultipleEcuJobImpl extends ODXIdentifiedObjectImpl implements MultipleEcuJob {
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
	 * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list.
	 * @see #getSdgs()
	 */
	protected MDWEList<Sdg> sdgs;

	/**
	 * The cached value of the '{@link #getAdminData() <em>Admin Data</em>}' containment reference.
	 * @see #getAdminData()
	 */
	protected AdminData adminData;

	/**
	 * The cached value of the '{@link #getAudience() <em>Audience</em>}' containment reference.
	 * @see #getAudience()
	 */
	protected Audience audience;

	/**
	 * The cached value of the '{@link #getFunctClassRefs() <em>Funct Class Refs</em>}' containment reference list.
	 * @see #getFunctClassRefs()
	 */
	protected MDWEList<ODXLink> functClassRefs;

	/**
	 * The cached value of the '{@link #getProgCodes() <em>Prog Codes</em>}' containment reference list.
	 * @see #getProgCodes()
	 */
	protected MDWEList<ProgCode> progCodes;

	/**
	 * The cached value of the '{@link #getInputParams() <em>Input Params</em>}' containment reference list.
	 * @see #getInputParams()
	 */
	protected MDWEList<InputParam> inputParams;

	/**
	 * The cached value of the '{@link #getOutputParams() <em>Output Params</em>}' containment reference list.
	 * @see #getOutputParams()
	 */
	protected MDWEList<OutputParam> outputParams;

	/**
	 * The cached value of the '{@link #getNegOutputParams() <em>Neg Output Params</em>}' containment reference list.
	 * @see #getNegOutputParams()
	 */
	protected MDWEList<NegOutputParam> negOutputParams;

	/**
	 * The cached value of the '{@link #getDiagLayerRefs() <em>Diag Layer Refs</em>}' containment reference list.
	 * @see #getDiagLayerRefs()
	 */
	protected MDWEList<ODXLink> diagLayerRefs;

	/**
	 * The default value of the '{@link #isExecutable() <em>Is Executable</em>}' attribute.
	 * @see #isExecutable()
	 */
	protected static final boolean IS_EXECUTABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isExecutable() <em>Is Executable</em>}' attribute.
	 * @see #isExecutable()
	 */
	protected boolean isExecutable = IS_EXECUTABLE_EDEFAULT;

	/**
	 * This is true if the Is Executable attribute has been set.
	 */
	protected boolean isExecutableESet;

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

	protected MultipleEcuJobImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getMultipleEcuJob();
	}

	@Override
	public Description getDesc() {
		return desc;
	}

	/**
	 * Changes the field only, without telling the old or new child about containment. The caller
	 * must have done that already. The notification is added to msgs, or starts a new chain, and
	 * is not fired here; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4,
					oldDesc, newDesc);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDesc(Description newDesc) {
		// Assigning the same object does no inverse bookkeeping. It only sends a SET notification
		// whose old and new values are identical.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	@Override
	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5,
					oldLongName, newLongName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	@Override
	public MDWEList<Sdg> getSdgs() {
		// The list is created on first access. ID 6 ties its notifications and inverse calls to
		// the Sdgs feature, so this number must match the cases in eInverseRemove, eGet, eSet,
		// eUnset and eIsSet.
		if (sdgs == null) {
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, 6);
		}
		return sdgs;
	}

	@Override
	public AdminData getAdminData() {
		return adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7,
					oldAdminData, newAdminData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newAdminData, newAdminData));
	}

	@Override
	public Audience getAudience() {
		return audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8,
					oldAudience, newAudience);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newAudience, newAudience));
	}

	@Override
	public MDWEList<ODXLink> getFunctClassRefs() {
		if (functClassRefs == null) {
			functClassRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this,
					9);
		}
		return functClassRefs;
	}

	@Override
	public MDWEList<ProgCode> getProgCodes() {
		if (progCodes == null) {
			progCodes = new MDWEObjectContainmentEList<ProgCode>(ProgCode.class, this, 10);
		}
		return progCodes;
	}

	@Override
	public MDWEList<InputParam> getInputParams() {
		if (inputParams == null) {
			inputParams = new MDWEObjectContainmentEList<InputParam>(InputParam.class, this, 11);
		}
		return inputParams;
	}

	@Override
	public MDWEList<OutputParam> getOutputParams() {
		if (outputParams == null) {
			outputParams = new MDWEObjectContainmentEList<OutputParam>(OutputParam.class, this, 12);
		}
		return outputParams;
	}

	@Override
	public MDWEList<NegOutputParam> getNegOutputParams() {
		if (negOutputParams == null) {
			negOutputParams = new MDWEObjectContainmentEList<NegOutputParam>(NegOutputParam.class, this,
					13);
		}
		return negOutputParams;
	}

	@Override
	public MDWEList<ODXLink> getDiagLayerRefs() {
		if (diagLayerRefs == null) {
			diagLayerRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, 14);
		}
		return diagLayerRefs;
	}

	@Override
	public boolean isExecutable() {
		return isExecutable;
	}

	@Override
	public void setIsExecutable(boolean newIsExecutable) {
		boolean oldIsExecutable = isExecutable;
		isExecutable = newIsExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		// The flag marks an explicit assignment. Setting true, which equals the default, still
		// counts as set. The last notification argument tells listeners whether the feature was
		// unset before this call.
		isExecutableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldIsExecutable,
					isExecutable, !oldIsExecutableESet));
	}

	@Override
	public void unsetIsExecutable() {
		boolean oldIsExecutable = isExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		// Restores the default of true and clears the flag. The UNSET notification reports whether
		// the feature had been set before.
		isExecutable = IS_EXECUTABLE_EDEFAULT;
		isExecutableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldIsExecutable,
					IS_EXECUTABLE_EDEFAULT, oldIsExecutableESet));
	}

	@Override
	public boolean isSetIsExecutable() {
		return isExecutableESet;
	}

	@Override
	public String getSemantic() {
		return semantic;
	}

	@Override
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldSemantic, semantic));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is detached from this object, for example when it moves to
		// another container. Single references are cleared through basicSet so no further inverse
		// call happens. List features remove just that child.
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
			case 6:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetAdminData(null, msgs);
			case 8:
				return basicSetAudience(null, msgs);
			case 9:
				return ((InternalEList<?>)getFunctClassRefs()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getProgCodes()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getInputParams()).basicRemove(otherEnd, msgs);
			case 12:
				return ((InternalEList<?>)getOutputParams()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList<?>)getNegOutputParams()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getDiagLayerRefs()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not handled above fall through to the superclass.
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
				return getAdminData();
			case 8:
				return getAudience();
			case 9:
				return getFunctClassRefs();
			case 10:
				return getProgCodes();
			case 11:
				return getInputParams();
			case 12:
				return getOutputParams();
			case 13:
				return getNegOutputParams();
			case 14:
				return getDiagLayerRefs();
			case 15:
				return isExecutable();
			case 16:
				return getSemantic();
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
				// Replaces the whole content: clear detaches every current child before the new
				// ones are added. newValue must be a Collection of the element type, or the cast
				// fails.
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case 7:
				setAdminData((AdminData)newValue);
				return;
			case 8:
				setAudience((Audience)newValue);
				return;
			case 9:
				getFunctClassRefs().clear();
				getFunctClassRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case 10:
				getProgCodes().clear();
				getProgCodes().addAll((Collection<? extends ProgCode>)newValue);
				return;
			case 11:
				getInputParams().clear();
				getInputParams().addAll((Collection<? extends InputParam>)newValue);
				return;
			case 12:
				getOutputParams().clear();
				getOutputParams().addAll((Collection<? extends OutputParam>)newValue);
				return;
			case 13:
				getNegOutputParams().clear();
				getNegOutputParams().addAll((Collection<? extends NegOutputParam>)newValue);
				return;
			case 14:
				getDiagLayerRefs().clear();
				getDiagLayerRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case 15:
				// Unboxing a null Boolean here throws NullPointerException.
				setIsExecutable((Boolean)newValue);
				return;
			case 16:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Setting null detaches the current child through setDesc's inverse-remove path.
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				getSdgs().clear();
				return;
			case 7:
				setAdminData((AdminData)null);
				return;
			case 8:
				setAudience((Audience)null);
				return;
			case 9:
				getFunctClassRefs().clear();
				return;
			case 10:
				getProgCodes().clear();
				return;
			case 11:
				getInputParams().clear();
				return;
			case 12:
				getOutputParams().clear();
				return;
			case 13:
				getNegOutputParams().clear();
				return;
			case 14:
				getDiagLayerRefs().clear();
				return;
			case 15:
				// Unlike the other attributes, this feature goes through a real unset. The
				// set-flag is cleared, not just the value reset.
				unsetIsExecutable();
				return;
			case 16:
				setSemantic(SEMANTIC_EDEFAULT);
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
				// An empty list counts as unset. The field is read directly, so this check never
				// creates the list.
				return sdgs != null && !sdgs.isEmpty();
			case 7:
				return adminData != null;
			case 8:
				return audience != null;
			case 9:
				return functClassRefs != null && !functClassRefs.isEmpty();
			case 10:
				return progCodes != null && !progCodes.isEmpty();
			case 11:
				return inputParams != null && !inputParams.isEmpty();
			case 12:
				return outputParams != null && !outputParams.isEmpty();
			case 13:
				return negOutputParams != null && !negOutputParams.isEmpty();
			case 14:
				return diagLayerRefs != null && !diagLayerRefs.isEmpty();
			case 15:
				// This feature reports its set-flag, not the value. After setIsExecutable(true) it
				// reports set even though the value equals the default.
				return isSetIsExecutable();
			case 16:
				// A value equal to SEMANTIC_EDEFAULT counts as unset. A null value counts as set.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the feature IDs of the mixin interfaces.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Feature 4 here is feature 1 of ODXDescribedObject, 5 is 2 of ODXLongNamedObject, and 6,
		// 7 and 8 are feature 1 of their interfaces. -1 means the feature does not belong to that
		// interface. Keep this method the exact inverse of eDerivedStructuralFeatureID.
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
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case 6:
					return 1;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case 7:
					return 1;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case 8:
					return 1;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the feature IDs of the mixin interfaces to this class's feature IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The reverse of eBaseStructuralFeatureID: an interface feature ID is mapped back to this
		// class's ID, so ODXExtensibleObject feature 1 becomes 6. Any other ID of a listed
		// interface gives -1.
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
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case 1:
					return 6;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case 1:
					return 7;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case 1:
					return 8;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //MultipleEcuJobImpl
