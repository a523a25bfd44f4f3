/*
 * Abstract base that holds three single contained children (a description, a long name and admin
 * data) plus one contained list of Sdg objects, on top of what ODXIdentifiedObjectImpl keeps.
 * Typed setters detach and attach children and queue notifications through the basicSet methods.
 * The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove map DOP_BASE__ feature IDs onto
 * those accessors and pass other IDs to the superclass. The two feature-ID translation methods map
 * each of the four features to the ID it carries in ODXDescribedObject, ODXLongNamedObject,
 * ODXExtensibleObject or ODXAdministrativeObject, so reflective access through those interfaces
 * reaches the same fields.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdminData;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.DopBase;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAdministrativeObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Sdg;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dop Base</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DopBaseImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DopBaseImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DopBaseImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.DopBaseImpl#getAdminData <em>Admin Data</em>}</li>
 * </ul>
 */
public abstract class DopBaseImpl extends ODXIdentifiedObjectImpl implements DopBase {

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
	 * Only subclasses can construct an instance, since the class is abstract. The three references
	 * and the list start null.
	 */
	protected DopBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDopBase();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Stores the description without inverse calls and appends a SET notification to msgs when one
	 * is required, returning the chain for the caller to dispatch. basicSetLongName and
	 * basicSetAdminData follow the same shape.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__DESC, oldDesc, newDesc);
			// With no existing chain, the notification itself becomes the chain returned to the
			// caller.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The old child is detached first, then the new one attached, then the field assigned, with
	 * one dispatch at the end. longName and adminData work the same way.
	 */
	public void setDesc(Description newDesc) {
		// Uses an identity comparison. Handing in the current description again makes no
		// containment change and only sends, when required, a SET whose old and new values are
		// equal.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject) desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__DESC, null, msgs);
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the negative ID EMF uses when a
			// containment has no opposite feature on the child.
			if (newDesc != null)
				msgs = ((InternalEObject) newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__DESC, newDesc, newDesc));
		}
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject) longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject) newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__LONG_NAME, null, msgs);
			// Must come after both inverse calls, so that its SET notification joins the same
			// chain as theirs.
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__LONG_NAME, newLongName, newLongName));
		}
	}

	/**
	 * Lazily created on first access and reused, so it never returns null. eIsSet checks the field
	 * instead, so a query leaves it null.
	 */
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.DOP_BASE__SDGS);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__ADMIN_DATA, oldAdminData, newAdminData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setAdminData(AdminData newAdminData) {
		if (newAdminData != adminData) {
			NotificationChain msgs = null;
			if (adminData != null)
				msgs = ((InternalEObject) adminData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__ADMIN_DATA, null, msgs);
			if (newAdminData != null)
				msgs = ((InternalEObject) newAdminData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DOP_BASE__ADMIN_DATA, null, msgs);
			msgs = basicSetAdminData(newAdminData, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DOP_BASE__ADMIN_DATA, newAdminData, newAdminData));
		}
	}

	/**
	 * Called when a contained child leaves this object from its own side. Single references are
	 * cleared with the basicSet methods and Sdg entries with basicRemove, and none of these call
	 * back into the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DOP_BASE__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.DOP_BASE__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.DOP_BASE__SDGS:
				return ((InternalEList<?>) getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.DOP_BASE__ADMIN_DATA:
				return basicSetAdminData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for these four features. The getters' results
	 * are returned as they are, with the Sdg list being the field's own instance.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DOP_BASE__DESC:
				return getDesc();
			case OdxPackage.DOP_BASE__LONG_NAME:
				return getLongName();
			case OdxPackage.DOP_BASE__SDGS:
				return getSdgs();
			case OdxPackage.DOP_BASE__ADMIN_DATA:
				return getAdminData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The Sdg case clears the list and then adds all of newValue, so the list ends up holding
	 * exactly the given elements. The three references go through their setters and so through the
	 * detach and attach steps.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DOP_BASE__DESC:
				setDesc((Description) newValue);
				return;
			case OdxPackage.DOP_BASE__LONG_NAME:
				setLongName((LongName) newValue);
				return;
			case OdxPackage.DOP_BASE__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>) newValue);
				return;
			case OdxPackage.DOP_BASE__ADMIN_DATA:
				setAdminData((AdminData) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References are set to null through their setters, which detaches the old child. The Sdg list
	 * is emptied but kept, so the field stays non-null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DOP_BASE__DESC:
				setDesc((Description) null);
				return;
			case OdxPackage.DOP_BASE__LONG_NAME:
				setLongName((LongName) null);
				return;
			case OdxPackage.DOP_BASE__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.DOP_BASE__ADMIN_DATA:
				setAdminData((AdminData) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each reference counts as set when it is non-null, and the list only when it exists and is
	 * non-empty. Reading the fields directly avoids creating the list.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DOP_BASE__DESC:
				return desc != null;
			case OdxPackage.DOP_BASE__LONG_NAME:
				return longName != null;
			case OdxPackage.DOP_BASE__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.DOP_BASE__ADMIN_DATA:
				return adminData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates a DOP_BASE__ ID into the ID the same feature has in the given supertype
	 * interface. For example, DOP_BASE__SDGS with ODXExtensibleObject returns
	 * ODX_EXTENSIBLE_OBJECT__SDGS, while the same ID with ODXDescribedObject gives -1, because
	 * that interface's switch maps only DOP_BASE__DESC.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DOP_BASE__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DOP_BASE__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DOP_BASE__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.DOP_BASE__ADMIN_DATA: return OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA;
				default: return -1;
			}
		}
		// Any other baseClass is resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: each interface ID maps back to its DOP_BASE__ ID. The
	 * pairs in both methods must match, or reflective access through an interface would reach a
	 * different feature than the typed getter.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.DOP_BASE__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.DOP_BASE__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.DOP_BASE__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAdministrativeObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_ADMINISTRATIVE_OBJECT__ADMIN_DATA: return OdxPackage.DOP_BASE__ADMIN_DATA;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //DopBaseImpl
