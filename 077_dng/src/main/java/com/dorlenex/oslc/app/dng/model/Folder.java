package com.dorlenex.oslc.app.dng.model;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;

/**
 * A folder of artifacts. Its properties are read as extended properties.
 */
@OslcName("folder")
@OslcNamespace(JazzRmNavigation.NAMESPACE_URI)
@OslcResourceShape(title = "Folder Resource Shape", describes = JazzRmNavigation.TYPE_FOLDER)
public class Folder extends AbstractResource {
}
