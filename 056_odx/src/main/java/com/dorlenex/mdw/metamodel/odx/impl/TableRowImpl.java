/*
 * Implements the table-row model object on the Eclipse Modeling Framework. It holds single-valued
 * child objects, lazily created child lists, two free strings and three booleans that track
 * whether they were set. Typed setters and getters keep the state. The reflective methods eGet,
 * eSet, eUnset and eIsSet pick a typed accessor by feature ID from OdxPackage, so generic editors
 * and serializers reach the same fields and notifications. eInverseRemove is the path by which a
 * detaching child clears its slot here. The two feature-ID mapping methods at the end translate
 * IDs between this class and the five mixin interfaces it implements.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PreConditionStateRef;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.StateTransitionRef;
import com.dorlenex.mdw.metamodel.odx.TableRow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Adds to the identified base the features of five interfaces (described, long-named, extensible,
 * administrative, audience) plus the row's own features. Only those five inherited features appear
 * in the ID mapping methods; every other ID not handled in a switch here goes to
 * ODXIdentifiedObjectImpl.
 */
public class TableRowImpl extends ODXIdentifiedObjectImpl implements TableRow {
	/**
	 * Single child reached through setDesc, which keeps the child's container link in step with
	 * this field. Writing the field directly would skip that link and its notifications.
	 */
	protected Description desc;
	protected LongName longName;
	/**
	 * Null until getSdgs is first called. eIsSet reads the field directly, so checking whether the
	 * feature is set never creates the list.
	 */
	protected MDWEList<Sdg> sdgs;
	protected AdminData adminData;
	protected Audience audience;
	/**
	 * The value eUnset restores and eIsSet compares against with equals.
	 */
	protected static final String KEY_EDEFAULT = "";
	protected String key = KEY_EDEFAULT;
	protected ODXLink dataObjectPropRef;
	protected Snref dataObjectPropSnref;
	protected ODXLink structureRef;
	protected Snref structureSnref;
	protected MDWEList<ODXLink> functClassRefs;
	protected MDWEList<StateTransitionRef> stateTransitionRefs;
	protected MDWEList<PreConditionStateRef> preConditionStateRefs;
	/**
	 * Defaults to true, unlike the other two booleans, so unsetIsExecutable puts back true rather
	 * than false.
	 */
	protected static final boolean IS_EXECUTABLE_EDEFAULT = true;
	protected boolean isExecutable = IS_EXECUTABLE_EDEFAULT;
	/**
	 * Records whether setIsExecutable was called apart from the value itself. After
	 * setIsExecutable(true) the value equals the default, yet eIsSet reports true because only
	 * this flag is consulted.
	 */
	protected boolean isExecutableESet;
	protected static final boolean IS_FINAL_EDEFAULT = false;
	protected boolean isFinal = IS_FINAL_EDEFAULT;
	protected boolean isFinalESet;
	protected static final boolean IS_MANDATORY_EDEFAULT = false;
	protected boolean isMandatory = IS_MANDATORY_EDEFAULT;
	protected boolean isMandatoryESet;
	protected static final String SEMANTIC_EDEFAULT = "";
	protected String semantic = SEMANTIC_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct rows directly.
	 */
	protected TableRowImpl() {
		super();
	}

	/**
	 * The metaclass returned here is the one whose feature IDs, the TABLE_ROW constants, the
	 * reflective switches below expect.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getTableRow();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Assigns the field without touching the child's container link, then records a SET
	 * notification in the chain. It starts a new chain when msgs is null and appends otherwise.
	 * The caller must dispatch the returned chain. Both setDesc and eInverseRemove rely on this
	 * low-level step.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__DESC, oldDesc, newDesc);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Order matters: detach the old child, attach the new one, assign the field, then dispatch
	 * every queued notification in one go. Listeners therefore see the finished state, not a
	 * half-updated one.
	 */
	public void setDesc(Description newDesc) {
		// Identity comparison, so an equal but distinct Description still goes through the detach
		// and attach path.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// Tells the old child it no longer belongs to this row under this feature, clearing
			// its container.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DESC, null, msgs);
			// A negative feature ID built from EOPPOSITE_FEATURE_BASE makes EMF record this row as
			// the child's container. If the child sat in another container, it is first removed
			// there, and that container's notifications join the chain.
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// Null only when nothing was queued, for instance with no listeners attached and no
			// old container to notify.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same queue-without-dispatch step as basicSetDesc, for the long name.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Follows the detach, attach, assign, dispatch order of setDesc for the long name.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * The list is built on first access with element type Sdg, this row as owner and the SDGS
	 * feature ID. eInverseRemove and eSet reach it through this getter, so it always exists when
	 * they need it.
	 */
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList)(new MDWEObjectContainmentEList(Sdg.class, this, OdxPackage.TABLE_ROW__SDGS));
		}
		return sdgs;
	}

	public AdminData getAdminData() {
		return adminData;
	}

	/**
	 * Queues the admin-data change for the caller to dispatch; also used by eInverseRemove to
	 * clear the slot.
	 */
	public NotificationChain basicSetAdminData(AdminData newAdminData, NotificationChain msgs) {
		AdminData oldAdminData = adminData;
		adminData = newAdminData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same ordering as setDesc, so a moved AdminData leaves its previous container before this
	 * row's notification is sent.
	 */
	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject)adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject)newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__ADMIN_DATA, newAdminData, newAdminData));
	}

	public Audience getAudience() {
		return audience;
	}

	/**
	 * Queues the audience change without dispatching; the chain returned must be dispatched by the
	 * caller.
	 */
	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same container-link handling as setDesc, applied to the Audience child.
	 */
	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__AUDIENCE, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__AUDIENCE, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__AUDIENCE, newAudience, newAudience));
	}

	public String getKey() {
		return key;
	}

	/**
	 * No equality check: each call notifies, even when the key is unchanged. Null is stored as
	 * given, and eIsSet then reports the key as set.
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__KEY, oldKey, key));
	}

	public ODXLink getDataObjectPropRef() {
		return dataObjectPropRef;
	}

	/**
	 * Queues the change for this ODXLink child; eInverseRemove calls it with null when the link
	 * detaches itself.
	 */
	public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
		ODXLink oldDataObjectPropRef = dataObjectPropRef;
		dataObjectPropRef = newDataObjectPropRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The link object is attached as a child of this row just like desc. Nothing here clears
	 * dataObjectPropSnref, so both fields can hold values at once.
	 */
	public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
		if (newDataObjectPropRef != dataObjectPropRef) {
			NotificationChain msgs = null;
			if (dataObjectPropRef != null)
				msgs = ((InternalEObject)dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF, null, msgs);
			if (newDataObjectPropRef != null)
				msgs = ((InternalEObject)newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF, null, msgs);
			msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
	}

	public Snref getDataObjectPropSnref() {
		return dataObjectPropSnref;
	}

	/**
	 * Queues the Snref change for the caller to dispatch.
	 */
	public NotificationChain basicSetDataObjectPropSnref(Snref newDataObjectPropSnref, NotificationChain msgs) {
		Snref oldDataObjectPropSnref = dataObjectPropSnref;
		dataObjectPropSnref = newDataObjectPropSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF, oldDataObjectPropSnref, newDataObjectPropSnref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Independent of setDataObjectPropRef; setting one of the pair leaves the other as it was.
	 */
	public void setDataObjectPropSnref(Snref newDataObjectPropSnref) {
		if (newDataObjectPropSnref != dataObjectPropSnref) {
			NotificationChain msgs = null;
			if (dataObjectPropSnref != null)
				msgs = ((InternalEObject)dataObjectPropSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF, null, msgs);
			if (newDataObjectPropSnref != null)
				msgs = ((InternalEObject)newDataObjectPropSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF, null, msgs);
			msgs = basicSetDataObjectPropSnref(newDataObjectPropSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF, newDataObjectPropSnref, newDataObjectPropSnref));
	}

	public ODXLink getStructureRef() {
		return structureRef;
	}

	/**
	 * Queues the structure-link change without dispatching.
	 */
	public NotificationChain basicSetStructureRef(ODXLink newStructureRef, NotificationChain msgs) {
		ODXLink oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__STRUCTURE_REF, oldStructureRef, newStructureRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same ordering as setDesc. The structure link and structureSnref are kept apart and not
	 * checked against each other.
	 */
	public void setStructureRef(ODXLink newStructureRef) {
		if (newStructureRef != structureRef) {
			NotificationChain msgs = null;
			if (structureRef != null)
				msgs = ((InternalEObject)structureRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__STRUCTURE_REF, null, msgs);
			if (newStructureRef != null)
				msgs = ((InternalEObject)newStructureRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__STRUCTURE_REF, null, msgs);
			msgs = basicSetStructureRef(newStructureRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__STRUCTURE_REF, newStructureRef, newStructureRef));
	}

	public Snref getStructureSnref() {
		return structureSnref;
	}

	/**
	 * Queues the structure Snref change for dispatch by the caller.
	 */
	public NotificationChain basicSetStructureSnref(Snref newStructureSnref, NotificationChain msgs) {
		Snref oldStructureSnref = structureSnref;
		structureSnref = newStructureSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					OdxPackage.TABLE_ROW__STRUCTURE_SNREF, oldStructureSnref, newStructureSnref);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same container-link handling as setDesc for the structure Snref.
	 */
	public void setStructureSnref(Snref newStructureSnref) {
		if (newStructureSnref != structureSnref) {
			NotificationChain msgs = null;
			if (structureSnref != null)
				msgs = ((InternalEObject)structureSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__STRUCTURE_SNREF, null, msgs);
			if (newStructureSnref != null)
				msgs = ((InternalEObject)newStructureSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW__STRUCTURE_SNREF, null, msgs);
			msgs = basicSetStructureSnref(newStructureSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__STRUCTURE_SNREF, newStructureSnref, newStructureSnref));
	}

	/**
	 * Created lazily with element type ODXLink; like sdgs, an untouched list stays null and counts
	 * as unset.
	 */
	public MDWEList<ODXLink> getFunctClassRefs() {
		if (functClassRefs == null) {
			functClassRefs = (MDWEList)(new MDWEObjectContainmentEList(ODXLink.class, this, OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS));
		}
		return functClassRefs;
	}

	/**
	 * Lazy list of state-transition references, owned by this row under the STATE_TRANSITION_REFS
	 * feature ID.
	 */
	public MDWEList<StateTransitionRef> getStateTransitionRefs() {
		if (stateTransitionRefs == null) {
			stateTransitionRefs = (MDWEList)(new MDWEObjectContainmentEList(StateTransitionRef.class, this, OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS));
		}
		return stateTransitionRefs;
	}

	/**
	 * Lazy list of precondition-state references, owned by this row under the
	 * PRE_CONDITION_STATE_REFS feature ID.
	 */
	public MDWEList<PreConditionStateRef> getPreConditionStateRefs() {
		if (preConditionStateRefs == null) {
			preConditionStateRefs = (MDWEList)(new MDWEObjectContainmentEList(PreConditionStateRef.class, this, OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS));
		}
		return preConditionStateRefs;
	}

	public boolean isExecutable() {
		return isExecutable;
	}

	/**
	 * Always marks the flag as set. The last notification argument is true only on the first set
	 * after construction or an unset, telling listeners the set-state changed as well as the
	 * value.
	 */
	public void setIsExecutable(boolean newIsExecutable) {
		boolean oldIsExecutable = isExecutable;
		isExecutable = newIsExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__IS_EXECUTABLE, oldIsExecutable, isExecutable, !oldIsExecutableESet));
	}

	/**
	 * Restores the default and clears the flag. An UNSET is sent even if nothing was set; its last
	 * argument then is false, meaning the set-state did not change.
	 */
	public void unsetIsExecutable() {
		boolean oldIsExecutable = isExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutable = IS_EXECUTABLE_EDEFAULT;
		isExecutableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.TABLE_ROW__IS_EXECUTABLE, oldIsExecutable, IS_EXECUTABLE_EDEFAULT, oldIsExecutableESet));
	}

	/**
	 * Reports the flag, not a comparison of the value with the default.
	 */
	public boolean isSetIsExecutable() {
		return isExecutableESet;
	}

	public boolean isFinal() {
		return isFinal;
	}

	/**
	 * Same set-state bookkeeping as setIsExecutable, with default false.
	 */
	public void setIsFinal(boolean newIsFinal) {
		boolean oldIsFinal = isFinal;
		isFinal = newIsFinal;
		boolean oldIsFinalESet = isFinalESet;
		isFinalESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__IS_FINAL, oldIsFinal, isFinal, !oldIsFinalESet));
	}

	/**
	 * Resets to false and clears the flag, notifying whether or not the feature was set.
	 */
	public void unsetIsFinal() {
		boolean oldIsFinal = isFinal;
		boolean oldIsFinalESet = isFinalESet;
		isFinal = IS_FINAL_EDEFAULT;
		isFinalESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.TABLE_ROW__IS_FINAL, oldIsFinal, IS_FINAL_EDEFAULT, oldIsFinalESet));
	}

	public boolean isSetIsFinal() {
		return isFinalESet;
	}

	public boolean isMandatory() {
		return isMandatory;
	}

	/**
	 * Marks mandatory as explicitly set. For example, calling setIsMandatory(false) makes eIsSet
	 * return true although the value equals the default.
	 */
	public void setIsMandatory(boolean newIsMandatory) {
		boolean oldIsMandatory = isMandatory;
		isMandatory = newIsMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__IS_MANDATORY, oldIsMandatory, isMandatory, !oldIsMandatoryESet));
	}

	/**
	 * Resets to false and clears the flag so eIsSet reports unset again.
	 */
	public void unsetIsMandatory() {
		boolean oldIsMandatory = isMandatory;
		boolean oldIsMandatoryESet = isMandatoryESet;
		isMandatory = IS_MANDATORY_EDEFAULT;
		isMandatoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.TABLE_ROW__IS_MANDATORY, oldIsMandatory, IS_MANDATORY_EDEFAULT, oldIsMandatoryESet));
	}

	public boolean isSetIsMandatory() {
		return isMandatoryESet;
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * Like setKey: no equality check, null accepted, and a notification whenever listeners need
	 * one.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW__SEMANTIC, oldSemantic, semantic));
	}

	/**
	 * Called when a contained child leaves this row from its own side, for example when it is
	 * added to another container. Single slots are nulled through the basicSet methods, which do
	 * not call back into the child. List features remove exactly otherEnd. Unknown IDs go to the
	 * base class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.TABLE_ROW__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.TABLE_ROW__SDGS:
				// basicRemove removes the element without the inverse callback, since the child is
				// already detaching itself.
				return ((InternalEList)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.TABLE_ROW__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
			case OdxPackage.TABLE_ROW__AUDIENCE:
				return basicSetAudience(null, msgs);
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF:
				return basicSetDataObjectPropRef(null, msgs);
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF:
				return basicSetDataObjectPropSnref(null, msgs);
			case OdxPackage.TABLE_ROW__STRUCTURE_REF:
				return basicSetStructureRef(null, msgs);
			case OdxPackage.TABLE_ROW__STRUCTURE_SNREF:
				return basicSetStructureSnref(null, msgs);
			case OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS:
				return ((InternalEList)getFunctClassRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS:
				return ((InternalEList)getStateTransitionRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS:
				return ((InternalEList)getPreConditionStateRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect this class's own features; boolean values come back
	 * boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW__DESC:
				return getDesc();
			case OdxPackage.TABLE_ROW__LONG_NAME:
				return getLongName();
			case OdxPackage.TABLE_ROW__SDGS:
				return getSdgs();
			case OdxPackage.TABLE_ROW__ADMIN_DATA:
				return getAdminData();
			case OdxPackage.TABLE_ROW__AUDIENCE:
				return getAudience();
			case OdxPackage.TABLE_ROW__KEY:
				return getKey();
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF:
				return getDataObjectPropRef();
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF:
				return getDataObjectPropSnref();
			case OdxPackage.TABLE_ROW__STRUCTURE_REF:
				return getStructureRef();
			case OdxPackage.TABLE_ROW__STRUCTURE_SNREF:
				return getStructureSnref();
			case OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS:
				return getFunctClassRefs();
			case OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS:
				return getStateTransitionRefs();
			case OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS:
				return getPreConditionStateRefs();
			case OdxPackage.TABLE_ROW__IS_EXECUTABLE:
				return isExecutable();
			case OdxPackage.TABLE_ROW__IS_FINAL:
				return isFinal();
			case OdxPackage.TABLE_ROW__IS_MANDATORY:
				return isMandatory();
			case OdxPackage.TABLE_ROW__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type without checks, so a value of the wrong type throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.TABLE_ROW__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.TABLE_ROW__SDGS:
				// List features are replaced as a whole: clear empties the list, then every
				// element of the given collection is added in its order.
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.TABLE_ROW__ADMIN_DATA:
				setAdminData((AdminData)newValue);
				return;
			case OdxPackage.TABLE_ROW__AUDIENCE:
				setAudience((Audience)newValue);
				return;
			case OdxPackage.TABLE_ROW__KEY:
				setKey((String)newValue);
				return;
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)newValue);
				return;
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF:
				setDataObjectPropSnref((Snref)newValue);
				return;
			case OdxPackage.TABLE_ROW__STRUCTURE_REF:
				setStructureRef((ODXLink)newValue);
				return;
			case OdxPackage.TABLE_ROW__STRUCTURE_SNREF:
				setStructureSnref((Snref)newValue);
				return;
			case OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS:
				getFunctClassRefs().clear();
				getFunctClassRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS:
				getStateTransitionRefs().clear();
				getStateTransitionRefs().addAll((Collection<? extends StateTransitionRef>)newValue);
				return;
			case OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS:
				getPreConditionStateRefs().clear();
				getPreConditionStateRefs().addAll((Collection<? extends PreConditionStateRef>)newValue);
				return;
			case OdxPackage.TABLE_ROW__IS_EXECUTABLE:
				// The Boolean is unboxed, so eSet needs a non-null Boolean for the three flag
				// features.
				setIsExecutable((Boolean)newValue);
				return;
			case OdxPackage.TABLE_ROW__IS_FINAL:
				setIsFinal((Boolean)newValue);
				return;
			case OdxPackage.TABLE_ROW__IS_MANDATORY:
				setIsMandatory((Boolean)newValue);
				return;
			case OdxPackage.TABLE_ROW__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References become null, lists are emptied, and the two strings are reset to their defaults
	 * through their setters so listeners are notified. The booleans go through their unset
	 * methods, so their set flags are cleared as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.TABLE_ROW__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.TABLE_ROW__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.TABLE_ROW__ADMIN_DATA:
				setAdminData((AdminData)null);
				return;
			case OdxPackage.TABLE_ROW__AUDIENCE:
				setAudience((Audience)null);
				return;
			case OdxPackage.TABLE_ROW__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)null);
				return;
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF:
				setDataObjectPropSnref((Snref)null);
				return;
			case OdxPackage.TABLE_ROW__STRUCTURE_REF:
				setStructureRef((ODXLink)null);
				return;
			case OdxPackage.TABLE_ROW__STRUCTURE_SNREF:
				setStructureSnref((Snref)null);
				return;
			case OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS:
				getFunctClassRefs().clear();
				return;
			case OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS:
				getStateTransitionRefs().clear();
				return;
			case OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS:
				getPreConditionStateRefs().clear();
				return;
			case OdxPackage.TABLE_ROW__IS_EXECUTABLE:
				unsetIsExecutable();
				return;
			case OdxPackage.TABLE_ROW__IS_FINAL:
				unsetIsFinal();
				return;
			case OdxPackage.TABLE_ROW__IS_MANDATORY:
				unsetIsMandatory();
				return;
			case OdxPackage.TABLE_ROW__SEMANTIC:
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For references, null means unset. For lists, a null or empty list means unset. For strings,
	 * unset means equal to the default. For booleans, only the explicit set flag counts.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW__DESC:
				return desc != null;
			case OdxPackage.TABLE_ROW__LONG_NAME:
				return longName != null;
			case OdxPackage.TABLE_ROW__SDGS:
				// A list created only by calling getSdgs is still empty, so reading the getter
				// never makes the feature count as set.
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.TABLE_ROW__ADMIN_DATA:
				return adminData != null;
			case OdxPackage.TABLE_ROW__AUDIENCE:
				return audience != null;
			case OdxPackage.TABLE_ROW__KEY:
				// The default is not null, so the equals branch runs. Worked: key equal to
				// KEY_EDEFAULT gives false; "A" gives true; null gives true, because equals on the
				// non-null default returns false for null.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_REF:
				return dataObjectPropRef != null;
			case OdxPackage.TABLE_ROW__DATA_OBJECT_PROP_SNREF:
				return dataObjectPropSnref != null;
			case OdxPackage.TABLE_ROW__STRUCTURE_REF:
				return structureRef != null;
			case OdxPackage.TABLE_ROW__STRUCTURE_SNREF:
				return structureSnref != null;
			case OdxPackage.TABLE_ROW__FUNCT_CLASS_REFS:
				return functClassRefs != null && !functClassRefs.isEmpty();
			case OdxPackage.TABLE_ROW__STATE_TRANSITION_REFS:
				return stateTransitionRefs != null && !stateTransitionRefs.isEmpty();
			case OdxPackage.TABLE_ROW__PRE_CONDITION_STATE_REFS:
				return preConditionStateRefs != null && !preConditionStateRefs.isEmpty();
			// Uses the flag: after setIsExecutable(true) this returns true, and after
			// unsetIsExecutable it returns false, although the value is true in both cases.
			case OdxPackage.TABLE_ROW__IS_EXECUTABLE:
				return isSetIsExecutable();
			case OdxPackage.TABLE_ROW__IS_FINAL:
				return isSetIsFinal();
			case OdxPackage.TABLE_ROW__IS_MANDATORY:
				return isSetIsMandatory();
			case OdxPackage.TABLE_ROW__SEMANTIC:
				// Same rule as the key: a null semantic counts as set, and only a value equal to
				// SEMANTIC_EDEFAULT counts as unset.
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature ID into the matching ID of a mixin interface. Example:
	 * ODXAudienceObject with TABLE_ROW__AUDIENCE gives ODX_AUDIENCE_OBJECT__AUDIENCE. The same
	 * interface with TABLE_ROW__DESC gives -1, since that interface has no such feature. Classes
	 * not listed are passed to the base class.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW__AUDIENCE: return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The reverse of the method above. Example: ODXExtensibleObject with
	 * ODX_EXTENSIBLE_OBJECT__SDGS gives TABLE_ROW__SDGS. Any other ID for a listed interface gives
	 * -1. Both methods must stay in step whenever a feature ID changes.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.TABLE_ROW__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.TABLE_ROW__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.TABLE_ROW__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.TABLE_ROW__ADMIN_DATA;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE: return OdxPackage.TABLE_ROW__AUDIENCE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
