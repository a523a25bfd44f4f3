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
					OdxPackage.DIAG_COMM__DESC, oldDesc, newDesc);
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
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__DESC, null, msgs);
			}
			if (newDesc != null) {
				msgs = ((InternalEObject) newDesc).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__DESC, null, msgs);
			}
			msgs = this.basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__DESC, newDesc, newDesc));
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
					OdxPackage.DIAG_COMM__LONG_NAME, oldLongName, newLongName);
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
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__LONG_NAME, null, msgs);
			}
			if (newLongName != null) {
				msgs = ((InternalEObject) newLongName).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__LONG_NAME, null, msgs);
			}
			msgs = this.basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__LONG_NAME, newLongName,
					newLongName));
		}
	}

	@Override
	public MDWEList<Sdg> getSdgs() {
		if (this.sdgs == null) {
			this.sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.DIAG_COMM__SDGS);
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
					OdxPackage.DIAG_COMM__ADMIN_DATA, oldAdminData, newAdminData);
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
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__ADMIN_DATA, null, msgs);
			}
			if (newAdminData != null) {
				msgs = ((InternalEObject) newAdminData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__ADMIN_DATA, null, msgs);
			}
			msgs = this.basicSetAdminData(newAdminData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__ADMIN_DATA, newAdminData,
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
					OdxPackage.DIAG_COMM__AUDIENCE, oldAudience, newAudience);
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
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__AUDIENCE, null, msgs);
			}
			if (newAudience != null) {
				msgs = ((InternalEObject) newAudience).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - OdxPackage.DIAG_COMM__AUDIENCE, null, msgs);
			}
			msgs = this.basicSetAudience(newAudience, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (this.eNotificationRequired()) {
			this.eNotify(
					new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__AUDIENCE, newAudience, newAudience));
		}
	}

	@Override
	public MDWEList<ODXLink> getFunctClassRefs() {
		if (this.functClassRefs == null) {
			this.functClassRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS);
		}
		return this.functClassRefs;
	}

	@Override
	public MDWEList<Snref> getProtocolSnrefs() {
		if (this.protocolSnrefs == null) {
			this.protocolSnrefs = (MDWEList<Snref>) new MDWEObjectContainmentEList<Snref>(Snref.class, this, OdxPackage.DIAG_COMM__PROTOCOL_SNREFS);
		}
		return this.protocolSnrefs;
	}

	@Override
	public MDWEList<RelatedDiagCommRef> getRelatedDiagCommRefs() {
		if (this.relatedDiagCommRefs == null) {
			this.relatedDiagCommRefs = (MDWEList<RelatedDiagCommRef>) new MDWEObjectContainmentEList<RelatedDiagCommRef>(
					RelatedDiagCommRef.class, this, OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS);
		}
		return this.relatedDiagCommRefs;
	}

	@Override
	public MDWEList<PreConditionStateRef> getPreConditionStateRefs() {
		if (this.preConditionStateRefs == null) {
			this.preConditionStateRefs = (MDWEList<PreConditionStateRef>) new MDWEObjectContainmentEList<PreConditionStateRef>(
					PreConditionStateRef.class, this, OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS);
		}
		return this.preConditionStateRefs;
	}

	@Override
	public MDWEList<StateTransitionRef> getStateTransitionRefs() {
		if (this.stateTransitionRefs == null) {
			this.stateTransitionRefs = (MDWEList<StateTransitionRef>) new MDWEObjectContainmentEList<StateTransitionRef>(
					StateTransitionRef.class, this, OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS);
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
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS,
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
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS,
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
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__IS_EXECUTABLE,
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
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_COMM__IS_EXECUTABLE,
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
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__IS_FINAL, oldIsFinal,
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
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_COMM__IS_FINAL, oldIsFinal,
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
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__IS_MANDATORY,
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
			this.eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DIAG_COMM__IS_MANDATORY,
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
			this.eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DIAG_COMM__SEMANTIC, oldSemantic,
					this.semantic));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.DIAG_COMM__DESC:
			return this.basicSetDesc(null, msgs);
		case OdxPackage.DIAG_COMM__LONG_NAME:
			return this.basicSetLongName(null, msgs);
		case OdxPackage.DIAG_COMM__SDGS:
			return ((InternalEList<?>) this.getSdgs()).basicRemove(otherEnd, msgs);
		case OdxPackage.DIAG_COMM__ADMIN_DATA:
			return this.basicSetAdminData(null, msgs);
		case OdxPackage.DIAG_COMM__AUDIENCE:
			return this.basicSetAudience(null, msgs);
		case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
			return ((InternalEList<?>) this.getFunctClassRefs()).basicRemove(otherEnd, msgs);
		case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
			return ((InternalEList<?>) this.getProtocolSnrefs()).basicRemove(otherEnd, msgs);
		case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
			return ((InternalEList<?>) this.getRelatedDiagCommRefs()).basicRemove(otherEnd, msgs);
		case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
			return ((InternalEList<?>) this.getPreConditionStateRefs()).basicRemove(otherEnd, msgs);
		case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
			return ((InternalEList<?>) this.getStateTransitionRefs()).basicRemove(otherEnd, msgs);
		default:
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case OdxPackage.DIAG_COMM__DESC:
			return this.getDesc();
		case OdxPackage.DIAG_COMM__LONG_NAME:
			return this.getLongName();
		case OdxPackage.DIAG_COMM__SDGS:
			return this.getSdgs();
		case OdxPackage.DIAG_COMM__ADMIN_DATA:
			return this.getAdminData();
		case OdxPackage.DIAG_COMM__AUDIENCE:
			return this.getAudience();
		case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
			return this.getFunctClassRefs();
		case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
			return this.getProtocolSnrefs();
		case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
			return this.getRelatedDiagCommRefs();
		case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
			return this.getPreConditionStateRefs();
		case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
			return this.getStateTransitionRefs();
		case OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS:
			return this.getDiagnosticClass();
		case OdxPackage.DIAG_COMM__IS_EXECUTABLE:
			return this.isExecutable();
		case OdxPackage.DIAG_COMM__IS_FINAL:
			return this.isFinal();
		case OdxPackage.DIAG_COMM__IS_MANDATORY:
			return this.isMandatory();
		case OdxPackage.DIAG_COMM__SEMANTIC:
			return this.getSemantic();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case OdxPackage.DIAG_COMM__DESC:
			this.setDesc((Description) newValue);
			return;
		case OdxPackage.DIAG_COMM__LONG_NAME:
			this.setLongName((LongName) newValue);
			return;
		case OdxPackage.DIAG_COMM__SDGS:
			this.getSdgs().clear();
			this.getSdgs().addAll((Collection<? extends Sdg>) newValue);
			return;
		case OdxPackage.DIAG_COMM__ADMIN_DATA:
			this.setAdminData((AdminData) newValue);
			return;
		case OdxPackage.DIAG_COMM__AUDIENCE:
			this.setAudience((Audience) newValue);
			return;
		case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
			this.getFunctClassRefs().clear();
			this.getFunctClassRefs().addAll((Collection<? extends ODXLink>) newValue);
			return;
		case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
			this.getProtocolSnrefs().clear();
			this.getProtocolSnrefs().addAll((Collection<? extends Snref>) newValue);
			return;
		case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
			this.getRelatedDiagCommRefs().clear();
			this.getRelatedDiagCommRefs().addAll((Collection<? extends RelatedDiagCommRef>) newValue);
			return;
		case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
			this.getPreConditionStateRefs().clear();
			this.getPreConditionStateRefs().addAll((Collection<? extends PreConditionStateRef>) newValue);
			return;
		case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
			this.getStateTransitionRefs().clear();
			this.getStateTransitionRefs().addAll((Collection<? extends StateTransitionRef>) newValue);
			return;
		case OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS:
			this.setDiagnosticClass((DiagClassType) newValue);
			return;
		case OdxPackage.DIAG_COMM__IS_EXECUTABLE:
			this.setIsExecutable((Boolean) newValue);
			return;
		case OdxPackage.DIAG_COMM__IS_FINAL:
			this.setIsFinal((Boolean) newValue);
			return;
		case OdxPackage.DIAG_COMM__IS_MANDATORY:
			this.setIsMandatory((Boolean) newValue);
			return;
		case OdxPackage.DIAG_COMM__SEMANTIC:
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
		case OdxPackage.DIAG_COMM__DESC:
			this.setDesc((Description) null);
			return;
		case OdxPackage.DIAG_COMM__LONG_NAME:
			this.setLongName((LongName) null);
			return;
		case OdxPackage.DIAG_COMM__SDGS:
			this.getSdgs().clear();
			return;
		case OdxPackage.DIAG_COMM__ADMIN_DATA:
			this.setAdminData((AdminData) null);
			return;
		case OdxPackage.DIAG_COMM__AUDIENCE:
			this.setAudience((Audience) null);
			return;
		case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
			this.getFunctClassRefs().clear();
			return;
		case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
			this.getProtocolSnrefs().clear();
			return;
		case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
			this.getRelatedDiagCommRefs().clear();
			return;
		case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
			this.getPreConditionStateRefs().clear();
			return;
		case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
			this.getStateTransitionRefs().clear();
			return;
		case OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS:
			this.unsetDiagnosticClass();
			return;
		case OdxPackage.DIAG_COMM__IS_EXECUTABLE:
			this.unsetIsExecutable();
			return;
		case OdxPackage.DIAG_COMM__IS_FINAL:
			this.unsetIsFinal();
			return;
		case OdxPackage.DIAG_COMM__IS_MANDATORY:
			this.unsetIsMandatory();
			return;
		case OdxPackage.DIAG_COMM__SEMANTIC:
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
		case OdxPackage.DIAG_COMM__DESC:
			return this.desc != null;
		case OdxPackage.DIAG_COMM__LONG_NAME:
			return this.longName != null;
		case OdxPackage.DIAG_COMM__SDGS:
			return this.sdgs != null && !this.sdgs.isEmpty();
		case OdxPackage.DIAG_COMM__ADMIN_DATA:
			return this.adminData != null;
		case OdxPackage.DIAG_COMM__AUDIENCE:
			return this.audience != null;
		case OdxPackage.DIAG_COMM__FUNCT_CLASS_REFS:
			return this.functClassRefs != null && !this.functClassRefs.isEmpty();
		case OdxPackage.DIAG_COMM__PROTOCOL_SNREFS:
			return this.protocolSnrefs != null && !this.protocolSnrefs.isEmpty();
		case OdxPackage.DIAG_COMM__RELATED_DIAG_COMM_REFS:
			return this.relatedDiagCommRefs != null && !this.relatedDiagCommRefs.isEmpty();
		case OdxPackage.DIAG_COMM__PRE_CONDITION_STATE_REFS:
			return this.preConditionStateRefs != null && !this.preConditionStateRefs.isEmpty();
		case OdxPackage.DIAG_COMM__STATE_TRANSITION_REFS:
			return this.stateTransitionRefs != null && !this.stateTransitionRefs.isEmpty();
		case OdxPackage.DIAG_COMM__DIAGNOSTIC_CLASS:
			return this.isSetDiagnosticClass();
		case OdxPackage.DIAG_COMM__IS_EXECUTABLE:
			return this.isSetIsExecutable();
		case OdxPackage.DIAG_COMM__IS_FINAL:
			return this.isSetIsFinal();
		case OdxPackage.DIAG_COMM__IS_MANDATORY:
			return this.isSetIsMandatory();
		case OdxPackage.DIAG_COMM__SEMANTIC:
			return SEMANTIC_EDEFAULT == null ? this.semantic != null : !SEMANTIC_EDEFAULT.equals(this.semantic);
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.DIAG_COMM__DESC:
				return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.DIAG_COMM__LONG_NAME:
				return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.DIAG_COMM__SDGS:
				return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.DIAG_COMM__ADMIN_DATA:
				return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
			case OdxPackage.DIAG_COMM__AUDIENCE:
				return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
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
			case OdxPackage.ODX_DESCRIBED_OBJECT__DESC:
				return OdxPackage.DIAG_COMM__DESC;
			default:
				return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME:
				return OdxPackage.DIAG_COMM__LONG_NAME;
			default:
				return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS:
				return OdxPackage.DIAG_COMM__SDGS;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA:
				return OdxPackage.DIAG_COMM__ADMIN_DATA;
			default:
				return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
			case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE:
				return OdxPackage.DIAG_COMM__AUDIENCE;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // DiagCommImpl
