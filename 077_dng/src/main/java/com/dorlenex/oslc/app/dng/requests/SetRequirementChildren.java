/*
 * Replaces the child list of a requirement artifact by comparing its current children with the
 * wanted list and sending one PUT per computed change. The constructor passes the artifact URI and
 * child URIs through CorrelatorService. call() reads the artifact, and if it has a structure,
 * switches the target to that structure (keeping the artifact's configuration context) and reads
 * it as a composite artifact instead. Each PUT is conditional on an If-Match ETag, and the ETag
 * returned by one PUT feeds the next, so the changes must be sent in order.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.Artifact;
import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChange;
import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChangeBuilder;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.GetArtifact;
import com.dorlenex.oslc.app.dng.internal.requests.GetCompositeArtifact;
import com.dorlenex.oslc.app.dng.internal.requests.RmArtifactEntityBuilder;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.ws.rs.core.HttpHeaders;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;

/**
 * Sets the children of a requirement artifact.
 * If the artifact has a module structure, the change is performed on that structure.
 */
public class SetRequirementChildren implements ResourceRequest<ResourceResponse<Void>> {

   private final OslcClient client;
   /**
    * Not final because call() replaces it with the structure URI; getArtifact and every PUT then
    * target that structure, and a later call starts from it.
    */
   private URI uri;
   private final List<URI> children;

   /**
    * Constructs a new Request to set the children elements.
    * @param client the OSLC client
    * @param uri The artifact whose children elements are set
    * @param children The new list of children elements
    */
   public SetRequirementChildren(OslcClient client, URI uri, List<URI> children) {
      // Runs before the null checks, so activation happens even when an argument is rejected.
      LicenseService.activate("com.dorlenex.oslc.app.dng");
      Objects.requireNonNull(client, "OslcClient must not be null");
      Objects.requireNonNull(uri, "URI must not be null");
      Objects.requireNonNull(children, "Children must not be null");
      this.client = client;
      this.uri = CorrelatorService.convert(client, uri);
      this.children = CorrelatorService.convert(client, children);
   }

   @Override
   public ResourceResponse<Void> call() {
      boolean isModuleStructure = false;
      // The plain artifact is read first; only its structure field decides whether the structure
      // is edited instead.
      ResourceResponse<? extends Artifact> artifactResponse = getArtifact(false);
      Artifact artifact = artifactResponse.getEntity();
      String eTag = artifactResponse.getETag();
      isModuleStructure = (artifact.getStructure() != null);
      if (isModuleStructure) {
         // getVersionedURI reads the configuration context from the current uri, so it must run
         // before uri is overwritten here.
         uri = getVersionedURI(artifact.getStructure());
         // get latest structure
         ResourceResponse<? extends Artifact> structureResponse = getArtifact(true);
         artifact = structureResponse.getEntity();
         eTag = structureResponse.getETag();
      }
      // The builder receives the server's current children and the wanted ones, and returns the
      // list of changes needed to turn one into the other.
      List<ChildrenChange> changes = new ChildrenChangeBuilder(Arrays.asList(artifact.getChildren()), children).build();
      if (changes.isEmpty()) {
         // With no changes, nothing is sent; the response is built from a fresh read of the same
         // target, composite when a structure is used.
         return ResourceResponse.Factory.create(null, getArtifact(isModuleStructure));
      } else {
         ResourceResponse<Void> lastResponse = null;
         for (ChildrenChange change : changes) {
            // Every PUT uses the same artifact snapshot for its heading flag, but the ETag from
            // the previous response, so each step depends on the one before it.
            lastResponse = new PutChildrenChange(client, uri, eTag, artifact, change).call();
            eTag = lastResponse.getETag();
         }
         return lastResponse;
      }
   }

   /**
    * Both branches read whatever uri currently holds, which after the switch in call() is the
    * structure URI.
    */
   private ResourceResponse<? extends Artifact> getArtifact(boolean isModuleStructure) {
      if (isModuleStructure) {
         return new GetCompositeArtifact(client, uri).call();
      } else {
         return new GetArtifact(client, uri).call();
      }
   }
   
   /**
    * Copies the configuration context of the artifact URI onto the structure URI; with no context,
    * the structure URI is returned unchanged.
    */
   private URI getVersionedURI(URI resourceUri) {
      URI configuration = OslcConfig.getContext(uri);
      if (configuration == null) {
         return resourceUri;
      } else {
         return OslcConfig.addContext(resourceUri, configuration);
      }
   }

   /** OSLC PUT elementary request: sets children change. */
   private static class PutChildrenChange extends AbstractResourceRequest<ResourceResponse<Void>> {

      /**
       * Sent as If-Match, so the PUT is meant to apply only to the version this ETag names.
       */
      private final String eTag;
      private final Artifact artifact;
      private final ChildrenChange change;

      public PutChildrenChange(OslcClient client, URI uri, String eTag, Artifact artifact, ChildrenChange change) {
         super(client, uri);
         this.eTag = eTag;
         this.artifact = artifact;
         this.change = change;
      }

      @Override
      protected ClientResponse call(OslcResource resource) {
         DngInternalHeaders.setPrivateRequest(resource);
         resource.header(HttpHeaders.IF_MATCH, eTag);
         resource.contentType(OslcMediaType.APPLICATION_RDF_XML_TYPE);
         resource.accept(OslcMediaType.APPLICATION_RDF_XML_TYPE);
         return resource.put(getEntity());
      }

      /**
       * The body repeats the heading flag read from the artifact together with the children of
       * this single change.
       */
      private Object getEntity() {
         return RmArtifactEntityBuilder.create()
               .heading(this.artifact.getIsHeading())
               .children(this.change.getChildren())
               .build();
      }

      @Override
      protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
         return createResourceResponse(response, Void.class);
      }
   }

}
