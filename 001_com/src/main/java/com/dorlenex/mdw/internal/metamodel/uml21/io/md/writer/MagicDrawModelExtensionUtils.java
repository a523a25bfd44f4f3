/*
 * Stores the parameter a pin refers to as the single reference of an EMF annotation on the pin,
 * and later turns those references into MagicDraw XMI extensions. MagicDrawModelExtensionWriter
 * scans the model's pins when it is built and, for each pin with a stored parameter, maps the
 * pin's XMI id to an AnnotationReferenceWriter. During writing, getWriter looks up an element's
 * xmi:id attribute in that map, and the returned runnable emits an xmi:Extension carrying the
 * parameter's id.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MagicDrawModelExtensionUtils {

	private static final String ANNOTATION_PIN_PARAMETER = "http://www.magicdraw.com/pin.parameter";

	private static void setAnnotationReference(Element element, String annotationSource, Element value) {
		EAnnotation annotation = element.getEAnnotation(annotationSource);
		// The annotation is created on first use, and setEModelElement attaches it to the element,
		// so later lookups by the same source find it.
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(annotationSource);
			annotation.setEModelElement(element);
		}
		// Clearing first keeps exactly one reference, so setting a new parameter replaces the old
		// one.
		annotation.getReferences().clear();
		annotation.getReferences().add(value);
	}

	private static Element getAnnotationReference(Element element, String annotationSource) {
		EAnnotation annotation = element.getEAnnotation(annotationSource);
		if ((annotation != null) && (!annotation.getReferences().isEmpty())) {
			return (Element) annotation.getReferences().get(0); // only one reference is supported for now
		} else {
			return null;
		}
	}

	public static void setParameter(Pin pin, Parameter parameter) {
		setAnnotationReference(pin, ANNOTATION_PIN_PARAMETER, parameter);
	}

	public static Parameter getParameter(Pin pin) {
		return (Parameter) getAnnotationReference(pin, ANNOTATION_PIN_PARAMETER);
	}

	static class MagicDrawModelExtensionWriter {

		private Map<String, WriterRunnable> writers;

		MagicDrawModelExtensionWriter(Model model, MDWriterConfiguration configuration) {
			// visit the model instances
			for (Pin pin : model.<Pin>getInstances(UMLPackage.Literals.PIN, true)) {
				Parameter parameter = getParameter(pin);
				if (parameter != null) {
					addAnnotationReference(pin, "parameter", parameter, configuration);
				}
			}
		}

		private void addAnnotationReference(Element element, String referenceName, Element value, MDWriterConfiguration configuration) {
			Resource resource = element.eResource();
			// Pins outside an XMLResource, or lacking an id for either the pin or the parameter,
			// get no writer, because there is no id to key the map or to write.
			if (resource instanceof XMLResource) {
				XMLResource xmlResource = (XMLResource) resource;
				String elementId = xmlResource.getID(element);
				if (elementId != null) {
					String valueId = xmlResource.getID(value);
					if (valueId != null) {
						if (writers == null) {
							writers = new HashMap<String, WriterRunnable>();
						}
						// A second registration for the same element id replaces the first.
						writers.put(elementId, new AnnotationReferenceWriter(referenceName, valueId, configuration));
					}
				}
			}
		}

		WriterRunnable getWriter(String tagName, Attributes attributes) {
			if (writers != null) {
				// Elements without an xmi:id attribute, or from a model with no pin parameters,
				// get null.
				String elementId = attributes.getValue("xmi:id");
				if (elementId != null) {
					return writers.get(elementId);
				}
			}
			return null;
		}
	}

	private static class AnnotationReferenceWriter implements WriterRunnable {

		private final String referenceName;
		private final String valueId;
		private final MDWriterConfiguration configuration;

		private AnnotationReferenceWriter(String referenceName, String valueId, MDWriterConfiguration configuration) {
			this.referenceName = referenceName;
			this.valueId = valueId;
			this.configuration = configuration;
		}

		@Override
		public void run(XMLWriter writer) throws SAXException {
			((InternalXMLWriter) writer).startElement("xmi:Extension", new String[] { "extender", "MagicDraw UML " + configuration.getExporterVersion() });
			((InternalXMLWriter) writer).emptyElement("modelExtension", new String[] { referenceName, valueId });
			writer.endElement("xmi:Extension");
		}
	}
}
