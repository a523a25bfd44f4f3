package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInteractionOperand;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * Rhapsody interaction operand, exposing its interaction constraint.
 */
public class InteractionOperandImpl extends CollaborationImpl implements InteractionOperand {
	/**
	 * The cached value of the '{@link #getInteractionConstraint() <em>Interaction Constraint</em>}' attribute.
	 * @see #getInteractionConstraint()
	 */
	protected String interactionConstraint = null;

	protected InteractionOperandImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Feature ID 45 follows the features inherited from CollaborationImpl; keep it identical
		// across eGet, eIsSet, eSet and eUnset.
		case 45:
			return getInteractionConstraint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 45:
			// Always reported as set, since the getter yields at least an empty string.
			return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 45:
			setInteractionConstraint((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperand();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 45:
			// Clears only the cache; the next getter call reads Rhapsody again.
			interactionConstraint = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPInteractionOperand getTypedComAccessor() {
		return super.getComAccessor(IRPInteractionOperand.class);
	}

	public String getInteractionConstraint() {
		// null means not loaded. basicSetInteractionConstraint never leaves null behind, so an
		// empty value is cached as "" and not fetched again.
		if ( interactionConstraint == null ) {
			try {
				// Use retrieved data to update cache
				basicSetInteractionConstraint(apiGetInteractionConstraint()); 
			} catch ( RhapsodyRuntimeException e) {
				// The Rhapsody exception is replaced without chaining; only the application's
				// error message is kept.
				throw new RuntimeException("Cannot get interactionConstraint: " + getComApplication().getErrorMessage()); //$NON-NLS-1$
			}
		}
		return basicGetInteractionConstraint();
	}

	public String basicGetInteractionConstraint() {
		// Reads the cache without loading; the NULL marker reads as an empty string.
		return interactionConstraint != NULL ? interactionConstraint : ""; //$NON-NLS-1$
	}

	/**
	 * Sets the '{@link com.dorlenex.mdw.metamodel.rhapsody.updater.impl.InteractionOperandImpl#getInteractionConstraint <em>Interaction Constraint</em>}' attribute directly into the cached variable
	 * @param newInteractionConstraint the new cached value of the '{@link #getInteractionConstraint()}' attribute.
	 * @see #getInteractionConstraint()
	 */
	public void basicSetInteractionConstraint(String newInteractionConstraint) {
		interactionConstraint = newInteractionConstraint;
		// Keeps null reserved for "not loaded": a null from Rhapsody is cached as "".
		if (interactionConstraint == null) interactionConstraint = ""; //$NON-NLS-1$
	}

	/**
	 * {@link IRPInteractionOperand#getInteractionConstraint}
	 * @return the interaction constraint
	 */
	protected String apiGetInteractionConstraint() {
		return getTypedComAccessor().getInteractionConstraint();
	}

	/**
	 * Called after a set operation on role interactionConstraint on the source object.
	 */
	protected void apiSetInteractionConstraint_refreshSelf(){
	}

	/**
	 * Private API for setting interactionConstraint. Throws UnsupportedOperationException.
	 * @param newInteractionConstraint
	 */
	protected void apiSetInteractionConstraint(String newInteractionConstraint) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets the '{@link com.dorlenex.mdw.metamodel.rhapsody.updater.impl.InteractionOperandImpl#getInteractionConstraint <em>Interaction Constraint</em>}' attribute.
	 * @param newInteractionConstraint the new value of the '{@link #getInteractionConstraint()}' attribute.
	 * @see #getInteractionConstraint()
	 */
	public void setInteractionConstraint(String newInteractionConstraint) {
		String errorMessage = null;
		try {
			apiSetInteractionConstraint(newInteractionConstraint);
		} catch ( RhapsodyRuntimeException e) {
			// Remember the failure instead of throwing, so the cache is still refreshed from
			// Rhapsody below.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetInteractionConstraint_refreshSelf(); // method called after set operation on role interactionConstraint

			// Reload so the cache holds what Rhapsody stored. For example, passing null caches
			// whatever Rhapsody returns, or "" if it returns null.
			interactionConstraint = null;
			getInteractionConstraint();
		} catch ( RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage()); //$NON-NLS-1$
		}
		// Manage error case : throw RuntimeException
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage); //$NON-NLS-1$
		}
	}
} // InteractionOperandImpl
