/*
 * Keeps an ordered list of TemplateInstantiationParameter objects. It exposes the list both
 * through getTemplateInstantiationParameters and through the reflective eGet, eSet, eUnset and
 * eIsSet, which all go through that getter or the lazily created field. Reflective calls for this
 * list are keyed by the package constant for the feature.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>TemplateInstantiation</b></em>'. Its own features take the IDs
 * 35 to 35; any other feature ID goes to ModelElementImpl.
 */
public class TemplateInstantiationImpl extends ModelElementImpl implements TemplateInstantiation {
	/**
	 * Null until first requested, which lets eIsSet answer without creating the list.
	 */
	protected MDWEList templateInstantiationParameters;

	protected TemplateInstantiationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiation();
	}

	public MDWEList getTemplateInstantiationParameters() {
		if (templateInstantiationParameters == null) {
			// Built once with this object as owner and the feature constant, then returned on
			// every later call.
			templateInstantiationParameters = new MDWEObjectResolvingEList(TemplateInstantiationParameter.class, this, RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS);
		}
		return templateInstantiationParameters;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			return getTemplateInstantiationParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// Replaces the whole list: existing parameters are cleared before every element of the
			// collection is appended in its order.
			getTemplateInstantiationParameters().clear();
			getTemplateInstantiationParameters().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// Clears the contents; the list object itself stays.
			getTemplateInstantiationParameters().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// True only when the list exists and holds at least one parameter.
			return templateInstantiationParameters != null && !templateInstantiationParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TemplateInstantiationImpl
