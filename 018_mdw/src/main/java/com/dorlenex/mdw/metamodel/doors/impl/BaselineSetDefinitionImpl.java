/*
 * Models a named definition contained in a Folder that owns a list of baseline sets, refers to a
 * list of formal modules, and carries a text description. The owner lives in the EMF container
 * slot and is kept in step with the folder's baselineSetDefinitions list through the same remove,
 * inverse-add and set sequence used for single containment. The baselineSets list is a containment
 * list created with BASELINE_SET__OWNER as its inverse feature, while modules is a reference list
 * created with no inverse. Both lists are created on first get, when load is called for the
 * matching feature, so callers must use the getters rather than the fields.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BaselineSetDefinition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetDefinitionImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetDefinitionImpl#getBaselineSets <em>BaselineSets</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetDefinitionImpl#getModules <em>Modules</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineSetDefinitionImpl#getDescription <em>Description</em>}</li>
 * </ul>
 */
public class BaselineSetDefinitionImpl extends NamedElementImpl implements BaselineSetDefinition {

	/**
	 * The cached value of the '{@link #getBaselineSets() <em>BaselineSets</em>}' containment reference list.
	 * @see #getBaselineSets()
	 */
	protected MDWEList<BaselineSet> baselineSets;

	/**
	 * The cached value of the '{@link #getModules() <em>Modules</em>}' reference list.
	 * @see #getModules()
	 */
	protected MDWEList<FormalModule> modules;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Constructs a new BaselineSetDefinition object.
	 */
	protected BaselineSetDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.BASELINE_SET_DEFINITION;
	}

	/**
	 * Returns null when there is no container or the container holds this definition through
	 * another feature.
	 */
	public Folder getOwner() {
		if (eContainerFeatureID() != DoorsPackage.BASELINE_SET_DEFINITION__OWNER)
			return null;
		return (Folder) eInternalContainer();
	}

	/**
	 * Sets only this side's container slot; setOwner and eInverseAdd keep the folder's list
	 * consistent around it.
	 */
	public NotificationChain basicSetOwner(Folder newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.BASELINE_SET_DEFINITION__OWNER, msgs);
		return msgs;
	}

	public void setOwner(Folder newOwner) {
		// Work is done when the container object changes, or the same object holds this through
		// another feature and a non-null folder is given; otherwise only a SET notification with
		// equal old and new values is sent.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.BASELINE_SET_DEFINITION__OWNER && newOwner != null)) {
			// Refuses a folder that is this definition or lies beneath it, which would make a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Leaving the old container must precede the folder's inverse add, so the definition
			// never appears in two folders.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS, Folder.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			// All notifications from the three steps are queued in msgs and dispatched together
			// once both ends match.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_SET_DEFINITION__OWNER, newOwner, newOwner));
	}

	@SuppressWarnings("unchecked")
	public MDWEList<BaselineSet> getBaselineSets() {
		// The null test makes this run once: it builds the list for this object and BASELINE_SETS
		// with BASELINE_SET__OWNER as inverse feature ID, then calls load for this feature; later
		// calls return the same instance.
		if (baselineSets == null) {
			baselineSets = (MDWEList<BaselineSet>) new MDWEObjectContainmentWithInverseEList<BaselineSet>(BaselineSet.class, this, DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS, DoorsPackage.BASELINE_SET__OWNER);
			load(DoorsPackage.eINSTANCE.getBaselineSetDefinition_BaselineSets());
		}
		return baselineSets;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<FormalModule> getModules() {
		if (modules == null) {
			// Unlike baselineSets, no inverse feature ID is passed, so this list only records this
			// side of the module reference.
			modules = (MDWEList<FormalModule>) new MDWEObjectResolvingEList<FormalModule>(FormalModule.class, this, DoorsPackage.BASELINE_SET_DEFINITION__MODULES);
			// load runs only on this first creation, while the field is still null.
			load(DoorsPackage.eINSTANCE.getBaselineSetDefinition_Modules());
		}
		return modules;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION, oldDescription, description));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			// Reached when a Folder adds this definition to its list; only the old container is
			// left and the slot set, as the folder side is already updated.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((Folder) otherEnd, msgs);
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// Reached when a baseline set's owner is set to this definition; basicAdd inserts it
			// without calling back into the set.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getBaselineSets()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			return basicSetOwner(null, msgs);
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// basicRemove takes the set out of the list without calling back into it, since the
			// set is already clearing its owner.
			return ((InternalEList<?>) getBaselineSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			// Asks the folder to drop this definition from its baselineSetDefinitions list when
			// contained through the owner feature.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.FOLDER__BASELINE_SET_DEFINITIONS, Folder.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			return getOwner();
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			return getBaselineSets();
		case DoorsPackage.BASELINE_SET_DEFINITION__MODULES:
			return getModules();
		case DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION:
			return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			setOwner((Folder) newValue);
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// A list value replaces the whole content: clear first, then addAll in the
			// collection's order; a value that is not a Collection fails on the cast.
			getBaselineSets().clear();
			getBaselineSets().addAll((Collection<? extends BaselineSet>) newValue);
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__MODULES:
			getModules().clear();
			getModules().addAll((Collection<? extends FormalModule>) newValue);
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION:
			setDescription((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			setOwner((Folder) null);
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// Unsetting a list empties it but keeps the instance, so eIsInitialized still reports
			// it as created afterwards.
			getBaselineSets().clear();
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__MODULES:
			getModules().clear();
			return;
		case DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__OWNER:
			return getOwner() != null;
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// Reads the fields directly so that checking a list never fetched neither creates it
			// nor triggers load.
			return baselineSets != null && !baselineSets.isEmpty();
		case DoorsPackage.BASELINE_SET_DEFINITION__MODULES:
			return modules != null && !modules.isEmpty();
		case DoorsPackage.BASELINE_SET_DEFINITION__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_SET_DEFINITION__BASELINE_SETS:
			// Tells whether the lazy list exists at all, unlike eIsSet, which also requires it to
			// be non-empty.
			return baselineSets != null;
		case DoorsPackage.BASELINE_SET_DEFINITION__MODULES:
			return modules != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only the description is appended, without owner or lists; with the default it adds "
		// (description: )".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: "); //$NON-NLS-1$
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //BaselineSetDefinitionImpl
