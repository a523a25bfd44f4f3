/*
 * Builds a ResourceShape for one object type from the type-definition document fetched by
 * GetTypes. The object type element is found by rdf:about, and its rm:defaultFormat becomes an
 * extended property. Each rm:hasAttribute reference is resolved against the rm:AttributeDefinition
 * elements in the same document to produce a Property. Both lookups are linear scans of the whole
 * document by exact string match.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.core.util.Strings;

import java.net.URI;
import java.util.Objects;

import javax.xml.namespace.QName;

import org.eclipse.lyo.oslc4j.core.model.Property;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A request that retrieves the resource shape of a given object type
 */
public class GetObjectType extends GetTypes<ResourceShape> {

    /**
     * Requested object type, compared verbatim with rdf:about; the constructor rejects null.
     */
    private final URI objectType;

	public GetObjectType(OslcClient client, URI serviceProviderUri, URI objectType) {
        super(client, serviceProviderUri);
		Objects.requireNonNull(objectType, "Object Type must not be null");
		this.objectType = objectType;
	}
		
	@Override
	protected ResourceShape createResponse(Document document) {
        // A missing object type is logged and raised as an exception, unlike GetObjectTypes, which
        // returns an empty list when resolution fails.
        Element objectType = getObjectTypeFromAbout(document, this.objectType);
        if (objectType == null) {
            String message = "Unknown object type: " + this.objectType;
            LoggerFactory.getLogger(GetObjectType.class).error(message);
            throw new ClientRuntimeException(message);
        }
        
        ResourceShape resourceShape = new ResourceShape();
        // about is the requested URI itself; by the lookup above it equals the element's rdf:about
        // string.
        resourceShape.setAbout(this.objectType);
        URI defaultFormat = getFirstChildResource(objectType, "rm:defaultFormat");
        if(defaultFormat != null) {
        	// Stored only when a direct rm:defaultFormat child with a non-empty rdf:resource
        	// exists.
        	resourceShape.getExtendedProperties().put(new QName("http://www.ibm.com/xmlns/rdm/rdf/", "defaultFormat"), defaultFormat);
        }
        
        // rm:hasAttribute elements are collected at any depth under the object type, not only as
        // direct children.
        NodeList list = objectType.getElementsByTagName("rm:hasAttribute");
        for (int i = 0, count = list.getLength(); i < count; ++i) {
            Element attribute = (Element) list.item(i);
            String attributeAbout = attribute.getAttribute("rdf:resource");
            if (Strings.nonEmpty(attributeAbout)) {
                Element attributeDefinition = getAttributeDefinitionFromAbout(document, URI.create(attributeAbout));
                // A reference whose definition is absent from the document is skipped silently, so
                // the shape can have fewer properties than the type has references.
                if (attributeDefinition != null) {
                    Property property = new Property();
                    property.setAbout(URI.create(attributeAbout));
                    // The title is null when the definition has no direct dcterms:title child.
                    property.setTitle(getFirstChildTextContent(attributeDefinition, "dcterms:title"));
                    URI propertyDefinition = getFirstChildResource(attributeDefinition, "rm:matchingProperty");
                    // When no rm:matchingProperty exists, the attribute's own URI is used; for
                    // example, an attribute .../attr1 with no match gets propertyDefinition
                    // .../attr1.
                    if (propertyDefinition != null) {
                        property.setPropertyDefinition(propertyDefinition);
                    }
                    else {
                        property.setPropertyDefinition(property.getAbout());
                    }
                   
                    resourceShape.addProperty(property);
                }
            }
        }
        
		return resourceShape;
	}

    private static Element getObjectTypeFromAbout(Document document, URI about) {
    	return getElementFromAbout(document, "rm:ObjectType", about);
    }

    private static Element getAttributeDefinitionFromAbout(Document document, URI about) {
    	return getElementFromAbout(document, "rm:AttributeDefinition", about);
    }
    
    /**
     * Returns the first element with this tag name whose rdf:about equals about.toString(), or
     * null.
     */
    private static Element getElementFromAbout(Document document, String name, URI about) {
    	NodeList list = document.getElementsByTagName(name);
        for (int i = 0, count = list.getLength(); i < count; ++i) {
            Element attribute = (Element) list.item(i);
            if (about.toString().equals(attribute.getAttribute("rdf:about"))) {
                return attribute;
            }
        }
        return null;
    }
}
