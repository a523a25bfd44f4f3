/*
 * Template instantiation proxy with a single list feature, its template instantiation parameters,
 * on top of ModelElementImpl. The list is fetched once from the IRPTemplateInstantiation accessor,
 * passed through resolve and cached. The reflective methods act on that cached list for the
 * parameters feature ID and pass all other IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>TemplateInstantiation</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTemplateInstantiation of the element, and kept.
 */
public class TemplateInstantiationImpl extends ModelElementImpl implements TemplateInstantiation {

	/**
	 * Null until the first getter call. After that the same list instance is always returned, and
	 * eSet or eUnset modify it in place rather than replacing it.
	 */
	protected MDWEList templateInstantiationParameters = null;

	protected TemplateInstantiationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTemplateInstantiation();
	}

	public MDWEList getTemplateInstantiationParameters() {
		if (templateInstantiationParameters == null) {
			templateInstantiationParameters = resolve(getTypedComAccessor().getTemplateInstantiationParameters());
		}
		return templateInstantiationParameters;
	}

	private IRPTemplateInstantiation getTypedComAccessor() {
		return (IRPTemplateInstantiation) super.getComAccessor();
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
			// Going through the getter means a list that was never read is first loaded from
			// Rhapsody, then emptied and refilled from newValue, which must be a Collection.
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
			getTemplateInstantiationParameters().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS:
			// Set means non-empty, so an instantiation with no parameters reports unset, and
			// asking loads the list if needed.
			return !getTemplateInstantiationParameters().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
