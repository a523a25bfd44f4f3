/*
 * Exposes a fixed array of OSGi bundles as one ordinary class loader, so code expecting a
 * ClassLoader can reach classes and resources inside them. Classes and single resources come from
 * the first bundle, in array order, that supplies them. findResources instead merges every
 * bundle's matches through a CompoundEnumeration that drains each source in turn. The array is
 * kept as passed in and used by every lookup.
 */
package com.dorlenex.mdw.internal.product.deploy;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.osgi.framework.Bundle;

class BundleDelegateClassLoader extends ClassLoader {

   private final Bundle[] bundles;

   /**
    * Chains enumerations end to end; add keeps only non-empty ones and makes the first one added
    * current, so an instance with nothing added reports no elements.
    */
   private static class CompoundEnumeration implements Enumeration {

      private List enumerations;
      private Enumeration currentEnumeration;

      private void add(Enumeration enumeration) {
         if (enumeration.hasMoreElements()) {
            if (enumerations == null) {
               enumerations = new ArrayList();
            }
            enumerations.add(enumeration);
            if (currentEnumeration == null) {
               currentEnumeration = enumeration;
            }
         }
      }

      public boolean hasMoreElements() {
         if ((currentEnumeration != null) && currentEnumeration.hasMoreElements()) {
            return true;
         }
         return false;
      }

      public Object nextElement() {
         if (!hasMoreElements()) {
            throw new NoSuchElementException();
         }
         // After taking an element, a drained current source is replaced, so hasMoreElements only
         // needs to ask the current source. With A (1 element) then B (2): A is both current and
         // list head, so the loop first pulls and drops A, sees it still empty, then pulls B.
         Object result = currentEnumeration.nextElement();
         // skip exhausted enumerations, including the current one still held in the list
         while (!currentEnumeration.hasMoreElements() && !enumerations.isEmpty()) {
            Iterator i = enumerations.iterator();
            currentEnumeration = (Enumeration) i.next();
            i.remove();
         }

         return result;
      }

   }

   public BundleDelegateClassLoader(Bundle[] bundles) {
      this.bundles = bundles;
   }

   /**
    * Reached through the inherited loadClass only after the parent (the system class loader, set
    * by the no-argument super constructor) fails; when no bundle has the class, the inherited
    * findClass throws ClassNotFoundException.
    */
   protected Class findClass(String name) throws ClassNotFoundException {
      // check each bundle and delegate class loading
      for (Bundle bundle : bundles) {
         try {
            return bundle.loadClass(name);
         }
         catch (ClassNotFoundException e) {
            // ignore
         }
      }

      return super.findClass(name);
   }

   /**
    * Replaces the public lookup outright, so the parent loader is never asked: the first bundle
    * with a match wins, and null means none has it.
    */
   public URL getResource(String name) {
      // check each bundle and delegate resource loading
      for (Bundle bundle : bundles) {
         URL url = bundle.getResource(name);
         if (url != null) {
            return url;
         }
      }
      return null;
   }

   /**
    * The inherited getResources puts the parent's matches ahead of these; bundles returning null
    * or nothing are left out.
    */
   protected Enumeration findResources(String name) throws IOException {
      CompoundEnumeration result = new CompoundEnumeration();
      // check each bundle and delegate resource loading
      for (Bundle bundle : bundles) {
         Enumeration enumeration = bundle.getResources(name);
         if ((enumeration != null) && enumeration.hasMoreElements()) {
            result.add(enumeration);
         }
      }
      return result;
   }

}
