package com.dorlenex.mdw.metamodel.reqif.io.xml;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * A Resource supporting ReqIF version handling.
 */
public interface ReqIFResource extends Resource {

  /**
   * Returns the ReqIF version of this ReqIF resource.
   */
  public ReqIFVersion getReqIFVersion();

  /**
   * Sets the {@link #getReqIFVersion() ReqIF version} of this ReqIF resource.
   */
  public void setReqIFVersion(ReqIFVersion reqIFVersion);

}
