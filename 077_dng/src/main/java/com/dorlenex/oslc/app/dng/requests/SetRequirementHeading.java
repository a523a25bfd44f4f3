/*
 * Sends a single conditional PUT that marks an element as a heading or not. The URI is passed
 * through CorrelatorService inside the super call, before license activation. The body holds only
 * the heading flag built by RmArtifactEntityBuilder, RDF/XML is used as both content and accepted
 * type, and the response carries no entity.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.RmArtifactEntityBuilder;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;

import java.net.URI;
import java.util.Objects;

import javax.ws.rs.core.HttpHeaders;

import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;

/** Sets whether the specified element is a heading or not. */
public class SetRequirementHeading extends AbstractResourceRequest<ResourceResponse<Void>> {

   private final String eTag;
   private final boolean isHeading;

   public SetRequirementHeading(OslcClient client, URI uri, String eTag, boolean isHeading) {
      super(client, CorrelatorService.convert(client, uri));
      LicenseService.activate("com.dorlenex.oslc.app.dng");
      // The ETag is required because it is sent as If-Match; a null fails here rather than when
      // the request runs.
      Objects.requireNonNull(eTag, "ETag must not be null");
      this.eTag = eTag;
      this.isHeading = isHeading;
   }

   @Override
   protected ClientResponse call(OslcResource resource) {
      DngInternalHeaders.setPrivateRequest(resource);
      // A mismatching ETag makes this a conditional update against a version other than the one
      // the caller read.
      resource.header(HttpHeaders.IF_MATCH, eTag);
      resource.contentType(OslcMediaType.APPLICATION_RDF_XML_TYPE);
      resource.accept(OslcMediaType.APPLICATION_RDF_XML_TYPE);
      return resource.put(getEntity());
   }

   private Object getEntity() {
      return RmArtifactEntityBuilder.create().heading(isHeading).build();
   }

   @Override
   protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
      return createResourceResponse(response, Void.class);
   }
}
