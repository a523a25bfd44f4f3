/*
 * Finds the attachment references in one XHTML rich text by streaming it through a pooled SAX
 * parser. The handler keeps a stack of small element nodes linked by parent pointers: each start
 * tag creates a node for img, object, param or anything else, and each end tag asks the closing
 * node for an attachment before popping back to its parent. New attachments are appended to the
 * caller's result, and the caller's path set skips repeats, so one set can span many texts.
 */
package com.dorlenex.mdw.metamodel.doors.richtext.impl;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XHTMLDefaultHandler;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.metamodel.doors.richtext.Attachment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.common.util.WrappedException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects the attachments referenced by the <img> and <object> tags of a rich text attribute.
 * The XHTML is parsed to reliably find these tags.
 */
public class AttachmentParser {

    private AttachmentParser() {
    }

    /**
     * Text that is not XHTML, or has no lower-case "<img" or "<object" substring, is skipped
     * without parsing; a tag written as <IMG is never seen.
     */
    public static void collectAttachments(RichText xhtml, final Collection<Attachment> result, final Set<String> knownPaths) {
        if ((xhtml.getType() == RichTextType.XHTML_LITERAL) && containsAttachments(xhtml.getValue())) {
            try {
                // The markup gets a doctype declaration from formatInput before it reaches the
                // parser.
                InputSource input = new InputSource(new StringReader(formatInput(xhtml.getValue())));
                SAXParserPool.getInstance().parse(input, new XHTMLDefaultHandler() {
                    // Sentinel root with a null parent, so startElement always has a parent to
                    // notify and the outermost end tag pops back to it.
                    private XHTMLElement element = new XHTMLIgnorableElement(null);

                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                        element = createElement(element, qName, attributes);
                        // The parent learns of each child as it opens, so an object has seen all
                        // its params before its own end tag asks it for an attachment.
                        element.getParent().addElement(element);
                    }

                    private XHTMLElement createElement(XHTMLElement parent, String name, Attributes attributes) {
                        // Tag names are compared with qName exactly, so matching is
                        // case-sensitive.
                        if ("object".equals(name)) { //$NON-NLS-1$
                            return new XHTMLObject(parent, attributes);
                        } else if ("img".equals(name)) { //$NON-NLS-1$
                            return new XHTMLImage(parent, attributes);
                        } else if ("param".equals(name)) { //$NON-NLS-1$
                            return new XHTMLParam(parent, attributes);
                        } else {
                            return new XHTMLIgnorableElement(parent);
                        }
                    }

                    @Override
                    public void endElement(String uri, String localName, String qName) throws SAXException {
                        Attachment attachment = element.createAttachment();
                        if (attachment != null) {
                            // Set.add returns false for a path already seen, so only the first
                            // attachment per path is kept, whether met earlier in this text or in
                            // an earlier call sharing the set.
                            if (knownPaths.add(attachment.getPath())) {
                                result.add(attachment);
                            }
                        }
                        element = element.getParent();
                    }

                    @Override
                    public void characters(char ch[], int start, int length) throws SAXException {
                        // Text goes only to the innermost open element, so characters inside a
                        // child of an object never count as the object's own text.
                        element.characters(ch, start, length);
                    }
                });
            } catch (CoreException e) {
                // the cause of the CoreException can be a SAXParseException
                if (e.getCause() instanceof SAXParseException) {
                    // Parse errors reach callers as an unchecked WrappedException around the
                    // SAXParseException; other core failures are wrapped whole.
                    throw new WrappedException((SAXParseException) e.getCause());
                } else {
                    // In this case we don't know what happened
                    throw new WrappedException(e);
                }
            }
        }
    }

    private static String formatInput(String xhtml) {
        // Text that already declares a doctype is passed through unchanged.
        if (xhtml.contains("<!DOCTYPE")) { //$NON-NLS-1$
            return xhtml;
        }
        String docType = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"DTD/xhtml1-transitional.dtd\">"; //$NON-NLS-1$
        if (xhtml.startsWith("<?xml")) { //$NON-NLS-1$
            // The doctype must follow the XML declaration: for <?xml version="1.0"?><div/> it is
            // inserted right after the first '>'.
            int endOfProlog = xhtml.indexOf('>') + 1;
            return xhtml.substring(0, endOfProlog) + docType + xhtml.substring(endOfProlog);
        } else {
            return docType + xhtml;
        }
    }

    private static boolean containsAttachments(String xhtml) {
        if (xhtml != null) {
            // only lower-case tag names are detected
            if (xhtml.contains("<object") || xhtml.contains("<img")) { //$NON-NLS-1$ //$NON-NLS-2$
                return true;
            }
        }
        return false;
    }

    /**
     * One open tag during the parse; subclasses decide whether it tracks children and text and
     * whether its end produces an attachment.
     */
    private static abstract class XHTMLElement {

        private final XHTMLElement parent;

        XHTMLElement(XHTMLElement parent) {
            this.parent = parent;
        }

        final XHTMLElement getParent() {
            return parent;
        }

        abstract void addElement(XHTMLElement element);

        abstract void characters(char ch[], int start, int length);

        abstract Attachment createAttachment();
    }

    /**
     * Any tag other than img, object or param: ignores children and text and never yields an
     * attachment.
     */
    private static class XHTMLIgnorableElement extends XHTMLElement {
        private XHTMLIgnorableElement(XHTMLElement parent) {
            super(parent);
        }

        @Override
        void addElement(XHTMLElement element) {
        }

        @Override
        void characters(char[] ch, int start, int length) {
        }

        @Override
        Attachment createAttachment() {
            return null;
        }
    }

    /**
     * Holds the path and mime type read from the tag's attributes; either is null when its
     * attribute is absent.
     */
    private static abstract class XHTMLAttachmentElement extends XHTMLElement {
        private final String path;
        private final String type;

        XHTMLAttachmentElement(XHTMLElement parent, String path, String type) {
            super(parent);
            this.path = path;
            this.type = type;
        }

        boolean isExternalAttachment() {
            return path != null && !startsWithIgnoreCase(path, "data:") && !startsWithIgnoreCase(path, "http:") && !startsWithIgnoreCase(path, "https:"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        private static boolean startsWithIgnoreCase(String s1, String s2) {
            return s1.regionMatches(true, 0, s2, 0, s2.length());
        }

        @Override
        Attachment createAttachment() {
            if (path != null && isExternalAttachment()) {
                return new AttachmentImpl(path, type);
            }
            return null;
        }
    }

    private static class XHTMLImage extends XHTMLAttachmentElement {

        private XHTMLImage(XHTMLElement parent, Attributes attributes) {
            // An image takes its path from src and has no mime type.
            super(parent, attributes.getValue("src"), null); //$NON-NLS-1$
        }

        @Override
        void addElement(XHTMLElement element) {
        }

        @Override
        void characters(char[] ch, int start, int length) {
        }
    }

    private static class XHTMLObject extends XHTMLAttachmentElement {

        /**
         * Named param children gathered while the object is open and copied onto its attachment at
         * the end tag.
         */
        private final Collection<XHTMLParam> parameters = new ArrayList<>();
        /**
         * hasText latches once any non-whitespace character arrives directly inside the object;
         * hasElements is set by any child tag, ignorable ones included.
         */
        private boolean hasText, hasElements;

        private XHTMLObject(XHTMLElement parent, Attributes attributes) {
            super(parent, attributes.getValue("data"), attributes.getValue("type")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        @Override
        Attachment createAttachment() {
            final Attachment attachment = super.createAttachment();
            // Properties are applied only when the attachment supports them; a null attachment
            // skips this.
            if (attachment instanceof PropertySet) {
                for (XHTMLParam parameter : this.parameters) {
                    ((PropertySet) attachment).setProperty(parameter.name, parameter.value);
                }
                return attachment;
            }
            return attachment;
        }

        @Override
        boolean isExternalAttachment() {
            // An object holding non-whitespace text and no child element embeds its data,
            // so it is not an external attachment.
            boolean embeddedData = hasText && !hasElements;
            // For example <object data="a.ole">QUJD</object> yields nothing, while the same object
            // with a param child, or with only whitespace inside, is reported.
            return !embeddedData && super.isExternalAttachment();
        }

        @Override
        void addElement(XHTMLElement element) {
            hasElements = true;
            if (element instanceof XHTMLParam) {
                XHTMLParam parameter = (XHTMLParam) element;
                // Params with no name attribute are dropped, though they still mark the object as
                // having child elements.
                if (!StringUtils.isEmpty(parameter.name)) {
                    parameters.add((XHTMLParam) element);
                }
            }
        }

        @Override
        void characters(char[] ch, int start, int length) {
            if (!hasText) {
                for (int i = 0; i < length; i++) {
                    // Stops at the first non-whitespace character; once hasText is true later
                    // chunks are not scanned, since SAX may split text across calls.
                    hasText = !Character.isWhitespace(ch[start + i]);
                    if (hasText) {
                        break;
                    }
                }
            }
        }
    }

    private static class XHTMLParam extends XHTMLElement {

        private final String name, value;

        private XHTMLParam(XHTMLElement parent, Attributes attributes) {
            super(parent);
            this.name = attributes.getValue("name"); //$NON-NLS-1$
            this.value = attributes.getValue("value"); //$NON-NLS-1$
        }

        @Override
        void addElement(XHTMLElement element) {
        }

        @Override
        void characters(char[] ch, int start, int length) {
        }

        @Override
        Attachment createAttachment() {
            return null;
        }
    }
}
