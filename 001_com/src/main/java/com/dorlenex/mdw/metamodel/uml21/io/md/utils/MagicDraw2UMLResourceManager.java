package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.internal.resource.UML22UMLResourceImpl;
import com.dorlenex.mdw.metamodel.uml21.resource.UML22UMLResource;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;

/**
 * Utility class to manage uml model resource when writing capture to the model.
 *
 */
public class MagicDraw2UMLResourceManager {

	private URI filePath;

	public MagicDraw2UMLResourceManager(URI filePath) {
		this.filePath = filePath;
	}

	/**
	 * If the temporary file cannot be created, filePath stays null and both create and delete do
	 * nothing.
	 */
	public MagicDraw2UMLResourceManager() {
		try {
			this.filePath = URI.createFileURI(File.createTempFile("Model", "mdzip").getAbsolutePath());
		} catch (IOException ex) {
			this.filePath = null;
		}
	}

	/**
	 * Create new resource containing data model.
	 *
	 * @param dataModel - root element
	 */
	public void create(Model dataModel) {
		if (this.filePath != null) {
			// The model is only attached in memory to a resource with the manager's file URI.
			// Nothing is saved here.
			UML22UMLResource rootResource = new UML22UMLResourceImpl(this.filePath);
			rootResource.getContents().add(dataModel);
		}
	}

	/**
	 * Delete resource if already persisted.
	 */
	public void delete() {
		if (this.filePath != null) {
			IOUtils.deleteFile(new File(this.filePath.toFileString()));
		}
	}

}
