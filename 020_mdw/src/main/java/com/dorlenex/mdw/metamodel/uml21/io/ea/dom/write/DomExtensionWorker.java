/*
 * Base for transformers that put content into the root's xmi:Extension element and read stereotype
 * applications. init must run first. It caches the document element and the first root child that
 * is neither an xmi nor a uml element, which marks where stereotype applications begin.
 * getExtension uses that marker to insert the extension container ahead of them. The stereotype
 * queries lazily fill a map from target id to applications by scanning siblings from the same
 * marker. The graphical property and colour helpers do not use this state.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.write;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DomExtensionWorker extends DomTransformer {    
    protected static final String TAG_XMI_EXTENSION = "xmi:Extension";
    
    /**
     * Holds one stereotype applied to an element: the stereotype name taken from after the prefix,
     * the full tag name, and its tag values kept as name=value strings.
     */
    protected static class StereotypeApplication {
        String stName;
        final String qualifedName;
        final List<String> values = new ArrayList<String>();
        
        private StereotypeApplication(String name, String qualifiedName) {
            super();
            this.stName = name;
            this.qualifedName = qualifiedName;
        }

        String getStereotype() {
            return stName;
        }

        List<String> getValues() {
            return values;
        }
        
        void addValue(String name, String value) {
            this.values.add(name + "=" + value);
        }

        public String getQualifedName() {
            return qualifedName;
        }

        public void setStName(String stName) {
            this.stName = stName;
        }
    }

    /**
     * Filled by computeStereotypes on the first query. It is keyed by the value of the base_
     * attribute, and each list holds applications in document order.
     */
    private final Map<String, List<StereotypeApplication>> id2Stereotypes = new HashMap<String, List<StereotypeApplication>>();
    
    protected Node root;
    protected Node firstStereotype;

    /**
     * Get the container of ea extension, created if not yet present
     */
    protected Node getExtension() {       
        // ea constructs must be put in xmi:Extension
        Node extension = getFirstChild(root, TAG_XMI_EXTENSION);
        // The container is created once; later calls find it as a child of root, so all callers
        // share one container.
        if (extension == null) {
            extension = root.getOwnerDocument().createElement(TAG_XMI_EXTENSION);
            // Inserting before the first stereotype keeps the extension after the model elements
            // and ahead of the stereotype applications; when there is no stereotype, it goes last.
            if (firstStereotype != null) {
                root.insertBefore(extension, firstStereotype);
            } else {
                root.appendChild(extension);
            }
        }
        return extension;
    }

    protected void init(Node parentNode) {        
        // Only the first call computes root and the marker; later calls return at once.
        if (root != null) {
            return;
        }
        root = parentNode.getOwnerDocument().getDocumentElement();
        
        // compute first stereotype (ie first node after the model elements)
        NodeList childNodes = root.getChildNodes();
        int length = childNodes.getLength();
        for (int i=0; i<length; i++) {
            Node item = childNodes.item(i);
            String name = item.getNodeName();
            if (!name.startsWith("xmi") && !name.startsWith("uml")) {
                // stereotype
                firstStereotype = item;
                break;
            }
        }
    }
    
    /**
     * Returns null when the id has no stereotype, unlike getStereotypes, which returns a new empty
     * list in that case.
     */
    protected List<StereotypeApplication> getAllApplications(String id) {
        if (id2Stereotypes.isEmpty()) {
            computeStereotypes();
        }
        return id2Stereotypes.get(id);
    }
    /**
     * Flattens the name=value tag values of all stereotypes applied to the id into a fresh list,
     * which is empty when there are none.
     */
    protected List<String> getAllValuations(String id) {
        if (id2Stereotypes.isEmpty()) {
            computeStereotypes();
        }
        List<StereotypeApplication> list = id2Stereotypes.get(id);
        ArrayList<String> r = new ArrayList<String>();
        if (list != null) {
            for (StereotypeApplication st : list) {
                r.addAll(st.getValues());
            }
            return r;
        } else {
            return r;
        }
    }
    protected List<StereotypeApplication> getStereotypes(String id) {
        if (id2Stereotypes.isEmpty()) {
            computeStereotypes();
        }
        List<StereotypeApplication> list = id2Stereotypes.get(id);
        if (list != null) {
            return list;
        } else {
            return new ArrayList<StereotypeApplication>();
        }
    }
    /**
     * Returns the name of the first stereotype applied in document order, decapitalized for sysml
     * ones, or null.
     */
    protected String getFirstStereotype(String id) {
        List<StereotypeApplication> st = getStereotypes(id);
        if (st.isEmpty()) {
            return null;
        } else {
            return st.get(0).getStereotype();
        }
    }
  
    private void computeStereotypes() {
        Node current = firstStereotype;
        while (current != null) {
            NamedNodeMap attributes = current.getAttributes();
            int l = attributes.getLength();
            for (int i = 0; i < l; i++) {
                Node item = attributes.item(i);
                if (item.getNodeName().startsWith("base_")) {
                    // identify a stereotype target
                    String id = item.getNodeValue();
                    // The stereotype name is the segment after the first colon of the tag. For
                    // example, sysml:Block with base_Class="id1" and isEncapsulated="true" records
                    // stereotype block for id1 with the value isEncapsulated=true.
                    String st = current.getNodeName().split(":")[1];
                    List<StereotypeApplication> stereotypes = id2Stereotypes.get(id);
                    if (stereotypes == null) {
                        stereotypes = new ArrayList<StereotypeApplication>();
                        id2Stereotypes.put(id, stereotypes);
                    }
                    StereotypeApplication app = new StereotypeApplication(st, current.getNodeName());
                    if (current.getNodeName().startsWith("sysml:")) {
                        // sysml stereotype names are decapitalized
                        app.setStName(decapitalize(st));
                    }
                    stereotypes.add(app);
                    for (int j=0; j<l; j++) {
                        Node att = attributes.item(j);
                        // Prefixed attributes such as xmi:id, and the base_ target itself, are
                        // left out of the tag values.
                        if (att.getNodeName().indexOf(':') == -1  && !att.getNodeName().startsWith("base_")) {
                            // tag values
                            app.addValue(att.getNodeName(), att.getNodeValue());
                        }
                    }
                    // only the first base_ attribute is used, stop here
                    break;                                    
                }
            }
            current = current.getNextSibling();             
        }
    }
    
    /**
     * Lower-cases only the first character, so Block becomes block; null and empty strings are
     * returned as given.
     */
    private String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }

        char[] c = string.toCharArray();
        c[0] = Character.toLowerCase(c[0]);

        return new String(c);
     }
    

    
    /**
     * Collects the property children of a graphical element into key/value pairs. A property
     * without a key is skipped, and one without a value maps to an empty string, since Properties
     * rejects null values.
     */
    protected Properties computeGraphicalProperties(Node graphElement) {
        Properties p = new Properties();
        Node child = graphElement.getFirstChild();
        while (child != null) {
            if ("property".equals(child.getNodeName())) {
                String key = getValue(child, "key");
                String value = getValue(child, "value");
                if (key != null) {
                    if (value == null) {
                        p.put(key, "");
                    } else {
                        p.put(key, value);
                    }
                }                
            }
            child = child.getNextSibling();
        }
        return p;
    }
    
    protected String translateColor(String umlColor) {
        try {
            if (umlColor == null) {
                return null;
            }
            String[] colors = umlColor.split(",");
            // Combines red, green and blue into one integer with red lowest: 255,0,0 gives 255 and
            // 0,0,255 gives 16711680. Fewer than three parts or a non-number yields null through
            // the catch.
            int value = Integer.parseInt(colors[0].trim()) + Integer.parseInt(colors[1].trim())*256 + Integer.parseInt(colors[2].trim())*256*256;
            return "" + value;
        } catch (Exception e) {
            return null;
        }
    }

    public DomExtensionWorker(Map<String, Node> id2Node) {
        super(id2Node);
    }   
}
