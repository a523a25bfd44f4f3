/*
 * Exposes a Rhapsody template instantiation as an EMF object whose list of parameters is read
 * through the Rhapsody COM interface. Five static strategy objects tell a shared
 * ProxyObject.CustomizableList how to fetch the IRPCollection, how to add or remove a parameter
 * and what to refresh afterwards. Each strategy forwards to a protected api method on the instance
 * it is given. The list is built on first access and cached in templateInstantiationParameters,
 * and the reflective eGet, eSet, eIsSet and eUnset paths for this feature all go through that
 * field. In this class, adding and removing parameters throws UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class TemplateInstantiationImpl extends ModelElementImpl implements
		TemplateInstantiation {

	/**
	 * Stateless and shared by every instance: the list supplies the owning instance as source, so
	 * the getter asks that owner for its own COM collection.
	 */
	private static final ProxyObject.CollectionGetter<TemplateInstantiationImpl> TEMPLATEINSTANTIATIONPARAMETERS_GET = new ProxyObject.IRPCollectionGetter<TemplateInstantiationImpl>() {

		@Override
		public IRPCollection get(TemplateInstantiationImpl source) {
			return source.apiGetTemplateInstantiationParameters();
		}
	};

	private static final ProxyObject.Modifier<TemplateInstantiationImpl, TemplateInstantiationParameterImpl> TEMPLATEINSTANTIATIONPARAMETERS_ADD = new ProxyObject.Modifier<TemplateInstantiationImpl, TemplateInstantiationParameterImpl>() {

		@Override
		public void run(TemplateInstantiationImpl source, TemplateInstantiationParameterImpl target) {
			source.apiSetTemplateInstantiationParameters_add(target);
		}
	};

	private static final ProxyObject.Modifier<TemplateInstantiationImpl, TemplateInstantiationParameterImpl> TEMPLATEINSTANTIATIONPARAMETERS_REMOVE = new ProxyObject.Modifier<TemplateInstantiationImpl, TemplateInstantiationParameterImpl>() {

		@Override
		public void run(TemplateInstantiationImpl source, TemplateInstantiationParameterImpl target) {
			source.apiSetTemplateInstantiationParameters_remove(target);
		}
	};

	/**
	 * Refresh hook run on the owning instance after a change to the parameter list.
	 */
	private static final ProxyObject.RefreshObjectMethod<TemplateInstantiationImpl, TemplateInstantiationImpl> TEMPLATEINSTANTIATIONPARAMETERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<TemplateInstantiationImpl, TemplateInstantiationImpl>() {

		@Override
		public void run(TemplateInstantiationImpl source, TemplateInstantiationImpl target) {
			source.apiSetTemplateInstantiationParameters_refreshSelf();
		}
	};

	/**
	 * Refresh hook run for a single parameter affected by a change; the owner still decides what
	 * to do with it.
	 */
	private static final ProxyObject.RefreshObjectMethod<TemplateInstantiationImpl, TemplateInstantiationParameterImpl> TEMPLATEINSTANTIATIONPARAMETERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<TemplateInstantiationImpl, TemplateInstantiationParameterImpl>() {

		@Override
		public void run(TemplateInstantiationImpl source, TemplateInstantiationParameterImpl target) {
			source.apiSetTemplateInstantiationParameters_refreshTarget(target);
		}
	};

	/**
	 * Null until first access; eUnset resets it to null so the next getter call builds a new list.
	 */
	protected MDWEList templateInstantiationParameters = null;

	protected TemplateInstantiationImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			return getTemplateInstantiationParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// True once the list has been built by the getter or by eGet, however many parameters
			// it holds.
			return templateInstantiationParameters != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// Replaces the contents rather than the list object, so the list keeps its binding to
			// this owner and its strategies; newValue must be a Collection or the cast fails.
			getTemplateInstantiationParameters().clear();
			getTemplateInstantiationParameters().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiation();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// Drops the cached list; the next access builds a fresh one bound to the same
			// strategies.
			templateInstantiationParameters = null;
			return;
		}
		super.eUnset(featureID);
	}

	/* --- Methods on TemplateInstantiation ------------------------------- */

	@Override
	IRPTemplateInstantiation getTypedComAccessor() {
		// Narrows the generic COM accessor to the template instantiation interface so the api
		// methods can call its typed getters.
		return super.getComAccessor(IRPTemplateInstantiation.class);
	}

	public MDWEList getTemplateInstantiationParameters() {
		if (templateInstantiationParameters == null) {
			// The feature and the five strategies are the same for every instance, so one list per
			// instance, built lazily, is all that is needed.
			templateInstantiationParameters = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getTemplateInstantiation_TemplateInstantiationParameters(), TEMPLATEINSTANTIATIONPARAMETERS_ADD, TEMPLATEINSTANTIATIONPARAMETERS_REMOVE,
					TEMPLATEINSTANTIATIONPARAMETERS_GET, TEMPLATEINSTANTIATIONPARAMETERS_REFRESH_SELF, TEMPLATEINSTANTIATIONPARAMETERS_REFRESH_TARGET);
		}
		return templateInstantiationParameters;
	}

	protected IRPCollection apiGetTemplateInstantiationParameters() {
		// Reads the live collection from Rhapsody through the typed accessor; this method keeps no
		// cache of its own.
		return this.getTypedComAccessor().getTemplateInstantiationParameters();
	}

	/**
	 * Empty hooks: nothing on this object needs refreshing after a parameter change unless a
	 * subclass overrides them.
	 */
	protected void apiSetTemplateInstantiationParameters_refreshSelf() {
	}

	protected void apiSetTemplateInstantiationParameters_refreshTarget(TemplateInstantiationParameterImpl templateInstantiationParameters) {
	}

	protected void apiSetTemplateInstantiationParameters_add(TemplateInstantiationParameterImpl newtemplateInstantiationParameters) {
		// Adding through the list ends here, so any add on this list fails with
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	protected void apiSetTemplateInstantiationParameters_remove(TemplateInstantiationParameterImpl removedtemplateInstantiationParameters) {
		throw new UnsupportedOperationException();
	}
}
