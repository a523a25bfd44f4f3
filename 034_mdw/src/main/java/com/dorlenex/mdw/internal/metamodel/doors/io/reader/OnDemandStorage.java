/*
 * Caches per resource which objects have a picture available and which link modules lead into and
 * out of each formal module. Link modules for a module are found once, by a DXL run that prints an
 * "incoming" or "outgoing" header followed by module IDs, one per line. The IDs are then resolved
 * through the resource's getEObject, and only LinkModule results are kept. The resource's
 * engineActive flag is set for the length of that run.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.internal.metamodel.doors.io.util.LineBasedOutputVariable;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

class OnDemandStorage {

   /**
    * Only membership is stored; setPictureAvailable adds or removes an object.
    */
   private final Set<EObject> pictureObjects;

   private final OnDemandResourceImpl resource;
   /**
    * Keyed by formal module; readLinkModules fills the incoming and outgoing maps together, and an
    * entry can be an empty list.
    */
   private final Map<FormalModule, Collection<LinkModule>> incomingLinkModules;
   private final Map<FormalModule, Collection<LinkModule>> outgoingLinkModules;

   OnDemandStorage(OnDemandResourceImpl resource) {
      this.resource = resource;
      this.pictureObjects = new HashSet<EObject>();
      this.incomingLinkModules = new HashMap<FormalModule, Collection<LinkModule>>();
      this.outgoingLinkModules = new HashMap<FormalModule, Collection<LinkModule>>();
   }

   private OnDemandResourceImpl getResource() {
      return resource;
   }

   void setPictureAvailable(EObject object, boolean value) {
      if (value) {
         pictureObjects.add(object);
      } else {
         pictureObjects.remove(object);
      }
   }

   boolean isPictureAvailable(EObject object) {
      return pictureObjects.contains(object);
   }

   Collection<LinkModule> getOutgoingLinkModules(com.dorlenex.mdw.metamodel.doors.Object object) {
      return getLinkModules(object, outgoingLinkModules);
   }

   Collection<LinkModule> getIncomingLinkModules(com.dorlenex.mdw.metamodel.doors.Object object) {
      return getLinkModules(object, incomingLinkModules);
   }

   private Collection<LinkModule> getLinkModules(com.dorlenex.mdw.metamodel.doors.Object object, Map<FormalModule, Collection<LinkModule>> modules) {
      FormalModule module = object.getModule();
      if (module == null) {
         return Collections.emptyList();
      }
      // Example: the first call for any object in module M runs the DXL and caches both
      // directions, so a later call for another object of M, in either direction, is answered from
      // the map. If the run fails, the empty ID lists are cached and no retry happens.
      Collection<LinkModule> linkModules = modules.get(module);
      if (linkModules == null) {
         readLinkModules(module);
         linkModules = modules.get(module);
      }
      return linkModules;
   }

   private void readLinkModules(FormalModule module) {
      Collection<String> incomingIds = new ArrayList<String>();
      Collection<String> outgoingIds = new ArrayList<String>();
      readLinkModuleIds(module, incomingIds, outgoingIds);

      incomingLinkModules.put(module, resolveModules(incomingIds));
      outgoingLinkModules.put(module, resolveModules(outgoingIds));
   }

   private Collection<LinkModule> resolveModules(Collection<String> ids) {
      Collection<LinkModule> result = new ArrayList<LinkModule>();

      for (String id : ids) {
         // Runs after the engine flag has been cleared, so resolution may start its own DXL run;
         // IDs that resolve to null or to another type are skipped.
         EObject object = getResource().getEObject(id);
         if (object instanceof LinkModule) {
            result.add((LinkModule) object);
         }
      }

      // The result is the shared immutable empty list when nothing resolved.
      return (!result.isEmpty()) ? result : Collections.<LinkModule> emptyList();
   }

   private void readLinkModuleIds(FormalModule module, final Collection<String> incomingIds, final Collection<String> outgoingIds) {
      try {
         // Setting the flag makes getEObject and load calls made during this run return without
         // starting a nested execution; the finally block always clears it.
         getResource().setEngineActive(true);

         DXLBufferFragment buffer = DXLBufferFragment.create();
         String moduleID = XMLIdFactory.getID(module);
         buffer.append("writeLinks(getModule(").quote(moduleID).appendLine("));");

         DXLFragment outputFragment = new LineBasedOutputVariable("outputFilename") {

            private Collection<String> modules;

            @Override
            protected void handleLine(String line) {
               // Blank lines are skipped, a header line switches the target collection, and any
               // other line is an ID added only once.
               if (line.length() == 0) {
                  return;
               }

               if (line.equals("incoming")) {
                  modules = incomingIds;
                  return;
               }

               if (line.equals("outgoing")) {
                  modules = outgoingIds;
                  return;
               }

               if (modules.contains(line) == false) {
                  modules.add(line);
               }
            }
         };

         // The fragments are written in this order: constants, the memory-management script for
         // the DOORS version, the XML encoding library, the output variable, the options, the
         // common script, the link-module script and finally the call itself; execute wraps them
         // all in a block.
         DXLFragment[] fragments = new DXLFragment[] {
               DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Constants.inc")), // $NON-NLS-1$
               DXLFileFragment.create(resource.getDoorsVersion().getMemoryManagementFragmentLocation()),
               DXLLibrary.XMLEncoding.getInstance(),
               outputFragment,
               new ElementOperations.OnDemandOptionsFragment(getResource()),
               DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Common.inc")), // $NON-NLS-1$
               DXLFileFragment.create(OnDemandResourceImpl.class.getResource("LinkModules.inc")), // $NON-NLS-1$
               buffer,
         };

         DXLEngine.Context context = new DXLEngine.Context("dxl_link_modules_", "Detecting link modules used by \"" + module.getQualifiedName() + '"'); //$NON-NLS-1$
         getResource().execute(fragments, context);

      } catch (Exception e) {
         // Any exception is logged instead of thrown, leaving the ID lists as they were when the
         // run failed.
         getResource().getLogger().executionFailed(e);

      } finally {
         getResource().setEngineActive(false);
      }
   }
}
