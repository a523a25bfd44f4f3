/*
 * Reads an IRPMessagePoint from the Rhapsody COM API into the model's MessagePoint, with both
 * build overloads handing off to RhapsodyComReaderUtils. The first returns the model object by way
 * of the objects map shared between readers. The second fills an existing MessagePoint and is the
 * only overload that carries doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.MessagePoint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPMessagePoint;

import java.util.Map;

/**
 * Reads a MessagePoint of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyMessagePointReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance created once at class load; the class adds no fields, so one object
	 * can serve every caller.
	 */
	public static RhapsodyMessagePointReader instance = new RhapsodyMessagePointReader();

	/**
	 * @return the MessagePoint read from the element, the one already read, or null when the element is left out
	 */
	public MessagePoint build(IRPMessagePoint comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Cast to MessagePoint: a null result is returned as is, while a result of another type
		// throws ClassCastException.
		return (MessagePoint) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the MessagePoint from the element.
	 */
	public void build(MessagePoint rhpObject, IRPMessagePoint comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// No work is done here beyond passing all arguments, including the caller's own objects
		// map, to fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
