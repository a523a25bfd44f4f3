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
	 * A unit is kept as seven integer exponents of the SI base units. A newton, kg*m*s^-2, gives
	 * massExp 1, lengthExp 1 and timeExp -2, with the other four left at 0. Local feature IDs run
	 * from 4 (Desc) to 12 (luminous intensity).
	 */
	protected PhysicalDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getPhysicalDimension();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Sets the containment field only and appends its notification to msgs. The caller is
	 * responsible for the child's container link and for dispatching the chain.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Old child detached, new child attached, field set, then a single dispatch of the whole
	 * chain. Setting the same object again sends only a SET whose old and new values are equal.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus 4 is the container feature the child records for a
			// containment without a declared opposite.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setDesc, for feature 5.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newLongName, newLongName));
	}

	public int getLengthExp() {
		return lengthExp;
	}

	/**
	 * Any int is accepted, negative included, since exponents like s^-2 are negative. Setting 0
	 * still marks the exponent as set, which is how an explicit 0 differs from an absent one. The
	 * last notification argument is true only on the first set.
	 */
	public void setLengthExp(int newLengthExp) {
		int oldLengthExp = lengthExp;
		lengthExp = newLengthExp;
		boolean oldLengthExpESet = lengthExpESet;
		lengthExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLengthExp, lengthExp, !oldLengthExpESet));
	}

	/**
	 * Restores 0 and clears the set flag. Listeners learn through the last argument whether the
	 * exponent had been set before.
	 */
	public void unsetLengthExp() {
		int oldLengthExp = lengthExp;
		boolean oldLengthExpESet = lengthExpESet;
		lengthExp = LENGTH_EXP_EDEFAULT;
		lengthExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldLengthExp, LENGTH_EXP_EDEFAULT, oldLengthExpESet));
	}

	public boolean isSetLengthExp() {
		return lengthExpESet;
	}

	public int getMassExp() {
		return massExp;
	}

	/**
	 * Same set-flag rule as the length exponent, with feature ID 7.
	 */
	public void setMassExp(int newMassExp) {
		int oldMassExp = massExp;
		massExp = newMassExp;
		boolean oldMassExpESet = massExpESet;
		massExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMassExp, massExp, !oldMassExpESet));
	}

	public void unsetMassExp() {
		int oldMassExp = massExp;
		boolean oldMassExpESet = massExpESet;
		massExp = MASS_EXP_EDEFAULT;
		massExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldMassExp, MASS_EXP_EDEFAULT, oldMassExpESet));
	}

	public boolean isSetMassExp() {
		return massExpESet;
	}

	public int getTimeExp() {
		return timeExp;
	}

	/**
	 * Same set-flag rule, with feature ID 8.
	 */
	public void setTimeExp(int newTimeExp) {
		int oldTimeExp = timeExp;
		timeExp = newTimeExp;
		boolean oldTimeExpESet = timeExpESet;
		timeExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTimeExp, timeExp, !oldTimeExpESet));
	}

	public void unsetTimeExp() {
		int oldTimeExp = timeExp;
		boolean oldTimeExpESet = timeExpESet;
		timeExp = TIME_EXP_EDEFAULT;
		timeExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldTimeExp, TIME_EXP_EDEFAULT, oldTimeExpESet));
	}

	public boolean isSetTimeExp() {
		return timeExpESet;
	}

	public int getCurrentExp() {
		return currentExp;
	}

	/**
	 * Same set-flag rule, with feature ID 9.
	 */
	public void setCurrentExp(int newCurrentExp) {
		int oldCurrentExp = currentExp;
		currentExp = newCurrentExp;
		boolean oldCurrentExpESet = currentExpESet;
		currentExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCurrentExp, currentExp, !oldCurrentExpESet));
	}

	public void unsetCurrentExp() {
		int oldCurrentExp = currentExp;
		boolean oldCurrentExpESet = currentExpESet;
		currentExp = CURRENT_EXP_EDEFAULT;
		currentExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldCurrentExp, CURRENT_EXP_EDEFAULT, oldCurrentExpESet));
	}

	public boolean isSetCurrentExp() {
		return currentExpESet;
	}

	public int getTemperatureExp() {
		return temperatureExp;
	}

	/**
	 * Same set-flag rule, with feature ID 10.
	 */
	public void setTemperatureExp(int newTemperatureExp) {
		int oldTemperatureExp = temperatureExp;
		temperatureExp = newTemperatureExp;
		boolean oldTemperatureExpESet = temperatureExpESet;
		temperatureExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTemperatureExp, temperatureExp, !oldTemperatureExpESet));
	}

	public void unsetTemperatureExp() {
		int oldTemperatureExp = temperatureExp;
		boolean oldTemperatureExpESet = temperatureExpESet;
		temperatureExp = TEMPERATURE_EXP_EDEFAULT;
		temperatureExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldTemperatureExp, TEMPERATURE_EXP_EDEFAULT, oldTemperatureExpESet));
	}

	public boolean isSetTemperatureExp() {
		return temperatureExpESet;
	}

	public int getMolarAmountExp() {
		return molarAmountExp;
	}

	/**
	 * Same set-flag rule, with feature ID 11.
	 */
	public void setMolarAmountExp(int newMolarAmountExp) {
		int oldMolarAmountExp = molarAmountExp;
		molarAmountExp = newMolarAmountExp;
		boolean oldMolarAmountExpESet = molarAmountExpESet;
		molarAmountExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMolarAmountExp, molarAmountExp, !oldMolarAmountExpESet));
	}

	public void unsetMolarAmountExp() {
		int oldMolarAmountExp = molarAmountExp;
		boolean oldMolarAmountExpESet = molarAmountExpESet;
		molarAmountExp = MOLAR_AMOUNT_EXP_EDEFAULT;
		molarAmountExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldMolarAmountExp, MOLAR_AMOUNT_EXP_EDEFAULT, oldMolarAmountExpESet));
	}

	public boolean isSetMolarAmountExp() {
		return molarAmountExpESet;
	}

	public int getLuminousIntensityExp() {
		return luminousIntensityExp;
	}

	/**
	 * Same set-flag rule, with feature ID 12.
	 */
	public void setLuminousIntensityExp(int newLuminousIntensityExp) {
		int oldLuminousIntensityExp = luminousIntensityExp;
		luminousIntensityExp = newLuminousIntensityExp;
		boolean oldLuminousIntensityExpESet = luminousIntensityExpESet;
		luminousIntensityExpESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLuminousIntensityExp, luminousIntensityExp, !oldLuminousIntensityExpESet));
	}

	public void unsetLuminousIntensityExp() {
		int oldLuminousIntensityExp = luminousIntensityExp;
		boolean oldLuminousIntensityExpESet = luminousIntensityExpESet;
		luminousIntensityExp = LUMINOUS_INTENSITY_EXP_EDEFAULT;
		luminousIntensityExpESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldLuminousIntensityExp, LUMINOUS_INTENSITY_EXP_EDEFAULT, oldLuminousIntensityExpESet));
	}

	public boolean isSetLuminousIntensityExp() {
		return luminousIntensityExpESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDesc(null, msgs);
			case 5:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDesc();
			case 5:
				return getLongName();
			case 6:
				return getLengthExp();
			case 7:
				return getMassExp();
			case 8:
				return getTimeExp();
			case 9:
				return getCurrentExp();
			case 10:
				return getTemperatureExp();
			case 11:
				return getMolarAmountExp();
			case 12:
				return getLuminousIntensityExp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDesc((Description)newValue);
				return;
			case 5:
				setLongName((LongName)newValue);
				return;
			case 6:
				setLengthExp((Integer)newValue);
				return;
			case 7:
				setMassExp((Integer)newValue);
				return;
			case 8:
				setTimeExp((Integer)newValue);
				return;
			case 9:
				setCurrentExp((Integer)newValue);
				return;
			case 10:
				setTemperatureExp((Integer)newValue);
				return;
			case 11:
				setMolarAmountExp((Integer)newValue);
				return;
			case 12:
				setLuminousIntensityExp((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDesc((Description)null);
				return;
			case 5:
				setLongName((LongName)null);
				return;
			case 6:
				unsetLengthExp();
				return;
			case 7:
				unsetMassExp();
				return;
			case 8:
				unsetTimeExp();
				return;
			case 9:
				unsetCurrentExp();
				return;
			case 10:
				unsetTemperatureExp();
				return;
			case 11:
				unsetMolarAmountExp();
				return;
			case 12:
				unsetLuminousIntensityExp();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return desc != null;
			case 5:
				return longName != null;
			case 6:
				return isSetLengthExp();
			case 7:
				return isSetMassExp();
			case 8:
				return isSetTimeExp();
			case 9:
				return isSetCurrentExp();
			case 10:
				return isSetTemperatureExp();
			case 11:
				return isSetMolarAmountExp();
			case 12:
				return isSetLuminousIntensityExp();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case 4: return 1;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case 5: return 2;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case 1: return 4;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case 2: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //PhysicalDimensionImpl
