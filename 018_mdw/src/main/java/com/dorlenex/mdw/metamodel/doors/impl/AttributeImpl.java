package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.Type;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isExistsForObjects <em>Exists For Objects</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isExistsForModule <em>Exists For Module</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isInheritValue <em>Inherit Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isAffectChangeBars <em>Affect Change Bars</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isAffectChangeDates <em>Affect Change Dates</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isGenerateHistory <em>Generate History</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isMultiValued <em>Multi Valued</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isSystem <em>System</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#getDxl <em>Dxl</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributeImpl#isReadOnly <em>Read Only</em>}</li>
 * </ul>
 *
 */
public class AttributeImpl extends NamedElementImpl implements Attribute {
	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isExistsForObjects() <em>Exists For Objects</em>}' attribute.
	 * @see #isExistsForObjects()
	 */
	protected static final boolean EXISTS_FOR_OBJECTS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isExistsForObjects() <em>Exists For Objects</em>}' attribute.
	 * @see #isExistsForObjects()
	 */
	protected boolean existsForObjects = EXISTS_FOR_OBJECTS_EDEFAULT;

	/**
	 * The default value of the '{@link #isExistsForModule() <em>Exists For Module</em>}' attribute.
	 * @see #isExistsForModule()
	 */
	protected static final boolean EXISTS_FOR_MODULE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExistsForModule() <em>Exists For Module</em>}' attribute.
	 * @see #isExistsForModule()
	 */
	protected boolean existsForModule = EXISTS_FOR_MODULE_EDEFAULT;

	/**
	 * The default value of the '{@link #isInheritValue() <em>Inherit Value</em>}' attribute.
	 * @see #isInheritValue()
	 */
	protected static final boolean INHERIT_VALUE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInheritValue() <em>Inherit Value</em>}' attribute.
	 * @see #isInheritValue()
	 */
	protected boolean inheritValue = INHERIT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAffectChangeBars() <em>Affect Change Bars</em>}' attribute.
	 * @see #isAffectChangeBars()
	 */
	protected static final boolean AFFECT_CHANGE_BARS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAffectChangeBars() <em>Affect Change Bars</em>}' attribute.
	 * @see #isAffectChangeBars()
	 */
	protected boolean affectChangeBars = AFFECT_CHANGE_BARS_EDEFAULT;

	/**
	 * The default value of the '{@link #isAffectChangeDates() <em>Affect Change Dates</em>}' attribute.
	 * @see #isAffectChangeDates()
	 */
	protected static final boolean AFFECT_CHANGE_DATES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAffectChangeDates() <em>Affect Change Dates</em>}' attribute.
	 * @see #isAffectChangeDates()
	 */
	protected boolean affectChangeDates = AFFECT_CHANGE_DATES_EDEFAULT;

	/**
	 * The default value of the '{@link #isGenerateHistory() <em>Generate History</em>}' attribute.
	 * @see #isGenerateHistory()
	 */
	protected static final boolean GENERATE_HISTORY_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isGenerateHistory() <em>Generate History</em>}' attribute.
	 * @see #isGenerateHistory()
	 */
	protected boolean generateHistory = GENERATE_HISTORY_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultiValued() <em>Multi Valued</em>}' attribute.
	 * @see #isMultiValued()
	 */
	protected static final boolean MULTI_VALUED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultiValued() <em>Multi Valued</em>}' attribute.
	 * @see #isMultiValued()
	 */
	protected boolean multiValued = MULTI_VALUED_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystem() <em>System</em>}' attribute.
	 * @see #isSystem()
	 */
	protected static final boolean SYSTEM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystem() <em>System</em>}' attribute.
	 * @see #isSystem()
	 */
	protected boolean system = SYSTEM_EDEFAULT;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 * @see #getType()
	 */
	protected Type type;

	/**
	 * The default value of the '{@link #getDxl() <em>Dxl</em>}' attribute.
	 * @see #getDxl()
	 */
	protected static final String DXL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDxl() <em>Dxl</em>}' attribute.
	 * @see #getDxl()
	 */
	protected String dxl = DXL_EDEFAULT;

	/**
	 * The default value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
	 * @see #isReadOnly()
	 */
	protected static final boolean READ_ONLY_EDEFAULT = false;

	// attribute names that are always considered read-only
	private static final Set<String> READ_ONLY_ATTRIBUTE_NAMES = new HashSet<String>(Arrays.asList(
			"Absolute Number",
			"Created By",
			"Created On",
			"Created Thru",
			"Last Modified By",
			"Last Modified On",
			"Name",
			"OLE",
			"OLEIconic",
			"Picture",
			"PictureName",
			"PictureNum",
			"TableType"));

	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.ATTRIBUTE;
	}

	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		// All setters here notify even when the new value equals the old one. The numeric feature
		// ID passed to the notification must match the case used for this feature in eGet, eSet,
		// eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	@Override
	public boolean isExistsForObjects() {
		return existsForObjects;
	}

	@Override
	public void setExistsForObjects(boolean newExistsForObjects) {
		boolean oldExistsForObjects = existsForObjects;
		existsForObjects = newExistsForObjects;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS, oldExistsForObjects,
					existsForObjects));
	}

	@Override
	public boolean isExistsForModule() {
		return existsForModule;
	}

	@Override
	public void setExistsForModule(boolean newExistsForModule) {
		boolean oldExistsForModule = existsForModule;
		existsForModule = newExistsForModule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE, oldExistsForModule, existsForModule));
	}

	@Override
	public boolean isInheritValue() {
		return inheritValue;
	}

	@Override
	public void setInheritValue(boolean newInheritValue) {
		boolean oldInheritValue = inheritValue;
		inheritValue = newInheritValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__INHERIT_VALUE, oldInheritValue, inheritValue));
	}

	@Override
	public boolean isAffectChangeBars() {
		return affectChangeBars;
	}

	@Override
	public void setAffectChangeBars(boolean newAffectChangeBars) {
		boolean oldAffectChangeBars = affectChangeBars;
		affectChangeBars = newAffectChangeBars;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS, oldAffectChangeBars, affectChangeBars));
	}

	@Override
	public boolean isAffectChangeDates() {
		return affectChangeDates;
	}

	@Override
	public void setAffectChangeDates(boolean newAffectChangeDates) {
		boolean oldAffectChangeDates = affectChangeDates;
		affectChangeDates = newAffectChangeDates;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES, oldAffectChangeDates, affectChangeDates));
	}

	@Override
	public boolean isGenerateHistory() {
		return generateHistory;
	}

	@Override
	public void setGenerateHistory(boolean newGenerateHistory) {
		boolean oldGenerateHistory = generateHistory;
		generateHistory = newGenerateHistory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__GENERATE_HISTORY, oldGenerateHistory, generateHistory));
	}

	@Override
	public boolean isMultiValued() {
		return multiValued;
	}

	@Override
	public void setMultiValued(boolean newMultiValued) {
		boolean oldMultiValued = multiValued;
		multiValued = newMultiValued;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__MULTI_VALUED, oldMultiValued, multiValued));
	}

	@Override
	public boolean isSystem() {
		return system;
	}

	@Override
	public void setSystem(boolean newSystem) {
		boolean oldSystem = system;
		system = newSystem;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__SYSTEM, oldSystem, system));
	}

	@Override
	public Type getType() {
		// A proxy reference is resolved on first access and the resolved object replaces it in the
		// field. A RESOLVE notification is sent only if resolution yielded a different object. If
		// the proxy cannot be resolved, the proxy itself stays in place.
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject) type;
			type = (Type) eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.ATTRIBUTE__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * Returns the stored reference without resolving proxies. eGet uses it when the caller asks
	 * for no resolution.
	 */
	public Type basicGetType() {
		return type;
	}

	@Override
	public void setType(Type newType) {
		Type oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__TYPE, oldType, type));
	}

	@Override
	public Module getOwner() {
		// The attribute may sit in some container through another feature. In that case it has no
		// owner, so this returns null rather than casting that container to Module.
		if (eContainerFeatureID() != DoorsPackage.ATTRIBUTE__OWNER)
			return null;
		return (Module) eInternalContainer();
	}

	/**
	 * Only updates this side's container pointer. The module's attribute list is not touched, so
	 * callers must handle the inverse end themselves.
	 */
	public NotificationChain basicSetOwner(Module newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.ATTRIBUTE__OWNER, msgs);
		return msgs;
	}

	@Override
	public void setOwner(Module newOwner) {
		// Real work is needed when the container changes, or when the same object already contains
		// this attribute through a different feature. Otherwise only a touch notification is sent,
		// with old and new both equal to the current owner.
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.ATTRIBUTE__OWNER && newOwner != null)) {
			// Rejects the move if the new owner is this attribute or is contained somewhere under
			// it, since that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order matters. First detach from the old container, then add to the module's
			// inverse list (its feature 13), then set the container pointer. All notifications are
			// collected in one chain and dispatched together at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.MODULE__ATTRIBUTES, Module.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__OWNER, newOwner, newOwner));
	}

	@Override
	public String getDxl() {
		return dxl;
	}

	@Override
	public void setDxl(String newDxl) {
		String oldDxl = dxl;
		dxl = newDxl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTE__DXL, oldDxl, dxl));
	}

	@Override
	public boolean isReadOnly() {
		// This is derived and has no stored field. Any non-empty Dxl makes the attribute
		// read-only. Failing that, the name is matched exactly and case-sensitively against the
		// fixed list. For example, "Created By" with empty Dxl gives true, while "created by"
		// gives false.
		if (getDxl() != null && getDxl().length() != 0) {
			return true;
		}
		if (getName() != null && READ_ONLY_ATTRIBUTE_NAMES.contains(getName())) {
			return true;
		}
		return false;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((Module) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__OWNER:
			// Clears only the container pointer. The module has already removed the attribute from
			// its own list.
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.ATTRIBUTE__OWNER:
			// Asks the owning module to drop this attribute from its feature 13 list. This keeps
			// both ends consistent when the attribute moves elsewhere.
			return eInternalContainer().eInverseRemove(this, DoorsPackage.MODULE__ATTRIBUTES, Module.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__DEFAULT_VALUE:
			return getDefaultValue();
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS:
			return isExistsForObjects();
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE:
			return isExistsForModule();
		case DoorsPackage.ATTRIBUTE__INHERIT_VALUE:
			return isInheritValue();
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS:
			return isAffectChangeBars();
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES:
			return isAffectChangeDates();
		case DoorsPackage.ATTRIBUTE__GENERATE_HISTORY:
			return isGenerateHistory();
		case DoorsPackage.ATTRIBUTE__MULTI_VALUED:
			return isMultiValued();
		case DoorsPackage.ATTRIBUTE__SYSTEM:
			return isSystem();
		case DoorsPackage.ATTRIBUTE__TYPE:
			// When resolve is false, a proxy is returned as stored and is never loaded.
			if (resolve)
				return getType();
			return basicGetType();
		case DoorsPackage.ATTRIBUTE__OWNER:
			return getOwner();
		case DoorsPackage.ATTRIBUTE__DXL:
			return getDxl();
		// Read Only is computed, so it has no case in eSet or eUnset. Attempts to set it fall
		// through to the superclass.
		case DoorsPackage.ATTRIBUTE__READ_ONLY:
			return isReadOnly();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__DEFAULT_VALUE:
			setDefaultValue((String) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS:
			// The cast unboxes the value, so passing null for any boolean feature throws
			// NullPointerException.
			setExistsForObjects((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE:
			setExistsForModule((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__INHERIT_VALUE:
			setInheritValue((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS:
			setAffectChangeBars((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES:
			setAffectChangeDates((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__GENERATE_HISTORY:
			setGenerateHistory((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__MULTI_VALUED:
			setMultiValued((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__SYSTEM:
			setSystem((Boolean) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__TYPE:
			setType((Type) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__OWNER:
			setOwner((Module) newValue);
			return;
		case DoorsPackage.ATTRIBUTE__DXL:
			setDxl((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__DEFAULT_VALUE:
			// Unsetting restores each feature's declared default. Note that several booleans
			// default to true, not false.
			setDefaultValue(DEFAULT_VALUE_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS:
			setExistsForObjects(EXISTS_FOR_OBJECTS_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE:
			setExistsForModule(EXISTS_FOR_MODULE_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__INHERIT_VALUE:
			setInheritValue(INHERIT_VALUE_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS:
			setAffectChangeBars(AFFECT_CHANGE_BARS_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES:
			setAffectChangeDates(AFFECT_CHANGE_DATES_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__GENERATE_HISTORY:
			setGenerateHistory(GENERATE_HISTORY_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__MULTI_VALUED:
			setMultiValued(MULTI_VALUED_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__SYSTEM:
			setSystem(SYSTEM_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTE__TYPE:
			setType((Type) null);
			return;
		case DoorsPackage.ATTRIBUTE__OWNER:
			setOwner((Module) null);
			return;
		case DoorsPackage.ATTRIBUTE__DXL:
			setDxl(DXL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTE__DEFAULT_VALUE:
			// The default is an empty string, so both null and any non-empty text count as set.
			return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_OBJECTS:
			return existsForObjects != EXISTS_FOR_OBJECTS_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__EXISTS_FOR_MODULE:
			return existsForModule != EXISTS_FOR_MODULE_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__INHERIT_VALUE:
			return inheritValue != INHERIT_VALUE_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_BARS:
			return affectChangeBars != AFFECT_CHANGE_BARS_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__AFFECT_CHANGE_DATES:
			return affectChangeDates != AFFECT_CHANGE_DATES_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__GENERATE_HISTORY:
			return generateHistory != GENERATE_HISTORY_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__MULTI_VALUED:
			return multiValued != MULTI_VALUED_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__SYSTEM:
			return system != SYSTEM_EDEFAULT;
		case DoorsPackage.ATTRIBUTE__TYPE:
			return type != null;
		case DoorsPackage.ATTRIBUTE__OWNER:
			// This is true only while the container is a Module held through the owner feature.
			return getOwner() != null;
		case DoorsPackage.ATTRIBUTE__DXL:
			return DXL_EDEFAULT == null ? dxl != null : !DXL_EDEFAULT.equals(dxl);
		case DoorsPackage.ATTRIBUTE__READ_ONLY:
			// The default is false, so this reports set exactly when isReadOnly() returns true.
			return isReadOnly() != READ_ONLY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

}
