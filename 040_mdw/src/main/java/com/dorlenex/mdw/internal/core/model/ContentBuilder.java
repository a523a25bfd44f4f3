/*
 * Turns the provider element of a metamodel declaration into a live MetamodelProvider. The class
 * name is loaded through the configuration and instantiated with its no-argument constructor. Each
 * property read afterwards is passed to that instance. Subclasses reach the manager and the
 * configuration through the getters.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.model.MetamodelProvider;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;

/**
 * Base of the builders fed by a metamodels.xml declaration: creates the declared provider and
 * hands it its properties.
 */
abstract class ContentBuilder {

	private final MetamodelManagerImpl manager;
	private final AbstractMetamodelConfiguration configuration;
	private MetamodelProvider metamodelProvider;

	ContentBuilder(MetamodelManagerImpl manager, AbstractMetamodelConfiguration configuration) {
		this.manager = manager;
		this.configuration = configuration;
	}

	MetamodelManagerImpl getManager() {
		return manager;
	}

	AbstractMetamodelConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * @return the provider, or null while no provider element was read
	 */
	MetamodelProvider getMetamodelProvider() {
		return metamodelProvider;
	}

	/**
	 * Loads the provider class through the configuration and instantiates it.
	 */
	void acceptProviderClassName(String className) throws CoreException {
		try {
			// Each failure to load, cast or instantiate becomes a CoreException that names the
			// class and the requirement it broke, keeping the cause. A second call replaces the
			// previous provider.
			metamodelProvider = (MetamodelProvider) configuration.loadClass(className).newInstance();
		} catch (ClassCastException e) {
			throw new CoreException(className + " must implement " + MetamodelProvider.class.getName(), e);
		} catch (IllegalAccessException e) {
			throw new CoreException(className + " must have a zero-args public constructor", e);
		} catch (InstantiationException e) {
			throw new CoreException(className + " must be a concrete class and have a zero-args public constructor", e);
		} catch (ClassNotFoundException e) {
			throw new CoreException("Unable to load provider, class " + className + " not found", e);
		}
	}

	void acceptProviderProperty(String name, String value) throws CoreException {
		// Forwards to the provider made by acceptProviderClassName, so that call must come first.
		metamodelProvider.setProperty(name, value);
	}
}
