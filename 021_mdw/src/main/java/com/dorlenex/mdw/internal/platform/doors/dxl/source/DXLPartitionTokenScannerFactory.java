package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IPartitionTokenScanner;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.NumberRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;

/**
 * Simple structure analyzer for usual parsing of DXL language. Distinguish following parts of document:
 * <li>DEFAULT
 * <li>STRING
 * <li>CHARACTER
 * <li>NUMBER
 * <li>COMMENT
 * <li>MULTILINE_COMMENT
 */

public class DXLPartitionTokenScannerFactory
{
	/** Partition indicator for DXL code */
	public static final String DXL_PARTITIONING = "__dxl_partitioning";

	static final String DXL_STRING = "__dxl_string";
	static final String DXL_CHARACTER = "__dxl_character";
	static final String DXL_NUMBER = "__dxl_number";
	static final String DXL_COMMENT = "__dxl_comment";
	static final String DXL_MULTILINE_COMMENT = "__dxl_multiline_comment";

	/**
	 * Create new document partitioner for DXL.
	 * 
	 * @return new partitioner instance never <code>null</code>
	 */
	public static IDocumentPartitioner createDocumentPartitioner()
	{
		// Content types this partitioner reports; keep in step with the tokens built in create()
		// and with getConfiguredContentTypes.
		final String PARTITIONS[] =
		{
			DXL_STRING,
			DXL_CHARACTER,
			DXL_NUMBER,
			DXL_COMMENT,
			DXL_MULTILINE_COMMENT };
		return new FastPartitioner(create(), PARTITIONS);
	}

	/**
	 * Create partition token scanner suitable for DXL document structure analysis
	 * 
	 * @return non <code>null</code> partition token scanner returning <li>DEFAULT <li>STRING <li>CHARACTER <li>NUMBER <li>COMMENT <li>
	 *         MULTILINE_COMMENT tokens depending on document structure
	 */
	public static IPartitionTokenScanner create()
	{
		RuleBasedPartitionScanner scanner = new RuleBasedPartitionScanner();
		IToken mdtlComment = new Token(DXL_COMMENT);
		IToken multilineComment = new Token(DXL_MULTILINE_COMMENT);
		IToken string = new Token(DXL_STRING);
		IToken character = new Token(DXL_CHARACTER);
		IToken number = new Token(DXL_NUMBER);
		// At each position the rules are tried in list order, and the first that matches claims
		// the text.
		List<IPredicateRule> rules = new ArrayList<IPredicateRule>();
		rules.add(new EndOfLineRule("//", mdtlComment));
		// Strings may span lines; a backslash escapes the next character, so \" does not end the
		// string.
		rules.add(new MultiLineRule("\"", "\"", string, '\\'));
		// Character literals must close on the same line.
		rules.add(new SingleLineRule("'", "'", character, '\\'));
		rules.add(new NumberPredicateRule(number));
		// (char) 0 means no escape character; true lets an unterminated comment run to the end of
		// the document.
		rules.add(new MultiLineRule("/*", "*/", multilineComment, (char) 0, true));
		scanner.setPredicateRules(rules.toArray(new IPredicateRule[rules.size()]));
		return scanner;
	}

	/**
	 * Predicate version of default number scanner
	 */
	private static class NumberPredicateRule extends NumberRule implements IPredicateRule
	{
		public NumberPredicateRule(IToken token)
		{
			super(token);
		}

		/**
		 * setPredicateRules accepts only IPredicateRule, so NumberRule's own token becomes the
		 * success token.
		 */
		@Override
		public IToken getSuccessToken()
		{
			return fToken;
		}

		@Override
		public IToken evaluate(ICharacterScanner scanner, boolean resume)
		{
			// resume is ignored: the number is always read again from its first digit.
			return evaluate(scanner);
		}
	}
}
