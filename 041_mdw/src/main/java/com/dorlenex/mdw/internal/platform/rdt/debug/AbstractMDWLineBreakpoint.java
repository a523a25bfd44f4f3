/*
 * Line breakpoints for MDW sources, each kept as a workspace marker that holds the line and
 * character range. The constructor first checks that the offset lies inside a method or text
 * template, then creates the marker, fills its attributes and registers the breakpoint with the
 * debug breakpoint manager. The getters read those attributes back from the marker. When a debug
 * target asks for a request, createRequest checks the element again, builds a Location from its
 * package element and asks the target VM for a breakpoint request.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.EventRequest;
import com.dorlenex.mdw.corext.mdi.Location;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.search.SearchUtils;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MethodElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.debug.MDWLineBreakpoint;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public abstract class AbstractMDWLineBreakpoint extends InternalMDWBreakpoint implements MDWLineBreakpoint {

	/**
	 * Type of the marker created for every breakpoint of this kind.
	 */
	private static final String MARKER_TYPE = "com.dorlenex.mdw.platform.rdt.mdwLineBreakpointMarker"; //$NON-NLS-1$

	/**
	 * Constructs an empty line breakpoint.
	 */
	public AbstractMDWLineBreakpoint() {
	}

	/**
	 * Validation runs before the marker exists, so an unsupported position throws CoreException
	 * and leaves neither a marker nor a registered breakpoint.
	 */
	public AbstractMDWLineBreakpoint(final IResource resource, final int lineNumber, final int charStart, final int charEnd) throws CoreException {
		validateElement(resource, lineNumber, charStart);
		// Marker creation, attribute setting and registration run as one workspace operation under
		// the resource's marker rule.
		run(getMarkerRule(resource), new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				// The marker must be set here before ensureMarker is called below.
				setMarker(resource.createMarker(MARKER_TYPE));

				Map<String, Object> attributes = new HashMap<String, Object>();
				// The same identifier that getModelIdentifier returns.
				attributes.put(IBreakpoint.ID, "com.dorlenex.mdw.platform.rdt"); //$NON-NLS-1$
				attributes.put(IBreakpoint.ENABLED, Boolean.TRUE);
				attributes.put(IMarker.LINE_NUMBER, lineNumber);
				attributes.put(IMarker.CHAR_START, charStart);
				attributes.put(IMarker.CHAR_END, charEnd);
				ensureMarker().setAttributes(attributes);

				// Registration comes last, so the manager receives a breakpoint whose getters
				// already return the stored line and range instead of -1.
				DebugPlugin.getDefault().getBreakpointManager().addBreakpoint(AbstractMDWLineBreakpoint.this);
			}
		});
	}

	/**
	 * Resolves against the marker's current resource and start offset, not the values given at
	 * construction.
	 */
	public MDWElement getElement() throws CoreException {
		return getElement(ensureMarker().getResource(), getCharStart());
	}

	/**
	 * Returns null when the plugin builds no element for the resource; otherwise returns the
	 * innermost element enclosing the offset.
	 */
	private static MDWElement getElement(IResource resource, int charStart) throws CoreException {
		MDWElement element = RDTPlugin.getDefault().create(resource);
		if (element != null) {
			return SearchUtils.getInnerMostEnclosing(element, charStart);
		} else {
			return null;
		}
	}

	/**
	 * The line number only goes into the error message.
	 */
	private static MDWElement validateElement(IResource resource, int lineNumber, int charStart) throws CoreException {
		MDWElement element = getElement(resource, charStart);
		if (canDebug(element)) {
			return element;
		} else {
			throw new CoreException(StatusUtils.createErrorStatus(NLS.bind(Messages.AbstractMDWLineBreakpoint_errorCantDebugAtLine, String.valueOf(lineNumber), resource.getProjectRelativePath())));
		}
	}

	/**
	 * A null element fails both instanceof tests, so it cannot be debugged.
	 */
	private static boolean canDebug(MDWElement element) {
		if (element instanceof MethodElement || element instanceof TextTemplate) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns -1 when the marker has no such attribute.
	 */
	public int getLineNumber() throws CoreException {
		return ensureMarker().getAttribute(IMarker.LINE_NUMBER, -1);
	}

	public int getCharStart() throws CoreException {
		return ensureMarker().getAttribute(IMarker.CHAR_START, -1);
	}

	public int getCharEnd() throws CoreException {
		return ensureMarker().getAttribute(IMarker.CHAR_END, -1);
	}

	@Override
	EventRequest createRequest(MDWDebugTargetImpl target) throws CoreException {
		// Validates again because the marker's resource or offset may have changed since the
		// breakpoint was built.
		MDWElement element = validateElement(ensureMarker().getResource(), getLineNumber(), getCharStart());

		MDWPackageElement packageElement = SearchUtils.getPackageElement(element);
		// Package fragment "a.b" and element "c" give the path "a/b/c".
		String path = packageElement.getPackageFragment().getElementName().replace('.', '/') + '/' + packageElement.getElementName();

		// Only method elements supply a name; text templates pass an empty string. The length is
		// end minus start, so 120 to 135 gives 15.
		Location location = new Location(packageElement.getSimpleName(), path, element instanceof MethodElement ? element.getElementName() : "", //$NON-NLS-1$
				getLineNumber(), getCharStart(), getCharEnd() - getCharStart());

		return target.getVirtualMachine().getEventRequestManager().createBreakpoint(location);
	}
}
