/*
 * Builds the rule-based token scanners that color each DXL partition, reading colors and font
 * styles from the plugin preference store. Each token is created when its scanner is built, so
 * later preference changes reach only scanners built after them. Default code gets the richest
 * scanner: it handles strings, characters, numbers, whitespace and identifiers, and identifiers
 * listed in Keywords get keyword, builtin function, builtin constant or builtin type colors.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.BufferedRuleBasedScanner;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.rules.IWhitespaceDetector;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.NumberRule;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

/**
 * Factory utility to provide token scanners used in DXL language distinguishing syntax elements on the screen
 */
class DXLTokenScannerFactory
{

	/**
	 * colorKey names an RGB entry in the DXL preference store, and styleKey names an int of SWT
	 * font style bits. The color comes from the shared JFace resource manager.
	 */
	private static IToken createToken(String colorKey, String styleKey)
	{
		RGB rgb = PreferenceConverter.getColor(DXLActivator.getDefault().getPreferenceStore(), colorKey);
		Color color = JFaceResources.getResources().createColor(rgb);
		int style = DXLActivator.getDefault().getPreferenceStore().getInt(styleKey);
		// A null background leaves the viewer's own background in place.
		return new Token(new TextAttribute(color, null, style));
	}

	static ITokenScanner createText()
	{
		// Text that no rule matches, such as operators, gets the plain text token.
		return create(createToken("color.text", "style.text"), createTextRules());
	}

	static ITokenScanner createComment()
	{
		IToken commentToken = createToken("color.singleLineComment", "style.singleLineComment");
		// The whole partition gets the same color, whether the end-of-line rule or the default
		// token matches it.
		return create(createToken("color.singleLineComment", "style.singleLineComment"),
		new IRule[]
		{ new EndOfLineRule("//", commentToken) });
	}

	static ITokenScanner createCommentMulti()
	{
		IToken commentMultiToken = createToken("color.multiLineComment", "style.multiLineComment");
		return create(createToken("color.multiLineComment", "style.multiLineComment"),
		new IRule[]
		{ new MultiLineRule("/*", "*/", commentMultiToken, (char) 0, true) });
	}

	static ITokenScanner createString()
	{
		IToken stringToken = createToken("color.string", "style.string");
		return create(createToken("color.string", "style.string"),
		new IRule[]
		{ new MultiLineRule("\"", "\"", stringToken, '\\') });
	}

	static ITokenScanner createNumber()
	{
		IToken numberToken = createToken("color.number", "style.number");
		return create(createToken("color.number", "style.number"),
		new IRule[]
		{ new NumberRule(numberToken) });
	}

	private static ITokenScanner create(IToken defaultToken, IRule[] rules)
	{
		// 1024 is the number of characters the scanner buffers from the document at a time.
		BufferedRuleBasedScanner tokenScanner = new BufferedRuleBasedScanner(1024);
		tokenScanner.setRules(rules);
		tokenScanner.setDefaultReturnToken(defaultToken);
		return tokenScanner;
	}

	private static IRule[] createTextRules()
	{

		List<IRule> rules = new ArrayList<IRule>();

		IToken textToken = createToken("color.text", "style.text");
		IToken stringToken = createToken("color.string", "style.string");
		// Rules are tried in list order at each position, so quotes and digits are tested before
		// the word rule.
		rules.add(new MultiLineRule("\"", "\"", stringToken, '\\'));
		rules.add(new SingleLineRule("'", "'", stringToken, '\\'));
		IToken numberToken = createToken("color.number", "style.number");
		rules.add(new NumberRule(numberToken));
		// Whitespace gets its own rule so that a run of blanks is consumed in one step instead of
		// one default token per character.
		rules.add(new WhitespaceRule(new IWhitespaceDetector()
		{
			@Override
			public boolean isWhitespace(char c)
			{
				return Character.isWhitespace(c);
			}
		}));

		// Identifiers follow Java identifier rules. A word found in the rule's word list takes
		// that word's token, and any other identifier takes the plain text token.
		WordRule wordRule = new WordRule(new IWordDetector()
		{
			@Override
			public boolean isWordPart(char character)
			{
				return (Character.isJavaIdentifierPart(character));
			}

			@Override
			public boolean isWordStart(char character)
			{
				return (Character.isJavaIdentifierStart(character));
			}
		}, textToken);
		rules.add(wordRule);

		// WordRule keeps one token per word, so the later addWord wins: a word that appears in
		// both the keyword list and the builtin-type list gets the type color.
		addKeywords(wordRule, createToken("color.keyword", "style.keyword"), Keywords.getDefault().getKeywords());
		addKeywords(wordRule, createToken("color.builtinFunction", "style.builtinFunction"), Keywords.getDefault().getBuiltinFunctions());
		addKeywords(wordRule, createToken("color.builtinConstant", "style.builtinConstant"), Keywords.getDefault().getBuiltinConstants());
		addKeywords(wordRule, createToken("color.builtinType", "style.builtinType"), Keywords.getDefault().getBuiltinTypes());

		return rules.toArray(new IRule[rules.size()]);
	}

	private static void addKeywords(WordRule rule, IToken token, Collection<String> keywords)
	{
		for (String keyword : keywords)
		{
			rule.addWord(keyword, token);
		}
	}

	/**
	 * Only static factory methods are offered, so the class is never instantiated.
	 */
	private DXLTokenScannerFactory()
	{
	}

}
