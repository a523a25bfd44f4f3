/*
 * Saves EMF resources as XMI 2 with two changes to the standard XMISaveImpl. At init, the escaper
 * is replaced by a subclass that copies the original's settings by reflection; when a conversion
 * throws, the subclass strips control characters and converts again. When the save option from
 * XMI2ResourceImpl is set, each object's EAnnotations are written inside an xmi:Extension element
 * whose extender is the Ecore namespace, for both stream output and DOM output.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import java.lang.reflect.Field;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;
import org.w3c.dom.Element;

@SuppressWarnings("unused")
public class XMI2SaveImpl extends XMISaveImpl {

    /**
     * Escape subclass built from an existing Escape, so it behaves like that escaper until a
     * conversion throws a RuntimeException.
     */
    private static class EscapeControlCharacters extends Escape {

        private static final String FIELD_MAPPABLE_LIMIT = "mappableLimit";
        private static final String FIELD_USE_CDATA = "useCDATA";
        private static final String FIELD_ALLOW_CONTROL_CHARACTERS = "allowControlCharacters";

        public EscapeControlCharacters(Escape escape) {
            // A reflection failure on any of the three fields is rethrown as a RuntimeException,
            // which init catches so that it keeps the original escaper.
            try {
                allowControlCharacters = (Boolean) getValue(escape, FIELD_ALLOW_CONTROL_CHARACTERS);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }try {
                mappableLimit = (Integer) getValue(escape, FIELD_MAPPABLE_LIMIT);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            try {
                useCDATA = (Boolean) getValue(escape, FIELD_USE_CDATA);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        
        private Object getValue(Escape escape, String fieldName) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
            Object object = null;
            // getDeclaredField looks only at fields declared on the runtime class of escape, not
            // on its superclasses; field access is turned back off after the read.
            Field declaredField = escape.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            object = declaredField.get(escape);
            declaredField.setAccessible(false);
            return object;
        }

        @Override
        public String convert(String string) {
            String converted = null;
            try {
                converted = super.convert(string);
            }
            catch (RuntimeException e) {
                converted = super.convert(string.replaceAll("\\x01|\\x02|\\x03|\\x04|\\x05|\\x06|\\x07|\\x08|" +
                        "\\x0B|\\x0C|\\x0E|\\x0F|\\x10|\\x11|\\x12|\\x13|\\x14|\\x15|\\x16|\\x17|\\x18|\\x19|\\x1A|" +
                        "\\x1B|\\x1C|\\x1D|\\x1E|\\x1F", "_"));
            }
            return converted;
        }

        @Override
        public String convertText(String text) {
            String converted = null;
            try {
                converted = super.convertText(text);
            }
            catch (RuntimeException e) {
                // Same fallback as in convert, applied to element text content.
                converted = super.convertText(text.replaceAll("\\x01|\\x02|\\x03|\\x04|\\x05|\\x06|\\x07|\\x08|" +
                        "\\x0B|\\x0C|\\x0E|\\x0F|\\x10|\\x11|\\x12|\\x13|\\x14|\\x15|\\x16|\\x17|\\x18|\\x19|\\x1A|" +
                        "\\x1B|\\x1C|\\x1D|\\x1E|\\x1F", "_"));
            }
            return converted;
        }

    }
    
    public XMI2SaveImpl(XMLHelper helper) {
        super(helper);
    }

    public XMI2SaveImpl(Map<?, ?> options, XMLHelper helper, String encoding) {
        super(options, helper, encoding);
    }

    public XMI2SaveImpl(Map<?, ?> options, XMLHelper helper, String encoding, String xmlVersion) {
        super(options, helper, encoding, xmlVersion);
    }
   
    private boolean useXMIExtensionForEAnnotations;
    
    @Override
    protected void init(XMLResource resource, Map<?, ?> options) {
        super.init(resource, options);
        
        // The wrapper is built only when the superclass created an escaper; escapeURI, if present,
        // is then set to that same object so URI values are converted the same way.
        if (escape != null) {
            try {
                escape = new EscapeControlCharacters(escape);
            } catch (RuntimeException e) {
                // reflexion not supported, skip
            }
            if (escapeURI != null) {
                escapeURI = escape;
            }

        }

        Object option = options.get(XMI2ResourceImpl.OPTION_USE_XMI_EXTENSION_FOR_EANNOTATIONS);
        // Accepts Boolean.TRUE or any value whose string form is "true", ignoring case; a missing
        // option becomes the string "null" and leaves the flag false.
        if (Boolean.TRUE.equals(option) || Boolean.valueOf(String.valueOf(option))) {
            this.useXMIExtensionForEAnnotations = true;
        }
    }
    
    @SuppressWarnings("deprecation")
    @Override
    protected void saveContainedMany(EObject o, EStructuralFeature f) {
        // Only the eAnnotations containment feature is redirected, and only when the option was
        // set; every other feature is saved normally.
        if (f == EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS && this.useXMIExtensionForEAnnotations) {
            if (!toDOM) {
                doc.startElement("xmi:Extension"); //$NON-NLS-1$
                doc.addAttribute("extender", "http://www.eclipse.org/emf/2002/Ecore"); //$NON-NLS-1$ //$NON-NLS-2$
                super.saveContainedMany(o, f);
                doc.endElement();
            } else {
                // currentNode moves down into the new extension element so the annotations are
                // appended beneath it, then returns to the parent afterwards.
                currentNode = currentNode.appendChild(document.createElementNS("http://www.omg.org/XMI", "xmi:Extension")); //$NON-NLS-1$ //$NON-NLS-2$
                ((Element) currentNode).setAttributeNS("http://www.omg.org/XMI", "xmi:extender", "http://www.eclipse.org/emf/2002/Ecore");  //$NON-NLS-1$//$NON-NLS-2$
                super.saveContainedMany(o, f);
                currentNode = currentNode.getParentNode();
            }
        } else {
            super.saveContainedMany(o, f);
        }
    }
    
}
