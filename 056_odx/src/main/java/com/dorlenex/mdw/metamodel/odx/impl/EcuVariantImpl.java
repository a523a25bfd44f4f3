/*
 * Holds an ECU variant's five owned parts on top of what HierarchyElementImpl provides: two single
 * children (diag variables and a dyn-defined spec) and three lists (variable groups, variant
 * patterns and parent refs). They are reachable through typed getters and setters and through
 * EMF's reflective eGet, eSet, eUnset and eIsSet, all keyed by OdxPackage feature ids. The
 * single-valued setters keep both ends of the containment in step. They detach the old child and
 * attach the new one before storing the field, and collect the resulting notifications into one
 * chain. Lists are created lazily on first access, and any feature id not handled here falls
 * through to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.DynDefinedSpec;
import com.dorlenex.mdw.metamodel.odx.EcuVariant;
import com.dorlenex.mdw.metamodel.odx.EcuVariantPattern;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParentRef;
import com.dorlenex.mdw.metamodel.odx.VariableGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class EcuVariantImpl extends HierarchyElementImpl implements EcuVariant {
	/**
	 * The cached value of the '{@link #getDiagVariables() <em>Diag Variables</em>}' containment reference.
	 *
	 * @see #getDiagVariables()
	 * @ordered
	 */
	protected DiagVariables diagVariables;

	/**
	 * The cached value of the '{@link #getVariableGroups() <em>Variable Groups</em>}' containment reference list.
	 *
	 * @see #getVariableGroups()
	 * @ordered
	 */
	protected MDWEList<VariableGroup> variableGroups;

	/**
	 * The cached value of the '{@link #getEcuVariantPatterns() <em>Ecu Variant Patterns</em>}' containment reference list.
	 *
	 * @see #getEcuVariantPatterns()
	 * @ordered
	 */
	protected MDWEList<EcuVariantPattern> ecuVariantPatterns;

	/**
	 * The cached value of the '{@link #getDynDefinedSpec() <em>Dyn Defined Spec</em>}' containment reference.
	 *
	 * @see #getDynDefinedSpec()
	 * @ordered
	 */
	protected DynDefinedSpec dynDefinedSpec;

	/**
	 * The cached value of the '{@link #getParentRefs() <em>Parent Refs</em>}' containment reference list.
	 *
	 * @see #getParentRefs()
	 * @ordered
	 */
	protected MDWEList<ParentRef> parentRefs;

	protected EcuVariantImpl() {
		super();
	}

	/**
	 * The EClass returned from the package singleton is what the EMF base class uses to resolve
	 * this object's features; the OdxPackage.ECU_VARIANT__* ids in the switches below are features
	 * of it.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEcuVariant();
	}

	public DiagVariables getDiagVariables() {
		return diagVariables;
	}

	/**
	 * Writes the field without touching the child's side. In this class it is called only from
	 * setDiagVariables and eInverseRemove, where the child's container link has already been
	 * handled. When listeners are attached, the SET notification is appended to msgs, or becomes
	 * the chain if msgs was null, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDiagVariables(DiagVariables newDiagVariables, NotificationChain msgs) {
		DiagVariables oldDiagVariables = diagVariables;
		diagVariables = newDiagVariables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_VARIANT__DIAG_VARIABLES, oldDiagVariables, newDiagVariables);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setDiagVariables(DiagVariables newDiagVariables) {
		// Identity comparison: assigning the same instance skips the inverse calls. The else
		// branch then only emits a SET whose old and new values are that same object, so listeners
		// still see the touch.
		if (newDiagVariables != diagVariables) {
			NotificationChain msgs = null;
			// The old child goes first: eInverseRemove detaches it from this container. Then
			// eInverseAdd records this object as the new child's container under
			// EOPPOSITE_FEATURE_BASE minus the feature id, EMF's encoding for a containment with
			// no declared opposite. Each call may extend msgs, and the whole chain is dispatched
			// once, after basicSetDiagVariables, so listeners already see the new field value.
			if (diagVariables != null)
				msgs = ((InternalEObject)diagVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_VARIANT__DIAG_VARIABLES, null, msgs);
			if (newDiagVariables != null)
				msgs = ((InternalEObject)newDiagVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_VARIANT__DIAG_VARIABLES, null, msgs);
			msgs = basicSetDiagVariables(newDiagVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_VARIANT__DIAG_VARIABLES, newDiagVariables, newDiagVariables));
	}

	/**
	 * Built on the first call and bound to this owner and the VARIABLE_GROUPS feature id; later
	 * calls return the same instance, so callers edit the groups through it.
	 */
	public MDWEList<VariableGroup> getVariableGroups() {
		if (variableGroups == null) {
			variableGroups = new MDWEObjectContainmentEList<VariableGroup>(VariableGroup.class, this, OdxPackage.ECU_VARIANT__VARIABLE_GROUPS);
		}
		return variableGroups;
	}

	/**
	 * Same lazy creation as getVariableGroups, keyed to ECU_VARIANT__ECU_VARIANT_PATTERNS.
	 */
	public MDWEList<EcuVariantPattern> getEcuVariantPatterns() {
		if (ecuVariantPatterns == null) {
			ecuVariantPatterns = new MDWEObjectContainmentEList<EcuVariantPattern>(EcuVariantPattern.class, this, OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS);
		}
		return ecuVariantPatterns;
	}

	public DynDefinedSpec getDynDefinedSpec() {
		return dynDefinedSpec;
	}

	/**
	 * Counterpart of basicSetDiagVariables for the dyn-defined spec: a field write plus an
	 * optional queued SET, with no inverse handling.
	 */
	public NotificationChain basicSetDynDefinedSpec(DynDefinedSpec newDynDefinedSpec, NotificationChain msgs) {
		DynDefinedSpec oldDynDefinedSpec = dynDefinedSpec;
		dynDefinedSpec = newDynDefinedSpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC, oldDynDefinedSpec, newDynDefinedSpec);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the same order as setDiagVariables. For example, replacing spec A with spec B fills
	 * the chain with whatever A's removal and B's addition add, then this SET, and dispatches them
	 * together.
	 */
	public void setDynDefinedSpec(DynDefinedSpec newDynDefinedSpec) {
		if (newDynDefinedSpec != dynDefinedSpec) {
			NotificationChain msgs = null;
			if (dynDefinedSpec != null)
				msgs = ((InternalEObject)dynDefinedSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC, null, msgs);
			if (newDynDefinedSpec != null)
				msgs = ((InternalEObject)newDynDefinedSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC, null, msgs);
			msgs = basicSetDynDefinedSpec(newDynDefinedSpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC, newDynDefinedSpec, newDynDefinedSpec));
	}

	/**
	 * Same lazy creation, keyed to ECU_VARIANT__PARENT_REFS.
	 */
	public MDWEList<ParentRef> getParentRefs() {
		if (parentRefs == null) {
			parentRefs = new MDWEObjectContainmentEList<ParentRef>(ParentRef.class, this, OdxPackage.ECU_VARIANT__PARENT_REFS);
		}
		return parentRefs;
	}

	/**
	 * Runs when a child is detached from the child's side. Single children are cleared through
	 * basicSet and lists use basicRemove, so otherEnd is not called back. The list getters used
	 * here create an empty list if none existed yet.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT__DIAG_VARIABLES:
				return basicSetDiagVariables(null, msgs);
			case OdxPackage.ECU_VARIANT__VARIABLE_GROUPS:
				return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS:
				return ((InternalEList<?>)getEcuVariantPatterns()).basicRemove(otherEnd, msgs);
			case OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC:
				return basicSetDynDefinedSpec(null, msgs);
			case OdxPackage.ECU_VARIANT__PARENT_REFS:
				return ((InternalEList<?>)getParentRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType play no part for these five features. Lists are returned as the live
	 * field instance, so changing them changes this object.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT__DIAG_VARIABLES:
				return getDiagVariables();
			case OdxPackage.ECU_VARIANT__VARIABLE_GROUPS:
				return getVariableGroups();
			case OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS:
				return getEcuVariantPatterns();
			case OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC:
				return getDynDefinedSpec();
			case OdxPackage.ECU_VARIANT__PARENT_REFS:
				return getParentRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Single children go through the public setters, so containment and notifications behave as in
	 * a direct call. For lists, newValue must be a Collection: the list is cleared and then
	 * refilled, ending with exactly those elements in iteration order. Passing the getter's own
	 * list leaves it empty, because it is cleared before the copy. A value of the wrong type fails
	 * at the cast with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)newValue);
				return;
			case OdxPackage.ECU_VARIANT__VARIABLE_GROUPS:
				getVariableGroups().clear();
				getVariableGroups().addAll((Collection<? extends VariableGroup>)newValue);
				return;
			case OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS:
				getEcuVariantPatterns().clear();
				getEcuVariantPatterns().addAll((Collection<? extends EcuVariantPattern>)newValue);
				return;
			case OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC:
				setDynDefinedSpec((DynDefinedSpec)newValue);
				return;
			case OdxPackage.ECU_VARIANT__PARENT_REFS:
				getParentRefs().clear();
				getParentRefs().addAll((Collection<? extends ParentRef>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Single children are set to null through the setters, which detaches them. Lists are cleared
	 * but stay allocated, and eIsSet still reports them unset because it tests emptiness.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)null);
				return;
			case OdxPackage.ECU_VARIANT__VARIABLE_GROUPS:
				getVariableGroups().clear();
				return;
			case OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS:
				getEcuVariantPatterns().clear();
				return;
			case OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC:
				setDynDefinedSpec((DynDefinedSpec)null);
				return;
			case OdxPackage.ECU_VARIANT__PARENT_REFS:
				getParentRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly rather than through the getters, so a check never allocates a
	 * list; a null list and an empty list both count as not set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.ECU_VARIANT__DIAG_VARIABLES:
				return diagVariables != null;
			case OdxPackage.ECU_VARIANT__VARIABLE_GROUPS:
				return variableGroups != null && !variableGroups.isEmpty();
			case OdxPackage.ECU_VARIANT__ECU_VARIANT_PATTERNS:
				return ecuVariantPatterns != null && !ecuVariantPatterns.isEmpty();
			case OdxPackage.ECU_VARIANT__DYN_DEFINED_SPEC:
				return dynDefinedSpec != null;
			case OdxPackage.ECU_VARIANT__PARENT_REFS:
				return parentRefs != null && !parentRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //EcuVariantImpl
