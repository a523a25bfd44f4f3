/*
 * Copies an MDW File tree into Rhapsody files and folders in two passes that share the objects
 * map, which pairs MDW objects with their Rhapsody counterparts through find. buildFile registers
 * a file, sets its attributes, builds its nested unit elements and then creates and builds each
 * child file not yet in the map, recursing depth first. buildFileLinks runs later, once the
 * targets exist: it scopes classifiers and packages into the file, links its fragments and
 * recurses into child files. Each method catches its own exceptions and reports them with
 * printError instead of rethrowing, so a failing step does not stop the caller's next step.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.IRPFileFragment;
import com.telelogic.rhapsody.core.IRPPackage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writer to serialize File in Rhapsody
 */
public class RhapsodyFileWriter extends RhapsodyUnitWriter {

	// Singleton
	public static RhapsodyFileWriter instance = new RhapsodyFileWriter();

	/**
	 * Add the attributes for a rhapsody File from an MDW File
	 * 
	 * @param irpFile
	 * @param mdwFile
	 */
	public void addFileAttributes(IRPFile irpFile, File mdwFile) {
		try {
			addUnitAttributes(irpFile, mdwFile);

			String fileType = mdwFile.getFileType().toString();
			// A file type of "folder" is not passed to setFileType; folders get their kind when
			// buildElementsInFile creates them as a "Folder" aggregate.
			if (!fileType.equals("folder")) {
				irpFile.setFileType(fileType);
			}

			String path = mdwFile.getPath();
			String relativePath = mdwFile.getRelativePath();
			// A non-empty relative path replaces the full path: for path "/work/src/a.c" and
			// relative path "src/a.c" the Rhapsody file gets "src/a.c".
			if (!StringUtils.isEmpty(relativePath)) {
				path = relativePath;
			}
			irpFile.setPath(path);
		} catch (Exception e) {
			CoreException ce = new CoreException("Error Adding Attributes to Project.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			// The error is reported and swallowed, so buildFile still goes on to
			// buildElementsInFile.
			printError("addFileAttributes", getTheApplication(), e);
		}
	}

	/**
	 * Builds the elements nested in the rhapsody file from the mdw file
	 * 
	 * @param irpFile
	 * @param mdwFile
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildElementsInFile(IRPFile irpFile, File mdwFile, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildElementsInUnit(irpFile, mdwFile, objects, mdwProgressMonitor);

			// Add files
			List files = mdwFile.getFiles();
			Iterator fileIterator = files.iterator();
			while (fileIterator.hasNext()) {
				File theMdwFile = (File) fileIterator.next();
				String fileType = theMdwFile.getFileType().toString();
				String fileName = getName(theMdwFile);
				IRPFile theIrpFile = (IRPFile) find(theMdwFile, objects);
				// A child already present in objects is skipped, so it is never created or built
				// twice.
				if (theIrpFile == null) {
					if (fileType.equals("folder")) {
						theIrpFile = (IRPFile) irpFile.addNewAggr("Folder", fileName);
					} else {
						theIrpFile = (IRPFile) irpFile.addNewAggr("File", fileName);
					}
					// If Rhapsody returns no new aggregate, the child and everything below it are
					// skipped.
					if (theIrpFile != null) {
						// Recursion through buildFile registers, configures and fills the child
						// before the next sibling is handled.
						instance.buildFile(theIrpFile, theMdwFile, objects, mdwProgressMonitor);
					}
				}
			}
		} catch (Exception e) {
			CoreException ce = new CoreException("Error Building elements in File.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInFile", getTheApplication(), e);
		}
	}

	/**
	 * Builds the given rhapsody file from an mdw file.
	 * 
	 * @param irpFile
	 * @param mdwFile
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildFile(IRPFile irpFile, File mdwFile, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			register(irpFile, mdwFile, objects, mdwProgressMonitor);
			addFileAttributes(irpFile, mdwFile);
			buildElementsInFile(irpFile, mdwFile, objects, mdwProgressMonitor);
		} catch (Exception e) {
			CoreException ce = new CoreException("Error building File.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFile", getTheApplication(), e);
		}
	}

	/**
	 * Builds the links of the given File.
	 * 
	 * @param irpFile
	 * @param mdwFile
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildFileLinks(IRPFile irpFile, File mdwFile, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildUnitLinks(irpFile, mdwFile, objects, mdwProgressMonitor);

			// add the scoped elements
			List elements = mdwFile.getElements();
			Iterator elementIterator = elements.iterator();
			while (elementIterator.hasNext()) {
				MDWObject element = (MDWObject) elementIterator.next();
				Object irpElement = find(element, objects);
				// Elements with no Rhapsody counterpart in objects are skipped silently.
				if (irpElement != null) {
					// The inner try keeps one failing element from ending the loop; the remaining
					// elements, fragments and child files are still linked.
					try {
						// Only classifiers and packages are scoped; a counterpart of any other
						// type is ignored.
						if (irpElement instanceof IRPClassifier) {
							irpFile.addToScope((IRPClassifier) irpElement);
						} else if (irpElement instanceof IRPPackage) {
							irpFile.addPackageToScope((IRPPackage) irpElement);
						}
					} catch (Exception e2) {
						CoreException ce = new CoreException("Error Building scoped element in File.\n" + e2.getMessage());
						ce.setStackTrace(e2.getStackTrace());
						printError("buildFileLinks", getTheApplication(), e2);
					}
				}
			}

			// add the contained file fragments
			List fileFragments = mdwFile.getFileFragments();
			Iterator fragmentIterator = fileFragments.iterator();
			while (fragmentIterator.hasNext()) {
				FileFragment mdwFileFragment = (FileFragment) fragmentIterator.next();
				IRPFileFragment irpFileFragment = (IRPFileFragment) find(mdwFileFragment, objects);
				if (irpFileFragment != null) {
					RhapsodyFileFragmentWriter.instance.buildFileFragmentLinks(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
				}
			}

			// recursively build links
			List files = mdwFile.getFiles();
			Iterator fileIterator = files.iterator();
			while (fileIterator.hasNext()) {
				File theMdwFile = (File) fileIterator.next();
				IRPFile theIrpFile = (IRPFile) find(theMdwFile, objects);
				// Child files that were never built have no entry in objects, so their links are
				// skipped.
				if (theIrpFile != null) {
					instance.buildFileLinks(theIrpFile, theMdwFile, objects, mdwProgressMonitor);
				}
			}
		} catch (Exception e) {
			CoreException ce = new CoreException("Error Building File links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFileLinks", getTheApplication(), e);
		}
	}
}
