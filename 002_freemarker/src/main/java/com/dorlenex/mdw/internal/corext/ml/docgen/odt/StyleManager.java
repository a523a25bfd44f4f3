/*
 * Keeps a document's text styles indexed by name and, for styles that receive generated names,
 * also by content, so equal formatting is reused under one name. Styles passed in with a name are
 * stored by name only. Styles without one get T1, T2 and so on, skipping names already taken.
 * write emits only the styles that received generated names, sorted by name.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.SimpleContentHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

public class StyleManager
{
    /**
     * Key: String (style name), Value: StyleDescriptor (style properties)
     */
    private final Map<String, StyleDescriptor> namesToStyles = new HashMap<String, StyleDescriptor>();
    
    /**
     * Key: StyleDescriptor (style properties), Value: String (style name)
     */
    private final Map<StyleDescriptor, String> stylesToNames = new HashMap<StyleDescriptor, String>();
    
    private int styleCount;
    
    StyleManager() {
    }
    
    boolean isEmpty() {
        return this.namesToStyles.isEmpty();
    }
    
    StyleDescriptor getStyle(String name) {
        return this.namesToStyles.get(name);
    }
    
    /**
     * Replaces any style already stored under that name. These styles are not entered in
     * stylesToNames, so write skips them and registerStyle(StyleDescriptor) never returns their
     * names.
     */
    void registerStyle(String styleName, StyleDescriptor style) {
        style = new StyleDescriptor.Locked(style);
        
        this.namesToStyles.put(styleName, style);
    }
    
    String registerStyle(StyleDescriptor style) {
        style = new StyleDescriptor.Locked(style);
        
        // The lookup uses equals, so any descriptor with the same flags and colours gets the
        // existing name instead of a new entry.
        String styleName = this.stylesToNames.get(style);
        if (styleName == null) {
            styleName = addStyleName();
            this.namesToStyles.put(styleName, style);
            this.stylesToNames.put(style, styleName);
        }
        
        return styleName;
    }
    
    /**
     * If T1 was already registered by name and styleCount is 0, T1 is tried first, found taken,
     * and T2 is returned.
     */
    private String addStyleName() {
        String styleName;
        do {
            styleName = new StringBuilder("T").append(++this.styleCount).toString();
        } while (this.namesToStyles.containsKey(styleName));
        return styleName;
    }
    
    void write(SimpleContentHandler writer)
    throws SAXException
    {
        List<String> names = new ArrayList<String>(this.stylesToNames.values());
        // Sorting is by string, so T10 comes before T2.
        Collections.sort(names);
        for (String name : names) {
            StyleDescriptor style = this.namesToStyles.get(name);
            style.write(name, writer);
        }
    }
}
