/*
 * Represents one session description in the ODX metamodel as an EMF object. It holds eight single
 * or list containment references and three attributes, and exposes them both through typed getters
 * and setters and through the reflective eGet, eSet, eUnset and eIsSet switches keyed by
 * OdxPackage feature ids. A containment setter first detaches the old child and attaches the new
 * one through their eInverseRemove and eInverseAdd. It then calls the matching basicSet method,
 * which stores the field and queues a notification, and finally dispatches the gathered chain.
 * Priority and direction keep a separate set flag beside their value, so "set to the default" and
 * "unset" stay distinguishable, while the two feature-id mapping methods translate the
 * description, long name, SDG list and audience ids between this class and the four mixin types
 * that declare them.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.Direction;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXAudienceObject;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXExtensibleObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OwnIdent;
import com.dorlenex.mdw.metamodel.odx.Sdg;
import com.dorlenex.mdw.metamodel.odx.SessionDesc;
import com.dorlenex.mdw.metamodel.odx.Snref;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Session Desc</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getDesc <em>Desc</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getLongName <em>Long Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getSdgs <em>Sdgs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getAudience <em>Audience</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getPartnumber <em>Partnumber</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getSessionSnref <em>Session Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getDiagCommSnref <em>Diag Comm Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getFlashClassRefs <em>Flash Class Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getOwnIdent <em>Own Ident</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SessionDescImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 */
public class SessionDescImpl extends ODXInvariantIdentifiedObjectImpl implements SessionDesc {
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
	 * The cached value of the '{@link #getAudience() <em>Audience</em>}' containment reference.
	 * @see #getAudience()
	 */
	protected Audience audience;

	/**
	 * The default value of the '{@link #getPartnumber() <em>Partnumber</em>}' attribute.
	 * @see #getPartnumber()
	 */
	protected static final String PARTNUMBER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPartnumber() <em>Partnumber</em>}' attribute.
	 * @see #getPartnumber()
	 */
	protected String partnumber = PARTNUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected static final long PRIORITY_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * @see #getPriority()
	 */
	protected long priority = PRIORITY_EDEFAULT;

	/**
	 * This is true if the Priority attribute has been set.
	 */
	protected boolean priorityESet;

	/**
	 * The cached value of the '{@link #getSessionSnref() <em>Session Snref</em>}' containment reference.
	 * @see #getSessionSnref()
	 */
	protected Snref sessionSnref;

	/**
	 * The cached value of the '{@link #getDiagCommSnref() <em>Diag Comm Snref</em>}' containment reference.
	 * @see #getDiagCommSnref()
	 */
	protected Snref diagCommSnref;

	/**
	 * The cached value of the '{@link #getFlashClassRefs() <em>Flash Class Refs</em>}' containment reference list.
	 * @see #getFlashClassRefs()
	 */
	protected MDWEList<ODXLink> flashClassRefs;

	/**
	 * The cached value of the '{@link #getOwnIdent() <em>Own Ident</em>}' containment reference.
	 * @see #getOwnIdent()
	 */
	protected OwnIdent ownIdent;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected static final Direction DIRECTION_EDEFAULT = Direction.DOWNLOAD;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected Direction direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 */
	protected boolean directionESet;

	/**
	 * Protected, so only this package and subclasses can construct it; every field starts from its
	 * declared default, with null references, lists not yet created and both set flags false.
	 */
	protected SessionDescImpl() {
		super();
	}

	/**
	 * Gives the EClass that EMF reflection uses to find this object's features; it comes from the
	 * package singleton, so all instances share one metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSessionDesc();
	}

	@Override
	public Description getDesc() {
		return desc;
	}

	/**
	 * Swaps the field without touching the child's container link, so callers that need that link
	 * changed must do it first, as setDesc does. If listeners need it, a SET notification with the
	 * old and new value is built. It starts the chain when msgs is null and is appended otherwise.
	 * The chain is returned undispatched so the caller fires all events together. eInverseRemove
	 * calls this with null when the child leaves.
	 */
	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identical objects skip the container work and only send a touch notification whose old and
	 * new values are the same object, when anyone listens. Otherwise the old child is detached,
	 * the new one attached and the field stored, and the whole chain is dispatched once at the
	 * end, so listeners never see a half-done swap.
	 */
	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			// The negative offset from EOPPOSITE_FEATURE_BASE is how EMF encodes a containment
			// that has no named opposite feature; removing first clears the old child's container
			// pointer to this object.
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__DESC, null, msgs);
			// Attaching makes this object the new child's container; in EMF this also takes the
			// child out of any container it had before, which can add that container's
			// notifications to the chain.
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			// msgs stays null when no listener needed an event and no inverse call produced one,
			// so nothing is dispatched then.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__DESC, newDesc, newDesc));
	}

	@Override
	public LongName getLongName() {
		return longName;
	}

	/**
	 * Same no-inverse swap and notification queuing as basicSetDesc, applied to the long name.
	 */
	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setDesc (detach old, attach new, store, dispatch once); passing the current
	 * object again only yields a touch notification.
	 */
	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__LONG_NAME, newLongName, newLongName));
	}

	/**
	 * The list is created on first call rather than in the constructor, and eIsSet tests the field
	 * for null first so that asking does not allocate it. It is bound to this object and the SDGS
	 * id, so adding an Sdg makes this object its container and removing one detaches it.
	 */
	@Override
	public MDWEList<Sdg> getSdgs() {
		if (sdgs == null) {
			sdgs = (MDWEList<Sdg>) new MDWEObjectContainmentEList<Sdg>(Sdg.class, this, OdxPackage.SESSION_DESC__SDGS);
		}
		return sdgs;
	}

	@Override
	public Audience getAudience() {
		return audience;
	}

	/**
	 * Same no-inverse swap and notification queuing as basicSetDesc, applied to the audience.
	 */
	public NotificationChain basicSetAudience(Audience newAudience, NotificationChain msgs) {
		Audience oldAudience = audience;
		audience = newAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__AUDIENCE, oldAudience, newAudience);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and single-dispatch sequence as setDesc, for the audience.
	 */
	public void setAudience(Audience newAudience) {
		if (newAudience != audience) {
			NotificationChain msgs = null;
			if (audience != null)
				msgs = ((InternalEObject)audience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__AUDIENCE, null, msgs);
			if (newAudience != null)
				msgs = ((InternalEObject)newAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__AUDIENCE, null, msgs);
			msgs = basicSetAudience(newAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__AUDIENCE, newAudience, newAudience));
	}

	@Override
	public String getPartnumber() {
		return partnumber;
	}

	/**
	 * Plain attribute with no set flag: any value, null included, is stored as given, and the
	 * notification carries the previous and the stored value. Whether it counts as set is derived
	 * in eIsSet by comparing with the default.
	 */
	@Override
	public void setPartnumber(String newPartnumber) {
		String oldPartnumber = partnumber;
		partnumber = newPartnumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__PARTNUMBER, oldPartnumber, partnumber));
	}

	@Override
	public long getPriority() {
		return priority;
	}

	/**
	 * Marks the attribute set even when the value equals the default. The last notification
	 * argument reports whether the set flag itself changed: a first setPriority(0) leaves the
	 * value at 0 but flips isSetPriority from false to true, so listeners get a SET event with
	 * that argument true.
	 */
	@Override
	public void setPriority(long newPriority) {
		long oldPriority = priority;
		priority = newPriority;
		boolean oldPriorityESet = priorityESet;
		priorityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__PRIORITY, oldPriority, priority, !oldPriorityESet));
	}

	/**
	 * Restores the default and clears the flag; the UNSET event's last argument is the old flag,
	 * so unsetting a priority that was never set reports no change of set state.
	 */
	@Override
	public void unsetPriority() {
		long oldPriority = priority;
		boolean oldPriorityESet = priorityESet;
		priority = PRIORITY_EDEFAULT;
		priorityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SESSION_DESC__PRIORITY, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
	}

	/**
	 * Reads only the flag, not the value, so an explicitly stored 0 counts as set.
	 */
	@Override
	public boolean isSetPriority() {
		return priorityESet;
	}

	@Override
	public Snref getSessionSnref() {
		return sessionSnref;
	}

	/**
	 * Same no-inverse swap as basicSetDesc; the session Snref and the diag comm Snref share a type
	 * but have separate fields and feature ids, so each must use its own basicSet.
	 */
	public NotificationChain basicSetSessionSnref(Snref newSessionSnref, NotificationChain msgs) {
		Snref oldSessionSnref = sessionSnref;
		sessionSnref = newSessionSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__SESSION_SNREF, oldSessionSnref, newSessionSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and single-dispatch sequence as setDesc, for the session Snref.
	 */
	@Override
	public void setSessionSnref(Snref newSessionSnref) {
		if (newSessionSnref != sessionSnref) {
			NotificationChain msgs = null;
			if (sessionSnref != null)
				msgs = ((InternalEObject)sessionSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__SESSION_SNREF, null, msgs);
			if (newSessionSnref != null)
				msgs = ((InternalEObject)newSessionSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__SESSION_SNREF, null, msgs);
			msgs = basicSetSessionSnref(newSessionSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__SESSION_SNREF, newSessionSnref, newSessionSnref));
	}

	@Override
	public Snref getDiagCommSnref() {
		return diagCommSnref;
	}

	/**
	 * Same no-inverse swap and notification queuing as basicSetDesc, for the diag comm Snref.
	 */
	public NotificationChain basicSetDiagCommSnref(Snref newDiagCommSnref, NotificationChain msgs) {
		Snref oldDiagCommSnref = diagCommSnref;
		diagCommSnref = newDiagCommSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__DIAG_COMM_SNREF, oldDiagCommSnref, newDiagCommSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and single-dispatch sequence as setDesc, for the diag comm Snref.
	 */
	@Override
	public void setDiagCommSnref(Snref newDiagCommSnref) {
		if (newDiagCommSnref != diagCommSnref) {
			NotificationChain msgs = null;
			if (diagCommSnref != null)
				msgs = ((InternalEObject)diagCommSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__DIAG_COMM_SNREF, null, msgs);
			if (newDiagCommSnref != null)
				msgs = ((InternalEObject)newDiagCommSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__DIAG_COMM_SNREF, null, msgs);
			msgs = basicSetDiagCommSnref(newDiagCommSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__DIAG_COMM_SNREF, newDiagCommSnref, newDiagCommSnref));
	}

	/**
	 * Created lazily like getSdgs, holding ODXLink children under their own feature id, so added
	 * links become contained by this object.
	 */
	@Override
	public MDWEList<ODXLink> getFlashClassRefs() {
		if (flashClassRefs == null) {
			flashClassRefs = (MDWEList<ODXLink>) new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.SESSION_DESC__FLASH_CLASS_REFS);
		}
		return flashClassRefs;
	}

	@Override
	public OwnIdent getOwnIdent() {
		return ownIdent;
	}

	/**
	 * Same no-inverse swap and notification queuing as basicSetDesc, for the own ident.
	 */
	public NotificationChain basicSetOwnIdent(OwnIdent newOwnIdent, NotificationChain msgs) {
		OwnIdent oldOwnIdent = ownIdent;
		ownIdent = newOwnIdent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__OWN_IDENT, oldOwnIdent, newOwnIdent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and single-dispatch sequence as setDesc, for the own ident.
	 */
	@Override
	public void setOwnIdent(OwnIdent newOwnIdent) {
		if (newOwnIdent != ownIdent) {
			NotificationChain msgs = null;
			if (ownIdent != null)
				msgs = ((InternalEObject)ownIdent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__OWN_IDENT, null, msgs);
			if (newOwnIdent != null)
				msgs = ((InternalEObject)newOwnIdent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SESSION_DESC__OWN_IDENT, null, msgs);
			msgs = basicSetOwnIdent(newOwnIdent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__OWN_IDENT, newOwnIdent, newOwnIdent));
	}

	@Override
	public Direction getDirection() {
		return direction;
	}

	/**
	 * A null argument is replaced by the default, so this setter never leaves the field null. For
	 * example, setDirection(null) leaves direction at DOWNLOAD yet makes isSetDirection true. As
	 * with priority, the last notification argument is true only when the flag was false before.
	 */
	@Override
	public void setDirection(Direction newDirection) {
		Direction oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SESSION_DESC__DIRECTION, oldDirection, direction, !oldDirectionESet));
	}

	/**
	 * Resets to DOWNLOAD and clears the flag, reporting the old flag in the UNSET event.
	 */
	@Override
	public void unsetDirection() {
		Direction oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.SESSION_DESC__DIRECTION, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
	}

	/**
	 * Reads only the flag, so an explicit DOWNLOAD counts as set while the untouched default does
	 * not.
	 */
	@Override
	public boolean isSetDirection() {
		return directionESet;
	}

	/**
	 * Called while a contained child is being detached from this object, for instance by a setter
	 * here or when the child is moved into another container. Single references are cleared
	 * through basicSet rather than the public setter, so no second inverse call runs on the child
	 * that is already leaving. List features drop exactly that otherEnd through basicRemove. The
	 * attributes have no inverse and do not appear here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SESSION_DESC__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.SESSION_DESC__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.SESSION_DESC__SDGS:
				return ((InternalEList<?>)getSdgs()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION_DESC__AUDIENCE:
				return basicSetAudience(null, msgs);
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
				return basicSetSessionSnref(null, msgs);
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
				return basicSetDiagCommSnref(null, msgs);
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
				return ((InternalEList<?>)getFlashClassRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				return basicSetOwnIdent(null, msgs);
		}
		// Ids not handled above belong to inherited features and are resolved by the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for these features; priority is returned boxed as a Long,
	 * and the list getters create their list if it does not exist yet.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SESSION_DESC__DESC:
				return getDesc();
			case OdxPackage.SESSION_DESC__LONG_NAME:
				return getLongName();
			case OdxPackage.SESSION_DESC__SDGS:
				return getSdgs();
			case OdxPackage.SESSION_DESC__AUDIENCE:
				return getAudience();
			case OdxPackage.SESSION_DESC__PARTNUMBER:
				return getPartnumber();
			case OdxPackage.SESSION_DESC__PRIORITY:
				return getPriority();
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
				return getSessionSnref();
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
				return getDiagCommSnref();
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
				return getFlashClassRefs();
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				return getOwnIdent();
			case OdxPackage.SESSION_DESC__DIRECTION:
				return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale: clearing first detaches the old children, then addAll
	 * attaches each element of the given value, which must be a Collection of the right element
	 * type. Priority needs a non-null Long because it is unboxed before setPriority, and a null
	 * direction ends up as the default.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SESSION_DESC__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.SESSION_DESC__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.SESSION_DESC__SDGS:
				getSdgs().clear();
				getSdgs().addAll((Collection<? extends Sdg>)newValue);
				return;
			case OdxPackage.SESSION_DESC__AUDIENCE:
				setAudience((Audience)newValue);
				return;
			case OdxPackage.SESSION_DESC__PARTNUMBER:
				setPartnumber((String)newValue);
				return;
			case OdxPackage.SESSION_DESC__PRIORITY:
				setPriority((Long)newValue);
				return;
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
				setSessionSnref((Snref)newValue);
				return;
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)newValue);
				return;
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
				getFlashClassRefs().clear();
				getFlashClassRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				setOwnIdent((OwnIdent)newValue);
				return;
			case OdxPackage.SESSION_DESC__DIRECTION:
				setDirection((Direction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Containment references go to null through their public setters, so the old child is detached
	 * and notified as usual. Partnumber is set back to its default because it has no flag, while
	 * priority and direction use their unset methods so that the flag is cleared as well.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SESSION_DESC__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.SESSION_DESC__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.SESSION_DESC__SDGS:
				getSdgs().clear();
				return;
			case OdxPackage.SESSION_DESC__AUDIENCE:
				setAudience((Audience)null);
				return;
			case OdxPackage.SESSION_DESC__PARTNUMBER:
				setPartnumber(PARTNUMBER_EDEFAULT);
				return;
			case OdxPackage.SESSION_DESC__PRIORITY:
				unsetPriority();
				return;
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
				setSessionSnref((Snref)null);
				return;
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
				setDiagCommSnref((Snref)null);
				return;
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
				getFlashClassRefs().clear();
				return;
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				setOwnIdent((OwnIdent)null);
				return;
			case OdxPackage.SESSION_DESC__DIRECTION:
				unsetDirection();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References count as set when non-null, and lists only when they exist and hold at least one
	 * element, so a list that was never created reports unset. Priority and direction read their
	 * flags, so an explicitly stored default still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SESSION_DESC__DESC:
				return desc != null;
			case OdxPackage.SESSION_DESC__LONG_NAME:
				return longName != null;
			case OdxPackage.SESSION_DESC__SDGS:
				return sdgs != null && !sdgs.isEmpty();
			case OdxPackage.SESSION_DESC__AUDIENCE:
				return audience != null;
			case OdxPackage.SESSION_DESC__PARTNUMBER:
				// The default is a non-null constant, so the equals branch is the one taken; any
				// partnumber differing from it, null included, reports set.
				return PARTNUMBER_EDEFAULT == null ? partnumber != null : !PARTNUMBER_EDEFAULT.equals(partnumber);
			case OdxPackage.SESSION_DESC__PRIORITY:
				return isSetPriority();
			case OdxPackage.SESSION_DESC__SESSION_SNREF:
				return sessionSnref != null;
			case OdxPackage.SESSION_DESC__DIAG_COMM_SNREF:
				return diagCommSnref != null;
			case OdxPackage.SESSION_DESC__FLASH_CLASS_REFS:
				return flashClassRefs != null && !flashClassRefs.isEmpty();
			case OdxPackage.SESSION_DESC__OWN_IDENT:
				return ownIdent != null;
			case OdxPackage.SESSION_DESC__DIRECTION:
				return isSetDirection();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a mixin type this class also implements, returns the id that the same feature has in
	 * that type; for example, SESSION_DESC__SDGS with ODXExtensibleObject gives
	 * ODX_EXTENSIBLE_OBJECT__SDGS. Any other id asked about one of these four types yields -1,
	 * meaning that type does not declare it, and other base classes are resolved by the
	 * superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION_DESC__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION_DESC__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION_DESC__SDGS: return OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.SESSION_DESC__AUDIENCE: return OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of eBaseStructuralFeatureID: each case here must mirror one there, or reflective
	 * access through a mixin type would reach the wrong feature of this class.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.SESSION_DESC__DESC;
				default: return -1;
			}
		}
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.SESSION_DESC__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXExtensibleObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_EXTENSIBLE_OBJECT__SDGS: return OdxPackage.SESSION_DESC__SDGS;
				default: return -1;
			}
		}
		if (baseClass == ODXAudienceObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_AUDIENCE_OBJECT__AUDIENCE: return OdxPackage.SESSION_DESC__AUDIENCE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //SessionDescImpl
