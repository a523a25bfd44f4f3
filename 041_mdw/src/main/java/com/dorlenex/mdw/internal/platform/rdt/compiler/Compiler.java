/*
 * Compiles a batch of source files for one project in three passes over parallel arrays: parse
 * every file, build each file's package element, then resolve references and run duplicate and
 * ambiguity checks. A null entry in the sources array marks a file that failed an earlier pass,
 * and every later pass skips it. Each pass logs its failures instead of throwing, so one broken
 * file does not stop the batch. The requestor is told when each file starts, and in the last pass
 * it receives each file's result, including files that failed. One BindingEnvironment is shared by
 * every file in the compiler's lifetime.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.InternalTypeHierarchy;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableSource;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructuredSource;
import com.dorlenex.mdw.internal.platform.rdt.MDWWorkspaceManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.ParseableSourceImpl;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.TextTemplate;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;

public class Compiler {

    static final String OPTION_DEBUG_COMPILER = "com.dorlenex.mdw.platform.rdt/debug/compiler"; //$NON-NLS-1$
    /**
     * Read once when the class loads; the debug option defaults to false when not set.
     */
    static final boolean DEBUG = WorkbenchPlatform.DEFAULT.getDebugOption(OPTION_DEBUG_COMPILER, false);

    private final CompilationRequestor compilationRequestor;
    /**
     * Created once per compiler and shared by every file it resolves, so bindings found for one
     * file are available to the next.
     */
    private final BindingEnvironment environment;

    public Compiler(MDWProject project, CompilationRequestor requestor) {
        this.compilationRequestor = requestor;
        this.environment = new BindingEnvironment(project);
    }

    /**
     * The passes must run in this order: structure parsing needs each parse's source, and resolve
     * needs the package element set during structure parsing.
     */
    public void compile(SourceFile[] sourceFiles) {
        StructuredSource[] sources = new StructuredSource[sourceFiles.length];
        CompilationResultImpl[] results = new CompilationResultImpl[sourceFiles.length];

        parse(sourceFiles, sources, results);
        parseStructures(sources, results);
        resolve(sources, results);
    }

    private StructuredSource parse(SourceFile sourceFile, CompilationResultImpl result) throws CoreException {
        // The parseable source carries the package fragment name with the file, and the result is
        // passed to the language as the receiver of its parse problems.
        ParseableSource source = new ParseableSourceImpl(sourceFile.getFile(), sourceFile.getPackageFragment().getElementName());
        StructuredSource structuredSource = sourceFile.getLanguageProvider().getLanguage().parse(source, result);
        return structuredSource;
    }

    private void parse(SourceFile[] sourceFiles, StructuredSource[] sources, CompilationResultImpl[] results) {

        for (int i = 0; i < sourceFiles.length; i++) {
            SourceFile sourceFile = sourceFiles[i];
            // The result is created before the try block, so every file has a result to hand to
            // compilationCompleted even when parsing fails.
            CompilationResultImpl result = new CompilationResultImpl(sourceFile);
            results[i] = result;
            try {
                this.compilationRequestor.compilationStarted(sourceFile);
                StructuredSource structuredSource = parse(sourceFile, result);
                sources[i] = structuredSource;
                // Keeping the source on the result lets the caller write it out later through
                // binaryWrite.
                result.setSource(structuredSource);
            } catch (CoreException e) {
                StatusUtils.log(e);
                sources[i] = null;
            } catch (Throwable e) {
                StatusUtils.log(StatusUtils.createErrorStatus(e));
                sources[i] = null;
            }
        }
    }

    private void parseStructures(StructuredSource[] sources, CompilationResultImpl[] results) {
        for (int i = 0; i < sources.length; i++) {
            StructuredSource source = sources[i];
            CompilationResultImpl result = results[i];
            if (source != null) {
                try {
                    // On success the package element goes onto the result, where resolve and
                    // resolveDuplicates read it; on failure the source is nulled so resolve skips
                    // the file.
                    MDWPackageElement packageElement = MDWWorkspaceManager.INSTANCE.parseStructure(result, source, result);
                    results[i].setPackageElement(packageElement);
                } catch (CoreException e) {
                    StatusUtils.log(e);
                    sources[i] = null;
                } catch (Throwable e) {
                    StatusUtils.log(StatusUtils.createErrorStatus(e));
                    sources[i] = null;
                }

            }
        }
    }

    private void resolve(StructuredSource[] sources, CompilationResultImpl[] results) {
        for (int i = 0; i < sources.length; i++) {
            StructuredSource source = sources[i];
            // The array slot is cleared at once so the source is no longer held there; the local
            // variable keeps it for this iteration only.
            sources[i] = null;
            CompilationResultImpl result = results[i];

            if (source != null) {
                try {
                    // A fresh reporter per file keeps each file's problems and dependency info
                    // apart, while the shared environment is reused.
                    ResolveRequestorImpl referenceReporter = new ResolveRequestorImpl(this.environment, result);
                    MDWPackageElement packageElement = result.getPackageElement();
                    // Duplicate and ambiguity errors are reported before the source's own
                    // resolution, through the same reporter.
                    resolveDuplicates(referenceReporter, packageElement);
                    try {
                        source.resolve(referenceReporter);
                        referenceReporter.analyseCode();
                    } finally {
                        // Running in finally means dependency info is recorded even when resolving
                        // or analysing throws; the exception still reaches the catch blocks below.
                        result.recordDependencies(referenceReporter.getDeclarationInfo(), referenceReporter.getReferenceInfo());
                    }
                } catch (CoreException e) {
                    StatusUtils.log(e);
                } catch (Throwable e) {
                    StatusUtils.log(StatusUtils.createErrorStatus(e));
                }
            }
            // Called for every file, skipped or not, so the requestor sees exactly one completion
            // for each compilationStarted.
            this.compilationRequestor.compilationCompleted(result);
        }
    }

    private static void resolveDuplicates(ResolveRequestorImpl referenceReporter, MDWPackageElement packageElement) throws CoreException {
        // Element types not listed here get no duplicate checks at all.
        switch (packageElement.getElementType()) {
        case MDWElement.PROFILE:
            Profile profile = (Profile) packageElement;
            resolveDuplicateProfileElements(referenceReporter, profile);
            break;
        case MDWElement.RULE_SET:
            RuleSet ruleSet = (RuleSet) packageElement;
            resolveDuplicateRules(referenceReporter, ruleSet);
            break;
        case MDWElement.SCRIPT_CONTAINER:
            ScriptContainer scriptContainer = (ScriptContainer) packageElement;
            resolveDuplicateScripts(referenceReporter, scriptContainer);
            // Script containers get two checks: duplicate signatures, then ambiguity between
            // scripts inherited from several ancestors.
            resolveAmbiguousScripts(referenceReporter, (InternalScriptContainer) scriptContainer);
            break;
        case MDWElement.LIBRARY: {
            Library library = (Library) packageElement;
            resolveDuplicateMacros(referenceReporter, library.getMacros());
            break;
        }
        case MDWElement.TEXT_TEMPLATE: {
            TextTemplate textTemplate = (TextTemplate) packageElement;
            resolveDuplicateMacros(referenceReporter, textTemplate.getMacros());
            break;
        }
        }
    }

    /**
     * Groups the macros by signature, which is only the name, so two macros named "foo" with
     * different parameter counts still clash; every macro in a group of two or more gets its own
     * error.
     */
    private static void resolveDuplicateMacros(ResolveRequestorImpl referenceReporter, Collection macros) throws CoreException {
        ListMap knownMacros = new DefaultListMap();
        Iterator iterator = macros.iterator();
        while (iterator.hasNext()) {
            Macro macro = (Macro) iterator.next();
            knownMacros.add(getSignature(macro), macro);
        }
        Iterator iterator1 = knownMacros.keySet().iterator();
        while (iterator1.hasNext()) {
            String signature = (String) iterator1.next();
            Collection macroCollection = knownMacros.get(signature);
            // A group of three macros named "foo" yields three errors, one on each name range.
            if (macroCollection.size() >= 2) {
                Iterator iterator2 = macroCollection.iterator();
                while (iterator2.hasNext()) {
                    Macro macro = (Macro) iterator2.next();
                    String message = ProjectMessages.duplicateMacro(macro.getElementName(), macro.getPackageElement().getSimpleName());
                    referenceReporter.acceptError(message, macro.getNameRange());
                }
            }
        }
    }

    private static void resolveDuplicateRules(ResolveRequestorImpl referenceReporter, RuleSet ruleSet) throws CoreException {
        ListMap knownRules = new DefaultListMap();
        // Sub-rules are collected into the same map as top-level rules, so a sub-rule sharing a
        // top-level rule's name is reported as a duplicate of it.
        collectRules(ruleSet.getRules(), knownRules);
        Iterator iterator = knownRules.keySet().iterator();
        while (iterator.hasNext()) {
            String signature = (String) iterator.next();
            Collection ruleCollection = knownRules.get(signature);
            if (ruleCollection.size() >= 2) {
                Iterator iterator2 = ruleCollection.iterator();
                while (iterator2.hasNext()) {
                    Rule rule = (Rule) iterator2.next();
                    String message = ProjectMessages.duplicateRule(rule.getElementName(), rule.getRuleSet().getSimpleName());
                    referenceReporter.acceptError(message, rule.getNameRange());
                }
            }
        }
    }

    private static void collectRules(Collection rules, ListMap knownRules) {
        Iterator iterator1 = rules.iterator();
        while (iterator1.hasNext()) {
            Rule rule = (Rule) iterator1.next();
            knownRules.add(getSignature(rule), rule);
            // Recursion goes to any depth, gathering nested sub-rules as well.
            collectRules(rule.getSubRules(), knownRules);
        }
    }

    /**
     * Uses the environment's type hierarchy; returns without reporting when the container has no
     * scripts or the hierarchy has no type for it.
     */
    private static void resolveDuplicateScripts(ResolveRequestorImpl referenceReporter, ScriptContainer scriptContainer) throws CoreException {
        Collection scripts = scriptContainer.getScripts();
        if (scripts.isEmpty()) {
            return;
        }

        TypeHierarchy typeHierarchy = referenceReporter.getBindingEnvironment().getTypeHierarchy();
        Type currentType = typeHierarchy.getType(scriptContainer);
        if (currentType == null) {
            return;
        }

        ListMap knownScripts = new DefaultListMap();
        // Every script the hierarchy returns for this type is grouped by signature; only the
        // container's own scripts are then checked against those groups.
        Collection superScripts = typeHierarchy.getScripts(currentType, false, true);
        Iterator iterator1 = superScripts.iterator();
        while (iterator1.hasNext()) {
            Script script = (Script) iterator1.next();
            knownScripts.add(getSignature(script), script);
        }
        Iterator iterator = scripts.iterator();
        while (iterator.hasNext()) {
            Script script = (Script) iterator.next();
            String signature = getSignature(script);
            Collection collection = knownScripts.get(signature);
            // An error is reported on a script of this container when its signature occurs at
            // least twice among the scripts the hierarchy returned.
            if (collection.size() >= 2) {
                String message = ProjectMessages.duplicateScript(script.getElementName(), script.getParameterCount(), ((InternalScriptContainer) script.getScriptContainer())
                        .getTypeName());
                referenceReporter.acceptError(message, script.getNameRange());
            }
        }
    }

    private static String getSignature(Rule rule) {
        // Rules are matched by name alone, so parameter count plays no part in rule duplicates.
        return rule.getElementName(); // no overloading in rules
    }

    private static String getSignature(Macro macro) {
        return macro.getElementName(); // no overloading in macros
    }

    /**
     * Scripts are matched by name and parameter count: "run" with no parameters gives "run", with
     * two gives "run|2", so these two never clash.
     */
    private static String getSignature(Script script) {
        int parameterCount = script.getParameterCount();
        if (parameterCount == 0) {
            return script.getElementName();
        } else {
            return script.getElementName() + '|' + parameterCount;
        }
    }

    /**
     * Builds a new hierarchy from the project instead of using the binding environment's, and
     * returns early when the container has no type in it.
     */
    private static void resolveAmbiguousScripts(ResolveRequestorImpl referenceReporter, InternalScriptContainer scriptContainer) throws CoreException {
        MDWProject project = scriptContainer.getMDWProject();
        TypeHierarchy typeHierarchy = project.createTypeHierarchy(null);
        Type type = typeHierarchy.getType(scriptContainer);
        if (type == null) {
            return;
        }
        Collection superTypes = typeHierarchy.getSuperTypes(type);
        resolveAmbiguousScripts(referenceReporter, scriptContainer, typeHierarchy, type, superTypes);
    }

    private static void resolveAmbiguousScripts(ResolveRequestorImpl referenceReporter, InternalScriptContainer scriptContainer, TypeHierarchy typeHierarchy, Type type,
            Collection superTypes) {
        // With no supertypes there is nothing that could be inherited ambiguously.
        if (superTypes.isEmpty()) {
            return;
        }
        // More than one supertype: scripts from the type and all its ancestors are grouped by
        // signature, and each group of two or more is checked for ambiguity.
        if (superTypes.size() != 1) {
            // multi-inheritance (or maybe undefined ancestor): collect all ancestors scripts and
            // find ambiguous one with same signature except for types
            ListMap allScripts = new DefaultListMap();
            collectScripts(typeHierarchy, type, allScripts, new HashSet());
            Iterator signatures = allScripts.keySet().iterator();
            while (signatures.hasNext()) {
                Object signature = signatures.next();
                List scripts = allScripts.get(signature);
                if (scripts.size() >= 2) {
                    // resolve ambiguous scripts
                    Iterator scriptIterator = scripts.iterator();
                    resolveAmbiguousScript(referenceReporter, scriptContainer, typeHierarchy, scriptIterator);
                }
            }
        } else {
            Type superType = (Type) superTypes.iterator().next();
            // A single supertype that the hierarchy does not report as empty ends the check.
            if (!typeHierarchy.isEmpty(superType)) {
                return;
            }

            // single inheritance case: simply reschedule for each ancestor with no script
            superTypes = typeHierarchy.getSuperTypes(superType);
            // Recurses with the empty supertype's own supertypes but keeps the original type, so a
            // chain of empty single parents is skipped until a branch or a non-empty parent is
            // reached.
            resolveAmbiguousScripts(referenceReporter, scriptContainer, typeHierarchy, type, superTypes);
        }
    }

    /**
     * Walks one group of scripts sharing a signature, keeping a candidate script and its type.
     * When the candidate's type is assignable from the next script's type, the next one becomes
     * the candidate; when the reverse holds, the candidate stays. When neither holds, an error
     * naming both types is reported. For scripts from A, B and C where A and B are unrelated, the
     * pair A and B is reported.
     */
    private static void resolveAmbiguousScript(ResolveRequestorImpl referenceReporter, InternalScriptContainer scriptContainer, TypeHierarchy typeHierarchy, Iterator scriptIterator) {
        Script script = (Script) scriptIterator.next();
        Type type = typeHierarchy.getType(script.getScriptContainer());
        while (scriptIterator.hasNext()) {
            Script nextScript = (Script) scriptIterator.next();
            Type nextType = typeHierarchy.getType(nextScript.getScriptContainer());
            if (typeHierarchy.isAssignableFrom(type, nextType)) {
                // simplify
                script = nextScript;
                type = nextType;
            } else if (typeHierarchy.isAssignableFrom(nextType, type)) {
                // no need for more complex checks
                continue;
            } else {
                try {
                    String message = ProjectMessages.ambiguousScriptDeclaration(script.getElementName(), script.getParameterCount(), type.getElementName(), nextType.getElementName(),
                            scriptContainer.getTypeName());
                    // The error is placed on the container's name range, not on either script,
                    // because the clash comes from inheritance rather than from a declaration in
                    // this container.
                    referenceReporter.acceptError(message, scriptContainer.getNameRange());
                } catch (CoreException e) {
                    // A failure to build the message is logged so the remaining scripts in the
                    // group are still compared.
                    StatusUtils.log(e);
                }
            }
        }
    }

    /**
     * Collects depth-first from the given type upward; knownTypes makes an ancestor reached
     * through several paths, as in a diamond, contribute its scripts once.
     */
    private static void collectScripts(TypeHierarchy typeHierarchy, Type type, ListMap scripts, Set knownTypes) {
        Collection typeScripts = typeHierarchy.getScripts(type, false, false);
        Iterator iterator1 = typeScripts.iterator();
        while (iterator1.hasNext()) {
            Script script = (Script) iterator1.next();
            scripts.add(getSignature(script), script);
        }
        Collection superTypes = typeHierarchy.getSuperTypes(type);
        Iterator superIterator = superTypes.iterator();
        while (superIterator.hasNext()) {
            Type superType = (Type) superIterator.next();
            if (knownTypes.add(superType)) {
                collectScripts(typeHierarchy, superType, scripts, knownTypes);
            }
        }
    }

    /**
     * Uses a new hierarchy from the project and checks each profile element for two things:
     * another type with the same base and profile name, and a circular parent chain.
     */
    private static void resolveDuplicateProfileElements(ResolveRequestorImpl referenceReporter, Profile profile) throws CoreException {
        MDWProject project = profile.getMDWProject();
        InternalTypeHierarchy typeHierarchy = (InternalTypeHierarchy) project.createTypeHierarchy(null);
        Iterator profileElementtIterator = profile.getProfileElements().iterator();
        while (profileElementtIterator.hasNext()) {
            ProfileElement profileElement = (ProfileElement) profileElementtIterator.next();
            String baseTypeName = profileElement.getBaseClassName();
            String profileTypeName = profileElement.getElementName();
            // Elements without a base class name or without a name of their own are skipped, since
            // neither check can be applied to them.
            if (baseTypeName == null || baseTypeName.length() == 0) {
                continue;
            }
            if (profileTypeName == null || profileTypeName.length() == 0) {
                continue;
            }
            Collection types = typeHierarchy.getTypes(baseTypeName, profileTypeName);
            // Two or more types for the same base and profile name pair give a duplicate error on
            // this element.
            if (types.size() >= 2) {
                String message = ProjectMessages.duplicateProfileType(profileTypeName, baseTypeName);
                referenceReporter.acceptError(message, profileElement.getNameRange());
            }

            // check also circular hierarchy
            boolean isFound = false;
            Iterator typeIterator = types.iterator();
            // The cycle check looks only at the first type whose profile element equals this one;
            // the loop stops once it is found.
            while (!isFound && typeIterator.hasNext()) {
                Type type = (Type) typeIterator.next();
                if (profileElement.equals(type.getProfileElement())) {
                    // check circular hierarchy
                    isFound = true;
                    if (typeHierarchy.isCycleHierarchy(type)) {
                        String message = ProjectMessages.profileCircularParent(profileTypeName);
                        referenceReporter.acceptError(message, profileElement.getNameRange());
                    }
                }
            }
        }
    }
}
