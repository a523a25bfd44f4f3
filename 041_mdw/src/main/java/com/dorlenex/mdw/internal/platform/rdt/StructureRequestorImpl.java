/*
 * Gathers the structure that a parser reports through enter, accept and exit callbacks, and turns
 * it into element objects for one package element. The callbacks fill small records for rules,
 * scripts, macros, profile elements, imports and parameters. The current* fields decide which open
 * record an accept call applies to, so enter and exit calls must be balanced. completed() runs
 * afterwards: it builds the elements with one shared set that gives equal elements distinct
 * occurrence counts, then stores them on the info object, which is cast to the project-unit,
 * script-container or profile variant the received callbacks imply.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Profile;
import com.dorlenex.mdw.platform.rdt.ProfileElement;
import com.dorlenex.mdw.platform.rdt.ProjectUnit;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;

class StructureRequestorImpl implements StructureRequestor {

    /**
     * Parent handed to every created import, parameter, rule, macro, script and profile element.
     */
    private final MDWPackageElementImpl packageElement;

    /**
     * Receives the collected results; it is cast per callback kind, so each callback only suits an
     * info object of the matching subtype.
     */
    private final MDWPackageElementInfo info;

    /**
     * May be null, in which case every problem callback is dropped.
     */
    private final ProblemRequestor problemRequestor;

    // context

    private ArrayList parameters;

    /**
     * These lists start null and are created on first use; completed() skips any that stay null,
     * leaving the info untouched for that kind.
     */
    private ArrayList imports;

    private ArrayList rootRules;

    private ArrayList scripts;

    private ArrayList macros;

    /**
     * Innermost open rule; its parent chain acts as the stack of enclosing rules.
     */
    private RuleInfo currentRule;

    private ScriptInfo currentScript;

    private MacroInfo currentMacro;

    private ArrayList profileElementInfos;

    private ProfileElementInfo currentProfileElement;

    // cache of resolved class names
    private final Map resolveClassNames;

    /**
     * Base record holding only a name; subclasses add what their element needs before occurrence
     * counting.
     */
    private static class MemberInfo {
        String name;

        MemberInfo(String name) {
            this.name = name;
        }

        /**
         * Set.add returns false while an equal element is already known, so the occurrence is
         * raised until the element is distinct: the first element of a kind keeps its starting
         * occurrence, a second equal one gets one increment, and so on.
         */
        void createElement(MemberImpl element, Set knownElements) {
            while (!knownElements.add(element)) {
                element.incrementOccurrence();
            }
        }
    }

    private static class MethodInfo extends MemberInfo {
        String visibility;

        String returnTypeName;

        ArrayList parameterNames = new ArrayList();

        ArrayList parameterTypes = new ArrayList();

        private final SourceRange nameRange;

        private final SourceRange sourceRange;

        MethodInfo(String name, SourceRange nameRange, SourceRange sourceRange) {
            super(name);
            this.nameRange = nameRange;
            this.sourceRange = sourceRange;
        }

        /**
         * All attributes are set before the occurrence loop, so the set compares fully configured
         * elements.
         */
        void createElement(MethodElementImpl element, Set knownElements) {
            element.setVisibility(this.visibility);
            element.setParameters(this.parameterNames, this.parameterTypes);
            element.setReturnType(this.returnTypeName);
            element.setNameRange(this.nameRange);
            element.setSourceRange(this.sourceRange);
            super.createElement(element, knownElements);
        }
    }

    private static class ScriptInfo extends MethodInfo {
        ScriptInfo(String name, SourceRange nameRange, SourceRange sourceRange) {
            super(name, nameRange, sourceRange);
        }

        Script createElement(ScriptContainer parent, Set knownElements) {
            ScriptImpl script = new ScriptImpl(parent, name);
            this.createElement(script, knownElements);
            return script;
        }
    }

    private static class RuleInfo extends MethodInfo {
        RuleInfo parent;

        ArrayList subRules = new ArrayList();

        /**
         * Registering with the parent here builds the rule tree; enterRule only has to track
         * top-level rules itself.
         */
        RuleInfo(RuleInfo parent, String name, SourceRange nameRange, SourceRange sourceRange) {
            super(name, nameRange, sourceRange);
            this.parent = parent;
            if (parent != null) {
                parent.subRules.add(this);
            }
        }

        RuleImpl createElement(MDWElement parent, Set knownElements) {
            RuleImpl rule = new RuleImpl(parent, name);
            this.createElement(rule, knownElements);
            return rule;
        }
    }

    private static class MacroInfo extends MethodInfo {
        MacroInfo(String name, SourceRange nameRange, SourceRange sourceRange) {
            super(name, nameRange, sourceRange);
            // A macro always returns String and is public; acceptReturnType and acceptVisibility
            // never change these fields for a macro.
            this.returnTypeName = "String";
            this.visibility = VisibilityKind.PUBLIC.toString();
        }

        Macro createElement(ProjectUnit parent, Set knownElements) {
            MacroImpl macro = new MacroImpl(parent, name);
            this.createElement(macro, knownElements);
            return macro;
        }
    }

    private static class ProfileElementInfo extends MemberInfo {

        private final String baseClassName;

        private ArrayList stereotypeNames;

        private ArrayList parentNames;

        private final SourceRange nameRange;

        ProfileElementInfo(String name, String baseClassName, SourceRange nameRange) {
            super(name);
            this.baseClassName = baseClassName;
            this.nameRange = nameRange;
        }

        /**
         * Lists are created lazily with room for two, so an element without stereotypes or parents
         * passes nothing to the element's setters.
         */
        void addStereotype(String name) {
            if (this.stereotypeNames == null) {
                this.stereotypeNames = new ArrayList(2);
            }
            this.stereotypeNames.add(name);
        }

        void addParent(String name) {
            if (this.parentNames == null) {
                this.parentNames = new ArrayList(2);
            }
            this.parentNames.add(name);
        }

        ProfileElement createElement(Profile profile, Set knownElements) {
            ProfileElementImpl element = new ProfileElementImpl(profile, name, baseClassName);
            element.setNameRange(nameRange);
            if (this.stereotypeNames != null) {
                element.setStereotypeNames(this.stereotypeNames);
            }
            if (this.parentNames != null) {
                element.setParentNames(this.parentNames);
            }
            super.createElement(element, knownElements);
            return element;
        }
    }

    /**
     * The template becomes the parent of all created elements, and the class-name cache lives as
     * long as this requestor.
     */
    StructureRequestorImpl(MDWPackageElementImpl template, MDWPackageElementInfo info, ProblemRequestor problemRequestor) {
        this.packageElement = template;
        this.info = info;
        this.problemRequestor = problemRequestor;
        this.resolveClassNames = new HashMap();
    }

    // ProblemRequestor overrides

    @Override
    public void acceptProblem(IStatus status, SourceRange range) {
        // Each problem callback is forwarded unchanged when a problem requestor was given.
        if (this.problemRequestor != null) {
            this.problemRequestor.acceptProblem(status, range);
        }
    }

    @Override
    public void acceptError(String message, SourceRange range) {
        if (this.problemRequestor != null) {
            this.problemRequestor.acceptError(message, range);
        }
    }

    @Override
    public void acceptWarning(String message, SourceRange range) {
        if (this.problemRequestor != null) {
            this.problemRequestor.acceptWarning(message, range);
        }
    }

    @Override
    public void acceptTask(String message, SourceRange range, int priority) {
        if (this.problemRequestor != null) {
            this.problemRequestor.acceptTask(message, range, priority);
        }
    }

    // visits

    @Override
    public void enterPackageElement(SourceRange nameRange, SourceRange sourceRange) {
        this.info.setNameRange(nameRange);
        this.info.setSourceRange(sourceRange);
    }

    @Override
    public void exitPackageElement() {
        // everything is in place
    }

    @Override
    public void acceptModelParameter(String name, String metamodelName, String direction) {
        if (parameters == null) {
            parameters = new ArrayList();
        }
        parameters.add(new ModelParameterImpl(packageElement, name, metamodelName, direction));
    }

    @Override
    public void acceptImport(String name, SourceRange sourceRange) {
        if (this.imports == null) {
            this.imports = new ArrayList();
        }

        // The declaration's whole source range doubles as its name range.
        ImportDeclarationImpl importDeclaration = new ImportDeclarationImpl(packageElement, name);
        importDeclaration.setNameRange(sourceRange);
        importDeclaration.setSourceRange(sourceRange);
        this.imports.add(importDeclaration);
    }

    @Override
    public void enterScript(String name, SourceRange nameRange, SourceRange sourceRange) {
        // The new record receives the following parameter, visibility and return-type calls until
        // exitScript clears it.
        this.currentScript = new ScriptInfo(name, nameRange, sourceRange);
        if (this.scripts == null) {
            this.scripts = new ArrayList();
        }
        this.scripts.add(this.currentScript);
    }

    @Override
    public void exitScript() {
        this.currentScript = null;
    }

    @Override
    public void enterMacro(String name, SourceRange nameRange, SourceRange sourceRange) {
        // Stays the target of parameter calls until exitMacro; parameter calls reach it only when
        // no rule or script is open.
        this.currentMacro = new MacroInfo(name, nameRange, sourceRange);
        if (this.macros == null) {
            this.macros = new ArrayList();
        }
        this.macros.add(this.currentMacro);
    }

    @Override
    public void exitMacro() {
        this.currentMacro = null;
    }

    @Override
    public void enterRule(String name, SourceRange nameRange, SourceRange sourceRange) {
        // The previous current rule becomes the parent, so nested enterRule calls build a tree;
        // only rules with no open parent go to rootRules.
        this.currentRule = new RuleInfo(this.currentRule, name, nameRange, sourceRange);
        if (this.currentRule.parent == null) {
            if (this.rootRules == null) {
                this.rootRules = new ArrayList();
            }
            this.rootRules.add(this.currentRule);
        }
    }

    @Override
    public void acceptVisibility(String visibility) {
        // A rule takes precedence over a script, and with neither open the visibility applies to
        // the package itself, which must then be a project unit.
        if (this.currentRule != null) {
            this.currentRule.visibility = visibility;
        } else if (this.currentScript != null) {
            this.currentScript.visibility = visibility;
        } else {
            ((ProjectUnitInfo) this.info).setVisibility(visibility);
        }
    }

    @Override
    public void exitRule() {
        // Pops to the enclosing rule, or to null after a top-level rule; it needs a matching
        // earlier enterRule because the current rule is dereferenced.
        this.currentRule = this.currentRule.parent;
    }

    @Override
    public void acceptParameter(String name, String typeName) {
        // Checked in the order rule, script, macro, and a missing or empty type becomes Object, so
        // a parameter x with type "" is stored as Object. With no member open the parameter
        // belongs to the package and keeps its type as given.
        if (this.currentRule != null) {
            this.currentRule.parameterNames.add(name);
            this.currentRule.parameterTypes.add((typeName == null || typeName.length() == 0) ? "Object" : typeName);
        } else if (this.currentScript != null) {
            this.currentScript.parameterNames.add(name);
            this.currentScript.parameterTypes.add((typeName == null || typeName.length() == 0) ? "Object" : typeName);
        } else if (this.currentMacro != null) {
            this.currentMacro.parameterNames.add(name);
            this.currentMacro.parameterTypes.add((typeName == null || typeName.length() == 0) ? "Object" : typeName);
        } else {
            if (this.parameters == null) {
                this.parameters = new ArrayList();
            }
            this.parameters.add(new ObjectParameter(packageElement, name, typeName));
        }
    }

    /**
     * The instance class name is stored only after resolveClassName, so a name with exactly one
     * inner dot may be replaced by the matching metaobject's instance class name.
     */
    @Override
    public void acceptScriptContainer(String instanceClassName, String profileTypeName) {
        ((ScriptContainerInfo) this.info).setInstanceClassName(resolveClassName(instanceClassName));
        ((ScriptContainerInfo) this.info).setProfileTypeName(profileTypeName);
    }

    @Override
    public void acceptReturnType(String returnTypeName) {
        // Only rules and scripts take a return type; with neither open the call has no effect.
        if (this.currentRule != null) {
            this.currentRule.returnTypeName = returnTypeName;
        } else if (this.currentScript != null) {
            this.currentScript.returnTypeName = returnTypeName;
        }
        // macro return type is always a string
    }

    @Override
    public void acceptProfile(String metamodelID) {
        ((ProfileInfo) this.info).setMetamodelID(metamodelID);
    }

    @Override
    public void enterProfileElement(String name, String baseClassName, SourceRange nameRange) {
        // Becomes the target of stereotype and parent calls until exitProfileElement.
        currentProfileElement = new ProfileElementInfo(name, baseClassName, nameRange);
        if (profileElementInfos == null) {
            profileElementInfos = new ArrayList();
        }
        profileElementInfos.add(currentProfileElement);
    }

    @Override
    public void acceptStereotype(String name) {
        // Needs an open profile element from enterProfileElement, since the current one is
        // dereferenced.
        currentProfileElement.addStereotype(name);
    }

    @Override
    public void acceptParentProfileElement(String name) {
        currentProfileElement.addParent(name);
    }

    @Override
    public void exitProfileElement() {
        currentProfileElement = null;
    }

    /**
     * Must run after all callbacks. Rules, macros, scripts and profile elements share one
     * knownElements set, so their occurrence counts depend on this creation order.
     */
    void completed() {
        // known element used to set occurrence count.
        Set knownElements = new HashSet();

        // set imports
        if (imports != null) {
            info.setImports(imports);
        }

        // set package parameters
        if (parameters != null) {
            ((ProjectUnitInfo) info).setParameters(parameters);
        }

        // set rules
        ArrayList ruleElements = null;
        if (rootRules != null) {
            // Rules are created depth first, each parent before its sub-rules.
            ruleElements = createRules(packageElement, rootRules, knownElements);
            ((ProjectUnitInfo) info).setMethods(ruleElements);
        }

        // set macros
        if (macros != null) {
            // setMethods is called again with rules first and macros after, so the final method
            // list holds both; two root rules and one macro give three methods, and with no rules
            // it holds only the macros.
            ArrayList macrosElements = new ArrayList(macros.size());
            if (ruleElements != null) {
                macrosElements.addAll(ruleElements);
            }
            for (Iterator i = macros.iterator(); i.hasNext();) {
                MacroInfo macro = (MacroInfo) i.next();
                // The cast needs the package element to be a project unit whenever macros were
                // reported.
                macrosElements.add(macro.createElement((ProjectUnit) packageElement, knownElements));
            }
            ((ProjectUnitInfo) info).setMethods(macrosElements);
        }

        // set scripts
        if (this.scripts != null) {
            ArrayList scriptElements = new ArrayList(this.scripts.size());
            for (Iterator i = this.scripts.iterator(); i.hasNext();) {
                ScriptInfo script = (ScriptInfo) i.next();
                // Scripts need the package element to be a script container; the resulting list
                // keeps declaration order.
                scriptElements.add(script.createElement((ScriptContainer) packageElement, knownElements));
            }
            ((ScriptContainerInfo) info).setScripts(scriptElements);
        }

        // set profile elements
        if (this.profileElementInfos != null) {
            ArrayList profileElements = new ArrayList(this.profileElementInfos.size());
            for (Iterator i = this.profileElementInfos.iterator(); i.hasNext();) {
                ProfileElementInfo element = (ProfileElementInfo) i.next();
                // Profile elements need the package element to be a profile and keep the order in
                // which they were entered.
                profileElements.add(element.createElement((Profile) packageElement, knownElements));
            }
            ((ProfileInfo) info).setChildren(profileElements);
        }
    }

    /**
     * Builds one level of rules under the given parent and recurses into sub-rules with the new
     * rule as their parent, returning the elements in declaration order.
     */
    private ArrayList createRules(MDWElement parent, ArrayList infos, Set knownElements) {
        ArrayList ruleElements = new ArrayList(infos.size());
        for (Iterator i = infos.iterator(); i.hasNext();) {
            RuleInfo info = (RuleInfo) i.next();
            RuleImpl rule = info.createElement(parent, knownElements);
            ruleElements.add(rule);
            if (!info.subRules.isEmpty()) {
                rule.setSubRules(createRules(rule, info.subRules, knownElements));
            }
        }
        return ruleElements;
    }

    private String resolveClassName(String className) {
        if (!isResolveNeeded(className)) {
            return className;
        }
        // try to resolve class name
        String resolvedName = (String) resolveClassNames.get(className);
        if (resolvedName == null) {
            // The first request for a name validates it against the project, and success maps it
            // to the metaobject's instance class name.
            MetaObjectStatus status = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(packageElement.getMDWProject(), className);
            if (status.isOK()) {
                resolvedName = status.getMetaObject().getInstanceClass().getName();
            } else {
                // script container does not declare a valid class name
                // persist the declared value
                resolvedName = className;
            }
            // Failed lookups are cached too, as the declared name, so each distinct name is
            // validated at most once per requestor.
            resolveClassNames.put(className, resolvedName);
        }
        return resolvedName;
    }

    /**
     * Return <code>true</code> if the given name is a metaobject class name
     * that need to be resolved.
     */
    private boolean isResolveNeeded(String className) {
        // Only names with exactly one dot, which is neither the first nor the last character, are
        // resolved: "a.B" is resolved, while "B", ".B", "a." and "a.b.C" are returned unchanged.
        int index = className.indexOf('.');
        if (index <= 0) { // either not found, or first character
            return false;
        }
        if (index >= className.length() - 1) { // last character
            return false;
        }
        if (className.indexOf('.', index + 1) >= 0) { // fully qualified metaobject names are not resolved
            return false;
        }
        // resolve only if exactly one . other than in first and last position
        return true;
    }
}
