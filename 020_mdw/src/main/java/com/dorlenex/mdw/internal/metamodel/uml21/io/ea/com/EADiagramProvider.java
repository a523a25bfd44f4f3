/*
 * Supplies a diagram's image by finding a file in an Images folder next to the XMI file the
 * diagram was loaded from. getDiagram takes the diagram's XMI id from its XMLResource and resolves
 * the resource URI to a local file and its parent directory. getDiagramFile then picks a regular
 * file in Images whose name starts with that id and a dot. Each failed step raises a CoreException
 * naming what is missing.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramFileImage;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.Diagram;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class EADiagramProvider implements DiagramProvider {

	@Override
	public DiagramImage getDiagram(MDWObject semanticObject, DiagramOptions options, ConnectorContext context) throws CoreException {

		if (!(semanticObject instanceof Diagram)) {
			throw new CoreException("Can retrieve images only for diagrams");
		}

		// get EA model
		if (!(semanticObject.eResource() instanceof XMLResource)) {
			throw new CoreException("The Diagram is not contained in an XMLResource: " + semanticObject);
		}

		// get diagram id
		String id = ((XMLResource) semanticObject.eResource()).getID(semanticObject);
		// An empty id is rejected as well as null, since it would shrink the search prefix to a
		// lone ".".
		if (id == null || id.length() == 0) {
			throw new CoreException("Cannot determine id of Diagram: " + semanticObject);
		}

		// get EA model directory
		URI model = semanticObject.eResource().getURI();
		if (model == null) {
			throw new CoreException("The Diagram is not contained in an loaded XMLResource");
		}
		// toFileString returns null for URIs that are not file URIs, which have no local directory
		// to search.
		String filepath = model.toFileString();
		if (filepath == null) {
			throw new CoreException("The Diagram is not contained in an XMLResource loaded from a file: " + model);
		}
		File modelFile = new File(filepath);
		File dir = modelFile.getParentFile();
		if (dir == null) {
			throw new CoreException("Cannot find images relatively to: " + filepath);
		}

		// get images directory
		File imagesDir = new File(dir, "Images");
		if (!imagesDir.isDirectory()) {
			throw new CoreException("The images directory does not exist: " + imagesDir);
		}

		// get image
		File file = getDiagramFile(imagesDir, id);
		if (file != null) {
			return new DiagramFileImage(file);
		} else {
			throw new CoreException("Cannot find the image for the diagram " + semanticObject + " (" + id + ") in " + imagesDir);
		}
	}

	private File getDiagramFile(File dir, String id) {
		// The dot anchors the match at the end of the id, so id "D1" matches "D1.png" but not
		// "D12.png". listFiles gives null when the directory cannot be read, and when several
		// extensions exist the first file in listing order wins.
		String name = id + '.';
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isFile() && file.getName().startsWith(name)) {
					return file;
				}
			}
		}
		return null;
	}

}
