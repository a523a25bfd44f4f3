package com.dorlenex.mdw.platform.rdt;

import com.dorlenex.mdw.platform.rdt.status.MacroStatus;
import com.dorlenex.mdw.platform.rdt.status.PackageElementStatus;
import com.dorlenex.mdw.platform.rdt.status.RuleStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeMemberStatus;
import com.dorlenex.mdw.platform.rdt.status.TypeStatus;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Provides completion proposals, e.g. when a user hits Ctrl+Space in the editor.
 */
public interface CompletionProvider {

    /**
     * Finds and reports the TextTemplates whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     * 	proposal.getTarget() returns a TextTemplate
     *  proposal.getKind() returns CompletionProposal.SCRIPT_REF 
     * No proposal is reported if the current type does not contains MDW scripts, for instance
     * if the current file is not a rule set file.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the elements prefix, or null if all proposals should be returned
     * @throws CoreException 
     */
    public void completeTextTemplate(String prefix, CompletionRequestor requestor) throws CoreException;

    /**
     * Returns a text template, given its alias.
     * Returns a PackageElementStatus with code VALID and the corresponding text template, if any.
     * Returns a PackageElementStatus with code NOT_FOUND_ERROR if no text template exists for this alias.
     * @param qualifiedName the package element qualified name 
     * @param flags one or a combination of PackageElementStatus.USER_SCOPE and PackageElementStatus.SYSTEM_SCOPE, to specify the scope to consider
     * @throws CoreException 
     */
    public PackageElementStatus selectTextTemplate(String qualifiedName, int flags) throws CoreException;
    
    /**
     * Finds and reports the RuleSets whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     * 	proposal.getTarget() returns a RuleSet
     *  proposal.getKind() returns CompletionProposal.SCRIPT_REF 
     * No proposal is reported if the current type does not contains MDW scripts, for instance
     * if the current file is not a rule set file.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the elements prefix, or null if all proposals should be returned
     * @throws CoreException 
     */
    public void completeRuleSet(String prefix, CompletionRequestor requestor) throws CoreException;

    /**
     * Returns a rule set, given its alias.
     * Returns a PackageElementStatus with code VALID and the corresponding rule set, if any.
     * Returns a PackageElementStatus with code NOT_FOUND_ERROR if no rule set exists for this alias.
     * @param qualifiedName the package element qualified name 
     * @param flags one or a combination of PackageElementStatus.USER_SCOPE and PackageElementStatus.SYSTEM_SCOPE, to specify the scope to consider
     * @throws CoreException 
     */
    public PackageElementStatus selectRuleSet(String qualifiedName, int flags) throws CoreException;
    
    /**
     * Finds and reports the Libraries whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     * 	proposal.getTarget() returns a Library
     *  proposal.getKind() returns CompletionProposal.SCRIPT_REF 
     * No proposal is reported if the current type does not contains MDW scripts, for instance
     * if the current file is not a library file.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the elements prefix, or null if all proposals should be returned
     * @throws CoreException 
     */
    public void completeLibrary(String prefix, CompletionRequestor requestor) throws CoreException;

    /**
     * Returns a Library, given its alias.
     * Returns a PackageElementStatus with code VALID and the corresponding library, if any.
     * Returns a PackageElementStatus with code NOT_FOUND_ERROR if no library exists for this alias.
     * @param qualifiedName the package element qualified name 
     * @throws CoreException 
     */
    public PackageElementStatus selectLibrary(String qualifiedName) throws CoreException;
    
    /**
     * Finds and reports the Rules whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     * 	proposal.getTarget() returns a Rule
     *  proposal.getKind() returns CompletionProposal.RULE_REF 
     * No proposal is reported if the current type does not contains MDW scripts, for instance
     * if the current file is not a rule set file.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the elements prefix, or null if all proposals should be returned
     * @param importedRuleSetRef the rule set reference associated with the rule name, if any, to filter the rules
     * to that specified rule set
     * @throws CoreException 
     */
    public void completeRule(String prefix, RuleSet importedRuleSetRef, CompletionRequestor requestor) throws CoreException;

    /**
     * Returns a rule, given its qualified name.
     * Returns a RuleStatus with code VALID and the corresponding rule, if any.
     * Returns a RuleStatus with code NOT_FOUND_ERROR if no rule exists for this alias.
     * Returns a RuleStatus with code IS_ABSTRACT if the rule is abstract.
     * Returns a RuleStatus with code UNDEFINED_PACKAGE if the rule set is not found.
     * @param qualifiedName the rule qualified name 
     * @param flags the scope flags to consider
     * @param importedRuleSetRef the rule set reference associated with the rule name, if any
     * @throws CoreException 
     */
    public RuleStatus selectRule(String qualifiedName, int flags, RuleSet importedRuleSetRef) throws CoreException;

    /**
     * Finds and reports the Macros whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     * 	proposal.getTarget() returns a Macro
     *  proposal.getKind() returns CompletionProposal.MACRO_REF 
     * No proposal is reported if the current type does not contains MDW scripts, for instance
     * if the current file is not a text template file.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the elements prefix, or null if all proposals should be returned
     * @param importedTemplates the templates imported in the current template. Can be null for no filtering.
     * @throws CoreException 
     */
    public void completeMacro(String prefix, Collection importedTemplates, CompletionRequestor requestor) throws CoreException;

    /**
     * Returns a macro, given its qualified name.
     * Returns a MacroStatus with code VALID and the corresponding macro, if any.
     * Returns a MacroStatus with code NOT_FOUND_ERROR if no macro exists for this alias.
     * @param qualifiedName the macro qualified name 
     * @param importedTemplates the templates imported in the current template. Can be null for no macro resolution.
     * @throws CoreException 
     */
    public MacroStatus selectMacro(String qualifiedName, int flags, Collection importedTemplates) throws CoreException;
    
    
    /**
     * Returns a type, given its qualified name. Types are the script containers with Java-based
     * profile type.
     * Returns a TypeStatus with code VALID and the corresponding type, if any.
     * Returns a TypeStatus with code NOT_FOUND_ERROR if no type exists for this name.
     * Returns a TypeStatus with code NOT_A_TYPE if the script container is not a type (not Java-based).
     * Returns a TypeStatus with code UNKNOWN_PROFILE if the script container profile type is unknown.
     * Returns a TypeStatus with code UNKNOWN_BASE_CLASS if the base class for the profile type is unknown.
     * Returns a TypeStatus with code UNKNOWN_PARENT if the parent for the profile type is unknown.
     * @param qualifiedName the type qualified name 
     * @throws CoreException 
     */
    public TypeStatus selectType(String qualifiedName) throws CoreException;
    
    
    /**
     * Finds and reports the type members in a given type whose names match a given prefix.
     * Each reported proposal is a CompletionProposal, as follows:
     *  proposal.getKind() returns CompletionProposal.FEATURE_REF 
     * No proposal is reported if the current type does no contains MDW scripts, for instance
     * if the current file is not a text template file, or if the suggested type is not a script profile type.
     * Calls requestor.beginReporting() before reporting any proposal, and calls exactly once 
     * requestor.endReporting() after reporting all proposals.
     * Calls requestor.acceptProblem(problemMessage) to report problems, if any.
     * @param prefix the type features prefix, or null if all proposals should be returned.
     * @param type the type of the object whose features are suggested. 
     * @throws CoreException 
     */
    public void completeTypeMember(String prefix, Type type, CompletionRequestor requestor) throws CoreException;
    
    /**
     * Returns a member element, given its name.
     * Returns a TypeMemberStatus with code VALID and the corresponding type feature, if any.
     * Returns a TypeMemberStatus with code NOT_FOUND_ERROR if no type feature exists for this name.
     * @param qualifiedName the member qualified name
     * @throws CoreException 
     */
    public TypeMemberStatus selectTypeMember(String qualifiedName, int flags, String memberName) throws CoreException;

}
