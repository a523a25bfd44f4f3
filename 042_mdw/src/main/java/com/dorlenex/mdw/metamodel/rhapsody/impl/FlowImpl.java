/*
 * Describes a flow as a direction string, a lazily built list of conveyed ModelElement references,
 * and two ends each recorded three ways: as a ModelElement, a Port and a SysMLPort (features 37 to
 * 42). Each single reference follows one pattern: get resolves a stored proxy and caches the
 * result, basicGet returns the field as stored, and set assigns the value and notifies. eGet,
 * eSet, eUnset and eIsSet map feature IDs 35 to 42 onto these accessors and send every other ID to
 * ModelElementImpl. Setting one end field leaves the other five unchanged.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flow</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getDirection <em>Direction</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getConveyed <em>Conveyed</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd1 <em>End1</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd2 <em>End2</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd1Port <em>End1 Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd2Port <em>End2 Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd1SysMLPort <em>End1 Sys ML Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowImpl#getEnd2SysMLPort <em>End2 Sys ML Port</em>}</li>
 * </ul>
 */
public class FlowImpl extends ModelElementImpl implements Flow {
	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected static final String DIRECTION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected String direction = DIRECTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConveyed() <em>Conveyed</em>}' reference list.
	 * @see #getConveyed()
	 */
	protected MDWEList conveyed;

	/**
	 * The cached value of the '{@link #getEnd1() <em>End1</em>}' reference.
	 * @see #getEnd1()
	 */
	protected ModelElement end1;

	/**
	 * The cached value of the '{@link #getEnd2() <em>End2</em>}' reference.
	 * @see #getEnd2()
	 */
	protected ModelElement end2;

	/**
	 * The cached value of the '{@link #getEnd1Port() <em>End1 Port</em>}' reference.
	 * @see #getEnd1Port()
	 */
	protected Port end1Port;

	/**
	 * The cached value of the '{@link #getEnd2Port() <em>End2 Port</em>}' reference.
	 * @see #getEnd2Port()
	 */
	protected Port end2Port;

	/**
	 * The cached value of the '{@link #getEnd1SysMLPort() <em>End1 Sys ML Port</em>}' reference.
	 * @see #getEnd1SysMLPort()
	 */
	protected SysMLPort end1SysMLPort;

	/**
	 * The cached value of the '{@link #getEnd2SysMLPort() <em>End2 Sys ML Port</em>}' reference.
	 * @see #getEnd2SysMLPort()
	 */
	protected SysMLPort end2SysMLPort;

	protected FlowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlow();
	}

	public String getDirection() {
		return direction;
	}

	/**
	 * Stores the value as given, null included, and sends a SET event under feature 35 whenever
	 * listeners need it, even if the value is unchanged; that ID must match the case number eGet
	 * uses.
	 */
	public void setDirection(String newDirection) {
		String oldDirection = direction;
		direction = newDirection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldDirection, direction));
		}
	}

	public MDWEList getConveyed() {
		if (conveyed == null) {
			// Created on first access and tied to feature 36; the reflective methods reach it only
			// through this getter, while eIsSet reads the field.
			conveyed = new MDWEObjectResolvingEList(ModelElement.class, this, 36);
		}
		return conveyed;
	}

	public ModelElement getEnd1() {
		// For example, if end1 holds a proxy and eResolveProxy yields the real element, end1 now
		// points at that element and listeners get a RESOLVE event under 37 with the proxy as the
		// old value. The next call finds no proxy and returns the element directly.
		if (end1 != null && end1.eIsProxy()) {
			InternalEObject oldEnd1 = (InternalEObject)end1;
			end1 = (ModelElement)eResolveProxy(oldEnd1);
			if (end1 != oldEnd1) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldEnd1, end1));
			}
		}
		return end1;
	}

	/**
	 * Returns the field without resolving, so it may be an unresolved proxy; eGet calls this when
	 * resolve is false.
	 */
	public ModelElement basicGetEnd1() {
		return end1;
	}

	/**
	 * The old value sent in the SET event is whatever was stored, possibly an unresolved proxy.
	 */
	public void setEnd1(ModelElement newEnd1) {
		ModelElement oldEnd1 = end1;
		end1 = newEnd1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldEnd1, end1));
		}
	}

	public ModelElement getEnd2() {
		// Same resolve-and-cache steps as getEnd1, reported under feature 38.
		if (end2 != null && end2.eIsProxy()) {
			InternalEObject oldEnd2 = (InternalEObject)end2;
			end2 = (ModelElement)eResolveProxy(oldEnd2);
			if (end2 != oldEnd2) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 38, oldEnd2, end2));
			}
		}
		return end2;
	}

	public ModelElement basicGetEnd2() {
		return end2;
	}

	public void setEnd2(ModelElement newEnd2) {
		ModelElement oldEnd2 = end2;
		end2 = newEnd2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldEnd2, end2));
		}
	}

	public Port getEnd1Port() {
		// Resolves as getEnd1 does; the cast to Port throws ClassCastException if resolution
		// yields another type.
		if (end1Port != null && end1Port.eIsProxy()) {
			InternalEObject oldEnd1Port = (InternalEObject)end1Port;
			end1Port = (Port)eResolveProxy(oldEnd1Port);
			if (end1Port != oldEnd1Port) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 39, oldEnd1Port, end1Port));
			}
		}
		return end1Port;
	}

	public Port basicGetEnd1Port() {
		return end1Port;
	}

	public void setEnd1Port(Port newEnd1Port) {
		Port oldEnd1Port = end1Port;
		end1Port = newEnd1Port;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldEnd1Port, end1Port));
		}
	}

	public Port getEnd2Port() {
		// Same steps for the second end's Port, under feature 40.
		if (end2Port != null && end2Port.eIsProxy()) {
			InternalEObject oldEnd2Port = (InternalEObject)end2Port;
			end2Port = (Port)eResolveProxy(oldEnd2Port);
			if (end2Port != oldEnd2Port) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 40, oldEnd2Port, end2Port));
			}
		}
		return end2Port;
	}

	public Port basicGetEnd2Port() {
		return end2Port;
	}

	public void setEnd2Port(Port newEnd2Port) {
		Port oldEnd2Port = end2Port;
		end2Port = newEnd2Port;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldEnd2Port, end2Port));
		}
	}

	public SysMLPort getEnd1SysMLPort() {
		// Same steps for the first end's SysMLPort, under feature 41.
		if (end1SysMLPort != null && end1SysMLPort.eIsProxy()) {
			InternalEObject oldEnd1SysMLPort = (InternalEObject)end1SysMLPort;
			end1SysMLPort = (SysMLPort)eResolveProxy(oldEnd1SysMLPort);
			if (end1SysMLPort != oldEnd1SysMLPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 41, oldEnd1SysMLPort, end1SysMLPort));
			}
		}
		return end1SysMLPort;
	}

	public SysMLPort basicGetEnd1SysMLPort() {
		return end1SysMLPort;
	}

	public void setEnd1SysMLPort(SysMLPort newEnd1SysMLPort) {
		SysMLPort oldEnd1SysMLPort = end1SysMLPort;
		end1SysMLPort = newEnd1SysMLPort;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldEnd1SysMLPort, end1SysMLPort));
		}
	}

	public SysMLPort getEnd2SysMLPort() {
		// Same steps for the second end's SysMLPort, under feature 42.
		if (end2SysMLPort != null && end2SysMLPort.eIsProxy()) {
			InternalEObject oldEnd2SysMLPort = (InternalEObject)end2SysMLPort;
			end2SysMLPort = (SysMLPort)eResolveProxy(oldEnd2SysMLPort);
			if (end2SysMLPort != oldEnd2SysMLPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldEnd2SysMLPort, end2SysMLPort));
			}
		}
		return end2SysMLPort;
	}

	public SysMLPort basicGetEnd2SysMLPort() {
		return end2SysMLPort;
	}

	public void setEnd2SysMLPort(SysMLPort newEnd2SysMLPort) {
		SysMLPort oldEnd2SysMLPort = end2SysMLPort;
		end2SysMLPort = newEnd2SysMLPort;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldEnd2SysMLPort, end2SysMLPort));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For each single reference, the resolve flag chooses between the resolving getter and its
		// basicGet counterpart; direction and the conveyed list have no proxy step and ignore it.
		switch (featureID) {
			case 35:
				return getDirection();
			case 36:
				return getConveyed();
			case 37:
				if (resolve) return getEnd1();
				return basicGetEnd1();
			case 38:
				if (resolve) return getEnd2();
				return basicGetEnd2();
			case 39:
				if (resolve) return getEnd1Port();
				return basicGetEnd1Port();
			case 40:
				if (resolve) return getEnd2Port();
				return basicGetEnd2Port();
			case 41:
				if (resolve) return getEnd1SysMLPort();
				return basicGetEnd1SysMLPort();
			case 42:
				if (resolve) return getEnd2SysMLPort();
				return basicGetEnd2SysMLPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setDirection((String)newValue);
				return;
			case 36:
				// Refills the existing list in place; the unchecked cast lets wrong element types
				// through at this point.
				getConveyed().clear();
				getConveyed().addAll((Collection<? extends ModelElement>)newValue);
				return;
			case 37:
				// A value of the wrong type throws ClassCastException; null passes the cast and
				// clears the reference.
				setEnd1((ModelElement)newValue);
				return;
			case 38:
				setEnd2((ModelElement)newValue);
				return;
			case 39:
				setEnd1Port((Port)newValue);
				return;
			case 40:
				setEnd2Port((Port)newValue);
				return;
			case 41:
				setEnd1SysMLPort((SysMLPort)newValue);
				return;
			case 42:
				setEnd2SysMLPort((SysMLPort)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Restores the default rather than null, so eIsSet reports direction as unset
				// afterwards.
				setDirection(DIRECTION_EDEFAULT);
				return;
			case 36:
				getConveyed().clear();
				return;
			case 37:
				// Unsetting a reference is the same as setting it to null, so listeners receive a
				// SET event, not a separate unset event.
				setEnd1((ModelElement)null);
				return;
			case 38:
				setEnd2((ModelElement)null);
				return;
			case 39:
				setEnd1Port((Port)null);
				return;
			case 40:
				setEnd2Port((Port)null);
				return;
			case 41:
				setEnd1SysMLPort((SysMLPort)null);
				return;
			case 42:
				setEnd2SysMLPort((SysMLPort)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Compares with the default using equals, so a direction set to a value equal to
				// the default reads as unset, while a null direction reads as set.
				return DIRECTION_EDEFAULT == null ? direction != null : !DIRECTION_EDEFAULT.equals(direction);
			case 36:
				// Reads the field directly, so this check never allocates the list.
				return conveyed != null && !conveyed.isEmpty();
			case 37:
				// A stored proxy counts as set without being resolved.
				return end1 != null;
			case 38:
				return end2 != null;
			case 39:
				return end1Port != null;
			case 40:
				return end2Port != null;
			case 41:
				return end1SysMLPort != null;
			case 42:
				return end2SysMLPort != null;
		}
		return super.eIsSet(featureID);
	}

} //FlowImpl
