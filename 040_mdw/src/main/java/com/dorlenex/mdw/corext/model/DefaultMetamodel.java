/*
 * Abstract base for what a MetamodelProvider returns from createMetamodel. Only subclasses can
 * create instances.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;

/**
 * Base class of the metamodels created by a {@link MetamodelProvider}.
 */
public abstract class DefaultMetamodel extends AbstractStaticMetamodel {

	protected DefaultMetamodel() {
	}
}
