/*
 * Callback a StructuredSource uses while resolving. It looks up templates, rule sets, libraries,
 * rules, macros, types and type members by name, arity and source range, and it is told about
 * literals and about script and rule references. As a ProblemRequestor, the same object also
 * collects resolution problems. The two boolean queries report whether a full resolve and flow
 * analysis were requested.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Macro;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import java.util.Collection;

/**
 * Internal callback used to resolve textual structures.
 * @see StructuredSource#resolve(ResolveRequestor)
 */
public interface ResolveRequestor extends ProblemRequestor {

    /**
     * Pass this as parameterCount when the arity is unknown; being negative, it cannot clash with
     * a real count of zero or more.
     */
    final int UNKNOWN_PARAMETER_COUNT = -1;

    MDWProject getProject();

    TextTemplate resolveTextTemplate(String name, int parameterCount, SourceRange location);

    RuleSet resolveRuleSet(String name, int parameterCount, SourceRange location);

    Library resolveLibrary(String name, SourceRange location);

    /**
     * @return RuleBinding or RuleSet
     */
    Object resolveLocalRuleOrRuleSet(String name, int parameterCount, SourceRange location);

    RuleBinding resolveLocalRule(String name, int parameterCount, SourceRange location);

    /**
     * Takes the owning RuleSet explicitly, where resolveLocalRule takes none.
     */
    RuleBinding resolveRule(String name, int parameterCount, RuleSet parent, SourceRange location);

    Macro resolveMacro(String name, int parameterCount, Collection extraTypes, SourceRange location);

    TypeBinding findType(String name);

    TypeBinding resolveType(String name, SourceRange location);

    TypeBinding resolveMetaType(String typeName, String metaTypeName, SourceRange location);

    /**
     * Member resolvers come in plain, Self and Static forms per member kind, and each takes the
     * owner binding. Methods and scripts also take a parameter count; properties and setters do
     * not.
     */
    TypeMemberBinding resolveProperty(TypeBinding owner, String name, SourceRange location);

    TypeMemberBinding resolveMethod(TypeBinding owner, String name, int parameterCount, SourceRange location);

    TypeMemberBinding resolveSetter(TypeBinding owner, String name, SourceRange location);

    TypeMemberBinding resolveSelfProperty(TypeBinding owner, String name, SourceRange location);

    TypeMemberBinding resolveSelfMethod(TypeBinding owner, String name, int parameterCount, SourceRange location);

    TypeMemberBinding resolveSelfSetter(TypeBinding owner, String name, SourceRange location);

    TypeMemberBinding resolveStaticProperty(TypeBinding owner, String name, SourceRange location);

    TypeMemberBinding resolveStaticMethod(TypeBinding owner, String name, int parameterCount, SourceRange location);

    /**
     * The three script resolvers share one signature and differ only by name.
     */
    TypeMemberBinding resolveScript(TypeBinding owner, String name, int parameterCount, SourceRange location);

    TypeMemberBinding resolveSelfScript(TypeBinding owner, String name, int parameterCount, SourceRange location);

    TypeMemberBinding resolveSuperScript(TypeBinding owner, String name, int parameterCount, SourceRange location);

    // called when resolving a literal
    void acceptLiteral(String typeName, SourceRange location);

    // called when resolving a script reference
    void acceptScriptReference(String name, int parameterCount, SourceRange location);

    // called when resolving a rule reference
    void acceptRuleReference(String name, int parameterCount, SourceRange location);

    boolean isFullResolveRequested();

    boolean isFlowAnalysisRequested();
}
