package com.dorlenex.mdw.metamodel.uml21.io.ea.dom;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Used to get the source and target graph elements of a connector from the local ids
 * of its source (soid) and target (eoid).
 */
public class Localid2EAElement {
    
    /**
     * Maps an EA local id to the element id used in graph element keys.
     */
    public Map<String, String> eaLocalid2id = new HashMap<String, String>();
    /**
     * Maps a connector id to the local id of its source (soid).
     */
    public Map<String, String> id2soid = new HashMap<String, String>();
    /**
     * Maps a connector id to the local id of its target (eoid).
     */
    public Map<String, String> id2eoid = new HashMap<String, String>();

    
    /**
     * Get the source graph element of a connector from its soid local id.
     * @param diagramid the diagram id
     * @param subject the connector id
     * @param data the DOM data
     * @return the source graph element, or null
     */
    public Node getSourceFromLocalId(String diagramid, String subject, DomData data) {
        // Goes from the connector id to the soid local id, then to the element id. A missing entry
        // gives null, which ends up in the suffix search as "null".
        String localid = this.id2soid.get(subject);
        String nodeid = this.eaLocalid2id.get(localid);
        return get(nodeid, diagramid, data);
       
    }
    /**
     * Get the target graph element of a connector from its eoid local id.
     * @param diagramid the diagram id
     * @param subject the connector id
     * @param data the DOM data
     * @return the target graph element, or null
     */
    public Node getTargetFromLocalId(String diagramid, String subject, DomData data) {
        // Same chain as for the source, but through the eoid map.
        String localid = this.id2eoid.get(subject);
        String nodeid = this.eaLocalid2id.get(localid);
        return get(nodeid, diagramid, data);
        
    }

    /**
     * Get the graph element registered for the given semantic id in the given diagram.
     * @param idSemantic the semantic id
     * @param idDiagram the diagram id
     * @param data the DOM data
     * @return the graph element, or null
     */
    private Node get(String idSemantic, String idDiagram, DomData data) {
        // Suffix search over the shared graph element map. When several keys match, the entry
        // returned depends on HashMap order.
        for (Map.Entry<String, Node> entry : data.id2EAGraphElement.ids2Node.entrySet()) {
            if (entry.getKey().endsWith(idSemantic + idDiagram)) {
                return entry.getValue();
            }
        }
        return null;
    }

}
