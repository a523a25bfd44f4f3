/*
 * Retrieves a module resource and adds two values that the standard fetch does not carry. After
 * the superclass builds the response, a GetArtifact request on the same URI supplies the asset
 * folder. When the artifact has one, its structure URI is stored as an extended property under the
 * JazzRmNavigation structure name.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.model.Artifact;
import com.dorlenex.oslc.app.dng.internal.requests.GetArtifact;
import com.dorlenex.oslc.app.dng.model.JazzRmNavigation;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.GetResource;
import com.dorlenex.oslc.client.requests.ResourceResponse;

import java.net.URI;

public class GetModule extends GetResource<com.dorlenex.oslc.app.dng.model.Module> {

  public GetModule(OslcClient client, URI uri) {
    super(client, uri, com.dorlenex.oslc.app.dng.model.Module.class);
    LicenseService.activate("com.dorlenex.oslc.app.dng");
  }

  @Override
  protected ResourceResponse<com.dorlenex.oslc.app.dng.model.Module> createResponse(OslcResource resource, ClientResponse response) {
    ResourceResponse<com.dorlenex.oslc.app.dng.model.Module> resourceResponse = super.createResponse(resource, response);
    
    // This adds one extra request per module fetch. The structure stored below is what
    // InsertLocation.root(Module) later reads, so it can skip its own lookup.
    Artifact artifact = new GetArtifact(getClient(), getUri()).call().getEntity();
    resourceResponse.getEntity().setAssetFolder(artifact.getAssetFolder());

    if (artifact.getStructure() != null) {
      resourceResponse.getEntity().getExtendedProperties().put(JazzRmNavigation.qname("structure"), artifact.getStructure());
    }

    return resourceResponse;
  }

}
