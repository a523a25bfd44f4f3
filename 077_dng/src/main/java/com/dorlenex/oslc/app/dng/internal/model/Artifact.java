/*
 * Holds the rdm properties of a requirement artifact as an OSLC4J resource, whose annotated
 * getters map each field to its RDF property for reading and writing. Children are kept in order
 * in an internal list and exposed only through array copies.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.lyo.oslc4j.core.annotation.OslcName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcNamespace;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.annotation.OslcRdfCollectionType;
import org.eclipse.lyo.oslc4j.core.annotation.OslcResourceShape;
import org.eclipse.lyo.oslc4j.core.model.AbstractResource;

/**
 * An Artifact, only used internally.
 */
@OslcName("Artifact")
@OslcNamespace("http://www.ibm.com/xmlns/rdm/rdf/")
@OslcResourceShape(title = "Artifact Resource Shape", describes = "http://www.ibm.com/xmlns/rdm/rdf/Artifact")
public class Artifact extends AbstractResource {

    private URI ofType;
    private URI structure;
    private URI assetFolder;
    private Boolean isHeading;
    /**
     * Final list owned by this object; only setChildren changes its contents, and callers never
     * receive a reference to it.
     */
    private final List<URI> children = new ArrayList<>();

    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/ofType")
    public URI getOfType() {
        return ofType;
    }

    public void setOfType(URI ofType) {
        this.ofType = ofType;
    }

    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/structure")
    public URI getStructure() {
        return structure;
    }

    public void setStructure(URI structure) {
        this.structure = structure;
    }

    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/assetFolder")
    public URI getAssetFolder() {
        return assetFolder;
    }

    public void setAssetFolder(URI assetFolder) {
        this.assetFolder = assetFolder;
    }

    @OslcName("isHeading")
    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/isHeading")
    public Boolean getIsHeading() {
        return isHeading;
    }

    public void setIsHeading(Boolean isHeading) {
        this.isHeading = isHeading;
    }

    /**
     * Declared as an RDF Seq so the order of children survives writing and reading.
     */
    @OslcPropertyDefinition("http://www.ibm.com/xmlns/rdm/rdf/children")
    @OslcRdfCollectionType(collectionType = "Seq")
    public URI[] getChildren() {
        // Each call builds a new array, so changes to the returned array do not reach this
        // artifact.
        return children.toArray(new URI[children.size()]);
    }

    public void setChildren(URI[] children) {
        // Clearing first makes the setter replace rather than append; a null array leaves no
        // children.
        this.children.clear();
        if (children != null) {
            this.children.addAll(Arrays.asList(children));
        }
    }

}
