package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInteractionOperator;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Rhapsody interaction operator, exposing its interaction type and its interaction operands.
 */
public class InteractionOperatorImpl extends ModelElementImpl implements InteractionOperator {
	/**
	 * Callbacks for the interaction operands list built in getInteractionOperands. Reads go
	 * through apiGetInteractionOperands, so a subclass can override that one method.
	 */
	private static final ProxyObject.CollectionGetter<InteractionOperatorImpl> INTERACTIONOPERANDS_GET = new ProxyObject.IRPCollectionGetter<InteractionOperatorImpl>() {
		@Override
		public IRPCollection get(InteractionOperatorImpl source) {
			return source.apiGetInteractionOperands();
		}
	};

	/**
	 * Add and remove delegate to api methods that throw UnsupportedOperationException unless a
	 * subclass overrides them.
	 */
	private static final ProxyObject.Modifier<InteractionOperatorImpl, InteractionOperandImpl> INTERACTIONOPERANDS_ADD = new ProxyObject.Modifier<InteractionOperatorImpl, InteractionOperandImpl>() {
		@Override
		public void run(InteractionOperatorImpl source, InteractionOperandImpl target) {
			source.apiSetInteractionOperands_add(target);
		}
	};
	private static final ProxyObject.Modifier<InteractionOperatorImpl, InteractionOperandImpl> INTERACTIONOPERANDS_REMOVE = new ProxyObject.Modifier<InteractionOperatorImpl, InteractionOperandImpl>() {
		@Override
		public void run(InteractionOperatorImpl source, InteractionOperandImpl target) {
			source.apiSetInteractionOperands_remove(target);
		}
	};

	/**
	 * Refresh hooks for the owner and for a target operand. Both api methods are empty here and
	 * act as override points.
	 */
	private static final ProxyObject.RefreshObjectMethod<InteractionOperatorImpl, InteractionOperatorImpl> INTERACTIONOPERANDS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<InteractionOperatorImpl, InteractionOperatorImpl>() {
		@Override
		public void run(InteractionOperatorImpl source, InteractionOperatorImpl target) {
			source.apiSetInteractionOperands_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<InteractionOperatorImpl, InteractionOperandImpl> INTERACTIONOPERANDS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<InteractionOperatorImpl, InteractionOperandImpl>() {
		@Override
		public void run(InteractionOperatorImpl source, InteractionOperandImpl target) {
			source.apiSetInteractionOperands_refreshTarget(target);
		}
	};

	/**
	 * The cached value of the '{@link #getInteractionOperands() <em>Interaction Operands</em>}' collection list.
	 * @see #getInteractionOperands()
	 */
	protected MDWEList interactionOperands = null;

	/**
	 * The cached value of the '{@link #getInteractionType() <em>Interaction Type</em>}' attribute.
	 * @see #getInteractionType()
	 */
	protected String interactionType = null;

	protected InteractionOperatorImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// IDs 35 and 36 follow the inherited features and must match across eGet, eIsSet, eSet and
		// eUnset. Other IDs go to the superclass.
		case 35:
			return getInteractionType();
		case 36:
			return getInteractionOperands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Always set, since the getter yields at least an empty string.
			return true;
		case 36:
			// True once the list wrapper exists, even if it holds no operands.
			return interactionOperands != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setInteractionType((String)newValue);
			return;
		case 36:
			// Replaces the whole content: old operands are removed before the new collection is
			// added.
			getInteractionOperands().clear();
			getInteractionOperands().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInteractionOperator();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Only clears caches; the next getter call reads Rhapsody again and nothing changes in
			// the model.
			interactionType = null;
			return;
		case 36:
			interactionOperands = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPInteractionOperator getTypedComAccessor() {
		return super.getComAccessor(IRPInteractionOperator.class);
	}

	public String getInteractionType() {
		// null means not loaded. After loading the field is never null, so an empty type is cached
		// as "" and not fetched again.
		if ( interactionType == null ) {
			try {
				// Use retrieved data to update cache
				basicSetInteractionType(apiGetInteractionType()); 
			} catch ( RhapsodyRuntimeException e) {
				// The Rhapsody exception is replaced without chaining; only the application's
				// error message is kept.
				throw new RuntimeException("Cannot get interactionType: " + getComApplication().getErrorMessage()); //$NON-NLS-1$
			}
		}
		return basicGetInteractionType();
	}

	public MDWEList getInteractionOperands() {
		if ( interactionOperands == null ) {
			// Only the wrapper is cached; its content is read through INTERACTIONOPERANDS_GET.
			interactionOperands = new ProxyObject.CustomizableList<InteractionOperatorImpl, InteractionOperandImpl>(this, RhapsodyPackage.eINSTANCE.getInteractionOperator_InteractionOperands(), INTERACTIONOPERANDS_ADD, INTERACTIONOPERANDS_REMOVE, INTERACTIONOPERANDS_GET, INTERACTIONOPERANDS_REFRESH_SELF, INTERACTIONOPERANDS_REFRESH_TARGET);
		}
		return interactionOperands;
	}

	public String basicGetInteractionType() {
		// Reads the cache without loading; the NULL marker reads as an empty string.
		return interactionType != NULL ? interactionType : ""; //$NON-NLS-1$
	}

	/**
	 * Sets the '{@link com.dorlenex.mdw.metamodel.rhapsody.updater.impl.InteractionOperatorImpl#getInteractionType <em>Interaction Type</em>}' attribute directly into the cached variable
	 * @param newInteractionType the new cached value of the '{@link #getInteractionType()}' attribute.
	 * @see #getInteractionType()
	 */
	public void basicSetInteractionType(String newInteractionType) {
		interactionType = newInteractionType;
		// A null from Rhapsody becomes "", keeping null reserved for "not loaded".
		if (interactionType == null) interactionType = ""; //$NON-NLS-1$
	}

	/**
	 * Reads the interaction operands from the Rhapsody element.
	 * @return the interaction operands collection
	 */
	protected IRPCollection apiGetInteractionOperands(){
		return getTypedComAccessor().getInteractionOperands();
	}

	/**
	 * Called after a set operation on role interactionOperands on the source object.
	 */
	protected void apiSetInteractionOperands_refreshSelf(){
	}

	/**
	 * Called after a set operation on role interactionOperands on the target object.
	 */
	protected void apiSetInteractionOperands_refreshTarget(InteractionOperandImpl interactionOperands){
	}

	/**
	 * {@link IRPInteractionOperator#getInteractionType}
	 * @return the interaction type
	 */
	protected String apiGetInteractionType() {
		return getTypedComAccessor().getInteractionType();
	}

	/**
	 * Called after a set operation on role interactionType on the source object.
	 */
	protected void apiSetInteractionType_refreshSelf(){
	}

	/**
	 * Private API for setting interactionType. Throws UnsupportedOperationException.
	 * @param newInteractionType
	 */
	protected void apiSetInteractionType(String newInteractionType) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Private API for adding to interactionOperands. Throws UnsupportedOperationException.
	 */
	protected void apiSetInteractionOperands_add(InteractionOperandImpl newinteractionOperands){
		throw new UnsupportedOperationException();
	}

	/**
	 * Private API for removing from interactionOperands. Throws UnsupportedOperationException.
	 */
	protected void apiSetInteractionOperands_remove(InteractionOperandImpl removedinteractionOperands){
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets the '{@link com.dorlenex.mdw.metamodel.rhapsody.updater.impl.InteractionOperatorImpl#getInteractionType <em>Interaction Type</em>}' attribute.
	 * @param newInteractionType the new value of the '{@link #getInteractionType()}' attribute.
	 * @see #getInteractionType()
	 */
	public void setInteractionType(String newInteractionType) {
		String errorMessage = null;
		try {
			apiSetInteractionType(newInteractionType);
		} catch ( RhapsodyRuntimeException e) {
			// Remember the failure rather than throwing, so the cache is still refreshed from
			// Rhapsody.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetInteractionType_refreshSelf(); // method called after set operation on role interactionType

			// Reload so the cache holds what Rhapsody stored, not the value passed in.
			interactionType = null;
			getInteractionType();
		} catch ( RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				// Both the set and the follow-up failed, so one exception carries both messages.
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage()); //$NON-NLS-1$
		}
		// Manage error case : throw RuntimeException
		if (errorMessage != null) {
			// Raised last, after the cache was reloaded, so the cached type matches Rhapsody even
			// when the set failed.
			throw new RuntimeException("Cannot set value: " + errorMessage); //$NON-NLS-1$
		}
	}

} // InteractionOperatorImpl
