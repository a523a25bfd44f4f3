package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getVisibility <em>Visibility</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isStatic <em>Is Static</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isVirtual <em>Is Virtual</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isConst <em>Is Const</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getBody <em>Body</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isCgDerived <em>Is Cg Derived</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isCtor <em>Is Ctor</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isDtor <em>Is Dtor</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getInitializer <em>Initializer</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isTrigger <em>Is Trigger</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isFinal <em>Is Final</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isAbstract <em>Is Abstract</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#isInline <em>Is Inline</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getImplementationSignature <em>Implementation Signature</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getFlowchart <em>Flowchart</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.OperationImpl#getReturns <em>Returns</em>}</li>
 * </ul>
 *
 * @generated
 */
public class OperationImpl extends InterfaceItemImpl implements Operation {
	/**
	 * The default value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected static final VisibilityKind VISIBILITY_EDEFAULT = VisibilityKind.PUBLIC_LITERAL;

	/**
	 * The cached value of the '{@link #getVisibility() <em>Visibility</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVisibility()
	 * @generated
	 * @ordered
	 */
	protected VisibilityKind visibility = VISIBILITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isStatic() <em>Is Static</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStatic()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_STATIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatic() <em>Is Static</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isStatic()
	 * @generated
	 * @ordered
	 */
	protected boolean isStatic = IS_STATIC_EDEFAULT;

	/**
	 * The default value of the '{@link #isVirtual() <em>Is Virtual</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVirtual()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_VIRTUAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVirtual() <em>Is Virtual</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVirtual()
	 * @generated
	 * @ordered
	 */
	protected boolean isVirtual = IS_VIRTUAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isConst() <em>Is Const</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConst()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CONST_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConst() <em>Is Const</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isConst()
	 * @generated
	 * @ordered
	 */
	protected boolean isConst = IS_CONST_EDEFAULT;

	/**
	 * The default value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBody()
	 * @generated
	 * @ordered
	 */
	protected static final String BODY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBody()
	 * @generated
	 * @ordered
	 */
	protected String body = BODY_EDEFAULT;

	/**
	 * The default value of the '{@link #isCgDerived() <em>Is Cg Derived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCgDerived()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CG_DERIVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCgDerived() <em>Is Cg Derived</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCgDerived()
	 * @generated
	 * @ordered
	 */
	protected boolean isCgDerived = IS_CG_DERIVED_EDEFAULT;

	/**
	 * The default value of the '{@link #isCtor() <em>Is Ctor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCtor()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_CTOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCtor() <em>Is Ctor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCtor()
	 * @generated
	 * @ordered
	 */
	protected boolean isCtor = IS_CTOR_EDEFAULT;

	/**
	 * The default value of the '{@link #isDtor() <em>Is Dtor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDtor()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DTOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDtor() <em>Is Dtor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDtor()
	 * @generated
	 * @ordered
	 */
	protected boolean isDtor = IS_DTOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitializer() <em>Initializer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitializer()
	 * @generated
	 * @ordered
	 */
	protected static final String INITIALIZER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInitializer() <em>Initializer</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitializer()
	 * @generated
	 * @ordered
	 */
	protected String initializer = INITIALIZER_EDEFAULT;

	/**
	 * The default value of the '{@link #isTrigger() <em>Is Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTrigger()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TRIGGER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTrigger() <em>Is Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTrigger()
	 * @generated
	 * @ordered
	 */
	protected boolean isTrigger = IS_TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #isFinal() <em>Is Final</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_FINAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFinal() <em>Is Final</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected boolean isFinal = IS_FINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isAbstract() <em>Is Abstract</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstract()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ABSTRACT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAbstract() <em>Is Abstract</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAbstract()
	 * @generated
	 * @ordered
	 */
	protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;

	/**
	 * The default value of the '{@link #isInline() <em>Is Inline</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInline()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_INLINE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInline() <em>Is Inline</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInline()
	 * @generated
	 * @ordered
	 */
	protected boolean isInline = IS_INLINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getImplementationSignature() <em>Implementation Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImplementationSignature()
	 * @generated
	 * @ordered
	 */
	protected static final String IMPLEMENTATION_SIGNATURE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getImplementationSignature() <em>Implementation Signature</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImplementationSignature()
	 * @generated
	 * @ordered
	 */
	protected String implementationSignature = IMPLEMENTATION_SIGNATURE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFlowchart() <em>Flowchart</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFlowchart()
	 * @generated
	 * @ordered
	 */
	protected Flowchart flowchart;

	/**
	 * The cached value of the '{@link #getReturns() <em>Returns</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReturns()
	 * @generated
	 * @ordered
	 */
	protected Classifier returns;

	protected OperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getOperation();
	}

	public VisibilityKind getVisibility() {
		return visibility;
	}

	public void setVisibility(VisibilityKind newVisibility) {
		VisibilityKind oldVisibility = visibility;
		visibility = newVisibility == null ? VISIBILITY_EDEFAULT : newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 65, oldVisibility, visibility));
	}

	public boolean isStatic() {
		return isStatic;
	}

	public void setIsStatic(boolean newIsStatic) {
		boolean oldIsStatic = isStatic;
		isStatic = newIsStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 66, oldIsStatic,
					isStatic));
	}

	public boolean isVirtual() {
		return isVirtual;
	}

	public void setIsVirtual(boolean newIsVirtual) {
		boolean oldIsVirtual = isVirtual;
		isVirtual = newIsVirtual;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 67, oldIsVirtual,
					isVirtual));
	}

	public boolean isConst() {
		return isConst;
	}

	public void setIsConst(boolean newIsConst) {
		boolean oldIsConst = isConst;
		isConst = newIsConst;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 68, oldIsConst,
					isConst));
	}

	public String getBody() {
		return body;
	}

	public void setBody(String newBody) {
		String oldBody = body;
		body = newBody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 69, oldBody, body));
	}

	public boolean isCgDerived() {
		return isCgDerived;
	}

	public void setIsCgDerived(boolean newIsCgDerived) {
		boolean oldIsCgDerived = isCgDerived;
		isCgDerived = newIsCgDerived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 70,
					oldIsCgDerived, isCgDerived));
	}

	public boolean isCtor() {
		return isCtor;
	}

	public void setIsCtor(boolean newIsCtor) {
		boolean oldIsCtor = isCtor;
		isCtor = newIsCtor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 71, oldIsCtor,
					isCtor));
	}

	public boolean isDtor() {
		return isDtor;
	}

	public void setIsDtor(boolean newIsDtor) {
		boolean oldIsDtor = isDtor;
		isDtor = newIsDtor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 72, oldIsDtor,
					isDtor));
	}

	public String getInitializer() {
		return initializer;
	}

	public void setInitializer(String newInitializer) {
		String oldInitializer = initializer;
		initializer = newInitializer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 73,
					oldInitializer, initializer));
	}

	public boolean isTrigger() {
		return isTrigger;
	}

	public void setIsTrigger(boolean newIsTrigger) {
		boolean oldIsTrigger = isTrigger;
		isTrigger = newIsTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 74,
					oldIsTrigger, isTrigger));
	}

	public boolean isFinal() {
		return isFinal;
	}

	public void setIsFinal(boolean newIsFinal) {
		boolean oldIsFinal = isFinal;
		isFinal = newIsFinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 75, oldIsFinal,
					isFinal));
	}

	public boolean isAbstract() {
		return isAbstract;
	}

	public void setIsAbstract(boolean newIsAbstract) {
		boolean oldIsAbstract = isAbstract;
		isAbstract = newIsAbstract;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 76,
					oldIsAbstract, isAbstract));
	}

	public boolean isInline() {
		return isInline;
	}

	public void setIsInline(boolean newIsInline) {
		boolean oldIsInline = isInline;
		isInline = newIsInline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 77, oldIsInline,
					isInline));
	}

	public String getImplementationSignature() {
		return implementationSignature;
	}

	public void setImplementationSignature(String newImplementationSignature) {
		String oldImplementationSignature = implementationSignature;
		implementationSignature = newImplementationSignature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 78,
					oldImplementationSignature, implementationSignature));
	}

	public Flowchart getFlowchart() {
		if (flowchart != null && flowchart.eIsProxy()) {
			InternalEObject oldFlowchart = (InternalEObject) flowchart;
			flowchart = (Flowchart) eResolveProxy(oldFlowchart);
			if (flowchart != oldFlowchart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 79,
							oldFlowchart, flowchart));
			}
		}
		return flowchart;
	}

	public Flowchart basicGetFlowchart() {
		return flowchart;
	}

	public void setFlowchart(Flowchart newFlowchart) {
		Flowchart oldFlowchart = flowchart;
		flowchart = newFlowchart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 79, oldFlowchart,
					flowchart));
	}

	public Classifier getReturns() {
		if (returns != null && returns.eIsProxy()) {
			InternalEObject oldReturns = (InternalEObject) returns;
			returns = (Classifier) eResolveProxy(oldReturns);
			if (returns != oldReturns) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 80,
							oldReturns, returns));
			}
		}
		return returns;
	}

	public Classifier basicGetReturns() {
		return returns;
	}

	public void setReturns(Classifier newReturns) {
		Classifier oldReturns = returns;
		returns = newReturns;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 80, oldReturns,
					returns));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 65:
			return getVisibility();
		case 66:
			return isStatic() ? Boolean.TRUE : Boolean.FALSE;
		case 67:
			return isVirtual() ? Boolean.TRUE : Boolean.FALSE;
		case 68:
			return isConst() ? Boolean.TRUE : Boolean.FALSE;
		case 69:
			return getBody();
		case 70:
			return isCgDerived() ? Boolean.TRUE : Boolean.FALSE;
		case 71:
			return isCtor() ? Boolean.TRUE : Boolean.FALSE;
		case 72:
			return isDtor() ? Boolean.TRUE : Boolean.FALSE;
		case 73:
			return getInitializer();
		case 74:
			return isTrigger() ? Boolean.TRUE : Boolean.FALSE;
		case 75:
			return isFinal() ? Boolean.TRUE : Boolean.FALSE;
		case 76:
			return isAbstract() ? Boolean.TRUE : Boolean.FALSE;
		case 77:
			return isInline() ? Boolean.TRUE : Boolean.FALSE;
		case 78:
			return getImplementationSignature();
		case 79:
			if (resolve)
				return getFlowchart();
			return basicGetFlowchart();
		case 80:
			if (resolve)
				return getReturns();
			return basicGetReturns();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 65:
			setVisibility((VisibilityKind) newValue);
			return;
		case 66:
			setIsStatic((Boolean) newValue);
			return;
		case 67:
			setIsVirtual((Boolean) newValue);
			return;
		case 68:
			setIsConst((Boolean) newValue);
			return;
		case 69:
			setBody((String) newValue);
			return;
		case 70:
			setIsCgDerived((Boolean) newValue);
			return;
		case 71:
			setIsCtor((Boolean) newValue);
			return;
		case 72:
			setIsDtor((Boolean) newValue);
			return;
		case 73:
			setInitializer((String) newValue);
			return;
		case 74:
			setIsTrigger((Boolean) newValue);
			return;
		case 75:
			setIsFinal((Boolean) newValue);
			return;
		case 76:
			setIsAbstract((Boolean) newValue);
			return;
		case 77:
			setIsInline((Boolean) newValue);
			return;
		case 78:
			setImplementationSignature((String) newValue);
			return;
		case 79:
			setFlowchart((Flowchart) newValue);
			return;
		case 80:
			setReturns((Classifier) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 65:
			setVisibility(VISIBILITY_EDEFAULT);
			return;
		case 66:
			setIsStatic(IS_STATIC_EDEFAULT);
			return;
		case 67:
			setIsVirtual(IS_VIRTUAL_EDEFAULT);
			return;
		case 68:
			setIsConst(IS_CONST_EDEFAULT);
			return;
		case 69:
			setBody(BODY_EDEFAULT);
			return;
		case 70:
			setIsCgDerived(IS_CG_DERIVED_EDEFAULT);
			return;
		case 71:
			setIsCtor(IS_CTOR_EDEFAULT);
			return;
		case 72:
			setIsDtor(IS_DTOR_EDEFAULT);
			return;
		case 73:
			setInitializer(INITIALIZER_EDEFAULT);
			return;
		case 74:
			setIsTrigger(IS_TRIGGER_EDEFAULT);
			return;
		case 75:
			setIsFinal(IS_FINAL_EDEFAULT);
			return;
		case 76:
			setIsAbstract(IS_ABSTRACT_EDEFAULT);
			return;
		case 77:
			setIsInline(IS_INLINE_EDEFAULT);
			return;
		case 78:
			setImplementationSignature(IMPLEMENTATION_SIGNATURE_EDEFAULT);
			return;
		case 79:
			setFlowchart((Flowchart) null);
			return;
		case 80:
			setReturns((Classifier) null);
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 65:
			return visibility != VISIBILITY_EDEFAULT;
		case 66:
			return isStatic != IS_STATIC_EDEFAULT;
		case 67:
			return isVirtual != IS_VIRTUAL_EDEFAULT;
		case 68:
			return isConst != IS_CONST_EDEFAULT;
		case 69:
			return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
		case 70:
			return isCgDerived != IS_CG_DERIVED_EDEFAULT;
		case 71:
			return isCtor != IS_CTOR_EDEFAULT;
		case 72:
			return isDtor != IS_DTOR_EDEFAULT;
		case 73:
			return INITIALIZER_EDEFAULT == null ? initializer != null : !INITIALIZER_EDEFAULT.equals(initializer);
		case 74:
			return isTrigger != IS_TRIGGER_EDEFAULT;
		case 75:
			return isFinal != IS_FINAL_EDEFAULT;
		case 76:
			return isAbstract != IS_ABSTRACT_EDEFAULT;
		case 77:
			return isInline != IS_INLINE_EDEFAULT;
		case 78:
			return IMPLEMENTATION_SIGNATURE_EDEFAULT == null
					? implementationSignature != null
					: !IMPLEMENTATION_SIGNATURE_EDEFAULT.equals(implementationSignature);
		case 79:
			return flowchart != null;
		case 80:
			return returns != null;
		default:
			return super.eIsSet(featureID);
		}
	}

} //OperationImpl
