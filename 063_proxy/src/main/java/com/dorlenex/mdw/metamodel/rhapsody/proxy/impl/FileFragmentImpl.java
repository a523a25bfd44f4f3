/*
 * Describes a Rhapsody file fragment by its type string, its text and a related model element,
 * each read lazily from the element's IRPFileFragment and cached. The two strings are kept as
 * returned, while the element goes through resolve and may be cached as the NULL marker.
 * Reflective get, set, unset and is-set route to these getters and setters by feature ID.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFileFragment;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>FileFragment</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPFileFragment of the element, and kept.
 */
public class FileFragmentImpl extends ModelElementImpl implements FileFragment {

	protected String fragmentType = null;

	protected String fragmentText = null;

	/**
	 * Object so it can keep the NULL marker; a null field means the element has not been read.
	 */
	protected Object fragmentElement = null;

	protected FileFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFileFragment();
	}

	public String getFragmentType() {
		if (fragmentType == null) {
			fragmentType = getTypedComAccessor().getFragmentType();
		}
		return fragmentType;
	}

	public void setFragmentType(String newFragmentType) {
		fragmentType = newFragmentType;
	}

	public String getFragmentText() {
		if (fragmentText == null) {
			fragmentText = getTypedComAccessor().getFragmentText();
		}
		return fragmentText;
	}

	public void setFragmentText(String newFragmentText) {
		fragmentText = newFragmentText;
	}

	public ModelElement getFragmentElement() {
		if (fragmentElement == null) {
			fragmentElement = resolve(getTypedComAccessor().getFragmentElement());
		}
		// NULL is handed out as null but kept in the field, so a fragment whose element resolved
		// to NULL skips later Rhapsody calls.
		return fragmentElement != NULL ? (ModelElement) fragmentElement : null;
	}

	public void setFragmentElement(ModelElement newFragmentElement) {
		fragmentElement = newFragmentElement;
	}

	private IRPFileFragment getTypedComAccessor() {
		return (IRPFileFragment) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getFragmentType();
		case 36:
			return getFragmentText();
		case 37:
			return getFragmentElement();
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
			setFragmentType((String) null);
			return;
		case 36:
			setFragmentText((String) null);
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
			// Both string features report set unconditionally and without reading Rhapsody; only
			// the element feature below checks its value, which may trigger the first read.
			return true;
		case 36:
			return true;
		case 37:
			return getFragmentElement() != null;
		}
		return super.eIsSet(featureID);
	}

}
