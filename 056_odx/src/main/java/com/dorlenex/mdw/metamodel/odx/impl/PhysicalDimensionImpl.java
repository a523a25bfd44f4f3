/*
 * Describes a physical dimension as seven integer exponents, one each for length, mass, time,
 * electric current, temperature, molar amount and luminous intensity, plus a contained description
 * and long name. Each exponent has its own set flag, so an exponent never given reads 0 but is
 * reported as unset, while an explicit 0 is reported as set. Typed accessors hold all state, and
 * the reflective eGet, eSet, eUnset and eIsSet switch on OdxPackage feature IDs, forward to them
 * and send unknown IDs to ODXIdentifiedObjectImpl. Changes notify listeners only when
 * eNotificationRequired() is true.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.PhysicalDimension;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * For complex SI units, the base units are stored as exponents.
 * For instance a unit like N will be stored as kg*m*s^-2.
 */
public class PhysicalDimensionImpl extends ODXIdentifiedObjectImpl implements PhysicalDimension {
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
	 * The default value of the '{@link #getLengthExp() <em>Length Exp</em>}' attribute.
	 * @see #getLengthExp()
	 */
	protected static final int LENGTH_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLengthExp() <em>Length Exp</em>}' attribute.
	 * @see #getLengthExp()
	 */
	protected int lengthExp = LENGTH_EXP_EDEFAULT;

	/**
	 * This is true if the Length Exp attribute has been set.
	 */
	protected boolean lengthExpESet;

	/**
	 * The default value of the '{@link #getMassExp() <em>Mass Exp</em>}' attribute.
	 * @see #getMassExp()
	 */
	protected static final int MASS_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMassExp() <em>Mass Exp</em>}' attribute.
	 * @see #getMassExp()
	 */
	protected int massExp = MASS_EXP_EDEFAULT;

	/**
	 * This is true if the Mass Exp attribute has been set.
	 */
	protected boolean massExpESet;

	/**
	 * The default value of the '{@link #getTimeExp() <em>Time Exp</em>}' attribute.
	 * @see #getTimeExp()
	 */
	protected static final int TIME_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTimeExp() <em>Time Exp</em>}' attribute.
	 * @see #getTimeExp()
	 */
	protected int timeExp = TIME_EXP_EDEFAULT;

	/**
	 * This is true if the Time Exp attribute has been set.
	 */
	protected boolean timeExpESet;

	/**
	 * The default value of the '{@link #getCurrentExp() <em>Current Exp</em>}' attribute.
	 * @see #getCurrentExp()
	 */
	protected static final int CURRENT_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrentExp() <em>Current Exp</em>}' attribute.
	 * @see #getCurrentExp()
	 */
	protected int currentExp = CURRENT_EXP_EDEFAULT;

	/**
	 * This is true if the Current Exp attribute has been set.
	 */
	protected boolean currentExpESet;

	/**
	 * The default value of the '{@link #getTemperatureExp() <em>Temperature Exp</em>}' attribute.
	 * @see #getTemperatureExp()
	 */
	protected static final int TEMPERATURE_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTemperatureExp() <em>Temperature Exp</em>}' attribute.
	 * @see #getTemperatureExp()
	 */
	protected int temperatureExp = TEMPERATURE_EXP_EDEFAULT;

	/**
	 * This is true if the Temperature Exp attribute has been set.
	 */
	protected boolean temperatureExpESet;

	/**
	 * The default value of the '{@link #getMolarAmountExp() <em>Molar Amount Exp</em>}' attribute.
	 * @see #getMolarAmountExp()
	 */
	protected static final int MOLAR_AMOUNT_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMolarAmountExp() <em>Molar Amount Exp</em>}' attribute.
	 * @see #getMolarAmountExp()
	 */
	protected int molarAmountExp = MOLAR_AMOUNT_EXP_EDEFAULT;

	/**
	 * This is true if the Molar Amount Exp attribute has been set.
	 */
	protected boolean molarAmountExpESet;

	/**
	 * The default value of the '{@link #getLuminousIntensityExp() <em>Luminous Intensity Exp</em>}' attribute.
	 * @see #getLuminousIntensityExp()
	 */
	protected static final int LUMINOUS_INTENSITY_EXP_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLuminousIntensityExp() <em>Luminous Intensity Exp</em>}' attribute.
	 * @see #getLuminousIntensityExp()
	 */
	protected int luminousIntensityExp = LUMINOUS_INTENSITY_EXP_EDEFAULT;

	/**
	 * This is true if the Luminous Intensity Exp attribute has been set.
	 */
	protected boolean luminousIntensityExpESet;

	/**
	 * The constructor is protected, so only subclasses or code in this package create instances
	 * directly; a new object has every exponent at 0 with its flag false and no children.
	 */
	protected PhysicalDimensionImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose feature IDs line up with the OdxPackage constants used in the
	 * reflective switches.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getPhysicalDimension();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps the description field and, when listeners exist, adds a SET notification to msgs,
	 * starting the chain if msgs is null. It neither updates the child's container link nor
	 * dispatches anything; callers such as setDesc and eInverseRemove take care of both.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a real change the old child is detached with eInverseRemove and the new one attached with
	 * eInverseAdd, using EOPPOSITE_FEATURE_BASE minus the feature ID since the containment has no
	 * declared opposite. All notifications go into one chain that is dispatched after the field is
	 * updated. Passing the current value only sends a SET with equal old and new values, and only
	 * if listeners exist.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_DIMENSION__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_DIMENSION__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	/**
	 * The long name counterpart of basicSetDesc: a field swap plus a queued notification, with
	 * dispatch left to the caller.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setDesc, so the replaced long name loses this object as its container and the new
	 * one gains it.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_DIMENSION__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.PHYSICAL_DIMENSION__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * Reads 0 both when never set and after setLengthExp(0); only isSetLengthExp tells the two
	 * apart.
	 */
	public int getLengthExp() {
		return lengthExp;
	}

	/**
	 * Accepts any int without a range check and always marks the exponent as set. Example for a
	 * velocity in m/s: call setLengthExp(1) here and setTimeExp(-1), leaving the other exponents
	 * alone. The notification's last argument is true only when the flag was false before, such as
	 * on the first call after construction or after unsetLengthExp.
	 */
	public void setLengthExp(int newLengthExp) {
		int oldLengthExp = lengthExp;
		lengthExp = newLengthExp;
		boolean oldLengthExpESet = lengthExpESet;
		lengthExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP, oldLengthExp, lengthExp, !oldLengthExpESet));
	}

	/**
	 * Example: with lengthExp set to 2, this leaves the value at 0 and the flag false and notifies
	 * UNSET from 2 to 0 with a set-state change of true; calling it again notifies 0 to 0 with
	 * false.
	 */
	public void unsetLengthExp() {
		int oldLengthExp = lengthExp;
		boolean oldLengthExpESet = lengthExpESet;
		lengthExp = LENGTH_EXP_EDEFAULT;
		lengthExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP, oldLengthExp, LENGTH_EXP_EDEFAULT, oldLengthExpESet));
	}

	/**
	 * Reflects only the flag and never the value, so an exponent set to 0 returns true.
	 */
	public boolean isSetLengthExp() {
		return lengthExpESet;
	}

	public int getMassExp() {
		return massExp;
	}

	/**
	 * Same contract as setLengthExp. For a density in kg/m^3, this gets 1 while setLengthExp gets
	 * -3.
	 */
	public void setMassExp(int newMassExp) {
		int oldMassExp = massExp;
		massExp = newMassExp;
		boolean oldMassExpESet = massExpESet;
		massExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__MASS_EXP, oldMassExp, massExp, !oldMassExpESet));
	}

	/**
	 * Even when massExp already holds 0, unsetting changes the reported state if the value was
	 * set: the flag drops to false and the notification records a set-state change.
	 */
	public void unsetMassExp() {
		int oldMassExp = massExp;
		boolean oldMassExpESet = massExpESet;
		massExp = MASS_EXP_EDEFAULT;
		massExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__MASS_EXP, oldMassExp, MASS_EXP_EDEFAULT, oldMassExpESet));
	}

	/**
	 * True from the first setMassExp until the next unsetMassExp.
	 */
	public boolean isSetMassExp() {
		return massExpESet;
	}

	public int getTimeExp() {
		return timeExp;
	}

	/**
	 * Negative exponents are stored as given. For a frequency in 1/s this gets -1 and nothing else
	 * needs setting, since unset exponents read 0.
	 */
	public void setTimeExp(int newTimeExp) {
		int oldTimeExp = timeExp;
		timeExp = newTimeExp;
		boolean oldTimeExpESet = timeExpESet;
		timeExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__TIME_EXP, oldTimeExp, timeExp, !oldTimeExpESet));
	}

	/**
	 * Restores TIME_EXP_EDEFAULT, which is 0, and clears the flag, notifying the old value, 0, and
	 * whether the flag had been set.
	 */
	public void unsetTimeExp() {
		int oldTimeExp = timeExp;
		boolean oldTimeExpESet = timeExpESet;
		timeExp = TIME_EXP_EDEFAULT;
		timeExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__TIME_EXP, oldTimeExp, TIME_EXP_EDEFAULT, oldTimeExpESet));
	}

	public boolean isSetTimeExp() {
		return timeExpESet;
	}

	public int getCurrentExp() {
		return currentExp;
	}

	/**
	 * Setting the same value again still sends a SET notification, in that case with equal old and
	 * new ints and a set-state change of false.
	 */
	public void setCurrentExp(int newCurrentExp) {
		int oldCurrentExp = currentExp;
		currentExp = newCurrentExp;
		boolean oldCurrentExpESet = currentExpESet;
		currentExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP, oldCurrentExp, currentExp, !oldCurrentExpESet));
	}

	/**
	 * Resets the current exponent to 0 and clears its flag without touching the other six
	 * exponents.
	 */
	public void unsetCurrentExp() {
		int oldCurrentExp = currentExp;
		boolean oldCurrentExpESet = currentExpESet;
		currentExp = CURRENT_EXP_EDEFAULT;
		currentExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP, oldCurrentExp, CURRENT_EXP_EDEFAULT, oldCurrentExpESet));
	}

	public boolean isSetCurrentExp() {
		return currentExpESet;
	}

	public int getTemperatureExp() {
		return temperatureExp;
	}

	/**
	 * Holds the temperature exponent, for example -1 in a unit per kelvin; the notification flags
	 * a set-state change only when the value was unset before.
	 */
	public void setTemperatureExp(int newTemperatureExp) {
		int oldTemperatureExp = temperatureExp;
		temperatureExp = newTemperatureExp;
		boolean oldTemperatureExpESet = temperatureExpESet;
		temperatureExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP, oldTemperatureExp, temperatureExp, !oldTemperatureExpESet));
	}

	/**
	 * Each unset is independent: clearing temperature leaves, say, a set mass exponent and its
	 * flag untouched.
	 */
	public void unsetTemperatureExp() {
		int oldTemperatureExp = temperatureExp;
		boolean oldTemperatureExpESet = temperatureExpESet;
		temperatureExp = TEMPERATURE_EXP_EDEFAULT;
		temperatureExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP, oldTemperatureExp, TEMPERATURE_EXP_EDEFAULT, oldTemperatureExpESet));
	}

	public boolean isSetTemperatureExp() {
		return temperatureExpESet;
	}

	public int getMolarAmountExp() {
		return molarAmountExp;
	}

	/**
	 * Holds the molar amount exponent; a concentration in mol/m^3 would set 1 here and -3 for
	 * length.
	 */
	public void setMolarAmountExp(int newMolarAmountExp) {
		int oldMolarAmountExp = molarAmountExp;
		molarAmountExp = newMolarAmountExp;
		boolean oldMolarAmountExpESet = molarAmountExpESet;
		molarAmountExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP, oldMolarAmountExp, molarAmountExp, !oldMolarAmountExpESet));
	}

	/**
	 * Clears the molar amount value and flag; the last argument of the UNSET notification is the
	 * flag's previous value.
	 */
	public void unsetMolarAmountExp() {
		int oldMolarAmountExp = molarAmountExp;
		boolean oldMolarAmountExpESet = molarAmountExpESet;
		molarAmountExp = MOLAR_AMOUNT_EXP_EDEFAULT;
		molarAmountExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP, oldMolarAmountExp, MOLAR_AMOUNT_EXP_EDEFAULT, oldMolarAmountExpESet));
	}

	public boolean isSetMolarAmountExp() {
		return molarAmountExpESet;
	}

	public int getLuminousIntensityExp() {
		return luminousIntensityExp;
	}

	/**
	 * Stores the luminous intensity exponent with a set flag, in the same way as the other six
	 * exponents.
	 */
	public void setLuminousIntensityExp(int newLuminousIntensityExp) {
		int oldLuminousIntensityExp = luminousIntensityExp;
		luminousIntensityExp = newLuminousIntensityExp;
		boolean oldLuminousIntensityExpESet = luminousIntensityExpESet;
		luminousIntensityExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP, oldLuminousIntensityExp, luminousIntensityExp, !oldLuminousIntensityExpESet));
	}

	/**
	 * eUnset calls this for the luminous intensity feature ID.
	 */
	public void unsetLuminousIntensityExp() {
		int oldLuminousIntensityExp = luminousIntensityExp;
		boolean oldLuminousIntensityExpESet = luminousIntensityExpESet;
		luminousIntensityExp = LUMINOUS_INTENSITY_EXP_EDEFAULT;
		luminousIntensityExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP, oldLuminousIntensityExp, LUMINOUS_INTENSITY_EXP_EDEFAULT, oldLuminousIntensityExpESet));
	}

	/**
	 * Used by eIsSet for this feature, so an explicit 0 counts as set.
	 */
	public boolean isSetLuminousIntensityExp() {
		return luminousIntensityExpESet;
	}

	/**
	 * Reached when a contained description or long name is taken from this object, for example
	 * when it is added to another container; only the field is cleared, and the container link is
	 * handled by the calling code. Other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Exponents are returned boxed as Integer; resolve and coreType matter only for IDs passed up
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
				return getDesc();
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
				return getLongName();
			case OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP:
				return getLengthExp();
			case OdxPackage.PHYSICAL_DIMENSION__MASS_EXP:
				return getMassExp();
			case OdxPackage.PHYSICAL_DIMENSION__TIME_EXP:
				return getTimeExp();
			case OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP:
				return getCurrentExp();
			case OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP:
				return getTemperatureExp();
			case OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP:
				return getMolarAmountExp();
			case OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP:
				return getLuminousIntensityExp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each exponent value must be an Integer: null throws NullPointerException on unboxing, and
	 * another numeric type such as Long throws ClassCastException. Children are cast to their
	 * interface types, and null stores null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP:
				setLengthExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__MASS_EXP:
				setMassExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__TIME_EXP:
				setTimeExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP:
				setCurrentExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP:
				setTemperatureExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP:
				setMolarAmountExp((Integer)newValue);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP:
				setLuminousIntensityExp((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Children are unset by setting null, which detaches them; exponents go through their unset
	 * methods so that both value and flag reset, which setting 0 would not do.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP:
				unsetLengthExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__MASS_EXP:
				unsetMassExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__TIME_EXP:
				unsetTimeExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP:
				unsetCurrentExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP:
				unsetTemperatureExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP:
				unsetMolarAmountExp();
				return;
			case OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP:
				unsetLuminousIntensityExp();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Children count as set when they are non-null, and exponents by their flags; so after eSet
	 * with 0 for an exponent this returns true, and after eUnset it returns false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.PHYSICAL_DIMENSION__DESC:
				return desc != null;
			case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME:
				return longName != null;
			case OdxPackage.PHYSICAL_DIMENSION__LENGTH_EXP:
				return isSetLengthExp();
			case OdxPackage.PHYSICAL_DIMENSION__MASS_EXP:
				return isSetMassExp();
			case OdxPackage.PHYSICAL_DIMENSION__TIME_EXP:
				return isSetTimeExp();
			case OdxPackage.PHYSICAL_DIMENSION__CURRENT_EXP:
				return isSetCurrentExp();
			case OdxPackage.PHYSICAL_DIMENSION__TEMPERATURE_EXP:
				return isSetTemperatureExp();
			case OdxPackage.PHYSICAL_DIMENSION__MOLAR_AMOUNT_EXP:
				return isSetMolarAmountExp();
			case OdxPackage.PHYSICAL_DIMENSION__LUMINOUS_INTENSITY_EXP:
				return isSetLuminousIntensityExp();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's description and long name IDs to the matching IDs of the
	 * ODXDescribedObject and ODXLongNamedObject interfaces, so reflective access through those
	 * interfaces reaches these fields; exponents belong to neither interface and give -1 for those
	 * classes.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PHYSICAL_DIMENSION__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.PHYSICAL_DIMENSION__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Provides the inverse mapping, from interface feature IDs to this class's IDs; any other ID
	 * for those two interfaces gives -1, and other base classes go to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.PHYSICAL_DIMENSION__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.PHYSICAL_DIMENSION__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //PhysicalDimensionImpl
