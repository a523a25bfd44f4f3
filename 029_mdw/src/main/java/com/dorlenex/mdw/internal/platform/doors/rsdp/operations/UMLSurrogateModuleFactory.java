/*
 * Builds a surrogate module mirroring a UML package: it defines three string attributes, then
 * stamps the module with the package's URI-fragment id, qualified path and resource URI. For each
 * child element it sets the id, a heading made of its stereotypes and label, the first owned
 * comment as text, its metaclass name and its qualified path. Labels can come from an alias
 * annotation when alias use is enabled.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.operations;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.platform.doors.rsdp.model.UMLSurrogateContentProvider;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.platform.doors.ui.operations.SurrogateModuleFactory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.uml2.uml.Comment;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Stereotype;

public class UMLSurrogateModuleFactory extends SurrogateModuleFactory {

	/**
	 * Type applies to objects only, path to both module and objects, resource to the module only,
	 * as defined in buildModuleAttributes.
	 */
	public static final String OBJECT_SURROGATE_TYPE_ATTRIBUTE = "_Surrogate Type";
	public static final String OBJECT_SURROGATE_PATH_ATTRIBUTE = "_Surrogate Path";
	public static final String OBJECT_SURROGATE_RESOURCE_ATTRIBUTE = "_Surrogate Resource";

	UMLSurrogateModuleFactory(org.eclipse.uml2.uml.Package umlPackage) {
		super(umlPackage, new UMLSurrogateContentProvider(false));
	}

	org.eclipse.uml2.uml.Package getRootPackage() {
		return (org.eclipse.uml2.uml.Package) getRootModelElement();
	}

	@Override
	protected void buildModule(FormalModule module) {
		super.buildModule(module);

		// add ID
		org.eclipse.uml2.uml.Package umlPackage = getRootPackage();
		// The package's fragment within its resource is the module's surrogate id.
		String id = umlPackage.eResource().getURIFragment(umlPackage);
		setSurrogateId(module, id);

		// add path
		String path = umlPackage.getQualifiedName();
		// Null or empty qualified names leave the path attribute unset.
		if (path != null && path.length() != 0) {
			Attribute attribute = (Attribute) module.getAttributes().detect(DoorsPackage.eINSTANCE.getNamedElement_Name(), OBJECT_SURROGATE_PATH_ATTRIBUTE);
			// The value is written only when the module actually defines the attribute.
			if (attribute != null) {
				setValue(module, attribute, path);				
			}
		}

		// add resource path
		if (umlPackage.eResource() != null && umlPackage.eResource().getURI() != null) {
			String uri = umlPackage.eResource().getURI().toString();
			Attribute attribute = (Attribute) module.getAttributes().detect(DoorsPackage.eINSTANCE.getNamedElement_Name(), OBJECT_SURROGATE_RESOURCE_ATTRIBUTE);
			if (attribute != null) {
				setValue(module, attribute, uri);
			}
		}
	}

	@Override
	protected void buildModuleAttributes(FormalModule module) {
		super.buildModuleAttributes(module);

		// define 'Surrogate Type' attribute, which applies to objects
		Attribute typeAttribute = addStringAttribute(module, OBJECT_SURROGATE_TYPE_ATTRIBUTE);
		typeAttribute.setExistsForObjects(true);

		// define 'Surrogate Path' attribute, which applies to module and objects
		Attribute pathAttribute = addStringAttribute(module, OBJECT_SURROGATE_PATH_ATTRIBUTE);
		pathAttribute.setExistsForModule(true);
		pathAttribute.setExistsForObjects(true);

		// define 'Surrogate Resource' attribute, which applies to module
		Attribute resourceAttribute = addStringAttribute(module, OBJECT_SURROGATE_RESOURCE_ATTRIBUTE);
		resourceAttribute.setExistsForModule(true);
		resourceAttribute.setExistsForObjects(false);
	}

	/**
	 * Each model element is assumed to be a NamedElement; any other type fails the cast.
	 */
	protected void buildObject(com.dorlenex.mdw.metamodel.doors.Object object, Object modelElement) {
		NamedElement element = (NamedElement) modelElement;

		// add ID
		String id = element.eResource().getURIFragment(element);
		setSurrogateId(object, id);

		// add label (stereotype << label >>)
		object.setObjectHeading(RichText.valueOf(getDecoratedLabel(element)));

		// add comment, if any
		object.setObjectText(RichText.valueOf(getComment(element)));

		// add type
		org.eclipse.emf.ecore.EAttribute eAttribute = DoorsPackage.eINSTANCE.getNamedElement_Name();
		// No null check here, so this relies on buildModuleAttributes having defined the type
		// attribute first.
		Attribute attribute = (Attribute) object.getModule().getAttributes().detect(eAttribute, OBJECT_SURROGATE_TYPE_ATTRIBUTE);
		// Stores the metaclass name, for example "Class" or "Package".
		setValue(object, attribute, element.eClass().getName());

		// add path
		String path = element.getQualifiedName();
		if (path != null && path.length() != 0) {
			Attribute pathAttribute = (Attribute) object.getModule().getAttributes().detect(eAttribute, OBJECT_SURROGATE_PATH_ATTRIBUTE);
			if (pathAttribute != null) {
				setValue(object, pathAttribute, path);				
			}
		}
	}

	/**
	 * Stereotype labels are uncapitalized, comma-separated and wrapped in guillemet-style brackets
	 * before the label, e.g. stereotypes Entity and Persistent on Order give "<<entity,
	 * persistent>> Order"; with none, just the label.
	 */
	private String getDecoratedLabel(NamedElement element) {
		StringBuilder buffer = new StringBuilder();

		// append stereotypes
		List<Stereotype> appliedStereotypes = element.getAppliedStereotypes();
		if (!appliedStereotypes.isEmpty()) {
			buffer.append("<<");
			Iterator<Stereotype> i = appliedStereotypes.iterator();
			while (i.hasNext()) {
				Stereotype stereotype = i.next();
				String name = uncapitalize(getLabel(stereotype));
				buffer.append(name);
				if (i.hasNext()) {
					buffer.append(", ");
				}
			}
			buffer.append(">> ");
		}

		// append name
		buffer.append(getLabel(element));
		return buffer.toString();
	}

	private static String uncapitalize(String name) {
		// Lowercases only when the first letter is upper case and the second lower case, so
		// "Entity" becomes "entity" while "URL" and "X" stay unchanged.
		if (name.length() > 1 && Character.isUpperCase(name.charAt(0)) && Character.isLowerCase(name.charAt(1))) {
			return new StringBuilder().append(Character.toLowerCase(name.charAt(0))).append(name.substring(1)).toString();
		} else {
			return name;
		}
	}

	/**
	 * A blank or missing alias falls back to the element name, which may itself be null.
	 */
	private String getLabel(NamedElement element) {

		// show alias, if 'Use alias' is enabled
		if (isAliasUsed()) {
			String alias = getAlias(element);
			if (alias != null && alias.trim().length() != 0) {
				return alias;
			}
		}

		// otherwise, show the actual name...
		return element.getName();
	}

	private String getAlias(NamedElement element) {
		EAnnotation annotation = element.getEAnnotation("uml2.alias");
		if (annotation != null) {
			EMap<String, String> details = annotation.getDetails();
			if (!details.isEmpty()) {
				// The alias is the first detail key, not its value, of the "uml2.alias"
				// annotation.
				String key = details.keySet().iterator().next();
				return key;
			}
		}
		return null;
	}

	/**
	 * Only the first owned comment is used; with no comment or a null body the result is the empty
	 * string.
	 */
	private static String getComment(Element element) {
		List<Comment> comments = element.getOwnedComments();
		if (!comments.isEmpty()) {
			String body = comments.get(0).getBody();
			if (body != null) {
				// A body starting with "<" is treated as an HTML fragment, so "<p>Hi</p>" becomes
				// "<html><body><p>Hi</p></body></html>".
				if (body.startsWith("<")) { // HTML ?
					return "<html><body>" + body + "</body></html>";
				} else {
					return body;
				}
			}
		}
		return "";
	}

}
