package com.dorlenex.mdw.core.eval.scripts;

import com.dorlenex.mdw.core.eval.EvaluationContext;

/**
 * The root of the Java script containers. Each metatype has a container class that declares a
 * protected field "self" of that metatype; a Java script class extends the container of its type
 * and its methods become the scripts of that type.
 */
public class ScriptContainer {

	/**
	 * The context of the running evaluation, set by the evaluation manager while it evaluates and
	 * null otherwise.
	 */
	public static EvaluationContext context;

}
