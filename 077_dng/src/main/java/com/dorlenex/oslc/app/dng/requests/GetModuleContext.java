/*
 * Builds a flat module context from the server's publish-module XML service. The constructor
 * derives the publish URI from the module URI once, and call() sends a GET to that URI instead of
 * the request's own URI. createResponse turns every rrm:contextBinding element into a binding,
 * adds it to the context and links it to its parent by URI. Parsing matches exact prefixed tag
 * names, so a document that uses another prefix produces an empty context rather than an error.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.ModuleContextBindingImpl;
import com.dorlenex.oslc.app.dng.internal.model.ModuleContextImpl;
import com.dorlenex.oslc.app.dng.model.ModuleContext;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;

import javax.xml.transform.dom.DOMSource;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Get the context for a module request.
 * 
 * @deprecated To get the module structure, use {@link GetModuleStructure}.
 */
@Deprecated(since = "2.1.0", forRemoval = false)
public class GetModuleContext extends AbstractResourceRequest<ModuleContext> {

  /**
   * This is computed in the constructor, so a module URI without "/resources/" fails with
   * IllegalArgumentException before any request is sent.
   */
  private final URI publishLocation;

  /**
   * Constructor.
   * 
   * @param client
   *          an OSLC client to connect to the server
   * @param uri
   *          the module resource URI
   */
  public GetModuleContext(OslcClient client, URI uri) {
    super(client, uri);
    LicenseService.activate("com.dorlenex.oslc.app.dng");
    this.publishLocation = getPublishModuleLocation(uri);
  }

  protected ClientResponse call(OslcResource resource) {
    // start from the publish module service
    resource.getUriBuilder().uri(publishLocation);
    // Plain XML is requested because createResponse reads the entity as a DOM document and matches
    // prefixed tag names.
    resource.accept(OslcMediaType.APPLICATION_XML_TYPE);
    return resource.get();
  }

  @Override
  protected ModuleContext createResponse(OslcResource resource, ClientResponse response) {
    DOMSource source = response.getEntity(DOMSource.class);
    // A missing DOM entity is logged and turned into a ClientRuntimeException instead of flowing
    // on as null.
    if (source == null) {
      String message = MessageFormat.format("Could not get a XML document from {0}", getUri());
      LoggerFactory.getLogger(GetModuleContext.class).error(message);
      throw new ClientRuntimeException(message);
    }
    return createResponse((Document) source.getNode());
  }

  private ModuleContext createResponse(Document document) {
    ModuleContextImpl context = new ModuleContextImpl();
    // Elements are matched by qualified name anywhere in the document, regardless of nesting, and
    // processed in document order.
    NodeList bindingElements = document.getElementsByTagName("rrm:contextBinding");
    int size = bindingElements.getLength();
    for (int i = 0; i < size; i++) {
      Element bindingElement = (Element)bindingElements.item(i);
      ModuleContextBindingImpl binding = new ModuleContextBindingImpl();
      binding.setAbout(getChildUriContent(bindingElement, "rrm:about"));
      binding.setIdentifier(getChildTextContent(bindingElement, "rrm:identifier"));
      binding.setTitle(getChildTextContent(bindingElement, "rrm:title"));
      binding.setFormat(getChildTextContent(bindingElement, "rrm:format"));
      binding.setSection(getChildTextContent(bindingElement, "rrm:section"));
      // A missing bookOrder or depth becomes 0, while non-numeric text throws
      // NumberFormatException.
      binding.setBookOrder(getChildIntContent(bindingElement, "rrm:bookOrder"));
      binding.setDepth(getChildIntContent(bindingElement, "rrm:depth"));
      // A missing isHeading element yields false, because Boolean.parseBoolean(null) returns
      // false.
      binding.setHeading(Boolean.parseBoolean(getChildTextContent(bindingElement, "rrm:isHeading")));
      // The binding is added before setParent is called. The parent URI is null when
      // rrm:parentBindingUrl is missing or empty.
      context.addBinding(binding);
      // set parent
      context.setParent(binding, getChildUriContent(bindingElement, "rrm:parentBindingUrl"));
    }
    return context;
  }

  private static String getChildTextContent(Element element, String tagName) {
    NodeList children = element.getChildNodes();
    int size = children.getLength();
    for (int i = 0; i < size; i++) {
      Node child = children.item(i);
      // Only direct children are searched and the first match wins. getTextContent includes the
      // text of all descendants.
      if (tagName.equals(child.getNodeName())) {
        return child.getTextContent();
      }
    }
    return null;
  }

  private static int getChildIntContent(Element element, String tagName) {
    String text = getChildTextContent(element, tagName);
    if (text != null) {
      return Integer.parseInt(text);
    }
    return 0;
  }

  private static URI getChildUriContent(Element element, String tagName) {
    String text = getChildTextContent(element, tagName);
    // Empty text is treated the same as a missing element.
    if ((text != null) && !text.isEmpty()) {
      return URI.create(text);
    }
    return null;
  }

  private static URI getPublishModuleLocation(URI uri) {
    // calculate the corresponding publish module URI: replace "/resources/" by "/publish/modules?resourceURI="
    try {
      if (uri.getPath().contains("/resources/") == false) {
        throw new IllegalArgumentException(MessageFormat.format("Unexpected module URI format: {0}", uri));
      }
      // The context is read before the next step rebuilds the URI without its query and fragment,
      // and it is re-added at the end.
      URI configurationUri = OslcConfig.getContext(uri);

      // don't keep query part from original module location
      uri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath(), null, null);

      // replace "/resources/" by "/publish/modules?resourceURI="
      uri = new URI(uri.toString().replace("/resources/", "/publish/modules?resourceURI="));

      // keep the configuration
      if (configurationUri != null) {
        uri = OslcConfig.addContext(uri, configurationUri);
      }

      return uri;
    } catch (URISyntaxException e) {
      // Syntax errors from rebuilding are rethrown unchecked, like the format check above.
      throw new IllegalArgumentException(e);
    }
  }

}
