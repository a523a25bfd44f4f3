package com.dorlenex.oslc.app.dng.model;

import com.dorlenex.oslc.core.model.ResourceProperties;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.lyo.oslc4j.core.model.ResourceShape;

public class IbmRdm {

  public static final String NAMESPACE_URI = "http://www.ibm.com/xmlns/rdm/rdf/";
  public static final String NAMESPACE_PREFIX = "rm";

  public static final String PROPERTY_PREFERRED_ARTIFACT_TYPES = "preferredArtifactTypes";
  public static final String PROPERTY_OBJECT_TYPE_ROLE = "objectTypeRole";

  /**
   * QName equality ignores the "rm" prefix, so lookups match these properties whatever prefix the
   * server used.
   */
  public static QName qname(String propertyName) {
    return new QName(NAMESPACE_URI, propertyName, NAMESPACE_PREFIX);
  }

  private IbmRdm() {
    // nothing
  }

  /**
   * Get the DNG object type roles declared in the given resource shape.
   */
  public static Collection<URI> getObjectTypeRoles(ResourceShape resourceShape) {
    return ResourceProperties.getURIs(resourceShape, IbmRdm.qname(PROPERTY_OBJECT_TYPE_ROLE));
  }

  /**
   * Get the list of DNG artifact types preferred for the resource type declared in the given resource shape.
   */
  public static List<URI> getPreferredArtifactTypes(ResourceShape resourceShape) {
    // Copies the URIs into a new ArrayList, so the caller gets a list it can change freely.
    return new ArrayList<>(ResourceProperties.getURIs(resourceShape, IbmRdm.qname(PROPERTY_PREFERRED_ARTIFACT_TYPES)));
  }

  /**
   * Check if the resource type of the given resource shape is a DNG module heading.
   */
  public static boolean isModuleHeading(ResourceShape resourceShape) {
    // A shape without the role property is never a heading. Otherwise a role whose string exactly
    // equals the ModuleHeading role URI makes it one.
    if (resourceShape.getExtendedProperties().containsKey(IbmRdm.qname(IbmRdm.PROPERTY_OBJECT_TYPE_ROLE))) {
      for (URI objectTypeRole : getObjectTypeRoles(resourceShape)) {
        if (objectTypeRole.toString().equals("http://www.ibm.com/xmlns/rdm/types/ObjectTypeRoles#ModuleHeading")) {
          return true;
        }
      }
    }
    return false;
  }

}
