/*
 * Converts the EMF Ecore objects in a resource set into this tool's own Ecore metamodel objects
 * inside a Model. run first maps six EMF primitive data types onto same-named types already in the
 * predefined types package. It then makes one counterpart per EMF object and records each pair in
 * the cores and inversCores maps inherited from EcoreConverter. A second pass of resolve methods
 * reads those maps to fill containment lists, supertypes, types, opposites and annotations. setIDs
 * finally places the counterparts in new XMI resources carrying the source XMI IDs. The resolve
 * pass needs the creation pass to be complete, because a reference can point to any object in the
 * set.
 */
package com.dorlenex.mdw.metamodel.ecore.convert;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.EcorePackage;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreSwitch;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class Ecore2MDW extends EcoreConverter {
	/**
	 * Source resource set given by the caller; it is only read, walked once to create counterparts
	 * and again in setIDs.
	 */
	private final ResourceSet emfResourceSet;
	/**
	 * Private resource set that receives, in setIDs, one XMI resource per source resource with the
	 * same URI.
	 */
	private final ResourceSet mdwResourceSet;
	/**
	 * Metamodel whose metaclasses are passed to model.create and model.getInstances to make and
	 * find counterparts.
	 */
	private final EcorePackage mdwPackage = EcorePackage.eINSTANCE;

	/**
	 * The predefined types package is looked up by the superclass constructor, so it is fixed
	 * before run is called.
	 */
	public Ecore2MDW(Model model, ResourceSet resourceSet) {
		super(model);
		this.emfResourceSet = resourceSet;
		this.mdwResourceSet = new ResourceSetImpl();

		// Register the XMI resource factory for the .ecore extension
		mdwResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("ecore", new XMIResourceFactoryImpl());
	}

	@Override
	public void run() {
		// initialize predefined types
		if (presefinedPackage != null) {
			// One scan of the predefined package; if two data types share a name the later one
			// wins, and an absent name leaves its variable null.
			DataType mdwBoolean = null, mdwInt = null, mdwString = null, mdwDouble = null, mdwFloat = null, mdwLong = null;
			Iterator<?> classifierIterator = presefinedPackage.getClassifiers().iterator();
			while (classifierIterator.hasNext()) {
				Classifier classifier = (Classifier) classifierIterator.next();
				if (classifier instanceof DataType) {
					DataType datatype = (DataType) classifier;
					if (datatype.getName().equals("EBoolean")) {
						mdwBoolean = datatype;
					}
					if (datatype.getName().equals("EInt")) {
						mdwInt = datatype;
					}
					if (datatype.getName().equals("EString")) {
						mdwString = datatype;
					}
					if (datatype.getName().equals("EDouble")) {
						mdwDouble = datatype;
					}
					if (datatype.getName().equals("EFloat")) {
						mdwFloat = datatype;
					}
					if (datatype.getName().equals("ELong")) {
						mdwLong = datatype;
					}
				}
			}

			// Each found type is keyed by the EMF library's own singleton classifier, so an
			// attribute typed by EString in a loaded file resolves in createPredefinedType to the
			// existing predefined DataType instead of a new one. Unmatched names get no entry here
			// and are created later on demand.
			if (mdwBoolean != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("EBoolean"), mdwBoolean, true);
			}
			if (mdwInt != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("EInt"), mdwInt, true);
			}
			if (mdwString != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("EString"), mdwString, true);
			}
			if (mdwDouble != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("EDouble"), mdwDouble, true);
			}
			if (mdwFloat != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("EFloat"), mdwFloat, true);
			}
			if (mdwLong != null) {
				updateMaps(org.eclipse.emf.ecore.EcorePackage.eINSTANCE.getEClassifier("ELong"), mdwLong, true);
			}
		}

		// EcoreSwitch tries the most specific case first and stops at the first non-null result,
		// so an EEnum reaches only caseEEnum, never caseEDataType. Objects with no case here, such
		// as generic types, fall to the default null and get no counterpart.
		EcoreSwitch<Object> ecoreSwitch = new EcoreSwitch<Object>() {
			@Override
			public Object caseEAttribute(EAttribute object) {
				return createAttribute(object);
			}

			@Override
			public Object caseEPackage(EPackage object) {
				return createPackage(object);
			}

			@Override
			public Object caseEAnnotation(EAnnotation object) {
				return createAnnotation(object);
			}

			@Override
			public Object caseEClass(EClass object) {
				return createClass(object);
			}

			@Override
			public Object caseEEnum(EEnum object) {
				return createEnum(object);
			}

			@Override
			public Object caseEDataType(EDataType object) {
				return createDataType(object);
			}

			@Override
			public Object caseEEnumLiteral(EEnumLiteral object) {
				return createEnumLiteral(object);
			}

			@Override
			public Object caseEOperation(EOperation object) {
				return createOperation(object);
			}

			@Override
			public Object caseEParameter(EParameter object) {
				return createParameter(object);
			}

			@Override
			public Object caseEReference(EReference object) {
				return createReference(object);
			}
		};

		// create ECore core instances for all ECore EObjects (already created for predefined types in the case of the predefined types package)
		Iterator<?> resourceSetIterator = emfResourceSet.getAllContents();

		// A resource set's getAllContents yields resources as well as their contents, hence the
		// EObject check; visiting order does not matter because no links between counterparts are
		// set yet.
		while (resourceSetIterator.hasNext()) {
			Object next = resourceSetIterator.next();

			if (next instanceof EObject) {
				ecoreSwitch.doSwitch((EObject) next);
			}
		}

		// Each resolve step walks every instance of one metaclass in the model and finds its
		// source through inversCores. The attribute, operation, parameter and reference steps may
		// also add new types to the maps through createPredefinedType.
		resolvePackages();
		resolveAttributes();
		resolveAnnotations();
		resolveClasses();
		resolveDataTypes();
		resolveEnums();
		resolveOperations();
		resolveParameters();
		resolveReferences();
		resolveEnumLiterals();

		// Runs last, so that roots already own their nested counterparts through the containment
		// lists filled above.
		setIDs();
	}

	/**
	 * For each source resource, this creates an XMI resource with the same URI and adds the
	 * counterparts of the top-level objects to it. It then walks every nested source object and
	 * copies its XMI ID onto the counterpart. A source that is not an XMIResource or an object
	 * with a null ID gets no ID, and objects without an EObject counterpart are skipped.
	 */
	private void setIDs() {
		// For all ECore Resources
		Iterator<?> iterator = emfResourceSet.getResources().iterator();
		while (iterator.hasNext()) {
			Resource emfResource = (Resource) iterator.next();

			XMIResource mdwResource = new XMIResourceImpl(emfResource.getURI());
			mdwResourceSet.getResources().add(mdwResource);

			for (EObject emfObject : emfResource.getContents()) {
				Object mdwObject = cores.get(emfObject);
				if (mdwObject instanceof EObject) {
					mdwResource.getContents().add((EObject) mdwObject);
				}
			}

			for (TreeIterator<EObject> emfTreeIt = emfResource.getAllContents(); emfTreeIt.hasNext();) {
				EObject emfObject = emfTreeIt.next();

				Object mdwObject = cores.get(emfObject);
				if (mdwObject instanceof EObject) {
					if (emfResource instanceof XMIResource) {
						String id = ((XMIResource) emfResource).getID(emfObject);
						if (id != null) {
							mdwResource.setID((EObject) mdwObject, id);
						}
					}
				}
			}
		}
	}

	/**
	 * Each create method builds an unlinked counterpart from plain values only and records it in
	 * both maps; type, container and annotation links wait for the resolve methods. EMF's
	 * unbounded upper bound of -1 carries over unchanged and equals
	 * TypedElement.UNBOUNDED_MULTIPLICITY.
	 */
	private Attribute createAttribute(EAttribute ecore) {
		Attribute mdw = (Attribute) model.create(mdwPackage.getAttribute());
		mdw.setID(ecore.isID());
		mdw.setChangeable(ecore.isChangeable());
		mdw.setVolatile(ecore.isVolatile());
		mdw.setTransient(ecore.isTransient());
		mdw.setDefaultValueLiteral(ecore.getDefaultValueLiteral());
		mdw.setUnsettable(ecore.isUnsettable());
		mdw.setDerived(ecore.isDerived());
		mdw.setOrdered(ecore.isOrdered());
		mdw.setUnique(ecore.isUnique());
		mdw.setLowerBound(ecore.getLowerBound());
		mdw.setUpperBound(ecore.getUpperBound());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * Only the source string is copied here; details, references, contents and the owning element
	 * are filled in resolveAnnotations.
	 */
	private Annotation createAnnotation(EAnnotation ecore) {
		Annotation mdw = (Annotation) model.create(mdwPackage.getAnnotation());
		mdw.setSource(ecore.getSource());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * createPredefinedType also calls this for classes that have no counterpart yet, and the
	 * result may then join the predefined package.
	 */
	private com.dorlenex.mdw.metamodel.ecore.Class createClass(EClass ecore) {
		com.dorlenex.mdw.metamodel.ecore.Class mdw = (com.dorlenex.mdw.metamodel.ecore.Class) model.create(mdwPackage
				.getClass_());
		mdw.setAbstract(ecore.isAbstract());
		mdw.setInterface(ecore.isInterface());
		mdw.setInstanceClassName(ecore.getInstanceClassName());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * createPredefinedType also calls this for data types without a counterpart, including EEnums,
	 * which are EDataTypes.
	 */
	private DataType createDataType(EDataType ecore) {
		DataType mdw = (DataType) model.create(mdwPackage.getDataType());
		mdw.setSerializable(ecore.isSerializable());
		mdw.setInstanceClassName(ecore.getInstanceClassName());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * Copies the same values as createDataType; the literals are attached later in resolveEnums.
	 */
	private com.dorlenex.mdw.metamodel.ecore.Enum createEnum(EEnum ecore) {
		com.dorlenex.mdw.metamodel.ecore.Enum mdw = (com.dorlenex.mdw.metamodel.ecore.Enum) model.create(mdwPackage
				.getEnum());
		mdw.setSerializable(ecore.isSerializable());
		mdw.setInstanceClassName(ecore.getInstanceClassName());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	private EnumLiteral createEnumLiteral(EEnumLiteral ecore) {
		EnumLiteral mdw = (EnumLiteral) model.create(mdwPackage.getEnumLiteral());
		mdw.setValue(ecore.getValue());
		// The literal is stored only when it differs from the name: for a literal named RED with
		// literal RED, only the name is set.
		if (!ecore.getLiteral().equals(ecore.getName())) {
			mdw.setLiteral(ecore.getLiteral());
		}
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * Return type, parameters and exceptions are linked later in resolveOperations.
	 */
	private Operation createOperation(EOperation ecore) {
		Operation mdw = (Operation) model.create(mdwPackage.getOperation());
		mdw.setOrdered(ecore.isOrdered());
		mdw.setUnique(ecore.isUnique());
		mdw.setLowerBound(ecore.getLowerBound());
		mdw.setUpperBound(ecore.getUpperBound());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * Classifiers, subpackages and annotations are attached later in resolvePackages.
	 */
	private com.dorlenex.mdw.metamodel.ecore.Package createPackage(EPackage ecore) {
		com.dorlenex.mdw.metamodel.ecore.Package mdw = (com.dorlenex.mdw.metamodel.ecore.Package) model.create(mdwPackage
				.getPackage());
		mdw.setNsURI(ecore.getNsURI());
		mdw.setNsPrefix(ecore.getNsPrefix());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * The owning operation is linked when resolveOperations adds this parameter to its parameter
	 * list.
	 */
	private Parameter createParameter(EParameter ecore) {
		Parameter mdw = (Parameter) model.create(mdwPackage.getParameter());
		mdw.setOrdered(ecore.isOrdered());
		mdw.setUnique(ecore.isUnique());
		mdw.setLowerBound(ecore.getLowerBound());
		mdw.setUpperBound(ecore.getUpperBound());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * The opposite and the type are linked in resolveReferences, once every reference in the set
	 * has a counterpart.
	 */
	private Reference createReference(EReference ecore) {
		Reference mdw = (Reference) model.create(mdwPackage.getReference());
		mdw.setContainment(ecore.isContainment());
		mdw.setResolveProxies(ecore.isResolveProxies());
		mdw.setChangeable(ecore.isChangeable());
		mdw.setVolatile(ecore.isVolatile());
		mdw.setTransient(ecore.isTransient());
		mdw.setDefaultValueLiteral(ecore.getDefaultValueLiteral());
		mdw.setUnsettable(ecore.isUnsettable());
		mdw.setDerived(ecore.isDerived());
		mdw.setOrdered(ecore.isOrdered());
		mdw.setUnique(ecore.isUnique());
		mdw.setLowerBound(ecore.getLowerBound());
		mdw.setUpperBound(ecore.getUpperBound());
		mdw.setName(ecore.getName());
		updateMaps(ecore, mdw, true);
		return mdw;
	}

	/**
	 * Sets each attribute's type and annotations; every attribute instance in the model needs a
	 * source in inversCores for this loop to proceed.
	 */
	private void resolveAttributes() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getAttribute()).iterator();
		while (iterator.hasNext()) {
			Attribute mdw = (Attribute) iterator.next();
			EAttribute ecore = (EAttribute) inversCores.get(mdw);
			resolvePredefinedType(ecore, mdw);
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	private void resolveAnnotations() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getAnnotation()).iterator();
		while (iterator.hasNext()) {
			Annotation mdw = (Annotation) iterator.next();
			EAnnotation ecore = (EAnnotation) inversCores.get(mdw);

			// If the owner has no counterpart, cores yields null and the model element is set to
			// null.
			if (ecore.getEModelElement() != null) {
				mdw.setModelElement((ModelElement) cores.get(ecore.getEModelElement()));
			}

			resolve(ecore.getReferences(), mdw.getReferences());
			resolve(ecore.getContents(), mdw.getContents());
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());

			// Entries are copied by index in source order; put replaces any value the target
			// already holds for the same key.
			if (ecore.getDetails() != null) {
				EMap<String, String> details = ecore.getDetails();
				for (int i = 0; i < details.size(); i++) {
					Map.Entry<String, String> entry = details.get(i);
					String key = entry.getKey();
					String value = entry.getValue();
					mdw.getDetails().put(key, value);
				}
			}

		}
	}

	private void resolveClasses() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getClass_()).iterator();
		while (iterator.hasNext()) {
			com.dorlenex.mdw.metamodel.ecore.Class mdw = (com.dorlenex.mdw.metamodel.ecore.Class) iterator.next();
			// Predefined classes are skipped, because for them inversCores holds either an EMF
			// library classifier or nothing, not a converted source class.
			if (!isPredefinedType(mdw)) {
				EClass ecore = (EClass) inversCores.get(mdw);
				resolve(ecore.getESuperTypes(), mdw.getSuperTypes());
				resolve(ecore.getEOperations(), mdw.getOperations());
				resolve(ecore.getEStructuralFeatures(), mdw.getStructuralFeatures());
				resolve(ecore.getEAnnotations(), mdw.getAnnotations());
			}
		}
	}

	private void resolveDataTypes() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getDataType()).iterator();
		while (iterator.hasNext()) {
			DataType mdw = (DataType) iterator.next();
			// Predefined data types are skipped for the same reason as predefined classes in
			// resolveClasses.
			if (!isPredefinedType(mdw)) {
				EDataType ecore = (EDataType) inversCores.get(mdw);
				resolve(ecore.getEAnnotations(), mdw.getAnnotations());
			}
		}
	}

	private void resolveEnums() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getEnum()).iterator();
		while (iterator.hasNext()) {
			com.dorlenex.mdw.metamodel.ecore.Enum mdw = (com.dorlenex.mdw.metamodel.ecore.Enum) iterator.next();
			EEnum ecore = (EEnum) inversCores.get(mdw);
			resolve(ecore.getELiterals(), mdw.getLiterals());
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	private void resolveOperations() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getOperation()).iterator();
		while (iterator.hasNext()) {
			Operation mdw = (Operation) iterator.next();
			EOperation ecore = (EOperation) inversCores.get(mdw);
			resolve(ecore.getEParameters(), mdw.getParameters());
			resolve(ecore.getEExceptions(), mdw.getExceptions());
			resolvePredefinedType(ecore, mdw);
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	private void resolvePackages() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getPackage()).iterator();
		while (iterator.hasNext()) {
			com.dorlenex.mdw.metamodel.ecore.Package mdw = (com.dorlenex.mdw.metamodel.ecore.Package) iterator.next();
			// The predefined types package is skipped, so its contents are never linked from a
			// source package.
			if (!mdw.isPredefinedTypesPackage()) {
				EPackage ecore = (EPackage) inversCores.get(mdw);
				resolve(ecore.getEClassifiers(), mdw.getClassifiers());
				resolve(ecore.getESubpackages(), mdw.getSubpackages());
				resolve(ecore.getEAnnotations(), mdw.getAnnotations());
			}
		}
	}

	private void resolveParameters() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getParameter()).iterator();
		while (iterator.hasNext()) {
			Parameter mdw = (Parameter) iterator.next();
			EParameter ecore = (EParameter) inversCores.get(mdw);
			resolvePredefinedType(ecore, mdw);
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	private void resolveEnumLiterals() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getEnumLiteral()).iterator();
		while (iterator.hasNext()) {
			EnumLiteral mdw = (EnumLiteral) iterator.next();
			EEnumLiteral ecore = (EEnumLiteral) inversCores.get(mdw);
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	private void resolveReferences() {
		Iterator<?> iterator = model.getInstances(mdwPackage.getReference()).iterator();
		while (iterator.hasNext()) {
			Reference mdw = (Reference) iterator.next();
			EReference ecore = (EReference) inversCores.get(mdw);

			// Each reference of an opposite pair sets its own opposite when its turn comes; a null
			// source opposite leaves the counterpart unset.
			if (ecore.getEOpposite() != null) {
				mdw.setOpposite((Reference) cores.get(ecore.getEOpposite()));
			}

			resolvePredefinedType(ecore, mdw);
			resolve(ecore.getEAnnotations(), mdw.getAnnotations());
		}
	}

	/**
	 * Despite the name, this handles every type: types of converted objects are only looked up,
	 * and just those without a counterpart are created.
	 */
	private void resolvePredefinedType(ETypedElement ecore, TypedElement mdw) {
		if (ecore.getEType() != null) {
			mdw.setType(createPredefinedType(ecore.getEType()));
		}
	}

	/**
	 * Returns the counterpart of an EMF classifier and first creates one when cores has none, for
	 * example an attribute typed by an EMF library type other than the six mapped in run. An EEnum
	 * becomes a plain DataType here. A classifier that is neither an EDataType nor an EClass
	 * yields null.
	 */
	private Classifier createPredefinedType(EClassifier eeType) {
		// create a predefined type if it does not exist yet
		boolean addToPredefined = false;
		if ((Classifier) cores.get(eeType) == null) {
			addToPredefined = true;
			if (eeType instanceof EDataType) {
				createDataType((EDataType) eeType);
			} else if (eeType instanceof EClass) {
				createClass((EClass) eeType);
			}
		}

		Classifier mdwType = (Classifier) cores.get(eeType);
		// Only a newly created type is added, so an existing counterpart is never moved into the
		// predefined package.
		if (this.presefinedPackage != null && addToPredefined) {
			presefinedPackage.getClassifiers().add(mdwType);
		}

		return mdwType;
	}
}
