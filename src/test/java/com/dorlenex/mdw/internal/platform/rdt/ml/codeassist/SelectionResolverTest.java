/*
 * Parses a fixed rule set with the MQL editor's partitioning, then asks the selection resolver
 * what an expression at a given offset stands for. Names from outside the file reach a
 * ResolveRequestor that the test's plugin subclass supplies, answering with identity-compared
 * proxies, so assertSame can tell which binding came through. Variables and rules of this file
 * come back as AST nodes instead.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.ext.platform.rdt.lang.ProblemRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.RuleBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeMemberBinding;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTParser;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionScanner;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.Rule;
import com.dorlenex.mdw.platform.rdt.RuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.model.ModelUIStart;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableDeclaration;

import java.lang.reflect.Proxy;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * What code assist and open-declaration resolve the expression at the cursor to: a variable with
 * its model type (whose features code assist then lists), a member of that type, a rule set whose
 * rules are offered, a rule of another rule set (opened in its own file), a rule of this file. The
 * project's compiler stands behind a requestor knowing the other rule set a.Other with its rule
 * convert, the type ecore.Class and its feature name.
 */
class SelectionResolverTest {

	private static final String SOURCE = """
			package a;

			public ruleset Rules() {
			    public rule main(classes : java.util.List) : String {
			        var result = "";
			        foreach (c : ecore.Class in classes) {
			            result = result + c.name + @a.Other.convert(c) + @helper();
			        }
			        return result;
			    }

			    private rule helper() : String {
			        return "";
			    }
			}
			""";

	/**
	 * Kept as constants so the requestor and the assertions compare the very same proxy objects;
	 * only CONVERT answers a name.
	 */
	private static final RuleSet OTHER = proxy(RuleSet.class, null);
	private static final Rule CONVERT = proxy(Rule.class, "convert");
	private static final TypeBinding CLASS = proxy(TypeBinding.class, null);
	private static final TypeMemberBinding NAME = proxy(TypeMemberBinding.class, null);

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, String name) {
		// Every proxy answers getRule with CONVERT, which is how the rule binding from resolveRule
		// leads to the rule convert; the field is read at call time, after class initialisation,
		// so its place after OTHER does no harm.
		return (T) Proxy.newProxyInstance(SelectionResolverTest.class.getClassLoader(), new Class[] { type }, (p, method, args) -> {
			switch (method.getName()) {
			case "getElementName":
				return name;
			case "getRule":
				return CONVERT;
			// Identity hashCode and equals make each proxy equal only to itself; other methods
			// answer false, 1 or null by return type.
			case "hashCode":
				return System.identityHashCode(p);
			case "equals":
				return p == args[0];
			default:
				return method.getReturnType() == boolean.class ? Boolean.FALSE : method.getReturnType() == int.class ? 1 : null;
			}
		});
	}

	/** Names that are no variable are looked up as metamodels, through the platform. */
	@BeforeAll
	static void plugin() throws Exception {
		ModelUIStart.start();
		// The instance is not kept, so any effect comes from constructing it; its completion
		// helper ignores the structure and problem requestor it is given.
		new InternalRDTPlugin() {
			@Override
			public ResolveRequestor createCompletionHelper(MDWPackageElement structure, ProblemRequestor problemManager) {
				return (ResolveRequestor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ResolveRequestor.class }, (p, method, args) -> {
					switch (method.getName()) {
					case "resolveRuleSet":
						return "a.Other".equals(args[0]) ? OTHER : null;
					case "resolveRule":
						// The rule is found only when asked for in the rule set OTHER, passed as
						// the third argument.
						return "convert".equals(args[0]) && args[2] == OTHER ? proxy(RuleBinding.class, null) : null;
					case "findType":
						return "ecore.Class".equals(args[0]) ? CLASS : null;
					case "resolveProperty":
						// Only the feature name of ecore.Class is known, so c.size fails.
						return args[0] == CLASS && "name".equals(args[1]) ? NAME : null;
					default:
						return null;
					}
				});
			}
		};
	}

	/** The document is partitioned as the MQL editor's document provider does. */
	private static CodeBindingStatus resolve(String expression, String at) throws Exception {
		// The first occurrence of at gives the cursor offset, while expression is the text taken
		// as selected there.
		Document document = new Document(SOURCE);
		IDocumentPartitioner partitioner = new FastPartitioner(new MQLPartitionScanner(), MQLPartitionScanner.PARTITIONS);
		document.setDocumentPartitioner(MQLPartitionScanner.MQL_PARTITIONING, partitioner);
		partitioner.connect(document);
		ASTPackageElement rules = ASTParser.createAST("Rules.mqr", document, MLResourceKind.valueOf("mqr")).getSourcePackageElement();
		return new SelectionResolver(rules, null).resolve(expression, SOURCE.indexOf(at));
	}

	@Test
	void theExpressionAtTheCursorIsResolved() throws Exception {
		// c in the loop body is the foreach variable, whose binding is its declaration carrying
		// the type name.
		CodeBinding variable = resolve("c", "c.name").getElement();
		assertEquals(CodeBinding.VARIABLE, variable.getKind());
		assertEquals("ecore.Class", ((ASTVariableDeclaration) variable.getBinding()).getType());

		CodeBinding feature = resolve("c.name", "c.name").getElement();
		// The member comes back as NAME, found by resolveProperty on CLASS.
		assertSame(NAME, feature.getBinding());

		CodeBinding ruleSet = resolve("@a.Other", "@a.Other").getElement();
		assertEquals(CodeBinding.RULESET, ruleSet.getKind());
		assertSame(OTHER, ruleSet.getBinding());

		// The cursor stands on @a.Other yet the whole call is resolved: the binding from
		// resolveRule leads through getRule to CONVERT.
		CodeBinding otherRule = resolve("@a.Other.convert(c)", "@a.Other").getElement();
		assertEquals(CodeBinding.RULE, otherRule.getKind());
		assertSame(CONVERT, otherRule.getBinding());

		CodeBinding localRule = resolve("@helper()", "@helper").getElement();
		// A rule of this file is answered by its AST node rather than by a requestor binding.
		assertEquals(CodeBinding.AST_RULE, localRule.getKind());
		assertEquals("helper", ((ASTRule) localRule.getBinding()).getElementName());
	}

	@Test
	void whatIsNotInScopeOrUnknownIsAnError() throws Exception {
		// the loop variable is out of scope after the loop
		assertFalse(resolve("c", "return result").isOK());
		// result is declared in main's body, so it stays in scope after the loop.
		assertTrue(resolve("result", "return result").isOK());
		// The requestor knows no feature size of ecore.Class.
		assertFalse(resolve("c.size", "c.name").isOK());
		// resolveRuleSet knows only a.Other.
		assertFalse(resolve("@a.Missing.convert", "@a.Other").isOK());
	}
}
