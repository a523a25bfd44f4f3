/*
 * Opens a rule set and a text template in JFace documents partitioned by the editors' scanners,
 * checks the content type at chosen offsets, and parses each document into the AST. The partition
 * assertions probe one sample of each kind the scanners produce; the AST assertions check unit
 * names, rules with their sub-rules, and macros. One test parses select variables separated by
 * commas under a timeout.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTParser;
import com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl.ASTSelectBlock;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql.MQLPartitionScanner;
import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl.TGLPartitionScanner;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRule;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTRuleSet;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextTemplate;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.TextUtilities;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.junit.jupiter.api.Test;

/**
 * A rule set and a text template as their editors open them: the document is partitioned as the
 * editors' document providers do (comments, strings, directives and interpolations are coloured
 * by partition), and the AST the outline shows holds the unit, its rules, sub-rules and macros.
 */
class MLEditorsTest {

	/**
	 * Holds one sample each of line comment, string, block comment and sub-rule; main::sub
	 * declares sub as a sub-rule owned by main.
	 */
	private static final String RULES = """
			package a;
			// the rules
			public ruleset Rules() {
			    public rule main() : String {
			        return "text";
			    }
			    private rule main::sub() {
			    }
			    /* helper */
			    private rule helper() {
			    }
			}
			""";

	/**
	 * Holds one sample each of comment, directive, end directive, interpolation and plain text,
	 * plus one macro.
	 */
	private static final String TEMPLATE = """
			[#package a]
			[#template public Report(title : String)]
			[#-- a comment --]
			[#if title != null]
			Title: ${title}
			[/#if]
			[#macro line(text)]- ${text}[/#macro]
			[/#template]
			""";

	/**
	 * The partitioner computes partitions when connected, so the document is returned only after
	 * connect.
	 */
	private static Document open(String text, RuleBasedPartitionScanner scanner, String[] partitions, String partitioning) {
		Document document = new Document(text);
		IDocumentPartitioner partitioner = new FastPartitioner(scanner, partitions);
		document.setDocumentPartitioner(partitioning, partitioner);
		partitioner.connect(document);
		return document;
	}

	private static String partition(Document document, String partitioning, String at) throws Exception {
		// The offset is where at first occurs; with open partitions not preferred, an offset on a
		// boundary takes the partition that starts there.
		return TextUtilities.getContentType(document, partitioning, document.get().indexOf(at), false);
	}

	/**
	 * Casts each element to ASTElement, so the lists passed in must hold only AST elements.
	 */
	private static List<String> names(List<?> elements) {
		List<String> names = new ArrayList<>();
		for (Object element : elements) {
			names.add(((ASTElement) element).getElementName());
		}
		return names;
	}

	@Test
	void aRuleSetIsPartitionedAndOutlined() throws Exception {
		Document document = open(RULES, new MQLPartitionScanner(), MQLPartitionScanner.PARTITIONS, MQLPartitionScanner.MQL_PARTITIONING);
		assertEquals(MQLPartitionScanner.MQL_COMMENT, partition(document, MQLPartitionScanner.MQL_PARTITIONING, "// the"));
		assertEquals(MQLPartitionScanner.MQL_STRING, partition(document, MQLPartitionScanner.MQL_PARTITIONING, "\"text\""));
		assertEquals(MQLPartitionScanner.MQL_MULTILINE_COMMENT, partition(document, MQLPartitionScanner.MQL_PARTITIONING, "/* helper"));
		// The JFace default content type: code outside comments and strings has no partition of
		// its own.
		assertEquals("__dftl_partition_content_type", partition(document, MQLPartitionScanner.MQL_PARTITIONING, "public rule"));

		ASTRuleSet ruleSet = (ASTRuleSet) ASTParser.createAST("Rules.mqr", document, MLResourceKind.valueOf("mqr")).getSourcePackageElement();
		assertEquals("Rules", ruleSet.getUnitDeclaration().getElementName());
		// getRules is flat, listing sub right after main, while main's getSubrules holds it again;
		// that second rule's owner is main.
		assertEquals(List.of("main", "sub", "helper"), names(ruleSet.getRules()));
		ASTRule main = (ASTRule) ruleSet.getRules().get(0);
		assertEquals(List.of("sub"), names(main.getSubrules()));
		assertEquals("main", ((ASTRule) ruleSet.getRules().get(1)).getOwnerName());
	}

	@Test
	void selectVariablesSeparatedByCommasAreParsed() throws Exception {
		String text = "package a;\npublic ruleset Rules() {\n public rule main() {\n  select (s : String, t) {\n  }\n }\n}\n";
		Document document = open(text, new MQLPartitionScanner(), MQLPartitionScanner.PARTITIONS, MQLPartitionScanner.MQL_PARTITIONING);
		// The parse runs in another thread and fails the test past 20 seconds; the select block is
		// then found by the offset where select starts.
		ASTSelectBlock select = (ASTSelectBlock) assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> ASTParser.createAST("Rules.mqr", document, MLResourceKind.valueOf("mqr"))).getSourceElement(text.indexOf("select"));
		// Both names, the typed s and the untyped t, become variables.
		assertEquals(List.of("s", "t"), names(select.getVariables()));
	}

	@Test
	void aTextTemplateIsPartitionedAndOutlined() throws Exception {
		// The template uses the generation partitioning, not the MQL one.
		Document document = open(TEMPLATE, new TGLPartitionScanner(), TGLPartitionScanner.PARTITIONS, TGLPartitionScanner.GENERATION_PARTITIONING);
		String partitioning = TGLPartitionScanner.GENERATION_PARTITIONING;
		assertEquals(TGLPartitionScanner.GENERATION_COMMENT, partition(document, partitioning, "[#-- a"));
		assertEquals(TGLPartitionScanner.GENERATION_DIRECTIVE, partition(document, partitioning, "[#if"));
		assertEquals(TGLPartitionScanner.GENERATION_END_DIRECTIVE, partition(document, partitioning, "[/#if"));
		assertEquals(TGLPartitionScanner.GENERATION_INTERPOLATION, partition(document, partitioning, "${title}"));
		// Plain text between directives falls into the default content type.
		assertTrue(partition(document, partitioning, "Title:").startsWith("__dftl"));

		ASTTextTemplate template = (ASTTextTemplate) ASTParser.createAST("Report.tgt", document, MLResourceKind.valueOf("tgt")).getSourcePackageElement();
		assertEquals("Report", template.getUnitDeclaration().getElementName());
		// Only the macro line is listed; the if directive is no macro.
		assertEquals(List.of("line"), names(template.getMacros()));
	}
}
