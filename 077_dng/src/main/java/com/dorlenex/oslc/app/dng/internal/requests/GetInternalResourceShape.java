/*
 * Fetches an object type definition as plain XML and turns it into a ResourceShape that holds up
 * to two extended properties: the object type's roles and, when present, its preferred artifact
 * types. call() sends a GET with the private-request header. createResponse() finds the
 * rm:ObjectType element whose rdf:about equals the request URI with its configuration context
 * removed, then reads values under it. The static helpers scan direct children by exact prefixed
 * tag name, so elements written with other namespace prefixes are not matched.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import com.dorlenex.oslc.app.dng.model.IbmRdm;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.core.util.Strings;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.dom.DOMSource;

import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A request that retrieves a resource shape 
 */
public class GetInternalResourceShape extends AbstractResourceRequest<ResourceShape> {

    public GetInternalResourceShape(OslcClient client, URI uri) {
        // The request is sent to the converted URI, and later lookups by getUri() compare against
        // that form.
        super(client, CorrelatorService.convert(client, uri));
    }

    protected ClientResponse call(OslcResource resource) {
        DngInternalHeaders.setPrivateRequest(resource);
        resource.accept(new String[] { "application/xml" });
        return resource.get();
    }

    @Override
    protected ResourceShape createResponse(OslcResource resource, ClientResponse response) {
       
    	DOMSource source = response.getEntity(DOMSource.class);
        // The wrapped node may be any node, so getDocument moves up to the owner document before
        // searching the whole tree.
        Document document = getDocument(source.getNode());

        // The rdf:about values are compared with the context stripped from the request URI; if the
        // context were left on, the exact string comparison would find nothing and the request
        // would fail below.
        Element objectType = getObjectTypeFromAbout(document, OslcConfig.removeContext(getUri()));
        if (objectType == null) {
            String message = "Unknown object type: " + getUri();
            LoggerFactory.getLogger(GetObjectType.class).error(message);
            throw new ClientRuntimeException(message);
        }

        ResourceShape resourceShape = new ResourceShape();
        // Only direct rm:objectTypeRole children with a non-empty rdf:resource are kept, and the
        // list is stored even when it is empty.
        List<URI> listObjectTypeRules = getChildrenResource(objectType, "rm:objectTypeRole");
        resourceShape.getExtendedProperties().put(IbmRdm.qname("objectTypeRole"), listObjectTypeRules);
       
        List<URI> preferredArtifactTypes = new ArrayList<>();
        // getElementsByTagName searches all descendants, not only direct children, and only the
        // first match is used below.
        NodeList listFromPreferredArtifactTypes = objectType.getElementsByTagName("rm:preferredArtifactTypes");
       
        if(listFromPreferredArtifactTypes.getLength() >= 1) {
        	
        	Element sequenceNode = (Element) listFromPreferredArtifactTypes.item(0);
        	// Every rdf:li at any depth under that element contributes its rdf:resource; an li
        	// without the attribute gives an empty string, which URI.create turns into an empty
        	// relative URI.
        	NodeList listPreferredArtifactTypes = sequenceNode.getElementsByTagName("rdf:li");
        	
	        for(int i = 0;i < listPreferredArtifactTypes.getLength();i++) {
	        	Element attribute = (Element) listPreferredArtifactTypes.item(i);
	            URI attributeAbout = URI.create(attribute.getAttribute("rdf:resource"));
	            preferredArtifactTypes.add(attributeAbout);
	        }
	        
	        // The key is set only when rm:preferredArtifactTypes exists, so callers must handle
	        // its absence.
	        resourceShape.getExtendedProperties().put(IbmRdm.qname("preferredArtifactTypes"), preferredArtifactTypes);
	        
        }
            
		return resourceShape;
    }

    private Document getDocument(Node node) {
        if (node instanceof Document) {
            return (Document) node;
        }
        return node.getOwnerDocument();
    }
    
    /**
     * Linear scan over every rm:ObjectType; the first whose rdf:about equals about.toString()
     * exactly is returned, or null if none does.
     */
    private static Element getObjectTypeFromAbout(Document document, URI about) {
        NodeList list = document.getElementsByTagName("rm:ObjectType");
        for (int i = 0, count = list.getLength(); i < count; ++i) {
            Element element = (Element) list.item(i);
            if (about.toString().equals(element.getAttribute("rdf:about"))) {
                return element;
            }
        }
        return null;
    }
    

    /**
     * Package-level helper: collects the rdf:resource of direct children named tagName, skipping
     * empty values, and returns a new empty list when no such child exists.
     */
    static List<URI> getChildrenResource(Element element, String tagName) {

        List<Element> children = getChildren(element, tagName);
    	List<URI> listChildsResource = new ArrayList<>();
    	
        if (children.isEmpty()) {
            return new ArrayList<>();
        } else {
        	for (Element child : children) {
                String resource = child.getAttribute("rdf:resource");
                if (Strings.nonEmpty(resource)) {
                	listChildsResource.add(URI.create(resource));
                }
        	}
            return listChildsResource;
        }
        
    }

    static List<Element> getChildren(Element parent, String name) {
        NodeList list = parent.getChildNodes();
        List<Element> listChildren = new ArrayList<>();        
        for (int i = 0, count = list.getLength(); i < count; ++i) {
            Node node = list.item(i);
            // getNodeName is the qualified name including the prefix, so 'rm:objectTypeRole'
            // matches only when the document uses the rm prefix; text and comment nodes are
            // skipped.
            if (node instanceof Element && name.equals(node.getNodeName())) {
            	listChildren.add((Element) node);
            }
        }

        return listChildren;
    }
  
}
