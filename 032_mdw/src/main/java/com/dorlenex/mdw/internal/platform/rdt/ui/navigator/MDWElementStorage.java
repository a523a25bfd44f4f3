/*
 * Presents an MDW element as an IStorage by forwarding every storage call, including adapter
 * lookups, to a wrapped storage. The element itself stays available through getUnderlyingElement.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.navigator;

import com.dorlenex.mdw.platform.rdt.MDWElement;

import java.io.InputStream;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public class MDWElementStorage implements IStorage {
   
   private final MDWElement element;
   private final IStorage delegate;
   
   public MDWElementStorage(MDWElement element, IStorage delegate) {
      super();
      this.element = element;
      this.delegate = delegate;
   }

   public MDWElement getUnderlyingElement() {
      return element;
   }

   public InputStream getContents() throws CoreException {
      return delegate.getContents();
   }

   public IPath getFullPath() {
      return delegate.getFullPath();
   }

   public String getName() {
      return delegate.getName();
   }

   public boolean isReadOnly() {
      return delegate.isReadOnly();
   }
   
   public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
      // Adapters come only from the delegate, never from the MDW element.
      return delegate.getAdapter(adapter);
   }

}
