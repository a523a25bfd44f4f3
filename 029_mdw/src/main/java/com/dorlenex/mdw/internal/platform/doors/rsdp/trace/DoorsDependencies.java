/*
 * Supplies the traceability framework with requirement relationships from a UML element to the
 * DOORS objects it links to. getDependencies first performs a one-time license checkout through
 * the workbench security manager and records the outcome in two static flags shared by every
 * instance. If that checkout failed, every later call returns an empty list. Otherwise the
 * element's DOORS surrogate is resolved, and each outgoing link whose target resolves becomes a
 * TraceRelationship from the trigger to the target's MDWObject, drawn with the
 * DoorsViewType.OBJECT view type.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import com.ibm.xtools.traceability.TraceRelationship;
import com.ibm.xtools.traceability.internal.DependencyProvider;
import com.ibm.xtools.traceability.internal.TrcDependency;
import com.ibm.xtools.traceability.internal.TrcNode;
import com.ibm.xtools.traceability.internal.diagram.TrcDependencyType;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.rsdp.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.uml.NamedElement;

/**
 * A <code>DependencyProvider</code> returning the DOORS objects linked from UML elements.
 */
public class DoorsDependencies extends DependencyProvider {

  // true to avoid re-checking license
  private static boolean licenseChecked;

  // true if checking the license failed
  private static boolean licenseFailed;

  public DoorsDependencies() {
  }

  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public Collection<TrcDependency> getDependencies(EObject trigger, int direction, IProgressMonitor iprogressmonitor) {
    if (trigger instanceof NamedElement) {
      // check license
      if (licenseChecked == false) {
        // The flag is set before the checkout, so the license is attempted only once; a failure is
        // remembered in licenseFailed instead of being retried.
        licenseChecked = true;
        try {
          checkLicense();
        } catch (CoreException e) {
          // The failure is logged with the status carried by the exception.
          Activator.getDefault().getLog().log(e.getStatus());
          licenseFailed = true;
        }
      }

      // return the requirements
      if (licenseFailed == false) {
        // A CoreException from resolving the source or any link target discards every relationship
        // gathered so far, and the method falls through to the empty list below.
        try {
          NamedElement umlObject = (NamedElement) trigger;
          DoorsObject doorsObject = getResolvedDoorsObject(umlObject);
          if (doorsObject != null) {
            Collection<TrcDependency> result = new ArrayList<TrcDependency>();
            // Only outgoing links are followed, and links whose target resolves to null are
            // skipped.
            for (DoorsLink link : doorsObject.getOutgoingLinks()) {
              DoorsObject target = link.getTargetId().resolve();
              if (target != null) {
                MDWObject mdwObject = target.getAdapter(MDWObject.class);
                TraceRelationship relationship = new TraceRelationship(TrcDependencyType.TRCDEPENDENCY, "requirement",
                    new TrcNode(trigger), new TrcNode(mdwObject, DoorsViewType.OBJECT)); //$NON-NLS-1$
                relationship.setType(0);
                relationship.setTraceRelationship(true);
                ((Collection) result).add(relationship);
              }
            }
            return result;
          }
        } catch (CoreException e) {
          // ignore
        }
      }
    }
    // Reached for non-NamedElement triggers, a failed license, an element without a resolvable
    // DOORS object, or a resolution error.
    return Collections.emptyList();
  }

  /**
   * Checks out the license.
   */
  private void checkLicense() throws CoreException {
    try {
      ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(Activator.LICENSE_MDCONNECT_DOORS_RSA);
    } catch (CoreException e) {
      throw e;
    } catch (Exception e) {
      // Any other exception is wrapped in an ERROR CoreException carrying its message, so the
      // caller has a single exception type to catch and log.
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.rsdp", e.getMessage()));
    }
  }

  private DoorsObject getResolvedDoorsObject(NamedElement element) throws CoreException {
    SurrogateProvider provider = DoorsModelActivator.getDefault().getDatabaseManager().getSurrogateProvider();
    DoorsObjectID id = provider.getDoorsObjectId(element);
    if (id != null) {
      return id.resolve();
    }
    return null;
  }
}
