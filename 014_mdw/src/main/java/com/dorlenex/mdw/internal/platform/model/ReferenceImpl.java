/*
 * Common base of model and metamodel references. Each property source adapter request gets a fresh
 * source, references are printed and ordered by presentation name, and exists reports whether
 * checkExists completes without throwing.
 */
package com.dorlenex.mdw.internal.platform.model;

import com.dorlenex.mdw.platform.model.Reference;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.views.properties.IPropertySource;

abstract class ReferenceImpl extends PlatformObject implements Reference {

   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public <T> T getAdapter(Class<T> adapter) {
      if (adapter == IPropertySource.class) {
         return (T) createPropertySource();
      }
      return super.getAdapter(adapter);
   }

   abstract IPropertySource createPropertySource();

   public int compareTo(Object o) {
      // Ordering is by presentation name, so distinct references with the same name compare as 0.
      return this.toString().compareTo(o.toString());
   }

   @Override
   public final String toString() {
      return getPresentationName();
   }

   public final boolean exists() {
      try {
         checkExists();
         return true;
      } catch (CoreException e) {
         return false;
      }
   }

   /**
    * Element factory id recorded with the saved state, so the workbench can rebuild the reference
    * from what saveState writes.
    */
   @Override
   public final String getFactoryId() {
      return "com.dorlenex.mdw.ide.ui.modelFactory"; //$NON-NLS-1$
   }

}
