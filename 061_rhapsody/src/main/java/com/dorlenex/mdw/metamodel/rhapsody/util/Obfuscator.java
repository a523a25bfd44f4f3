package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * A class that can change the string contents of a model as to make it unreadable.
 * 
 */
public class Obfuscator {

	/**
	 * Keys of graphical properties whose values are left unchanged.
	 */
	private static final Set<String> CLEAR_GRAPHICAL_PROPERTIES = new HashSet<>(Arrays.asList("BackgroundColor",
			"Fill.BackgroundColor", "Fill.BackgroundMode",
			"Fill.FillHatch", "Fill.FillStyle",
			"Font.Strikeout", "Font.Underline",
			"ForegroundColor", "GUID", "Height",
			"Line.LineStyle", "LineWidth", "Polygon",
			"Position", "ShowName", "StructureView",
			"TextColor", "TextFontBold", "TextFontItalic",
			"TextFontName", "TextFontSize", "TextPosition",
			"TransparentFill", "Type", "Width",
			"LineStyle", "SourcePosition",
			"TargetPosition"));

	/**
	 * An instance is left untouched when its own GUID, or the GUID of any owner up its chain, is
	 * in this set.
	 */
	private static final Set<String> KNWON_REFERENCE_GUID = new HashSet<>(
			Arrays.asList("GUID 1cdef835-5804-4481-bda4-d4bef78c0f4f", "GUID 4ad74e0a-0fa3-4538-b58f-94221e999fe8", //NOSONAR
					"GUID fdf983f9-cdaf-454e-85d3-450b92292602", "GUID 13ce8682-ec73-4979-91ce-d61e6bba5427", //NOSONAR
					"GUID 7c5d29e2-371f-4656-b87a-3125d68ee32a", "GUID 09512d9a-25a4-4aa6-a9f5-f316ff24829e",
					"GUID ffe33806-9836-4c1b-8d3d-4e2d72611262", "GUID 29d4fccc-40d9-4cb3-af8a-d7464f198819",
					"GUID d5ee2130-51e1-4c6c-99cf-62836e1aaf1a", "GUID 19700e28-456f-4c97-a19c-b95dcb3e9dff",
					"GUID 4486dd40-de7e-4bb5-a2b7-5bfe2971c89c", "GUID dd602f1a-1f0b-4073-9fd4-ea78098babdd",
					"GUID ee53958b-dad8-4ad3-8f63-032295ce0402", "GUID 305908cd-5da2-4b10-8ba9-bcff3246b79a",
					"GUID 42cea199-29e9-4c84-bb30-f9ed252206cc", "GUID a01e9721-e93c-40b6-8579-91b92f08be7f",
					"GUID 88b3d5cc-acec-4202-b625-2e332540e30f", "GUID 6c5c592f-3ece-4260-ab6b-0fdb295d0772",
					"GUID ba582d85-37cb-4dc5-a7a4-aaf32cde4572", "GUID dc21324f-d803-466a-aec4-c5bcc76018b7",
					"GUID 6d9b559c-27e6-4808-8eca-ef5da90f4fab", "GUID a46b1a55-c20e-44bd-aed6-13d936f36a48",
					"GUID a55c0675-c493-48b4-a600-e690de7c2e3f", "GUID 63cb6bd7-6995-4d37-beaa-e71e45aa51fa",
					"GUID 30d4e55c-ca88-4aeb-89d1-20fd9a23b442", "GUID d9689b73-885e-44c4-896b-de43defa0a33",
					"GUID 10ee295f-417d-4871-a888-39f16071be0f", "GUID 9562e22c-78bc-4907-a475-9dc46b2b21b9",
					"GUID ad5d2467-d16c-4e04-8dfc-89b849fe3dcb", "GUID 2a802ea7-c818-43db-bd99-5770f087de19",
					"GUID 0d7c31da-7afa-4eca-b608-47dcf53db5ec", "GUID 81354b91-6cf4-48e2-ac29-a6d0bdc2fdbd", "OLDID 4 1",
					"OLDID 3 1", "GUID 9c300bd7-7e2a-4cd9-b802-52864ca73b0d", "GUID acf4d4ff-2293-4f89-8bb6-bdea51c3fd7f",
					"GUID 6983411e-091b-488e-8e0f-ca06d1ca5e2b"));

	/**
	 * Cache of EString attributes per EClass, filled on first request by getStringAttributes.
	 */
	private static final Map<EClass, List<EAttribute>> STRING_ATTRIBUTES = new HashMap<>();

	private static final Set<EAttribute> CLEAR_ATTRIBUTES = new HashSet<>(
			Arrays.asList(RhapsodyPackage.eINSTANCE.getApplication_BuildNo(), RhapsodyPackage.eINSTANCE.getApplication_Language(),
					RhapsodyPackage.eINSTANCE.getApplication_OMROOT(), RhapsodyPackage.eINSTANCE.getApplication_SerialNo(),
					RhapsodyPackage.eINSTANCE.getApplication_Version(), RhapsodyPackage.eINSTANCE.getArgument_ArgumentDirection(),
					RhapsodyPackage.eINSTANCE.getFlow_Direction(), RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(),
					RhapsodyPackage.eINSTANCE.getMessage_SequenceNumber(), RhapsodyPackage.eINSTANCE.getModelElement_GUID(),
					RhapsodyPackage.eINSTANCE.getModelElement_InterfaceName(), RhapsodyPackage.eINSTANCE.getModelElement_MetaClass(),
					RhapsodyPackage.eINSTANCE.getProperty_Key(), RhapsodyPackage.eINSTANCE.getStereotype_OfMetaClass(),
					RhapsodyPackage.eINSTANCE.getSysMLPort_PortDirection(), RhapsodyPackage.eINSTANCE.getTag_TagMetaClass(),
					RhapsodyPackage.eINSTANCE.getTag_Multiplicity(), RhapsodyPackage.eINSTANCE.getType_Kind(),
					RhapsodyPackage.eINSTANCE.getUnit_LastModifiedTime()));

	
	private static List<EAttribute> getStringAttributes(EClass eClass) {
		if (!STRING_ATTRIBUTES.containsKey(eClass)) {
			// Inherited attributes come from recursive calls on each supertype and pass through a
			// set, so an attribute reached through two supertypes appears once; their order is not
			// kept.
			List<EAttribute> attributes = new ArrayList<>(eClass.getESuperTypes().stream().flatMap(base -> getStringAttributes(base).stream()).collect(Collectors.toSet()));
			// Only attributes typed EString are kept, so other data types and references are never
			// rewritten.
			eClass.getEAttributes().stream().filter(a -> EcorePackage.Literals.ESTRING.equals(a.getEAttributeType())).forEach(a -> attributes.add(a));
			STRING_ATTRIBUTES.put(eClass, attributes);
		}
		return STRING_ATTRIBUTES.get(eClass);
	}

	private static boolean isInKnownReference(MDWObject o) {
		if (o instanceof ModelElement) {
			ModelElement element = (ModelElement) o;
			Set<ModelElement> visited = new HashSet<>();
			// The visited set ends the walk if an owner chain loops back on itself.
			while (element != null && visited.add(element)) {
				if (KNWON_REFERENCE_GUID.contains(element.getGUID())) {
					return true;
				}
				element = element.getOwner();
			}
		}
		return false;
	}

	private static void obfuscate(MDWObject o) {
		if (shouldObfuscate(o)) {
			getStringAttributes(o.eClass()).stream().filter(a -> shouldObfuscate(o, a)).forEach(a -> obfuscate(o, a));
		}
	}

	@SuppressWarnings({ "unchecked", "nls" })
	private static void obfuscate(MDWObject o, EAttribute a) {
		// Unset attributes are skipped, so no value is written where none was set.
		if (o.eIsSet(a)) {
			Object values = o.eGet(a);
			// Multi-valued attributes come back as a list that is rewritten in place through the
			// iterator; single values are replaced with eSet.
			if (values instanceof List) {
				ListIterator<String> iterator = ((List<String>) values).listIterator();
				while (iterator.hasNext()) {
					iterator.set(obfuscate(o, a, iterator.next()));
				}
			} else {
				o.eSet(a, obfuscate(o, a, (String) values));
			}
		}
	}

	private static String obfuscate(MDWObject o, EAttribute a, String value) { //NOSONAR
		// Example: a hash of 42 gives "_42" and a hash of -42 gives "__42", and the extra
		// underscore keeps the two apart. Equal inputs always give equal tokens, but distinct
		// inputs with the same hash collide.
		int hashCode = value.hashCode();
		return new StringBuilder("_").append((hashCode < 0 ? "_" : "")).append(Math.abs(hashCode)).toString(); 
	}

	public static void obfuscate(Model model) {
		model.getInstances().forEach(e -> obfuscate(e));
	}

	private static boolean shouldObfuscate(MDWObject o) {
		if (isInKnownReference(o)) {
			return false;
		}
		return true;
	}

	private static boolean shouldObfuscate(MDWObject o, EAttribute a) {
		if (CLEAR_ATTRIBUTES.contains(a)) {
			return false;
		}
		// For a graphical property value the decision depends on its key: a value under Position
		// stays readable, while one under an unlisted key is rewritten.
		if (RhapsodyPackage.eINSTANCE.getGraphicalProperty_Value().equals(a)) {
			if (CLEAR_GRAPHICAL_PROPERTIES.contains(o.eGet(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key()))) {
				return false;
			}
		}
		return true;
	}
}
