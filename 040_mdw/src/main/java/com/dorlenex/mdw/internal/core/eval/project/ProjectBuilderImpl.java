/*
 * Receives callbacks from a language loader as each source is loaded and turns them into project
 * content: templates, libraries, rule sets and rules, scripts grouped into regular and profile
 * types, profile fragments and breakpoint handlers. buildInvocable sets the per-source location
 * and class resolver that the accept methods depend on, and acceptRule relies on the rule set
 * accepted before it. After all sources are loaded, buildCompleted builds profiles, links super
 * types, maps meta objects to types, propagates inherited scripts and drops empty profile types,
 * in that order. Regular types are kept one per meta object, and profile builders one per
 * metamodel.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.lang.ExceptionHandler;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableLibrary;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableRule;
import com.dorlenex.mdw.corext.lang.InvocableRuleSet;
import com.dorlenex.mdw.corext.lang.InvocableScript;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.lang.InvocableTextTemplate;
import com.dorlenex.mdw.corext.lang.ProfileFragment;
import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.eval.filter.StackTraceBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjectBuilderImpl implements ProjectBuilder, InvocableRequestor {

	/**
	 * Stack trace builder whose call detector matches frames of buildInvocable, where loading
	 * enters this class, and which declares no filter candidates.
	 */
	private static class ProjectStackTraceBuilder extends StackTraceBuilderImpl {

		@Override
		public String[] createCallDetectors () {
			return new String[] { ProjectBuilderImpl.class.getName () + ".buildInvocable(" };
		}

		@Override
		public String[] createFilterCandidates () {
			return new String[0];
		}

	}

	private final InternalMDWorkbench workbench;
	private final ProjectImpl project;
	private RuleSetImpl currentRuleSet;
	private LocationImpl currentLocation;
	private Class<?> currentScriptClass;
	private String currentProfileTypeName;
	private TypeImpl currentType;
	private ClassResolverImpl classResolver;
	private final StackTraceBuilder stackTraceBuilder;
	private Map<MetaObject, MetaObjectType> regularTypes;
	private Map<Metamodel, ProfileBuilder> profileBuilders;
	private MetaObject currentMetaObject; // cache of the last looked-up meta object

	public ProjectBuilderImpl (InternalMDWorkbench workbench, ProjectImpl project) {
		this.workbench = workbench;
		this.project = project;
		stackTraceBuilder = new ProjectStackTraceBuilder ();
	}

	@Override
	public InternalMDWorkbench getWorkbench () {
		return workbench;
	}

	@Override
	public ExceptionHandler getExceptionHandler () {
		return stackTraceBuilder;
	}
	
	@Override
	public void acceptProjectName (String name) {
		project.setName (name);
	}
	
	@Override
	public ClassResolver getClassResolver () {
		return classResolver;
	}

	@Override
	public void buildInvocable (InvocableSource source, InvocableLanguage language) throws CoreException {
		currentLocation = new LocationImpl (source.getPath ());
		classResolver = new ClassResolverImpl (currentLocation, workbench.getMetamodelManager (), project.getProjectClassLoader ());
		try {
			language.loadInvocable (source, this);
		}
		catch (CoreException e) {
			// Let the exception bubble through, making sure its stack trace
			// refers at least to the source being loaded
			ensureStackTraceNotEmpty (source);
			stackTraceBuilder.clearInto (e);
			throw e;
		}
		catch (Throwable e) {
			CoreException ce = new CoreException (e);
			stackTraceBuilder.clearInto (ce);
			throw ce;
		}
		currentLocation = null;
		classResolver = null;
		currentRuleSet = null;
	}

	/**
	 * When the loader recorded no frames, adds one with line -1, built from the source name and
	 * from the package that ClassUtils derives from the dotted form of the slash path, so the
	 * error still points at the source.
	 */
	private void ensureStackTraceNotEmpty (InvocableSource source) {
		if (stackTraceBuilder.isEmpty ()) {
			String elementName = source.getPath ().replace ('/', '.');
			elementName = ClassUtils.getPackageName (elementName);
			stackTraceBuilder.handleStackElement (source.getName (), elementName, -1);
		}
	}

	@Override
	public void acceptTextTemplate (InvocableTextTemplate template) throws CoreException {
		acceptTextTemplate (template, false);
	}

	@Override
	public void acceptDocTemplate (InvocableTextTemplate template) throws CoreException {
		acceptTextTemplate (template, true);
	}

	private void acceptTextTemplate (InvocableTextTemplate template, boolean isDocTemplate) throws CoreException {
		project.addTextTemplate (new TextTemplateImpl (template, classResolver, isDocTemplate));
	}

	@Override
	public void acceptLibrary (InvocableLibrary library) throws CoreException {
		project.addLibrary (new LibraryImpl (library, classResolver));
	}

	@Override
	public void acceptRuleSet (InvocableRuleSet ruleSet) throws CoreException {
		currentRuleSet = new RuleSetImpl (ruleSet, classResolver);
		project.addRuleSet (currentRuleSet);
	}

	/**
	 * Requires that acceptRuleSet was called earlier for the same source, because the rule is
	 * attached to the current rule set.
	 */
	@Override
	public void acceptRule (InvocableRule rule) throws CoreException {
		currentRuleSet.addRule (new RuleImpl (rule, currentRuleSet));
	}

	/**
	 * Keeps one MetaObjectType per meta object, created on first request and reused afterwards.
	 */
	private MetaObjectType createRegularType (MetaObject metaObject) {
		if (regularTypes == null) {
			regularTypes = new HashMap<MetaObject, MetaObjectType> ();
		}
		MetaObjectType type = regularTypes.get (metaObject);
		if (type == null) {
			type = new MetaObjectType (project, metaObject);
			regularTypes.put (metaObject, type);
		}
		return type;
	}
	
	/**
	 * Reuses the last looked-up meta object when its instance class is identical to the requested
	 * class, which saves a manager lookup for a run of scripts on one class.
	 */
	private MetaObject getMetaObject (Class<?> clazz) {
		MetaObject metaObject = currentMetaObject;
		if (metaObject != null && currentMetaObject.getInstanceClass () == clazz) {
			return metaObject;
		}
		else {
			currentMetaObject = ((InternalMetamodelManager) workbench.getMetamodelManager ()).getMetaObject (clazz);
			return currentMetaObject;
		}
	}

	@Override
	public void acceptScript (InvocableScript evaluable) throws CoreException {
		try {
			if (currentScriptClass != evaluable.getJavaClass () || ! equals (currentProfileTypeName, evaluable.getProfileTypeName ())) {
				currentScriptClass = evaluable.getJavaClass ();
				currentProfileTypeName = evaluable.getProfileTypeName ();
				MetaObject metaObject = getMetaObject (currentScriptClass);
				if (currentProfileTypeName == null || currentProfileTypeName.length () == 0) {
					currentType = createRegularType (metaObject);
				}
				else {
					currentType = getProfileBuilder ((InternalMetamodel) metaObject.getMetamodel ()).createProfileType (metaObject, currentProfileTypeName);
				}
			}
			ScriptImpl script = new ScriptImpl (evaluable, currentType, classResolver);
			currentType.addScript (script);
			project.addType (currentType);
			project.addScriptName (evaluable.getName ());
		}
		catch (NoSuchTypeException e) {
			throw new CoreException (e);
		}
	}
	
	/**
	 * Compares strings while treating null and the empty string as equal: equals(null, "") and
	 * equals("", null) are true, and equals(null, "x") is false.
	 */
	private static boolean equals (String s1, String s2) {
		if (s1 == null) {
			if (s2 != null && s2.length () != 0) {
				return false;
			}
			return true;
		}
		else if (s2 == null) {
			if (s1.length () == 0) {
				return true;
			}
			return false;
		}
		else {
			return s1.equals (s2);
		}
	}

	@Override
	public ProfileFragment createProfile (Metamodel metamodel) throws CoreException {
		return new ProfileFragmentImpl (metamodel);
	}

	@Override
	public void acceptProfile (ProfileFragment profile) throws CoreException {
		InternalMetamodel metamodel = (InternalMetamodel) profile.getMetamodel();
		if (! metamodel.isProfileEnabled ()) {
			throw new CoreException (ProjectMessages.profileNotEnabled (metamodel));
		}
		getProfileBuilder (metamodel).addFragment (profile);
	}

	@Override
	public void acceptBreakpointHandler (InvocableSource source, BreakpointRequestHandler handler) {
		project.addBreakpointHandler (source.getPath (), handler);
	}

	private ProfileBuilder getProfileBuilder (InternalMetamodel metamodel) {
		if (profileBuilders == null) {
			profileBuilders = new HashMap<Metamodel, ProfileBuilder> ();
		}
		ProfileBuilder builder = profileBuilders.get (metamodel);
		if (builder == null) {
			builder = new ProfileBuilder (project, metamodel);
			profileBuilders.put (metamodel, builder);
		}
		return builder;
	}

	@Override
	public void buildCompleted () throws CoreException {
		Set<Metamodel> metamodels = new HashSet<Metamodel> ();
		buildProfiles (metamodels);
		buildSuperTypes (metamodels);
		buildMetaObjectToTypes (metamodels);
		buildScripts ();
		buildEmptyProfileTypes ();
	}

	private void buildMetaObjectToTypes (Set<Metamodel> metamodels) {
		if (regularTypes == null) {
			return;
		}
		for (Metamodel genericMetamodel : metamodels) {
			InternalMetamodel metamodel = (InternalMetamodel) genericMetamodel;
			buildMetaObjectToTypes (metamodel);
		}
	}
	
	/**
	 * A meta object with its own regular type is mapped to it with false; otherwise the nearest
	 * regular types up its super meta objects are mapped with true.
	 */
	private void buildMetaObjectToTypes (InternalMetamodel metamodel) {
		for (MetaObject metaObject : metamodel.getMetaObjects ()) {
			MetaObjectType type = regularTypes.get (metaObject);
			if (type != null) {
				project.addMetaObjectToTypes (metaObject, type, false);
			}
			else {
				buildMetaObjectToTypes (metamodel, metaObject, metaObject, new HashSet<MetaObject> ());
			}
		}
	}

	/**
	 * markedClasses stops a super meta object reached along two paths, as in a diamond, from being
	 * visited or mapped twice; on each branch the recursion stops at the first meta object that
	 * has a regular type.
	 */
	private void buildMetaObjectToTypes (InternalMetamodel metamodel, MetaObject metaObject, MetaObject current, Set<MetaObject> markedClasses) {
		for (MetaObject superType : current.getSuperTypes ()) {
			if (markedClasses.add (superType)) {
				MetaObjectType type = regularTypes.get (superType);
				if (type != null) {
					project.addMetaObjectToTypes (metaObject, type, true);
				}
				else {
					buildMetaObjectToTypes (metamodel, metaObject, superType, markedClasses);
				}
			}
		}
	}

	/**
	 * Also collects the metamodels of all project types into the given set; when the root
	 * metamodel is reached, every metamodel known to the manager is added as well.
	 */
	private void buildSuperTypes (Set<Metamodel> metamodels) {
		if (regularTypes == null) {
			return;
		}
		Metamodel rootMetamodel = ((InternalMetamodelManager) workbench.getMetamodelManager ()).getRootMetamodel ();
		for (Type genericType : project.getTypes ()) {
			TypeImpl type = (TypeImpl) genericType;
			Metamodel metamodel = type.getMetamodel ();
			if (metamodels.add (metamodel)) {
				// when the root metamodel is first met, record all registered metamodels as well
				if (metamodel.equals (rootMetamodel)) {
					metamodels.addAll (workbench.getMetamodelManager ().getMetamodels ());
				}
			}
			if (type.isProfileType ()) {
				// if profile type is a root type, link back to the regular type if one is defined
				if (type.isRoot ()) {
					MetaObjectType superType = regularTypes.get (type.getMetaObject ());
					if (superType != null) {
						project.addSuperType (type, superType);
					}
					else {
						buildSuperTypes (type, type.getMetaObject (), new HashSet<MetaObject> ());
					}
				}
			}
			else { // it is a regular type
				buildSuperTypes (type, type.getMetaObject (), new HashSet<MetaObject> ());
			}
		}
	}

	/**
	 * Walks up the meta object's super types and links the type to the first regular type on each
	 * branch, skipping meta objects already marked; for example, if B and C both extend A and only
	 * A has a type, A is linked once.
	 */
	private void buildSuperTypes (TypeImpl type, MetaObject metaObject, Set<MetaObject> markedClasses) {
		for (MetaObject superMetaObject : metaObject.getSuperTypes ()) {
			if (markedClasses.add (superMetaObject)) {
				MetaObjectType superType = regularTypes.get (superMetaObject);
				if (superType != null) {
					project.addSuperType (type, superType);
				}
				else {
					buildSuperTypes (type, superMetaObject, markedClasses);
				}
			}
		}
	}

	/**
	 * Starts from the root types and pushes scripts down to every subtype recursively, so a
	 * subtype receives its supertype's scripts only after that supertype has received its own
	 * inherited ones.
	 */
	private void buildScripts () throws CoreException {
		for (Type genericType : project.getRootTypes ()) {
			TypeImpl type = (TypeImpl) genericType;
			buildScripts (type);
		}
	}
	
	private void buildScripts (TypeImpl superType) throws CoreException {
		for (Type type : project.getSubTypes (superType)) {
			TypeImpl subType = (TypeImpl) type;
			subType.addInheritedScripts (superType);
			buildScripts (subType);
		}
	}

	/**
	 * A builder that never created a profile type returns null and contributes neither a profile
	 * nor a metamodel.
	 */
	private void buildProfiles (Set<Metamodel> metamodels) throws CoreException {
		if (profileBuilders == null) {
			return;
		}
		for (ProfileBuilder builder : profileBuilders.values ()) {
			Profile profile = builder.build ();
			if (profile != null) {
				project.addProfile (profile);
				metamodels.add (profile.getMetamodel ());
			}
		}
	}

	private void buildEmptyProfileTypes () {
		for (Profile profile : project.getProfiles ()) {
			profile.discardEmptyTypes ();
		}
	}

}
