/*
 * Loads metamodel and connector classes through the OSGi bundle given at construction, so names
 * resolve within that bundle's class space. The same bundle is exposed through
 * BundleMetamodelConfiguration.
 */
package com.dorlenex.mdw.internal.core.model.manager;

import com.dorlenex.mdw.corext.eclipse.BundleMetamodelConfiguration;

import org.osgi.framework.Bundle;

/**
 * Configuration of metamodels and connectors declared by an Eclipse bundle: classes are loaded
 * through that bundle.
 */
public class EclipseMetamodelConfiguration extends AbstractMetamodelConfiguration implements BundleMetamodelConfiguration {

	private final Bundle bundle;

	public EclipseMetamodelConfiguration(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public Bundle getBundle() {
		return bundle;
	}

	@Override
	public Class<?> loadClass(String className) throws ClassNotFoundException {
		return bundle.loadClass(className);
	}
}
