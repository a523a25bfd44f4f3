package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;

/**
 * Extends the sequence-diagram fixer for timing diagrams. From the diagram's style values it adds
 * state invariants, time and duration constraints, occurrence specifications and observations, and
 * positions them along each lifeline's time axis.
 */
public class DomFixTiming extends DomFixSequences {

  /**
   * Height of each invariant band. The centring in fixGraphNodes subtracts this value before
   * halving.
   */
  private static final int DEFAULT_INVARIANT_HEIGHT = 20;
  /**
   * Vertical length of the time constraint stub, and the drop below lifeline Top used by duration
   * paths.
   */
  private static final int DEFAULT_TIMECONST_HEIGHT = 20;

  private class Transition {

    // transition description
    final String targetStateName;
    final int transitionTime;
    final String eventName;
    final String durationConstraint;
    final String timeConstraint;

    Transition(String transition) {
      Map<String, String> properties = loadProperties(transition);
      this.targetStateName = properties.get("Variable"); //$NON-NLS-1$
      // A missing Value yields -1. That time is still used for ids, occurrences and x placement.
      this.transitionTime = extractInt(properties.get("Value")); //$NON-NLS-1$
      this.eventName = properties.get("Event"); //$NON-NLS-1$
      this.durationConstraint = properties.get("DConst"); //$NON-NLS-1$
      this.timeConstraint = properties.get("TConst"); //$NON-NLS-1$
    }
  }

  /**
   * The time observation label must be preceded by "$". The duration pattern below has no such
   * anchor.
   */
  private static final Pattern TIME_OBS_PATTERN = Pattern.compile("\\$LLB=CX=(\\d+):CY=(\\d+):OX=([\\-\\d]\\d*):OY=([\\-\\d]\\d*):"); //$NON-NLS-1$
  private static final Pattern DUR_OBS_PATTERN = Pattern.compile("LLT=CX=(\\d+):CY=(\\d+):OX=([\\-\\d]\\d*):OY=([\\-\\d]\\d*):"); //$NON-NLS-1$

  public DomFixTiming(DomData data) {
    super(data);
  }

  @Override
  protected UMLDiagramKind getDiagramKind() {
    return UMLDiagramKind.TIMING_DIAGRAM;
  }

  @Override
  protected void fixGraphNodes(List<Node> nativeBehaviors, Node rootNode, Node elementsNode, Map<Node, int[]> node2box) {
    super.fixGraphNodes(nativeBehaviors, rootNode, elementsNode, node2box);

    Node diagram = elementsNode.getParentNode();
    Map<String, String> style2 = loadProperties(getValue(getFirstChild(diagram, "style2"), "value")); //$NON-NLS-1$ //$NON-NLS-2$
    int start = extractInt(style2.get("TDurLow")); //$NON-NLS-1$
    int end = extractInt(style2.get("TDurHigh")); //$NON-NLS-1$
    int xOffset = extractInt(style2.get("StartPos")); //$NON-NLS-1$

    // Defaults used when the diagram does not set the value: an 80 px start margin and a 0 to 100
    // time range. The same defaults are repeated in fixGraphEdges and must stay in step with
    // these.
    if (xOffset == -1) {
      xOffset = 80;
    }
    if (start == -1) {
      start = 0;
    }
    if (end == -1) {
      end = 100;
    }

    Node nearestPackage = getNearestContainer(rootNode, UMLPackage.eINSTANCE.getPackage());

    // The keys are copied to an array first because node2box.put below adds invariant graph nodes
    // while the loop runs. The new entries are not visited in this loop.
    for (Node graphNode : node2box.keySet().toArray(new Node[] {})) {

      // fix state invariant
      String subjectID = getValue(graphNode, "subject"); //$NON-NLS-1$
      Node subject = id2Node.get(subjectID);
      if (subject != null) {
        EClass subjectType = getUMLType(subject);
        if (UMLPackage.eINSTANCE.getLifeline().equals(subjectType)) {
          Node lifelineElement = data.node2Element.get(subject);
          if (lifelineElement != null) {
            // Connectors for the new constraints go under the "connectors" child of the lifeline
            // element's grandparent.
            Node connectors = getFirstChild(lifelineElement.getParentNode().getParentNode(), "connectors"); //$NON-NLS-1$
            int[] lifelineBox = node2box.get(graphNode);

            // Maps model time to pixels across the box, after the StartPos margin. Example: box
            // Left=100, Right=580, xOffset=80, start=0, end=100 gives 400/100 = 4.0 px per unit. A
            // transition at time 25 then starts at x = 100 + 80 + round(25 * 4) = 280.
            double pixelPerDuration = (lifelineBox[2] - lifelineBox[0] - xOffset) / (double) (end - start);
            // Centres a 20-unit-high band vertically in the lifeline box. Example: Top=60,
            // Bottom=160 gives defaultTop = (220 - 20) / 2 = 100, so the band spans 100 to 120.
            int defaultTop = (lifelineBox[1] + lifelineBox[3] - DEFAULT_INVARIANT_HEIGHT) / 2;
            // extended properties
            String runstates = getValue(getFirstChild(lifelineElement, "extendedProperties"), "runstate"); //$NON-NLS-1$ //$NON-NLS-2$

            if (runstates != null) {
              // Each "@VAR;" piece describes one transition. Pieces that do not start with
              // "Variable", such as an empty leading piece, are skipped.
              String[] transitionLexical = runstates.split("@VAR;"); //$NON-NLS-1$
              int endX = lifelineBox[2];
              for (String lexical : transitionLexical) {
                if (lexical.startsWith("Variable")) { //$NON-NLS-1$

                  // create a state invariant value at eaxmi:idvariable = aVariable; value = aValue; Time = aTime; Event = anEvent; dconst = duration constraint
                  Transition transition = new Transition(lexical);

                  // state constraint with invariant for DC, TC
                  String invariantID = EAXMIIDManager.generateDeterministicEAXMIID(subjectID + "_invariant_" + transition.transitionTime); //$NON-NLS-1$
                  // The id depends only on lifeline and time. Two transitions at the same time on
                  // one lifeline get the same id, and the later one replaces the earlier one in
                  // id2Node.
                  Node invariant = createNode(subject.getParentNode(), "fragment", false, "xmi:type=uml:StateInvariant", "xmi:id=" + invariantID, "covered=" + subjectID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                  // cache invariant
                  data.id2Node.put(invariantID, invariant);

                  // create constraint and opaque expression needed by menu Set OpaqueExpression
                  //
                  // <fragment xmi:id="_ioGQcJJoEeWQGJ0KS1sqmw" xmi:type="uml:StateInvariant" covered="_HYV40Iq-EeY1FPpJmNexHQ">
                  // <invariant xmi:id="_ioGQcZJoEeW_GJ0KS1sqmw" xmi:type="uml:Constraint">
                  //   <specification xmi:id="_ioGQcpJoEeW_GJ0KS1sqmw" xmi:type="uml:OpaqueExpression" body="start"/>
                  // </invariant>
                  // </fragment>

                  createNode(createNode(invariant, "invariant", false, "xmi:type=uml:Constraint", "xmi:id=" + invariantID + "_Constraint"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                      "specification", false, "xmi:type=uml:OpaqueExpression", "xmi:id=" + invariantID + "_OpaqueExpression", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                      "body=" + transition.targetStateName); //$NON-NLS-1$

                  // new time line event
                  getOrCreateTimeOccurrenceSpecification(rootNode, subjectID, transition.transitionTime, transition.eventName, false);

                  // invariant graph node very long, 20 unit in height
                  int startX = lifelineBox[0] + xOffset + (int) Math.round((transition.transitionTime - start) * pixelPerDuration);
                  // the next (earlier) transition ends where this one starts
                  int[] rBox = new int[] { startX, defaultTop, endX, defaultTop + DEFAULT_INVARIANT_HEIGHT };
                  // The boxes are chained from right to left. The first transition in the runstate
                  // list reaches the lifeline's right edge, and each later one stops where the
                  // previous one began. This only gives positive widths when the list is ordered
                  // latest time first.
                  endX = startX;
                  String gID = invariantID + "_GRAPHNODE"; //$NON-NLS-1$
                  Node rNode = createNode(elementsNode, "element", false, //$NON-NLS-1$
                      "geometry=Left=" + rBox[0] + ";Top=" + rBox[1] + ";Right=" + rBox[2] + ";Bottom=" + rBox[3] + ";", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                      "subject=" + invariantID, //$NON-NLS-1$
                      "style=DUID=" + gID + ";"); //$NON-NLS-1$ //$NON-NLS-2$
                  data.id2EAGraphElement.put(rNode);
                  data.addNode2Graph(invariant, rNode);
                  node2box.put(rNode, rBox);

                  // link with time line

                  int centerX = (rBox[0] + rBox[2]) / 2;
                  // The time constraint graph element is a short vertical stub above the
                  // invariant's centre. Path y values are negated. Example: rBox =
                  // [280,100,580,120] gives centerX=430, centerY=110, SX=150, SY=-20 and
                  // Path=280:-130$280:-110$.
                  int centerY = (rBox[1] + rBox[3]) / 2;

                  if (transition.timeConstraint != null && !transition.timeConstraint.isEmpty()) {
                    String timeConstID = EAXMIIDManager
                        .generateDeterministicEAXMIID(subjectID + "_TimeConstAt" + transition.transitionTime); //$NON-NLS-1$
                    String minID = EAXMIIDManager.generateDeterministicEAXMIID(timeConstID + "_min"); //$NON-NLS-1$
                    String maxID = minID; // default value

                    // time Constraint
                    String[] constraints = transition.timeConstraint.split("\\.\\.", 2); //$NON-NLS-1$
                    // The split is limited to 2, so "5..10" gives min "5" and max "10", and
                    // "1..2..3" gives min "1" and max "2..3". Without "..", max reuses the min id,
                    // so the interval's min and max point to the same expression and only one
                    // expression is created.
                    if (constraints.length == 2) {
                      maxID = EAXMIIDManager.generateDeterministicEAXMIID(timeConstID + "_max"); //$NON-NLS-1$
                    }
                    // <uml:TimeConstraint xmi:id="_ioGQcJJoEeWQGJ0KS1sqbw" constrainedElement = "_17--->0"
                    // <uml:TimeInterval xmi:id="_ioGQcJJoEeWQGJ0KS1sqmw_TimeInterval" min="_ioGQcJJoEeWQGJ0KS1sqbw_min"/>
                    // </uml:TimeConstraint">

                    Node timeConst = createNode(rootNode, "ownedRule", //$NON-NLS-1$
                        false,
                        "xmi:type=uml:TimeConstraint", //$NON-NLS-1$
                        "xmi:id=" + timeConstID, //$NON-NLS-1$
                        "constrainedElement=" + invariantID); //$NON-NLS-1$
                    createNode(timeConst, "specification", false, //$NON-NLS-1$
                        "xmi:type=uml:TimeInterval", //$NON-NLS-1$
                        "xmi:id=" + timeConstID + "_TimeInterval", //$NON-NLS-1$ //$NON-NLS-2$
                        "min=" + minID, "max=" + maxID); //$NON-NLS-1$ //$NON-NLS-2$

                    // cache for write
                    id2Node.put(timeConstID, timeConst);

                    // push expression
                    // <packagedElement xmi:type="uml:TimeExpression" xmi:id="_ioGQcJJoEeWQGJ0KS1sqmw_min" >
                    // <expr xmi:id="_ioGQcJJoEeWQGJ0KS1sqmw_min_LiteralString" xmi:type="uml:LiteralString" value="min"/>
                    // </packagedElement>
                    createTimeExpression(nearestPackage, minID, constraints[0]);
                    if (constraints.length == 2) {
                      createTimeExpression(nearestPackage, maxID, constraints[1]);
                    }

                    // element
                    // <element geometry="SX=0;SY=-20;EX=0;EY=0;Path=727:-310$727:-300$;" style="Mode=3;SOID=_DIAGU_HMnAj5CUGOwun;EOID=_DIAGU_HMnAj5CUGOwun;DUID=_DIAGU_HMnAj5CUGOwun;LC=-1;OM=1345;AO=1;VH=1;FH=1;VS=1;SM=2;TPOS=0;" subject="_MMnAj5CUGOwum" seqno="15"/>

                    Node timeConstNode = createNode(elementsNode, "element", false, "style=Mode=3;" + //$NON-NLS-1$ //$NON-NLS-2$
                        "SOID=" + gID + //$NON-NLS-1$
                        ";EOID=" + gID + //$NON-NLS-1$
                        ";DUID=" + timeConstID + "_GRAPHNODE" + ";", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        "subject=" + timeConstID, //$NON-NLS-1$
                        "geometry=SX=" + (centerX - rBox[0]) + ";SY=-" + DEFAULT_TIMECONST_HEIGHT + ";EX=" + (centerX - rBox[0]) + ";EY=0;" + "Path=" + rBox[0] //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                            + ":-" + (centerY + DEFAULT_TIMECONST_HEIGHT) + "$" + rBox[0] + ":-" + centerY + "$;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    data.id2EAGraphElement.put(timeConstNode);

                    // connector
                    Node connectorTimeConst = createNode(connectors, "connector", false, "xmi:idref=" + timeConstID); //$NON-NLS-1$ //$NON-NLS-2$
                    // Source and target are both the invariant. Together with SOID=EOID=gID on the
                    // graph element, this anchors the constraint to the invariant itself.
                    createNode(connectorTimeConst, "source", false, "xmi:idref=" + invariantID); //$NON-NLS-1$ //$NON-NLS-2$
                    createNode(connectorTimeConst, "target", false, "xmi:idref=" + invariantID); //$NON-NLS-1$ //$NON-NLS-2$
                    data.node2Element.put(timeConst, connectorTimeConst);

                  }
                  // Duration constraint ids follow the same lifeline-plus-time rule as time
                  // constraints and share the same ".." min/max handling. Its path runs from the
                  // band's centre height to lifeline Top+20, across to the box's right edge and
                  // back. EX = centerX - Right is therefore minus half the box width.
                  if (transition.durationConstraint != null && !transition.durationConstraint.isEmpty()) {
                    String durationConstID = EAXMIIDManager.generateDeterministicEAXMIID(subjectID + "_durationConstAt" + transition.transitionTime); //$NON-NLS-1$
                    String minID = EAXMIIDManager.generateDeterministicEAXMIID(durationConstID + "_min"); //$NON-NLS-1$
                    String maxID = minID; // default value
                    String[] constraints = transition.durationConstraint.split("\\.\\.", 2); //$NON-NLS-1$
                    if (constraints.length == 2) {
                      maxID = EAXMIIDManager.generateDeterministicEAXMIID(durationConstID + "_max"); //$NON-NLS-1$
                    }

                    // duration Constraint
                    // <uml:DurationConstraint xmi:id="_ioGQcJJoEeWQGJ0KS1sqnw" constrainedElement = "_17--->0">
                    // <uml:DurationInterval xmi:id="_ioGQcpJoEeW_GJ0KS1sqmw_DurationInterval" min="_ioGQc5JoEeW_GJ0KS1sqmw_min"/>
                    // </uml:DurationConstraint">
                    Node durationConst = createNode(rootNode,
                        "ownedRule", //$NON-NLS-1$
                        false,
                        "xmi:type=uml:DurationConstraint", //$NON-NLS-1$
                        "xmi:id=" + durationConstID, //$NON-NLS-1$
                        "constrainedElement=" + invariantID); //$NON-NLS-1$
                    createNode(durationConst, "specification", false, "xmi:type=uml:DurationInterval", "xmi:id=" + durationConstID + "_DurationInterval", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        "min=" + minID, "max=" + maxID); //$NON-NLS-1$ //$NON-NLS-2$
                    // cache for write
                    id2Node.put(durationConstID, durationConst);
                    // <packagedElement xmi:type="uml:Duration" xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw_min" >
                    // <expr xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw_min_LiteralString" xmi:type="uml:LiteralString" value="min"/>
                    // </packagedElement>
                    createDuration(nearestPackage, minID, constraints[0]);
                    if (constraints.length == 2) {
                      createDuration(nearestPackage, maxID, constraints[1]);
                    }

                    // element
                    // <element geometry="SX=0;SY=0;EX=-120;EY=0;" style="Mode=3;SOID=_DIAGU_HMnAivCUGOwun;EOID=_DIAGU_HMnAivCUGOwun;DUID=_DIAGU_HMnAiPCUGOwun;" subject="_MMnAiPCUGOwum"/>

                    Node durConstNode = createNode(elementsNode, "element", false, "style=Mode=3;" + //$NON-NLS-1$ //$NON-NLS-2$
                        "SOID=" + gID + //$NON-NLS-1$
                        ";EOID=" + gID + //$NON-NLS-1$
                        ";DUID=" + durationConstID + "_GRAPHNODE" + ";", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        "subject=" + durationConstID, //$NON-NLS-1$
                        "geometry=SX=" + (centerX - rBox[0]) + ";SY=0;EX=" + (centerX - rBox[2]) + ";EY=0;" + "Path=" + rBox[0] //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                            + ":-" + centerY + "$" + rBox[0] + ":-" + (lifelineBox[1] + DEFAULT_TIMECONST_HEIGHT) + "$" + rBox[2] + ":-" + (lifelineBox[1] + DEFAULT_TIMECONST_HEIGHT) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                            + "$" + rBox[2] + ":-" + centerY + "$;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                    // connector
                    Node connectorDurConst = createNode(connectors, "connector", false, "xmi:idref=" + durationConstID); //$NON-NLS-1$ //$NON-NLS-2$
                    createNode(connectorDurConst, "source", false, "xmi:idref=" + invariantID); //$NON-NLS-1$ //$NON-NLS-2$
                    createNode(connectorDurConst, "target", false, "xmi:idref=" + invariantID); //$NON-NLS-1$ //$NON-NLS-2$
                    data.node2Element.put(durationConst, connectorDurConst);

                    data.id2EAGraphElement.put(durConstNode);
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /*
   * create timeExpression like <packagedElement xmi:type="uml:TimeExpression" xmi:id="_ioGQcJJoEeWQGJ0KS1sqmw_min" >
   * <expr xmi:id="_ioGQcpJoEeW_GJ0KS1sqmw_min_LiteralString" xmi:type="uml:LiteralString" value="min"/>
   * </packagedElement>
   */
  private void createTimeExpression(Node nearestPackage, String id, String constraint) {
    Node timeExpression = createNode(nearestPackage, "packagedElement", false, "xmi:type=uml:TimeExpression", //$NON-NLS-1$ //$NON-NLS-2$
        "xmi:id=" + id); //$NON-NLS-1$
    createNode(timeExpression, "expr", false, "xmi:type=uml:LiteralString", //$NON-NLS-1$ //$NON-NLS-2$
        "xmi:id=" + id + "_LiteralString", //$NON-NLS-1$ //$NON-NLS-2$
        "value=" + constraint); //$NON-NLS-1$
  }

  /*
   * create a duration like <packagedElement xmi:type="uml:Duration" xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw_min" >
   * <expr xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw_min_LiteralString" xmi:type="uml:LiteralString" value="min"/>
   * </packagedElement>
   */
  private void createDuration(Node nearestPackage, String id, String constraint) {
    Node durationElement = createNode(nearestPackage, "packagedElement", false, "xmi:type=uml:Duration", //$NON-NLS-1$ //$NON-NLS-2$
        "xmi:id=" + id); //$NON-NLS-1$
    createNode(durationElement, "expr", false, "xmi:type=uml:LiteralString", //$NON-NLS-1$ //$NON-NLS-2$
        "xmi:id=" + id + "_LiteralString", //$NON-NLS-1$ //$NON-NLS-2$
        "value=" + constraint); //$NON-NLS-1$
  }

  /*
   * get > create TimeOccurrenceSpecification as <fragment xmi:type="uml:MessageOccurrenceSpecification" xmi:id="_MNni6KyeEeWcAfwLeQY1Yg" covered="_MNYKoKyeEeWcAfwLeQY1Yg" message="_MNnhoKyeEeWcAfwLeQY1Yg"/>
   */
  private Node getOrCreateTimeOccurrenceSpecification(Node interaction, String lifelineID, int timer, String name, boolean isMessage) {
    Node nearestPackage = getNearestContainer(interaction, UMLPackage.eINSTANCE.getPackage());
    String occID = EAXMIIDManager.generateDeterministicEAXMIID(lifelineID + "_OccAt" + timer); //$NON-NLS-1$
    // Occurrences are keyed by lifeline and time, so a state transition and a message end at the
    // same time on the same lifeline share one fragment and one TimeEvent. The TimeEvent's value
    // is written only when the fragment is first created.
    Node occ = id2Node.get(occID);
    if (occ == null) {

      String eventID = EAXMIIDManager.generateDeterministicEAXMIID(lifelineID + "_EventAt" + timer); //$NON-NLS-1$
      occ = createNode(interaction, "fragment", false, "xmi:id=" + occID, "event=" + eventID, "covered=" + lifelineID, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          "xmi:type=uml:" + (isMessage ? "MessageOccurrenceSpecification" : "OccurrenceSpecification")); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
      // cache
      id2Node.put(occID, occ);

      // timer (begin)
      // <packagedElement xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw_TimeObsEvent1" xmi:type="uml:TimeEvent" isRelative="false">
      // when xmi:id="_ioGQdJJoEeWQGJ0KS1sqmw_TimeObsEvent1TimeExpression" xmi:type="uml:TimeExpression">
      // <expr xmi:id="_ioGQdZJoEeWQGJ0KS1sqmw_TimeObsEvent1LiteralInteger" xmi:type="uml:LiteralInteger" value="10"/>
      // </when>
      // </packagedElement>
      Node timeEventNode = createNode(nearestPackage, "packagedElement", false, "xmi:id=" + eventID, "xmi:type=uml:TimeEvent", "isRelative=false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      Node timeExpression = createNode(timeEventNode, "when", false, "xmi:id=" + eventID + "_TimeExpression", "xmi:type=uml:TimeExpression"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      createNode(timeExpression, "expr", false, "xmi:id=" + eventID + "_LiteralInteger", "xmi:type=uml:LiteralInteger", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          "value=" + timer //$NON-NLS-1$
      );
    }

    // The type is only ever raised to MessageOccurrenceSpecification, never lowered. A fragment
    // first created for a state transition becomes a message occurrence once a message end lands
    // on it, whichever pass ran first.
    if (isMessage) {
      setValue(occ, "xmi:type", "uml:MessageOccurrenceSpecification"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    // set name
    if (name != null) {
      // A null name keeps any name set by an earlier call. A non-null name replaces it.
      setValue(occ, "name", name); //$NON-NLS-1$
    }

    return occ;
  }

  @Override
  protected void fixGraphEdges(Node rootNode, Node elementsNode, Map<Node, int[]> edge2line) {
    super.fixGraphEdges(rootNode, elementsNode, edge2line);

    Node diagram = elementsNode.getParentNode();

    Node nearestPack = getNearestContainer(rootNode, UMLPackage.eINSTANCE.getPackage());

    Map<String, String> style2 = loadProperties(getValue(getFirstChild(diagram, "style2"), "value")); //$NON-NLS-1$ //$NON-NLS-2$
    int start = extractInt(style2.get("TDurLow")); //$NON-NLS-1$
    int end = extractInt(style2.get("TDurHigh")); //$NON-NLS-1$
    int xOffset = extractInt(style2.get("StartPos")); //$NON-NLS-1$

    if (xOffset == -1) {
      xOffset = 80;
    }
    if (start == -1) {
      start = 0;
    }
    if (end == -1) {
      end = 100;
    }

    List<Node> elements = getChildrenByNodeName(elementsNode, "element"); //$NON-NLS-1$
    // find the lifeline graph nodes (the last one is kept as reference)
    Node lifelineNode = null;
    Map<String, Node> id2graph = new HashMap<String, Node>();

    // Only the last lifeline's Left and Right set the time scale for every message. This assumes
    // all lifelines on the diagram share the same horizontal extent.
    for (Node element : elements) {
      String subjectID = getValue(element, "subject"); //$NON-NLS-1$
      Node subject = id2Node.get(subjectID);
      // The node name is checked here, where fixGraphNodes checks the UML type.
      if (subject != null && "lifeline".equals(subject.getNodeName())) { //$NON-NLS-1$
        lifelineNode = element;
        id2graph.put(subjectID, element);
      }
    }
    if (lifelineNode != null) {
      Map<String, String> lineGeometry = loadProperties(getValue(lifelineNode, "geometry")); //$NON-NLS-1$
      int xmin = extractInt(lineGeometry.get("Left")); //$NON-NLS-1$
      int xmax = extractInt(lineGeometry.get("Right")); //$NON-NLS-1$
      double pixelPerDuration = (xmax - xmin - xOffset) / (double) (end - start);

      for (Node edge : edge2line.keySet().toArray(new Node[] {})) {
        String subjectID = getValue(edge, "subject"); //$NON-NLS-1$
        Node subject = id2Node.get(subjectID);

        // The subject is read before id2Node maps subjectID to the new message node. After that
        // the "Sequence" node is no longer reachable under this id.
        if (subject != null && "Sequence".equals(subject.getNodeName())) { //$NON-NLS-1$
          Node messageElement = data.node2Element.get(subject);
          if (messageElement != null) {

            // fix graph box
            int[] line = extractGraphEdgeLine(diagram, edge, getValue(edge, "geometry"), getValue(edge, "style"), false, false); //$NON-NLS-1$ //$NON-NLS-2$

            // sequence properties
            Map<String, String> prop = loadProperties(getValue(getFirstChild(messageElement, "style"), "value")); //$NON-NLS-1$ //$NON-NLS-2$
            // extract time of the message
            int messageStart = extractInt(prop.get("SEQTS")); //$NON-NLS-1$
            int messageEnd = extractInt(prop.get("SEQTE")); //$NON-NLS-1$

            // create messageoccurrence (one for send, one for receive)
            String sendID = EAXMIIDManager.generateDeterministicEAXMIID(subjectID + "_send"); //$NON-NLS-1$
            // These ids only alias the occurrence nodes in id2Node. The occurrences themselves are
            // keyed by lifeline and time. If send and receive fall on the same lifeline at the
            // same time, both ids point to one node.
            String receiveID = EAXMIIDManager.generateDeterministicEAXMIID(subjectID + "_receive"); //$NON-NLS-1$

            // already explicitly provided
            String sourceID = getValue(subject, "start"); //$NON-NLS-1$
            String targetID = getValue(subject, "end"); //$NON-NLS-1$
            Node sendEvent = getOrCreateTimeOccurrenceSpecification(rootNode, sourceID, messageStart, null, true);
            Node receiveEvent = getOrCreateTimeOccurrenceSpecification(rootNode, targetID, messageEnd, null, true);
            String sendEventID = getValue(sendEvent, "xmi:id"); //$NON-NLS-1$
            String receiveEventID = getValue(receiveEvent, "xmi:id"); //$NON-NLS-1$

            // <message xmi:id="_MNni1KyeEeWcAfwLeQY1Yg" name="LAMBDA=2;Data=2;PH=0;" messageSort="synchCall" receiveEvent="_MNni6KyeEeWcAfwLeQY1Yg" sendEvent="_MNni6qyeEeWcAfwLeQY1Yg"/>
            Node message =
                createNode(rootNode, "message", false, "xmi:id=" + subjectID, "name=" + getValue(getFirstChild(messageElement, "properties"), "name"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    "xmi:type=uml:Message", "sendEvent=" + sendEventID, "receiveEvent=" + receiveEventID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // cache other data
            id2Node.put(subjectID, message);
            // The graph list is created only on first use, so a message drawn by several edges
            // keeps all of them.
            if (!data.node2Graph.containsKey(message)) {
              data.node2Graph.put(message, new ArrayList<Node>());
            }
            data.node2Graph.get(message).add(edge);
            data.node2Element.put(message, messageElement);

            // cache for update
            id2Node.put(sendID, sendEvent);
            id2Node.put(receiveID, receiveEvent);

            // fix line start and end
            int sourceX = xmin + xOffset + (int) ((messageStart - start) * pixelPerDuration);
            // Only the x ends are forced onto the time axis. line[1] and line[3] keep the y values
            // computed from the edge geometry.
            int targetX = xmin + xOffset + (int) ((messageEnd - start) * pixelPerDuration);
            // force source and target to lifeline abscissa
            line[0] = sourceX;
            line[2] = targetX;

            // append the edge ends relative to the source and target lifeline centers
            // sourceLine and target line are graph nodes, can be calculated from id2graph
            int[] sourceBox = extractGraphNodeBox(getValue(id2graph.get(sourceID), "geometry")); //$NON-NLS-1$
            int[] targetBox = extractGraphNodeBox(getValue(id2graph.get(targetID), "geometry")); //$NON-NLS-1$

            int[] sourceCenter = new int[] { (sourceBox[0] + sourceBox[2]) / 2, (sourceBox[1] + sourceBox[3]) / 2 };
            int[] targetCenter = new int[] { (targetBox[0] + targetBox[2]) / 2, (targetBox[1] + targetBox[3]) / 2 };

            // String SX=0;SY=-44;EX=0;EY=40;Path=105:-95$105:-160$152:-160$152:-105$;
            String geometry = getValue(edge, "geometry"); //$NON-NLS-1$
            // End offsets are measured from each lifeline box's centre, with y flipped. Example:
            // sourceCenter = (200,300) and line start (280,250) give SX=80;SY=50.
            geometry += "SX=" + (line[0] - sourceCenter[0]) + ";" + "SY=" + (sourceCenter[1] - line[1]) + ";" + "EX=" + (line[2] - targetCenter[0]) + ";" + "EY=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                + (targetCenter[1] - line[3]) + ";"; //$NON-NLS-1$
            setValue(edge, "geometry", geometry); //$NON-NLS-1$

            // sequence node with durations are like
            // geometry="SX=80;SY=12;EX=-80;EY=12;Path=817:-922$882:-922$882:-909$881:-909$;"
            // style="Mode=3;EOID=ND4;SOID=ND2;LC=69;LCA=0;SEQTS=2;SEQDS=1;SEQTE=3;SEQDE=1;SEQNO=1;TPOS=0;SEQ=*3;SEQS=91?;SEQT=Sequence;SEQTO=Message1;SEQDO=Message2;SEQSC?=;SEQD=Dura?on_1?;SEQAO=Occur_1?;SEQSPID=ND2;SEQEPID=ND4?;STYPE=2;GUID={BA5D6F8D-F55F-4904-898D-71B982674A6B};EGUID=_DIAGU_30lJTeHrQwilr?;NOP=0;DUID=_DIAGI_30lJTeLZRGOa1?;"
            // subject = "_7--->list"
            //
            // messageElement
            // geometry="Left=817;Top=-982;Right=882;Bottom=-946" style="Mode=5;EOID=_DIAGU_30lJTeGZRGOa1DIAG;SOID=_DIAGU_30lJTeGZRGOa1DIAG;LC=69;VATOP=-982;VABOT=-946;HATOL=817;HATOR=882;TPOS=0;DUID=_DIAGI_30lJTeGZRGOa1;" subject="_7--->list"

            // <fragment xmi:type="uml:MessageOccurrenceSpecification" xmi:id="_MNni6KyeEeWcAfwLeQY1Yg" covered="_MNYKoKyeEeWcAfwLeQY1Yg" message="_MNnhoKyeEeWcAfwLeQY1Yg"/>
            // <fragment xmi:type="uml:MessageOccurrenceSpecification" xmi:id="_MNni6qyeEeWcAfwLeQY1Yg" covered="_MNYKo6yeEeWcAfwLeQY1Yg" message="_MNnhoKyeEeWcAfwLeQY1Yg"/>

            // DO as <packagedElement xmi:type="uml:DurationObservation" xmi:id="_RMaEJazcEeWlwv0UxS_kZQ" name="D2" event="_BzLlIaubEeWlwv0UxS_kZQ _BzLlIqubEeWlwv0UxS_kZQ"/>
            // same goes for time observation
            //
            // SEQTO=TO3, $LLB=CX=0:CY=0:OX=-20:OY=-20
            // LLT=CX=0:CY=0:OX=-18:OY=-24;

            // <packagedElement xmi:type="uml:TimeObservation" xmi:id="_ioGQcZJoEeWQGJ0KS1sqmw" name="T1" event="_ioGQcpJoEeW_GJ0KS1sqmw"/>
            // <packagedElement xmi:type="uml:DurationObservation" xmi:id="_ioGQc5JoEeW_GJ0KS1sqmw" name="D1" event="_ioGQdJJoEeWQGJ0KS1sqmw _ioGQdZJoEeWQGJ0KS1sqmw">

            // TIMEOBS
            String timeObsID = EAXMIIDManager.generateDeterministicEAXMIID(sourceID + "_TimeObsAt" + messageStart); //$NON-NLS-1$
            // Observation ids use the source lifeline and the send time. Two messages leaving one
            // lifeline at the same time share an observation id.
            if (prop.get("SEQTO") != null && !prop.get("SEQTO").isEmpty()) { //$NON-NLS-1$ //$NON-NLS-2$
              Node timeObs = createNode(nearestPack,
                  "packagedElement", //$NON-NLS-1$
                  false, "xmi:id=" + timeObsID, "xmi:type=uml:TimeObservation", "name=" + prop.get("SEQTO"), "event=" + sendEventID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

              // cache reference
              id2Node.put(timeObsID, timeObs);

              // Label geometry is read from the edge's geometry string. Group 1 and group 2 are
              // the width and height. Group 3 and group 4 are offsets that may be negative. find()
              // takes the first match, so only the first label of each kind is used.
              Matcher matcher = TIME_OBS_PATTERN.matcher(geometry);
              if (matcher.find()) {
                int width = extractInt(matcher.group(1));
                int height = extractInt(matcher.group(2));
                // Both observation labels are placed relative to the send end. Example: CX=40,
                // CY=20, OX=-20, OY=-20 with sourceX=300 and line[1]=150 gives Left=280, Top=130,
                // Right=320, Bottom=150.
                int x = extractInt(matcher.group(3)) + sourceX;
                int y = extractInt(matcher.group(4)) + line[1];
                // register graphical element
                createNode(elementsNode,
                    "element", //$NON-NLS-1$
                    false, "geometry=Left=" + x + ";Top=" + y + ";Right=" + (width + x) + ";Bottom=" + (height + y) + ";", "subject=" + timeObsID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
              }
            }
            String durObsID = EAXMIIDManager.generateDeterministicEAXMIID(sourceID + "_DurObsAt" + messageStart); //$NON-NLS-1$
            // A duration observation refers to both occurrences, send then receive, separated by a
            // space.
            if (prop.get("SEQDO") != null && !prop.get("SEQDO").isEmpty()) { //$NON-NLS-1$ //$NON-NLS-2$
              Node durObs = createNode(nearestPack,
                  "packagedElement", //$NON-NLS-1$
                  false, "xmi:id=" + durObsID, "xmi:type=uml:DurationObservation", "name=" + prop.get("SEQDO"), "event=" + sendEventID + " " + receiveEventID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

              // cache reference
              id2Node.put(durObsID, durObs);

              Matcher matcher = DUR_OBS_PATTERN.matcher(geometry);
              if (matcher.find()) {
                int width = extractInt(matcher.group(1));
                int height = extractInt(matcher.group(2));
                int x = extractInt(matcher.group(3)) + sourceX;
                int y = extractInt(matcher.group(4)) + line[1];
                // register graphical element
                createNode(elementsNode,
                    "element", //$NON-NLS-1$
                    false, "geometry=Left=" + x + ";Top=" + y + ";Right=" + (width + x) + ";Bottom=" + (height + y) + ";", "subject=" + durObsID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
              }
            }

          }
        }
      }
    }
  }

  @Override
  protected int extractInt(String value) {
    // -1 is the "absent" marker for every caller in this class: the TDurLow, TDurHigh and StartPos
    // defaults and a missing transition Value all depend on it. A stored value of -1 cannot be
    // told apart from a missing one.
    return extractInt(value, -1);
  }
}
