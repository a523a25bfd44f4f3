/*
 * Streams an XMI file through a SAX handler that keeps a stack of frames, one per open element,
 * and builds model objects as elements open. A frame holds one of three things: the object its
 * element created, the object and feature its element sets, or a mark that the element and
 * everything inside it is skipped. Text of attribute-valued features is gathered in the frame and
 * converted when the element closes, while reference values are only recorded by id. The whole
 * file must be parsed before resolveReferences runs, because an idref may point at an object
 * declared later in the file.
 */
package com.dorlenex.mdw.metamodel.uml13.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.MultiplicityRange;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a UML 1.3 model from an XMI 1.0 or 1.1 file. An element named after a metaclass (for
 * example UML:Class or Foundation.Core.Class) makes an object, an element named after a feature
 * (UML:Namespace.ownedElement, Foundation.Core.ModelElement.name) holds the values of that
 * feature, and XML attributes set the features of the same name. References (xmi.idref elements,
 * id lists in attributes) are resolved once the whole file has been read; the metaclasses and
 * features that the UML 1.3 metamodel does not hold are skipped.
 */
public class UML13XMIReader implements ModelReader {

    @Override
    public void read(String uri, Model model, ConnectorContext context) throws CoreException {
        // One handler per call, so its frame stack, id table and pending list belong to this file
        // only.
        Handler handler = new Handler(model, context);
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Elements are matched by their qualified names as written, prefix included, so
            // namespace processing stays off.
            factory.setNamespaceAware(false);
            factory.setValidating(false);
            // The external DTD is not loaded, so a DTD that is missing or cannot be reached does
            // not stop the parse.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            factory.newSAXParser().parse(new File(uri), handler);
        }
        catch (ParserConfigurationException | SAXException | IOException e) {
            // A failure ends the read before resolveReferences, so the references recorded so far
            // are never resolved.
            throw new CoreException(e);
        }
        // Runs only after the last element has been read, so forward references find their
        // targets.
        handler.resolveReferences();
    }

    /**
     * What an open XML element stands for.
     */
    private static final class Frame {
        /**
         * For an object frame, the object the element created; for a feature frame, the owner
         * whose feature is set; null for skipped and XMI wrapper frames.
         */
        final EObject object;
        /**
         * Null in object frames, which lets startFeature reject a feature element nested directly
         * inside another feature element.
         */
        final EStructuralFeature feature;
        /**
         * When true, the element and all its descendants are ignored, because startElement gives
         * every child of a skipped frame a skipped frame.
         */
        final boolean skip;
        /**
         * SAX may deliver an element's character data in several chunks, so they are appended here
         * until the element ends.
         */
        final StringBuilder text = new StringBuilder();
        /**
         * The xmi.value attribute of a feature element; when present it wins over the gathered
         * text.
         */
        String value;

        Frame(EObject object, EStructuralFeature feature, boolean skip) {
            this.object = object;
            this.feature = feature;
            this.skip = skip;
        }
    }

    /**
     * A reference value waiting for the object with the given id.
     */
    private static final class PendingReference {
        final EObject object;
        final EReference reference;
        /**
         * One entry per id, so a reference attribute that lists three ids yields three entries.
         */
        final String id;

        PendingReference(EObject object, EReference reference, String id) {
            this.object = object;
            this.reference = reference;
            this.id = id;
        }
    }

    /**
     * Each startElement pushes exactly one frame and each endElement pops one, so the stack depth
     * always matches the element nesting.
     */
    private static final class Handler extends DefaultHandler {

        private final Model model;
        private final ConnectorContext context;
        private final Deque<Frame> frames = new ArrayDeque<Frame>();
        /**
         * Filled from xmi.id attributes; a repeated id keeps the object declared later.
         */
        private final Map<String, EObject> objectsById = new HashMap<String, EObject>();
        /**
         * Kept in document order, so the values of a many-valued reference are added in the order
         * their ids appear.
         */
        private final List<PendingReference> pendingReferences = new ArrayList<PendingReference>();

        Handler(Model model, ConnectorContext context) {
            this.model = model;
            this.context = context;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            Frame parent = frames.peek();
            // Children of skipped elements stay skipped, and every XMI.* element other than
            // XMI.content is dropped together with its whole subtree.
            if ((parent != null && parent.skip) || qName.startsWith("XMI.") && !"XMI.content".equals(qName)) {
                frames.push(new Frame(null, null, true));
                return;
            }
            // The root and the content wrapper push a neutral frame with no object, so top-level
            // objects are added to no owner.
            if ("XMI".equals(qName) || "XMI.content".equals(qName)) {
                frames.push(new Frame(null, null, false));
                return;
            }
            // Drops any prefix before ':' and keeps the last dotted segment: for
            // Foundation.Core.ModelElement.name, last is name; for UML:Class, name and last are
            // both Class.
            String name = qName.substring(qName.indexOf(':') + 1);
            String last = name.substring(name.lastIndexOf('.') + 1);
            // An upper-case last segment names a metaclass and a lower-case one names a feature;
            // an empty segment, as in a name ending with a dot, goes to startFeature and is
            // skipped there.
            if (!last.isEmpty() && Character.isUpperCase(last.charAt(0))) {
                startObject(parent, last, attributes);
            }
            else {
                startFeature(parent, name, last, attributes);
            }
        }

        private void startObject(Frame parent, String metaclass, Attributes attributes) {
            String idref = attributes.getValue("xmi.idref");
            // An idref element only records its target, and its frame is skipped; when the
            // enclosing frame is not a reference feature, the idref is dropped without a trace.
            if (idref != null) {
                if (parent != null && parent.object != null && parent.feature instanceof EReference) {
                    pendingReferences.add(new PendingReference(parent.object, (EReference) parent.feature, idref));
                }
                frames.push(new Frame(null, null, true));
                return;
            }
            // The metaclass is looked up by its bare name; unknown names, data types and abstract
            // classes cannot be instantiated, so their whole subtree is skipped.
            EClassifier eClassifier = Uml13Package.eINSTANCE.getEClassifier(metaclass);
            if (!(eClassifier instanceof EClass) || ((EClass) eClassifier).isAbstract()) {
                frames.push(new Frame(null, null, true));
                return;
            }
            EObject object = model.create((EClass) eClassifier);
            String id = attributes.getValue("xmi.id");
            if (id != null) {
                // Registered before any child is read, so by the end of the parse the map holds
                // every object that carried an id.
                objectsById.put(id, object);
            }
            // A child is added to its owner's reference at once; a metaclass element directly
            // under an object frame or under the content wrapper gets no owner.
            if (parent != null && parent.object != null && parent.feature instanceof EReference) {
                addValue(parent.object, parent.feature, object);
            }
            // Attributes other than xmi.* and xmlns are matched by name against the new object's
            // features; unmatched names are ignored, and non-containment references given this way
            // become pending references through setValue.
            for (int i = 0; i < attributes.getLength(); i++) {
                String attribute = attributes.getQName(i);
                if (!attribute.startsWith("xmi.") && !attribute.startsWith("xmlns")) {
                    EStructuralFeature feature = object.eClass().getEStructuralFeature(attribute);
                    if (feature != null) {
                        setValue(object, feature, attributes.getValue(i));
                    }
                }
            }
            // The feature is left null so that the children of this element are read as its
            // feature elements.
            frames.push(new Frame(object, null, false));
        }

        private void startFeature(Frame parent, String name, String featureName, Attributes attributes) {
            EObject owner = parent == null ? null : parent.object;
            EStructuralFeature feature = owner == null ? null : owner.eClass().getEStructuralFeature(featureName);
            // A feature element is kept only directly inside an object frame whose class has that
            // feature; with no parent, feature is null and the short-circuit keeps parent.feature
            // from being read.
            if (feature == null || parent.feature != null) {
                frames.push(new Frame(null, null, true));
                return;
            }
            Frame frame = new Frame(owner, feature, false);
            // Read now but applied only in endElement, where it takes precedence over the
            // element's text.
            frame.value = attributes.getValue("xmi.value");
            frames.push(frame);
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            Frame frame = frames.peek();
            // Text is gathered only for attribute-valued features; text inside object frames,
            // reference features and skipped elements is dropped.
            if (frame != null && !frame.skip && frame.feature instanceof EAttribute) {
                frame.text.append(ch, start, length);
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            Frame frame = frames.pop();
            if (!frame.skip && frame.feature instanceof EAttribute) {
                // An empty attribute element still reaches setValue, with an empty string; if
                // conversion fails, the failure is logged there.
                setValue(frame.object, frame.feature, frame.value != null ? frame.value : frame.text.toString());
            }
        }

        /**
         * Sets a feature from its text: a data value, a multiplicity such as "0..*", or a list of
         * ids that is resolved at the end.
         */
        private void setValue(EObject object, EStructuralFeature feature, String text) {
            if (feature instanceof EAttribute) {
                EDataType type = ((EAttribute) feature).getEAttributeType();
                try {
                    // Boolean text is trimmed and lower-cased first, so " TRUE " is passed as
                    // "true"; text for other types is passed unchanged, surrounding whitespace
                    // included.
                    Object value = EcoreUtil.createFromString(type, type.getInstanceClass() == boolean.class ? text.trim().toLowerCase() : text);
                    addValue(object, feature, value);
                }
                catch (RuntimeException e) {
                    // A value that cannot be converted is logged and skipped, and reading goes on.
                    context.getLogger().warning("Value '" + text + "' ignored for " + feature.getName() + ": " + e.getMessage());
                }
            }
            else if (((EReference) feature).isContainment() && feature.getEType() == Uml13Package.eINSTANCE.getMultiplicity()) {
                // A contained Multiplicity is built from its text rather than looked up by id.
                addValue(object, feature, createMultiplicity(text));
            }
            else if (!((EReference) feature).isContainment()) {
                // Non-containment references take a whitespace-separated id list: "a1  b2" queues
                // two pending references; blank text splits to one empty id, which is skipped.
                for (String id : text.trim().split("\\s+")) {
                    if (!id.isEmpty()) {
                        pendingReferences.add(new PendingReference(object, (EReference) feature, id));
                    }
                }
            }
        }

        /**
         * Makes the multiplicity of a text such as "1", "0..1" or "1..*,3".
         */
        private Multiplicity createMultiplicity(String text) {
            // Each comma-separated part becomes one range; for "1..*,3" the first part gives lower
            // 1 and upper *, and the second, having no dots, gives lower and upper both 3.
            Multiplicity multiplicity = model.create(Uml13Package.eINSTANCE.getMultiplicity());
            for (String part : text.split(",")) {
                String range = part.trim();
                // Empty parts, as in "1,,2" or after a trailing comma, add no range, so all-blank
                // text gives a multiplicity with no ranges.
                if (range.isEmpty()) {
                    continue;
                }
                MultiplicityRange multiplicityRange = model.create(Uml13Package.eINSTANCE.getMultiplicityRange());
                int dots = range.indexOf("..");
                // A lone "*" gets lower "0" and upper "*"; the bounds are stored as strings and
                // not checked as numbers.
                multiplicityRange.setLower(dots < 0 ? ("*".equals(range) ? "0" : range) : range.substring(0, dots).trim());
                multiplicityRange.setUpper(dots < 0 ? range : range.substring(dots + 2).trim());
                multiplicity.getRange().add(multiplicityRange);
            }
            return multiplicity;
        }

        @SuppressWarnings("unchecked")
        private void addValue(EObject object, EStructuralFeature feature, Object value) {
            // A many-valued feature skips a value it already holds, so an object listed twice is
            // added once; a single-valued feature keeps the last value set.
            if (feature.isMany()) {
                List<Object> values = (List<Object>) object.eGet(feature);
                if (!values.contains(value)) {
                    values.add(value);
                }
            }
            else {
                object.eSet(feature, value);
            }
        }

        void resolveReferences() {
            for (PendingReference pending : pendingReferences) {
                // Ids missing from the table are logged, while targets of the wrong type are
                // dropped without a warning.
                EObject target = objectsById.get(pending.id);
                if (target == null) {
                    context.getLogger().warning("Unresolved reference " + pending.id + " of " + pending.reference.getName());
                }
                else if (pending.reference.getEReferenceType().isInstance(target)) {
                    addValue(pending.object, pending.reference, target);
                }
            }
        }
    }
}
