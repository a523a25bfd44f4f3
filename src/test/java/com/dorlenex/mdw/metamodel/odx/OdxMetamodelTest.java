package com.dorlenex.mdw.metamodel.odx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.odx.util.OdxSwitch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.jupiter.api.Test;

/**
 * The ODX metamodel of part 056 is loaded from odx.ecore: its generated classes find classifiers
 * and features by position, and their feature IDs must match the loaded model.
 */
class OdxMetamodelTest {

	@Test
	void theStartLoadsTheOdxMetamodelAndItsIdsMatchTheGeneratedCode() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Metamodel odx = BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage");
			OdxPackage p = OdxPackage.eINSTANCE;
			assertSame(p, odx.getEPackage());
			assertEquals(297, p.getEClassifiers().size());
			int checked = 0;
			for (Field field : OdxPackage.class.getFields()) {
				if (field.getType() != int.class) {
					continue;
				}
				String name = field.getName();
				int value = field.getInt(null);
				if (name.contains("__")) {
					EClass eClass = (EClass) classifier(name.substring(0, name.indexOf("__")));
					if (!name.endsWith("__EANNOTATIONS")) {
						assertEquals(name.substring(name.indexOf("__") + 2), constant(eClass.getEStructuralFeature(value).getName()), name);
					}
				} else if (name.endsWith("_FEATURE_COUNT")) {
					assertEquals(value, ((EClass) classifier(name.substring(0, name.length() - 14))).getFeatureCount(), name);
				} else {
					assertEquals(value, classifier(name).getClassifierID(), name);
				}
				checked++;
			}
			assertTrue(checked > 2000);
			for (Method getter : OdxPackage.class.getDeclaredMethods()) {
				Object element = getter.invoke(p);
				if (element instanceof EStructuralFeature) {
					EStructuralFeature feature = (EStructuralFeature) element;
					assertEquals(getter.getName(), "get" + feature.getEContainingClass().getName() + "_" + Character.toUpperCase(feature.getName().charAt(0)) + feature.getName().substring(1));
				} else if (element instanceof EClassifier) {
					assertEquals(getter.getName(), "get" + ((EClassifier) element).getName());
				}
			}
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void everyConcreteOdxClassIsCreatedByTheModelAndItsFeaturesWork() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "odx", "com.dorlenex.mdw.metamodel.odx.OdxPackage"));
			int created = 0;
			for (EClassifier classifier : OdxPackage.eINSTANCE.getEClassifiers()) {
				if (!(classifier instanceof EClass) || ((EClass) classifier).isAbstract()) {
					continue;
				}
				EObject object = model.create(classifier.getName());
				assertTrue(classifier.getInstanceClass().isInstance(object), classifier.getName());
				for (EStructuralFeature feature : ((EClass) classifier).getEAllStructuralFeatures()) {
					if (feature.isDerived() || feature.getEContainingClass().getEPackage() != OdxPackage.eINSTANCE) {
						continue;
					}
					String where = classifier.getName() + "." + feature.getName();
					if (feature instanceof EAttribute && !feature.isMany()) {
						object.eSet(feature, feature.getDefaultValue());
						object.eUnset(feature);
						assertFalse(object.eIsSet(feature), where);
						assertEquals(feature.getDefaultValue(), object.eGet(feature), where);
					} else if (feature instanceof EReference && !((EClass) feature.getEType()).isAbstract()) {
						EObject child = OdxFactory.eINSTANCE.create((EClass) feature.getEType());
						if (feature.isMany()) {
							@SuppressWarnings("unchecked")
							List<EObject> list = (List<EObject>) object.eGet(feature);
							list.add(child);
						} else {
							object.eSet(feature, child);
						}
						assertSame(object, child.eContainer(), where);
						assertSame(feature, child.eContainingFeature(), where);
						assertTrue(object.eIsSet(feature), where);
					}
				}
				created++;
			}
			assertEquals(232, created);
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void theSwitchWalksTheSupertypesOfAnOdxObject() {
		BaseVariant base = OdxFactory.eINSTANCE.createBaseVariant();
		base.setShortName("EngineBase");
		String found = new OdxSwitch<String>() {
			@Override
			public String caseODXNamedObject(ODXNamedObject object) {
				return object.getShortName();
			}
		}.doSwitch(base);
		assertEquals("EngineBase", found);
		assertNotNull(new OdxSwitch<Object>() {
			@Override
			public Object caseDiagLayer(DiagLayer object) {
				return object;
			}
		}.doSwitch(base));
	}

	@Test
	void aReflectiveSetOrUnsetOfTheSimpleValuesChangesTheStoredValues() {
		ComplexValue value = OdxFactory.eINSTANCE.createComplexValue();
		SimpleValue simple = OdxFactory.eINSTANCE.createSimpleValue();
		value.eSet(OdxPackage.eINSTANCE.getComplexValue_SimpleValue(), List.of(simple));
		assertEquals(List.of(simple), value.getBaseValue());
		value.eUnset(OdxPackage.eINSTANCE.getComplexValue_SimpleValue());
		assertTrue(value.getBaseValue().isEmpty());
	}

	private static String constant(String name) {
		return name.replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
	}

	private static EClassifier classifier(String constant) {
		for (EClassifier classifier : OdxPackage.eINSTANCE.getEClassifiers()) {
			if (constant(classifier.getName()).equals(constant)) {
				return classifier;
			}
		}
		throw new AssertionError("no classifier for " + constant);
	}

}
