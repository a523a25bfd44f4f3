/*
 * Removes constraints that carry the RhpDiagram stereotype, whether applied directly or named in
 * an EAnnotation's "stereotype" detail. Before removing them it records the string tag values of
 * their other stereotypes that are themselves stereotyped RhpStereotype or RhpTagContainer. The
 * record maps a diagram GUID to a stereotype, then to a property name, then to a value, and is
 * stored in the context under "stereotypeApplicationOnDiagram". The constructor looks up the three
 * stereotypes by name once, and run does nothing when RhpDiagram is not found. Removal waits until
 * the scan ends, so the constraints stay readable while their values are gathered.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ProfileUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAnnotation;

/**
 * Verifies Constraints for valid info inside. Builds a map of the stereotype applications on diagrams.
 */
public class CleanConstraints extends ModelRunnable {

	private final ConnectorContext context;

	private final Stereotype rhpDiagram;
	private final Stereotype rhpStereotype;
	private final Stereotype rhpTagContainer;

	/**
	 * Diagram kinds whose stereotypes are left out of the record, whatever the diagram's own type
	 * is.
	 */
	private final List<String> rhpSysMLDiagramKinds = Arrays.asList("Block Definition Diagram", "Internal Block Diagram", "Package Diagram",
			"Parametric Diagram", "Requirements Diagram");

	CleanConstraints(Model model, ConnectorContext context) {
		super(model);
		this.context = context;
		this.rhpDiagram = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpDiagram");
		this.rhpStereotype = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpStereotype");
		this.rhpTagContainer = model.getInstances(UMLPackage.eINSTANCE.getStereotype()).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpTagContainer");
	}

	/*
	 * remove Constraints when they embed a RhpDiagram stereotype on it
	 */
	@Override
	public void run() {
		if (this.rhpDiagram == null) {
			return;
		}

		// before we start moving things around,
		// we build a map linking stereotypes and their values of each Rhapsody diagram element,
		// using diagramGuid as a key.
		Set<Constraint> toBeRemoved = new HashSet<Constraint>();
		Map<String, Map<Stereotype, Map<String, String>>> stereotypeApplicationOnDiagram = new HashMap<>();

		// Built before the loop. Its keys have "+" turned into spaces so they can be matched
		// against the GUIDs read from constraints.
		Map<String, Diagram> diagrams = getDiagramsById();

		for (Constraint constraint : getModel().<Constraint>getInstances(UMLPackage.eINSTANCE.getConstraint(), true)) {
			if (isStereotyped(constraint, this.rhpDiagram)) {
				toBeRemoved.add(constraint);

				// Comes from the stereotype's tag value or from the annotation detail. A
				// non-string result still gets the constraint removed but records nothing.
				Object diagramGUID = getDiagramId(constraint);

				if (diagramGUID instanceof String) {
					// this new structure will contain all applied stereotypes and their values for this current diagram.
					Map<Stereotype, Map<String, String>> tagValues = new HashMap<>();
					for (Stereotype stereotype : constraint.getAppliedStereotypes()) {
						if (stereotype.isStereotypeApplied(this.rhpStereotype) || stereotype.isStereotypeApplied(this.rhpTagContainer)) {
							Map<String, String> values = new HashMap<>();
							// Null when no diagram has this id; isExcludedStereotype then treats
							// the diagram type as empty.
							Diagram diagram = diagrams.get(diagramGUID);
							if (!isExcludedStereotype(stereotype, diagram)) {
								// Stored before it is filled, so a stereotype with no string tag
								// values still appears, with an empty map. The lookup below
								// returns this same map.
								tagValues.put(stereotype, values);
								// values are filled with properties of this stereotype
								for (Property property : ProfileUtils.getAllAttributes(stereotype)) {
									// Skips properties with a null name and extension-end
									// properties whose names start with "base_". Only values that
									// are Strings are kept.
									if (property.getName() != null && !property.getName().startsWith("base_")) {
										Object tagValue = constraint.getValue(stereotype, property.getName());
										if (tagValue instanceof String) {
											if (tagValues.containsKey(stereotype)) {
												values = tagValues.get(stereotype);
											}
											values.put(property.getName(), (String) tagValue);
										}
									}
								}
							}
						}
					}
					// Only the first "GUID " is rewritten, so "GUID a b" becomes "GUID+a b". When
					// two constraints share a GUID, the later one replaces the earlier entry.
					stereotypeApplicationOnDiagram.put(((String)diagramGUID).replaceFirst("GUID ", "GUID+"), tagValues);
				}
			}
		}

		// Stored before removal; the maps hold only strings and stereotypes, not the constraints
		// themselves.
		this.context.setProperty("stereotypeApplicationOnDiagram", stereotypeApplicationOnDiagram);

		for (Constraint constraint : toBeRemoved) {
			remove(constraint);
		}
	}

	/**
	 * The parameter, which run passes as rhpDiagram, hides the field of the same name. The
	 * annotation fallback compares the detail with the stereotype's name.
	 */
	private boolean isStereotyped(Constraint constraint, Stereotype rhpStereotype) {
		if (constraint.isStereotypeApplied(rhpStereotype)) {
			return true;
		}
		EAnnotation eAnnotation = constraint.getEAnnotation("http://magic_draw/uml/annotations");
		if (eAnnotation != null) {
			String detail = eAnnotation.getDetails().get("stereotype");
			if (detail != null && detail.equals(rhpStereotype.getName())) {
				return true;
			} 
		}
		return false;
	}

	/**
	 * Returns Object because the tag value's type is not known here. Returns null when neither the
	 * stereotype nor a matching annotation is present.
	 */
	private Object getDiagramId(Constraint constraint) {
		if (constraint.isStereotypeApplied(this.rhpDiagram)) {
			return constraint.getValue(this.rhpDiagram, "diagramGUID");
		}
		EAnnotation eAnnotation = constraint.getEAnnotation("http://magic_draw/uml/annotations");
		if (eAnnotation != null && this.rhpDiagram.getName().equals(eAnnotation.getDetails().get("stereotype"))) {
			return eAnnotation.getDetails().get("diagramGUID");
		}
		return null;
	}

	/**
	 * A stereotype is excluded when the diagram's "type" equals its name, either exactly or with
	 * spaces removed. For example, "Block Definition Diagram" matches the type
	 * "BlockDefinitionDiagram". It is also excluded when its name is one of the listed kinds. An
	 * empty or null name is never excluded.
	 */
	private boolean isExcludedStereotype(Stereotype stereotype, Diagram diagram) {
		String stereotypeName = stereotype.getName();
		if (!StringUtils.isEmpty(stereotypeName)) {
			String diagramType = diagram == null ? "" : diagram.getProperty("type", "");
			if (diagramType.equals(stereotypeName) || diagramType.equals(stereotypeName.replaceAll(" ", ""))) {
				return true;
			} else if (rhpSysMLDiagramKinds.contains(stereotypeName)) {
				return true;
			} else if (StringUtils.isEmpty(diagramType)) {
				return false;
			}
		}
		return false;
	}

	private Map<String, Diagram> getDiagramsById() {
		Map<String, Diagram> diagramsById = new HashMap<>();
		for (Diagram diagram : getModel().<Diagram>getInstances(UMLPackage.eINSTANCE.getDiagram(), true)) {
			// Turns "+" into a space, so "GUID+abc" becomes "GUID abc". Diagrams without an id are
			// left out, and a later diagram with the same id replaces an earlier one.
			String diagramId = diagram.getProperty("diagramID", "").replace("+", " ");
			if (!StringUtils.isEmpty(diagramId)) {
				diagramsById.put(diagramId, diagram);
			}
		}

		return diagramsById;
	}

	/**
	 * Before a Constraint goes, it removes each directed relationship that has the constraint as
	 * its only source and no targets, or as its only target and no sources. This leaves no
	 * relationship with one dangling end. The check is by identity.
	 */
	private void remove(MDWObject mdwObject) {
		if (mdwObject instanceof Constraint) {
			Constraint constraint = (Constraint)mdwObject;
			for (DirectedRelationship relationship : constraint.eModel().<DirectedRelationship>getInstances(UMLPackage.Literals.DIRECTED_RELATIONSHIP, true)) {
				if (relationship.getSources().size() == 1 && relationship.getSources().first() == constraint && relationship.getTargets().isEmpty()) {
					removeAllContents(relationship);
				} else if (relationship.getTargets().size() == 1 && relationship.getTargets().first() == constraint && relationship.getSources().isEmpty()) {
					removeAllContents(relationship);
				}
			}
		}
		removeAllContents(mdwObject);
	}

}
