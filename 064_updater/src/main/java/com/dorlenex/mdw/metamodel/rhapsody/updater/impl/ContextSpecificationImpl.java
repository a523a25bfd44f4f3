/*
 * Mirrors a Rhapsody context specification as an EMF object whose two many-valued features,
 * multiplicities and value, are lazily built ProxyObject.CustomizableList instances. The static
 * hook constants turn instance methods into the callback shapes those lists take. The getters read
 * the live IRPCollection from the COM accessor, while the add and remove hooks lead to methods
 * that throw UnsupportedOperationException. The eGet, eSet, eIsSet and eUnset overrides route
 * feature IDs 35 and 36 to these lists and pass every other ID to ValueSpecificationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ContextSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPContextSpecification;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class ContextSpecificationImpl extends ValueSpecificationImpl
		implements
			ContextSpecification {

	/**
	 * Each hook pairs a callback shape from ProxyObject with one instance method. The hooks hold
	 * no state, so all instances share them, and the owning object arrives as the source argument.
	 */
	private static final ProxyObject.CollectionGetter<ContextSpecificationImpl> MULTIPLICITIES_GET = new ProxyObject.IRPCollectionGetter<ContextSpecificationImpl>(){public IRPCollection get(ContextSpecificationImpl source){return source.apiGetMultiplicities();}};
	private static final ProxyObject.Modifier<ContextSpecificationImpl, MDWEList> MULTIPLICITIES_ADD = new ProxyObject.Modifier<ContextSpecificationImpl, MDWEList>(){public void run(ContextSpecificationImpl source, MDWEList target){source.apiSetMultiplicities_add(target);}};
	private static final ProxyObject.Modifier<ContextSpecificationImpl, MDWEList> MULTIPLICITIES_REMOVE = new ProxyObject.Modifier<ContextSpecificationImpl, MDWEList>(){public void run(ContextSpecificationImpl source, MDWEList target){source.apiSetMultiplicities_remove(target);}};
	private static final ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ContextSpecificationImpl> MULTIPLICITIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ContextSpecificationImpl>(){public void run(ContextSpecificationImpl source, ContextSpecificationImpl target){source.apiSetMultiplicities_refreshSelf();}};
	/**
	 * Left null, unlike VALUE_REFRESH_TARGET, so the multiplicities list is built without a
	 * target-refresh hook.
	 */
	private static final ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, MDWEList> MULTIPLICITIES_REFRESH_TARGET = null;
	private static final ProxyObject.CollectionGetter<ContextSpecificationImpl> VALUE_GET = new ProxyObject.IRPCollectionGetter<ContextSpecificationImpl>(){public IRPCollection get(ContextSpecificationImpl source){return source.apiGetValue();}};
	private static final ProxyObject.Modifier<ContextSpecificationImpl, ModelElementImpl> VALUE_ADD = new ProxyObject.Modifier<ContextSpecificationImpl, ModelElementImpl>(){public void run(ContextSpecificationImpl source, ModelElementImpl target){source.apiSetValue_add(target);}};
	private static final ProxyObject.Modifier<ContextSpecificationImpl, ModelElementImpl> VALUE_REMOVE = new ProxyObject.Modifier<ContextSpecificationImpl, ModelElementImpl>(){public void run(ContextSpecificationImpl source, ModelElementImpl target){source.apiSetValue_remove(target);}};
	private static final ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ContextSpecificationImpl> VALUE_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ContextSpecificationImpl>(){public void run(ContextSpecificationImpl source, ContextSpecificationImpl target){source.apiSetValue_refreshSelf();}};
	private static final ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ModelElementImpl> VALUE_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ContextSpecificationImpl, ModelElementImpl>(){public void run(ContextSpecificationImpl source, ModelElementImpl target){source.apiSetValue_refreshTarget(target);}};

	/**
	 * Both lists stay null until first requested. Null here is what eIsSet reports as unset, and
	 * eUnset returns a feature to that state.
	 */
	protected MDWEList multiplicities = null;
	protected MDWEList value = null;
	
	protected ContextSpecificationImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 35:
				return getMultiplicities();
			case 36:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Reports only whether the list object has been built, not whether it holds
				// elements, so a single getMultiplicities call makes this true.
				return multiplicities != null;
			case 36:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				// Replacement goes through the list's own clear and addAll, so any Collection is
				// accepted; a value of another type fails with ClassCastException at the cast.
				getMultiplicities().clear();
				getMultiplicities().addAll((Collection) newValue);
				return;
			case 36:
				getValue().clear();
				getValue().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getContextSpecification();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Drops the cached list without touching the Rhapsody side; the next
				// getMultiplicities builds a fresh list bound to the same hooks.
				multiplicities = null;
				return;
			case 36:
				value = null;
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPContextSpecification getTypedComAccessor() {
		return super.getComAccessor(IRPContextSpecification.class);
	}
	
	public MDWEList getMultiplicities() {
		if (multiplicities == null) {
			// Built once and cached until eUnset. The list receives this object, the
			// multiplicities feature and the five hooks, through which it reads and changes the
			// Rhapsody side.
			multiplicities = new ProxyObject.CustomizableList(this, RhapsodyPackage.eINSTANCE.getContextSpecification_Multiplicities(), MULTIPLICITIES_ADD, MULTIPLICITIES_REMOVE, MULTIPLICITIES_GET, MULTIPLICITIES_REFRESH_SELF, MULTIPLICITIES_REFRESH_TARGET);
		}
		return multiplicities;
	}
	
	public MDWEList getValue() {
		if (value == null) {
			value = new ProxyObject.CustomizableList(this, RhapsodyPackage.eINSTANCE.getContextSpecification_Value(), VALUE_ADD, VALUE_REMOVE, VALUE_GET, VALUE_REFRESH_SELF, VALUE_REFRESH_TARGET);
		}
		return value;
	}
	
	/**
	 * Each call asks the COM accessor anew; this is the collection MULTIPLICITIES_GET hands to the
	 * list.
	 */
	protected IRPCollection apiGetMultiplicities() {
		return getTypedComAccessor().getMultiplicities();
	}

	protected void apiSetMultiplicities_refreshSelf() {
		// nothing to do
	}
	
	protected IRPCollection apiGetValue() {
		return getTypedComAccessor().getValue();
	}

	protected void apiSetValue_refreshSelf() {
		// nothing to do
	}

	/**
	 * Called through VALUE_REFRESH_TARGET with the affected element; it does nothing, so no target
	 * element is refreshed.
	 */
	protected void apiSetValue_refreshTarget(ModelElementImpl value) {
		// nothing to revert
	}
	
	/**
	 * Any call of MULTIPLICITIES_ADD ends here in UnsupportedOperationException, and the same
	 * holds for the three add and remove methods below.
	 */
	protected void apiSetMultiplicities_add(MDWEList newmultiplicities) {
		throw new UnsupportedOperationException();
	}
	
	protected void apiSetMultiplicities_remove(MDWEList removedmultiplicities) {
		throw new UnsupportedOperationException();
	}
	
	protected void apiSetValue_add(ModelElementImpl newvalue) {
		throw new UnsupportedOperationException();
	}
	
	protected void apiSetValue_remove(ModelElementImpl removedvalue) {
		throw new UnsupportedOperationException();
	}

} //ContextSpecificationImpl
