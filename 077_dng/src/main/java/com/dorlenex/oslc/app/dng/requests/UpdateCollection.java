package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngCollection;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.PutResource;

import java.net.URI;

/** Updates the specified collection resource. */
public class UpdateCollection extends PutResource<DngCollection, Void> {

   /**
    * Constructs a new Request to update an existing Collection resource.
    * @param client the OSLC client
    * @param uri The URI of the collection to update.
    * @param eTag The expected ETag.
    * @param collection The new representation of the collection to update.
    */
   public UpdateCollection(OslcClient client, URI uri, String eTag, DngCollection collection) {
      // Java requires super first, so the license is activated after the PUT request is set up.
      // The URI is used as given, without CorrelatorService conversion.
      super(client, uri, eTag, collection);
      LicenseService.activate("com.dorlenex.oslc.app.dng");
   }

}
