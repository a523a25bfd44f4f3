/*
 * An EMF resource that records which ODX version it holds, as an OdxResourceVersion. Reading the
 * version while none is set fixes it to ODX_220. setOdxVersion maps the public OdxVersion to its
 * registered OdxResourceVersion.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io;

import com.dorlenex.mdw.metamodel.odx.io.xml.OdxResource;
import com.dorlenex.mdw.metamodel.odx.io.xml.OdxVersion;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class OdxResourceImpl extends ResourceImpl implements OdxResource {

  private OdxResourceVersion version;

  public OdxResourceImpl(URI uri, OdxResourceVersion version) {
    super(uri);
    this.version = version;
  }

  public OdxResourceVersion getOdxResourceVersion() {
    if (version==null) {
      version = OdxResourceVersion.ODX_220; // by default, let's create a ODX 2.x resource
    }
    return version;
  }

  @Override
  public OdxVersion getOdxVersion() {
    return getOdxResourceVersion().getVersion();
  }

  @Override
  public void setOdxVersion(OdxVersion version) {
    // valueOf is a registry lookup, so a version with no registered entry stores null, and the
    // next read falls back to ODX_220.
    this.version = OdxResourceVersion.valueOf(version);
  }
  
}
