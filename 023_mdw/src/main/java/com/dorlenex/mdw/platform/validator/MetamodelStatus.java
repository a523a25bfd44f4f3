/*
 * Eclipse status that also carries the metamodel a validation resolved.
 */
package com.dorlenex.mdw.platform.validator;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.IStatus;

public interface MetamodelStatus extends IStatus {

	Metamodel getMetamodel();

}
