/*
 * Fetches a single requirement by URI through the generic resource request, deserialised as
 * DngRequirement, and calls LicenseService.activate during construction.
 */
package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetResource;

import java.net.URI;

public class GetRequirement extends GetResource<DngRequirement> {

  public GetRequirement(OslcClient client, URI uri) {
    super(client, uri, DngRequirement.class);
    LicenseService.activate("com.dorlenex.oslc.app.dng");
  }

}
