/*
 * Checks that the getter lookup maps the property name to a method getName, using reflective
 * proxies for the JDT method and type instead of a Java project.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.junit.jupiter.api.Test;

/**
 * The JavaBean getter lookup behind property accesses on Java types.
 */
class BindingEnvironmentTest {

	/**
	 * Answers depend on the method name alone, since the arguments are ignored; a
	 * primitive-returning method that the answer leaves null would fail on unboxing.
	 */
	private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
		return type.cast(Proxy.newProxyInstance(BindingEnvironmentTest.class.getClassLoader(), new Class[] { type },
				(p, method, args) -> answer.apply(method.getName())));
	}

	@Test
	void aGetterNamedGetIsALocalGetter() throws Exception {
		IMethod getName = proxy(IMethod.class, m -> switch (m) {
		case "getElementName" -> "getName";
		case "isConstructor" -> false;
		case "getNumberOfParameters", "getFlags" -> 0;
		default -> null;
		});
		IType type = proxy(IType.class, m -> m.equals("getMethods") ? new IMethod[] { getName } : null);
		assertTrue(new BindingEnvironment(null).isLocalGetter(type, "name"));
	}
}
