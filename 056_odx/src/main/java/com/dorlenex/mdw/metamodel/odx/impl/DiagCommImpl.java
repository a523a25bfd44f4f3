package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DiagClassType;
import com.dorlenex.mdw.metamodel.odx.DiagComm;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PreConditionStateRef;
import com.dorlenex.mdw.metamodel.odx.RelatedDiagCommRef;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.StateTransitionRef;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Diag Comm</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getDesc <em>Desc</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getLongName <em>Long Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getSdgs <em>Sdgs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getAdminData <em>Admin Data</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getAudience <em>Audience</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getFunctClassRefs <em>Funct Class Refs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getProtocolSnrefs <em>Protocol Snrefs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getRelatedDiagCommRefs <em>Related Diag Comm Refs</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getPreConditionStateRefs <em>Pre Condition State Refs</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getStateTransitionRefs <em>State Transition Refs</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getDiagnosticClass <em>Diagnostic Class</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#isExecutable <em>Is Executable</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#isFinal <em>Is Final</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#isMandatory <em>Is Mandatory</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DiagCommImpl#getSemantic <em>Semantic</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class DiagCommImpl extends ODXIdentifiedObjectImpl implements DiagComm {
	/**
	 * The cached value of the '{@link #getDesc() <em>Desc</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getDesc()
	 * @generated
	 * @ordered
	 */
	protected Description desc;

	/**
	 * The cached value of the '{@link #getLongName() <em>Long Name</em>}' containment reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getLongName()
	 * @generated
	 * @ordered
	 */
	protected LongName longName;

	/**
	 * The cached value of the '{@link #getSdgs() <em>Sdgs</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getSdgs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Sdg> sdgs;

	/**
	 * The cached value of the '{@link #getAdminData() <em>Admin Data</em>}' containment reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getAdminData()
	 * @generated
	 * @ordered
	 */
	protected AdminData adminData;

	/**
	 * The cached value of the '{@link #getAudience() <em>Audience</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #getAudience()
	 * @generated
	 * @ordered
	 */
	protected Audience audience;

	/**
	 * The cached value of the '{@link #getFunctClassRefs() <em>Funct Class Refs</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getFunctClassRefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<ODXLink> functClassRefs;

	/**
	 * The cached value of the '{@link #getProtocolSnrefs() <em>Protocol Snrefs</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getProtocolSnrefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<Snref> protocolSnrefs;

	/**
	 * The cached value of the '{@link #getRelatedDiagCommRefs() <em>Related Diag Comm Refs</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getRelatedDiagCommRefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<RelatedDiagCommRef> relatedDiagCommRefs;

	/**
	 * The cached value of the '{@link #getPreConditionStateRefs() <em>Pre Condition State Refs</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getPreConditionStateRefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<PreConditionStateRef> preConditionStateRefs;

	/**
	 * The cached value of the '{@link #getStateTransitionRefs() <em>State Transition Refs</em>}' containment reference
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getStateTransitionRefs()
	 * @generated
	 * @ordered
	 */
	protected MDWEList<StateTransitionRef> stateTransitionRefs;

	/**
	 * The default value of the '{@link #getDiagnosticClass() <em>Diagnostic Class</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDiagnosticClass()
	 * @generated
	 * @ordered
	 */
	protected static final DiagClassType DIAGNOSTIC_CLASS_EDEFAULT = DiagClassType.STARTCOMM;

	/**
	 * The cached value of the '{@link #getDiagnosticClass() <em>Diagnostic Class</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @see #getDiagnosticClass()
	 * @generated
	 * @ordered
	 */
	protected DiagClassType diagnosticClass = DIAGNOSTIC_CLASS_EDEFAULT;

	/**
	 * This is true if the Diagnostic Class attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected boolean diagnosticClassESet;

	/**
	 * The default value of the '{@link #isExecutable() <em>Is Executable</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #isExecutable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_EXECUTABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isExecutable() <em>Is Executable</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @see #isExecutable()
	 * @generated
	 * @ordered
	 */
	protected boolean isExecutable = IS_EXECUTABLE_EDEFAULT;

	/**
	 * This is true if the Is Executable attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected boolean isExecutableESet;

	/**
	 * The default value of the '{@link #isFinal() <em>Is Final</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_FINAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFinal() <em>Is Final</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected boolean isFinal = IS_FINAL_EDEFAULT;

	/**
	 * This is true if the Is Final attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected boolean isFinalESet;

	/**
	 * The default value of the '{@link #isMandatory() <em>Is Mandatory</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMandatory() <em>Is Mandatory</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #isMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;

	/**
	 * This is true if the Is Mandatory attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 * @ordered
	 */
	protected boolean isMandatoryESet;

	/**
	 * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getSemantic()
	 * @generated
	 * @ordered
	 */
	protected static final String SEMANTIC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getSemantic()
	 * @generated
	 * @ordered
	 */
	protected String semantic = SEMANTIC_EDEFAULT;

	protected DiagCommImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDiagComm();
	}

	@Override
	public Description getDesc() {
		return this.desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = this.desc;
		this.desc = newDesc;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					4, oldDesc, newDesc);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDesc(final Description newDesc) {
		if (newDesc != this.desc) {
			NotificationChain msgs = null;
			if (this.desc != null) {
				msgs = ((InternalEObject) this.desc).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			if (newDesc != null) {
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			msgs = this.basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
		}
	}

	@Override
	public LongName getLongName() {
		return this.longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = this.longName;
		this.longName = newLongName;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					5, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setLongName(final LongName newLongName) {
		if (newLongName != this.longName) {
			NotificationChain msgs = null;
			if (this.longName != null) {
				msgs = ((InternalEObject) this.longName).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
			msgs = this.basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName,
					newLongName));
		}
	}

	@Override
	public MDWEList<Sdg> getSdgs() {
		if (this.sdgs == null) {
			this.sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, 6);
		}
		return this.sdgs;
	}

	@Override
	public AdminData getAdminData() {
		return this.adminData;
	}

	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = this.adminData;
		this.adminData = newAdminData;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAdminData(final AdminData newAdminData) {
		if (newAdminData != this.adminData) {
			NotificationChain msgs = null;
			if (this.adminData != null) {
				msgs = ((InternalEObject) this.adminData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			if (newAdminData != null) {
				msgs = ((InternalEObject) newAdminData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			}
			msgs = this.basicSetAdminData(newAdminData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 7, newAdminData,
					newAdminData));
		}
	}

	@Override
	public Audience getAudience() {
		return this.audience;
	}

	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = this.audience;
		this.audience = newAudience;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					8, oldAudience, newAudience);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAudience(final Audience newAudience) {
		if (newAudience != this.audience) {
			NotificationChain msgs = null;
			if (this.audience != null) {
				msgs = ((InternalEObject) this.audience).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			}
			if (newAudience != null) {
				msgs = ((InternalEObject) newAudience).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			}
			msgs = this.basicSetAudience(newAudience, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(
					new ENotificationImpl(this, Notification.SET, 8, newAudience, newAudience));
		}
	}

	@Override
	public MDWEList<ODXLink> getFunctClassRefs() {
		if (this.functClassRefs == null) {
			this.functClassRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, 9);
		}
		return this.functClassRefs;
	}

	@Override
	public MDWEList<Snref> getProtocolSnrefs() {
		if (this.protocolSnrefs == null) {
			this.protocolSnrefs = (MDWEList<Snref>) new MDWEObjectContainmentEList<Snref>(Snref.class, this, 10);
		}
		return this.protocolSnrefs;
	}

	@Override
	public MDWEList<RelatedDiagCommRef> getRelatedDiagCommRefs() {
		if (this.relatedDiagCommRefs == null) {
			this.relatedDiagCommRefs = (MDWEList<RelatedDiagCommRef>) new MDWEObjectContainmentEList<RelatedDiagCommRef>(
					RelatedDiagCommRef.class, this, 11);
		}
		return this.relatedDiagCommRefs;
	}

	@Override
	public MDWEList<PreConditionStateRef> getPreConditionStateRefs() {
		if (this.preConditionStateRefs == null) {
			this.preConditionStateRefs = (MDWEList<PreConditionStateRef>) new MDWEObjectContainmentEList<PreConditionStateRef>(
					PreConditionStateRef.class, this, 12);
		}
		return this.preConditionStateRefs;
	}

	@Override
	public MDWEList<StateTransitionRef> getStateTransitionRefs() {
		if (this.stateTransitionRefs == null) {
			this.stateTransitionRefs = (MDWEList<StateTransitionRef>) new MDWEObjectContainmentEList<StateTransitionRef>(
					StateTransitionRef.class, this, 13);
		}
		return this.stateTransitionRefs;
	}

	@Override
	public DiagClassType getDiagnosticClass() {
		return this.diagnosticClass;
	}

	@Override
	public void setDiagnosticClass(final DiagClassType newDiagnosticClass) {
		final DiagClassType oldDiagnosticClass = this.diagnosticClass;
		this.diagnosticClass = newDiagnosticClass == null ? DIAGNOSTIC_CLASS_EDEFAULT : newDiagnosticClass;
		final boolean oldDiagnosticClassESet = this.diagnosticClassESet;
		this.diagnosticClassESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 14,
					oldDiagnosticClass, this.diagnosticClass, !oldDiagnosticClassESet));
		}
	}

	@Override
	public void unsetDiagnosticClass() {
		final DiagClassType oldDiagnosticClass = this.diagnosticClass;
		final boolean oldDiagnosticClassESet = this.diagnosticClassESet;
		this.diagnosticClass = DIAGNOSTIC_CLASS_EDEFAULT;
		this.diagnosticClassESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 14,
					oldDiagnosticClass, DIAGNOSTIC_CLASS_EDEFAULT, oldDiagnosticClassESet));
		}
	}

	@Override
	public boolean isSetDiagnosticClass() {
		return this.diagnosticClassESet;
	}

	@Override
	public boolean isExecutable() {
		return this.isExecutable;
	}

	@Override
	public void setIsExecutable(final boolean newIsExecutable) {
		final boolean oldIsExecutable = this.isExecutable;
		this.isExecutable = newIsExecutable;
		final boolean oldIsExecutableESet = this.isExecutableESet;
		this.isExecutableESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 15,
					oldIsExecutable, this.isExecutable, !oldIsExecutableESet));
		}
	}

	@Override
	public void unsetIsExecutable() {
		final boolean oldIsExecutable = this.isExecutable;
		final boolean oldIsExecutableESet = this.isExecutableESet;
		this.isExecutable = IS_EXECUTABLE_EDEFAULT;
		this.isExecutableESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 15,
					oldIsExecutable, IS_EXECUTABLE_EDEFAULT, oldIsExecutableESet));
		}
	}

	@Override
	public boolean isSetIsExecutable() {
		return this.isExecutableESet;
	}

	@Override
	public boolean isFinal() {
		return this.isFinal;
	}

	@Override
	public void setIsFinal(final boolean newIsFinal) {
		final boolean oldIsFinal = this.isFinal;
		this.isFinal = newIsFinal;
		final boolean oldIsFinalESet = this.isFinalESet;
		this.isFinalESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 16, oldIsFinal,
					this.isFinal, !oldIsFinalESet));
		}
	}

	@Override
	public void unsetIsFinal() {
		final boolean oldIsFinal = this.isFinal;
		final boolean oldIsFinalESet = this.isFinalESet;
		this.isFinal = IS_FINAL_EDEFAULT;
		this.isFinalESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldIsFinal,
					IS_FINAL_EDEFAULT, oldIsFinalESet));
		}
	}

	@Override
	public boolean isSetIsFinal() {
		return this.isFinalESet;
	}

	@Override
	public boolean isMandatory() {
		return this.isMandatory;
	}

	@Override
	public void setIsMandatory(final boolean newIsMandatory) {
		final boolean oldIsMandatory = this.isMandatory;
		this.isMandatory = newIsMandatory;
		final boolean oldIsMandatoryESet = this.isMandatoryESet;
		this.isMandatoryESet = true;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 17,
					oldIsMandatory, this.isMandatory, !oldIsMandatoryESet));
		}
	}

	@Override
	public void unsetIsMandatory() {
		final boolean oldIsMandatory = this.isMandatory;
		final boolean oldIsMandatoryESet = this.isMandatoryESet;
		this.isMandatory = IS_MANDATORY_EDEFAULT;
		this.isMandatoryESet = false;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, 17,
					oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
		}
	}

	@Override
	public boolean isSetIsMandatory() {
		return this.isMandatoryESet;
	}

	@Override
	public String getSemantic() {
		return this.semantic;
	}

	@Override
	public void setSemantic(final String newSemantic) {
		final String oldSemantic = this.semantic;
		this.semantic = newSemantic;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 18, oldSemantic,
					this.semantic));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return this.basicSetDesc(null, msgs);
		case 5:
			return this.basicSetLongName(null, msgs);
		case 6:
			return ((InternalEList<?>) this.getSdgs()).basicRemove(otherEnd, msgs);
		case 7:
			return this.basicSetAdminData(null, msgs);
		case 8:
			return this.basicSetAudience(null, msgs);
		case 9:
			return ((InternalEList<?>) this.getFunctClassRefs()).basicRemove(otherEnd, msgs);
		case 10:
			return ((InternalEList<?>) this.getProtocolSnrefs()).basicRemove(otherEnd, msgs);
		case 11:
			return ((InternalEList<?>) this.getRelatedDiagCommRefs()).basicRemove(otherEnd, msgs);
		case 12:
			return ((InternalEList<?>) this.getPreConditionStateRefs()).basicRemove(otherEnd, msgs);
		case 13:
			return ((InternalEList<?>) this.getStateTransitionRefs()).basicRemove(otherEnd, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 4:
			return this.getDesc();
		case 5:
			return this.getLongName();
		case 6:
			return this.getSdgs();
		case 7:
			return this.getAdminData();
		case 8:
			return this.getAudience();
		case 9:
			return this.getFunctClassRefs();
		case 10:
			return this.getProtocolSnrefs();
		case 11:
			return this.getRelatedDiagCommRefs();
		case 12:
			return this.getPreConditionStateRefs();
		case 13:
			return this.getStateTransitionRefs();
		case 14:
			return this.getDiagnosticClass();
		case 15:
			return this.isExecutable();
		case 16:
			return this.isFinal();
		case 17:
			return this.isMandatory();
		case 18:
			return this.getSemantic();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 4:
			this.setDesc((Description) newValue);
			return;
		case 5:
			this.setLongName((LongName) newValue);
			return;
		case 6:
			this.getSdgs().clear();
			this.getSdgs().addAll((Collection<? extends Sdg>) newValue);
			return;
		case 7:
			this.setAdminData((AdminData) newValue);
			return;
		case 8:
			this.setAudience((Audience) newValue);
			return;
		case 9:
			this.getFunctClassRefs().clear();
			this.getFunctClassRefs().addAll((Collection<? extends ODXLink>) newValue);
			return;
		case 10:
			this.getProtocolSnrefs().clear();
			this.getProtocolSnrefs().addAll((Collection<? extends Snref>) newValue);
			return;
		case 11:
			this.getRelatedDiagCommRefs().clear();
			this.getRelatedDiagCommRefs().addAll((Collection<? extends RelatedDiagCommRef>) newValue);
			return;
		case 12:
			this.getPreConditionStateRefs().clear();
			this.getPreConditionStateRefs().addAll((Collection<? extends PreConditionStateRef>) newValue);
			return;
		case 13:
			this.getStateTransitionRefs().clear();
			this.getStateTransitionRefs().addAll((Collection<? extends StateTransitionRef>) newValue);
			return;
		case 14:
			this.setDiagnosticClass((DiagClassType) newValue);
			return;
		case 15:
			this.setIsExecutable((Boolean) newValue);
			return;
		case 16:
			this.setIsFinal((Boolean) newValue);
			return;
		case 17:
			this.setIsMandatory((Boolean) newValue);
			return;
		case 18:
			this.setSemantic((String) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 4:
			this.setDesc((Description) null);
			return;
		case 5:
			this.setLongName((LongName) null);
			return;
		case 6:
			this.getSdgs().clear();
			return;
		case 7:
			this.setAdminData((AdminData) null);
			return;
		case 8:
			this.setAudience((Audience) null);
			return;
		case 9:
			this.getFunctClassRefs().clear();
			return;
		case 10:
			this.getProtocolSnrefs().clear();
			return;
		case 11:
			this.getRelatedDiagCommRefs().clear();
			return;
		case 12:
			this.getPreConditionStateRefs().clear();
			return;
		case 13:
			this.getStateTransitionRefs().clear();
			return;
		case 14:
			this.unsetDiagnosticClass();
			return;
		case 15:
			this.unsetIsExecutable();
			return;
		case 16:
			this.unsetIsFinal();
			return;
		case 17:
			this.unsetIsMandatory();
			return;
		case 18:
			this.setSemantic(SEMANTIC_EDEFAULT);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 4:
			return this.desc != null;
		case 5:
			return this.longName != null;
		case 6:
			return this.sdgs != null && !this.sdgs.isEmpty();
		case 7:
			return this.adminData != null;
		case 8:
			return this.audience != null;
		case 9:
			return this.functClassRefs != null && !this.functClassRefs.isEmpty();
		case 10:
			return this.protocolSnrefs != null && !this.protocolSnrefs.isEmpty();
		case 11:
			return this.relatedDiagCommRefs != null && !this.relatedDiagCommRefs.isEmpty();
		case 12:
			return this.preConditionStateRefs != null && !this.preConditionStateRefs.isEmpty();
		case 13:
			return this.stateTransitionRefs != null && !this.stateTransitionRefs.isEmpty();
		case 14:
			return this.isSetDiagnosticClass();
		case 15:
			return this.isSetIsExecutable();
		case 16:
			return this.isSetIsFinal();
		case 17:
			return this.isSetIsMandatory();
		case 18:
			return SEMANTIC_EDEFAULT == null ? this.semantic != null : !SEMANTIC_EDEFAULT.equals(this.semantic);
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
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

	@Override
	public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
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

} // DiagCommImpl
