/*
 * Adapts a ParseableSource to the InvocableSource interface by forwarding name, path and stream
 * requests to it, so that the doc template factory can read the source itself.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;

import java.io.InputStream;

class InvocableSourceBridge implements InvocableSource {

  private final ParseableSource delegate;

  InvocableSourceBridge(ParseableSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public String getName() {
    return delegate.getName();
  }

  @Override
  public String getPath() {
    return delegate.getPath();
  }

  @Override
  public InputStream createInputStream() throws CoreException {
    try {
      return delegate.createInputStream();
    } catch (org.eclipse.core.runtime.CoreException e) {
      // The interface declares only the project's CoreException, so the Eclipse exception is
      // converted into one before it is rethrown.
      throw new CoreException(e);
    }
  }
}
