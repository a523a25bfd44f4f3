/*
 * Models the formatting of an ODT text style as five on/off flags in one bitmask plus optional
 * foreground and background colours, and writes it out as a style element with a text-properties
 * child through SAX events. Nested subclasses decide how the values may change. Root can be set
 * freely. Inherited starts as a copy of a parent and ignores setters for any property the parent
 * already has set. Locked ignores every setter. equals and hashCode compare property values only,
 * so descriptors with the same formatting act as one key in a hash map, and toString reuses write
 * to render the markup as text.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.SimpleContentHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class StyleDescriptor
{
    /**
     * Each flag occupies its own bit, so any combination fits in one int; for example, bold plus
     * underline is 0x01 | 0x04 = 0x05.
     */
    private static final int BOLD = 0x01;
    private static final int ITALIC = 0x02;
    private static final int UNDERLINE = 0x04;
    private static final int STRIKETHROUGH = 0x08;
    private static final int USE_FONT_WINDOW_COLOR = 0x10;
    
    /**
     * Bitwise OR of the flag constants above; 0 means no flag is set.
     */
    private int style;
    /**
     * Colours are stored as formatColor leaves them: null when absent, otherwise starting with
     * '#'.
     */
    private String foregroundColor;
    private String backgroundColor;
    
    /**
     * Reached only through Mutable's no-argument constructor, leaving every flag off and both
     * colours null.
     */
    private StyleDescriptor() {
    }

    /**
     * Copies all three property fields, so both descriptors start with identical formatting; the
     * colour strings are immutable, so sharing them is harmless.
     */
    StyleDescriptor(StyleDescriptor descriptor) {
        copyFrom(descriptor);
    }
    
    private void copyFrom(StyleDescriptor descriptor) {
        this.style = descriptor.style;
        this.foregroundColor = descriptor.foregroundColor;
        this.backgroundColor = descriptor.backgroundColor;
    }
    
    /**
     * True only when no flag bit is set and neither colour is present; a descriptor with only
     * use-font-window-color set is not unstyled.
     */
    boolean isUnstyled() {
        if (this.style == 0  &&  this.foregroundColor == null  &&  this.backgroundColor == null) {
            return true;
        }
        return false;
    }
    
    /**
     * Any nonzero overlap with the mask counts as set; style 0x05 reports BOLD and UNDERLINE but
     * not ITALIC.
     */
    private boolean isFlag(int flag) {
        if ((this.style & flag) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets or clears only the given bit and leaves the others untouched; clearing UNDERLINE from
     * 0x05 computes 0x05 & ~0x04 = 0x01.
     */
    private void setFlag(int flag, boolean value) {
        if (value) {
            this.style |= flag;
        }
        else {
            this.style &= ~flag;
        }
    }
    
    boolean isBold() {
        return isFlag(BOLD);
    }

    /**
     * Inherited and Locked override this and the other setters and may silently ignore the call,
     * so callers cannot assume the value changed.
     */
    void setBold(boolean value) {
        setFlag(BOLD, value);
    }
    
    boolean isItalic() {
        return isFlag(ITALIC);
    }
    
    void setItalic(boolean value) {
        setFlag(ITALIC, value);
    }
    
    boolean isUnderline() {
        return isFlag(UNDERLINE);
    }
    
    void setUnderline(boolean value) {
        setFlag(UNDERLINE, value);
    }
    
    boolean isStrikethrough() {
        return isFlag(STRIKETHROUGH);
    }
    
    void setStrikethrough(boolean value) {
        setFlag(STRIKETHROUGH, value);
    }
    
    boolean isUseFontWindowColor() {
        return isFlag(USE_FONT_WINDOW_COLOR);
    }

    void setUseFontWindowColor(boolean value) {
        setFlag(USE_FONT_WINDOW_COLOR, value);
    }
    
    String getForegroundColor() {
        return this.foregroundColor;
    }
    
    /**
     * Goes through formatColor, so an empty string clears the colour just as null does.
     */
    void setForegroundColor(String foregroundColor) {
        this.foregroundColor = formatColor(foregroundColor);
    }
    
    String getBackgroundColor() {
        return this.backgroundColor;
    }
    
    void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = formatColor(backgroundColor);
    }
    
    /**
     * Null or empty gives null, a value already starting with '#' is kept as is, and anything else
     * gets '#' prepended, so "ff0000" becomes "#ff0000". The rest of the string is not checked.
     */
    private String formatColor(String value) {
        if (value == null  ||  value.length() == 0) {
            return null;
        }
        else if (value.startsWith("#")) {
            return value;
        }
        else {
            return new StringBuilder("#").append(value).toString();
        }
    }
    
    /**
     * Uses only the flag bits. Descriptors that are equal under equals always share the same style
     * value, so the hash contract holds, and differences in colour are left to equals.
     */
    @Override
    public int hashCode() {
        return this.style;
    }
    
    /**
     * Two descriptors are equal when their flags and both colours match, whatever their subclass,
     * so a Locked copy equals the Root it was made from. StyleManager relies on this to find an
     * existing name for the same formatting.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj instanceof StyleDescriptor) {
            StyleDescriptor other = (StyleDescriptor) obj;
            if (this.style == other.style  &&  equals(this.foregroundColor, other.foregroundColor)  &&  equals(this.backgroundColor, other.backgroundColor)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }
    
    /**
     * Null-safe comparison: two nulls are equal, and null never equals a non-null value.
     */
    private static boolean equals(String s1, String s2) {
        if (s1 == null) {
            return s2 == null ? true : false;
        }
        else {
            return s1.equals(s2);
        }
    }
    
    /**
     * Emits a style element of family text named styleName, with the text-properties child from
     * writeProperties nested between its start and end events.
     */
    void write(String styleName, SimpleContentHandler writer)
    throws SAXException
    {
        final AttributesImpl attributes = new AttributesImpl();
        attributes.addAttribute(null, null, "style:name", null, styleName);
        attributes.addAttribute(null, null, "style:family", null, "text");
        
        writer.startElement(null, null, ODTConstants.TAG_DOC_STYLE.getName(), attributes);
        
        writeProperties(writer);
        
        writer.endElement(null, null, ODTConstants.TAG_DOC_STYLE.getName());
    }

    /**
     * Collects the attributes of every set property into one list and emits an empty
     * text-properties element with it; when nothing is set the element is still written, just
     * without attributes.
     */
    private void writeProperties(SimpleContentHandler writer)
    throws SAXException
    {
        final AttributesImpl attributes = new AttributesImpl();
        
        // Bold and italic are each written twice, once as the fo: attribute and once as the
        // style:...-asian attribute, so both get the same weight or slant.
        if (this.isBold()) {
            attributes.addAttribute(
                    null,
                    null,
                    "fo:font-weight",
                    null,
                    "bold");
            
            attributes.addAttribute(
                    null,
                    null,
                    "style:font-weight-asian",
                    null,
                    "bold");
        }
        
        if (this.isItalic()) {
            attributes.addAttribute(
                    null,
                    null,
                    "fo:font-style",
                    null,
                    "italic");
            
            attributes.addAttribute(
                    null,
                    null,
                    "style:font-style-asian",
                    null,
                    "italic");
        }
        
        // Underline becomes three attributes: a solid line, automatic width, and a line colour
        // that follows the font colour.
        if (this.isUnderline()) {
            attributes.addAttribute(
                    null,
                    null,
                    "style:text-underline-style",
                    null,
                    "solid");
            
            attributes.addAttribute(
                    null,
                    null,
                    "style:text-underline-width",
                    null,
                    "auto");
            
            attributes.addAttribute(
                    null,
                    null,
                    "style:text-underline-color",
                    null,
                    "font-color");
        }
        
        if (this.isStrikethrough()) {
            attributes.addAttribute(
                    null,
                    null,
                    "style:text-line-through-style",
                    null,
                    "solid");
        }
        
        // An explicit foreground colour takes precedence over the use-window-font-color flag; with
        // both set, only fo:color is written.
        if (this.getForegroundColor() != null) {
            attributes.addAttribute(
                    null,
                    null,
                    "fo:color",
                    null,
                    this.getForegroundColor());
        }
        else if (this.isUseFontWindowColor()) {
            attributes.addAttribute(
                    null,
                    null,
                    "style:use-window-font-color",
                    null,
                    String.valueOf(true));
        }
        
        if (this.getBackgroundColor() != null) {
            attributes.addAttribute(
                    null,
                    null,
                    "fo:background-color",
                    null,
                    this.getBackgroundColor());
        }
        
        writer.startElement(
                null,
                null,
                ODTConstants.TAG_DOC_STYLE_TEXT_PROPERTIES.getName(),
                attributes);
        
        writer.endElement(
                null,
                null,
                ODTConstants.TAG_DOC_STYLE_TEXT_PROPERTIES.getName());
    }
    
    /**
     * Builds the same markup that write produces by sending its events to a handler that appends
     * them to a buffer. A bold-only descriptor gives the style element with style:name="anonymous"
     * and style:family="text", then the text-properties element with both bold attributes.
     */
    @Override
    public String toString() {
        if (this.isUnstyled()) {
            return "unstyled";
        }
        else {
            final StringBuffer buffer = new StringBuffer();
            // If a SAXException occurs, whatever was appended before it stays in the buffer and is
            // returned.
            try {
                write("anonymous", new SimpleContentHandler() {
                    @Override public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
                        // Each attribute is written as name="value" using its qualified name, in
                        // the order it was added.
                        buffer.append('<').append(name);
                        int size = attributes.getLength();
                        for (int i = 0; i < size; i++) {
                            buffer.append(' ').append(attributes.getQName(i)).append("=\"").append(attributes.getValue(i)).append("\"");
                        }
                        buffer.append('>');
                    }
                    @Override public void endElement(String uri, String localName, String name) throws SAXException {
                        buffer.append('<').append('/').append(name).append('>');
                    }
                    @Override public void characters(char ch[], int start, int length) throws SAXException {
                        buffer.append(ch, start, length);
                    }
                    @Override public void characters(String contents) throws SAXException {
                        buffer.append(contents);
                    }
                });
            }
            catch (SAXException ex) {
            }
            return buffer.toString();
        }
    }
    
    /**
     * Mutable descriptor with no parent; StyleEventRecorder fills one from a parsed style element
     * and then hands it to StyleManager.
     */
    static class Root extends Mutable
    {
        Root() {
        }
        
        private Root(StyleDescriptor descriptor) {
            super(descriptor);
        }
        
        /**
         * Returns an independent Root with the same values, so later changes to either one do not
         * affect the other.
         */
        @Override
        Mutable copy() {
            return new Root(this);
        }
    }

    /**
     * Starts from its parent's properties and refuses to clear or replace any property the parent
     * has set, while properties the parent leaves unset can still be changed.
     */
    static class Inherited extends Mutable
    {
        /**
         * Only consulted by the setters; it is not copied from again after construction.
         */
        private final StyleDescriptor parent;
        
        Inherited(StyleDescriptor parent) {
            super(parent);
            this.parent = parent;
        }
        
        /**
         * Used by copy: takes the current values from copy but keeps the original parent, so the
         * duplicate enforces the same parent rules.
         */
        private Inherited(StyleDescriptor parent, StyleDescriptor copy) {
            super(copy);
            this.parent = parent;
        }
        
        @Override
        Mutable copy() {
            return new Inherited(this.parent, this);
        }

        @Override
        void setBackgroundColor(String backgroundColor) {
            // With a parent background set, both setBackgroundColor("#000000") and
            // setBackgroundColor(null) leave the inherited value in place.
            if (this.parent.getBackgroundColor() != null) {
                return;     // ignore setter call to force parent style
            }
            super.setBackgroundColor(backgroundColor);
        }

        @Override
        void setBold(boolean value) {
            // A bold parent keeps the child bold even after setBold(false); a non-bold parent lets
            // the child set or clear bold.
            if (this.parent.isBold()) {
                return;     // ignore setter call to force parent style
            }
            super.setBold(value);
        }

        @Override
        void setForegroundColor(String foregroundColor) {
            if (this.parent.getForegroundColor() != null) {
                return;     // ignore setter call to force parent style
            }
            super.setForegroundColor(foregroundColor);
        }

        @Override
        void setItalic(boolean value) {
            if (this.parent.isItalic()) {
                return;     // ignore setter call to force parent style
            }
            super.setItalic(value);
        }

        @Override
        void setStrikethrough(boolean value) {
            if (this.parent.isStrikethrough()) {
                return;     // ignore setter call to force parent style
            }
            super.setStrikethrough(value);
        }

        @Override
        void setUnderline(boolean value) {
            if (this.parent.isUnderline()) {
                return;     // ignore setter call to force parent style
            }
            super.setUnderline(value);
        }

        @Override
        void setUseFontWindowColor(boolean value) {
            if (this.parent.isUseFontWindowColor()) {
                return;     // ignore setter call to force parent style
            }
            super.setUseFontWindowColor(value);
        }
    }

    /**
     * Base for descriptors that can be duplicated through copy; its private constructors let only
     * classes nested in StyleDescriptor extend it.
     */
    abstract static class Mutable extends StyleDescriptor
    {
        private Mutable() {
        }
        
        private Mutable(StyleDescriptor descriptor) {
            super(descriptor);
        }
        
        abstract Mutable copy();
    }
    
    /**
     * Every setter is overridden to do nothing, so the values copied in the constructor never
     * change. StyleManager wraps each stored descriptor in one, so the caller's later changes
     * cannot alter a stored style or its hash key.
     */
    static class Locked extends StyleDescriptor
    {
        Locked(StyleDescriptor descriptor) {
            super(descriptor);
        }
        
        @Override
        void setBackgroundColor(String backgroundColor) {
        }

        @Override
        void setBold(boolean value) {
        }

        @Override
        void setForegroundColor(String foregroundColor) {
        }

        @Override
        void setItalic(boolean value) {
        }

        @Override
        void setStrikethrough(boolean value) {
        }

        @Override
        void setUnderline(boolean value) {
        }

        @Override
        void setUseFontWindowColor(boolean value) {
        }
    }
}
