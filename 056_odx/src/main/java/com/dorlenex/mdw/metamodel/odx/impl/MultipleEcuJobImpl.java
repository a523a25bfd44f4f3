/*
 * Implements the EMF model object for a multiple-ECU job: four single containment references
 * (description, long name, admin data, audience), seven containment lists created on first access,
 * a boolean executable flag with its own "was set" marker, and a semantic string. The typed
 * setters for single references detach the old child and attach the new one before swapping the
 * field, then send all change notifications as one chain. Reflective eGet, eSet, eUnset and eIsSet
 * route each feature ID of this class to those typed accessors, and hand every other ID to the
 * superclass. Two mapping methods translate feature IDs between this class and the five mixin
 * interfaces it shares features with.
 */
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

	/**
	 * Protected, so only this package and subclasses can create instances with new; every field
	 * starts from its initializer.
	 */
	protected MultipleEcuJobImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access and the feature ID constants used below are resolved against this
		// metaclass from the package singleton.
		return OdxPackage.eINSTANCE.getMultipleEcuJob();
	}

	@Override
	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps the field without touching the child's container link and records a SET notification,
	 * either as the head of a new chain when msgs is null or appended to msgs. The caller must
	 * dispatch the returned chain; setDesc and eInverseRemove both rely on this.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__DESC,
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
		// Compared by reference: only a different object triggers the detach and attach work.
		// Passing the current instance again goes to the else branch, which still sends a SET
		// notification whose old and new values are that same object.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The old child is detached first. The negative ID EOPPOSITE_FEATURE_BASE minus the
			// feature ID is the EMF encoding for a containment that has no opposite feature, so
			// the child learns it no longer sits under this job.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__DESC, null, msgs);
			// Attaching the new child through eInverseAdd also takes it out of any container it
			// belonged to before, adding those notifications to the same chain.
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__DESC, null, msgs);
			// The field changes only after both inverse calls, and the chain is dispatched once,
			// so listeners are told about everything after the state is consistent.
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__DESC, newDesc, newDesc));
	}

	@Override
	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same contract as basicSetDesc for the long name: field swap plus a queued notification, with
	 * no inverse handling.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME,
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
		// Same flow as setDesc: detach the old long name, attach the new one, swap the field, then
		// dispatch the combined chain.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME, newLongName, newLongName));
	}

	@Override
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			// Created lazily with this object as owner and the SDGS feature ID, so added elements
			// become contained by this job. eIsSet reads the field directly and therefore never
			// forces creation.
			sdgs = new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.MULTIPLE_ECU_JOB__SDGS);
		}
		return sdgs;
	}

	@Override
	public AdminData getAdminData() {
		return adminData;
	}

	/**
	 * Queues the admin data change the same way the other basicSet methods do; the returned chain
	 * is dispatched by the caller.
	 */
	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA,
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
		// A null argument only runs the detach step, leaving the field null; a null current value
		// only runs the attach step.
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA, newAdminData, newAdminData));
	}

	@Override
	public Audience getAudience() {
		return audience;
	}

	/**
	 * Queues the audience change without inverse handling; eInverseRemove calls it with null when
	 * the audience child is taken away.
	 */
	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE,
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
		// Same detach, attach, swap and dispatch order as the other single containment setters.
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE, newAudience, newAudience));
	}

	@Override
	public MDWEList<ODXLink> getFunctClassRefs() {
		if (functClassRefs == null) {
			// Each list is built on first call and then reused, so repeated getter calls return
			// the same live list.
			functClassRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this,
					OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS);
		}
		return functClassRefs;
	}

	@Override
	public MDWEList<ProgCode> getProgCodes() {
		if (progCodes == null) {
			progCodes = new MDWEObjectContainmentEList<ProgCode>(ProgCode.class, this, OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES);
		}
		return progCodes;
	}

	@Override
	public MDWEList<InputParam> getInputParams() {
		if (inputParams == null) {
			inputParams = new MDWEObjectContainmentEList<InputParam>(InputParam.class, this, OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS);
		}
		return inputParams;
	}

	@Override
	public MDWEList<OutputParam> getOutputParams() {
		if (outputParams == null) {
			outputParams = new MDWEObjectContainmentEList<OutputParam>(OutputParam.class, this, OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS);
		}
		return outputParams;
	}

	@Override
	public MDWEList<NegOutputParam> getNegOutputParams() {
		if (negOutputParams == null) {
			negOutputParams = new MDWEObjectContainmentEList<NegOutputParam>(NegOutputParam.class, this,
					OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS);
		}
		return negOutputParams;
	}

	@Override
	public MDWEList<ODXLink> getDiagLayerRefs() {
		if (diagLayerRefs == null) {
			diagLayerRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS);
		}
		return diagLayerRefs;
	}

	@Override
	public boolean isExecutable() {
		return isExecutable;
	}

	@Override
	public void setIsExecutable(boolean newIsExecutable) {
		// The ESet flag is marked even when the new value equals the default:
		// setIsExecutable(true) on a fresh object leaves isExecutable unchanged at true but makes
		// eIsSet report true.
		boolean oldIsExecutable = isExecutable;
		isExecutable = newIsExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutableESet = true;
		// The last argument tells listeners whether the feature was unset before this call, which
		// is the negation of the old ESet flag.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE, oldIsExecutable,
					isExecutable, !oldIsExecutableESet));
	}

	@Override
	public void unsetIsExecutable() {
		// Old value and old flag are captured before the reset so the UNSET notification can carry
		// both.
		boolean oldIsExecutable = isExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutable = IS_EXECUTABLE_EDEFAULT;
		isExecutableESet = false;
		// Sent even when the feature was not set, with wasSet false in that case.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE, oldIsExecutable,
					IS_EXECUTABLE_EDEFAULT, oldIsExecutableESet));
	}

	@Override
	public boolean isSetIsExecutable() {
		// Reports the flag alone, not a comparison with the default; this is how set-to-true
		// differs from never-set.
		return isExecutableESet;
	}

	@Override
	public String getSemantic() {
		return semantic;
	}

	@Override
	public void setSemantic(String newSemantic) {
		// There is no ESet flag for this attribute; whether it counts as set is decided by
		// comparing with the default in eIsSet.
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC, oldSemantic, semantic));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called with one of this class's feature IDs when a contained object must leave this job.
		// Single references are cleared through basicSet with null and list members are dropped
		// through basicRemove. Neither calls back into the child, and both add to msgs for the
		// caller to dispatch.
		switch (featureID) {
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
				return basicSetAudience(null, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
				return ((InternalEList<?>)getFunctClassRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
				return ((InternalEList<?>)getProgCodes()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
				return ((InternalEList<?>)getInputParams()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
				return ((InternalEList<?>)getOutputParams()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return ((InternalEList<?>)getNegOutputParams()).basicRemove(otherEnd, msgs);
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				return ((InternalEList<?>)getDiagLayerRefs()).basicRemove(otherEnd, msgs);
		}
		// Feature IDs not owned by this class, such as inherited ones, are handled by the
		// superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not used for these features. Lists are returned as
		// their live instances, creating them if needed, and isExecutable is boxed to a Boolean.
		switch (featureID) {
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
				return getDesc();
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
				return getLongName();
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
				return getSdgs();
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
				return getAudience();
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
				return getFunctClassRefs();
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
				return getProgCodes();
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
				return getInputParams();
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
				return getOutputParams();
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return getNegOutputParams();
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				return getDiagLayerRefs();
			case OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE:
				return isExecutable();
			case OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case uses the typed setter, so containment and notification handling match direct
		// calls.
		switch (featureID) {
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
				// The whole list is replaced: after clear and addAll the list holds the elements
				// of newValue in their iteration order. newValue must be a Collection of the
				// list's element type.
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
				setAudience((Audience)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
				getFunctClassRefs().clear();
				getFunctClassRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
				getProgCodes().clear();
				getProgCodes().addAll((Collection<? extends ProgCode>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
				getInputParams().clear();
				getInputParams().addAll((Collection<? extends InputParam>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
				getOutputParams().clear();
				getOutputParams().addAll((Collection<? extends OutputParam>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				getNegOutputParams().clear();
				getNegOutputParams().addAll((Collection<? extends NegOutputParam>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				getDiagLayerRefs().clear();
				getDiagLayerRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE:
				// Goes through setIsExecutable, so reflective setting also marks the ESet flag.
				setIsExecutable((Boolean)newValue);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Single references are unset by setting null through their setters, so the old child is
		// detached and notified. Lists are emptied but stay allocated.
		switch (featureID) {
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
				setAudience((Audience)null);
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
				getFunctClassRefs().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
				getProgCodes().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
				getInputParams().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
				getOutputParams().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				getNegOutputParams().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				getDiagLayerRefs().clear();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE:
				// Unlike eSet with true, this resets both the value to the default and the ESet
				// flag to false.
				unsetIsExecutable();
				return;
			case OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC:
				// Restoring the empty-string default is what makes eIsSet report false for this
				// attribute again.
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Single references count as set when non-null, while lists count as set when they exist
		// and hold at least one element.
		switch (featureID) {
			case OdxPackage.MULTIPLE_ECU_JOB__DESC:
				return desc != null;
			case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
				return longName != null;
			case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
				// A list that was created by a getter but is still empty reports false, the same
				// as one never created.
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
				return audience != null;
			case OdxPackage.MULTIPLE_ECU_JOB__FUNCT_CLASS_REFS:
				return functClassRefs != null && !functClassRefs.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__PROG_CODES:
				return progCodes != null && !progCodes.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__INPUT_PARAMS:
				return inputParams != null && !inputParams.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__OUTPUT_PARAMS:
				return outputParams != null && !outputParams.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__NEG_OUTPUT_PARAMS:
				return negOutputParams != null && !negOutputParams.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__DIAG_LAYER_REFS:
				return diagLayerRefs != null && !diagLayerRefs.isEmpty();
			case OdxPackage.MULTIPLE_ECU_JOB__IS_EXECUTABLE:
				// Depends only on the ESet flag, so the value true can be reported either way.
				return isSetIsExecutable();
			case OdxPackage.MULTIPLE_ECU_JOB__SEMANTIC:
				// With the empty-string default, "" gives false, while "x" and null both give
				// true, because "".equals(null) is false.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the feature IDs of the mixin interfaces.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For ODXDescribedObject, MULTIPLE_ECU_JOB__DESC maps to ODX_DESCRIBED_OBJECT__DESC. Any
		// other ID asked about for that interface returns -1, meaning it has no counterpart there.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.MULTIPLE_ECU_JOB__DESC:
					return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default:
					return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME:
					return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default:
					return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.MULTIPLE_ECU_JOB__SDGS:
					return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA:
					return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE:
					return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
				default:
					return -1;
			}
		}
		// Classes other than these five interfaces are resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Maps the feature IDs of the mixin interfaces to this class's feature IDs.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID. ODX_AUDIENCE_OBJECT__AUDIENCE with
		// ODXAudienceObject yields MULTIPLE_ECU_JOB__AUDIENCE, and an unknown ID for a listed
		// interface yields -1.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
					return OdxPackage.MULTIPLE_ECU_JOB__DESC;
				default:
					return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
					return OdxPackage.MULTIPLE_ECU_JOB__LONG_NAME;
				default:
					return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS:
					return OdxPackage.MULTIPLE_ECU_JOB__SDGS;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA:
					return OdxPackage.MULTIPLE_ECU_JOB__ADMIN_DATA;
				default:
					return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE:
					return OdxPackage.MULTIPLE_ECU_JOB__AUDIENCE;
				default:
					return -1;
			}
		}
		// Base classes not checked above, including those of the superclass hierarchy, are mapped
		// by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //MultipleEcuJobImpl
