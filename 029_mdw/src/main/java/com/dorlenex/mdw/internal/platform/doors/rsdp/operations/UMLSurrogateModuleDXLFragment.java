/*
 * Extends the module rebuild fragment so that, after the inherited module content is written,
 * every non-empty diagram owned by a namespace in the package tree is rendered to a BMP file and
 * written into the buffer as an import keyed by that namespace's URI fragment. The walk follows
 * the factory's content provider, so diagrams follow the same tree as the module objects.
 * Per-diagram failures are collected into one MultiStatus and logged once at the end rather than
 * stopping the rebuild. The monitor given at construction drives cancellation checks and sub-task
 * messages.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.operations;

import com.ibm.xtools.modeler.ui.UMLModeler;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLRichBufferFragment;
import com.dorlenex.mdw.platform.doors.rsdp.Activator;
import com.dorlenex.mdw.platform.doors.ui.operations.HierarchicalModuleRebuildFragment;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.image.ImageFileFormat;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.ui.PlatformUI;
import org.eclipse.uml2.uml.Namespace;

class UMLSurrogateModuleDXLFragment extends HierarchicalModuleRebuildFragment {

	private final IProgressMonitor monitor;

	UMLSurrogateModuleDXLFragment(org.eclipse.uml2.uml.Package umlPackage, DoorsFolder doorsFolder, IProgressMonitor monitor) {
		// The second argument is the folder's full name joined to the package name with a slash,
		// so folder "/Proj/Req" and package "Model" give "/Proj/Req/Model".
		super(new UMLSurrogateModuleFactory(umlPackage), doorsFolder.getFullName() + '/' + umlPackage.getName());
		this.monitor = monitor;
	}

	@Override
	protected void writeModuleContent(DXLRichBufferFragment buffer, FormalModule module) throws IOException {
		super.writeModuleContent(buffer, module);
		// refresh diagram pictures
		MultiStatus status = new MultiStatus("com.dorlenex.mdw.platform.doors.rsdp", 0, "Failed to refresh diagrams in surrogate module", null);
		// The cast relies on the factory being the UMLSurrogateModuleFactory created in the
		// constructor.
		org.eclipse.uml2.uml.Package rootPackage = ((UMLSurrogateModuleFactory) getFactory()).getRootPackage();
		writeDiagrams(buffer, rootPackage, status);
		if (!status.isOK()) {
			Activator.getDefault().getLog().log(status);
		}
	}

	/**
	 * Depth-first walk; elements that are not namespaces contribute no diagrams, but their
	 * children are still visited.
	 */
	private void writeDiagrams(DXLRichBufferFragment buffer, Object modelElement, MultiStatus status) throws IOException {
		// Runs before every element, so a cancel stops the walk at the next element visited.
		checkCanceled(monitor);

		// write diagrams for element
		if (modelElement instanceof Namespace) {
			Namespace namespace = (Namespace) modelElement;
			// Same URI fragment the factory stores as the object's surrogate id, so each picture
			// is imported against its owning object.
			String id = namespace.eResource().getURIFragment(namespace);
			for (Diagram diagram : UMLModeler.getUMLDiagramHelper().getDiagrams(namespace)) {
				// Any exception is recorded for this diagram only, letting the remaining diagrams
				// still be exported.
				try {
					File diagramFile = exportDiagram(diagram);
					// A null file means the diagram was empty or no file could be created; such
					// diagrams are skipped without an error.
					if (diagramFile != null) {
						writeImportDiagram(buffer, id, "[Diagram] " + diagram.getName(), diagramFile);
					}
				} catch (Exception e) {
					String message = "Diagram '" + diagram.getName() + "' in: " + namespace.getQualifiedName();
					status.add(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.rsdp", message, e));
				}
			}
		}

		// do nested elements possibly containing diagrams
		for (Object child : getFactory().getContentProvider().getChildren(modelElement)) {
			writeDiagrams(buffer, child, status);
		}
	}

	/**
	 * Returns null for diagrams with no child views; otherwise renders into a fresh file through a
	 * recording command on the modeler's editing domain's command stack.
	 */
	private File exportDiagram(final Diagram diagram) throws IOException {
		if (diagram.getChildren().isEmpty()) {
			return null;
		}

		final File diagramFile = createDiagramFile();
		if (diagramFile == null) {
			return null;
		}

		checkCanceled(monitor);
		monitor.subTask("Exporting diagram: " + diagram.getName());
		TransactionalEditingDomain editingDomain = UMLModeler.getEditingDomain();
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, "Exporting diagram: " + diagram.getName()) {
			@Override
			public void doExecute() {
				UMLModeler.getUMLDiagramHelper().renderToImageFile(diagram, diagramFile.getPath(), ImageFileFormat.BMP);
			}
		});
		return diagramFile;
	}

	/**
	 * Besides throwing on cancel, dispatches one pending UI event so the display keeps responding
	 * during a long export; readAndDispatch requires this to run on the display thread.
	 */
	private void checkCanceled(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		PlatformUI.getWorkbench().getDisplay().readAndDispatch();
	}

}
