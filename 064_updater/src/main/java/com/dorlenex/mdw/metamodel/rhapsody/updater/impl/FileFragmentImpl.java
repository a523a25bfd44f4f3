/*
 * Maps a file fragment's three features, its type text, its body text and the model element it
 * refers to, onto EMF reflective access backed by the Rhapsody COM accessor. Each feature is
 * cached in its field after the first fetch, and the getters, the reflective eGet and eSet, and
 * the setters all share that cache. Setters write through the api methods, then clear and refetch
 * the field so it reflects the tool, holding back any write error until after the reload. The
 * element reference marks a fetched empty value with NULL, while the two strings store an empty
 * string instead.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFileFragment;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class FileFragmentImpl extends ModelElementImpl implements FileFragment {

	// null means not fetched yet; NULL means fetched and empty
	protected Object fragmentElement;
	/**
	 * Unlike fragmentElement, these hold null only before the first fetch; a fetched null is
	 * stored as an empty string, so they are not fetched again until cleared.
	 */
	protected String fragmentText;
	protected String fragmentType;

	protected FileFragmentImpl() {
		fragmentElement = null;
		fragmentText = null;
		fragmentType = null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35: // fragmentType
			return getFragmentType();
		case 36: // fragmentText
			return getFragmentText();
		case 37: // fragmentElement
			return getFragmentElement();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35: // fragmentType
			// Reported as set without fetching, since a fetched string is never absent; only
			// fragmentElement needs a real check.
			return true;
		case 36: // fragmentText
			return true;
		case 37: // fragmentElement
			// May trigger the lazy fetch, so this check can throw the wrapped RuntimeException.
			if (getFragmentElement() != null)
				return true;
			return false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35: // fragmentType
			setFragmentType((String) newValue);
			return;
		case 36: // fragmentText
			setFragmentText((String) newValue);
			return;
		case 37: // fragmentElement
			setFragmentElement((ModelElement) newValue);
			return;
		default:
			super.eSet(featureID, newValue);
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFileFragment();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35: // fragmentType
			fragmentType = null;
			return;
		case 36: // fragmentText
			fragmentText = null;
			return;
		case 37: // fragmentElement
			// Clearing any of the three fields only resets its cache; the next getter call reloads
			// it from the tool.
			fragmentElement = null;
			return;
		default:
			super.eUnset(featureID);
		}
	}

	@Override
	IRPFileFragment getTypedComAccessor() {
		return super.getComAccessor(IRPFileFragment.class);
	}

	public ModelElement getFragmentElement() {
		if (fragmentElement == null) {
			try {
				basicSetFragmentElement(apiGetFragmentElement());
			} catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get fragmentElement: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetFragmentElement();
	}

	public String getFragmentText() {
		if (fragmentText == null) {
			try {
				basicSetFragmentText(apiGetFragmentText());
			} catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get fragmentText: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetFragmentText();
	}

	public String getFragmentType() {
		if (fragmentType == null) {
			try {
				basicSetFragmentType(apiGetFragmentType());
			} catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get fragmentType: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetFragmentType();
	}

	public ModelElement basicGetFragmentElement() {
		return fragmentElement != NULL ? (ModelElement) fragmentElement : null;
	}

	public String basicGetFragmentText() {
		// After basicSetFragmentText the field is never NULL, so once fetched this returns the
		// stored text as is.
		return fragmentText != NULL ? fragmentText : "";
	}

	public String basicGetFragmentType() {
		return fragmentType != NULL ? fragmentType : "";
	}

	public void basicSetFragmentElement(ModelElement newFragmentElement) {
		if (newFragmentElement == null) {
			fragmentElement = NULL;
		} else {
			fragmentElement = newFragmentElement;
		}
	}

	public void basicSetFragmentText(String newFragmentText) {
		fragmentText = newFragmentText;
		// Normalising null keeps the field non-null, so getFragmentText does not fetch again on
		// every call.
		if (fragmentText == null)
			fragmentText = "";
	}

	public void basicSetFragmentType(String newFragmentType) {
		fragmentType = newFragmentType;
		if (fragmentType == null)
			fragmentType = "";
	}

	protected ModelElement apiGetFragmentElement() {
		// resolve maps the COM object returned by the accessor to its model element; the cast
		// assumes that result is a ModelElement or null.
		return (ModelElement) resolve(getTypedComAccessor().getFragmentElement());
	}

	protected void apiSetFragmentElement_refreshSelf() {
	}

	protected void apiSetFragmentElement_refreshTarget(ModelElementImpl target) {
	}

	protected void apiSetFragmentElement(ModelElementImpl target) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetFragmentText() {
		return getTypedComAccessor().getFragmentText();
	}

	protected void apiSetFragmentText_refreshSelf() {
	}

	protected void apiSetFragmentText(String target) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetFragmentType() {
		return getTypedComAccessor().getFragmentType();
	}

	protected void apiSetFragmentType_refreshSelf() {
	}

	protected void apiSetFragmentType(String target) {
		throw new UnsupportedOperationException();
	}

	public void setFragmentElement(ModelElement newFragmentElement) {
		String errorMessage = null;
		// Captured before writing so the refresh hook can be told about the element being
		// replaced.
		ModelElement oldFragmentElement = getFragmentElement();
		try {
			// The argument must be a ModelElementImpl or null, otherwise this cast fails before
			// any COM call.
			apiSetFragmentElement((ModelElementImpl) newFragmentElement);
		} catch (RhapsodyRuntimeException exc) {
			// Only the COM error is caught; its text is kept so the refetch below still runs.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetFragmentElement_refreshSelf();
			// Setting to null forces a refetch; the cache then holds what the tool reports, which
			// may differ from the argument.
			fragmentElement = null;
			getFragmentElement();
			if (oldFragmentElement != null)
				apiSetFragmentElement_refreshTarget((ModelElementImpl) oldFragmentElement);
			if (newFragmentElement != null)
				apiSetFragmentElement_refreshTarget((ModelElementImpl) newFragmentElement);
		} catch (RhapsodyRuntimeException exc) {
			// Both the write and the reload failed, so both error texts are combined into one
			// message.
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND "
						+ "Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException(
					"Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		// Example: the write fails with text E but the reload works; the cache is fresh and the
		// caller gets "Cannot set value: E".
		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}

	public void setFragmentText(String newFragmentText) {
		String errorMessage = null;
		try {
			apiSetFragmentText(newFragmentText);
		} catch (RhapsodyRuntimeException exc) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetFragmentText_refreshSelf();
			fragmentText = null;
			// Unlike setFragmentElement there is no old value or target hook; only this field's
			// own cache is reloaded.
			getFragmentText();
		} catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND "
						+ "Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException(
					"Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}

	public void setFragmentType(String newFragmentType) {
		String errorMessage = null;
		try {
			apiSetFragmentType(newFragmentType);
		} catch (RhapsodyRuntimeException exc) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetFragmentType_refreshSelf();
			fragmentType = null;
			// Same sequence as setFragmentText: write, refresh hook, clear, refetch, then report
			// any write error.
			getFragmentType();
		} catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null)
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND "
						+ "Impossible to access to new value :" + getComApplication().getErrorMessage());
			throw new RuntimeException(
					"Impossible to access to new value :" + getComApplication().getErrorMessage());
		}

		if (errorMessage != null)
			throw new RuntimeException("Cannot set value: " + errorMessage);
	}
}
