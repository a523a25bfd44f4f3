package com.dorlenex.mdw.internal.metamodel.reqif.io;

import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFResource;
import com.dorlenex.mdw.metamodel.reqif.io.xml.ReqIFVersion;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * ReqIF Resource implementation.
 */
public class ReqIFResourceImpl extends ResourceImpl implements ReqIFResource {

  private ReqIFResourceVersion version;

  /**
   * Creates a resource with a given URI and version. The specified URI may be <code>null</code>,
   * in which case the resource is effectively anonymous. It will acquire a URI iff it is put into
   * a resource set, and it will loose its URI iff it is removed or unloaded.
   *
   * @param uri the URI of the new resource.
   * @param version the version of the resource, or <code>null</code> for default version.
   */
  public ReqIFResourceImpl(URI uri, ReqIFResourceVersion version) {
    super(uri);
    this.version = version;
  }

  /**
   * Lazily maps a null version, from the constructor or from setReqIFVersion, to REQ_IF_101, so
   * callers of this method never receive null.
   */
  public ReqIFResourceVersion getReqIFResourceVersion() {
    if (version == null) {
      version = ReqIFResourceVersion.REQ_IF_101;
    }
    return version;
  }

  @Override
  public ReqIFVersion getReqIFVersion() {
    return getReqIFResourceVersion().getVersion();
  }

  @Override
  public void setReqIFVersion(ReqIFVersion version) {
    // valueOf returns null for a version with no registered format; the next read then falls back
    // to REQ_IF_101.
    this.version = ReqIFResourceVersion.valueOf(version);
  }

}
