/*
 * Lists the object types whose default format matches a given artifact type, as links built from
 * each type's rdf:about and title. First, the caller's artifact type is mapped to the document's
 * own format URI. It finds the rm:AttributeType whose owl:sameAs is the artifact-formats type,
 * then the rm:enumEntry under it whose owl:sameAs is the requested type, and takes that entry's
 * rdf:about. Only then are rm:ObjectType elements filtered by rm:defaultFormat. Any failed step is
 * logged and yields an empty list instead of an exception.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.core.util.Strings;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.lyo.oslc4j.core.model.Link;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A request that retrieves all object types for a given artifact type
 */
public class GetObjectTypes extends GetTypes<Collection<Link>> {

	/**
	 * The externally known artifact type; it is matched through owl:sameAs, never compared with
	 * rm:defaultFormat directly.
	 */
	private final URI artifactType;
	public GetObjectTypes(OslcClient client, URI serviceProviderUri, URI artifactType) {
        super(client, serviceProviderUri);
		Objects.requireNonNull(artifactType, "Artifact Type must not be null");
		this.artifactType = artifactType;
	}
		
	@Override
	protected Collection<Link> createResponse(Document document) {
		URI artifactUri = getActualArtifactType(document, this.artifactType);
		if (artifactUri != null) {
			return getObjectTypes(document, artifactUri);
		}
		// Empty, never null, when the format cannot be resolved.
		return Collections.emptyList();
	}

	private static Collection<Link> getObjectTypes(Document document, URI artifactUri) {
		Collection<Link> result = new ArrayList<>();

		NodeList list = document.getElementsByTagName("rm:ObjectType");
		for (int i = 0, count = list.getLength(); i < count; ++i) {
			Element objectType = (Element) list.item(i);
			// An object type with no usable rm:defaultFormat gives null here and so never matches.
			if (isDefaultFormat(objectType, artifactUri)) {
				result.add(createLink(objectType));
			}
		}
		return result;
	}

	private static boolean isDefaultFormat(Element element, URI artifactUri) {
		return artifactUri.equals(getFirstChildResource(element, "rm:defaultFormat"));
	}

	private static Link createLink(Element objectType) {
		String about = objectType.getAttribute("rdf:about");
		String title = getFirstChildTextContent(objectType, "dcterms:title");
		// A missing rdf:about gives an empty string and thus an empty URI; the title may be null.
		return new Link(URI.create(about), title);
	}

	private static URI getActualArtifactType(Document document, URI artifactType) {
		Element attributeType = getAttributeTypeForOWL(document, URI.create("http://www.ibm.com/xmlns/rdm/types/ArtifactFormats"));
		if (attributeType == null) {
			String message = "Failed to get the <rm:AttributeType> node for http://www.ibm.com/xmlns/rdm/types/ArtifactFormats";
            LoggerFactory.getLogger(GetObjectTypes.class).error(message);
			return null;
		}

		// Enum entries are searched at any depth under the attribute type.
		Element enumEntry = getOwlSameAs(attributeType.getElementsByTagName("rm:enumEntry"), artifactType);
		if (enumEntry == null) {
			String message = "Failed to get the <rm:enumEntry> node for " + artifactType;
            LoggerFactory.getLogger(GetObjectTypes.class).error(message);
			return null;
		}

		String about = enumEntry.getAttribute("rdf:about");
		if (Strings.isEmpty(about)) {
			String message = "The <rm:enumEntry> node for misses the rdf:about attribute";
            LoggerFactory.getLogger(GetObjectTypes.class).error(message);
			return null;
		}

		return URI.create(about);
	}

    private static Element getAttributeTypeForOWL(Document document, URI owlType) {
        NodeList list = document.getElementsByTagName("rm:AttributeType");
        return getOwlSameAs(list, owlType);
    }

    /**
     * Returns the first element whose direct owl:sameAs child resource equals owlType, or null.
     */
    private static Element getOwlSameAs(NodeList list, URI owlType) {
    	for (int i = 0, count = list.getLength(); i < count; ++i) {
    		Element attributeType = (Element) list.item(i);
    		if (isOwlSameAs(attributeType, owlType)) {
    			return attributeType;
    		}
    	}
    	return null;
    }

    private static boolean isOwlSameAs(Element element, URI owlType) {
        return owlType.equals(getFirstChildResource(element, "owl:sameAs"));
    }
    
}
