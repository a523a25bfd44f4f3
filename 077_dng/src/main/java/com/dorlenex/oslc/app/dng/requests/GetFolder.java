package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.model.Folder;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetResource;

import java.net.URI;

/**
 * Retrieve the details of a folder.
 */
public class GetFolder extends GetResource<Folder> {

  /**
   * Constructor.
   * 
   * @param client
   *          an OSLC client to connect to the server
   * @param uri
   *          the folder URI
   */
  public GetFolder(OslcClient client, URI uri) {
    super(client, uri, Folder.class);
    // Activation follows super because Java requires the superclass constructor to run first, so
    // the license check comes after request setup.
    LicenseService.activate("com.dorlenex.oslc.app.dng");
  }

}
