/*
 * Resolves the names met while checking a package element (properties, scripts, methods, setters,
 * types, meta types and package elements) into bindings, reporting problems and recording what was
 * used. Each member lookup passes a LookupType, which selects the member kinds to accept, to the
 * target AbstractTypeBinding. The resulting status then goes through resolvedMember, which reports
 * a failure at the given range and records the script and return type used. Type lookups go
 * through findType, which records the name, resolves it through the inherited ElementScope cache
 * and records the type found. Subclasses switch resolution on or off and supply the access checks,
 * package element lookup and record callbacks.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.platform.rdt.Library;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.Script;
import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.TextTemplate;

import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

public abstract class BindingResolver extends PackageElementScope implements ResolveRequestor {

	public BindingResolver(BindingEnvironment environment, MDWPackageElement element) {
		super(environment, element);
	}

	@Override
	public final MDWProject getProject() {
		return getBindingEnvironment().getProject();
	}

	/**
	 * When false, every type lookup routed through the private findType returns null without
	 * recording or reporting anything.
	 */
	protected abstract boolean canResolveTypes();

	/**
	 * When false, every property, method, script and setter lookup returns null before the target
	 * type is consulted.
	 */
	protected abstract boolean canResolveMembers();

	@Override
	public final TypeMemberBinding resolveProperty(TypeBinding type, String name, SourceRange range) {
		return resolveProperty(type, name, range, LookupType.PROPERTY_OR_SCRIPT);
	}

	@Override
	public TypeMemberBinding resolveSelfProperty(TypeBinding type, String name, SourceRange range) {
		return resolveProperty(type, name, range, LookupType.SELF_PROPERTY_OR_SCRIPT);
	}

	@Override
	public final TypeMemberBinding resolveStaticProperty(TypeBinding type, String name, SourceRange range) {
		return resolveProperty(type, name, range, LookupType.STATIC_FIELD);
	}

	/**
	 * The type must be an AbstractTypeBinding, since it is cast without a check; a null result
	 * here means member resolution is switched off, not that the member is missing.
	 */
	private final TypeMemberBinding resolveProperty(TypeBinding type, String name, SourceRange range, LookupType lookupType) {
		if (!canResolveMembers()) {
			return null;
		}
		return resolvedMember(((AbstractTypeBinding) type).resolveProperty(this, name, lookupType), range);
	}

	/**
	 * Reports the problem of the given status, if any, and records references to the resolved member.
	 */
	private TypeMemberBinding resolvedMember(TypeMemberBindingStatus status, SourceRange range) {
		// A failed status is reported but not discarded: its member, if any, is still recorded and
		// returned, so a caller may get a member together with a reported problem.
		if (!status.isOK()) {
			acceptProblem(status, range);
		}
		TypeMemberBinding memberBinding = status.getTypeMember();
		if (memberBinding != null) {
			if (memberBinding.isScript()) {
				recordReference(memberBinding.getScript(), range);
			}
			// Besides the script, the member's return type is recorded as referenced by this
			// resolver; for a collection return type that also records its component type.
			TypeBinding returnTypeBinding = memberBinding.getReturnType();
			if (returnTypeBinding != null) {
				((AbstractTypeBinding) returnTypeBinding).recordReference(this); 
			}
		}
		return status.getTypeMember();
	}

	@Override
	public final TypeMemberBinding resolveScript(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveScript(type, name, parameterCount, range, LookupType.SCRIPT);
	}

	@Override
	public final TypeMemberBinding resolveSelfScript(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveScript(type, name, parameterCount, range, LookupType.SELF_SCRIPT);
	}

	/**
	 * The lookup type is kept whichever way it goes, e.g. a script foo called with 0 arguments is
	 * looked up through resolveProperty and with 2 arguments through resolveMethod.
	 */
	private TypeMemberBinding resolveScript(TypeBinding type, String name, int parameterCount, SourceRange range, LookupType lookupType) {
		// resolve as method if the number of parameters is >= 1, as property otherwise
		if (parameterCount >= 1) {
			return resolveMethod(type, name, parameterCount, range, lookupType);
		} else {
			return resolveProperty(type, name, range, lookupType);
		}
	}

	@Override
	public final TypeMemberBinding resolveSuperScript(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveScript(type, name, parameterCount, range, LookupType.SUPER_SCRIPT);
	}

	@Override
	public final TypeMemberBinding resolveMethod(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveMethod(type, name, parameterCount, range, LookupType.METHOD_OR_SCRIPT);
	}

	@Override
	public final TypeMemberBinding resolveSelfMethod(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveMethod(type, name, parameterCount, range, LookupType.SELF_METHOD_OR_SCRIPT);
	}

	@Override
	public final TypeMemberBinding resolveStaticMethod(TypeBinding type, String name, int parameterCount, SourceRange range) {
		return resolveMethod(type, name, parameterCount, range, LookupType.STATIC_METHOD);
	}

	private final TypeMemberBinding resolveMethod(TypeBinding type, String name, int parameterCount, SourceRange range, LookupType lookupType) {
		if (!canResolveMembers()) {
			return null;
		}
		return resolvedMember(((AbstractTypeBinding) type).resolveMethod(this, name, parameterCount, lookupType), range);
	}

	@Override
	public final TypeMemberBinding resolveSetter(TypeBinding type, String name, SourceRange range) {
		// A property name becomes a one-argument setter name, e.g. "size" gives "setSize", looked
		// up with METHOD rather than METHOD_OR_SCRIPT.
		name = new StringBuilder("set").append(StringUtils.capitalize(name)).toString();
		return resolveMethod(type, name, 1, range, LookupType.METHOD);
	}

	@Override
	public final TypeMemberBinding resolveSelfSetter(TypeBinding type, String name, SourceRange range) {
		// Same name derivation as resolveSetter, but with the SELF_METHOD lookup type.
		name = new StringBuilder("set").append(StringUtils.capitalize(name)).toString();
		return resolveMethod(type, name, 1, range, LookupType.SELF_METHOD);
	}

	@Override
	public final TypeBinding resolveType(String name, SourceRange range) {
		// Reports a failed resolution at range, unlike findType(String), which resolves with no
		// range and reports nothing.
		return findType(name, null, false, range, true);
	}

	@Override
	public final TypeBinding resolveMetaType(String name, String profileTypeName, SourceRange range) {
		// The cast relies on meta type resolution yielding a MetaTypeBinding; on success the
		// MetaObject is recorded as declared, in addition to the name reference findType records.
		MetaTypeBinding type = (MetaTypeBinding) findType(name, profileTypeName, true, range, true);
		if (type != null) {
			recordDeclaration(type.getMetaType().getMetaObject());
		}
		return type;
	}

	@Override
	public final TypeBinding findType(String name) {
		return findType(name, null, false, null, false);
	}

	/**
	 * The name is recorded before resolving, so names that fail to resolve are recorded too;
	 * problems are reported only when resolve is true.
	 */
	private TypeBinding findType(String name, String profileTypeName, boolean isMetaType, SourceRange range, boolean resolve) {
		if (!canResolveTypes()) {
			return null;
		}
		recordReference(name);
		TypeBindingStatus status = resolveTypeBinding(name, profileTypeName, isMetaType);
		if (resolve && !status.isOK()) {
			acceptProblem(status, range);
		}
		TypeBinding type = status.getType();
		if (type != null) {
			((AbstractTypeBinding) type).recordReference(this); 
		}
		return type;
	}

	/**
	 * The return type name is resolved in the scope of the rule's rule set, not this element's
	 * scope, and no problem is reported; null when the rule has no return type name.
	 */
	protected final TypeBinding resolveReturnType(Rule rule) {
		if (rule.hasReturnTypeName()) {
			String returnTypeName = rule.getReturnTypeName();
			ElementScope scope = getBindingEnvironment().getElementScope(rule.getRuleSet());
			return scope.resolveTypeBinding(returnTypeName).getType();
		} else {
			return null;
		}
	}
	
	/*
	 * Resolves the type binding of a Java type signature, in the scope of the given type and method.
	 */
	final TypeBinding findType(IType type, IMethod method, String signature) {
		// Type variables, wildcards and captures all become Object; an array signature drops one
		// '[' per level, e.g. "[[I" recurses to "[I" and then "I" and is wrapped twice.
		final int kind = Signature.getTypeSignatureKind(signature);
		switch (kind) {
		case Signature.TYPE_VARIABLE_SIGNATURE:
		case Signature.WILDCARD_TYPE_SIGNATURE:
		case Signature.CAPTURE_TYPE_SIGNATURE:
			return resolveJavaTypeBinding(Object.class);
		case Signature.ARRAY_TYPE_SIGNATURE:
			final TypeBinding elementType = findType(type, method, signature.substring(1));
			return new ArrayTypeBinding((AbstractTypeBinding) elementType);
		default:
			// Other signatures are resolved as plain names in the scope of the given type and
			// method, e.g. "Ljava.util.List<Ljava.lang.String;>;" erases to "Ljava.util.List;" and
			// prints as "java.util.List".
			ElementScope scope = getBindingEnvironment().getElementScope(type, method);
			// remove type arguments from signature
			signature = Signature.getTypeErasure(signature);
			// keep only the name
			signature = Signature.toString(signature);
			return scope.resolveTypeBinding(signature).getType();
		}
	}
	
	protected abstract String validateAccess(MDWElement element);

	/**
	 * ElementScope treats a non-null result as an access error message and still returns the type
	 * binding along with it.
	 */
	@Override
	protected abstract String validateAccess(IMember member);

	@Override
	protected abstract String validate(ImportBinding binding, SourceRange range, boolean imported);

	/**
	 * Looks up a text template, rule set or library by name and arity; the public wrappers below
	 * cast the result to the class matching the MDWElement constant they pass.
	 */
	protected abstract MDWPackageElement resolvePackageElement(int elementType, String name, int parameterCount, SourceRange range);

	@Override
	public final TextTemplate resolveTextTemplate(String name, int parameterCount, SourceRange range) {
		return (TextTemplate) resolvePackageElement(MDWElement.TEXT_TEMPLATE, name, parameterCount, range);
	}

	@Override
	public final RuleSet resolveRuleSet(String name, int parameterCount, SourceRange range) {
		return (RuleSet) resolvePackageElement(MDWElement.RULE_SET, name, parameterCount, range);
	}

	@Override
	public final Library resolveLibrary(String name, SourceRange range) {
		// Libraries are looked up with a parameter count of 0.
		return (Library) resolvePackageElement(MDWElement.LIBRARY, name, 0, range);
	}

	/**
	 * The return type may be null, as resolveReturnType gives for rules without a return type
	 * name.
	 */
	protected final RuleBinding createRuleBinding(Rule rule, TypeBinding returnType) {
		return new RuleBindingImpl(rule, returnType);
	}

	/**
	 * Record callbacks: findType passes every type name looked up here, resolvedMember passes each
	 * resolved script, and resolveMetaType reports declarations.
	 */
	protected abstract void recordReference(String typeName);

	protected abstract boolean recordReference(IType type);

	protected abstract boolean recordReference(MetaObject metaObject);

	protected abstract void recordReference(Script script, SourceRange range);

	protected abstract void recordDeclaration(MetaObject metaObject);

}
