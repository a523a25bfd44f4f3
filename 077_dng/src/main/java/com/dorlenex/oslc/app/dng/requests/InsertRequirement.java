/*
 * Posts a binding that places an existing requirement into a module's structure or below another
 * requirement, optionally before or after a sibling. Callers start an InsertLocation with
 * root(...) or below(...), may call before or after, and then call build(). The request
 * constructor converts the requirement, parent and sibling URIs through CorrelatorService. At call
 * time the target is either the module structure URI (given, or fetched once via GetArtifact) or
 * the parent URI, carrying the requirement's configuration context. The sibling goes into a query
 * parameter, and the RDF/XML body names the requirement without its context.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.Artifact;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.GetArtifact;
import com.dorlenex.oslc.app.dng.internal.requests.RmArtifactEntityBuilder;
import com.dorlenex.oslc.app.dng.model.JazzRmNavigation;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.ClientRuntimeException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.text.MessageFormat;
import java.util.Objects;

import org.slf4j.LoggerFactory;

/**
 * A request to insert a requirement into a module or below another requirement.
 */
public class InsertRequirement extends AbstractResourceRequest<ResourceResponse<Void>> {

  /**
   * All fields are fixed except moduleStructure, which the request fills in on first use so the
   * structure lookup happens once.
   */
  public static class InsertLocation {
    public static class InsertLocationBuilder {
      private final URI parent;
      private final boolean isModule;
      private final URI moduleStructure;
      private String siblingPosition;
      private URI sibling;

      private InsertLocationBuilder(URI parent, boolean isModule) {
        this.parent = parent;
        this.isModule = isModule;
        // root(URI) leaves the structure unknown until the request needs it, and below(...) never
        // uses it.
        this.moduleStructure = null; // resolved lazily when needed
      }

      private InsertLocationBuilder(com.dorlenex.oslc.app.dng.model.Module module) {
        this.parent = module.getAbout();
        this.isModule = true;
        // This reads the value that GetModule stores. A module that lacks it leaves null here,
        // which triggers the fetch later.
        this.moduleStructure = (URI)module.getExtendedProperties().get(JazzRmNavigation.qname("structure")); // use resolved structure
      }

      public InsertLocationBuilder before(URI sibling) {
        Objects.requireNonNull(sibling, "Sibling must not be null");
        // If both before and after are called, only the last call's position and sibling are kept.
        this.siblingPosition = "beforeSibling";
        this.sibling = sibling;
        return this;
      }

      public InsertLocationBuilder after(URI sibling) {
        Objects.requireNonNull(sibling, "Sibling must not be null");
        this.siblingPosition = "afterSibling";
        this.sibling = sibling;
        return this;
      }

      public InsertLocation build() {
        // Without before or after, siblingPosition and sibling stay null and no query parameter is
        // added.
        return new InsertLocation(parent, isModule, moduleStructure, siblingPosition, sibling);
      }
    }

    public static InsertLocationBuilder root(URI module) {
      Objects.requireNonNull(module, "URI must not be null");
      return new InsertLocationBuilder(module, true);
    }

    public static InsertLocationBuilder root(com.dorlenex.oslc.app.dng.model.Module module) {
      Objects.requireNonNull(module, "Module must not be null");
      Objects.requireNonNull(module.getAbout(), "Module.getAbout() must not be null");
      return new InsertLocationBuilder(module);
    }
    
    public static InsertLocationBuilder below(URI parent) {
      Objects.requireNonNull(parent, "URI must not be null");
      return new InsertLocationBuilder(parent, false);
    }

    private final URI parent;
    private final boolean isModule;
    private URI moduleStructure; // may be resolved from parent
    private final String siblingPosition;
    private final URI sibling;

    private InsertLocation(URI parent, boolean isModule, URI moduleStructure, String siblingPosition, URI sibling) {
      this.parent = parent;
      this.isModule = isModule;
      this.moduleStructure = moduleStructure;
      this.siblingPosition = siblingPosition;
      this.sibling = sibling;
    }

    /**
     * A new location is returned, so the caller's instance is never changed by the request. The
     * structure URI is passed through unconverted.
     */
    private InsertLocation convert(OslcClient client) {
      // possibly convert artifact URIs
      URI convertedParent = CorrelatorService.convert(client, parent);
      URI convertedSibling = (sibling == null) ? null : CorrelatorService.convert(client, sibling);
      return new InsertLocation(convertedParent, isModule, moduleStructure, siblingPosition, convertedSibling);
    }

  }

  private final InsertLocation insertLocation;

  /**
   * Constructor.
   * 
   * @param client
   *          an OSLC client to connect to the server
   * @param requirement
   *          the requirement to insert
   * @param location
   *          the location where to insert the requirement
   */
  public InsertRequirement(OslcClient client, URI requirement, InsertLocation location) {
    // The URI is converted before the superclass stores it, so getUri() returns the converted URI,
    // whose configuration context drives getVersionedURI.
    super(client, CorrelatorService.convert(client, requirement));
    Objects.requireNonNull(location, "Location must not be null");
    LicenseService.activate("com.dorlenex.oslc.app.dng");
    // The request holds its own converted copy, so a lazily resolved structure is cached per
    // request.
    insertLocation = location.convert(client);
  }

  protected ClientResponse call(OslcResource resource) {
    // The request's own URI, which is the requirement, is replaced by the parent or structure URI.
    // The requirement travels only in the body.
    resource.getUriBuilder().uri(getVersionedURI(getParentLocation()));
    if (insertLocation.sibling != null) {
      resource.getUriBuilder().queryParam(insertLocation.siblingPosition, insertLocation.sibling.toString());
    }
    DngInternalHeaders.setPrivateRequest(resource);
    resource.accept("application/rdf+xml");
    resource.contentType("application/rdf+xml");
    return resource.post(createEntity());
  }

  private Object createEntity() {
    // link to artifact to insert in module
    return RmArtifactEntityBuilder.create().boundArtifact(OslcConfig.removeContext(getUri())).build();
  }

  @Override
  protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
    return createResourceResponse(response, Void.class);
  }

  private URI getParentLocation() {
    if (insertLocation.isModule) {
      return getModuleStructure();
    }
    return insertLocation.parent;
  }

  private URI getModuleStructure() {
    // lazily load module structure if not known yet
    if ((insertLocation.moduleStructure == null) && insertLocation.isModule) {
      // The module is read in the requirement's configuration. A module without a structure ends
      // the call with a logged ClientRuntimeException before anything is posted.
      Artifact artifact = new GetArtifact(getClient(), getVersionedURI(insertLocation.parent)).call().getEntity();
      insertLocation.moduleStructure = artifact.getStructure();
      if (insertLocation.moduleStructure == null) {
        String message = MessageFormat.format("No structure available in module {0}", insertLocation.parent);
        LoggerFactory.getLogger(InsertRequirement.class).error(message);
        throw new ClientRuntimeException(message);
      }
    }
    return insertLocation.moduleStructure;
  }

  // add the configuration context of the requirement URI, if any
  private URI getVersionedURI(URI resourceUri) {
    // The context comes from the requirement URI, not from resourceUri, so parent and module URIs
    // are combined with the requirement's configuration. If the requirement has no context,
    // resourceUri is returned unchanged.
    URI configuration = OslcConfig.getContext(getUri());
    if (configuration == null) {
      return resourceUri;
    }
    return OslcConfig.addContext(resourceUri, configuration);
  }
}
