/*
 * Loads a source file of this language, turns it into invocable units and passes them to a
 * requestor. loadInvocable picks the resource kind from the file name's extension, builds the
 * parsed unit through a factory that is created on first use, and checks it against the source
 * path for most kinds. It then wraps the unit, hands it to the requestor and registers a
 * breakpoint handler for the source. Script containers and rule sets are also split into single
 * scripts or rules, and script containers register their Java imports on the requestor's class
 * resolver. Each failure first reports the file name, qualified name and a line to the requestor's
 * exception handler, then throws a CoreException.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.lang.LanguageUtils;
import com.dorlenex.mdw.corext.ml.MLFactory;
import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.corext.util.io.Obfuscator;

import freemarker.core.JavaImport;
import freemarker.core.ParseException;
import freemarker.core.Rule;
import freemarker.core.Script;
import freemarker.template.DocTemplate;
import freemarker.template.Library;
import freemarker.template.MQLScriptContainer;
import freemarker.template.PackageElement;
import freemarker.template.ProjectUnit;
import freemarker.template.RuleSet;
import freemarker.template.ScriptContainer;
import freemarker.template.TGLScriptContainer;
import freemarker.template.TextTemplate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MLInvocableLanguage implements InvocableLanguage {

    // Disable warning and non-critical runtime/java bean exceptions in FTL (FreeMarker)
    static {
        // Logger levels apply to the whole JVM, so once this class loads, these FreeMarker loggers
        // stay silent for every user of the library in the process.
        Logger.getLogger("freemarker.runtime").setLevel(Level.OFF);
        Logger.getLogger("freemarker.beans").setLevel(Level.OFF);
    }

    public String[] getBinaryExtensions() {
        // The array is sized to the set, so toArray fills it and returns it, and each call gets
        // its own array.
        return MLResourceKind.BINARY_EXTENSIONS.toArray(new String[MLResourceKind.BINARY_EXTENSIONS.size()]);
    }

    public boolean isIgnorable(String sourceName) {
        return MLResourceKind.isIgnorable(sourceName);
    }

    private static MLResourceKind getResourceKind(String templateSourceName) {
        // The kind depends only on the text after the last dot of the name, as returned by
        // LanguageUtils.
        return MLResourceKind.valueOf(LanguageUtils.getFileExtension(templateSourceName));
    }

    private MLFactory factory;

    /**
     * Created on the first load and reused by every later load on this instance.
     */
    private MLFactory getFactory() {
        if (factory == null) {
            factory = new MLFactory();
        }
        return factory;
    }

    public void loadInvocable(InvocableSource source, InvocableRequestor requestor) throws CoreException {
        BufferedReader reader = null;
        try {
            // One reader is opened for every kind, but the doc-template branch never uses it and
            // reads the source directly.
            reader = new BufferedReader(new InputStreamReader(Obfuscator.create(source.createInputStream())));
            // The kinds are tried in this order and only the first match runs. A name that matches
            // none of them loads nothing and returns normally.
            if (getResourceKind(source.getName()).isLibrary()) {
                Library library = getFactory().newTextLibrary(source.getPath(), reader);
                validateProjectUnitVisibility(source, library, requestor);
                validateProjectUnitName(source, library, requestor);
                validatePackage(source, library, requestor);
                // The unit is wrapped only after all three checks pass, so the requestor never
                // receives a unit that failed one.
                InvocableLibraryImpl invokeLibrary = new InvocableLibraryImpl(library, requestor);
                requestor.acceptLibrary(invokeLibrary);
                requestor.acceptBreakpointHandler(source, invokeLibrary);
            } else if (getResourceKind(source.getName()).isTextTemplate()) {
                TextTemplate textTemplate = getFactory().newTextTemplate(source.getPath(), reader);
                validateProjectUnitVisibility(source, textTemplate, requestor);
                validateProjectUnitName(source, textTemplate, requestor);
                validatePackage(source, textTemplate, requestor);
                InvocableTextTemplateImpl invokeTemplate = new InvocableTextTemplateImpl(textTemplate, requestor);
                requestor.acceptTextTemplate(invokeTemplate);
                requestor.acceptBreakpointHandler(source, invokeTemplate);
            } else if (getResourceKind(source.getName()).isDocTemplate()) {
                // Doc templates are built from the source itself rather than the reader, and they
                // skip the visibility, name and package checks.
                DocTemplate textTemplate = getFactory().newDocTemplate(source.getPath(), source);
                InvocableTextTemplateImpl invokeTemplate = new InvocableTextTemplateImpl(textTemplate, requestor);
                requestor.acceptDocTemplate(invokeTemplate);
                requestor.acceptBreakpointHandler(source, invokeTemplate);
            } else if (getResourceKind(source.getName()).isTextScriptContainer()) {
                TGLScriptContainer scriptContainer = getFactory().newTextScriptContainer(source.getPath(), reader);
                // Here, and in the MQL branch, the breakpoint handler is registered before the
                // package check, so it stays registered even when that check throws.
                requestor.acceptBreakpointHandler(source, new MLBreakpointRequestHandler(scriptContainer));
                validatePackage(source, scriptContainer, requestor);
                loadImports(scriptContainer, requestor);
                loadScripts(scriptContainer, requestor);
            } else if (getResourceKind(source.getName()).isRuleSet()) {
                RuleSet ruleset = getFactory().newRuleSet(source.getPath(), reader);
                validateProjectUnitVisibility(source, ruleset, requestor);
                validateProjectUnitName(source, ruleset, requestor);
                validatePackage(source, ruleset, requestor);
                InvocableRuleSetImpl invokeRuleSet = new InvocableRuleSetImpl(ruleset, requestor);
                requestor.acceptRuleSet(invokeRuleSet);
                requestor.acceptBreakpointHandler(source, invokeRuleSet);
                // The rules are accepted after the rule set that holds them.
                loadRules(ruleset, requestor);
            } else if (getResourceKind(source.getName()).isMQLScriptContainer()) {
                MQLScriptContainer scriptContainer = getFactory().newMQLScriptContainer(source.getPath(), reader);
                requestor.acceptBreakpointHandler(source, new MLBreakpointRequestHandler(scriptContainer));
                validatePackage(source, scriptContainer, requestor);
                loadImports(scriptContainer, requestor);
                loadScripts(scriptContainer, requestor);
            }
        }
        catch (ParseException e) {
            // A parse error carries its own line. The I/O branch below has no position, so it
            // reports -1.
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), e.getErrorLine());
            throw new CoreException(e.getMessage());
        }
        catch (IOException e) {
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), -1);
            throw new CoreException(e.getMessage());
        }
        finally {
            // Runs even when a check throws, and closes quietly so that a failure on close cannot
            // replace the original exception.
            IOUtils.closeQuietly(reader);
        }
    }

    private void validateProjectUnitName(InvocableSource source, ProjectUnit projectUnit, InvocableRequestor requestor) throws CoreException {
        // For example, the source name "Report.x" gives "Report", and the declared name must equal
        // it exactly, including case.
        if (!projectUnit.getDeclaredName().equals(getSimpleName(source.getName()))) {
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), projectUnit.getUnitDeclaration().getNameLocation().getBeginLine());
            throw Errors.invalidProjectUnitName(projectUnit);
        }
    }

    private void validateProjectUnitVisibility(InvocableSource source, ProjectUnit projectUnit, InvocableRequestor requestor) throws CoreException {
        VisibilityKind visibility = null;
        try {
            // Any exception from this lookup, such as text that names no kind, is reported at the
            // visibility's position as an invalid visibility.
            visibility = VisibilityKind.valueOf(projectUnit.getVisibility());
        } catch (Exception e) {
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), 
                    projectUnit.getVisibilityLocation().getBeginLine());
            throw Errors.invalidProjectUnitVisibility(projectUnit.getVisibility());
        }
        // Entry-point, private and protected units are rejected; any other kind passes.
        if (visibility.equals(VisibilityKind.ENTRY_POINT) || visibility.equals(VisibilityKind.PRIVATE) || visibility.equals(VisibilityKind.PROTECTED)) {
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), 
                    projectUnit.getVisibilityLocation().getBeginLine());
            throw Errors.illegalProjectUnitVisibility(projectUnit);
        }              
    }

    private void validatePackage(InvocableSource source, PackageElement packageElement, InvocableRequestor requestor) throws CoreException {
        String expectedPackageName = getPackageName(source.getPath());
        // The package declaration's position is not used, so a mismatch is reported with line -1.
        if (!expectedPackageName.equals(packageElement.getPackageName())) {
            requestor.getExceptionHandler().handleStackElement(source.getName(), getQualifiedName(source.getPath()), -1);
            throw Errors.invalidPackageName(expectedPackageName);
        }
    }

    /**
     * "a/b/Report.x" gives qualified "a.b.Report", then "a.b". With no folder, as in "Report.x",
     * there is no dot left, so the empty default package is returned.
     */
    private String getPackageName(String path) {
        String packageName = getQualifiedName(path);
        int dotIndex = packageName.lastIndexOf('.');
        if (dotIndex < 0) {
            return "";
        }
        packageName = packageName.substring(0, dotIndex);
        return packageName;
    }

    /**
     * Only the last extension is removed: "a.b.x" gives "a.b", and a name with no dot is returned
     * whole.
     */
    private String getSimpleName(String name) {
        String simpleName = "";
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex < 0) {
            simpleName = name;
        }
        else {
            simpleName = name.substring(0, dotIndex);
        }
        return simpleName;
    }

    /**
     * Removes everything after the last dot, then turns slashes into dots, so "a/b/Report.x"
     * becomes "a.b.Report".
     */
    private String getQualifiedName(String path) {
        String filename = "";
        int dotIndex = path.lastIndexOf('.');
        if (dotIndex < 0) {
            filename = path;
        }
        else {
            filename = path.substring(0, dotIndex);
        }
        return filename.replace('/', '.');
    }

    @SuppressWarnings("unchecked")
    static void loadImports(PackageElement resource, InvocableRequestor requestor) throws CoreException {
        List<JavaImport> javaImports = (List<JavaImport>) resource.getJavaImports();
        for (JavaImport javaImport : javaImports) {
            try {
                requestor.getClassResolver().addImport(javaImport.getImportValue());
            }
            catch (ClassNotFoundException e) {
                requestor.getExceptionHandler().handleStackElement(resource.getFileName(), resource.getQualifiedName(), javaImport.getBeginLine());
                throw new CoreException(e.getMessage());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void loadScripts(ScriptContainer scriptContainer, InvocableRequestor requestor) throws CoreException {
        // Each script is wrapped and accepted on its own, in list order.
        List<Script> scripts = (List<Script>) scriptContainer.getScripts();
        for (Script script : scripts) {
            requestor.acceptScript(new InvocableScriptImpl(script, requestor));
        }
    }

    @SuppressWarnings("unchecked")
    private void loadRules(RuleSet ruleSet, InvocableRequestor requestor) throws CoreException {
        List<Rule> rules = (List<Rule>) ruleSet.getRules();
        for (Rule rule : rules) {
            requestor.acceptRule(new InvocableRuleImpl(rule, requestor));
        }
    }
}
