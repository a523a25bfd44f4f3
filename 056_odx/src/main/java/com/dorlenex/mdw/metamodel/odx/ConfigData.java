/*
 * Named, long-named, extensible element holding ValidBaseVariant and ConfigRecord lists, neither
 * of which has a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ConfigData extends ODXNamedObject, ODXLongNamedObject, ODXExtensibleObject {

	MDWEList<ValidBaseVariant> getValidBaseVariants();

	MDWEList<ConfigRecord> getConfigRecords();

}
