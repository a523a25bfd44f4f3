/*
 * Resolves the name references a KM3 parser collects into Ecore model links, and turns "--@"
 * comment annotations into Ecore settings or annotations. While the model is being built, callers
 * record pending links through the register methods, which fill the internal maps. resolveAll then
 * sets supertypes, types and opposites from those maps, numbers enum literals and prunes empty
 * packages. Names that do not resolve are reported through the logger and do not stop the run.
 * addAnnotation handles the comments placed before a token.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.io.xmi.XMILogger;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.metamodel.ecore.Annotation;
import com.dorlenex.mdw.metamodel.ecore.Attribute;
import com.dorlenex.mdw.metamodel.ecore.Class;
import com.dorlenex.mdw.metamodel.ecore.Classifier;
import com.dorlenex.mdw.metamodel.ecore.DataType;
import com.dorlenex.mdw.metamodel.ecore.Enum;
import com.dorlenex.mdw.metamodel.ecore.EnumLiteral;
import com.dorlenex.mdw.metamodel.ecore.ModelElement;
import com.dorlenex.mdw.metamodel.ecore.Operation;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.metamodel.ecore.Parameter;
import com.dorlenex.mdw.metamodel.ecore.Reference;
import com.dorlenex.mdw.metamodel.ecore.StructuralFeature;
import com.dorlenex.mdw.metamodel.ecore.TypedElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;

class KM3Resolver {
	private final Model model;
	private final URI uri;
	private final XMILogger logger;
	
	// internal map for reference resolution
	private final Map typedElement2TypeName;
	/**
	 * Maps a type name to its classifier. It is the single lookup table for supertypes, typed
	 * elements and attributes, so a name registered twice keeps only the last classifier.
	 */
	private final Map typeName2Type;
	/**
	 * Holds only references that declared an opposite, keyed by reference, with the located
	 * opposite name as the value.
	 */
	private final Map reference2OppositeName;
	/**
	 * A list map, so a class can collect several supertype names, one add per registerSuperType
	 * call.
	 */
	private final ListMap class2SuperClassNames;
	/**
	 * Maps an annotation title to the annotation source used by getSourceFromTitle; it is seeded
	 * in the constructor.
	 */
	private final HashMap title2sourceAnnotation;
	
	KM3Resolver(Model model, URI uri, ConnectorContext context) {
		this.model = model;
		this.uri = uri;
		this.logger = new XMILogger(context.getLogger());
		
		// internal map for reference resolution
		typedElement2TypeName = new HashMap();
		typeName2Type = new HashMap();
		reference2OppositeName = new HashMap();
		class2SuperClassNames = new DefaultListMap();
		title2sourceAnnotation = new HashMap();
		
		initTitle2sourceAnnotation();
	}

	/**
	 * The order matters. Supertypes are resolved first, and references get their types before
	 * resolveOppositeReferences reads r.getType() to search the target class. Empty packages are
	 * pruned last, after every classifier has been placed.
	 */
	protected void resolveAll() {
		resolveClassSupertypes();
		resolveReferences();
		resolveAttributes();
		resolveOperations();
		resolveParametersTypes();
		resolveOppositeReferences();
		resolveEnums();
		removeEmptyPackages();
	}
	
	@SuppressWarnings("unchecked")
	private void resolveEnums() {
		List enumerations = (List) model.getInstances("Enum");
		Iterator iter = enumerations.iterator();
		while (iter.hasNext()) {
			Enum enumeration = (Enum) iter.next();
			enumeration.setSerializable(true);
			List literals = enumeration.getLiterals();
			int i = 0;
			Iterator iterator = literals.iterator();
			while (iterator.hasNext()) {
				EnumLiteral literal = (EnumLiteral) iterator.next();
				literal.setValue(i);
				i++;
			}
		}
	}
	

	private void resolveAnnotations(ModelElement element, List annotations) {
		Iterator iter = annotations.iterator();
		while (iter.hasNext()) {
			String annotation = (String) iter.next();
			String[] titleAndValue = getAnnotationTitleAndValue(annotation);
			if (titleAndValue != null) {
				if (titleAndValue[0].equals("nsURI") && element instanceof Package) {
					updatePackageNsURI((Package) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("nsPrefix") && element instanceof Package) {
					updatePackageNsPrefix((Package) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("literal") && element instanceof EnumLiteral) {
					updateLiteral((EnumLiteral) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("defaultValue") && element instanceof Attribute) {
					updateDefaultValue((Attribute) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isTransient") && element instanceof StructuralFeature) {
					updateIsTransient((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isVolatile") && element instanceof StructuralFeature) {
					updateIsVolatile((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isUnsettable") && element instanceof StructuralFeature) {
					updateUnsettable((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isDerived") && element instanceof StructuralFeature) {
					updateIsDerived((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isChangeable") && element instanceof StructuralFeature) {
					updateIsChangeable((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isUnique") && element instanceof StructuralFeature) {
					updateIsUnique((StructuralFeature) element, titleAndValue[1].trim());
				}
				else if (titleAndValue[0].equals("isID") && element instanceof Attribute) {
					updateIsID((Attribute) element, titleAndValue[1].trim());
				}
				else {
					// Fallback for unknown titles or wrong element kinds: details are grouped into
					// one annotation per source on the element.
					String title = titleAndValue[0];
					String value = titleAndValue[1];
					value = value.trim();
					String[] sourceAndTitle = getSourceFromTitle(title);
					String source = sourceAndTitle[0];
					title = sourceAndTitle[1];
					Annotation an = getAnnotation(element, source);
					if (an == null) {
						an = (Annotation) model.create("Annotation");
						element.getAnnotations().add(an);
						an.setSource(source);
						EMap details = an.getDetails();
						details.put(title, value);
					}
					else {
						EMap details = an.getDetails();
						if (details.containsKey(title)) {
							// Repeated titles are joined with a newline, so "--@author A" then
							// "--@author B" gives the detail "A\nB".
							value = details.get(title) + "\n" + value;
							details.put(title, value);
						}
						else {
							details.put(title, value);
						}
					}					
				}				
			}
		}
	}
	
	private void updateDefaultValue(Attribute attribute, String defaultValue) {
		attribute.setDefaultValueLiteral(defaultValue);
	}
	
	private void updateIsTransient(StructuralFeature feature, String value) {
		feature.setTransient(getBoolanValue(value));
	}
	
	private void updateIsVolatile(StructuralFeature feature, String value) {
		feature.setVolatile(getBoolanValue(value));
	}
	
	private void updateIsChangeable(StructuralFeature feature, String value) {
		feature.setChangeable(getBoolanValue(value));
	}
	
	private void updateUnsettable(StructuralFeature feature, String value) {
		feature.setUnsettable(getBoolanValue(value));
	}
	
	private void updateIsUnique(StructuralFeature feature, String value) {
		feature.setUnique(getBoolanValue(value));
	}
	
	private void updateIsID(Attribute attribute, String value) {
		attribute.setID(getBoolanValue(value));
	}
	
	private void updateIsDerived(StructuralFeature feature, String value) {
		feature.setDerived(getBoolanValue(value));
	}
	
	private boolean getBoolanValue(String value) {
		if (value == null) {
			return false;
		}
		if (value.length() == 0) {
			return true;
		}
		return new Boolean(value);
	}
	
	private void updateLiteral(EnumLiteral literal, String literalValue) {
		literal.setLiteral(literalValue);
	}
	
	private void updatePackageNsPrefix(Package pack, String nsPrefix) {
		pack.setNsPrefix(nsPrefix);
	}
	
	private void updatePackageNsURI(Package pack, String nsURI) {
		pack.setNsURI(nsURI);
	}
	
	/**
	 * "description" keeps the source found in title2sourceAnnotation and is renamed to the title
	 * "documentation". Every other title gets the source "MetaData" and keeps its own name.
	 */
	private String[] getSourceFromTitle(String title) {
		String[] sourceAndtitle = new String[2];
		if (title2sourceAnnotation.containsKey(title)) {
			sourceAndtitle[0] = (String) title2sourceAnnotation.get(title);
		}
		if (title.equals("description")) {
			sourceAndtitle[1] = "documentation";
		}
		else {
			sourceAndtitle[0] = "MetaData";
			sourceAndtitle[1] = title;
		}
		return sourceAndtitle;
	}
	
	private String[] getAnnotationTitleAndValue(String annotation) {
		String[] titleAndValue = new String[2];
		if (annotation.length() < 3 || annotation.charAt(0) != '-' || annotation.charAt(1) != '-') {
			return null;
		}
		int i = 2;
		if (Character.isWhitespace(annotation.charAt(i))) {
			i++;
			while (i < annotation.length() && Character.isWhitespace(annotation.charAt(i))) {
				i++;
			}
		}
		if (annotation.length() == i) {
			return null;
		}
		if (annotation.charAt(i) != '@') {
			return null;
		}
		i++;
		if (annotation.length() > i && Character.isWhitespace(annotation.charAt(i))) {
			return null;
		}
		String title = "";
		while (i < annotation.length() && !Character.isWhitespace(annotation.charAt(i))) {
			title += annotation.charAt(i);
			i++;
		}
		while (i < annotation.length() && Character.isWhitespace(annotation.charAt(i))) {
			i++;
		}
		String value = annotation.substring(i, annotation.length());
		titleAndValue[0] = title;
		titleAndValue[1] = value;
		return titleAndValue;
	}
	
	@SuppressWarnings("unchecked")
	private Annotation getAnnotation(ModelElement element, String source) {
		List annotations = element.getAnnotations();
		if (annotations.isEmpty()) {
			return null;
		}
		Iterator iter = annotations.iterator();
		while (iter.hasNext()) {
			Annotation annotation = (Annotation) iter.next();
			if (annotation.getSource().equals(source)) {
				return annotation;
			}
		}
		return null;
	}

	/**
	 * A supertype name that maps to no classifier, or to a non-class classifier, is logged rather
	 * than added.
	 */
	private void resolveClassSupertypes(){
		for(Object element : model.getInstances("Class")){
			Class c = (Class)element;
			
			for(Iterator j = class2SuperClassNames.get(c).iterator(); j.hasNext();){
				LocatedReference nameReference = (LocatedReference) j.next();
				Object type = typeName2Type.get(nameReference.getText());
				if (type instanceof Class){
					c.getSuperTypes().add((Class) type);
				}
				else{
					logger.unresolvedType(uri, nameReference, nameReference.getText());					
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void resolveReferences() {
		List references = (List) model.getInstances("Reference");
		Iterator referenceIterator = references.iterator();
		while (referenceIterator.hasNext()) {
			Reference r = (Reference) referenceIterator.next();
			r.setChangeable(true);
			resolvedTypedElement(r);
		}
	}
	
	/**
	 * Only references registered with an opposite name are visited. The opposite is searched among
	 * the features of the reference's own target class, so that class must already be set.
	 */
	private void resolveOppositeReferences() {
		Iterator referenceIterator = reference2OppositeName.keySet().iterator();
		while (referenceIterator.hasNext()) {
			Reference r = (Reference) referenceIterator.next();
			Classifier type = r.getType();
			if (type != null && type instanceof Class) {
				LocatedReference nameReference = (LocatedReference) reference2OppositeName.get(r);
				Reference or = getOppositeReference(nameReference.getText(), type);
				if (or != null) {
					r.setOpposite(or);
				}
				else {
					logger.unresolvedFeature(uri, nameReference, type.getName(), nameReference.getText());					
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private Reference getOppositeReference(String name, Classifier type) {
		List sfs = ((Class) type).getStructuralFeatures();
		Iterator sfIterator = sfs.iterator();
		while (sfIterator.hasNext()) {
			StructuralFeature sf = (StructuralFeature) sfIterator.next();
			if (sf.getName().equals(name) && sf instanceof Reference) {
				return (Reference) sf;
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	private void resolveAttributes() {
		List attributes = (List) model.getInstances("Attribute");
		Iterator attributesIterator = attributes.iterator();
		while (attributesIterator.hasNext()) {
			Attribute att = (Attribute) attributesIterator.next();
			att.setChangeable(true);
			specialAttributeSetUpType(att);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void resolveOperations() {
		List operations = (List) model.getInstances("Operation");
		Iterator operationsIterator = operations.iterator();
		while (operationsIterator.hasNext()) {
			Operation op = (Operation) operationsIterator.next();
			resolvedTypedElement(op);
		}
	}
	
	@SuppressWarnings("unchecked")
	private void resolveParametersTypes() {
		List parameters = (List) model.getInstances("Parameter");
		Iterator parametersIterator = parameters.iterator();
		while (parametersIterator.hasNext()) {
			Parameter param = (Parameter) parametersIterator.next();
			resolvedTypedElement(param);
		}		
	}
	
	/**
	 * Expects te to have been registered through registerTypeReference. An unknown type name is
	 * logged and leaves the type unset.
	 */
	private void resolvedTypedElement(TypedElement te) {
		LocatedReference nameReference = (LocatedReference) typedElement2TypeName.get(te);
		Classifier type = (Classifier) typeName2Type.get(nameReference.getText());
		
		if (type != null) {
			te.setType(type);
		}
		else {
			logger.unresolvedType(uri, nameReference, nameReference.getText());
		}
	}
	
	/**
	 * A name that resolves to a classifier other than a DataType cannot type an attribute, so the
	 * attribute is replaced by a containment reference of that type.
	 */
	private void specialAttributeSetUpType(Attribute att) {
		LocatedReference nameReference = (LocatedReference) typedElement2TypeName.get(att);
		Classifier type = (Classifier) typeName2Type.get(nameReference.getText());
		
		if (type == null) {
			logger.unresolvedType(uri, nameReference, nameReference.getText());
		}
		else if (!(type instanceof DataType)) {
			Reference ref = attribute2Reference(att);
			ref.setType(type);
		}
		else {
			att.setType(type);
		}
	}
	
	@SuppressWarnings("unchecked")
	private Reference attribute2Reference(Attribute attribute) {
		Reference reference = (Reference) model.create("Reference");
		reference.setName(attribute.getName());
		reference.setContainment(true);
		reference.setOrdered(attribute.isOrdered());
		reference.setUnique(attribute.isUnique());
		reference.setLowerBound(attribute.getLowerBound());
		reference.setUpperBound(attribute.getUpperBound());
		Class classOwner = attribute.getContainingClass();
		List annotations = attribute.getAnnotations();
		reference.getAnnotations().addAll(annotations);
		attribute.eRemove();
		classOwner.getStructuralFeatures().add(reference);
		return reference;
	}
	
	public void registerTypeReference(TypedElement te, LocatedReference reference) {
		typedElement2TypeName.put(te, reference);
	}
	
	public void registerType(String name, Classifier cl) {
		typeName2Type.put(name, cl);
	}
	
	public void registerReferenceOpposite(Reference ref, LocatedReference reference) {
		reference2OppositeName.put(ref, reference);
	}
	
	public void registerSuperType(Class cl, LocatedReference nameReference){
		class2SuperClassNames.add(cl, nameReference);
	}
	
	private void initTitle2sourceAnnotation() {
		title2sourceAnnotation.put("description", "http://www.eclipse.org/emf/2002/GenModel");
	}
	
	@SuppressWarnings("unchecked")
	private boolean isEmptyPackage(Package pack) {
		if (pack.getClassifiers().isEmpty()) {
			if (pack.getSubpackages().isEmpty()) {
				return true;
			}
			boolean empty = true;
			for (Object element : pack.getSubpackages()) {
				Package subpack = (Package) element;
				empty = empty && isEmptyPackage(subpack);
			}
			return empty;
		}
		return false;
	}
	
	@SuppressWarnings("unchecked")
	private void reassignAnnotations(List annotations) {
		List packages = (List) model.getInstances("Package");
		if (packages == null) {
			Iterator iter = annotations.iterator();
			while (iter.hasNext()) {
				Annotation annotation = (Annotation) iter.next();
				annotation.eRemove();
			}
			return;
		}
		ListIterator packagesIterator = packages.listIterator();
		Package pack = (Package) packagesIterator.next();

		if (pack.getName().equals("ecorePredefinedTypes")) {
			while (packagesIterator.hasNext()) {
				pack = (Package) packagesIterator.next();
				if (!pack.getName().equals("ecorePredefinedTypes")) {
					break;
				}
			} 
		}
		
		Iterator iter = annotations.iterator();
		while (iter.hasNext()) {
			Annotation annotation = (Annotation) iter.next();
			Annotation an = getAnnotation(pack, annotation.getSource());
			// If the target has no annotation with this source, the whole annotation moves across.
			// Otherwise only its missing detail keys are merged, existing values win, and the
			// leftover annotation is removed.
			if (an == null) {
				pack.getAnnotations().add(annotation);
			}
			else {
				EMap newDetails = annotation.getDetails();
				EMap details = an.getDetails();
				Iterator iter2 = newDetails.keySet().iterator();
				while (iter2.hasNext()) {
					String title = (String) iter2.next();
					if (!details.containsKey(title)) {
						details.put(title, newDetails.get(title));
					}
				}
				annotation.eRemove();
			}
		}
		
	}
	
	@SuppressWarnings("unchecked")
	private void removeEmptyPackages() {
		List packages = (List) model.getInstances("Package");
		Iterator iter = packages.iterator();
		while (iter.hasNext()) {
			Package pack = (Package) iter.next();
			if (isEmptyPackage(pack)) {
				// The annotations are copied before eRemove, so reassignAnnotations works on a
				// list that stays separate from the removed package's own list.
				List annotations = new ArrayList(pack.getAnnotations());
				pack.eRemove();
				reassignAnnotations(annotations);
			}
		}
	}
	
	/**
	 * Walks the specialToken chain back to the earliest special token, then forward through next,
	 * so comments come out in source order. A token with no special tokens gives an empty list.
	 */
	private List getCommentsFromToken(Token t) {
		List comments = new ArrayList();
		if (t.specialToken != null) {
			Token spt = t.specialToken;
			while (spt.specialToken != null) {
				spt = spt.specialToken;
			}
			while (spt != null) {
				comments.add(spt.image);
				spt = spt.next;
			}
			return comments;
		}
		return comments;
	}
	
	/**
	 * Called with the element and the token it starts at; annotation handling runs only when
	 * comments precede that token.
	 */
	public void addAnnotation(ModelElement element, Token t) {
		List comments = getCommentsFromToken(t);
		if (!comments.isEmpty()) {
			resolveAnnotations(element, comments);
		}
	}
}
