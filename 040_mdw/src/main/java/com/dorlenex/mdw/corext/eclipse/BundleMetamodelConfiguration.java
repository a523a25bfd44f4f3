package com.dorlenex.mdw.corext.eclipse;

import com.dorlenex.mdw.core.model.MetamodelConfiguration;

import org.osgi.framework.Bundle;

/**
 * A {@link MetamodelConfiguration} declared by an Eclipse bundle.
 */
public interface BundleMetamodelConfiguration extends MetamodelConfiguration {

	/**
	 * Returns the bundle that declares the metamodel, metamodel extension or connector.
	 */
	public Bundle getBundle();

}
