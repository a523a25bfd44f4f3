/*
 * Converts UML profiles to Ecore packages, adjusting the standard converter for models read from
 * MagicDraw. Names pass through MagicDrawUtils.getXmlName, and a stereotype property whose XML
 * name differs from its Java identifier gets a name-mapping annotation on its owner. Data types
 * named like primitives map to built-in Ecore data types instead of new classifiers. Types under
 * the UML2 metamodel package resolve to UMLPackage classifiers. With attach set, each produced
 * EPackage is stored in an annotation on its profile.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.annotations.UMLNameToEcoreNameAnnotation;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Extension of standard UML {@link UMLUtil.Profile2EPackageConverter} that take UML/Ecore translatation issues.
 */
public class MagicDrawProfile2EPackageConverter extends UMLUtil.Profile2EPackageConverter {
	/**
	 * Built lazily on the first getTypeMappings call; keys are UML data type names and are
	 * case-sensitive, hence both "Boolean" and "boolean".
	 */
	private Map<String, EDataType> typeMappings;

	/**
	 * Stays false with the no-argument constructor; MagicDrawProfileUtil uses the constructor with
	 * true.
	 */
	private boolean attachEPackage = false;

	public MagicDrawProfile2EPackageConverter() {
	}

	public MagicDrawProfile2EPackageConverter(boolean attach) {
		this.attachEPackage = attach;
	}

	/**
	 * Some entries are not one-to-one: "date" maps to EString, while "Integer" and
	 * "UnlimitedNatural" map to EInt.
	 */
	private Map<String, EDataType> getTypeMappings() {
		if (typeMappings == null) {
			typeMappings = new HashMap<String, EDataType>();
			typeMappings.put("Boolean", EcorePackage.eINSTANCE.getEBoolean());
			typeMappings.put("boolean", EcorePackage.eINSTANCE.getEBoolean());
			typeMappings.put("date", EcorePackage.eINSTANCE.getEString());
			typeMappings.put("double", EcorePackage.eINSTANCE.getEDouble());
			typeMappings.put("float", EcorePackage.eINSTANCE.getEFloat());
			typeMappings.put("int", EcorePackage.eINSTANCE.getEInt());
			typeMappings.put("Integer", EcorePackage.eINSTANCE.getEInt());
			typeMappings.put("long", EcorePackage.eINSTANCE.getELong());
			typeMappings.put("short", EcorePackage.eINSTANCE.getEShort());
			typeMappings.put("String", EcorePackage.eINSTANCE.getEString());
			typeMappings.put("UnlimitedNatural", EcorePackage.eINSTANCE.getEInt());
		}
		return typeMappings;
	}

	@Override
	protected void setName(ENamedElement eNamedElement, NamedElement namedElement) {
		// Only a named Property whose container is a Stereotype gets a mapping; every element then
		// falls through to super.setName.
		if (namedElement.getName() != null && namedElement instanceof Property && namedElement.eContainer() instanceof Stereotype) {
			String encodeName = MagicDrawUtils.getXmlName(namedElement.getName());
			String javaName = UML2Util.getValidJavaIdentifier(namedElement.getName());
			// The mapping from the UML name to the XML-encoded name is recorded only when that
			// encoding differs from the Java-identifier form.
			if (!encodeName.equals(javaName)) {
				UMLNameToEcoreNameAnnotation.addMapping(namedElement.getOwner(), namedElement.getName(), encodeName);
			}
		}
		super.setName(eNamedElement, namedElement);
	}

	@Override
	protected void setName(ENamedElement namedElement, String name, boolean validate) {
		// The name is rewritten to its XML form only when validation is requested; otherwise it is
		// passed on unchanged.
		if (validate) {
			name = MagicDrawUtils.getXmlName(name);
		}
		super.setName(namedElement, name, validate);
	}

	@Override
	protected boolean isEClass(Namespace namespace) {
		if (!super.isEClass(namespace)) {
			return false;
		}
		// A DataType named, for example, "int" is not turned into an EClass, because getEType
		// resolves it to EInt instead.
		if (namespace instanceof DataType && getTypeMappings().containsKey(namespace.getName())) {
			return false;
		}
		return true;
	}

	@Override
	protected EClassifier getEType(Type type) {
		if (type instanceof DataType) {
			String myName = type.getName();
			// To avoid the registration of data types in ecore if they exists
			if (!UML2Util.isEmpty(myName)) {
				EDataType eType = getTypeMappings().get(myName);
				if (eType != null) {
					return eType;
				}
			}
		}

		// Resolution order is the mapping table, then the UML2 metamodel classifiers, then the
		// superclass.
		EClassifier eClassifier = searchMetamodelClassifier(type);
		if (eClassifier != null) {
			return eClassifier;
		}

		return super.getEType(type);
	}

	@Override
	public Object caseProfile(Profile profile) {
		EPackage pkg = (EPackage) super.caseProfile(profile);
		if (attachEPackage) {
			EAnnotation profileAnnot = UML2Util.getEAnnotation(profile, "http://www.mdworkbench.com/uml2/2.0.0/UML", true);
			// Inserted at position 0 so that this package comes first; MagicDrawProfileUtil clears
			// the annotation's contents before converting.
			profileAnnot.getContents().add(0, pkg);
		}
		return pkg;
	}

	@Override
	public Object caseClass(com.dorlenex.mdw.metamodel.uml21.Class object) {
		EClassifier eClassifier = searchMetamodelClassifier(object);
		if (eClassifier != null) {
			return eClassifier;
		}

		return super.caseClass(object);
	}

	@Override
	public Object caseDataType(DataType object) {
		EClassifier eClassifier = searchMetamodelClassifier(object);
		if (eClassifier != null) {
			return eClassifier;
		}

		return super.caseDataType(object);
	}

	private EClassifier searchMetamodelClassifier(Type umlType) {
		if (umlType != null) {
			String qualifiedName = umlType.getQualifiedName();
			// Only types under this qualified-name prefix are looked up, by simple name; a null
			// result lets callers fall back to the superclass.
			if (qualifiedName != null && qualifiedName.startsWith("Data::UML Standard Profile::UML2 Metamodel::")) {
				return UMLPackage.eINSTANCE.getEClassifier(umlType.getName());
			}
		}

		return null;
	}
}
