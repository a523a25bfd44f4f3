/*
 * Reads a module's hierarchical structure from RDF/XML served at the module's structure location
 * and flattens it into a ModuleContext. The constructor retargets the request to that location but
 * keeps the original URI's configuration context, which call() sends as a header. createResponse
 * requires an rdf:RDF root with exactly one top Binding. It then walks the childBindings depth
 * first, assigning book order, depth, parent links and section numbers in document order.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.ModuleContextBindingImpl;
import com.dorlenex.oslc.app.dng.internal.model.ModuleContextImpl;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.model.ModuleContext;
import com.dorlenex.oslc.app.dng.model.ModuleContextBinding;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.core.util.Uris;
import com.dorlenex.oslc.domain.config.ConfigContext;

import java.net.URI;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.xml.transform.dom.DOMSource;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Retrieve the structure of a module.
 */
public class GetModuleStructure extends AbstractResourceRequest<ModuleContext> {

  private static URI getStructureLocation(URI moduleUri) {
    // Any query is dropped here, so a configuration carried in it reaches the server only through
    // the header set in call().
    return Uris.builder(moduleUri)
        .path("structure") // set the path to "structure"
        .replaceQuery(null) // remove any previous query
        .build();
  }
  
  private final ConfigContext configContext;

  /**
   * Constructor.
   * 
   * @param client
   *          an OSLC client to connect to the server
   * @param uri
   *          the module URI
   */
  public GetModuleStructure(OslcClient client, URI uri) {
    super(client, getStructureLocation(uri));
    LicenseService.activate("com.dorlenex.oslc.app.dng");
    // The context is taken from the caller's URI, not from the rewritten one.
    configContext = ConfigContext.from(uri);
  }

  protected ClientResponse call(OslcResource resource) {
    if (configContext.isPresent()) {
      resource.header("Configuration-Context", configContext.get().toString());
    }
    resource.accept(OslcMediaType.APPLICATION_RDF_XML_TYPE);
    DngInternalHeaders.setPublicRequest(resource);
    return resource.get();
  }

  @Override
  protected ModuleContext createResponse(OslcResource resource, ClientResponse response) {
    DOMSource source = response.getEntity(DOMSource.class);
    if (source == null) {
      String message = MessageFormat.format("Could not get a XML document from {0}", getUri());
      LoggerFactory.getLogger(GetModuleStructure.class).error(message);
      throw new ClientRuntimeException(message);
    }
    return createResponse((Document) source.getNode());
  }

  private ModuleContext createResponse(Document document) {
    Element rdfElement = document.getDocumentElement();
    // The root name is compared including its prefix, so RDF that uses a different prefix is
    // rejected.
    if (!rdfElement.getNodeName().equals("rdf:RDF")) {
      String message = MessageFormat.format("Could not get a RDF document from {0}", getUri());
      throw new ClientRuntimeException(message);
    }
    
    List<Element> rootBindings = getChildElements(rdfElement, "Binding");
    // Zero top-level bindings and several top-level bindings are both rejected. The root binding
    // itself never becomes an entry; only its descendants do.
    if (rootBindings.size() != 1) {
      String message = MessageFormat.format("Could not get a structure binding document from {0}", getUri());
      throw new ClientRuntimeException(message);
    }

    ModuleContextImpl moduleContext = new ModuleContextImpl();
    createChildBindings(moduleContext, null, rootBindings.get(0));

    return moduleContext;
  }

  // create all children of given parent
  private void createChildBindings(ModuleContextImpl moduleContext, ModuleContextBinding parentResourceBinding, Element parentElementBinding) {
    // create the section if needed
    String parentSection = (parentResourceBinding == null) ? "" : parentResourceBinding.getSection() + '.';
    // The counters are scoped to one parent. They are created outside the loop so that the lambda
    // built on each iteration shares them, and AtomicInteger gives the lambda mutable state it can
    // capture.
    AtomicInteger headingSiblingIndex = new AtomicInteger();
    AtomicInteger nonHeadingSiblingIndex = new AtomicInteger();
    for (Element childBinding : getGrandchildElements(parentElementBinding, "childBindings", "Binding")) {
      Consumer<ModuleContextBindingImpl> sectionConsumer = (resourceBinding) -> {
        // Example under parent section 2: the sequence heading, text, text, heading, text gives
        // 2.1, 2.1-1, 2.1-2, 2.2, 2.2-1. Text before any heading gets 2.0-1. At the top level the
        // prefix is empty, giving 1 and 1-1.
        if (resourceBinding.isHeading()) {
          headingSiblingIndex.incrementAndGet();
          nonHeadingSiblingIndex.set(0);
          resourceBinding.setSection(parentSection + headingSiblingIndex);
        } else {
          nonHeadingSiblingIndex.incrementAndGet();
          resourceBinding.setSection(parentSection + headingSiblingIndex + '-' + nonHeadingSiblingIndex);
        }
      };
      createBinding(moduleContext, parentResourceBinding, childBinding, sectionConsumer);
    }
  }

  private ModuleContextBindingImpl createBinding(ModuleContextImpl moduleContext, ModuleContextBinding parentResourceBinding, Element elementBinding, Consumer<ModuleContextBindingImpl> sectionConsumer) {
    ModuleContextBindingImpl resourceBinding = new ModuleContextBindingImpl();
    resourceBinding.setAbout(URI.create(elementBinding.getAttribute("rdf:about")));
    // Book order is the number of bindings already added plus one. Because each binding is added
    // before its children, numbering is 1-based pre-order.
    resourceBinding.setBookOrder(moduleContext.getBindings().size() + 1);
    moduleContext.addBinding(resourceBinding);
    
    // set depth and parent
    if (parentResourceBinding == null) {
      // Direct children of the root binding get depth 1, and each deeper level adds one.
      resourceBinding.setDepth(1);
    } else {
      moduleContext.setParent(resourceBinding, parentResourceBinding.getAbout());
      resourceBinding.setDepth(parentResourceBinding.getDepth() + 1);
    }
    
    // set isHeading
    for (Element headingElement : getChildElements(elementBinding, "isHeading")) {
      resourceBinding.setHeading(Boolean.parseBoolean(headingElement.getTextContent()));
    }
    
    // This must run after isHeading is set, because the section format depends on it. It must also
    // run before recursion, because the children build their prefix from this section.
    sectionConsumer.accept(resourceBinding);
    
    // create all children, recursively, using same module context but with current resource binding set as parent 
    createChildBindings(moduleContext, resourceBinding, elementBinding);
    
    return resourceBinding;
  }

  private List<Element> getChildElements(Element parentElement, String localName) {
    List<Element> result = new ArrayList<>();
    NodeList nodes = parentElement.getChildNodes();
    for (int i = 0; i < nodes.getLength(); i++) {
      Node child = nodes.item(i);
      if (child instanceof Element) {
        // Matching is a substring test on the qualified name. An unprefixed element never matches,
        // and the prefix itself is not checked.
        if (child.getNodeName().contains(":" + localName)) {
          result.add((Element) child);
        }
      }
    }
    return result;
  }

  private List<Element> getGrandchildElements(Element parentElement, String childLocalName, String grandchildLocalName) {
    List<Element> result = new ArrayList<>();
    for (Element childElement : getChildElements(parentElement, childLocalName)) {
      // Grandchildren are collected in document order across every matching child element.
      result.addAll(getChildElements(childElement, grandchildLocalName));
    }
    return result;
  }
}
