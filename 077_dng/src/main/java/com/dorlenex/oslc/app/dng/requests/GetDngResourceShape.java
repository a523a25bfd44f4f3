/*
 * Fetches a resource shape through the generic shape request, then enriches it. After the
 * superclass builds the response, a second request for the same URI goes through
 * GetInternalResourceShape. The preferredArtifactTypes and objectTypeRole extended properties are
 * then copied from that internal shape onto the returned one. The response object the superclass
 * created is changed in place and returned.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.GetInternalResourceShape;
import com.dorlenex.oslc.app.dng.model.IbmRdm;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.GetResourceShape;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.core.model.ResourceProperties;

import java.net.URI;

import org.eclipse.lyo.oslc4j.core.model.ResourceShape;

public class GetDngResourceShape extends GetResourceShape {

  public GetDngResourceShape(OslcClient client, URI uriResourceShape) {
    super(client, uriResourceShape);
    LicenseService.activate("com.dorlenex.oslc.app.dng");
  }

  @Override
  protected ResourceResponse<ResourceShape> createResponse(OslcResource resource, ClientResponse response) {
    ResourceResponse<ResourceShape> resourceResponse = super.createResponse(resource, response);
    ResourceShape resourceShape = resourceResponse.getEntity();
    // This runs synchronously while the response is being created, so every shape fetch makes two
    // server round trips.
    ResourceShape internalResourceShape = new GetInternalResourceShape(getClient(), getUri()).call();
    copyExtendedProperty(resourceShape, internalResourceShape, "preferredArtifactTypes");
    copyExtendedProperty(resourceShape, internalResourceShape, "objectTypeRole");
    return resourceResponse;
  }

  private void copyExtendedProperty(ResourceShape resourceShape, ResourceShape internalResourceShape, String property) {
    // A property that is absent from the internal shape is skipped, which leaves the public
    // shape's entry untouched. A property that is present overwrites any existing entry under the
    // same qualified key with the result of ResourceProperties.getURIs.
    if (internalResourceShape.getExtendedProperties().containsKey(IbmRdm.qname(property))) {
      resourceShape.getExtendedProperties().put(IbmRdm.qname(property), ResourceProperties.getURIs(internalResourceShape, IbmRdm.qname(property)));
    }
  }
}
