/*
 * Watches parsed style markup and turns each text style element into a StyleDescriptor registered
 * with a StyleManager under the element's style:name. startElement opens a fresh Root on a style
 * element and fills it from a text-properties element inside it. endElement of the style hands the
 * Root to the manager and clears the state. Every event is first passed to the superclass, so
 * recording does not change what the parent receives.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.NestedEventRecorder;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX event filter that observes style definitions and registers them with the given style manager.
 */
class StyleEventRecorder extends NestedEventRecorder
{
    private final StyleManager styleManager;
    /**
     * Non-null only between the start and end of a style element, so text-properties elements
     * outside that span are ignored.
     */
    private StyleDescriptor.Root style;
    private String styleName;
    
    /**
     * Creates a new style filtering event recorder.
     * @param parent - the receiver of intercepted events
     * @param styleManager - the manager in which read styles are registered
     */
    StyleEventRecorder(EventHandler parent, StyleManager styleManager) {
        super(parent);
        this.styleManager = styleManager;
    }
    
    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);
        if (ODTConstants.TAG_DOC_STYLE.equals(uri, localName, name)) {
            this.style = new StyleDescriptor.Root();
            // getValue returns null when the attribute is missing; the style is then registered
            // under a null name.
            this.styleName = attributes.getValue("style:name");
        }
        else if (ODTConstants.TAG_DOC_STYLE_TEXT_PROPERTIES.equals(uri, localName, name)  &&  this.style != null) {
            // Only the exact values that StyleDescriptor writes are recognized;
            // fo:font-weight="normal", for instance, leaves bold off.
            String fontWeight = attributes.getValue("fo:font-weight");
            if ("bold".equals(fontWeight)) {
                this.style.setBold(true);
            }
            
            String fontStyle = attributes.getValue("fo:font-style");
            if ("italic".equals(fontStyle)) {
                this.style.setItalic(true);
            }
            
            String underlineStyle = attributes.getValue("style:text-underline-style");
            if ("solid".equals(underlineStyle)) {
                this.style.setUnderline(true);
            }
            
            String strikethroughStyle = attributes.getValue("style:text-line-through-style");
            if ("solid".equals(strikethroughStyle)) {
                this.style.setStrikethrough(true);
            }
            
            String useWindowFontColor = attributes.getValue("style:use-window-font-color");
            if (Boolean.TRUE.toString().equals(useWindowFontColor)) {
                this.style.setUseFontWindowColor(true);
            }
            
            // The setter normalizes colours, so "336699" and "#336699" are stored alike.
            String foregroundColor = attributes.getValue("fo:color");
            if (foregroundColor != null) {
                this.style.setForegroundColor(foregroundColor);
            }
            
            String backgroundColor = attributes.getValue("fo:background-color");
            if (backgroundColor != null) {
                this.style.setBackgroundColor(backgroundColor);
            }
        }
    }
    
    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        super.endElement(uri, localName, name);
        if (ODTConstants.TAG_DOC_STYLE.equals(uri, localName, name)  &&  this.style != null) {
            // The manager stores a locked copy, so clearing these fields afterwards does not
            // affect the registered style.
            this.styleManager.registerStyle(this.styleName, this.style);
            this.style = null;
            this.styleName = null;
        }
    }
}
