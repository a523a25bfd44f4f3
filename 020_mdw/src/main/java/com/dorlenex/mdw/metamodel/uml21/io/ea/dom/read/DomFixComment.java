/*
 * Rewrites the comment-related parts of a DOM read from an EA XMI export, one visited node per
 * apply call. Association ends typed by a comment, and dependencies with a comment at either end,
 * become annotatedElement references on that comment, and the association or dependency is then
 * removed. Comments get NoteLink children under their links node, with a connector and a diagram
 * edge. The documentation held in an element's properties becomes an ownedComment on that element.
 * All fixes share the inherited id2Node map and data.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomFixComment extends ExtendedDomTransformer {

   protected static final String TYPE_COMMENT = "uml:Comment";
   protected static final String TYPE_PROPERTY = "uml:Property";
   protected static final String TYPE_ASSOCIATION = "uml:Association";
   protected static final String TYPE_DEPENDENCY = "uml:Dependency";
   protected static final String NAME_TYPE = "type";
   protected static final String NAME_ANNOTATEDELEMENT = "annotatedElement";

   public DomFixComment(DomData data) {
      super(data);
   }

   @Override
   public List<Node> apply(Node node, String nodeType) {
   
      // Each fix checks the node name or type itself, so running all four on any node is harmless;
      // the association fix runs first and may detach the node's parent association from the
      // document.
      fixCommentAnchorByAssociation(id2Node, node, nodeType);
      fixCommentAnchorByDependency(id2Node, node, nodeType);
      fixLinkOfComment(id2Node, node, nodeType);
      fixDocumentationToComment(id2Node, node, nodeType);
      
      return null;
   }

   /**
    * Turns the "documentation" of an element's properties into an owned comment:
    *
    *  <ownedComment xmi:type="uml:Comment" xmi:id="{id}_desc" body="{documentation}" annotatedElement="{id}"/>
    *
    * Notes are skipped.
    */
   private void fixDocumentationToComment(Map<String, Node> id2Node, Node node, String nodeType) {
      // Only a "properties" node directly under an "element" node qualifies. The parent's
      // xmi:idref is looked up in id2Node, and no comment is made when there is no documentation
      // or the id is unknown.
      if ("properties".equals(node.getNodeName()) && "element".equals(node.getParentNode().getNodeName())) {
         if ("uml:Note".equals(getValue(node.getParentNode(), "xmi:type"))) return;
         String commentBody = getValue(node, "documentation");
         if (commentBody != null) {
            String xmiid = getValue(node.getParentNode(), "xmi:idref");

            Node easomeelement = id2Node.get(xmiid);
            if (easomeelement != null) {
               //create a comment with xmi:id = SomeElementXmiidForTheMoment_desc
               Node comment = createNode(easomeelement, "ownedComment", false
                     , "xmi:type" + "=" + TYPE_COMMENT
                     , "body=" + commentBody
                     , "xmi:id" + "=" + xmiid + "_desc"
                     , NAME_ANNOTATEDELEMENT + "=" + xmiid);

               // mark the comment as documentation
               createAnnotation(getOrCreateRootAnnotation(comment), "ea.reader.category", "ea.reader.isDocumentation=True");
            }
         }
      }
   }

   /*
    * <ownedComment xmi:type="uml:Comment" xmi:id="{commentId}" body="..." annotatedElement="{elementId}">
    * <links>
    *   <NoteLink xmi:id="{commentId}{elementId}" start="{elementId}" end="{commentId}" />
    * </links>
    */
   //fix Comment AnnotatedElement from a Link
   private void fixLinkOfComment(Map<String, Node> id2Node, Node node, String nodeType) {
      // Only ownedComment nodes typed uml:Comment pass; each annotatedElement child leads to at
      // most one new NoteLink.
      if (!"ownedComment".equals(node.getNodeName()) || !TYPE_COMMENT.equals(getValue(node, "xmi:type"))) return;
         
      String idComment = getValue(node, "xmi:id");
      List<Node> listAnnotatedElement = getChildrenByNodeName(node, NAME_ANNOTATEDELEMENT);
      
      for (Node annotatedElement : listAnnotatedElement) {
         String idAnnotatedElement = getValue(annotatedElement, "xmi:idref");
         
         // The comment's element is looked up by the comment id, so every iteration gets the same
         // element; with neither links nor extendedProperties under it, no link is added.
         Node elementComment = data.id2Element(idComment);
         Node links = getNearestChildOfThisNodeName(elementComment,  "links");
         Node extendProperties = getNearestChildOfThisNodeName(elementComment, "extendedProperties");
         if (links == null && extendProperties == null) continue;
         
         // already add in link
         NodeList listLinks = null;
         if(links!=null){
            listLinks = links.getChildNodes();
         }else if(extendProperties!=null){
            // create the links node when "relatedlinks" refers to the annotated element
            String relatedlinks = getValue(extendProperties, "relatedlinks");
            // relatedlinks is split on ";" and then "=", and a new links node is made only when
            // some value equals the annotated id. Example: "a=E1;b=E2" with id "E2" matches the
            // second pair. In this branch listLinks stays null, so hasNoteLink reports false.
            if (relatedlinks != null){
               String[] relatedlinksTab = relatedlinks.split(";");
               for (String element : relatedlinksTab) {
                  String[] idrefs = element.split("=");
                  if (idrefs.length > 1 && idAnnotatedElement.equals(idrefs[1])) {
                     links = createNode(elementComment,"links", true);
                     break;
                  }
               }
            }
         }
         // The NoteLink starts at the annotated element and ends at the comment. Its id joins the
         // two ids, so comment "C1" and element "E2" give "C1E2", which is also registered in
         // id2Node.
         if (links != null && !hasNoteLink(listLinks, idAnnotatedElement)) {
            Node noteLink = createNode(links, "NoteLink", false, "start="+idAnnotatedElement, "end="+idComment, "xmi:id" +  "=" + idComment + idAnnotatedElement);
            id2Node.put(idComment+ idAnnotatedElement, noteLink);
            
            createConnector(noteLink);
            addEdgeInDiagram(node, noteLink);
         }
      }
   }
   //add both source and target node in noteLink in the diagram
   private void addEdgeInDiagram(Node node, Node noteLink) {
      // The start and end ids are resolved through id2Node and then node2Graph, and only the first
      // diagram node of each supplies a style. If either side has no diagram node, no edge is
      // drawn.
      String idStart = getValue(noteLink,"start");
      String idEnd = getValue(noteLink,"end");
      
      List<Node> listGraphStart = data.node2Graph.get(id2Node.get(idStart));
      if(listGraphStart == null || listGraphStart.size()<=0) return;
      Node elementStart = listGraphStart.get(0);
      String styleStart = getValue(elementStart, "style");
      Map<String, String> styleStartTab = loadProperties(styleStart);
      
      List<Node> listGraphEnd = data.node2Graph.get(id2Node.get(idEnd));
      if(listGraphEnd == null || listGraphEnd.size()<=0) return;
      Node elementEnd = listGraphEnd.get(0);
      String styleEnd = getValue(elementEnd, "style");
      Map<String, String> styleEndTab = loadProperties(styleEnd);
            
      // One edge element is added beside each diagram node of the comment, with the NoteLink id as
      // its subject and the end points' identifiers in its style.
      List<Node> listGraphElement = data.node2Graph.get(node);
      for (Node graphElement : listGraphElement) {
         Node element = createNode(graphElement.getParentNode(), "element", false);
         setValue(element,"subject",getValue(noteLink,"xmi:id"));
         setValue(element,"geometry","SX=0;SY=0;EX=0;EY=0;EDGE=2;$LLB=;LLT=;LMT=;LMB=;LRT=;LRB=;IRHS=;ILHS=;Path=;");
         // When the parsed style has no DUID key, the SOID and EOID values are joined instead, so
         // SOID "S" and EOID "T" give "ST".
         String duidStart = styleStartTab.get("DUID")!=null ? styleStartTab.get("DUID") : styleStartTab.get("SOID")+styleStartTab.get("EOID") ;
         String duidEnd  = styleEndTab.get("DUID")!=null ? styleEndTab.get("DUID"):styleEndTab.get("SOID")+styleEndTab.get("EOID"); 
         
         setValue(element,"style","EOID="+duidEnd+";" +
               "SOID="+duidStart+";" +
               "isConnectedToAnEdge=true;"
         );
      }
   }
   /**
    * True when any child's start or end attribute equals the id; a null list gives false, so a
    * freshly created links node always gets its NoteLink.
    */
   private boolean hasNoteLink(NodeList listLinks, String idAnnotatedElement) {
      for (int i = 0; listLinks != null && i < listLinks.getLength(); i++) {
         Node link = listLinks.item(i);
         if (idAnnotatedElement.equals(getValue(link,"start")) || idAnnotatedElement.equals(getValue(link,"end"))) return true;
      }
      return false;
   }

   // a comment typed association end anchors the comment to the type of the other end
   private void fixCommentAnchorByAssociation(Map<String, Node> id2Node, Node node, String nodeType) {
      // The current end is dropped from the sibling properties, and the first remaining property
      // is taken as the other end. The association is removed even when that end has no type id; a
      // lone end leaves everything untouched.
      Node comment = getCommentFromAssociationEnd(id2Node, node, nodeType);
      if (comment != null) {
         List<Node> children = getChildrenByType(node.getParentNode(), TYPE_PROPERTY);
         children.remove(node);
         if (!children.isEmpty()) {
            Node otherEnd = children.get(0);
            String elementID = getPropertyTypeID(otherEnd);
            if (elementID != null) {
               addAnnotatedID(comment, elementID);
            }
            // the association only served as the anchor
            Node association = node.getParentNode();
            association.getParentNode().removeChild(association);
         }
      }
   }
   
   /**
    * Returns the comment typing this association end, if any.
    * 
    * we only consider if the yellow note is in the "end" property of this association.
    */
   protected Node getCommentFromAssociationEnd(Map<String, Node> id2Node, Node node, String nodeType){
      // Requires a uml:Property under a uml:Association whose type id resolves in id2Node to a
      // uml:Comment.
      if (TYPE_PROPERTY.equals(nodeType) && TYPE_ASSOCIATION.equals(getValue(node.getParentNode(), "xmi:type"))) {
         Node comment = id2Node.get(getPropertyTypeID(node));
         if (comment != null && TYPE_COMMENT.equals(getValue(comment, "xmi:type"))) {
            return comment;
         }
      }
      
      return null;
   }
   
   /**
    * The client is checked first, then the supplier, and whichever resolves to a uml:Comment is
    * returned; otherwise null.
    */
   protected Node getCommentFromDependency(Map<String, Node> id2Node, Node node, String nodeType){
      if (TYPE_DEPENDENCY.equals(nodeType)) {
         String sourceID = getValue(node, "client");
         String targetID = getValue(node, "supplier");
         
         // On cherche le commentaire dans source et destination
         Node comment = null;
         if (sourceID != null) comment = id2Node.get(sourceID);
         if (comment==null || !TYPE_COMMENT.equals(getValue(comment, "xmi:type"))) comment = id2Node.get(targetID);

         // We don't assume which side is the comment and which is the anchored element.
         if (comment!=null && TYPE_COMMENT.equals(getValue(comment, "xmi:type"))) return comment;
      }
      
      return null;
   }
   
   protected void addAnnotatedID(Node comment, String id) {
      // An existing annotatedElement attribute gets the id appended after a space, so "E1" becomes
      // "E1 E2". Otherwise a new annotatedElement child carrying the id as xmi:idref is appended.
      Node annAttrib = comment.hasAttributes()?comment.getAttributes().getNamedItem(NAME_ANNOTATEDELEMENT):null;
      if(annAttrib!=null){
         annAttrib.setNodeValue(annAttrib.getNodeValue()+" "+id);
      }else{
         annAttrib = comment.getOwnerDocument().createElement(NAME_ANNOTATEDELEMENT);
         comment.appendChild(annAttrib);
         setValue(annAttrib, "xmi:idref", id);
      }
   }
   
   // the type id is either the "type" attribute or the xmi:idref of a "type" child
   protected String getPropertyTypeID(Node property){
      // A "type" attribute takes precedence over a "type" child element; null is returned when
      // neither exists.
      Node type = property.getAttributes().getNamedItem(NAME_TYPE);
      String id = null;
      if (type != null) {
         id = type.getNodeValue();
      }
      else {
         type = getFirstChild(property, NAME_TYPE);
         if (type!= null) {
            id = getValue(type, "xmi:idref");
         }
      }
      
      return id;
   }
   
   /**
    * A dependency between a comment and another element anchors the comment to that element;
    * the dependency is then removed.
    */
   //yellow note
   private void fixCommentAnchorByDependency(Map<String, Node> id2Node, Node node, String nodeType) {
      if (TYPE_DEPENDENCY.equals(nodeType)) {
         String commentID = getValue(node, "client");
         String targetID = getValue(node, "supplier");
         
         // On cherche le commentaire dans source et destination
         Node comment = id2Node.get(commentID);
         // When the client is not a comment but the supplier is, the ids swap roles. Example:
         // client "E1", supplier "C1" gives comment C1 and target "E1".
         if (comment == null || !TYPE_COMMENT.equals(getValue(comment, "xmi:type"))) {
            comment = id2Node.get(targetID);
            if (comment == null || !TYPE_COMMENT.equals(getValue(comment, "xmi:type"))) {
               comment= null;
            }else {
               targetID = commentID;
            }
         }

         // We don't assume which side is the comment and which is the anchored element.
         if (comment!=null && targetID!=null) {
            // The anchor lives on in the comment's annotated ids, so the dependency itself is
            // removed.
            addAnnotatedID(comment, targetID);
            remove(node);
         }
      }
   }
}
