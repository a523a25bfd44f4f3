/*
 * Derives a ModelContentsID from the XMI text of a model. The model's instances without a
 * container are collected in model order, deep-copied, placed in a fresh XMI resource and saved to
 * memory as UTF-8. The resulting text becomes the identifier, so models with the same serialized
 * contents give identifiers built from equal strings.
 */
package com.dorlenex.mdw.corext.test;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Computes the {@link ModelContentsID} of a model from its serialization: the root instances of
 * the model (those without container) are saved, in the order of the model, as an XMI document in
 * UTF-8. Copies are saved, so the model itself is left unchanged.
 */
public class ModelContentsFactory {

	/**
	 * Creates the identifier of the contents of a model.
	 * 
	 * @param model the model
	 * @return the identifier of its contents
	 * @throws IllegalStateException if the model cannot be serialized
	 */
	public ModelContentsID create(Model model) {
		List<EObject> roots = new ArrayList<EObject>();
		for (MDWObject object : model.<MDWObject> getInstances()) {
			if (object.eContainer() == null) {
				roots.add(object);
			}
		}
		// Copies are used because adding an object to another resource's contents detaches it from
		// its current one. copyAll also points references between the copied objects at the
		// copies.
		Collection<EObject> copies = EcoreUtil.copyAll(roots);

		// The URI only names the resource; saving goes to the byte stream, so nothing is written
		// at this location.
		Resource resource = new XMIResourceImpl(URI.createURI("contents.xmi")); //$NON-NLS-1$
		resource.getContents().addAll(copies);
		Map<String, Object> options = new HashMap<String, Object>();
		// UTF-8 is also the charset used to decode the bytes below, so the declared encoding and
		// the decoding agree.
		options.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			resource.save(os, options);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new ModelContentsID(new String(os.toByteArray(), StandardCharsets.UTF_8));
	}
}
