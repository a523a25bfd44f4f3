package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.telelogic.rhapsody.core.IRPControlledFile;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * This class will manage all writings in an RhapsodyControlledFile instance
 */
public class RhapsodyControlledFileWriter extends RhapsodyUnitWriter {
	/**
	 * A single shared writer that other writers call through this field.
	 */
	public static RhapsodyControlledFileWriter instance = new RhapsodyControlledFileWriter();
	
	/**
	 * Method which will build all elements contained in the RhapsodyControlledFile instance
	 * 
	 * @param irpControlledFile
	 * @param mdwControlledFile
	 * @param objects
	 * @param mdwProgressMonitor
	 */
		public void buildControlledFile(IRPControlledFile irpControlledFile, 
				ControlledFile mdwControlledFile, Map objects, ProgressMonitor mdwProgressMonitor) {
		 try {
				// Registering comes first, so that the contained elements can resolve this
				// controlled file through objects.
				register(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
				addControlledFileAttributes(irpControlledFile, mdwControlledFile);
				// The attached file is copied after the unit attributes are set and before the
				// contained elements are built.
				copyAttachedFile(irpControlledFile, mdwControlledFile);
				buildElementsInControlledFile(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
			} catch ( Exception e ) {
			    CoreException ce = new CoreException("Error building ControlledFile.\n" + e.getMessage());
			    ce.setStackTrace(e.getStackTrace());
				printError("buildControlledFile", getTheApplication(), e);
			}
		}
		
	// Replaces the unit file of the controlled file with the attached file, if it exists
	private void copyAttachedFile(IRPControlledFile irpControlledFile, ControlledFile mdwControlledFile) {
		try {
			// When the path in the model does not point to an existing file, the unit file of the
			// controlled file is left untouched.
			File attachedFile = new File(mdwControlledFile.getFullPathFileName());
			if(attachedFile.exists()) {
				// The destination is the unit file path that the controlled file reports.
				File copy = new File(irpControlledFile.getUnitPath(1));
				if(copy.exists()) {
					// Files.copy without a REPLACE_EXISTING option throws when the target already
					// exists, so an existing unit file is deleted first.
					Files.delete(copy.toPath());
				}
				Files.copy(attachedFile.toPath(), copy.toPath());	
			}
		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding ControlledFile attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addControlledFileAttributes", getTheApplication(), e);
		}
	}

	/**
		 * Method to set or add attributes to a ControlledFile
		 * 
		 * @param irpControlledFile
		 * @param mdwControlledFile
		 *        
		 */
		public void addControlledFileAttributes(IRPControlledFile irpControlledFile, 
				ControlledFile mdwControlledFile ) {
			try {
				addUnitAttributes(irpControlledFile, mdwControlledFile);
			
			} catch ( Exception e ) {
			    CoreException ce = new CoreException("Error adding ControlledFile attributes.\n" + e.getMessage());
			    ce.setStackTrace(e.getStackTrace());
				printError("addControlledFileAttributes", getTheApplication(), e);
			}
		}
		
		/**
		 * Method to add elements in a ControlledFile
		 * 
		 * @param irpControlledFile
		 * @param mdwControlledFile
		 * @param objects
		 * @param mdwProgressMonitor
		 */
		public void buildElementsInControlledFile(IRPControlledFile irpControlledFile, 
				ControlledFile mdwControlledFile, Map objects, ProgressMonitor mdwProgressMonitor) {
			try {
				buildElementsInUnit(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
			
			} catch ( Exception e ) {
			    CoreException ce = new CoreException("Error adding elements in ControlledFile.\n" + e.getMessage());
				ce.setStackTrace(e.getStackTrace());
				printError("buildElementsInControlledFile", getTheApplication(), e);
			}
		}
		
		/**
		 * Method to add links or create references to models elements
		 * From a ControlledFile
		 * 
		 * @param irpControlledFile
		 * @param mdwControlledFile
		 * @param objects
		 * @param mdwProgressMonitor
		 */
		public void buildControlledFileLinks(IRPControlledFile irpControlledFile, 
				ControlledFile mdwControlledFile, Map objects, ProgressMonitor mdwProgressMonitor) {
			// Failures are printed and not rethrown, so linking continues with the next element.
			try {
				buildUnitLinks(irpControlledFile, mdwControlledFile, objects, mdwProgressMonitor);
			   
			} catch ( Exception e ) {
			    CoreException ce = new CoreException("Error building ControlledFile links.\n" + e.getMessage());
			    ce.setStackTrace(e.getStackTrace());
				printError("buildControlledFileLinks", getTheApplication(), e);
			}
		}
}
