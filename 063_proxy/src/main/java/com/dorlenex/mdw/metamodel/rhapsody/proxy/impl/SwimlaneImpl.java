/*
 * Swimlane proxy with one single reference, represents, and two lists, contents and swimlanes, all
 * read lazily from the IRPSwimlane accessor. Each getter fetches on its first call, passes the raw
 * result through resolve and caches it, and later calls return the cache. The reflective methods
 * send feature IDs 35, 36 and 37 to these getters and setters and pass any other ID to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPSwimlane;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Swimlane</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPSwimlane of the element, and kept.
 */
public class SwimlaneImpl extends ModelElementImpl implements Swimlane {

	/**
	 * Null means not read yet. A stored NULL marker is reported as null by getRepresents without
	 * another Rhapsody call.
	 */
	protected Object represents = null;

	/**
	 * Both lists are cached once resolved, and eSet and eUnset then change them in place rather
	 * than replacing them.
	 */
	protected MDWEList contents = null;

	protected MDWEList swimlanes = null;

	protected SwimlaneImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getSwimlane();
	}

	public ModelElement getRepresents() {
		if (represents == null) {
			represents = resolve(getTypedComAccessor().getRepresents());
		}
		return represents != NULL ? (ModelElement) represents : null;
	}

	public void setRepresents(ModelElement newRepresents) {
		represents = newRepresents;
	}

	public MDWEList getContents() {
		if (contents == null) {
			contents = resolve(getTypedComAccessor().getContents());
		}
		return contents;
	}

	public MDWEList getSwimlanes() {
		if (swimlanes == null) {
			swimlanes = resolve(getTypedComAccessor().getSwimlanes());
		}
		return swimlanes;
	}

	private IRPSwimlane getTypedComAccessor() {
		return (IRPSwimlane) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getRepresents();
		case 36:
			return getContents();
		case 37:
			return getSwimlanes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setRepresents((ModelElement) newValue);
			return;
		case 36:
			// Replacing a list first fetches it if needed, then clears and refills it, so the
			// cached list object stays the same. newValue must be a Collection or the cast fails.
			getContents().clear();
			getContents().addAll((Collection) newValue);
			return;
		case 37:
			getSwimlanes().clear();
			getSwimlanes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setRepresents((ModelElement) null);
			return;
		case 36:
			getContents().clear();
			return;
		case 37:
			getSwimlanes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return getRepresents() != null;
		case 36:
			return !getContents().isEmpty();
		case 37:
			return !getSwimlanes().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
