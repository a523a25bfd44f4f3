/*
 * Adapts the inherited element-reading routines to SysMLPort: one build overload turns an
 * IRPSysMLPort into a SysMLPort through buildElement, and the other fills a SysMLPort already
 * created through fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPSysMLPort;

import java.util.Map;

/**
 * Reads a SysMLPort of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodySysMLPortReader extends RhapsodyComReaderUtils {

	/**
	 * Reader instance set up once at class initialisation.
	 */
	public static RhapsodySysMLPortReader instance = new RhapsodySysMLPortReader();

	/**
	 * @return the SysMLPort read from the element, the one already read, or null when the element is left out
	 */
	public SysMLPort build(IRPSysMLPort comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting null yields null, so an element that is not read still returns null; a result
		// that is not a SysMLPort raises ClassCastException.
		return (SysMLPort) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the SysMLPort from the element.
	 */
	public void build(SysMLPort rhpObject, IRPSysMLPort comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport appears only in this overload and is forwarded untouched; the
		// correspondence between the SysMLPort and the IRPSysMLPort is not checked here.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
