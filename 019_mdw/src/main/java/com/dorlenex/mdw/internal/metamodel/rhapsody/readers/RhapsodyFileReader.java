/*
 * Converts a Rhapsody file element (IRPFile) into an MDW File and links it to the model objects it
 * contains. The entry build(IRPFile, ...) first drops unresolved elements when the policy says so.
 * It then reuses any File already recorded in the shared objects map, or creates, registers and
 * fills a new one. The filling build sets the inherited unit attributes through
 * RhapsodyUnitReader, then the file type, then the nested files, contained classifiers and file
 * fragments, each found or built through the same shared map. Nested files recurse into this
 * reader's own instance, so a tree of files is exported depth-first.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.IRPFileFragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * find, register, shouldQuit and printError are called unqualified and come from
 * RhapsodyComReaderUtils; every build path below depends on them.
 */
public class RhapsodyFileReader extends RhapsodyComReaderUtils {
	
	/**
	 * Shared reader that other code calls without creating its own. buildRelationFileFiles also
	 * calls it for nested files.
	 */
	static public RhapsodyFileReader instance = new RhapsodyFileReader();
	
	public RhapsodyFileReader() {
	}

	/**
	 * Fills a File that has already been created. The other build method reaches it only after
	 * registering that File. The parent reader runs first so inherited unit attributes are set
	 * before local ones. After that come the attributes, then the three relations in a fixed
	 * order.
	 */
	public void build(File rhpObject, IRPFile comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Runs outside the try block, so anything it throws bypasses both handlers below and goes
		// straight to the caller.
		shouldQuit();
		
		// A null File makes the call a no-op: nothing is read from comObject.
		if (rhpObject != null) {
			try {
				// Parent attributes.
				RhapsodyUnitReader.instance.build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);

				// Local attributes.
				buildAttributeFileFileType(rhpObject, comObject, objects, doFullExport);
				buildAttributeFilePath(rhpObject, comObject, objects, doFullExport);
				buildAttributeFileRelativePath(rhpObject, comObject, objects, doFullExport);
				buildAttributeFileImpName(rhpObject, comObject, objects, doFullExport);
				buildAttributeFileSpecName(rhpObject, comObject, objects, doFullExport);

				// Local relations.
				buildRelationFileFiles(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationFileElements(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				buildRelationFileFileFragments(rhpObject, comObject, factory, objects, reader, policy, doFullExport, mdwProgressMonitor);
				
			}
			catch (OperationCanceledException e) {		
				// Propagate the cancel request.
				throw e;
			}
			catch (Exception e) {
				// Any other failure is logged under "buildFile" and swallowed, so the remaining
				// steps for this file are skipped. The File keeps whatever was set before the
				// failure, and the export of other elements carries on.
				printError("buildFile", e);
			}
		}
	}
	/**
	 * Returns the File for comObject, reusing the one recorded in objects when there is one. It
	 * returns null only when the element is unresolved and the policy does not export unresolved
	 * elements.
	 */
	public File build(IRPFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Skip unresolved elements unless the policy exports them.
		if ((policy.shouldExportUnresolvedElements() == false) && (comObject.getIsUnresolved() == 1)) {
			// Example: a nested file with getIsUnresolved() == 1, under a policy that skips
			// unresolved elements, yields null here. buildRelationFileFiles then leaves it out of
			// getFiles().
			return null;
		}
		
		// Test if element should be exported.
		boolean doFullExport = policy.shouldBeExported(comObject);

		// The java object already exported for this element, if any.
		File rhpObject = (File) find(comObject, File.class, objects);
		
		// Lookup is by COM object and File class, so a file met a second time returns the existing
		// object unchanged. The doFullExport value computed on that later visit is not used. The
		// new File is registered before it is built, so lookups made during the nested build can
		// reach it instead of creating a second File.
		if (rhpObject == null) {
			// Exported associated Rhapsody type.
			rhpObject = factory.createFile(); 
			
			// Register the java object.
			register(comObject, rhpObject, objects);
			
			// Export the value.
			build(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
		}

		return rhpObject;
	}

	
	//========================================================================
	// Attribute Setters
	//========================================================================
	
	public void buildAttributeFileFileType(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		
			// Get Fields.
			String irpfileType = comObject.getFileType();
		
			
			// The raw type string is mapped by RhapsodyEnumerationConverter and stored as
			// returned, with no null guard.
			rhpObject.setFileType(RhapsodyEnumerationConverter.getMDWFileType(irpfileType));
		}
	
	public void buildAttributeFilePath(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		
	
		}
	
	public void buildAttributeFileRelativePath(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		
	
		}
	
	public void buildAttributeFileImpName(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		
	
		}
	
	public void buildAttributeFileSpecName(File rhpObject, IRPFile comObject, Map objects, boolean doFullExport) {
		
	
		}
	
	
	
	//========================================================================
	// Relation Setters
	//========================================================================
	
	public void buildRelationFileFiles(File rhpObject, IRPFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'files'.
		IRPCollection files = comObject.getFiles();
		// The COM collection is turned into a Java List so it can be walked with an ordinary
		// Iterator; an empty collection adds nothing.
		List filesList = files.toList();
		Iterator i = filesList.iterator();
		while (i.hasNext()) {
			// The cast is unchecked. An element that is not an IRPFile throws ClassCastException,
			// which build logs, and the later relations for this file are skipped.
			IRPFile irpfile = (IRPFile) i.next();
			
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpfile, ModelElement.class, objects);
			// Only files not yet in objects go through this reader's own build, which in turn
			// walks their nested files.
			if (target == null) {
				 target = instance.build(irpfile, factory, objects, reader, policy, mdwProgressMonitor);
			}

			// Export the target element.
			if (target != null) {
				 // The lookup was by ModelElement, so this check keeps anything registered under
				 // another type out of the files list.
				 if (target instanceof File) {
					 
					 // Files are appended in collection order, and no duplicate check is made
					 // here.
					 rhpObject.getFiles().add((File) target);
				 }
			}
		}
		
		
		}
	
	public void buildRelationFileElements(File rhpObject, IRPFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		
		// Get field 'elements'.
		IRPCollection elements = comObject.getElements();
		List elementsList = elements.toList();
		Iterator i = elementsList.iterator();
		while (i.hasNext()) {
			// Each entry is expected to be an IRPClassifier; any other COM type fails the cast and
			// ends the remaining steps through the handler in build.
			IRPClassifier irpclassifier = (IRPClassifier) i.next();
			
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpclassifier, ModelElement.class, objects);
			if (target == null) {
					// Building is delegated to RhapsodyClassifierReader. A null result leaves the
					// classifier out of elements.
					target = RhapsodyClassifierReader.instance.build(irpclassifier, factory, objects, reader, policy, mdwProgressMonitor);
			}

			// Export the target element.
			if (target != null) {
				// Only targets that are Classifier instances fit the elements list; others are
				// skipped without notice.
				if (target instanceof Classifier) {
					rhpObject.getElements().add((Classifier) target);
				}
			}
		}
		} 
	
	public void buildRelationFileFileFragments(File rhpObject, IRPFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy, boolean doFullExport, ProgressMonitor mdwProgressMonitor) {
		
		// Get field 'fileFragments'.
		IRPCollection fileFragments = comObject.getFileFragments();
		List fileFragmentsList = fileFragments.toList();
		Iterator i = fileFragmentsList.iterator();
		while (i.hasNext()) {
			IRPFileFragment irpfileFragment = (IRPFileFragment) i.next();
			
			// The ModelElement to export.
			ModelElement target = (ModelElement) find(irpfileFragment, ModelElement.class, objects);
			if (target == null) {
				 // Fragments not yet exported are built by RhapsodyFileFragmentReader.
				 target =RhapsodyFileFragmentReader.instance.build(irpfileFragment, factory, objects, reader, policy, mdwProgressMonitor);
			}
		
			// Export the target element.
			if (target != null) {
				 if (target instanceof FileFragment) {
					 
					 // Fragments keep the order of the COM collection.
					 rhpObject.getFileFragments().add((FileFragment) target);
				 }
			}
		}	
		}

	
}
