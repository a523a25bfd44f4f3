/*
 * Decides whether a project element (template, library, script or rule) may be invoked by a given
 * caller, and throws when access is refused. Each package-visible validate overload first lets the
 * widest visibilities through. It then passes the visibility, the element and a caller to the
 * private validate, which applies the package, private and type rules. The caller is the project
 * element on top of the invocable stack or, for scripts, the result of getCaller. getCaller walks
 * the Java call stack past the filtered package prefixes. A null caller that reaches the private
 * validate is refused.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.ClassUtils;


/**
 * service class to validate the project elements accesses 
 *
 */
class AccessValidator {

	/**
	 * Used to turn a script's resource path into a class name, e.g. "a/b/Gen.class" gives
	 * "a.b.Gen".
	 */
	private static final String CLASS_SUFFIX = ".class";
	private static final int CLASS_SUFFIX_LENGTH = CLASS_SUFFIX.length();

	/**
	 * A caller class whose name starts with this prefix is taken to be the script on top of the
	 * invocable stack, checked before the script-class match.
	 */
	private static final String MDTL_PACKAGE = "freemarker.";
	
	/**
	 * Matched as plain prefixes, so "com.dorlenex.mdw.core" also matches any package name that
	 * begins with it.
	 */
	private static final String FILTERS[] = {
		"com.dorlenex.mdw.core",
		"com.dorlenex.mdw.internal.core",
		"sun.reflect.",
		"java.lang.reflect."
	};
	

	/**
	 * Caller found outside the project, known only by its Java class name and package, so it can
	 * be held to same-package, non-private access.
	 */
	private static class JavaCaller extends Caller {
		
		private final String packageName;
		private final String qualifiedName;

		JavaCaller(String qualifiedName, String packageName) {
			this.qualifiedName = qualifiedName;
			this.packageName = packageName;
		}
		
		@Override
		String getQualifiedName() {
			return this.qualifiedName;
		}
		
		@Override
		String getPackageName() {
			return this.packageName;
		}
	}

	
	/**
	 * Entry-point and public templates are callable from anywhere; any other visibility goes
	 * through the common check.
	 */
	static void validate(TextTemplateImpl template, Caller caller) {
		VisibilityKind visibility = template.getVisibility();
		if (visibility.isEntryPoint() || visibility.isPublic()) {
			return;
		}
		
		validate(visibility, template, caller);
	}
	

	static void validate(LibraryImpl library, SimpleStack invocableStack) {
		VisibilityKind visibility = library.getVisibility();
		if (visibility.isPublic()) {
			return;
		}
		
		// the caller is taken from the invocable stack, not from the Java call stack
		validate(visibility, library, (ProjectElementImpl) invocableStack.peek());
	}
	
	/**
	 * Unlike libraries, a script's caller is worked out from the Java call stack, so a call from
	 * plain Java code is checked as a JavaCaller.
	 */
	static void validate(ScriptImpl script, SimpleStack invocableStack) {
		VisibilityKind visibility = script.getVisibility();
		if (visibility.isPublic()) {
			return;
		}
		
		Caller caller = getCaller(invocableStack);		
		validate(visibility, script, caller);
	}
	
	/**
	 * Uses whichever of the rule's and its rule set's visibilities is more restrictive. When the
	 * rule set's wins, the rule set itself is passed as the invocable, so areSisterRules accepts
	 * any rule of that set as the caller.
	 */
	static void validate(RuleImpl rule, Caller caller) {
		VisibilityKind ruleVisibility = rule.getVisibility();
		VisibilityKind ruleSetVisibility = rule.getRuleSet().getVisibility();
		
		final int result = ruleVisibility.compareTo(ruleSetVisibility);
		if (result <= 0) { // rule visibility is more restrictive than (or equal to) rule set visibility
			if (ruleVisibility.isEntryPoint() || ruleVisibility.isPublic()) {
				return;
			}
			
			validate(ruleVisibility, rule, caller);
		}
		else { // rule set visibility is more restrictive than rule visibility
			if (ruleSetVisibility.isEntryPoint() || ruleSetVisibility.isPublic()) 
				return;
			
			validate(ruleSetVisibility, (ProjectElementImpl) rule.getRuleSet(), caller);
		}
	}

	/**
	 * Throws on the first rule broken. A project caller in another package passes only for a
	 * protected script, and then only through the type check. A private non-script element needs a
	 * sister rule as caller, and a private script needs a caller script of the same type. A Java
	 * caller passes only for a non-private element in its own package.
	 */
	private static void validate(VisibilityKind visibility, ProjectElementImpl invocable, Caller caller) {		
		
		if (caller == null) {
			throw new InvalidCallException(invocable.getQualifiedName()+" is "+visibility+" and is not accessible");
		}
		
		if (caller instanceof ProjectElementImpl) {
			ProjectElementImpl invocableCaller = (ProjectElementImpl) caller;
			if (! invocable.getPackageName().equals(invocableCaller.getPackageName())) {
				if (!(invocable instanceof ScriptImpl) || ! visibility.isProtected()) {
					throw Messages.notAccessible(invocable, invocableCaller.getQualifiedName());
				}
				
				// Reached only for a protected script, so checkTypeVisibility applies its
				// protected branch here.
				checkTypeVisibility(visibility, (ScriptImpl)invocable, (ProjectElementImpl)caller);
			}
		
			if (visibility.isPrivate()) {
				if (! (invocable instanceof ScriptImpl)) {
					if (! areSisterRules(invocable, invocableCaller)) {
						throw Messages.notAccessible(invocable, invocableCaller.getQualifiedName());
					}
				}
				else {
					checkTypeVisibility(visibility, (ScriptImpl)invocable, (ProjectElementImpl)caller);
				}
			}
		} else if (caller instanceof JavaCaller) {
			if (visibility.isPrivate()) {
				throw Messages.notAccessible(invocable, caller.getQualifiedName());
			}
			
			if (! invocable.getPackageName().equals(caller.getPackageName())) {
				throw Messages.notAccessible(invocable, caller.getQualifiedName());
			}
		}
	}

	/**
	 * True when the caller is a rule of the invocable rule set, or when both are rules of the same
	 * rule set. A private rule set is thus reachable from its own rules, and a private rule from
	 * the rules beside it.
	 */
	private static boolean areSisterRules(ProjectElementImpl firstRule, ProjectElementImpl secondRule) {
		if (!(firstRule instanceof RuleImpl) && (secondRule instanceof RuleImpl)) {
			return firstRule.equals(((RuleImpl)secondRule).getRuleSet());
		}
		if ((firstRule instanceof RuleImpl) && (secondRule instanceof RuleImpl)) {
			return ((RuleImpl)firstRule).getRuleSet().equals(((RuleImpl)secondRule).getRuleSet());
		}
		
		return false;
	}

	private static void checkTypeVisibility(VisibilityKind visibility, ScriptImpl script, ProjectElementImpl caller) {
		// Only scripts have a type to compare, so any other caller is refused outright.
		if (!(caller instanceof ScriptImpl)) {
			throw Messages.notAccessible(script, caller.getQualifiedName());
		}
		
		TypeImpl type = (TypeImpl) script.getType();
		TypeImpl callerType = (TypeImpl) ((ScriptImpl)caller).getType();
		
		// Private requires the very same type. Protected accepts a caller whose type is assignable
		// to or from the script's type. Other visibilities add no check here.
		if (visibility.isPrivate()) {
			if (! type.equals(callerType)) {
				throw Messages.notAccessible(script, caller.getQualifiedName());
			}
		} else if (visibility.isProtected()) {
			if (! type.isAssignableFrom(callerType)
					&& ! callerType.isAssignableFrom(type)) {
				throw Messages.notAccessible(script, caller.getQualifiedName());
			}
		}
		
		
	}
	

	/**
	 * Plain prefix match, e.g. "java.lang.reflect.Method" is filtered and the walk moves past it.
	 */
	private static boolean isFiltered(String className) {
		for (String element : FILTERS) {
			if (className.startsWith(element)) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Determines the caller of the element on top of the invocable stack,
	 * by walking the Java call stack past the filtered classes.
	 * 
	 * @param invocableStack stack of invoked elements
	 * @return caller origin
	 */
	static Caller getCaller(SimpleStack invocableStack) {
		// The walk starts at index start and moves up one index per step; the first unfiltered
		// class decides the caller. A freemarker class, or the compiled class of the script on top
		// of the invocable stack, makes that script the caller. Any other class becomes a
		// JavaCaller, and a null from Reflection.getCallerClass gives null.
		final int start  = 6;
		try {
			Class<?> caller = null;
			String className;
			int n = start;
			
			do {
				caller = Reflection.getCallerClass(n++);
				if (caller == null) return null;
				className = caller.getName();
			}
			while (isFiltered(className));
			
			// check freemarker priority 
			if (className.startsWith(MDTL_PACKAGE)) {
				return (ProjectElementImpl) invocableStack.peek();
			}
			
			// check if the caller is the actual MDTL class called from the script itself  
			String scriptClassName = getCallerScriptClassName(invocableStack);
			if (scriptClassName != null && scriptClassName.equals(className)) {
				return (ProjectElementImpl) invocableStack.peek();
			}
			
			// caller is an outside JAVA origin
			return new JavaCaller(className, ClassUtils.getPackageName(className));
		}
		catch (Throwable t) {
			// Any failure of the stack walk yields a null caller, which validate then refuses.
			return null;
		}
	}
	
	/**
	 * Only a script on top of the stack whose resource path ends in ".class" yields a name;
	 * otherwise null is returned and no class can match it.
	 */
	private static String getCallerScriptClassName(SimpleStack invocableStack) {
		if (invocableStack.isEmpty()) return null;
		
		ProjectElementImpl caller = (ProjectElementImpl) invocableStack.peek();
		if (caller instanceof ScriptImpl) {
			String resourcePath = ((ScriptImpl)caller).getLocation().getResourcePath();
			if (resourcePath.endsWith(CLASS_SUFFIX)) {
				String scriptClassName = resourcePath.substring(0, resourcePath.length() - CLASS_SUFFIX_LENGTH);
				scriptClassName = scriptClassName.replace('/', '.');
				return scriptClassName;
			}
		}
		
		return null;
	}

	private AccessValidator() {
	}
		
}
