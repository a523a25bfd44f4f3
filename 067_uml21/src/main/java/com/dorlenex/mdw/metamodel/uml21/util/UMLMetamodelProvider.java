/*
 * Creates metamodels through EMFMetamodelProvider after some global setup. createMetamodel first
 * checks the metamodel out, then may register global resource factories for the uml and uml2
 * extensions. It then sets a system property naming UMLCacheAdapter, and only after that calls the
 * superclass.
 */
package com.dorlenex.mdw.metamodel.uml21.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.model.DefaultMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.UML22UMLResourceFactoryImpl;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.UMLResourceFactoryImpl;

import org.eclipse.emf.ecore.resource.Resource;

public final class UMLMetamodelProvider extends EMFMetamodelProvider {

	private static final String PROPERTY_ENABLE_REGISTER_FACTORIES = "com.dorlenex.mdw.metamodel.uml21.enableRegisterResourceFactories"; //$NON-NLS-1$

	@Override
	public DefaultMetamodel createMetamodel(MetamodelConfiguration configuration, String metamodelID)
			throws CoreException {
		checkoutMetamodel(metamodelID);
		// Registration is on by default because the fallback is "true"; any other property value,
		// such as "false" or "no", turns it off, since parseBoolean matches only "true" ignoring
		// case.
		if (Boolean.parseBoolean(System.getProperty(PROPERTY_ENABLE_REGISTER_FACTORIES, "true"))) {
			registerResourceFactories();
		}
		// Sets the CacheAdapter INSTANCE key to the UMLCacheAdapter class name before
		// super.createMetamodel runs, and overwrites any value already set for that key.
		System.setProperty("com.dorlenex.mdw.metamodel.uml21.common.util.CacheAdapter.INSTANCE", "com.dorlenex.mdw.metamodel.uml21.util.UMLCacheAdapter");
		return super.createMetamodel(configuration, metamodelID);
	}

	/**
	 * Register the resource factories to handle UML and UML2 resources
	 */
	private void registerResourceFactories() {
		// Writes to the global EMF registry, replacing any factory already mapped to these
		// extensions.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml", new UMLResourceFactoryImpl());
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("uml2", new UML22UMLResourceFactoryImpl());
	}
}
