package com.dorlenex.mdw.ext.platform.model.editors;

import com.dorlenex.mdw.internal.platform.model.editors.metamodel.InternalMetamodelEditor;

/**
 * This editor displays the MDW metamodel.
 */
public final class MetamodelEditor extends InternalMetamodelEditor {
}
