package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.platform.doors.dxl.DXLCompositeFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holds the DXL fragment that writes the '|'-separated instruction stream, and the parser that
 * reads that stream back into a handler.
 */
class XMLEncodedLibrary {

    /**
     * Returns a fragment combining the XML encoding library and the "XMLEncodedLibrary.inc" DXL file.
     */
    static DXLFragment create() {
        return DXLCompositeFragment.create(
                DXLLibrary.XMLEncoding.getInstance(),                
                DXLFileFragment.create(XMLEncodedLibrary.class.getResource("XMLEncodedLibrary.inc")));
    }

    /**
     * Attribute to retrieve the item's XML ID.
     */
    static final int ATTR_XML_ID = 1000;

    /**
     * Attribute to retrieve a link module's source URL.
     */
    static final int ATTR_EXTRA_LINK_SOURCE_URL = 1001;

    /**
     * Attribute to retrieve a link module's target URL.
     */
    static final int ATTR_EXTRA_LINK_TARGET_URL = 1002;

    /**
     * Attribute to retrieve a module's DOORSDATA folder.
     */
    static final int ATTR_EXTRA_ENV_DOORSDATA = 1003;

    private XMLEncodedLibrary() {
        // usage disallowed
    }

    /**
     * The handler gets the whole document in stream order. It is released once parsing ends,
     * whether parsing succeeds or fails.
     */
    static void parse(OnDemandResourceImpl resource, File file, XMLEncodedHandler handler, ProgressMonitor monitor) throws IOException {
        XMLEncodedParser parser = new XMLEncodedParser(resource, file, handler);
        parser.parse(monitor);

    }

    /**
     * Tokens are separated by '|'. Each instruction starts with an integer event code, followed by
     * the operands that event needs.
     */
    private static class XMLEncodedParser {
        private final File file;
        private XMLEncodedHandler handler;

        private StringBuilder buffer;
        private final boolean ignoreControlCharacters;
        private final RichTextType richTextType;

        private XMLEncodedParser(OnDemandResourceImpl resource, File file, XMLEncodedHandler handler) {
            this.file = file;
            this.handler = handler;
            this.buffer = new StringBuilder();
            // Control characters are dropped unless the resource sets
            // "doors.ignoreControlCharacters" to false.
            this.ignoreControlCharacters = resource.getProperties().getProperty("doors.ignoreControlCharacters", true);
            this.richTextType = resource.getPropertySet().getRichTextType();
        }

        private void parse(ProgressMonitor monitor) throws IOException {
            try {
                String encoding = DXLLibrary.XMLEncoding.getInstance().getJavaName();
                // Decode with the same encoding that the XML encoding library writes with, so that
                // character counts match the length hints.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding))) {
                    parseInstructions(reader, monitor);
                }
            } finally {
                // The parser is single-use: any event after this point would dereference null.
                handler = null; // avoid holding a reference to the handler
            }
        }

        /**
         * Reads up to the next '|' or EOF and consumes the '|' without returning it. Returns null
         * only when EOF comes before the first character; a leading '|' gives "".
         */
        private String readStringValue(BufferedReader reader) throws IOException {
            int value = reader.read();
            if (value < 0) {
                // EOF
                return null;
            }
            buffer = new StringBuilder();
            while (value >= 0 && value != '|') {
                buffer.append((char) value);
                value = reader.read();
            }
            return buffer.toString();
        }

        /**
         * Returns -1 at EOF. An empty or non-numeric token throws NumberFormatException.
         */
        private int readIntValue(BufferedReader reader) throws IOException {
            String s = readStringValue(reader);
            if (s == null) {
                // EOF
                return -1;
            }
            return Integer.parseInt(s);
        }

        private static final int EVENT_START_TAG = 0;
        private static final int EVENT_START_TAG_END = 1;
        private static final int EVENT_END_TAG = 2;
        private static final int EVENT_END_EMPTY_TAG = 3;
        private static final int EVENT_ATTRIBUTE_STRING = 4;
        private static final int EVENT_ATTRIBUTE_NON_STRING = 5;
        private static final int EVENT_START_DOCUMENT = 6;
        private static final int EVENT_END_DOCUMENT = 7;

        /**
         * Parsing ends at EOF. Cancellation is checked before every instruction. An unknown event
         * code throws IllegalStateException.
         */
        private void parseInstructions(BufferedReader reader, ProgressMonitor monitor) throws IOException {
            int xmlInstruction = readIntValue(reader);
            while (xmlInstruction >= 0) {
                if (monitor != null && monitor.isCanceled()) {
                    throw new OperationCanceledException();
                }
                switch (xmlInstruction) {
                case EVENT_START_TAG_END:
                    readStartEnd();
                    break;
                case EVENT_END_TAG:
                    readEnd();
                    break;
                case EVENT_END_EMPTY_TAG:
                    readEndEmpty();
                    break;
                case EVENT_START_TAG:
                    readStart(reader);
                    break;
                case EVENT_ATTRIBUTE_STRING:
                    readAttributeString(reader);
                    break;
                case EVENT_ATTRIBUTE_NON_STRING:
                    readAttributeNonString(reader);
                    break;
                case EVENT_START_DOCUMENT:
                case EVENT_END_DOCUMENT:
                    break;
                default:
                    throw new IllegalStateException();
                }

                xmlInstruction = readIntValue(reader);
            }
        }

        private void readStart(BufferedReader reader) throws IOException {
            // handle startElement(tagId)
            int tagId = readIntValue(reader);
            // Each handler call returns the handler for the events that follow, so nesting is
            // tracked by swapping the handler.
            handler = handler.startElement(tagId);
        }

        private void readStartEnd() {
            // nothing to do
        }

        private void readEnd() {
            // handle endElement
            handler = handler.endElement();
        }

        private void readEndEmpty() {
            // handle endElement
            handler = handler.endElement();
        }

        /**
         * Layout is "attributeId|hint|chars...|". A hint such as "R12" marks 12 characters of rich
         * text in the resource's rich text type; "12" alone means 12 plain text characters.
         */
        private void readAttributeString(BufferedReader reader) throws IOException {
            // attributeString(Attribute_ID)
            int attributeId = readIntValue(reader);

            String valueHint = readStringValue(reader);
            if (valueHint == null) {
                // EOF right after the attribute id leaves no length to read the value with.
                throw new IllegalStateException("No length hint found for reading a String value of attribute " + attributeId);
            }
            RichTextType valueType = RichTextType.PLAIN_TEXT_LITERAL;
            if (valueHint.startsWith("R")) {
                valueType = richTextType;
                valueHint = valueHint.substring(1);
            }
            int length = Integer.parseInt(valueHint);
            String value = readAttributeStringValue(reader, length);

            handler.attribute(attributeId, value, valueType);
        }

        private void readAttributeNonString(BufferedReader reader) throws IOException {
            // attributeNonString(Attribute_ID)
            int attributeId = readIntValue(reader);
            String value = readAttributeNonStringValue(reader);
            handler.attribute(attributeId, value, RichTextType.PLAIN_TEXT_LITERAL);
        }

        /**
         * Reads 'length' counted characters. Dropped control characters still count, but a
         * carriage return is never kept. A carriage return not preceded by another one is also not
         * counted, so "a\r\nb" with length 3 yields "a\nb".
         */
        private String readAttributeStringValue(BufferedReader reader, int length) throws IOException {
            // parse exactly 'length' characters
            buffer = new StringBuilder();
            // Zero is never a carriage return, so a carriage return at the very start is treated
            // as unpaired.
            int c = 0;
            for (int i = 0; i < length; i++) {
                int previous = c;
                c = reader.read();
                // "eof"
                if (c == -1) {
                    // At EOF the partial value is returned. The next instruction read then returns
                    // -1, which ends parsing.
                    return buffer.toString();
                }
                switch ((char) c) {
                case 0x01: // SOH / Start of Heading
                case 0x02: // STX / Start of Text
                case 0x03: // ETX / End of Text
                case 0x04: // EOT / End of Transmission
                case 0x05: // ENQ / Enquiry
                case 0x06: // ACK / Acknowledge
                case 0x07: // BEL / Bell
                case 0x08: // BS / Backspace
                case 0x0B: // VT / Vertical Tab
                case 0x0C: // FF / Form Feed
                case 0x0E: // SO / Shift Out
                case 0x0F: // SI / Shift In
                case 0x10: // DLE / Data Link Escape
                case 0x11: // DC1 / Device Control 1 (oft. XON)
                case 0x12: // DC2 / Device Control 2
                case 0x13: // DC3 / Device Control 3 (oft. XOFF)
                case 0x14: // DC4 / Device Control 4
                case 0x15: // NAK / Negative Acknowledgement
                case 0x16: // SYN / Synchronous Idle
                case 0x17: // ETB / End of Transmit Block
                case 0x18: // CAN / Cancel
                case 0x19: // EM / End of Medium
                case 0x1A: // SUB / Substitute
                case 0x1B: // ESC / Escape
                case 0x1C: // FS / File Separator
                case 0x1D: // GS / Group Separator
                case 0x1E: // RS / Record Separator
                case 0x1F: // US / Unit Separator
                    // when configured, drop all C0 control characters except tab (0x09),
                    // line feed (0x0A) and carriage return (0x0D), as these are not
                    // allowed in XML
                    if (!ignoreControlCharacters) {
                        buffer.append((char) c);
                    }
                    break;
                case 0x0D: // CR
                           // carriage returns are never kept; a single one is
                           // not counted in the length, while one directly
                           // following another carriage return is counted
                    if (c != previous) {
                        // Decrementing here means this character does not consume one of the
                        // 'length' reads.
                        --i; // not part of the string, try again
                    }
                    break;
                default:
                    buffer.append((char) c);
                }
            }
            // append any remaining characters up to the next '|'
            c = reader.read();
            while (c != '|') {
                // "eof"
                if (c == -1) {
                    return buffer.toString();
                }
                buffer.append((char) c);
                c = reader.read();
            }
            return buffer.toString();
        }

        /**
         * Unlike string attributes, the value has no length hint, so it cannot contain '|'.
         */
        private String readAttributeNonStringValue(BufferedReader reader) throws IOException {
            buffer = new StringBuilder();
            int c = reader.read();
            while (c >= 0 && c != '|') {
                buffer.append((char) c);
                c = reader.read();
            }
            return buffer.toString();
        }
    }

}
