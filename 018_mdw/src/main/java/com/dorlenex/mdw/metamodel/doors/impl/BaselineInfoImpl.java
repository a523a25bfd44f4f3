/*
 * Holds the version and creation data shared by baseline kinds: major and minor numbers, a suffix,
 * a description, and who and when created, kept as plain fields with zero or empty-string
 * defaults. Each setter stores the new value and, when listeners need it, sends an EMF SET
 * notification with the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods
 * map DoorsPackage feature IDs onto those accessors and hand unknown IDs to DoorsElementImpl.
 * VersionID has no field: it is rebuilt from major, minor and suffix on every read and has no
 * setter.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BaselineInfo</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getVersionID <em>VersionID</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getMajor <em>Major</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getMinor <em>Minor</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getSuffix <em>Suffix</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getCreatedBy <em>CreatedBy</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.BaselineInfoImpl#getCreatedOn <em>CreatedOn</em>}</li>
 * </ul>
 */
public abstract class BaselineInfoImpl extends DoorsElementImpl implements BaselineInfo {

	/**
	 * The default value of the '{@link #getMajor() <em>Major</em>}' attribute.
	 * @see #getMajor()
	 */
	protected static final int MAJOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMajor() <em>Major</em>}' attribute.
	 * @see #getMajor()
	 */
	protected int major = MAJOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinor() <em>Minor</em>}' attribute.
	 * @see #getMinor()
	 */
	protected static final int MINOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMinor() <em>Minor</em>}' attribute.
	 * @see #getMinor()
	 */
	protected int minor = MINOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuffix() <em>Suffix</em>}' attribute.
	 * @see #getSuffix()
	 */
	protected static final String SUFFIX_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSuffix() <em>Suffix</em>}' attribute.
	 * @see #getSuffix()
	 */
	protected String suffix = SUFFIX_EDEFAULT;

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
	 * The default value of the '{@link #getCreatedBy() <em>CreatedBy</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>CreatedBy</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = CREATED_BY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedOn() <em>CreatedOn</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected static final String CREATED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedOn() <em>CreatedOn</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected String createdOn = CREATED_ON_EDEFAULT;

	/**
	 * Constructs a new BaselineInfo object.
	 */
	protected BaselineInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.BASELINE_INFO;
	}

	/**
	 * The version ID is made of the major and minor numbers, followed by the suffix when there
	 * is one, for example "1.2" or "1.2 (draft)".
	 */
	public String getVersionID() {
		// Rebuilt on each call through the getters, so a subclass that overrides getMajor,
		// getMinor or getSuffix changes the ID too; for major 3, minor 0 and a null or empty
		// suffix the result is "3.0".
		StringBuilder buffer = new StringBuilder();
		buffer.append(getMajor()).append('.').append(getMinor());
		// Both null and empty suffix leave out the bracketed part, since setSuffix accepts null as
		// well as text.
		if (getSuffix() != null && getSuffix().length() != 0) {
			buffer.append(" (").append(getSuffix()).append(')');
		}
		return buffer.toString();
	}

	public int getMajor() {
		return major;
	}

	public void setMajor(int newMajor) {
		// The old value is captured before assignment so the notification can carry it; the
		// notification is sent even when the new value equals the old one.
		int oldMajor = major;
		major = newMajor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__MAJOR, oldMajor, major));
	}

	public int getMinor() {
		return minor;
	}

	public void setMinor(int newMinor) {
		int oldMinor = minor;
		minor = newMinor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__MINOR, oldMinor, minor));
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String newSuffix) {
		// Null is stored as given; eIsSet then treats the suffix as set, because null differs from
		// the empty default, and toString prints it as null.
		String oldSuffix = suffix;
		suffix = newSuffix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__SUFFIX, oldSuffix, suffix));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		// No check is made on content; null or any text is kept, and the same holds for createdBy
		// and createdOn.
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__DESCRIPTION, oldDescription, description));
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String newCreatedBy) {
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__CREATED_BY, oldCreatedBy, createdBy));
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String newCreatedOn) {
		// createdOn is kept as a String exactly as passed, with no parsing or format check.
		String oldCreatedOn = createdOn;
		createdOn = newCreatedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.BASELINE_INFO__CREATED_ON, oldCreatedOn, createdOn));
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Major and minor come back boxed as Integer; resolve and coreType only matter for IDs
		// passed on to the superclass.
		switch (featureID) {
		// VersionID is computed afresh from the other attributes rather than read from storage.
		case DoorsPackage.BASELINE_INFO__VERSION_ID:
			return getVersionID();
		case DoorsPackage.BASELINE_INFO__MAJOR:
			return getMajor();
		case DoorsPackage.BASELINE_INFO__MINOR:
			return getMinor();
		case DoorsPackage.BASELINE_INFO__SUFFIX:
			return getSuffix();
		case DoorsPackage.BASELINE_INFO__DESCRIPTION:
			return getDescription();
		case DoorsPackage.BASELINE_INFO__CREATED_BY:
			return getCreatedBy();
		case DoorsPackage.BASELINE_INFO__CREATED_ON:
			return getCreatedOn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		// Major and minor need an Integer, and a null value for them fails on unboxing; the text
		// features need a String, and any other type fails on the cast.
		switch (featureID) {
		// VersionID has no case here, so a reflective set of it falls through to the superclass.
		case DoorsPackage.BASELINE_INFO__MAJOR:
			setMajor((Integer) newValue);
			return;
		case DoorsPackage.BASELINE_INFO__MINOR:
			setMinor((Integer) newValue);
			return;
		case DoorsPackage.BASELINE_INFO__SUFFIX:
			setSuffix((String) newValue);
			return;
		case DoorsPackage.BASELINE_INFO__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DoorsPackage.BASELINE_INFO__CREATED_BY:
			setCreatedBy((String) newValue);
			return;
		case DoorsPackage.BASELINE_INFO__CREATED_ON:
			setCreatedOn((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores the default through the normal setter, so listeners receive a SET
		// notification, not an UNSET one.
		switch (featureID) {
		case DoorsPackage.BASELINE_INFO__MAJOR:
			setMajor(MAJOR_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_INFO__MINOR:
			setMinor(MINOR_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_INFO__SUFFIX:
			setSuffix(SUFFIX_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_INFO__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_INFO__CREATED_BY:
			setCreatedBy(CREATED_BY_EDEFAULT);
			return;
		case DoorsPackage.BASELINE_INFO__CREATED_ON:
			setCreatedOn(CREATED_ON_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.BASELINE_INFO__VERSION_ID:
			// Counts as set whenever the built string is non-empty; as it always holds at least
			// the major number, a dot and the minor number, this case returns true.
			return getVersionID() != null && getVersionID().length() != 0;
		case DoorsPackage.BASELINE_INFO__MAJOR:
			// Attributes count as set only when they differ from their default, so major
			// explicitly set to 0 reads as unset.
			return major != MAJOR_EDEFAULT;
		case DoorsPackage.BASELINE_INFO__MINOR:
			return minor != MINOR_EDEFAULT;
		case DoorsPackage.BASELINE_INFO__SUFFIX:
			// The defaults are empty strings, not null, so this always takes the equals branch; an
			// empty suffix reads as unset and a null suffix as set.
			return SUFFIX_EDEFAULT == null ? suffix != null : !SUFFIX_EDEFAULT.equals(suffix);
		case DoorsPackage.BASELINE_INFO__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DoorsPackage.BASELINE_INFO__CREATED_BY:
			return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
		case DoorsPackage.BASELINE_INFO__CREATED_ON:
			return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the attribute values.
		if (eIsProxy())
			return super.toString();

		// Appends the fields directly, not the getters, so VersionID is absent and overridden
		// getters are bypassed; with major 1, minor 2 and the other defaults it adds " (major: 1,
		// minor: 2, suffix: , description: , createdBy: , createdOn: )".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (major: "); //$NON-NLS-1$
		result.append(major);
		result.append(", minor: "); //$NON-NLS-1$
		result.append(minor);
		result.append(", suffix: "); //$NON-NLS-1$
		result.append(suffix);
		result.append(", description: "); //$NON-NLS-1$
		result.append(description);
		result.append(", createdBy: "); //$NON-NLS-1$
		result.append(createdBy);
		result.append(", createdOn: "); //$NON-NLS-1$
		result.append(createdOn);
		result.append(')');
		return result.toString();
	}

} //BaselineInfoImpl
