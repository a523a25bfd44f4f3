package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getEnd1Name <em>End1 Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getEnd2Name <em>End2 Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getEnd1Multiplicity <em>End1 Multiplicity</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getEnd2Multiplicity <em>End2 Multiplicity</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getInstantiates <em>Instantiates</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getFrom <em>From</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getTo <em>To</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getOther <em>Other</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getFromPort <em>From Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getToPort <em>To Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getFromSysMLPort <em>From Sys ML Port</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.LinkImpl#getToSysMLPort <em>To Sys ML Port</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LinkImpl extends ModelElementImpl implements Link {
	/**
	 * The default value of the '{@link #getEnd1Name() <em>End1 Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd1Name()
	 * @generated
	 * @ordered
	 */
	protected static final String END1_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEnd1Name() <em>End1 Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd1Name()
	 * @generated
	 * @ordered
	 */
	protected String end1Name = END1_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnd2Name() <em>End2 Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd2Name()
	 * @generated
	 * @ordered
	 */
	protected static final String END2_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEnd2Name() <em>End2 Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd2Name()
	 * @generated
	 * @ordered
	 */
	protected String end2Name = END2_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnd1Multiplicity() <em>End1 Multiplicity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd1Multiplicity()
	 * @generated
	 * @ordered
	 */
	protected static final String END1_MULTIPLICITY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEnd1Multiplicity() <em>End1 Multiplicity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd1Multiplicity()
	 * @generated
	 * @ordered
	 */
	protected String end1Multiplicity = END1_MULTIPLICITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnd2Multiplicity() <em>End2 Multiplicity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd2Multiplicity()
	 * @generated
	 * @ordered
	 */
	protected static final String END2_MULTIPLICITY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getEnd2Multiplicity() <em>End2 Multiplicity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd2Multiplicity()
	 * @generated
	 * @ordered
	 */
	protected String end2Multiplicity = END2_MULTIPLICITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInstantiates() <em>Instantiates</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstantiates()
	 * @generated
	 * @ordered
	 */
	protected Relation instantiates;

	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFrom()
	 * @generated
	 * @ordered
	 */
	protected ModelElement from;

	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTo()
	 * @generated
	 * @ordered
	 */
	protected ModelElement to;

	/**
	 * The cached value of the '{@link #getOther() <em>Other</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOther()
	 * @generated
	 * @ordered
	 */
	protected Link other;

	/**
	 * The cached value of the '{@link #getFromPort() <em>From Port</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFromPort()
	 * @generated
	 * @ordered
	 */
	protected Port fromPort;

	/**
	 * The cached value of the '{@link #getToPort() <em>To Port</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToPort()
	 * @generated
	 * @ordered
	 */
	protected Port toPort;

	/**
	 * The cached value of the '{@link #getFromSysMLPort() <em>From Sys ML Port</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFromSysMLPort()
	 * @generated
	 * @ordered
	 */
	protected SysMLPort fromSysMLPort;

	/**
	 * The cached value of the '{@link #getToSysMLPort() <em>To Sys ML Port</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getToSysMLPort()
	 * @generated
	 * @ordered
	 */
	protected SysMLPort toSysMLPort;

	protected LinkImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getLink();
	}

	@Override
	public String getEnd1Name() {
		return end1Name;
	}

	@Override
	public void setEnd1Name(String newEnd1Name) {
		String oldEnd1Name = end1Name;
		end1Name = newEnd1Name;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldEnd1Name, end1Name));
	}

	@Override
	public String getEnd2Name() {
		return end2Name;
	}

	@Override
	public void setEnd2Name(String newEnd2Name) {
		String oldEnd2Name = end2Name;
		end2Name = newEnd2Name;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldEnd2Name, end2Name));
	}

	@Override
	public String getEnd1Multiplicity() {
		return end1Multiplicity;
	}

	@Override
	public void setEnd1Multiplicity(String newEnd1Multiplicity) {
		String oldEnd1Multiplicity = end1Multiplicity;
		end1Multiplicity = newEnd1Multiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldEnd1Multiplicity, end1Multiplicity));
	}

	@Override
	public String getEnd2Multiplicity() {
		return end2Multiplicity;
	}

	@Override
	public void setEnd2Multiplicity(String newEnd2Multiplicity) {
		String oldEnd2Multiplicity = end2Multiplicity;
		end2Multiplicity = newEnd2Multiplicity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldEnd2Multiplicity, end2Multiplicity));
	}

	@Override
	public Relation getInstantiates() {
		if (instantiates != null && instantiates.eIsProxy()) {
			InternalEObject oldInstantiates = (InternalEObject)instantiates;
			instantiates = (Relation)eResolveProxy(oldInstantiates);
			if (instantiates != oldInstantiates) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 39, oldInstantiates, instantiates));
			}
		}
		return instantiates;
	}

	public Relation basicGetInstantiates() {
		return instantiates;
	}

	@Override
	public void setInstantiates(Relation newInstantiates) {
		Relation oldInstantiates = instantiates;
		instantiates = newInstantiates;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldInstantiates, instantiates));
	}

	@Override
	public ModelElement getFrom() {
		if (from != null && from.eIsProxy()) {
			InternalEObject oldFrom = (InternalEObject)from;
			from = (ModelElement)eResolveProxy(oldFrom);
			if (from != oldFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 40, oldFrom, from));
			}
		}
		return from;
	}

	public ModelElement basicGetFrom() {
		return from;
	}

	@Override
	public void setFrom(ModelElement newFrom) {
		ModelElement oldFrom = from;
		from = newFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldFrom, from));
	}

	@Override
	public ModelElement getTo() {
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject)to;
			to = (ModelElement)eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 41, oldTo, to));
			}
		}
		return to;
	}

	public ModelElement basicGetTo() {
		return to;
	}

	@Override
	public void setTo(ModelElement newTo) {
		ModelElement oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldTo, to));
	}

	@Override
	public Link getOther() {
		if (other != null && other.eIsProxy()) {
			InternalEObject oldOther = (InternalEObject)other;
			other = (Link)eResolveProxy(oldOther);
			if (other != oldOther) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42, oldOther, other));
			}
		}
		return other;
	}

	public Link basicGetOther() {
		return other;
	}

	@Override
	public void setOther(Link newOther) {
		Link oldOther = other;
		other = newOther;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldOther, other));
	}

	@Override
	public Port getFromPort() {
		if (fromPort != null && fromPort.eIsProxy()) {
			InternalEObject oldFromPort = (InternalEObject)fromPort;
			fromPort = (Port)eResolveProxy(oldFromPort);
			if (fromPort != oldFromPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 43, oldFromPort, fromPort));
			}
		}
		return fromPort;
	}

	public Port basicGetFromPort() {
		return fromPort;
	}

	@Override
	public void setFromPort(Port newFromPort) {
		Port oldFromPort = fromPort;
		fromPort = newFromPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldFromPort, fromPort));
	}

	@Override
	public Port getToPort() {
		if (toPort != null && toPort.eIsProxy()) {
			InternalEObject oldToPort = (InternalEObject)toPort;
			toPort = (Port)eResolveProxy(oldToPort);
			if (toPort != oldToPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 44, oldToPort, toPort));
			}
		}
		return toPort;
	}

	public Port basicGetToPort() {
		return toPort;
	}

	@Override
	public void setToPort(Port newToPort) {
		Port oldToPort = toPort;
		toPort = newToPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldToPort, toPort));
	}

	@Override
	public SysMLPort getFromSysMLPort() {
		if (fromSysMLPort != null && fromSysMLPort.eIsProxy()) {
			InternalEObject oldFromSysMLPort = (InternalEObject)fromSysMLPort;
			fromSysMLPort = (SysMLPort)eResolveProxy(oldFromSysMLPort);
			if (fromSysMLPort != oldFromSysMLPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 45, oldFromSysMLPort, fromSysMLPort));
			}
		}
		return fromSysMLPort;
	}

	public SysMLPort basicGetFromSysMLPort() {
		return fromSysMLPort;
	}

	@Override
	public void setFromSysMLPort(SysMLPort newFromSysMLPort) {
		SysMLPort oldFromSysMLPort = fromSysMLPort;
		fromSysMLPort = newFromSysMLPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldFromSysMLPort, fromSysMLPort));
	}

	@Override
	public SysMLPort getToSysMLPort() {
		if (toSysMLPort != null && toSysMLPort.eIsProxy()) {
			InternalEObject oldToSysMLPort = (InternalEObject)toSysMLPort;
			toSysMLPort = (SysMLPort)eResolveProxy(oldToSysMLPort);
			if (toSysMLPort != oldToSysMLPort) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 46, oldToSysMLPort, toSysMLPort));
			}
		}
		return toSysMLPort;
	}

	public SysMLPort basicGetToSysMLPort() {
		return toSysMLPort;
	}

	@Override
	public void setToSysMLPort(SysMLPort newToSysMLPort) {
		SysMLPort oldToSysMLPort = toSysMLPort;
		toSysMLPort = newToSysMLPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldToSysMLPort, toSysMLPort));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getEnd1Name();
			case 36:
				return getEnd2Name();
			case 37:
				return getEnd1Multiplicity();
			case 38:
				return getEnd2Multiplicity();
			case 39:
				if (resolve) return getInstantiates();
				return basicGetInstantiates();
			case 40:
				if (resolve) return getFrom();
				return basicGetFrom();
			case 41:
				if (resolve) return getTo();
				return basicGetTo();
			case 42:
				if (resolve) return getOther();
				return basicGetOther();
			case 43:
				if (resolve) return getFromPort();
				return basicGetFromPort();
			case 44:
				if (resolve) return getToPort();
				return basicGetToPort();
			case 45:
				if (resolve) return getFromSysMLPort();
				return basicGetFromSysMLPort();
			case 46:
				if (resolve) return getToSysMLPort();
				return basicGetToSysMLPort();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				setEnd1Name((String)newValue);
				return;
			case 36:
				setEnd2Name((String)newValue);
				return;
			case 37:
				setEnd1Multiplicity((String)newValue);
				return;
			case 38:
				setEnd2Multiplicity((String)newValue);
				return;
			case 39:
				setInstantiates((Relation)newValue);
				return;
			case 40:
				setFrom((ModelElement)newValue);
				return;
			case 41:
				setTo((ModelElement)newValue);
				return;
			case 42:
				setOther((Link)newValue);
				return;
			case 43:
				setFromPort((Port)newValue);
				return;
			case 44:
				setToPort((Port)newValue);
				return;
			case 45:
				setFromSysMLPort((SysMLPort)newValue);
				return;
			case 46:
				setToSysMLPort((SysMLPort)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				setEnd1Name(END1_NAME_EDEFAULT);
				return;
			case 36:
				setEnd2Name(END2_NAME_EDEFAULT);
				return;
			case 37:
				setEnd1Multiplicity(END1_MULTIPLICITY_EDEFAULT);
				return;
			case 38:
				setEnd2Multiplicity(END2_MULTIPLICITY_EDEFAULT);
				return;
			case 39:
				setInstantiates((Relation)null);
				return;
			case 40:
				setFrom((ModelElement)null);
				return;
			case 41:
				setTo((ModelElement)null);
				return;
			case 42:
				setOther((Link)null);
				return;
			case 43:
				setFromPort((Port)null);
				return;
			case 44:
				setToPort((Port)null);
				return;
			case 45:
				setFromSysMLPort((SysMLPort)null);
				return;
			case 46:
				setToSysMLPort((SysMLPort)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				return END1_NAME_EDEFAULT == null ? end1Name != null : !END1_NAME_EDEFAULT.equals(end1Name);
			case 36:
				return END2_NAME_EDEFAULT == null ? end2Name != null : !END2_NAME_EDEFAULT.equals(end2Name);
			case 37:
				return END1_MULTIPLICITY_EDEFAULT == null ? end1Multiplicity != null : !END1_MULTIPLICITY_EDEFAULT.equals(end1Multiplicity);
			case 38:
				return END2_MULTIPLICITY_EDEFAULT == null ? end2Multiplicity != null : !END2_MULTIPLICITY_EDEFAULT.equals(end2Multiplicity);
			case 39:
				return instantiates != null;
			case 40:
				return from != null;
			case 41:
				return to != null;
			case 42:
				return other != null;
			case 43:
				return fromPort != null;
			case 44:
				return toPort != null;
			case 45:
				return fromSysMLPort != null;
			case 46:
				return toSysMLPort != null;
		}
		return super.eIsSet(featureID);
	}

} //LinkImpl
