/*
 * Groups zero or more UnboundArtifact entries into one local resource that a Task embeds inline.
 * OSLC4J reads and writes the entries through the array getter and setter, while the list itself
 * stays owned by this object.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcOccurs;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRepresentation;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;
import org.eclipse.lyo.oslc4j.core.model.Occurs;
import org.eclipse.lyo.oslc4j.core.model.Representation;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

/**
 * A list of unbound artifacts.
 */
@OslcName("unboundArtifacts")
@OslcNamespace("http://www.ibm.com/xmlns/rdm/rdf/")
@OslcResourceShape(title = "Unbound Artifacts Resource Shape", describes = "http://www.ibm.com/xmlns/rdm/rdf/unboundArtifacts")
public class UnboundArtifacts extends AbstractResource {

    private final List<UnboundArtifact> artifacts = new ArrayList<>();

	/**
	 * Each entry is written inline as a local resource under the same property, repeated zero or
	 * more times.
	 */
	@OslcName("unboundArtifact")
	@OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/unboundArtifact")
	@OslcRepresentation(Representation.Inline)
	@OslcValueType(ValueType.LocalResource)
	@OslcOccurs(Occurs.ZeroOrMany)
	public UnboundArtifact[] getUnboundArtifacts() {
		// Returns a new array, so changes to it do not reach this object.
		return artifacts.toArray(new UnboundArtifact[artifacts.size()]);
	}

	public void setUnboundArtifacts(UnboundArtifact[] unboundArtifacts) {
		// Clearing first makes the setter replace the contents; a null array leaves the list
		// empty.
		artifacts.clear();
		if (unboundArtifacts != null) {
			artifacts.addAll(Arrays.asList(unboundArtifacts));
		}

	}

}
