/*
 * Holds the shared state of an abstract comparam model object in an EMF model: two contained child
 * objects (a description and a long name) and four attributes, three of which keep an explicit set
 * flag next to a default value. Typed getters and setters do the work and raise EMF change
 * notifications whenever listeners require them. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the feature ID, delegate to those typed methods, and pass any unknown ID to the
 * superclass. The containment setters detach the old child, attach the new one and gather the
 * notifications in a chain that is dispatched once at the end. Two mapping methods translate
 * between this class's feature IDs and those of the described and long-named interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.BaseComparam;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.StandardisationLevel;
import com.dorlenex.mdw.metamodel.odx.Usage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Base Comparam</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getCptype <em>Cptype</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getCpusage <em>Cpusage</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getDisplayLevel <em>Display Level</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.BaseComparamImpl#getParamClass <em>Param Class</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 4 desc, 5 long name, 6 cptype, 7 cpusage, 8 display level, 9 param class.
 * </p>
 */
public abstract class BaseComparamImpl extends ODXIdentifiedObjectImpl implements BaseComparam {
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
	 * The default value of the '{@link #getCptype() <em>Cptype</em>}' attribute.
	 * @see #getCptype()
	 */
	protected static final StandardisationLevel CPTYPE_EDEFAULT = StandardisationLevel.STANDARD;

	/**
	 * The cached value of the '{@link #getCptype() <em>Cptype</em>}' attribute.
	 * @see #getCptype()
	 */
	protected StandardisationLevel cptype = CPTYPE_EDEFAULT;

	/**
	 * This is true if the Cptype attribute has been set.
	 */
	protected boolean cptypeESet;

	/**
	 * The default value of the '{@link #getCpusage() <em>Cpusage</em>}' attribute.
	 * @see #getCpusage()
	 */
	protected static final Usage CPUSAGE_EDEFAULT = Usage.ECU_SOFTWARE;

	/**
	 * The cached value of the '{@link #getCpusage() <em>Cpusage</em>}' attribute.
	 * @see #getCpusage()
	 */
	protected Usage cpusage = CPUSAGE_EDEFAULT;

	/**
	 * This is true if the Cpusage attribute has been set.
	 */
	protected boolean cpusageESet;

	/**
	 * The default value of the '{@link #getDisplayLevel() <em>Display Level</em>}' attribute.
	 * @see #getDisplayLevel()
	 */
	protected static final long DISPLAY_LEVEL_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDisplayLevel() <em>Display Level</em>}' attribute.
	 * @see #getDisplayLevel()
	 */
	protected long displayLevel = DISPLAY_LEVEL_EDEFAULT;

	/**
	 * This is true if the Display Level attribute has been set.
	 */
	protected boolean displayLevelESet;

	/**
	 * The default value of the '{@link #getParamClass() <em>Param Class</em>}' attribute.
	 * @see #getParamClass()
	 */
	protected static final String PARAM_CLASS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getParamClass() <em>Param Class</em>}' attribute.
	 * @see #getParamClass()
	 */
	protected String paramClass = PARAM_CLASS_EDEFAULT;

	/**
	 * Protected because the class is abstract, so only subclasses construct it. Every field starts
	 * at its default and every set flag starts false.
	 */
	protected BaseComparamImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Resolves the metaclass through the package singleton. The reflective machinery uses it
		// to look up features by ID.
		return OdxPackage.eINSTANCE.getBaseComparam();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Replaces desc without touching the containment of either child; setDesc and eInverseRemove
	 * take care of that. The SET notification is appended to msgs, or becomes the chain itself
	 * when msgs is null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		// The comparison is by identity. Assigning the same instance skips the containment work
		// and only fires a touch notification whose old and new values are equal.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
			// minus the feature ID is EMF's encoding for a containment that has no explicit
			// opposite reference.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_COMPARAM__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_COMPARAM__DESC, null, msgs);
			// The field is stored last, so the single dispatch below delivers the detach, attach
			// and SET notifications together.
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * Follows the same contract as basicSetDesc, applied to the long-name child.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		// Mirrors setDesc: detach the old child, attach the new one, then store the field and
		// dispatch once.
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_COMPARAM__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_COMPARAM__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__LONG_NAME, newLongName, newLongName));
	}

	public StandardisationLevel getCptype() {
		return cptype;
	}

	public void setCptype(StandardisationLevel newCptype) {
		StandardisationLevel oldCptype = cptype;
		// Null is mapped to the default, but the set flag still becomes true. For example,
		// setCptype(null) on a fresh object leaves cptype at STANDARD while isSetCptype() returns
		// true.
		cptype = newCptype == null ? CPTYPE_EDEFAULT : newCptype;
		boolean oldCptypeESet = cptypeESet;
		cptypeESet = true;
		// The last notification argument records whether this call changed the set state. It is
		// true only on the first set after construction or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__CPTYPE, oldCptype, cptype, !oldCptypeESet));
	}

	/**
	 * Restores the default and clears the flag. The UNSET notification reports a set-state change
	 * only when the flag was true beforehand.
	 */
	public void unsetCptype() {
		StandardisationLevel oldCptype = cptype;
		boolean oldCptypeESet = cptypeESet;
		cptype = CPTYPE_EDEFAULT;
		cptypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.BASE_COMPARAM__CPTYPE, oldCptype, CPTYPE_EDEFAULT, oldCptypeESet));
	}

	public boolean isSetCptype() {
		return cptypeESet;
	}

	public Usage getCpusage() {
		return cpusage;
	}

	public void setCpusage(Usage newCpusage) {
		Usage oldCpusage = cpusage;
		// Follows the same null rule as setCptype: setCpusage(null) stores ECU_SOFTWARE and still
		// marks the attribute as set.
		cpusage = newCpusage == null ? CPUSAGE_EDEFAULT : newCpusage;
		boolean oldCpusageESet = cpusageESet;
		cpusageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__CPUSAGE, oldCpusage, cpusage, !oldCpusageESet));
	}

	public void unsetCpusage() {
		Usage oldCpusage = cpusage;
		boolean oldCpusageESet = cpusageESet;
		cpusage = CPUSAGE_EDEFAULT;
		cpusageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.BASE_COMPARAM__CPUSAGE, oldCpusage, CPUSAGE_EDEFAULT, oldCpusageESet));
	}

	public boolean isSetCpusage() {
		return cpusageESet;
	}

	public long getDisplayLevel() {
		return displayLevel;
	}

	/**
	 * A primitive has no null case. Setting 0L explicitly still makes isSetDisplayLevel() true
	 * even though the value equals the default, so the flag tells an explicit 0 apart from an
	 * untouched one.
	 */
	public void setDisplayLevel(long newDisplayLevel) {
		long oldDisplayLevel = displayLevel;
		displayLevel = newDisplayLevel;
		boolean oldDisplayLevelESet = displayLevelESet;
		displayLevelESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL, oldDisplayLevel, displayLevel, !oldDisplayLevelESet));
	}

	public void unsetDisplayLevel() {
		long oldDisplayLevel = displayLevel;
		boolean oldDisplayLevelESet = displayLevelESet;
		displayLevel = DISPLAY_LEVEL_EDEFAULT;
		displayLevelESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL, oldDisplayLevel, DISPLAY_LEVEL_EDEFAULT, oldDisplayLevelESet));
	}

	public boolean isSetDisplayLevel() {
		return displayLevelESet;
	}

	public String getParamClass() {
		return paramClass;
	}

	/**
	 * Unlike the other attributes, there is no set flag and null is stored as given. Whether the
	 * value counts as set is decided in eIsSet by comparing it with the default.
	 */
	public void setParamClass(String newParamClass) {
		String oldParamClass = paramClass;
		paramClass = newParamClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_COMPARAM__PARAM_CLASS, oldParamClass, paramClass));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.BASE_COMPARAM__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.BASE_COMPARAM__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Display level comes back autoboxed as a Long. The resolve and coreType arguments are not
		// consulted for any feature handled here.
		switch (featureID) {
			case OdxPackage.BASE_COMPARAM__DESC:
				return getDesc();
			case OdxPackage.BASE_COMPARAM__LONG_NAME:
				return getLongName();
			case OdxPackage.BASE_COMPARAM__CPTYPE:
				return getCptype();
			case OdxPackage.BASE_COMPARAM__CPUSAGE:
				return getCpusage();
			case OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL:
				return getDisplayLevel();
			case OdxPackage.BASE_COMPARAM__PARAM_CLASS:
				return getParamClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts to the feature's type and delegates to the typed setter, so containment
		// handling and notifications behave exactly as for direct calls.
		switch (featureID) {
			case OdxPackage.BASE_COMPARAM__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.BASE_COMPARAM__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.BASE_COMPARAM__CPTYPE:
				setCptype((StandardisationLevel)newValue);
				return;
			case OdxPackage.BASE_COMPARAM__CPUSAGE:
				setCpusage((Usage)newValue);
				return;
			case OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL:
				// The value is cast to Long and unboxed, so it must be a non-null Long. An Integer
				// would fail the cast.
				setDisplayLevel((Long)newValue);
				return;
			case OdxPackage.BASE_COMPARAM__PARAM_CLASS:
				setParamClass((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// For the two children, unsetting means setting null through the full setter so the child
		// is detached. For param class it means restoring the default, since that attribute has no
		// flag.
		switch (featureID) {
			case OdxPackage.BASE_COMPARAM__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.BASE_COMPARAM__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.BASE_COMPARAM__CPTYPE:
				unsetCptype();
				return;
			case OdxPackage.BASE_COMPARAM__CPUSAGE:
				unsetCpusage();
				return;
			case OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL:
				unsetDisplayLevel();
				return;
			case OdxPackage.BASE_COMPARAM__PARAM_CLASS:
				setParamClass(PARAM_CLASS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Children count as set when they are non-null. The three flagged attributes report
			// their flag instead of comparing values, so an explicitly set default still counts as
			// set.
			case OdxPackage.BASE_COMPARAM__DESC:
				return desc != null;
			case OdxPackage.BASE_COMPARAM__LONG_NAME:
				return longName != null;
			case OdxPackage.BASE_COMPARAM__CPTYPE:
				return isSetCptype();
			case OdxPackage.BASE_COMPARAM__CPUSAGE:
				return isSetCpusage();
			case OdxPackage.BASE_COMPARAM__DISPLAY_LEVEL:
				return isSetDisplayLevel();
			case OdxPackage.BASE_COMPARAM__PARAM_CLASS:
				// Param class counts as set whenever it does not equal the default. A null value
				// therefore counts as set, and restoring the default counts as unset.
				return PARAM_CLASS_EDEFAULT == null ? paramClass != null : !PARAM_CLASS_EDEFAULT.equals(paramClass);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs into the IDs they carry in the described and
		// long-named interfaces, e.g. BASE_COMPARAM__DESC becomes ODX_DESCRIBED_OBJECT__DESC. Any
		// other ID asked for those interfaces yields -1, and any other base class goes to the
		// superclass.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.BASE_COMPARAM__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.BASE_COMPARAM__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The inverse of the mapping above: it turns an interface's feature ID back into this
		// class's ID, with -1 for IDs it does not map.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.BASE_COMPARAM__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.BASE_COMPARAM__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //BaseComparamImpl
