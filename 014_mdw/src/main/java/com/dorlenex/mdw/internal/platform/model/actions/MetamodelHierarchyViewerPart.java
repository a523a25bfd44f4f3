package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.platform.model.parts.ViewerPart;

/**
 * Implementing this makes InternalWorkingSetActionGroup add the hierarchy layout toggle.
 */
public interface MetamodelHierarchyViewerPart extends ViewerPart {
     // marker interface for a ViewerPart that supports switching between hierarchy and tree layouts
}
