/*
 * Checks that MetamodelTypeRegistry, given a metamodel and a root type, adds nothing to the output
 * list when the metamodel has no meta objects.
 */
package com.dorlenex.mdw.internal.platform.rdt.hierarchy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The types of one metamodel, hung below the root type.
 */
class MetamodelTypeRegistryTest {

	/**
	 * Builds an interface proxy that answers one named method with a fixed value and all others
	 * with null. A method with a primitive return type would therefore throw.
	 */
	private static Object proxy(Class<?> type, String method, Object answer) {
		return Proxy.newProxyInstance(MetamodelTypeRegistryTest.class.getClassLoader(), new Class[] { type },
				(p, m, args) -> m.getName().equals(method) ? answer : null);
	}

	@Test
	void aMetamodelWithoutMetaObjectsGivesNoTypes() {
		// The root type's meta object reports Object as its instance class.
		MetaObjectType root = new MetaObjectType((MetaObject) proxy(MetaObject.class, "getInstanceClass", Object.class));
		InternalMetamodel empty = (InternalMetamodel) proxy(InternalMetamodel.class, "getMetaObjects", List.of());
		List<Object> types = new ArrayList<>();
		// The collected types are appended to the given list, which stays empty for this
		// metamodel.
		new MetamodelTypeRegistry(empty, root).collectTypes(types);
		assertEquals(List.of(), types);
	}
}
