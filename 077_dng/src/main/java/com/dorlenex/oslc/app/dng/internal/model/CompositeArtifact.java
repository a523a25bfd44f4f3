package com.dorlenex.oslc.app.dng.internal.model;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;

/**
 * A CompositeArtifact artifact, only used internally.
 */
@OslcName("CompositeArtifact")
@OslcNamespace("http://www.ibm.com/xmlns/rdm/rdf/")
@OslcResourceShape(title = "CompositeArtifact Resource Shape", describes = "http://www.ibm.com/xmlns/rdm/rdf/CompositeArtifact")
public class CompositeArtifact extends Artifact {
}
