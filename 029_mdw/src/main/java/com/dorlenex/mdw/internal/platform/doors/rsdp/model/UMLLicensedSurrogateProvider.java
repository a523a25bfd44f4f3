/*
 * Plugs UMLSurrogateProvider into LicensedSurrogateProvider together with the license feature
 * returned by getLicense, leaving it to the base class to combine the two.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.platform.doors.model.LicensedSurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.rsdp.Activator;

public class UMLLicensedSurrogateProvider extends LicensedSurrogateProvider {

  @Override
  protected SurrogateProvider createSurrogateProvider() {
    return new UMLSurrogateProvider();
  }

  @Override
  protected LicenseFeature getLicense() {
    return Activator.LICENSE_MDCONNECT_DOORS_RSA;
  }

}
