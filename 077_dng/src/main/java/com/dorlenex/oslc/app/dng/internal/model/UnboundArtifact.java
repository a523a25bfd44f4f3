/*
 * Wraps a single artifact URI as a resource, so it can appear inline in UnboundArtifacts under the
 * rdm artifact property.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;

@OslcName("unboundArtifact")
@OslcNamespace("http://www.ibm.com/xmlns/rdm/rdf/")
@OslcResourceShape(title = "Unbound Artifact Resource Shape", describes = "http://www.ibm.com/xmlns/rdm/rdf/unboundArtifact")
public class UnboundArtifact extends AbstractResource {
	private URI artifact;

	/**
	 * Mapped to the rdm artifact property; stays null until set.
	 */
	@OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/artifact")
	public URI getArtifact() {
		return artifact;
	}

	public void setArtifact(URI artifact) {
		this.artifact = artifact;
	}

}
