/*
 * Describes a piece of file content with two strings, the fragment type (ID 35) and the fragment
 * text (ID 36), and a reference to the ModelElement the fragment belongs to (ID 37). All other
 * feature IDs go to ModelElementImpl. Typed setters do every write, reflective or direct, so each
 * change is notified. The element reference may be a proxy, which getFragmentElement resolves and
 * caches, while basicGetFragmentElement does not.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FileFragment</b></em>'. Its own features take the IDs
 * 35 to 37; any other feature ID goes to ModelElementImpl.
 */
public class FileFragmentImpl extends ModelElementImpl implements FileFragment {
	/**
	 * The default fragment type. eUnset writes it back, and eIsSet treats any type equal to it as
	 * unset.
	 */
	protected static final String FRAGMENT_TYPE_EDEFAULT = "";

	protected String fragmentType = FRAGMENT_TYPE_EDEFAULT;

	/**
	 * The default fragment text, with the same role for the text feature as the type default has
	 * for the type.
	 */
	protected static final String FRAGMENT_TEXT_EDEFAULT = "";

	protected String fragmentText = FRAGMENT_TEXT_EDEFAULT;

	/**
	 * May hold a proxy until getFragmentElement resolves it.
	 */
	protected ModelElement fragmentElement;

	protected FileFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFileFragment();
	}

	public String getFragmentType() {
		return fragmentType;
	}

	public void setFragmentType(String newFragmentType) {
		String oldFragmentType = fragmentType;
		fragmentType = newFragmentType;
		// The notification goes out only when listeners need it, and it carries the old and new
		// type.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldFragmentType, fragmentType));
	}

	public String getFragmentText() {
		return fragmentText;
	}

	public void setFragmentText(String newFragmentText) {
		String oldFragmentText = fragmentText;
		fragmentText = newFragmentText;
		// Text changes are reported under ID 36, separately from type changes.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldFragmentText, fragmentText));
	}

	public ModelElement getFragmentElement() {
		// Resolves a proxy element in place, sending RESOLVE under ID 37 only if resolution
		// produced a different object.
		if (fragmentElement != null && fragmentElement.eIsProxy()) {
			InternalEObject oldFragmentElement = (InternalEObject) fragmentElement;
			fragmentElement = (ModelElement) eResolveProxy(oldFragmentElement);
			if (fragmentElement != oldFragmentElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 37, oldFragmentElement, fragmentElement));
			}
		}
		return fragmentElement;
	}

	public ModelElement basicGetFragmentElement() {
		return fragmentElement;
	}

	public void setFragmentElement(ModelElement newFragmentElement) {
		ModelElement oldFragmentElement = fragmentElement;
		fragmentElement = newFragmentElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldFragmentElement, fragmentElement));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getFragmentType();
		case 36:
			return getFragmentText();
		case 37:
			// The resolve flag picks between the resolving getter and the raw field.
			if (resolve)
				return getFragmentElement();
			return basicGetFragmentElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setFragmentType((String) newValue);
			return;
		case 36:
			setFragmentText((String) newValue);
			return;
		case 37:
			setFragmentElement((ModelElement) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setFragmentType(FRAGMENT_TYPE_EDEFAULT);
			return;
		case 36:
			setFragmentText(FRAGMENT_TEXT_EDEFAULT);
			return;
		case 37:
			setFragmentElement((ModelElement) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The comparison is by value. For example, after setFragmentType(null) this returns
			// true, because null does not equal the default.
			return FRAGMENT_TYPE_EDEFAULT == null ? fragmentType != null : !FRAGMENT_TYPE_EDEFAULT.equals(fragmentType);
		case 36:
			// The text follows the same rule: null reads as set, and only a value equal to the
			// default reads as unset.
			return FRAGMENT_TEXT_EDEFAULT == null ? fragmentText != null : !FRAGMENT_TEXT_EDEFAULT.equals(fragmentText);
		case 37:
			// Any non-null element, proxy or not, counts as set.
			return fragmentElement != null;
		}
		return super.eIsSet(featureID);
	}

} //FileFragmentImpl
