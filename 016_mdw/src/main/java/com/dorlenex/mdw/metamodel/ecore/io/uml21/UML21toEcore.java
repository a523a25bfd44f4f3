/*
 * Converts a UML 2.1 model that uses Ecore stereotypes into an Ecore model in ordered passes. run
 * first applies ModelInitializer to the target model. convertObjects then walks the user's root
 * models and creates Ecore packages, classes, enums and data types, recording each source/target
 * pair in corefs in both directions. resolveReferences uses corefs to turn owned attributes and
 * association ends into Ecore attributes or references, add supertypes and link opposite
 * references. The order matters: a property becomes a reference only if its UML type already has
 * an Ecore Class in corefs, which the first pass provides. EcoreModelCleaner runs on the result
 * last.
 */
package com.dorlenex.mdw.metamodel.ecore.io.uml21;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml21.AnnotationUtils;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml21.ClassifierUtils;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml21.EcoreModelCleaner;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml21.ElementUtils;
import com.dorlenex.mdw.internal.metamodel.ecore.io.uml21.FeatureUtils;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.util.EcoreUtils;
import com.dorlenex.mdw.metamodel.ecore.util.ModelInitializer;
import com.dorlenex.mdw.metamodel.uml21.AggregationKind;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.LiteralSpecification;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Converts a UML model that uses Ecore profiles into an Ecore model.
 */
public class UML21toEcore implements Runnable {

	/**
	 * The source model; resolveReferences compares each corefs key's eModel() with it to tell UML
	 * keys from Ecore keys.
	 */
	private final Model uml21;
	private final Model ecore;
	/**
	 * Holds each correspondence twice, source to target and target to source, so one map serves
	 * lookups from a UML element to its Ecore counterpart and from an Ecore Reference back to its
	 * UML Property.
	 */
	private final Map<Object, Object> corefs;
	/**
	 * Ecore data types keyed by name, filled by convertDataType and resolveDataType, so each name
	 * yields one Ecore data type for the whole conversion.
	 */
	private final Map<Object, Object> ecoreDataTypes;

	/**
	 * Name of a root model that convertObjects skips.
	 */
	private static final String RHAPSODY_STANDARD_MODEL = "RhapsodyStandardModel"; //$NON-NLS-1$

	/**
	 * Both maps start empty and are filled only by run, so one instance holds the state of a
	 * single conversion.
	 */
	public UML21toEcore(Model uml21, Model ecore) {
		this.uml21 = uml21;
		this.ecore = ecore;
		this.corefs = new HashMap<Object, Object>();
		this.ecoreDataTypes = new HashMap<Object, Object>();
	}

	public void run() {

		new ModelInitializer(this.ecore).run();

		// convert UML model objects
		convertObjects();

		// resolve references
		resolveReferences();

		// remove unused objects
		new EcoreModelCleaner(this.ecore).run();
	}

	/**
	 * Only root models qualify: no enclosing namespace, a resource URI outside the UML pathmap
	 * prefixes, and a name other than RhapsodyStandardModel.
	 */
	private void convertObjects() {

		Iterator<?> i = this.uml21.getInstances("Model").iterator(); //$NON-NLS-1$
		while (i.hasNext()) {
			com.dorlenex.mdw.metamodel.uml21.Model source = (com.dorlenex.mdw.metamodel.uml21.Model) i.next();
			if ((source.getNamespace() == null) && (!isUMLPredefinedURI(source))
					&& (!RHAPSODY_STANDARD_MODEL.equals(source.getName()))) {
				convertModel(source);
			}
		}
	}

	/**
	 * Each qualifying root model gets its own root Ecore package with no super package.
	 */
	private void convertModel(com.dorlenex.mdw.metamodel.uml21.Model source) {
		final EcorePackage p = EcorePackage.eINSTANCE;
		com.dorlenex.mdw.metamodel.ecore.Package target = (com.dorlenex.mdw.metamodel.ecore.Package) this.ecore.create(p.getPackage());
		convertPackage(source, target);
	}

	/**
	 * Recursive: nested packages get a child Ecore package with a super package link. The branches
	 * are checked in order, and Enumeration is tested before DataType because a UML Enumeration is
	 * also a DataType; swapping them would turn enumerations into plain data types.
	 */
	private void convertPackage(com.dorlenex.mdw.metamodel.uml21.Package source, com.dorlenex.mdw.metamodel.ecore.Package target) {
		convertNamedElement(source, target);

		Iterator<?> i = source.getPackagedElements().iterator();
		while (i.hasNext()) {
			EObject child = (EObject) i.next();

			// ignore UML package definition, only process packages from the user model
			if (isUMLPredefinedURI(source)) {
				continue;
			}

			// Profiles are nested packages too, but they are never converted.
			if ((child instanceof com.dorlenex.mdw.metamodel.uml21.Package) && (!(child instanceof Profile))) {
				com.dorlenex.mdw.metamodel.uml21.Package childSource = (com.dorlenex.mdw.metamodel.uml21.Package) child;
				com.dorlenex.mdw.metamodel.ecore.Package childTarget = (com.dorlenex.mdw.metamodel.ecore.Package) this.ecore.create(EcorePackage.eINSTANCE.getPackage());
				childTarget.setSuperPackage(target);
				convertPackage(childSource, childTarget);

			} else if (child.eClass().equals(UMLPackage.eINSTANCE.getClass_())) {
				com.dorlenex.mdw.metamodel.uml21.Class childSource = (com.dorlenex.mdw.metamodel.uml21.Class) child;
				// Classes that ClassifierUtils reports as Ecore basic types get no Ecore class and
				// no corefs entry. Properties typed by them therefore become attributes, and
				// convertAttribute resolves their type by name.
				if (!ClassifierUtils.isEcoreBasicType(childSource)) {
					com.dorlenex.mdw.metamodel.ecore.Class childTarget = (com.dorlenex.mdw.metamodel.ecore.Class) this.ecore
							.create(EcorePackage.eINSTANCE.getClass_());
					childTarget.setPackage(target);
					convertClass(childSource, childTarget);
				}

			} else if (child instanceof Enumeration) {
				Enumeration childSource = (Enumeration) child;
				if (!ClassifierUtils.isEcoreBasicType(childSource)) {
					com.dorlenex.mdw.metamodel.ecore.Enum childTarget = (com.dorlenex.mdw.metamodel.ecore.Enum) this.ecore
							.create(EcorePackage.eINSTANCE.getEnum());
					childTarget.setPackage(target);
					convertEnumeration(childSource, childTarget);
				}

			} else if (child instanceof DataType) {
				DataType childSource = (DataType) child;

				// do not report duplicate data types: they are used in Ecore as shared java types,
				// e.g., "EBoolean", "EInt", etc.
				String name = childSource.getName();
				// Only the first data type with a given non-empty name is converted. For example,
				// with two data types named "Date" in different packages, the second is skipped
				// and has no corefs entry. An attribute typed by it resolves through
				// resolveDataType("Date") to the first one.
				if (!ClassifierUtils.isEcoreBasicType(childSource) && !isRegisteredDataType(name) && name.length() != 0) {
					com.dorlenex.mdw.metamodel.ecore.DataType childTarget = (com.dorlenex.mdw.metamodel.ecore.DataType) this.ecore
							.create(EcorePackage.eINSTANCE.getDataType());
					childTarget.setPackage(target);
					convertDataType(childSource, childTarget);
				}
			}
		}
	}

	private boolean isRegisteredDataType(String name) {
		return this.ecoreDataTypes.containsKey(name);
	}

	/**
	 * Keys on the Ecore name, so convertNamedElement must run before this; otherwise the data type
	 * is stored under its unset name.
	 */
	private void registerDataType(com.dorlenex.mdw.metamodel.ecore.DataType dataType) {
		this.ecoreDataTypes.put(dataType.getName(), dataType);
	}

	private com.dorlenex.mdw.metamodel.ecore.DataType getRegisteredDataType(String name) {
		return (com.dorlenex.mdw.metamodel.ecore.DataType) this.ecoreDataTypes.get(name);
	}

	/**
	 * The Ecore class is abstract if the UML class is abstract or carries a stereotype named
	 * "abstract"; otherwise it keeps its default.
	 */
	private void convertClass(com.dorlenex.mdw.metamodel.uml21.Class source, com.dorlenex.mdw.metamodel.ecore.Class target) {
		convertNamedElement(source, target);

		// manage isAbstract flag (also set by the 'abstract' stereotype)
		if (source.isAbstract()) {
			target.setAbstract(true);
		} else if (ElementUtils.isStereotyped(source, "abstract")) { //$NON-NLS-1$
			target.setAbstract(true);

		}
	}

	private void convertEnumeration(Enumeration source, com.dorlenex.mdw.metamodel.ecore.Enum target) {
		convertNamedElement(source, target);

		Iterator<?> i = source.getOwnedLiterals().iterator();
		while (i.hasNext()) {
			EnumerationLiteral childSource = (EnumerationLiteral) i.next();
			EnumLiteral childTarget = (EnumLiteral) this.ecore.create(EcorePackage.eINSTANCE.getEnumLiteral());
			// The literal must be attached to its enum before convertEnumerationLiteral runs,
			// because the fallback value is the literal's position in
			// target.getEnum().getLiterals().
			childTarget.setEnum(target);
			convertEnumerationLiteral(childSource, childTarget);
		}
	}

	/**
	 * Uses convertObjects rather than convertElement, so literals get a corefs entry but no
	 * documentation, stereotype values or annotations.
	 */
	private void convertEnumerationLiteral(EnumerationLiteral source, EnumLiteral target) {
		convertObjects(source, target);

		target.setName(source.getName());
		// The UML name serves as both the Ecore name and the literal string.
		target.setLiteral(source.getName());

		// EnumerationLiteral's specification must be a LiteralSpecification to correspond
		// to EnumLiteral's value, otherwise the literal index is used.
		int value = target.getEnum().getLiterals().indexOf(target);
		if ((source.getSpecification() instanceof LiteralSpecification)) {
			try {
				// Parses the specification's toString(). If it yields "5", the value is 5; any
				// text that is not an integer leaves the position value in place.
				value = Integer.parseInt(source.getSpecification().toString());
			} catch (NumberFormatException e) {
				// Nothing, specification not defined
			}
		}
		target.setValue(value);
	}

	private void convertDataType(DataType source, com.dorlenex.mdw.metamodel.ecore.DataType target) {
		convertNamedElement(source, target);

		// Registration follows convertNamedElement so the data type is stored under its final
		// name.
		registerDataType(target);

		// manage serializable flag (different default value)
		target.setSerializable(!source.isAbstract());
	}

	// Named Elements

	private void convertNamedElement(NamedElement source, com.dorlenex.mdw.metamodel.ecore.NamedElement target) {
		convertElement(source, target);

		target.setName(source.getName());
	}

	/**
	 * Records the correspondence first, then copies documentation, values of Ecore stereotypes,
	 * and EAnnotation comments onto the target.
	 */
	private void convertElement(Element source, ModelElement target) {
		convertObjects(source, target);

		// documentation
		String docComment = ElementUtils.getDocumentation(source);
		// Null or empty documentation leaves the target without documentation.
		if (docComment != null && docComment.length() != 0) {
			EcoreUtils.setDocumentation(target, docComment);
		}

		// convert Ecore stereotypes
		setEcoreSterotypeAttributes(source, target);

		// EAnnotations
		for (Comment sourceAnnotation : source.getOwnedComments()) {
			// Any exception while checking or copying one comment skips only that comment; the
			// remaining comments are still processed.
			try {
				if (AnnotationUtils.isEAnnotation(sourceAnnotation)) {
					createAnnotation(source, target, sourceAnnotation);
				}
			} catch (Exception e) {
				// errors are silently ignored
			}
		}
	}

	/**
	 * Only comments whose EAnnotation stereotype has source, key and value set are copied.
	 * Comments sharing a source merge into one Annotation. For example, two comments with source
	 * "s" and keys "a" and "b" give one annotation with two details; a repeated key keeps the last
	 * value.
	 */
	private void createAnnotation(Element source, ModelElement target, Comment sourceAnnotation) {
		Stereotype st = AnnotationUtils.getEAnnotationStereotype(sourceAnnotation);
		if (st != null && sourceAnnotation.hasValue(st, "source") && sourceAnnotation.hasValue(st, "key") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				&& sourceAnnotation.hasValue(st, "value")) { //$NON-NLS-1$
			String annotationSourceID = (String) sourceAnnotation.getValue(st, "source"); //$NON-NLS-1$
			Annotation targetAnnotation = (Annotation) target.getAnnotations().detect(
					EcorePackage.eINSTANCE.getAnnotation_Source(), annotationSourceID);
			if (targetAnnotation == null) {
				targetAnnotation = (Annotation) this.ecore.create(EcorePackage.eINSTANCE.getAnnotation());
				targetAnnotation.setSource(annotationSourceID);
				target.getAnnotations().add(targetAnnotation);
			}
			String key = (String) sourceAnnotation.getValue(st, "key"); //$NON-NLS-1$
			String value = (String) sourceAnnotation.getValue(st, "value"); //$NON-NLS-1$
			targetAnnotation.getDetails().put(key, value);
		}
	}

	/**
	 * Maps each applied stereotype named "E" plus an Ecore metaclass, such as "EReference", onto
	 * that metaclass. Its values are applied only when the target is an instance of it. Each
	 * stereotype attribute that has a value is copied to the same-named changeable feature when
	 * the converted value matches the feature's type.
	 */
	private void setEcoreSterotypeAttributes(Element source, ModelElement target) {
		for (Iterator<?> iSt = source.getAppliedStereotypes().iterator(); iSt.hasNext();) {
			Stereotype type = (Stereotype) iSt.next();
			EClass eClass = getEcoreBasicStereotype(type.getName());
			if (eClass != null) {
				if (eClass.isInstance(target)) {
					for (Iterator<?> iAttributes = type.getAllAttributes().iterator(); iAttributes.hasNext();) {
						Property attribute = (Property) iAttributes.next();
						if (source.hasValue(type, attribute.getName())) {
							EStructuralFeature feature = eClass.getEStructuralFeature(attribute.getName());
							if (feature != null && feature.isChangeable()) {

								Object value = source.getValue(type, attribute.getName());

								// For a many-valued feature, each list element is converted and
								// appended if its type fits; entries already in the list stay.
								if (value instanceof List && feature.isMany()) {
									for (Object name : (List) value) {
										Object subValue = convertValue(name);
										if (feature.getEType().isInstance(subValue)) {
											((List) target.eGet(feature)).add(subValue);
										}
									}
								} else {
									value = convertValue(value);
									// A value of the wrong type, including null from an
									// unconverted element, is dropped without error.
									if (feature.getEType().isInstance(value)) {
										target.eSet(feature, value);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A UML element is swapped for its Ecore counterpart from corefs, or null if it has none yet;
	 * any other value, such as a string or number, passes through unchanged.
	 */
	private Object convertValue(Object value) {
		if (value instanceof Element) {
			value = this.corefs.get(value);
		}
		return value;
	}

	/**
	 * A later call with the same source overwrites its earlier target, and vice versa.
	 */
	private void convertObjects(Object source, Object target) {
		this.corefs.put(source, target);
		this.corefs.put(target, source);
	}

	private void convertStructuralFeature(Property source, StructuralFeature target, String eTypeName) {

		convertNamedElement(source, target);

		target.setOrdered(source.isOrdered());
		target.setUnique(source.isUnique());
		target.setDerived(source.isDerived());

		// Bounds are copied as-is; UML and Ecore both use -1 for an unbounded upper bound.
		target.setLowerBound(source.getLower());
		target.setUpperBound(source.getUpper());

		// manage isChangeable flag (different default value)
		target.setChangeable(FeatureUtils.isChangeable(source));

		// Process stereotype attributes
		if (eTypeName == null) {
			eTypeName = "EStructuralFeature"; //$NON-NLS-1$
		}
		// Transient, unsettable and volatile are set only when the stereotype declares the
		// matching property; otherwise the target keeps its defaults.
		Stereotype stereotype = getStereotype(source, eTypeName);
		if (stereotype != null) {
			if (getProperty(stereotype, "isTransient") != null) { //$NON-NLS-1$
				target.setTransient(FeatureUtils.isTransient(source, stereotype));
			}
			if (getProperty(stereotype, "isUnsettable") != null) { //$NON-NLS-1$
				target.setUnsettable(FeatureUtils.isUnsettable(source, stereotype));
			}
			if (getProperty(stereotype, "isVolatile") != null) { //$NON-NLS-1$
				target.setVolatile(FeatureUtils.isVolatile(source, stereotype));
			}
		}
	}

	private void convertAttribute(Property source, Attribute target) {
		convertStructuralFeature(source, target, "EAttribute"); //$NON-NLS-1$

		// read stereotype attributes
		Stereotype stereotype = getStereotype(source, "EAttribute"); //$NON-NLS-1$
		// isID is read only when the EAttribute stereotype is applied and declares the property.
		if (stereotype != null && getProperty(stereotype, "isID") != null) { //$NON-NLS-1$
			target.setID(FeatureUtils.isID(source, stereotype));
		}

		// default value
		String initialValue = FeatureUtils.getInitialValue(source);
		// An empty initial value leaves the default value literal unset.
		if (initialValue != null && initialValue.length() != 0) {
			target.setDefaultValueLiteral(initialValue);
		}

		// The type is looked up first as a converted Ecore data type in corefs, then by name among
		// the Ecore basic types. If neither yields a data type, the attribute stays untyped.
		if (source.getType() != null) {
			// resolve data type location
			Object targetType = this.corefs.get(source.getType());
			if (targetType instanceof com.dorlenex.mdw.metamodel.ecore.DataType) {
				target.setType((com.dorlenex.mdw.metamodel.ecore.DataType) targetType);
			} else {
				// try to resolve an Ecore basic data type by its name
				com.dorlenex.mdw.metamodel.ecore.DataType targetDataType = resolveDataType(source.getType().getName());
				if (targetDataType != null) {
					target.setType(targetDataType);
				}
			}
		}
	}

	/**
	 * Checks the name cache first and caches a newly resolved type, so later lookups by the same
	 * name return the same object.
	 */
	private com.dorlenex.mdw.metamodel.ecore.DataType resolveDataType(String typeName) {
		com.dorlenex.mdw.metamodel.ecore.DataType dataType = getRegisteredDataType(typeName);
		if (dataType == null) {
			dataType = doResolveDataType(typeName);
			if (dataType != null) {
				registerDataType(dataType);
			}
		}
		return dataType;
	}

	/**
	 * For a name ClassifierUtils recognizes, reuses a same-named data type in the predefined types
	 * package or creates one there, with the basic type's name and instance class name. Unknown
	 * names give null.
	 */
	private com.dorlenex.mdw.metamodel.ecore.DataType doResolveDataType(String typeName) {
		EClassifier eClassifier = ClassifierUtils.getEcoreBasicType(typeName);
		if (eClassifier != null) {
			com.dorlenex.mdw.metamodel.ecore.Package predefinedPackage = EcoreUtils.getPredefinedTypesPackage(this.ecore);
			com.dorlenex.mdw.metamodel.ecore.DataType targetDataType = (com.dorlenex.mdw.metamodel.ecore.DataType) predefinedPackage
					.getClassifiers()
					.getInstances(EcorePackage.eINSTANCE.getDataType(), true)
					.detect(EcorePackage.eINSTANCE.getNamedElement_Name(), eClassifier.getName());
			if (targetDataType == null) {
				targetDataType = (com.dorlenex.mdw.metamodel.ecore.DataType) this.ecore.create(EcorePackage.eINSTANCE
						.getDataType());
				targetDataType.setName(eClassifier.getName());
				targetDataType.setInstanceClassName(eClassifier.getInstanceClassName());
				targetDataType.setPackage(predefinedPackage);
			}
			return targetDataType;
		}
		return null;
	}

	/**
	 * The target type is passed in by the caller, which has already checked that it is an Ecore
	 * Class.
	 */
	private void convertReference(Property source, Reference target, com.dorlenex.mdw.metamodel.ecore.Class targetType) {
		convertStructuralFeature(source, target, "EReference"); //$NON-NLS-1$

		Stereotype stereotype = getStereotype(source, "EReference"); //$NON-NLS-1$
		if (stereotype != null && getProperty(stereotype, "isResolveProxies") != null) { //$NON-NLS-1$
			target.setResolveProxies(FeatureUtils.isResolveProxies(source, stereotype));
		}

		// Only composite aggregation makes a containment reference; shared and none do not.
		target.setContainment(source.getAggregation() == AggregationKind.COMPOSITE_LITERAL);

		target.setType(targetType);
	}

	/**
	 * Walks a snapshot because resolveClass and resolveAssociation create features, and each
	 * conversion adds entries to corefs; iterating the live HashMap while it changes would throw
	 * ConcurrentModificationException.
	 */
	private void resolveReferences() {
		// create modifiable corefs copy to avoid exceptions while
		// scrolling
		// the map (corefs will be updated in resolveClass() )
		Map<Object, Object> corefsCopy = new HashMap<Object, Object>(this.corefs);

		Iterator<?> i = corefsCopy.keySet().iterator();
		while (i.hasNext()) {
			MDWEObject source = (MDWEObject) i.next();

			// Each pair is stored under both keys, so this keeps only the UML-side key to process
			// each pair once.
			if (this.uml21.equals(source.eModel())) {
				// read the UML model only
				MDWEObject target = (MDWEObject) corefsCopy.get(source);
				resolveReferences(source, target);
			}
		}

		// create references for the remaining navigable association ends, then link opposites
		resolveAssociationNavigableOwnedEnds();
		resolveOpposites();
	}

	/**
	 * Only associations whose owner was converted are considered, so associations inside skipped
	 * or predefined packages are ignored.
	 */
	private void resolveAssociationNavigableOwnedEnds() {
		Iterator<?> i = this.uml21.getInstances(UMLPackage.eINSTANCE.getAssociation()).iterator();
		while (i.hasNext()) {
			Association association = (Association) i.next();

			if (this.corefs.containsKey(association.getOwner())) {
				List<?> navigableOwnedEnds = association.getNavigableOwnedEnds();
				if (!navigableOwnedEnds.isEmpty()) {
					resolveAssociationNavigableOwnedEnds(navigableOwnedEnds);
				}
			}
		}
	}

	/**
	 * For an unconverted end whose own type and other end's type both map to Ecore classes, a
	 * reference is created in the other end's class and typed by the end's class. For example, an
	 * end "b" typed B with the other end typed A becomes reference "b" in A with type B.
	 */
	private void resolveAssociationNavigableOwnedEnds(List<?> navigableOwnedEnds) {
		Iterator<?> iProperties = navigableOwnedEnds.iterator();

		while (iProperties.hasNext()) {
			Property property = (Property) iProperties.next();

			// do not process properties that have already been generated
			if (this.corefs.containsKey(property)) {
				continue;
			}

			// get property type and check if it is a Class 
			if (!(this.corefs.get(property.getType()) instanceof com.dorlenex.mdw.metamodel.ecore.Class)) {
				continue;
			}

			if (property.getOtherEnd() != null) {
				Object oppositeType = property.getOtherEnd().getType();
				if (oppositeType != null) {
					if (this.corefs.get(oppositeType) instanceof com.dorlenex.mdw.metamodel.ecore.Class) {
						Reference childTarget = (Reference) this.ecore.create(EcorePackage.eINSTANCE.getReference());
						childTarget.setContainingClass((com.dorlenex.mdw.metamodel.ecore.Class) this.corefs.get(oppositeType));
						convertReference(property, childTarget,
								(com.dorlenex.mdw.metamodel.ecore.Class) this.corefs.get(property.getType()));
					}
				}
			}
		}
	}

	/**
	 * Iterates the live map; this is safe from concurrent modification because resolveOpposite
	 * only sets features and adds no corefs entries.
	 */
	private void resolveOpposites() {
		Iterator<?> i = this.corefs.keySet().iterator();
		while (i.hasNext()) {
			MDWEObject target = (MDWEObject) i.next();

			if (target instanceof Reference) {
				// The reverse entry leads from an Ecore Reference back to the UML Property it came
				// from.
				MDWEObject source = (MDWEObject) this.corefs.get(target);

				if (source instanceof Property) {
					resolveOpposite((Property) source, (Reference) target);
				}
			}
		}
	}

	/**
	 * Only Class and Package pairs need a second pass; every other converted element is complete
	 * after convertObjects.
	 */
	private void resolveReferences(MDWEObject source, MDWEObject target) {
		if (source instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
			if (target instanceof com.dorlenex.mdw.metamodel.ecore.Class) {
				resolveClass((com.dorlenex.mdw.metamodel.uml21.Class) source, (com.dorlenex.mdw.metamodel.ecore.Class) target);
			}
		} else if ((source instanceof com.dorlenex.mdw.metamodel.uml21.Package) && (target instanceof com.dorlenex.mdw.metamodel.ecore.Package)) {
			resolvePackage((com.dorlenex.mdw.metamodel.uml21.Package) source, (com.dorlenex.mdw.metamodel.ecore.Package) target);
		}
	}

	/**
	 * Converts every owned attribute into a feature of the target, then adds supertypes. A general
	 * classifier with no Ecore Class counterpart, such as a basic type, adds no supertype.
	 */
	private void resolveClass(com.dorlenex.mdw.metamodel.uml21.Class source, com.dorlenex.mdw.metamodel.ecore.Class target) {
		// attributes and associations
		Iterator<?> i = source.getOwnedAttributes().iterator();
		while (i.hasNext()) {
			Property property = (Property) i.next();

			// convert property
			convertProperty(property, target);
		}

		// super classes
		Iterator<?> i1 = source.getGeneralizations().iterator();
		while (i1.hasNext()) {
			Generalization generalization = (Generalization) i1.next();
			Object targetParent = this.corefs.get(generalization.getGeneral());
			if (targetParent instanceof com.dorlenex.mdw.metamodel.ecore.Class) {
				target.getSuperTypes().add((com.dorlenex.mdw.metamodel.ecore.Class) targetParent);
			}
		}
	}

	/**
	 * A type that maps to an Ecore Class gives a reference. Any other case gives an attribute,
	 * including an untyped property and a type that maps to a data type or enum.
	 */
	private void convertProperty(Property source, com.dorlenex.mdw.metamodel.ecore.Class targetOwner) {
		Object targetType = this.corefs.get(source.getType());
		if (targetType instanceof com.dorlenex.mdw.metamodel.ecore.Class) {
			Reference childTarget = (Reference) this.ecore.create(EcorePackage.eINSTANCE.getReference());
			childTarget.setContainingClass(targetOwner);
			convertReference(source, childTarget, (com.dorlenex.mdw.metamodel.ecore.Class) targetType);
		} else {
			Attribute childTarget = (Attribute) this.ecore.create(EcorePackage.eINSTANCE.getAttribute());
			childTarget.setContainingClass(targetOwner);
			convertAttribute(source, childTarget);
		}
	}

	/**
	 * Each navigable owned end with an opposite becomes a feature of the class that corresponds to
	 * the opposite's type. Ends whose getOpposite is null are left to
	 * resolveAssociationNavigableOwnedEnds, which uses getOtherEnd instead.
	 */
	private void resolveAssociation(Association source) {
		Iterator<?> iProperties = source.getNavigableOwnedEnds().iterator();
		while (iProperties.hasNext()) {
			Property property = (Property) iProperties.next();

			if (property.getOpposite() != null) {
				Object futureOwner = this.corefs.get(property.getOpposite().getType());
				if (futureOwner instanceof com.dorlenex.mdw.metamodel.ecore.Class) {
					// the property is now an attribute or a reference for futureOwner
					convertProperty(property, (com.dorlenex.mdw.metamodel.ecore.Class) futureOwner);
				}
			}
		}
	}

	/**
	 * Packages take part only through the associations among their owned types.
	 */
	private void resolvePackage(com.dorlenex.mdw.metamodel.uml21.Package source, com.dorlenex.mdw.metamodel.ecore.Package target) {
		Iterator<?> iTypes = source.getOwnedTypes().iterator();
		while (iTypes.hasNext()) {
			Type type = (Type) iTypes.next();
			if (type instanceof com.dorlenex.mdw.metamodel.uml21.Association) {
				// convert the navigable owned ends of the association into attributes and references
				resolveAssociation((Association) type);
			}
		}
	}

	/**
	 * Links the pair in both directions, so when the second reference of the pair is visited its
	 * opposite is already set and it is skipped.
	 */
	private void resolveOpposite(Property source, Reference target) {
		if (target.getOpposite() == null) {
			Object targetOpposite = this.corefs.get(source.getOpposite());
			if (targetOpposite instanceof Reference) {
				target.setOpposite((Reference) targetOpposite);
				((Reference) targetOpposite).setOpposite(target);
			}
		}
	}

	/**
	 * Returns the first attribute of the stereotype with an exactly matching name, or null;
	 * getStereotype and this method together decide whether a flag is read at all.
	 */
	private Property getProperty(Stereotype stereotype, String propertyName) {
		Iterator<?> iter = stereotype.getAllAttributes().iterator();
		while (iter.hasNext()) {
			Property property = (Property) iter.next();
			if (property.getName().equals(propertyName)) {
				return property;
			}
		}
		return null;
	}

	/**
	 * True only when the element's resource URI starts with one of the three UML pathmap prefixes.
	 * Elements with no resource or no URI count as user content.
	 */
	private boolean isUMLPredefinedURI(Element element) {
		Resource resource = element.eResource();
		if (resource == null) {
			return false;
		}
		URI uri = resource.getURI();
		if (uri == null) {
			return false;
		}
		String uriValue = uri.toString();
		if ((uriValue.startsWith("pathmap://UML_METAMODELS/")) || uriValue.startsWith("pathmap://UML_LIBRARIES/") //$NON-NLS-1$ //$NON-NLS-2$
				|| uriValue.startsWith("pathmap://UML_PROFILES/")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Returns the first applied stereotype whose name matches exactly, case included, or null.
	 */
	private Stereotype getStereotype(Element element, String StereotypeName) {
		List<?> stereotypes = element.getAppliedStereotypes();
		Iterator iterator = stereotypes.iterator();

		while (iterator.hasNext()) {
			Stereotype stereotype = (Stereotype) iterator.next();
			if (stereotype.getName().equals(StereotypeName)) {
				return stereotype;
			}
		}
		return null;
	}

	/**
	 * Strips a leading "E" and looks the rest up in the Ecore metamodel: "EAttribute" yields the
	 * Attribute metaclass. Names without the prefix, such as "abstract", and names of non-class
	 * classifiers yield null.
	 */
	public static EClass getEcoreBasicStereotype(String value) {
		if ((value != null) && value.startsWith("E")) { //$NON-NLS-1$
			EClassifier eClass = EcorePackage.eINSTANCE.getEClassifier(value.substring(1));
			if (eClass instanceof EClass) {
				return (EClass) eClass;
			}
		}
		return null;
	}
}
