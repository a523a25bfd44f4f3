package com.dorlenex.mdw.ext.platform.model;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.Reference;

/**
 * Model manager contract for this plug-in, adding lookups of the root and "unresolved" metamodel
 * references and of references by URI.
 */
public interface InternalModelManager extends ModelManager {

	/**
	 * Returns the unique reference of root packages. The reference can be used to resolve metamodel references.
	 */
	MetamodelReference getRootMetamodelReference();

	/**
	 * @return the unique reference of "unresolved reference", used to create invalid metamodel references.
	 */
	MetamodelReference getUnresolvedMetamodelReference();

	/**
	 * Return the reference matching the given referenced URI, or <tt>null</tt> if it does not exist.
	 */
	Reference getReference(String uri);
}
