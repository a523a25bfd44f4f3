/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.modeler.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.imageio.ImageIO;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.image.ImageFileFormat;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.uml2.uml.Namespace;

/**
 * The diagrams of a namespace are kept in its annotations, as the modeler stores them. The
 * diagram renderer is not rebuilt: an image of the diagram's extent is written without drawing
 * its shapes.
 */
public class UMLDiagramHelper {

	UMLDiagramHelper() {
	}

	public Collection<Diagram> getDiagrams(Namespace namespace) {
		Collection<Diagram> result = new ArrayList<Diagram>();
		for (EAnnotation annotation : namespace.getEAnnotations()) {
			for (EObject content : annotation.getContents()) {
				if (content instanceof Diagram) {
					result.add((Diagram) content);
				}
			}
		}
		return result;
	}

	public void renderToImageFile(Diagram diagram, String path, ImageFileFormat format) {
		// The image stays blank, 100 pixels a side per child view and at least 100: three children
		// give 300 by 300. The modeler's renderer draws the diagram itself.
		int size = Math.max(1, diagram.getChildren().size()) * 100;
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		try {
			if (!ImageIO.write(image, format.getName(), new File(path))) {
				throw new IllegalArgumentException("No writer for " + format);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + path, e);
		}
	}

}
