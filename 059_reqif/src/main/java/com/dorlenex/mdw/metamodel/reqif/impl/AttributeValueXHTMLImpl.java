/*
 * Holds a boolean isSimplified flag, two strings theValue and theOriginalValue, and two links to
 * an AttributeDefinitionXHTML. These links are a definition reference resolved lazily from a proxy
 * and an owningDefinition container link paired with the definition's DEFAULT_VALUE feature.
 * Unlike the real and string variants, this class extends AttributeValueImpl directly rather than
 * AttributeValueSimpleImpl. The two strings are independent fields: no setter copies one into the
 * other, so keeping them related is left to callers. Setters notify only when
 * eNotificationRequired() is true, and the container methods update both ends of the owner link
 * together.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>AttributeValueXHTML</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueXHTMLImpl#isSimplified <em>isSimplified</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueXHTMLImpl#getTheValue <em>theValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueXHTMLImpl#getTheOriginalValue <em>theOriginalValue</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueXHTMLImpl#getDefinition <em>definition</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AttributeValueXHTMLImpl#getOwningDefinition <em>owningDefinition</em>}</li>
 * </ul>
 */
public class AttributeValueXHTMLImpl extends AttributeValueImpl implements AttributeValueXHTML {
	/**
	 * The default value of the '{@link #isSimplified() <em>isSimplified</em>}' attribute.
	 *
	 * @see #isSimplified()
	 */
	protected static final boolean IS_SIMPLIFIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSimplified() <em>isSimplified</em>}' attribute.
	 *
	 * @see #isSimplified()
	 */
	protected boolean isSimplified = IS_SIMPLIFIED_EDEFAULT;

	/**
	 * The default value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected static final String THE_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTheValue() <em>theValue</em>}' attribute.
	 *
	 * @see #getTheValue()
	 */
	protected String theValue = THE_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTheOriginalValue() <em>theOriginalValue</em>}' attribute.
	 *
	 * @see #getTheOriginalValue()
	 */
	protected static final String THE_ORIGINAL_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTheOriginalValue() <em>theOriginalValue</em>}' attribute.
	 *
	 * @see #getTheOriginalValue()
	 */
	protected String theOriginalValue = THE_ORIGINAL_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefinition() <em>definition</em>}' reference.
	 *
	 * @see #getDefinition()
	 */
	protected AttributeDefinitionXHTML definition;

	/**
	 * Protected, so instances are created only from this package or subclasses.
	 */
	protected AttributeValueXHTMLImpl() {
		super();
	}

	/**
	 * Returns ATTRIBUTE_VALUE_XHTML so reflective code sees this concrete type rather than its
	 * superclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML;
	}

	public boolean isSimplified() {
		return isSimplified;
	}

	/**
	 * Notifies even when the flag does not change, passing the old and new booleans.
	 */
	public void setIsSimplified(boolean newIsSimplified) {
		boolean oldIsSimplified = isSimplified;
		isSimplified = newIsSimplified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED, oldIsSimplified, isSimplified));
	}

	public String getTheValue() {
		return theValue;
	}

	/**
	 * Changing theValue leaves theOriginalValue and isSimplified untouched.
	 */
	public void setTheValue(String newTheValue) {
		String oldTheValue = theValue;
		theValue = newTheValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE, oldTheValue, theValue));
	}

	public String getTheOriginalValue() {
		return theOriginalValue;
	}

	/**
	 * Also independent of theValue and isSimplified; nothing here derives one string from the
	 * other.
	 */
	public void setTheOriginalValue(String newTheOriginalValue) {
		String oldTheOriginalValue = theOriginalValue;
		theOriginalValue = newTheOriginalValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE, oldTheOriginalValue, theOriginalValue));
	}

	/**
	 * On the first read of a proxy the field is replaced with the resolved object; a RESOLVE event
	 * fires only when the resolved object differs from the proxy.
	 */
	public AttributeDefinitionXHTML getDefinition() {
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject)definition;
			definition = (AttributeDefinitionXHTML)eResolveProxy(oldDefinition);
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION, oldDefinition, definition));
			}
		}
		return definition;
	}

	/**
	 * Raw field access that returns a proxy unresolved.
	 */
	public AttributeDefinitionXHTML basicGetDefinition() {
		return definition;
	}

	/**
	 * Non-containment and one-way: nothing on the definition is updated.
	 */
	public void setDefinition(AttributeDefinitionXHTML newDefinition) {
		AttributeDefinitionXHTML oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION, oldDefinition, definition));
	}

	/**
	 * Returns null unless the containment runs through owningDefinition, even when some container
	 * exists.
	 */
	public AttributeDefinitionXHTML getOwningDefinition() {
		if (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION) return null;
		return (AttributeDefinitionXHTML)eContainer();
	}

	/**
	 * Writes the container pointer only and returns the extended notification chain for the caller
	 * to dispatch.
	 */
	public NotificationChain basicSetOwningDefinition(AttributeDefinitionXHTML newOwningDefinition, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newOwningDefinition, ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION, msgs);
		return msgs;
	}

	/**
	 * Example: a value owned by A and moved to B is first removed from A via
	 * eBasicRemoveFromContainer. B's eInverseAdd then sets B's DEFAULT_VALUE to it, the container
	 * becomes B, and one dispatch sends all queued events. Passing A again while A owns it through
	 * owningDefinition skips all of this and sends a SET with identical old and new values.
	 */
	public void setOwningDefinition(AttributeDefinitionXHTML newOwningDefinition) {
		if (newOwningDefinition != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION && newOwningDefinition != null)) {
			// Refuses an owner that lies inside this object's own containment tree, before any
			// state changes.
			if (EcoreUtil.isAncestor(this, newOwningDefinition))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwningDefinition != null)
				msgs = ((InternalEObject)newOwningDefinition).eInverseAdd(this, ReqifPackage.ATTRIBUTE_DEFINITION_XHTML__DEFAULT_VALUE, AttributeDefinitionXHTML.class, msgs);
			msgs = basicSetOwningDefinition(newOwningDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION, newOwningDefinition, newOwningDefinition));
	}

	/**
	 * Called by the definition when it takes this value. Leaving the old container first keeps
	 * ownership single, and only this side is written because the caller handles its own.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetOwningDefinition((AttributeDefinitionXHTML)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears the container pointer without calling back to the definition, which started the
	 * removal.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				return basicSetOwningDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * If owned via owningDefinition, tells the container to drop this value from DEFAULT_VALUE;
	 * otherwise the superclass handles the feature.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.ATTRIBUTE_DEFINITION_XHTML__DEFAULT_VALUE, AttributeDefinitionXHTML.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * resolve picks getDefinition or basicGetDefinition. The three attributes are returned as they
	 * are, with the flag boxed as a Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED:
				return isSimplified();
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE:
				return getTheValue();
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE:
				return getTheOriginalValue();
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION:
				if (resolve) return getDefinition();
				return basicGetDefinition();
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				return getOwningDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast for isSimplified unboxes, so null there throws NullPointerException; the two string
	 * features accept null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED:
				setIsSimplified((Boolean)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE:
				setTheValue((String)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE:
				setTheOriginalValue((String)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION:
				setDefinition((AttributeDefinitionXHTML)newValue);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionXHTML)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each attribute returns to its declared default, the definition reference is cleared, and any
	 * owning definition is left.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED:
				setIsSimplified(IS_SIMPLIFIED_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE:
				setTheValue(THE_VALUE_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE:
				setTheOriginalValue(THE_ORIGINAL_VALUE_EDEFAULT);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION:
				setDefinition((AttributeDefinitionXHTML)null);
				return;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				setOwningDefinition((AttributeDefinitionXHTML)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Strings compare with equals against their defaults, so null counts as set. The flag counts
	 * as set only when true. owningDefinition is read through the getter, so containment through
	 * another feature reports unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED:
				return isSimplified != IS_SIMPLIFIED_EDEFAULT;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE:
				return THE_VALUE_EDEFAULT == null ? theValue != null : !THE_VALUE_EDEFAULT.equals(theValue);
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE:
				return THE_ORIGINAL_VALUE_EDEFAULT == null ? theOriginalValue != null : !THE_ORIGINAL_VALUE_EDEFAULT.equals(theOriginalValue);
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION:
				return definition != null;
			case ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION:
				return getOwningDefinition() != null;
		}
		return super.eIsSet(featureID);
	}

} //AttributeValueXHTMLImpl
