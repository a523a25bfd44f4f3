/*
 * Resolves the model element behind a traceability view to a DOORS object and streams the objects
 * linked to it in one direction into an IElementCollector. The resolved object is cached in
 * inputObject after the first successful lookup. Each link target is resolved; when the
 * SurrogateProvider maps it back to a model element, that element is reported instead of the raw
 * DOORS object, and unresolved targets become DoorsUnresolvedObject entries. Every target passes
 * through add, which subclasses override to record the link.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.trace;

import com.dorlenex.mdw.internal.platform.doors.ui.views.ErrorUtils;
import com.dorlenex.mdw.internal.platform.doors.ui.views.UnavailableContentObject;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.progress.IElementCollector;

public class TraceabilityDeferredComputer {

	private final SurrogateProvider resolver;
	private final Object modelElement;
	private DoorsObject inputObject;

	public TraceabilityDeferredComputer(SurrogateProvider resolver, Object modelElement) {
		this.resolver = resolver;
		this.modelElement = modelElement;
	}

	/**
	 * With resolve false, only an id already marked resolved is turned into an object. An
	 * unresolved id leaves the result null and nothing is cached, so a later call with true can
	 * still resolve it.
	 */
	DoorsObject getInputObject(boolean resolve) throws CoreException {
		if (this.inputObject == null) {
			// A model element that is already a DoorsObject is used directly and never goes
			// through the resolver.
			if (this.modelElement instanceof DoorsObject) {
				this.inputObject = (DoorsObject) this.modelElement;
			} else {
				DoorsObjectID id = this.resolver.getDoorsObjectId(this.modelElement);
				if (id != null && (resolve || id.isResolved())) {
					this.inputObject = id.resolve();
				}
			}
		}
		return this.inputObject;
	}

	public void collectLinkedObjects(DoorsLinkDirection direction, IElementCollector collector, IProgressMonitor monitor) throws CoreException {
		DoorsObject object = null;
		try {
			object = this.getInputObject(true);
		} catch (CoreException e) {
			// When DOORS is not running, the one child reported is an UnavailableContentObject in
			// place of the links.
			if (ErrorUtils.isDoorsNotRunning(e)) {
				collector.add(new UnavailableContentObject(), monitor);
				return;
			} else {
				throw e;
			}
		}

		// A null input object means no id was found, so the collector finishes with no children.
		if (object != null) {
			if ((monitor != null) && monitor.isCanceled()) {
				collector.done();
				return;
			}

			for (Object element : object.getLinks(direction)) {
				DoorsLink link = (DoorsLink) element;
				DoorsObject target;

				try {
					target = link.getTargetId().resolve();
					if (target != null) {
						if ((monitor != null) && monitor.isCanceled()) {
							collector.done();
							return;
						} else {
							Object targetModelElement = this.resolver.getModelElement(target);
							if (targetModelElement != null) {
								add(collector, link, targetModelElement, monitor);
							} else if (target != object) {
								add(collector, link, target, monitor);
							}
						}

					} else {
						DoorsUnresolvedObject unresolved = new DoorsUnresolvedObject(link.getTargetId());
						add(collector, link, unresolved, monitor);
					}
				} catch (CoreException e) {
					// A DOORS-not-running failure on one link adds an UnavailableContentObject for
					// that link, and the loop moves on to the next link.
					if (ErrorUtils.isDoorsNotRunning(e)) {
						add(collector, link, new UnavailableContentObject(), monitor);
					} else {
						throw e;
					}
				}
			}
		}
		collector.done();
	}

	void add(IElementCollector collector, DoorsLink link, Object target, IProgressMonitor monitor) {
		// After cancellation the target is not passed to the collector, and the collector is told
		// it is done.
		if ((monitor != null) && monitor.isCanceled()) {
			collector.done();
			return;
		}
		collector.add(target, monitor);
	}

}
