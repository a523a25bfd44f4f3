package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.PutResource;

import java.net.URI;

/** Updates the specified resource. */
public class UpdateRequirement extends PutResource<DngRequirement, Void> {

   /**
    * Constructs a new Request to update an existing Requirement resource.
    * @param client the OSLC client
    * @param uri The URI of the requirement to update.
    * @param eTag The expected ETag.
    * @param requirement The new representation of the requirement to update.
    */
   public UpdateRequirement(OslcClient client, URI uri, String eTag, DngRequirement requirement) {
      // Java requires super first, so the license is activated after the PUT request is set up.
      // The URI is used as given, without CorrelatorService conversion.
      super(client, uri, eTag, requirement);
      LicenseService.activate("com.dorlenex.oslc.app.dng");
   }

}
