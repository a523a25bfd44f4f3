package com.dorlenex.mdw.metamodel.integrity.io;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Attachment;

import java.io.InputStream;

/**
 * Supplies the content stream of an Attachment on request; dispose ends the use of the instance.
 */
public interface AttachmentResolver {
  
  /**
   * Returns an {@link InputStream} of the {@link Attachment}
   */
  InputStream getInputStream(Attachment attachment) throws CoreException;

  /**
   * Dispose this instance
   */
  void dispose();
  
}
