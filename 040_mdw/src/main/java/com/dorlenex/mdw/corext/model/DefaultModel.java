/*
 * Abstract base for what MetamodelProvider.createModel returns, with a constructor only subclasses
 * can use.
 */
package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.internal.core.model.AbstractModel;

/**
 * Base class of the models created by a {@link MetamodelProvider}.
 */
public abstract class DefaultModel extends AbstractModel {

	protected DefaultModel() {
	}
}
