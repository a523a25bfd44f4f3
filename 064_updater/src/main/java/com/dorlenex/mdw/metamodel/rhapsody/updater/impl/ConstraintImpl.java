/*
 * Exposes a Rhapsody constraint as an EMF object that adds one multi-valued feature, the
 * constrained model elements, to what the annotation superclass provides. The feature is backed by
 * a ProxyObject.CustomizableList. It is created on first access and driven by five shared static
 * strategies, which call back into this object's api hooks to fetch the raw COM collection and to
 * add, remove or refresh elements. EMF access by feature ID is handled for this one feature and
 * passed to the superclass for every other ID.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConstraint;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class ConstraintImpl extends AnnotationImpl implements Constraint {

	/**
	 * Shared by all instances; the list passes in the constraint it belongs to, and this getter
	 * fetches that constraint's COM collection of constrained elements.
	 */
	private static final ProxyObject.CollectionGetter<ConstraintImpl> CONSTRAINTSBYME_GET = new ProxyObject.IRPCollectionGetter<ConstraintImpl>() {
		@Override
		public IRPCollection get(ConstraintImpl source) {
			return source.apiGetConstraintsByMe();
		}
	};

	/**
	 * Run by the list for each added element; here it reaches apiSetConstraintsByMe_add, which
	 * throws UnsupportedOperationException.
	 */
	private static final ProxyObject.Modifier<ConstraintImpl, ModelElementImpl> CONSTRAINTSBYME_ADD = new ProxyObject.Modifier<ConstraintImpl, ModelElementImpl>() {
		@Override
		public void run(ConstraintImpl source, ModelElementImpl newValue) {
			source.apiSetConstraintsByMe_add(newValue);
		}
	};
	
	private static final ProxyObject.Modifier<ConstraintImpl, ModelElementImpl> CONSTRAINTSBYME_REMOVE = new ProxyObject.Modifier<ConstraintImpl, ModelElementImpl>() {
		@Override
		public void run(ConstraintImpl source, ModelElementImpl oldValue) {
			source.apiSetConstraintsByMe_remove(oldValue);
		}
	};
	
	/**
	 * Refresh strategies for the constraint itself and for each affected element; both hooks they
	 * call are empty in this class.
	 */
	private static final ProxyObject.RefreshObjectMethod<ConstraintImpl, ConstraintImpl> CONSTRAINTSBYME_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ConstraintImpl, ConstraintImpl>() {
		@Override
		public void run(ConstraintImpl source, ConstraintImpl newValue) {
			source.apiSetConstraintsByMe_refreshSelf();
		}
	};
	
	private static final ProxyObject.RefreshObjectMethod<ConstraintImpl, ModelElementImpl> CONSTRAINTSBYME_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ConstraintImpl, ModelElementImpl>() {
		@Override
		public void run(ConstraintImpl source, ModelElementImpl newValue) {
			source.apiSetConstraintsByMe_refreshTarget(newValue);
		}
	};

	/**
	 * Stays null until getConstraintsByMe first builds the list, and returns to null on eUnset.
	 */
	protected MDWEList constraintsByMe = null;
	
	protected ConstraintImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			return getConstraintsByMe();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			// Tests the field only, so the feature counts as set once the list exists, even when
			// it is empty, and no COM read happens.
			return constraintsByMe != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			// Clears and refills through the proxy list, so each element passes through the remove
			// and add strategies, which throw UnsupportedOperationException in this class.
			getConstraintsByMe().clear();
			getConstraintsByMe().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
	    return RhapsodyPackage.eINSTANCE.getConstraint();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.CONSTRAINT__CONSTRAINTS_BY_ME:
			// Drops only the cached list, leaving the tool untouched; the next getter call builds
			// a new list.
			this.constraintsByMe = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPConstraint getTypedComAccessor() {
		return super.getComAccessor(IRPConstraint.class);
	}

	@Override
	public MDWEList getConstraintsByMe() {
		if (this.constraintsByMe == null) {
			// Built once with this constraint, the feature and the five strategies; later calls
			// return the same instance.
			this.constraintsByMe = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getConstraint_ConstraintsByMe(), CONSTRAINTSBYME_ADD, CONSTRAINTSBYME_REMOVE, CONSTRAINTSBYME_GET, CONSTRAINTSBYME_REFRESH_SELF, CONSTRAINTSBYME_REFRESH_TARGET);
		}
		return this.constraintsByMe;
	}

	protected IRPCollection apiGetConstraintsByMe() {
		// Returns the raw COM collection, which the list's getter strategy consumes.
		return getTypedComAccessor().getConstraintsByMe();
	}

	protected void apiSetConstraintsByMe_refreshSelf() {
	}
	
	protected void apiSetConstraintsByMe_refreshTarget(ModelElementImpl constraintsByMe) {
	}

	
	protected void apiSetConstraintsByMe_add(ModelElementImpl newconstraintsByMe) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * The remove strategy ends here, so removing an element from the list throws unless a subclass
	 * overrides this hook.
	 */
	protected void apiSetConstraintsByMe_remove(ModelElementImpl removedconstraintsByMe) {
		throw new UnsupportedOperationException();
	}


}
