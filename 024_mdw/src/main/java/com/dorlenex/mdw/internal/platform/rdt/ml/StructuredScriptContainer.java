package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import freemarker.core.Parameter;
import freemarker.core.Script;
import freemarker.core.TemplateElement;
import freemarker.template.PackageElement;
import freemarker.template.ScriptContainer;
import freemarker.template.Template;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * Structured source for a script container: parses its structure and resolves its elements.
 */
class StructuredScriptContainer extends StructuredSourceImpl {

    private final ScriptContainer scriptContainer;

    StructuredScriptContainer(ScriptContainer scriptContainer) {
        this.scriptContainer = scriptContainer;
    }

    public void parseStructure(StructureRequestor requestor) throws CoreException {

        // imports
        parseImports(requestor, (PackageElement) this.scriptContainer);
        
        // content model
        // ==> MDW script container has no "unit name", so we have to accept null unit name for "enterPackageElement" below
        requestor.enterPackageElement(createSourceRange(this.scriptContainer.getMetaTypeNameLocation()), null);
        
        // ==> MDW script container is a special case: we don't list its visibility, but we list in its place the metatype name to which the scripts are mapped
        requestor.acceptScriptContainer(this.scriptContainer.getMetaTypeName(), this.scriptContainer.getProfileName());
        
        parseScripts(requestor, this.scriptContainer);
        
        // finish
        requestor.exitPackageElement();
    }

    private void parseScripts(StructureRequestor requestor, ScriptContainer scriptContainer) throws CoreException {

        Iterator scriptIterator = scriptContainer.getScripts().iterator();
        while (scriptIterator.hasNext()) {
            Script astScript = (Script) scriptIterator.next();
            parseStructure(requestor, astScript);
        }
    }

    private void parseStructure(StructureRequestor requestor, Script script) {

        requestor.enterScript(script.getName(), createSourceRange(script.getNameLocation()), createSourceRange(script.getLocation()));
        requestor.acceptVisibility(script.getVisibility());

        // return type is optional
        requestor.acceptReturnType(script.getReturnType());
        
        // method parameters
        List parameters = script.getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            Parameter parameter = (Parameter) parameters.get(i);
            requestor.acceptParameter(parameter.getName(), parameter.getType());
        }

        // finish
        requestor.exitScript();
    }

    public void resolve(ResolveRequestor requestor) throws CoreException {

        resolvePackageDeclaration(requestor, (PackageElement) this.scriptContainer);

        // resolve metatype
        TypeBinding metaType = requestor.resolveMetaType(this.scriptContainer.getMetaTypeName(), this.scriptContainer.getProfileName(), createSourceRange(this.scriptContainer.getMetaTypeNameLocation()));
        // If the meta type does not resolve, neither usings nor scripts are resolved.
        if (metaType != null) {
            // as for a template with a metatype, imports are accepted
            resolveUsings(requestor, (Template) this.scriptContainer);
            // ==> we do not resolveProjectUnitParameters(requestor, this.scriptContainer), as parameters are not listed for script container
            
            // resolve scripts
            this.expressionResolver = new ExpressionCompiler(metaType);
            Iterator scriptIterator = this.scriptContainer.getScripts().iterator();
            while (scriptIterator.hasNext()) {
                Script astScript = (Script) scriptIterator.next();
                resolve(requestor, astScript, metaType);
            }
        }
    }

    private void resolve(ResolveRequestor requestor, Script script, TypeBinding metaType) throws CoreException {

        // resolve visibility
        IStatus status = RDTValidator.DEFAULT.validateVisibility(script.getVisibility());
        // An invalid visibility is reported, but parameters, return type and body are still
        // resolved.
        if (!status.isOK()) {
            requestor.acceptProblem(status, createSourceRange(script.getVisibilityLocation()));
        }
        
        // check parameter usage
        resolveMethodParameters(requestor, script.getParameters());
        
        // resolve return type
        if (script.getReturnType() != null) {
            requestor.resolveType(script.getReturnType(), createSourceRange(script.getReturnTypeLocation()));
        }

        // resolve body
        Enumeration children = script.children();
        while (children.hasMoreElements()) {
            TemplateElement element = (TemplateElement) children.nextElement();
            resolveTemplateElement(requestor, element);
        }
    }
}
