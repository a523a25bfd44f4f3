/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.modeler.ui;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;

/**
 * The modeler: one transactional editing domain holding the open UML models, and the diagram
 * helper.
 */
public final class UMLModeler {

	private static TransactionalEditingDomain editingDomain;

	private static final UMLDiagramHelper DIAGRAM_HELPER = new UMLDiagramHelper();

	private UMLModeler() {
	}

	public static synchronized TransactionalEditingDomain getEditingDomain() {
		if (editingDomain == null) {
			editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		}
		return editingDomain;
	}

	/**
	 * Opens (loads, if it is not loaded yet) the model resource at the URI in the modeler's
	 * editing domain and gives its root element.
	 */
	public static Element openModelResource(URI uri) {
		Resource resource = getEditingDomain().getResourceSet().getResource(uri, true);
		for (EObject root : resource.getContents()) {
			if (root instanceof Element) {
				return (Element) root;
			}
		}
		throw new IllegalArgumentException("No UML model in " + uri);
	}

	public static UMLDiagramHelper getUMLDiagramHelper() {
		return DIAGRAM_HELPER;
	}

}
