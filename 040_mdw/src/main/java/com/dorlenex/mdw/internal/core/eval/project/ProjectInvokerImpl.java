package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.eval.NoSuchRuleException;
import com.dorlenex.mdw.core.eval.NoSuchScriptException;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.eval.scripts.ScriptCall;
import com.dorlenex.mdw.corext.lang.ExceptionHandler;
import com.dorlenex.mdw.corext.lang.InvocableLibrary;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.InvokeNotifier;
import com.dorlenex.mdw.corext.lang.mdi.MDINotifier;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.eval.EvaluationContextImpl;
import com.dorlenex.mdw.internal.core.eval.EvaluationNotifier;
import com.dorlenex.mdw.internal.core.eval.filter.FilteredRuntimeException;
import com.dorlenex.mdw.internal.core.eval.filter.StackTraceBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Implementation of <code>ProjectInvoker</code> interface. Here is the context as follows:<ul>
 * <li> contains a reference to the project instance
 * <li> contains a reference to the outer execution context
 * <li> contains a stack of reference about the current invocables being invoked
 * <li> contains a stack of reference about the current text template being invoked and the code being generated
 * <li> contains a frames builder
 * <li> contains the rule set arguments for the current rule set being evaluated
 * </ul><p>
 * The instance class and types resolved by the last script lookup are kept for error reporting and single evaluations.
 */
class ProjectInvokerImpl implements ProjectInvoker, InvokeContext {
	
	/**
	 * Stack trace builder that detects calls to rules, scripts and text templates
	 * and masks reflection frames.
	 */
	private static class ProjectStackTraceBuilder extends StackTraceBuilderImpl {
		/**
		 * Each detector is a frame prefix of the form class name plus ".evaluate(", marking a call
		 * to a rule, script or text template.
		 */
		@Override
		public String[] createCallDetectors() {
			return new String[] {
					RuleImpl.class.getName() + ".evaluate(", 
					ScriptImpl.class.getName() + ".evaluate(",
					TextTemplateImpl.class.getName() + ".evaluate("
			};
		}
		
		/**
		 * Frames starting with these reflection package prefixes are masked from reported stack
		 * traces.
		 */
		@Override
		public String[] createFilterCandidates() {
			return new String[] {
				"sun.reflect.",
				"java.lang.reflect."
			};
		}
	}

	private final ProjectImpl project;
	private final EvaluationContextImpl context;
	private final EvaluationNotifier notifier;
	private List<?> currentRuleSetArguments;
	private final SimpleStack invocableStack;
	private final SimpleStack generatedCodeStack;
	private final StackTraceBuilder exceptionHandler;
	
	/**
	 * Type lookup results of the last name-based script search, reused by error reporting and
	 * single evaluations.
	 */
	private Class<?> cacheInstanceClass;
	private Object cacheTypes;
	
	/**
	 * Constructor. Creates a generation context.
	 * @param project the current project
	 * @param context the context to use
	 * @param notifier the notifier to use
	 */
	public ProjectInvokerImpl(ProjectImpl project, EvaluationContextImpl context, EvaluationNotifier notifier) {
		this.project = project;
		this.context = context;
		this.notifier = notifier;
		this.invocableStack = new SimpleStack();
		this.generatedCodeStack = new SimpleStack();
		this.exceptionHandler = new ProjectStackTraceBuilder();
	}

	@Override
	public InvokeNotifier getNotifier() {
		// the notifier is only exposed when debug hierarchy is enabled or when it is an MDI notifier
		if ((context.getConfiguration().isDebugHierarchyEnabled() == false) && (notifier instanceof MDINotifier == false)) {
			return null;
		}
		return notifier;
	}
	
	@Override
	public Logger getLogger() {
		return context.getLogger();
	}

	@Override
	public ProgressMonitor getProgressMonitor() {
		return context.getProgressMonitor();
	}

	@Override
	public ExceptionHandler getExceptionHandler() {
		return exceptionHandler;
	}

	@Override
	public EvaluationContext getEvaluationContext() {
		return context;
	}
	
	@Override
	public ClassLoader getProjectClassLoader() {
		return project.getProjectClassLoader();
	}

	/**
	 * @return true if this type matches, false otherwise
	 */
	private static boolean matches(Type type, Class<?> instanceClass, String profileName) {
		if (type.getInstanceClass().equals(instanceClass) == false) {
			return false;
		} 
		// A null profile name matches only non-profile types, and a given name must equal the
		// type's profile name exactly.
		if (profileName == null) {
			return type.isProfileType() == false;
		}
		return profileName.equals(type.getProfileName());
	}

	/**
	 * Finds a script that is part of a multiple types.
	 * @return the script to execute
	 */
	private ScriptImpl findScriptMultipleTypes(EObject self, Class<?> instanceClass, Object signature, Collection<?> types, Class<?> expectedType, String expectedProfileName) {
		ScriptImpl resultScript = null;
		TypeImpl resultType = null;
		for (Object o : types) {
			TypeImpl type = (TypeImpl) o;
			ScriptImpl script = type.getScript(signature);
			if (script == null) {
				continue;
			}
			// The first script found becomes the candidate; later ones replace it only when they
			// override it, and a script the candidate already overrides is skipped.
			if (resultScript == null) {
				resultScript = script;
				resultType = type;
				continue;
			}
			if ((resultScript == script) 
					|| resultScript.isOverriding(script)) {
				continue;
			}
			if (script.isOverriding(resultScript)) {
				resultScript = script;
				resultType = type;
				continue;
			}
			// Two unrelated scripts with the same signature are ambiguous unless a super call
			// names the type to use.
			if (expectedType == null) {
				// can't disambiguate here: there is no way to run both
				throw Messages.ambiguousScriptCall(self, instanceClass, resultScript, resultType, script, type);
			}
			// With an expected type, a candidate that does not match it gives way to one that
			// does; if both match or neither does, the first one stays.
			if (matches(resultScript.getType(), expectedType, expectedProfileName) == false) {
				if (matches(script.getType(), expectedType, expectedProfileName)) {
					resultScript = script;
					resultType = type;
				}
			}
		}
		// With an expected type, a found script on another type is an error rather than a silent
		// fallback.
		if ((expectedType != null) 
				&& (resultScript != null) 
				&& (matches(resultScript.getType() , expectedType, expectedProfileName) == false)) {
			// we found a result but it does not match the expected type specified
			throw Messages.invalidSuperInvoke(resultScript, expectedType, expectedProfileName);
		}
		return resultScript;
	}

	/**
	 * Finds a script to execute. May raise error in case of ambiguous script definitions.
	 * @param self the target object
	 * @param instanceClass the target class
	 * @param signature the signature name of the script
	 * @param types the type or types to use to find
	 * @param expectedType expected type to invoke or <code>null</code> if no expected type specified 
	 * @param expectedProfileName expected profile name to invoke or <code>null</code> if no expected type specified 
	 * @return the script to execute, or <code>null</code> if the script is not found
	 */
	private ScriptImpl findScript(EObject self, Class<?> instanceClass, Object signature, Object types, Class<?> expectedType, String expectedProfileName) {
		ScriptImpl script = null;
		if (types instanceof TypeImpl) {
			TypeImpl type = (TypeImpl) types;
			script = type.getScript(signature);
			if ((expectedType != null)
					&& (script != null)
						&& (matches(script.getType(), expectedType, expectedProfileName) == false)) {
				// we found a result but it does not match the expected type specified
				throw Messages.invalidSuperInvoke(script, expectedType, expectedProfileName);
			}
		}
		else {
			script = findScriptMultipleTypes(self, instanceClass, signature, (Collection<?>) types, expectedType, expectedProfileName);
		}
		return script;
	}

	/**
	 * @param self the instance object
	 * @param instanceClass the instance class
	 * @param profileProvider the profile provider to use
	 * @return the types to use to look for a script: the profile types or the regular types or null
	 */
	private Object findTypes(EObject self, Class<?> instanceClass, ProfileProvider profileProvider) {
		// Profile types take priority; regular types are used only when there is no provider, no
		// profile, or no profile types for this class.
		if (profileProvider != null) {
			Profile profile = project.getProfile(self, profileProvider);
			if (profile != null) {
				Object types = profile.getProfileTypes(self, instanceClass, profileProvider);
				if (types != null) {
					return types;
				}
			}
		}
		return project.getRegularTypes(instanceClass);
	}
		
	@Override
	public boolean isProfiled(EObject self, String profileName, boolean considerSubTypes, ProfileProvider profileProvider) {
		if (profileProvider != null) {
			Profile profile = project.getProfile(self, profileProvider);
			if (profile != null) {
				if (profile.isKnownProfileName(profileName)) {
					return profile.isProfiled(self, profileName, considerSubTypes, profileProvider);
				}
			}
		}
		// Unknown profile names, or objects with no provider or profile, raise NoSuchTypeException
		// instead of returning false.
		throw new NoSuchTypeException(ProjectMessages.undefinedProfileType(
				self.eClass().getInstanceClass().getName(), profileName));
	}

	/**
	 * @param workbench the workbench
	 * @param object the current object
	 * @return the metamodel for given object
	 * @throws InvalidCallException if cannot find metamodel for the given object  
	 */
	static InternalMetamodel getMetamodel(MDWorkbench workbench, EObject object) {
		// Asks the object for its metamodel first and, if that call is rejected, looks the package
		// up in the workbench metamodel manager.
		if (object instanceof MDWObject) {
			try {
				MDWObject element = (MDWObject) object;
				return (InternalMetamodel) element.eMetamodel();
			}
			catch (InvalidCallException e) {
				// fall back to the metamodel manager
			}
		}
		try {
			return (InternalMetamodel) workbench.getMetamodelManager().getMetamodel(object.eClass().getEPackage());
		} catch (CoreException ce) {
			// Lookup failures are reported as InvalidCallException so callers deal with a single
			// exception type.
			throw new InvalidCallException(ce.getMessage());
		}
	}

	/**
	 * Finds a script to execute.
	 * @param self the target object
	 * @param name the name of script to invoke
	 * @param argumentCount the number of argument to send
	 * @return the script to execute, or <code>null</code> if no script found
	 */
	private ScriptImpl findScript(EObject self, String name, int argumentCount, ProfileProvider profileProvider) {
		// Set before any early return so that undefinedScript in invoke names the class of the
		// current target.
		this.cacheInstanceClass = self.eClass().getInstanceClass();
		if (profileProvider == null) {
			try {
				profileProvider = getMetamodel(context.getWorkbench(), self).getProfileProvider();
			}
			catch (InvalidCallException e) {
				// A target without a resolvable metamodel is treated as having no script, which
				// lets invoke fall back to a structural feature of the same name.
				return null;
			}
		}
		// May be null, a single TypeImpl or a Collection of TypeImpl; findScript and
		// undefinedScript accept all three shapes.
		this.cacheTypes = findTypes(self, this.cacheInstanceClass, profileProvider);
		ScriptImpl script = null;
		if (this.cacheTypes != null) {
			Object signature = ScriptImpl.getSignature(name, argumentCount);
			script = findScript(self, this.cacheInstanceClass, signature, this.cacheTypes, null, null);
		}
		return script;
	}
	
	// ------------------------------------------------------------------------
	// ProjectInvoker implementation
	// ------------------------------------------------------------------------
	
	@Override
	public boolean isScript(EObject self, String name, int argumentCount) {
		try {
			if (project.isScriptName(name) == false) {
				// avoid searching for scripts if no script has that name in the project
				return false;
			}
			ScriptImpl script = findScript(self, name, argumentCount, null);
			if (script != null) {
				return true;
			}
			return false;
		}
		catch (InvalidCallException e) {
			// a script with given name exists but can't be called on the target class:
			// return true and let the subsequent execution fail with an appropriate message
			return true;
		}
	}
	 
	@Override
	public Object invoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider) {
		// A null argument list is treated as zero arguments.
		int parameterCount = arguments != null ? arguments.size() : 0;
		ScriptImpl script = findScript(self, name, parameterCount, profileProvider);
		if (script == null) {
			// Only a call with no arguments can fall back to reading a structural feature named
			// like the script.
			if (parameterCount == 0) {
				// last chance: we may have an implicit script referencing a structural feature of current object
				EStructuralFeature feature = null;
				if (self instanceof MDWEObject) {
					// MDWEObject features are looked up on the extended class, so features outside
					// the plain EClass are found too.
					feature = ((MDWEObject) self).eExtendedClass().getEStructuralFeature(name);
				} else {
					feature = self.eClass().getEStructuralFeature(name);
				}
				if (feature != null) {
					return self.eGet(feature);
				}
			}
			// Reports against the class and types cached by the lookup that just failed.
			throw undefinedScript(this.cacheInstanceClass, name, parameterCount, this.cacheTypes, false);
		}
		return invoke(self, script, arguments);
	}
	
	@Override
	public Object toObjectSingleEvaluation(MDWObject self, String name) {
		// Requires the top of the invocable stack to be a script; the search is limited to that
		// script's type, and the class from the last name-based lookup is reused.
		Object type = ((ScriptImpl) invocableStack.peek()).getType();
		ScriptImpl script = findScript(self, this.cacheInstanceClass, ScriptImpl.getSignature(name, 0), type, null, null);
		if (script == null) {
			throw undefinedScript(cacheInstanceClass, name, 0, this.cacheTypes, false);
		}
		return invoke(self, script, null);
	}	
		
	/**
	 * Creates an exception saying that script is undefined.
	 * @param instanceClass the class where script was invoked
	 * @param name the name of the script
	 * @param parameterCount the number of argument
	 * @param types the types where the script was searched
	 * @param isSuperScript true if the script is a super script, false otherwise
	 * @return a created exception
	 */
	private static NoSuchScriptException undefinedScript(Class<?> instanceClass, String name, int parameterCount, Object types, boolean isSuperScript) {
		// Prefers a "not applicable" message when a script of that name exists with another
		// parameter count; in a collection the first type that has one wins.
		if (types != null) {
			NoSuchScriptException notApplicable = null;
			if (types instanceof TypeImpl) {
				notApplicable = findNotApplicable((TypeImpl) types, name, parameterCount);
			}
			else {
				for (Iterator<?> i = ((Collection<?>) types).iterator(); (notApplicable == null) && i.hasNext(); ) {
					notApplicable = findNotApplicable((TypeImpl) i.next(), name, parameterCount);
				}
			}
			if (notApplicable != null) {
				return notApplicable;
			}
		}
		String typeName = ClassUtils.getSimpleName(instanceClass);
		if (isSuperScript) {
			return new NoSuchScriptException(ProjectMessages.undefinedSuperScript(name, typeName));
		}
		return new NoSuchScriptException(ProjectMessages.undefinedScript(name, typeName));
	}
	
	/**
	 * Searches for "not applicable" script.
	 * @param name the script name
	 * @param argumentCount the argument count
	 * @return a not applicable exception if found
	 */
	private static NoSuchScriptException findNotApplicable(TypeImpl type, String name, int argumentCount) {
		// Only the first script of that name is reported, with its parameter count, even when
		// overloads exist.
		ScriptImpl script = type.getFirstScript(name);
		if (script != null) {
			return new NoSuchScriptException(ProjectMessages.notApplicableScript(name, script.getParameterCount(), type.getName(), argumentCount));
		}
		return null;
	}
	
	@Override
	public Object superInvoke(EObject self, String name, List<?> arguments, ProfileProvider profileProvider) {
		// A super call is only valid while a script is the innermost invocable, not a rule or text
		// template.
		if (invocableStack.isEmpty() || (invocableStack.peek() instanceof ScriptImpl == false)) {
			throw Messages.invalidSuperScript();
		}
		ScriptImpl currentScript = (ScriptImpl) invocableStack.peek();
		Class<?> instanceClass = self.eClass().getInstanceClass();
		// Example: a script on a base class may super-call for an instance of a subclass, but not
		// for an object whose class is unrelated to that script's type.
		if (currentScript.getType().getInstanceClass().isAssignableFrom(instanceClass) == false) {
			// the instance class of 'self' must be the one of the invoking script (no super script from outer scripts)
			throw new InvalidCallException(ProjectMessages.superScriptNotOnSelf());
		}
		Class<?> expectedType = null;
		String expectedProfileName = null;
		// A name carrying an expected type is parsed so the type and profile narrow the search,
		// and only the bare script name is used from here on.
		if (ScriptCall.hasExpectedType(name)) {
			ScriptCall call = ScriptCall.parse(name);
			String expectedTypeName = call.getTypeName();
			MetaObject expectedMetaObject = getMetamodel(context.getWorkbench(), self).getMetaObject(expectedTypeName);
			expectedType = expectedMetaObject.getInstanceClass();
			expectedProfileName = call.getProfileName();
			name = call.getScriptName();
		}
		int parameterCount = arguments != null ? arguments.size() : 0;

		// candidates are not filtered here as the target class is the one of the current script
		Object superTypes = project.getSuperTypes(currentScript);
		// Example: a super call to "name" with two arguments looks up the signature of name with
		// arity 2 among the super types of the current script only.
		ScriptImpl superScript = findScript(self, instanceClass, ScriptImpl.getSignature(name, parameterCount), superTypes, expectedType, expectedProfileName);
		if (superScript == null) {
			if (parameterCount == 0) {
				// check it's not the access of a structural feature
				if (self instanceof MDWEObject) {
					// Unlike invoke, this feature lookup uses eClass and only applies to
					// MDWEObject targets.
					EStructuralFeature feature = ((MDWEObject) self).eClass().getEStructuralFeature(name);
					if (feature != null) {
						return ((MDWEObject) self).eGet(feature);
					}
				}
			}
			throw undefinedScript(instanceClass, name, parameterCount, superTypes, true);
		}
		return invoke(self, superScript, arguments);
	}
	
	/**
	 * Invokes a given script using given arguments.
	 * @param self the instance on which script is invoked 
	 * @param script the script to invoke
	 * @param arguments the arguments to send to the invoked script
	 * @return the script result
	 */
	private Object invoke(EObject self, ScriptImpl script, List<?> arguments) {
		// Access is checked before the push, so a rejected call leaves the stack untouched.
		AccessValidator.validate(script, invocableStack);
		try {
			invocableStack.push(script);
			notifier.enterScript(script, self, arguments);
			Object result = script.evaluate(this, self, arguments);
			notifier.exitScript(result);
			return result;
		} catch (OperationCanceledException e) {
			notifier.failedScript(e);
			throw e;
		} catch (FilteredRuntimeException e) {
			notifier.failedScript(e);
			exceptionHandler.clearInto(e);
			throw e;
		} catch (Throwable e) {
			notifier.failedScript(e);
			throw createEvaluationException(e);
		} finally {
			invocableStack.pop();
		}
	}
	
	private FilteredRuntimeException createEvaluationException(Throwable e) {
		FilteredRuntimeException fe = null;
		Throwable cause = e.getCause();
		// Cancellation hidden as the cause of a wrapper is rethrown as is, never wrapped into an
		// EvaluationException, so callers can still tell a cancel from a failure.
		if (cause instanceof OperationCanceledException) {
			throw (OperationCanceledException) cause;
		}
		else if (e instanceof CoreException) {
			CoreException ce = (CoreException) e;
			// A CoreException with a FilteredRuntimeException cause reuses that exception, keeping
			// its filtered frames; any other cause is wrapped, and a CoreException without a cause
			// keeps only its message.
			if (cause != null) {
				if (cause instanceof FilteredRuntimeException) {
					fe = (FilteredRuntimeException) cause;
				}
				else {
					fe = new EvaluationException(cause);
				}
			}
			else {
				fe = new EvaluationException(ce.getMessage());
			}
		}
		else {
			// Non-core throwables are unwrapped by one level when they have a cause, so the
			// reported error is the inner one rather than its reflective or runtime wrapper.
			fe = cause != null ? new EvaluationException(cause) : new EvaluationException(e);
		}
		exceptionHandler.clearInto(fe);
		return fe;
	}
	
	@Override
	public InvocableLibrary getLibrary(String libraryName) {
		// An unknown library returns null without error; access is validated on every lookup.
		LibraryImpl library = project.getLibrary(libraryName);
		if (library == null) {
			return null;
		}
		AccessValidator.validate(library, invocableStack);
		return (InvocableLibrary) library.delegate;
	}
	
	/**
	 * Finds a text template to execute.
	 * @param templateQualifiedName the qualified name of text template to invoke
	 * @param caller, the caller if one is available or <code>null</code> is no caller
	 * @return the text template to execute
	 */
	private TextTemplateImpl findTextTemplate(String templateQualifiedName, Caller caller) {
		TextTemplateImpl template = null;
		// A name without a dot is resolved relative to the caller; a qualified name, or no caller,
		// goes through the project.
		if ((caller != null) && (templateQualifiedName.indexOf('.') < 0)) {
			template = caller.getTextTemplate(project, templateQualifiedName); 
		}
		else {
			template = project.getTextTemplate(templateQualifiedName);
		}
		if (template == null) {
			throw Messages.undefinedTextTemplate(templateQualifiedName);
		}
		return template;
	}

	/**
	 * Generates code content in a text template.
	 * @param templateQualifiedName the qualified name of text template to invoke
	 * @param entryPoint the parameter values
	 * @throw {@link InvalidCallException} if argument is not valid
	 * @return the generated code
	 */
	@Override
	public GeneratedCode generate(String templateQualifiedName, TextTemplateEntryPoint entryPoint) {
		TextTemplateImpl template = null;
		List<Object> templateArguments = null;
		try {
			template = findTextTemplate(templateQualifiedName, null);
			templateArguments = new LaunchArgumentBuilder(template, entryPoint.getArguments()).build();
			if (!templateArguments.isEmpty()) {
				try {
					InternalArgumentResolver.resolveArguments(templateArguments, template.getParameters(), false);
				} catch (CoreException se) {
					throw new InvalidCallException(se.getMessage());
				}
			}
			
			// read the models and put them in the arguments list
			for (int i = 0; i < templateArguments.size(); i++) {
				if (templateArguments.get(i) instanceof ModelArgument) {
					ModelArgument modelArgument = (ModelArgument) templateArguments.get(i);
					Model model = modelArgument.read();
					templateArguments.set(i, model);
				}
			}

		} catch (FilteredRuntimeException e) {
			// Records a pseudo frame for the template before filtering; the file name is empty
			// when the template itself was not found, and -1 marks an unknown line.
			String filename = (template != null) ? template.getLocation().getResourceName() : "";
			exceptionHandler.handleStackElement(filename, templateQualifiedName, -1);
			exceptionHandler.clearInto(e);
			throw e;
		}
		return generate(template, templateArguments, null);
	}
	
	@Override
	public GeneratedCode generate(String templateQualifiedName, List<?> arguments) {
		Caller caller = AccessValidator.getCaller(invocableStack);
		TextTemplateImpl template = findTextTemplate(templateQualifiedName, caller);
		int templateParameterCount = template.getParameterCount();
		int templateArgumentCount = (arguments != null) ? arguments.size() : 0;
		// Argument count must equal the parameter count exactly; there is no defaulting of missing
		// arguments.
		if (templateArgumentCount != templateParameterCount) {
			throw new InvalidCallException(ProjectMessages.notApplicable("text template", templateQualifiedName, templateParameterCount, templateArgumentCount));
		}		
		return generate(template, arguments, caller);
	}
	
	private GeneratedCode generate(TextTemplateImpl template, List<?> arguments, Caller caller) {
		AccessValidator.validate(template, caller);
		try {
			// The generated code buffer is created by the evaluation context for each template
			// call.
			GeneratedCode code = context.createGeneratedCode();
			// The code buffer is pushed with the template so getGeneratedCode returns the
			// innermost template's output; both stacks are popped together in finally.
			invocableStack.push(template);
			generatedCodeStack.push(code);
			notifier.enterTextTemplate(template, arguments);
			template.evaluate(this, arguments, code);
			notifier.exitTextTemplate(code);
			return code;
		} catch (OperationCanceledException e) {
			notifier.failedGenerationTemplate(e);
			throw e;			
		} catch (FilteredRuntimeException e) {
			notifier.failedGenerationTemplate(e);
			exceptionHandler.clearInto(e);
			throw e;
		} catch (Throwable e) {
			notifier.failedGenerationTemplate(e);
			throw createEvaluationException(e);
		} finally {
			invocableStack.pop();
			generatedCodeStack.pop();
		}
	}

	@Override
	public GeneratedCode getGeneratedCode() {
		// Outside any text template there is no current output and null is returned.
		if (generatedCodeStack.isEmpty() == false) {
			return (GeneratedCode) generatedCodeStack.peek();
		}
		return null;
	}
	
	/**
	 * Finds a rule set to execute.
	 * @param ruleSetQualifiedName the qualified name of rule set to invoke
	 * @param caller, the caller if one is available or <code>null</code> is no caller
	 * @return the rule set to execute
	 */
	private RuleSetImpl findRuleSet(String ruleSetQualifiedName, Caller caller) {
		RuleSetImpl ruleSet = null;
		// Same resolution rule as for text templates: unqualified names are resolved relative to
		// the caller.
		if ((caller != null) && (ruleSetQualifiedName.indexOf('.') < 0)) {
			ruleSet = caller.getRuleSet(project, ruleSetQualifiedName); 
		}
		else {
			ruleSet = project.getRuleSet(ruleSetQualifiedName);
		}
		if (ruleSet == null) {
			throw Messages.undefinedRuleSet(ruleSetQualifiedName);
		}
		return ruleSet;
	}
	
	/**
	 * Evaluates a rule in a rule set.
	 * @param ruleSetName the name of rule set to use
	 * @param ruleName the name of rule to evaluate
	 * @param entryPoint the parameter values
	 * @throw {@link InvalidCallException} if an argument is not valid
	 */
	@Override
	public Object evaluateRule(String ruleSetName, String ruleName, RuleEntryPoint entryPoint) {
		RuleSetImpl ruleSet = null;
		List<Object> ruleSetArguments = null;
		RuleImpl rule = null;
		List<Object> ruleArguments = null;
		try {
			ruleSet = findRuleSet(ruleSetName, null);
			ruleSetArguments = new LaunchArgumentBuilder(ruleSet, entryPoint.getArguments()).build();
			if (!ruleSetArguments.isEmpty()) {
				try {
					InternalArgumentResolver.resolveArguments(ruleSetArguments, ruleSet.getParameters(), false);
				} catch (CoreException se) {
					throw new InvalidCallException(se.getMessage());
				}
			}
			// The rule argument count is checked against the rule before the rule arguments are
			// built and resolved.
			int ruleArgumentCount = entryPoint.getRuleArguments().size();
			rule = ruleSet.getRule(ruleName);
			if (rule == null) {
				throw new NoSuchRuleException(ProjectMessages.undefinedRule(ruleName, ruleSet.getQualifiedName()));
			}
			if (ruleArgumentCount != rule.getParameterCount()) {
				throw new NoSuchRuleException(ProjectMessages.notApplicableRule(ruleName, rule.getParameterCount(), ruleSet.getName(), ruleArgumentCount));
			}
			ruleArguments = new LaunchArgumentBuilder(rule, entryPoint.getRuleArguments()).build();
			if (!ruleArguments.isEmpty()) {
				try {
					InternalArgumentResolver.resolveArguments(ruleArguments, rule.getParameters(), false);
				} catch (CoreException se) {
					throw new InvalidCallException(se.getMessage());
				}
			}
		} catch (FilteredRuntimeException e) {
			String filename = (ruleSet != null) ? ruleSet.getLocation().getResourceName() : "";
			// Example: rule set "a.b" and rule "r" give the frame name "a.b.r"; a null rule set
			// name prints as "null".
			String elementName = new StringBuilder(String.valueOf(ruleSetName)).append('.').append(ruleName).toString();
			exceptionHandler.handleStackElement(filename, elementName, -1);
			exceptionHandler.clearInto(e);
			throw e;
		}
		return evaluateRule(rule, ruleSetArguments, ruleArguments, entryPoint);
	}
		
	/**
	 * Reads the model arguments of the rule set, evaluates the rule and writes the models back.
	 * @param rule the rule to evaluate
	 * @param ruleSetArguments the rule set arguments
	 * @param ruleArguments the rule arguments
	 * @param entryPoint the parameter values
	 * @return the rule result
	 */
	private Object evaluateRule(RuleImpl rule, List<Object> ruleSetArguments, List<Object> ruleArguments, RuleEntryPoint entryPoint) {
		List<ModelArgument> modelArguments = new ArrayList<ModelArgument>();
		int templateParameterCount = ((RuleSetImpl) rule.getRuleSet()).getParameterCount();
		// Only the first parameter-count arguments are scanned, and each model argument is
		// replaced in place by the model it read.
		for (int i=0; i<templateParameterCount; i++) {
			if (ruleSetArguments.get(i) instanceof ModelArgument) {
				ModelArgument modelArgument = (ModelArgument) ruleSetArguments.get(i);
				modelArguments.add(modelArgument);
				Model model = modelArgument.read();
				ruleSetArguments.set(i, model);
			}
		}
		
		Object result = evaluateRule(rule, ruleSetArguments, ruleArguments, (Caller) null);
		// Models are written back only when the rule returns normally; an exception from the rule
		// skips the write.
		for (ModelArgument modelArgument : modelArguments) {
			modelArgument.write();
		}
		return result;
	}
	
	@Override
	public Object evaluateRule(String ruleSetName, List<?> ruleSetArguments, String ruleName, List<?> ruleArguments) {
		Caller caller = AccessValidator.getCaller(invocableStack);
		RuleSetImpl ruleSet = findRuleSet(ruleSetName, caller);
		int ruleSetParameterCount = ruleSet.getParameterCount();
		int ruleSetArgumentCount = (ruleSetArguments != null) ? ruleSetArguments.size() : 0;
		if (ruleSetArgumentCount != ruleSetParameterCount) {
			throw new InvalidCallException(ProjectMessages.notApplicable("rule set", ruleSetName, ruleSetParameterCount, ruleSetArgumentCount));
		}
		int ruleArgumentCount = (ruleArguments != null) ? ruleArguments.size() : 0;
		RuleImpl rule = ruleSet.getRule(ruleName);
		if (rule == null) {
			throw new NoSuchRuleException(ProjectMessages.undefinedRule(ruleName, ruleSet.getQualifiedName()));
		}
		if (ruleArgumentCount != rule.getParameterCount()) {
			throw new NoSuchRuleException(ProjectMessages.notApplicableRule(ruleName, rule.getParameterCount(), ruleSet.getName(), ruleArgumentCount));
		}
		return evaluateRule(rule, ruleSetArguments, ruleArguments, caller);
	}
	
	private Object evaluateRule(RuleImpl rule, List<?> ruleSetArguments, List<?> ruleArguments, Caller caller) {
		AccessValidator.validate(rule, caller);
		List<?> previousRuleSetArguments = currentRuleSetArguments;
		try {
			invocableStack.push(rule);
			// getModel reads the models from this list, indexed by the rule set's parameters.
			currentRuleSetArguments = ruleSetArguments;
			notifier.enterRule(rule, ruleSetArguments, ruleArguments);
			Object result = rule.evaluate(this, ruleSetArguments, ruleArguments);
			notifier.exitRule(result);
			return result;
		} catch (OperationCanceledException e) {
			notifier.failedRule(e);
			throw e;
		} catch (FilteredRuntimeException e) {
			notifier.failedRule(e);
			exceptionHandler.clearInto(e);
			throw e;
		} catch (Throwable e) {
			notifier.failedRule(e);
			throw createEvaluationException(e);
		} finally {
			currentRuleSetArguments = previousRuleSetArguments;
			invocableStack.pop();
		}
	}
	
	@Override
	public Model getModel(String modelID) {
		// Searches from the innermost invocable and stops at the first rule found, so only that
		// rule's rule set parameters are considered.
		for (int i = invocableStack.size() - 1; i >=0; i--) {
			Object element = invocableStack.get(i);
			if (element instanceof RuleImpl) {
				List<Parameter> parameters = ((RuleImpl) element).getRuleSet().getParameters();
				int size = parameters.size();
				for (int index = 0; index < size; index++) {
					Object parameter = parameters.get(index);
					if (parameter instanceof ModelParameter) {
						if (((ModelParameter) parameter).getName().equals(modelID)) {
							// The parameter index is used directly as the index into the rule set
							// argument list, which holds Model instances once launched.
							return (Model) currentRuleSetArguments.get(index);
						}
					}
				}
				break;
			}
		}
		// Returns null when no rule is on the stack or no model parameter has that name.
		return null;
	}

	@Override
	public void enterModelOperation(ConnectorDescriptor connector, String uri) {
		notifier.enterModelOperation(connector, uri);
	}
	
	@Override
	public void exitModelOperation(Model model) {
		notifier.exitModelOperation(model);
	}
	
	@Override
	public void failedModelOperation(Throwable error) {
		notifier.failedModelOperation(error);
	}

	@Override
	public File getAbsoluteFile(ConnectorDescriptor connector, File uri) {
		// The connector is not used; the file is resolved by the evaluation context alone.
		return context.getAbsoluteFile(uri);
	}
}
