/*
 * Xdoc model object for the Eclipse Modeling Framework, holding two contained objects (a
 * Description and a LongName) and six string attributes on top of what ODXNamedObjectImpl already
 * stores. Every setter updates its field and, when listeners are attached, sends a SET
 * notification carrying the old and new values. The two object setters also detach the old child
 * and attach the new one through the inverse calls before notifying. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch on OdxPackage feature IDs to these accessors and pass any
 * other ID to the superclass. The last two methods translate feature IDs between this class and
 * the ODXDescribedObject and ODXLongNamedObject interfaces.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Xdoc;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Xdoc</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getNumber <em>Number</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getState <em>State</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getDate <em>Date</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getPublisher <em>Publisher</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getUrl <em>Url</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.XdocImpl#getPosition <em>Position</em>}</li>
 * </ul>
 */
public class XdocImpl extends ODXNamedObjectImpl implements Xdoc {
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
	 * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * @see #getNumber()
	 */
	protected static final String NUMBER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * @see #getNumber()
	 */
	protected String number = NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * @see #getDate()
	 */
	protected static final String DATE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * @see #getDate()
	 */
	protected String date = DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPublisher() <em>Publisher</em>}' attribute.
	 * @see #getPublisher()
	 */
	protected static final String PUBLISHER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPublisher() <em>Publisher</em>}' attribute.
	 * @see #getPublisher()
	 */
	protected String publisher = PUBLISHER_EDEFAULT;

	/**
	 * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected static final String URL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected static final String POSITION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected String position = POSITION_EDEFAULT;

	/**
	 * After construction both references are null and each string attribute holds its _EDEFAULT
	 * constant, so eIsSet reports every feature of this class as unset until a setter changes it.
	 */
	protected XdocImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the metaclass that the inherited reflective code uses to look up this object's
		// features and their IDs.
		return OdxPackage.eINSTANCE.getXdoc();
	}

	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps the field without touching the child's container link, so callers must handle that
	 * link themselves. The notification is appended to the given chain, or becomes the chain when
	 * msgs is null. The caller must dispatch the returned chain, or listeners never hear of the
	 * change.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		// The test is by identity, so passing an equal but distinct Description still goes through
		// the full detach and attach path.
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The negative offset EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF names a
			// container feature that has no explicit opposite. It tells the old child to drop its
			// link to this container before the new child is linked.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.XDOC__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.XDOC__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// The removal, the addition and the SET are gathered into one chain and dispatched
			// together, only after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment handling as setDesc.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.XDOC__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.XDOC__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__LONG_NAME, newLongName, newLongName));
	}

	public String getNumber() {
		return number;
	}

	/**
	 * No equality check: a SET notification fires even when the value is unchanged. Null is stored
	 * as given, and eIsSet then treats it as set because the default is not null. The other five
	 * string setters behave the same way.
	 */
	public void setNumber(String newNumber) {
		String oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__NUMBER, oldNumber, number));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__STATE, oldState, state));
	}

	public String getDate() {
		return date;
	}

	public void setDate(String newDate) {
		String oldDate = date;
		date = newDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__DATE, oldDate, date));
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String newPublisher) {
		String oldPublisher = publisher;
		publisher = newPublisher;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__PUBLISHER, oldPublisher, publisher));
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__URL, oldUrl, url));
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String newPosition) {
		String oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.XDOC__POSITION, oldPosition, position));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a child held in desc or longName is detached from this object, for example
		// when it is moved into another container. The field is cleared through basicSet only, so
		// no inverse call goes back to the child and the detach does not loop.
		switch (featureID) {
			case OdxPackage.XDOC__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.XDOC__LONG_NAME:
				return basicSetLongName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Features of this class are answered by their getters. Any other ID goes to the
		// superclass, which covers the inherited named-object features and reports unknown IDs.
		switch (featureID) {
			case OdxPackage.XDOC__DESC:
				return getDesc();
			case OdxPackage.XDOC__LONG_NAME:
				return getLongName();
			case OdxPackage.XDOC__NUMBER:
				return getNumber();
			case OdxPackage.XDOC__STATE:
				return getState();
			case OdxPackage.XDOC__DATE:
				return getDate();
			case OdxPackage.XDOC__PUBLISHER:
				return getPublisher();
			case OdxPackage.XDOC__URL:
				return getUrl();
			case OdxPackage.XDOC__POSITION:
				return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a value of the wrong type fails with
		// ClassCastException before any field changes.
		switch (featureID) {
			case OdxPackage.XDOC__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.XDOC__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.XDOC__NUMBER:
				setNumber((String)newValue);
				return;
			case OdxPackage.XDOC__STATE:
				setState((String)newValue);
				return;
			case OdxPackage.XDOC__DATE:
				setDate((String)newValue);
				return;
			case OdxPackage.XDOC__PUBLISHER:
				setPublisher((String)newValue);
				return;
			case OdxPackage.XDOC__URL:
				setUrl((String)newValue);
				return;
			case OdxPackage.XDOC__POSITION:
				setPosition((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References are cleared through their public setters, so the old child is detached and a
		// notification fires just as with a normal set. Strings are reset to their defaults, after
		// which eIsSet returns false for that feature.
		switch (featureID) {
			case OdxPackage.XDOC__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.XDOC__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.XDOC__NUMBER:
				setNumber(NUMBER_EDEFAULT);
				return;
			case OdxPackage.XDOC__STATE:
				setState(STATE_EDEFAULT);
				return;
			case OdxPackage.XDOC__DATE:
				setDate(DATE_EDEFAULT);
				return;
			case OdxPackage.XDOC__PUBLISHER:
				setPublisher(PUBLISHER_EDEFAULT);
				return;
			case OdxPackage.XDOC__URL:
				setUrl(URL_EDEFAULT);
				return;
			case OdxPackage.XDOC__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.XDOC__DESC:
				// For the two references, set means not null.
				return desc != null;
			case OdxPackage.XDOC__LONG_NAME:
				return longName != null;
			case OdxPackage.XDOC__NUMBER:
				// Every default here is non-null, so the test reduces to a negated equals. A value
				// equal to the default reads as unset, while null or any other string reads as
				// set.
				return NUMBER_EDEFAULT == null ? number != null : !NUMBER_EDEFAULT.equals(number);
			case OdxPackage.XDOC__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case OdxPackage.XDOC__DATE:
				return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals(date);
			case OdxPackage.XDOC__PUBLISHER:
				return PUBLISHER_EDEFAULT == null ? publisher != null : !PUBLISHER_EDEFAULT.equals(publisher);
			case OdxPackage.XDOC__URL:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case OdxPackage.XDOC__POSITION:
				return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature ID to the matching ID inside an implemented interface. For
		// example, XDOC__DESC with ODXDescribedObject gives ODX_DESCRIBED_OBJECT__DESC, and any
		// other ID asked of that interface gives -1. Base classes other than these two interfaces
		// are left to the superclass.
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.XDOC__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.XDOC__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The inverse of eBaseStructuralFeatureID: an interface feature ID is turned back into
		// this class's ID, for example ODX_LONG_NAMED_OBJECT__LONG_NAME with ODXLongNamedObject
		// gives XDOC__LONG_NAME, and an unmatched ID within either interface gives -1.
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.XDOC__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.XDOC__LONG_NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //XdocImpl
