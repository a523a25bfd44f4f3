package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>State</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getStateType <em>State Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getEntryAction <em>Entry Action</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getExitAction <em>Exit Action</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isOverridden <em>Is Overridden</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isReferenceActivity <em>Is Reference Activity</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getFullNameInStatechart <em>Full Name In Statechart</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isAnd <em>Is And</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isCompound <em>Is Compound</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isLeaf <em>Is Leaf</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#isRoot <em>Is Root</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getNestedStatechart <em>Nested Statechart</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getStatechart <em>Statechart</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getSubStateVertices <em>Sub State Vertices</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getDefaultTransition <em>Default Transition</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getReferenceToActivity <em>Reference To Activity</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getInheritsFrom <em>Inherits From</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getLogicalStates <em>Logical States</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getStaticReactions <em>Static Reactions</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getSubStates <em>Sub States</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.StateImpl#getSendAction <em>Send Action</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StateImpl extends StateVertexImpl implements State {
	/**
	 * The default value of the '{@link #getStateType() <em>State Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStateType()
	 * @generated
	 * @ordered
	 */
	protected static final StateKind STATE_TYPE_EDEFAULT = StateKind.OR_LITERAL;

	/**
	 * The cached value of the '{@link #getStateType() <em>State Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStateType()
	 * @generated
	 * @ordered
	 */
	protected StateKind stateType = STATE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEntryAction() <em>Entry Action</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEntryAction()
	 * @generated
	 * @ordered
	 */
	protected static final String ENTRY_ACTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEntryAction() <em>Entry Action</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getEntryAction()
	 * @generated
	 * @ordered
	 */
	protected String entryAction = ENTRY_ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getExitAction() <em>Exit Action</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getExitAction()
	 * @generated
	 * @ordered
	 */
	protected static final String EXIT_ACTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExitAction() <em>Exit Action</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getExitAction()
	 * @generated
	 * @ordered
	 */
	protected String exitAction = EXIT_ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isOverridden() <em>Is Overridden</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isOverridden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_OVERRIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOverridden() <em>Is Overridden</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isOverridden()
	 * @generated
	 * @ordered
	 */
	protected boolean isOverridden = IS_OVERRIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #isReferenceActivity() <em>Is Reference Activity</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isReferenceActivity()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_REFERENCE_ACTIVITY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReferenceActivity() <em>Is Reference Activity</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isReferenceActivity()
	 * @generated
	 * @ordered
	 */
	protected boolean isReferenceActivity = IS_REFERENCE_ACTIVITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getFullNameInStatechart() <em>Full Name In Statechart</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFullNameInStatechart()
	 * @generated
	 * @ordered
	 */
	protected static final String FULL_NAME_IN_STATECHART_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFullNameInStatechart() <em>Full Name In Statechart</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getFullNameInStatechart()
	 * @generated
	 * @ordered
	 */
	protected String fullNameInStatechart = FULL_NAME_IN_STATECHART_EDEFAULT;

	/**
	 * The default value of the '{@link #isAnd() <em>Is And</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAnd()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_AND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnd() <em>Is And</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isAnd()
	 * @generated
	 * @ordered
	 */
	protected boolean isAnd = IS_AND_EDEFAULT;

	/**
	 * The default value of the '{@link #isCompound() <em>Is Compound</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isCompound()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_COMPOUND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompound() <em>Is Compound</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isCompound()
	 * @generated
	 * @ordered
	 */
	protected boolean isCompound = IS_COMPOUND_EDEFAULT;

	/**
	 * The default value of the '{@link #isLeaf() <em>Is Leaf</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isLeaf()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_LEAF_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLeaf() <em>Is Leaf</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isLeaf()
	 * @generated
	 * @ordered
	 */
	protected boolean isLeaf = IS_LEAF_EDEFAULT;

	/**
	 * The default value of the '{@link #isRoot() <em>Is Root</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isRoot()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ROOT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRoot() <em>Is Root</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isRoot()
	 * @generated
	 * @ordered
	 */
	protected boolean isRoot = IS_ROOT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNestedStatechart() <em>Nested Statechart</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getNestedStatechart()
	 * @generated
	 * @ordered
	 */
	protected Statechart nestedStatechart;

	/**
	 * The cached value of the '{@link #getStatechart() <em>Statechart</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStatechart()
	 * @generated
	 * @ordered
	 */
	protected Statechart statechart;

	/**
	 * The cached value of the '{@link #getSubStateVertices() <em>Sub State Vertices</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSubStateVertices()
	 * @generated
	 * @ordered
	 */
	protected MDWEList subStateVertices;

	/**
	 * The cached value of the '{@link #getDefaultTransition() <em>Default Transition</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultTransition()
	 * @generated
	 * @ordered
	 */
	protected Transition defaultTransition;

	/**
	 * The cached value of the '{@link #getReferenceToActivity() <em>Reference To Activity</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getReferenceToActivity()
	 * @generated
	 * @ordered
	 */
	protected ModelElement referenceToActivity;

	/**
	 * The cached value of the '{@link #getInheritsFrom() <em>Inherits From</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getInheritsFrom()
	 * @generated
	 * @ordered
	 */
	protected State inheritsFrom;

	/**
	 * The cached value of the '{@link #getLogicalStates() <em>Logical States</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLogicalStates()
	 * @generated
	 * @ordered
	 */
	protected MDWEList logicalStates;

	/**
	 * The cached value of the '{@link #getStaticReactions() <em>Static Reactions</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getStaticReactions()
	 * @generated
	 * @ordered
	 */
	protected MDWEList staticReactions;

	/**
	 * The cached value of the '{@link #getSubStates() <em>Sub States</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSubStates()
	 * @generated
	 * @ordered
	 */
	protected MDWEList subStates;

	/**
	 * The cached value of the '{@link #getSendAction() <em>Send Action</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSendAction()
	 * @generated
	 * @ordered
	 */
	protected SendAction sendAction;

	protected StateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getState();
	}

	public StateKind getStateType() {
		return stateType;
	}

	public void setStateType(StateKind newStateType) {
		StateKind oldStateType = stateType;
		stateType = newStateType == null ? STATE_TYPE_EDEFAULT : newStateType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldStateType, stateType));
	}

	public String getEntryAction() {
		return entryAction;
	}

	public void setEntryAction(String newEntryAction) {
		String oldEntryAction = entryAction;
		entryAction = newEntryAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldEntryAction, entryAction));
	}

	public String getExitAction() {
		return exitAction;
	}

	public void setExitAction(String newExitAction) {
		String oldExitAction = exitAction;
		exitAction = newExitAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldExitAction, exitAction));
	}

	public boolean isOverridden() {
		return isOverridden;
	}

	public void setIsOverridden(boolean newIsOverridden) {
		boolean oldIsOverridden = isOverridden;
		isOverridden = newIsOverridden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldIsOverridden, isOverridden));
	}

	public boolean isReferenceActivity() {
		return isReferenceActivity;
	}

	public void setIsReferenceActivity(boolean newIsReferenceActivity) {
		boolean oldIsReferenceActivity = isReferenceActivity;
		isReferenceActivity = newIsReferenceActivity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldIsReferenceActivity, isReferenceActivity));
	}

	public String getFullNameInStatechart() {
		return fullNameInStatechart;
	}

	public void setFullNameInStatechart(String newFullNameInStatechart) {
		String oldFullNameInStatechart = fullNameInStatechart;
		fullNameInStatechart = newFullNameInStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldFullNameInStatechart, fullNameInStatechart));
	}

	public boolean isAnd() {
		return isAnd;
	}

	public void setIsAnd(boolean newIsAnd) {
		boolean oldIsAnd = isAnd;
		isAnd = newIsAnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldIsAnd, isAnd));
	}

	public boolean isCompound() {
		return isCompound;
	}

	public void setIsCompound(boolean newIsCompound) {
		boolean oldIsCompound = isCompound;
		isCompound = newIsCompound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldIsCompound, isCompound));
	}

	public boolean isLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(boolean newIsLeaf) {
		boolean oldIsLeaf = isLeaf;
		isLeaf = newIsLeaf;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldIsLeaf, isLeaf));
	}

	public boolean isRoot() {
		return isRoot;
	}

	public void setIsRoot(boolean newIsRoot) {
		boolean oldIsRoot = isRoot;
		isRoot = newIsRoot;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 48, oldIsRoot, isRoot));
	}

	public Statechart getNestedStatechart() {
		if (nestedStatechart != null && nestedStatechart.eIsProxy()) {
			InternalEObject oldNestedStatechart = (InternalEObject)nestedStatechart;
			nestedStatechart = (Statechart)eResolveProxy(oldNestedStatechart);
			if (nestedStatechart != oldNestedStatechart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 49, oldNestedStatechart, nestedStatechart));
			}
		}
		return nestedStatechart;
	}

	public Statechart basicGetNestedStatechart() {
		return nestedStatechart;
	}

	public void setNestedStatechart(Statechart newNestedStatechart) {
		Statechart oldNestedStatechart = nestedStatechart;
		nestedStatechart = newNestedStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 49, oldNestedStatechart, nestedStatechart));
	}

	public Statechart getStatechart() {
		if (statechart != null && statechart.eIsProxy()) {
			InternalEObject oldStatechart = (InternalEObject)statechart;
			statechart = (Statechart)eResolveProxy(oldStatechart);
			if (statechart != oldStatechart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 50, oldStatechart, statechart));
			}
		}
		return statechart;
	}

	public Statechart basicGetStatechart() {
		return statechart;
	}

	public void setStatechart(Statechart newStatechart) {
		Statechart oldStatechart = statechart;
		statechart = newStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 50, oldStatechart, statechart));
	}

	public MDWEList getSubStateVertices() {
		if (subStateVertices == null) {
			subStateVertices = new MDWEObjectWithInverseResolvingEList(StateVertex.class, this, 51, 35);
		}
		return subStateVertices;
	}

	public Transition getDefaultTransition() {
		if (defaultTransition != null && defaultTransition.eIsProxy()) {
			InternalEObject oldDefaultTransition = (InternalEObject)defaultTransition;
			defaultTransition = (Transition)eResolveProxy(oldDefaultTransition);
			if (defaultTransition != oldDefaultTransition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 52, oldDefaultTransition, defaultTransition));
			}
		}
		return defaultTransition;
	}

	public Transition basicGetDefaultTransition() {
		return defaultTransition;
	}

	public void setDefaultTransition(Transition newDefaultTransition) {
		Transition oldDefaultTransition = defaultTransition;
		defaultTransition = newDefaultTransition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 52, oldDefaultTransition, defaultTransition));
	}

	public ModelElement getReferenceToActivity() {
		if (referenceToActivity != null && referenceToActivity.eIsProxy()) {
			InternalEObject oldReferenceToActivity = (InternalEObject)referenceToActivity;
			referenceToActivity = (ModelElement)eResolveProxy(oldReferenceToActivity);
			if (referenceToActivity != oldReferenceToActivity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 53, oldReferenceToActivity, referenceToActivity));
			}
		}
		return referenceToActivity;
	}

	public ModelElement basicGetReferenceToActivity() {
		return referenceToActivity;
	}

	public void setReferenceToActivity(ModelElement newReferenceToActivity) {
		ModelElement oldReferenceToActivity = referenceToActivity;
		referenceToActivity = newReferenceToActivity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 53, oldReferenceToActivity, referenceToActivity));
	}

	public State getInheritsFrom() {
		if (inheritsFrom != null && inheritsFrom.eIsProxy()) {
			InternalEObject oldInheritsFrom = (InternalEObject)inheritsFrom;
			inheritsFrom = (State)eResolveProxy(oldInheritsFrom);
			if (inheritsFrom != oldInheritsFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 54, oldInheritsFrom, inheritsFrom));
			}
		}
		return inheritsFrom;
	}

	public State basicGetInheritsFrom() {
		return inheritsFrom;
	}

	public void setInheritsFrom(State newInheritsFrom) {
		State oldInheritsFrom = inheritsFrom;
		inheritsFrom = newInheritsFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 54, oldInheritsFrom, inheritsFrom));
	}

	public MDWEList getLogicalStates() {
		if (logicalStates == null) {
			logicalStates = new MDWEObjectResolvingEList(State.class, this, 55);
		}
		return logicalStates;
	}

	public MDWEList getStaticReactions() {
		if (staticReactions == null) {
			staticReactions = new MDWEObjectResolvingEList(Transition.class, this, 56);
		}
		return staticReactions;
	}

	public MDWEList getSubStates() {
		if (subStates == null) {
			subStates = new MDWEObjectResolvingEList(State.class, this, 57);
		}
		return subStates;
	}

	public SendAction getSendAction() {
		if (sendAction != null && sendAction.eIsProxy()) {
			InternalEObject oldSendAction = (InternalEObject)sendAction;
			sendAction = (SendAction)eResolveProxy(oldSendAction);
			if (sendAction != oldSendAction) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 58, oldSendAction, sendAction));
			}
		}
		return sendAction;
	}

	public SendAction basicGetSendAction() {
		return sendAction;
	}

	public void setSendAction(SendAction newSendAction) {
		SendAction oldSendAction = sendAction;
		sendAction = newSendAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 58, oldSendAction, sendAction));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 51:
				return ((InternalEList)getSubStateVertices()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 51:
				return ((InternalEList)getSubStateVertices()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 39:
				return getStateType();
			case 40:
				return getEntryAction();
			case 41:
				return getExitAction();
			case 42:
				return isOverridden() ? Boolean.TRUE : Boolean.FALSE;
			case 43:
				return isReferenceActivity() ? Boolean.TRUE : Boolean.FALSE;
			case 44:
				return getFullNameInStatechart();
			case 45:
				return isAnd() ? Boolean.TRUE : Boolean.FALSE;
			case 46:
				return isCompound() ? Boolean.TRUE : Boolean.FALSE;
			case 47:
				return isLeaf() ? Boolean.TRUE : Boolean.FALSE;
			case 48:
				return isRoot() ? Boolean.TRUE : Boolean.FALSE;
			case 49:
				if (resolve)
					return getNestedStatechart();
				return basicGetNestedStatechart();
			case 50:
				if (resolve)
					return getStatechart();
				return basicGetStatechart();
			case 51:
				return getSubStateVertices();
			case 52:
				if (resolve)
					return getDefaultTransition();
				return basicGetDefaultTransition();
			case 53:
				if (resolve)
					return getReferenceToActivity();
				return basicGetReferenceToActivity();
			case 54:
				if (resolve)
					return getInheritsFrom();
				return basicGetInheritsFrom();
			case 55:
				return getLogicalStates();
			case 56:
				return getStaticReactions();
			case 57:
				return getSubStates();
			case 58:
				if (resolve)
					return getSendAction();
				return basicGetSendAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 39:
				setStateType((StateKind)newValue);
				return;
			case 40:
				setEntryAction((String)newValue);
				return;
			case 41:
				setExitAction((String)newValue);
				return;
			case 42:
				setIsOverridden((Boolean)newValue);
				return;
			case 43:
				setIsReferenceActivity((Boolean)newValue);
				return;
			case 44:
				setFullNameInStatechart((String)newValue);
				return;
			case 45:
				setIsAnd((Boolean)newValue);
				return;
			case 46:
				setIsCompound((Boolean)newValue);
				return;
			case 47:
				setIsLeaf((Boolean)newValue);
				return;
			case 48:
				setIsRoot((Boolean)newValue);
				return;
			case 49:
				setNestedStatechart((Statechart)newValue);
				return;
			case 50:
				setStatechart((Statechart)newValue);
				return;
			case 51:
				getSubStateVertices().clear();
				getSubStateVertices().addAll((Collection<? extends StateVertex>)newValue);
				return;
			case 52:
				setDefaultTransition((Transition)newValue);
				return;
			case 53:
				setReferenceToActivity((ModelElement)newValue);
				return;
			case 54:
				setInheritsFrom((State)newValue);
				return;
			case 55:
				getLogicalStates().clear();
				getLogicalStates().addAll((Collection<? extends State>)newValue);
				return;
			case 56:
				getStaticReactions().clear();
				getStaticReactions().addAll((Collection<? extends Transition>)newValue);
				return;
			case 57:
				getSubStates().clear();
				getSubStates().addAll((Collection<? extends State>)newValue);
				return;
			case 58:
				setSendAction((SendAction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 39:
				setStateType(STATE_TYPE_EDEFAULT);
				return;
			case 40:
				setEntryAction(ENTRY_ACTION_EDEFAULT);
				return;
			case 41:
				setExitAction(EXIT_ACTION_EDEFAULT);
				return;
			case 42:
				setIsOverridden(IS_OVERRIDDEN_EDEFAULT);
				return;
			case 43:
				setIsReferenceActivity(IS_REFERENCE_ACTIVITY_EDEFAULT);
				return;
			case 44:
				setFullNameInStatechart(FULL_NAME_IN_STATECHART_EDEFAULT);
				return;
			case 45:
				setIsAnd(IS_AND_EDEFAULT);
				return;
			case 46:
				setIsCompound(IS_COMPOUND_EDEFAULT);
				return;
			case 47:
				setIsLeaf(IS_LEAF_EDEFAULT);
				return;
			case 48:
				setIsRoot(IS_ROOT_EDEFAULT);
				return;
			case 49:
				setNestedStatechart((Statechart)null);
				return;
			case 50:
				setStatechart((Statechart)null);
				return;
			case 51:
				getSubStateVertices().clear();
				return;
			case 52:
				setDefaultTransition((Transition)null);
				return;
			case 53:
				setReferenceToActivity((ModelElement)null);
				return;
			case 54:
				setInheritsFrom((State)null);
				return;
			case 55:
				getLogicalStates().clear();
				return;
			case 56:
				getStaticReactions().clear();
				return;
			case 57:
				getSubStates().clear();
				return;
			case 58:
				setSendAction((SendAction)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 39:
				return stateType != STATE_TYPE_EDEFAULT;
			case 40:
				return ENTRY_ACTION_EDEFAULT == null ? entryAction != null : !ENTRY_ACTION_EDEFAULT.equals(entryAction);
			case 41:
				return EXIT_ACTION_EDEFAULT == null ? exitAction != null : !EXIT_ACTION_EDEFAULT.equals(exitAction);
			case 42:
				return isOverridden != IS_OVERRIDDEN_EDEFAULT;
			case 43:
				return isReferenceActivity != IS_REFERENCE_ACTIVITY_EDEFAULT;
			case 44:
				return FULL_NAME_IN_STATECHART_EDEFAULT == null ? fullNameInStatechart != null : !FULL_NAME_IN_STATECHART_EDEFAULT.equals(fullNameInStatechart);
			case 45:
				return isAnd != IS_AND_EDEFAULT;
			case 46:
				return isCompound != IS_COMPOUND_EDEFAULT;
			case 47:
				return isLeaf != IS_LEAF_EDEFAULT;
			case 48:
				return isRoot != IS_ROOT_EDEFAULT;
			case 49:
				return nestedStatechart != null;
			case 50:
				return statechart != null;
			case 51:
				return subStateVertices != null && !subStateVertices.isEmpty();
			case 52:
				return defaultTransition != null;
			case 53:
				return referenceToActivity != null;
			case 54:
				return inheritsFrom != null;
			case 55:
				return logicalStates != null && !logicalStates.isEmpty();
			case 56:
				return staticReactions != null && !staticReactions.isEmpty();
			case 57:
				return subStates != null && !subStates.isEmpty();
			case 58:
				return sendAction != null;
		}
		return super.eIsSet(featureID);
	}

} //StateImpl
