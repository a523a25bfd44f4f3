/*
 * Receives resolution callbacks while a package element's source is bound. It turns each resolved
 * element into recorded references, declarations and import usage, and forwards every problem to
 * the CompilationResultImpl. An accepted error sets a flag that switches off flow analysis, so
 * analyseCode only checks unused imports after an error-free resolution of a non-Java file.
 * Referenced and declared names go into two separate ReferenceInfo collectors.
 */
package com.dorlenex.mdw.internal.platform.rdt.compiler;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.eval.project.ProjectUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.builder.MDWProblemManager;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.BindingEnvironment;
import com.dorlenex.mdw.internal.platform.rdt.lang.binding.ImportBinding;
import com.dorlenex.mdw.internal.platform.rdt.search.DefaultSearchEngine;
import com.dorlenex.mdw.internal.platform.rdt.status.StatusUtils;
import com.dorlenex.mdw.platform.rdt.ImportDeclaration;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.osgi.util.NLS;

class ResolveRequestorImpl extends AbstractResolveRequestorImpl {

	private final CompilationResultImpl result;
	private final ReferenceInfo declarationInfo;
	private final ReferenceInfo referenceInfo;

	/**
	 * Set by acceptError and by acceptProblem on ERROR severity and never cleared, so one error
	 * disables flow analysis for this requestor.
	 */
	private boolean hasErrors;
	/**
	 * Names of imports seen in use, created lazily; null means no import has been marked used yet.
	 */
	private Set usedImportNames;
	
    ResolveRequestorImpl(BindingEnvironment environment, CompilationResultImpl result) {
		super(environment, result.getPackageElement());
		this.result = result;
		this.declarationInfo = new ReferenceInfo();
        this.referenceInfo = new ReferenceInfo();
        
		// The source file's own package name is recorded first, so its package prefixes are always
		// among the references.
		this.referenceInfo.addQualified(result.getSourceFile().getPackageFragment().getElementName());
        ensureImportParsed();
	}
    
	// flow analysis is requested if no error was detected
	public final boolean isFlowAnalysisRequested() {
    	return !this.hasErrors;
    }
    
	ReferenceInfo getDeclarationInfo() {
		return this.declarationInfo;
	}

	ReferenceInfo getReferenceInfo() {
		return this.referenceInfo;
	}
    
    protected void recordReference(String name) {
        this.referenceInfo.addQualified(name);
    }
    
    /**
     * Binary types are not recorded and answer false; source types add their fully qualified name
     * and answer true.
     */
    protected boolean recordReference(IType type) {
    	if (type.isBinary()) {
    		return false;
    	}
        this.referenceInfo.addQualified(type.getFullyQualifiedName());
        return true;
    }
    
	protected boolean recordReference(MetaObject metaObject) {
		this.referenceInfo.addQualified(metaObject.getInstanceClass().getName());
		return true;
	}
	
	protected void recordReference(Script script, SourceRange range) {
		// do nothing
	}

    protected void recordDeclaration(MetaObject metaObject) {
		this.declarationInfo.acceptDeclaration(metaObject.getInstanceClass().getName());
	}

    /**
     * Reports either the status problem or an AccessValidator message at range and answers null.
     * Usage is recorded before the access check, so a found but inaccessible element still counts
     * as a reference and can mark its import used.
     */
    protected MDWPackageElement resolvePackageElement(PackageElementStatus status, String name, SourceRange range) {
		if (status.isOK() == false) {
			acceptProblem(status, range);
			return null;
		}
		else {
			MDWPackageElement element = status.getPackageElement();
	    	resolvedPackageElement(element, name);
	    	String visibilityProblem = AccessValidator.validate(this.result.getPackageElement(), element);
	    	if (visibilityProblem != null) {
	    		acceptError(visibilityProblem, range);
				return null;
	    	}
	    	else {
	    		return element;
	    	}
		}
    }

    /**
     * Only a simple search name records anything. The match's qualified name becomes a reference;
     * then the named import binding for that simple name is marked used, or else the package
     * import binding for the match's package, unless that is the source's own package. For Foo
     * matching p.q.Foo from package r, a binding for Foo is marked if found, otherwise one for
     * p.q.
     */
    private void resolvedPackageElement(MDWPackageElement match, String searchName) {
    	int dotIndex = searchName.lastIndexOf('.');
        if (dotIndex < 0) { // simple name
        	String qualifiedName = match.getQualifiedName();
        	recordReference(qualifiedName);

            String simpleName = ClassUtils.getSimpleName(searchName);
            ImportBinding binding = findNamedImport(simpleName);
            if (binding != null) {
                notifyUsed(binding);
            }
            else {
	            // notify use of package import
	            String packageName = match.getPackageFragment().getElementName();
            	String sourcePackageName = getPackageElement().getPackageFragment().getElementName();
            	if (sourcePackageName.equals(packageName) == false) { // ignore declarations in the same package- import are not required
            		binding = findPackageImport(packageName);
            		if (binding != null) {
            			notifyUsed(binding);
            		}
            	}
            }
        }
	}
    
	/**
	 * Answers null after reporting an error when the rule is missing, has the wrong arity or is
	 * not accessible; otherwise it builds a binding with the rule's resolved return type.
	 */
	protected RuleBinding resolveRule(Rule rule, String name, int parameterCount, RuleSet ruleSet, SourceRange range) {
		if (rule == null) {
			acceptError(ProjectMessages.undefinedRule(name, ruleSet.getSimpleName()), range);
			return null;
		}
		
   		// check parameter count
    	if (parameterCount != -1 && parameterCount != rule.getParameterCount()) {
			acceptError(ProjectMessages.notApplicableRule(name, rule.getParameterCount(), ruleSet.getSimpleName(), parameterCount), range);
			return null;
    	}
    	
    	String visibilityError = validateAccess(rule);
    	if (visibilityError != null) {
    		acceptError(visibilityError, range);
    		return null;
    	}
    	
    	TypeBinding returnType = resolveReturnType(rule);

    	return createRuleBinding(rule, returnType);
	}
	
	/**
	 * Whatever macro the search produced is returned even after a non-OK status has been reported.
	 */
	public Macro resolveMacro(String name, int parameterCount, Collection libraries, SourceRange range) {
		MacroStatus status = DefaultSearchEngine.searchMacro(name, parameterCount, this.getPackageElement(), libraries);

		if (status.isOK() == false) {
			acceptProblem(status, range);
			return status.getMacro();
		}
		else {
			return status.getMacro();
		}
	}

	/**
	 * Only ERROR severity sets hasErrors; other severities are forwarded without affecting flow
	 * analysis.
	 */
	public void acceptProblem(IStatus status, SourceRange range) {
		if (status.getSeverity() == IStatus.ERROR) { 
			this.hasErrors = true;
		}
		this.result.acceptProblem(status, range);
	}
	
	public void acceptError(String message, SourceRange range) {
		this.hasErrors = true;
		this.result.acceptError(message, range);
	}
	
	public void acceptWarning(String message, SourceRange range) {
		this.result.acceptWarning(message, range);
	}
	
    public void acceptTask(String message, SourceRange range, int priority) {
    	this.result.acceptTask(message, range, priority);
    }

	/**
	 * A CoreException during the check is logged and treated as no visibility problem.
	 */
	protected String validateAccess(IMember target) {
		try {
			return AccessValidator.validate(this.getPackageElement(), target);
		} catch (CoreException e) {
			StatusUtils.log(e);
			return null;
		}
	}
	
	protected String validateAccess(MDWElement target) {
		return AccessValidator.validate(this.getPackageElement(), target);
	}

	/**
	 * Import declarations are recorded as references before validation, so they are present even
	 * when the source language is Java and validation is skipped.
	 */
	protected String validate(ImportBinding binding, SourceRange range, boolean isImportDeclaration) {
		// record the import name as a reference
		if (isImportDeclaration) {
			recordReference(binding.getName());
		}
		
		// no need to validate imports when target language is Java itself
		if (this.result.getSourceFile().getLanguageProvider().equals(LanguageManager.getDefault().getJavaProvider())) {
			return null; // no error
		}
		else {
			return binding.validate(this);
		}
	}

	/**
	 * Must run after resolution, since hasErrors and usedImportNames are filled during it.
	 */
	void analyseCode() {
		if (isFlowAnalysisRequested() && this.result.isJavaFile() == false) {
			checkUnusedImports();
		}
	}

    protected void notifyUsed(ImportBinding binding) {
    	if (this.usedImportNames == null) {
    		this.usedImportNames = new HashSet();
    	}
        this.usedImportNames.add(binding.getName());
    }
    
	private boolean isUsed(ImportDeclaration _import) {
		if (this.usedImportNames == null) {
			return false;
		}
		// On-demand imports are looked up by the name ProjectUtils.getPackageImportName derives
		// from their element name; other imports are looked up by the element name itself.
		if (_import.isOnDemand()) {
			String name = _import.getElementName();
			name = ProjectUtils.getPackageImportName(name);
			return this.usedImportNames.contains(name);
        } else {
            return this.usedImportNames.contains(_import.getElementName());
        }
	}
	
    /**
     * Reads the Java project's unused-import option, with inherited core options. Unless it is
     * ignore, each import never marked used is reported at its name range, with the option passed
     * on to CompilerUtil.createProblem. A CoreException while listing imports ends the check
     * silently.
     */
    private void checkUnusedImports() {
    	String unusedImportOption = getPackageElement().getMDWProject().getJavaProject().getOption(JavaCore.COMPILER_PB_UNUSED_IMPORT, true);
		if (JavaCore.IGNORE.equals(unusedImportOption)) {
			return;
		}
		try {
			for (Iterator i = getPackageElement().getImportDeclarations().iterator(); i.hasNext();) {
				ImportDeclaration _import = (ImportDeclaration) i.next();
				if (isUsed(_import) == false) {
					this.acceptProblem(CompilerUtil.createProblem(NLS.bind(Messages.ResolveRequestorImpl_messageUnusedImport, _import.getElementName()), MDWProblemManager.ID_UNUSED_IMPORTS, unusedImportOption), _import.getNameRange());
				}
			}
		} catch (CoreException e) {
			// ignore
		}
    }

}
