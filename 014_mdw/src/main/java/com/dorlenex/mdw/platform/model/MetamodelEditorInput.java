/*
 * Editor input that exposes the metamodel reference an editor works on.
 */
package com.dorlenex.mdw.platform.model;

import org.eclipse.ui.IEditorInput;

public interface MetamodelEditorInput extends IEditorInput {

	MetamodelReference getMetamodelReference();
}
