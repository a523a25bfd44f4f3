package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFileFragment;

import java.util.Map;

/**
 * Writes a FileFragment of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that FileFragment declares, each through the API member of the same name.
 */
public class RhapsodyFileFragmentWriter extends RhapsodyModelElementWriter {

	public static RhapsodyFileFragmentWriter instance = new RhapsodyFileFragmentWriter();

	/** buildFileFragment : registers a FileFragment written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildFileFragment(IRPFileFragment irpFileFragment, FileFragment mdwFileFragment, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building FileFragment : " + getName(mdwFileFragment));
		try {
			register(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
			addFileFragmentAttributes(irpFileFragment, mdwFileFragment);
			buildElementsInFileFragment(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildFileFragment", getTheApplication(), e);
		}
	}

	/** addFileFragmentAttributes : sets the attributes of a FileFragment in Rhapsody. */
	public void addFileFragmentAttributes(IRPFileFragment irpFileFragment, FileFragment mdwFileFragment) {
		try {
			addModelElementAttributes(irpFileFragment, mdwFileFragment);
			writeAttributes(irpFileFragment, mdwFileFragment, RhapsodyPackage.eINSTANCE.getFileFragment());
		} catch (Exception e) {
			printError("addFileFragmentAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInFileFragment : creates in Rhapsody the elements of a FileFragment. */
	public void buildElementsInFileFragment(IRPFileFragment irpFileFragment, FileFragment mdwFileFragment, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInModelElement(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
	}

	/** buildFileFragmentLinks : builds the links of a FileFragment. */
	public void buildFileFragmentLinks(IRPFileFragment irpFileFragment, FileFragment mdwFileFragment, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
			writeLinks(irpFileFragment, mdwFileFragment, RhapsodyPackage.eINSTANCE.getFileFragment(), objects);
		} catch (Exception e) {
			printError("buildFileFragmentLinks", getTheApplication(), e);
		}
	}
}
