/*
 * OSLC4J bean for an RM requirement collection. It has the same three properties and value types
 * as Requirement but its own name and shape, so the two read and write as distinct RDF types. Both
 * the OSLC4J provider and ResourceProperties.getString find its getters through their
 * OslcPropertyDefinition annotations.
 */
package com.dorlenex.oslc.domain.rm.model;

import java.net.URI;
import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.annotation.OslcValueType;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;
import org.eclipse.lyo.oslc4j.core.model.ValueType;

/**
 * A collection of requirements of an OSLC requirements management provider.
 */
@OslcNamespace("http://open-services.net/ns/rm#")
@OslcName("RequirementCollection")
@OslcResourceShape(title = "Requirement Collection Resource Shape", describes = "http://open-services.net/ns/rm#RequirementCollection")
public class RequirementCollection extends AbstractResource {

    private String title;
    private String description;
    /**
     * Shape URI naming the collection's artifact type; null until set or read.
     */
    private URI instanceShape;

    @OslcPropertyDefinition("http://purl.org/dc/terms/title")
    @OslcValueType(ValueType.XMLLiteral)
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * XMLLiteral typing means the description may hold XML markup, not only plain text.
     */
    @OslcPropertyDefinition("http://purl.org/dc/terms/description")
    @OslcValueType(ValueType.XMLLiteral)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the shape (artifact type) of the resource.
     */
    @OslcPropertyDefinition("http://open-services.net/ns/core#instanceShape")
    @OslcValueType(ValueType.Resource)
    public URI getInstanceShape() {
        return instanceShape;
    }

    public void setInstanceShape(URI instanceShape) {
        this.instanceShape = instanceShape;
    }
}
