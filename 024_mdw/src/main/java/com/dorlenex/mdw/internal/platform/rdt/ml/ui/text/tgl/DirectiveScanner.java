/*
 * Splits generation directives into tokens: quoted strings, "[#--" comments on one line,
 * whitespace runs, and words that directly follow a '#'. Such a word gets the keyword token when
 * it is one of the generation directive tags and the directive token otherwise. The word detectors
 * read the enclosing scanner's document and current token offset, so they depend on the scanner's
 * state while a range is being scanned.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.TGLDirective;

import java.util.Vector;

import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWhitespaceDetector;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;

/**
 * A simple rule based scanner that detects generation directive keywords.
 */
public class DirectiveScanner extends RuleBasedScanner implements DirectiveSyntaxConstants
{
   // Keywords
   private static String[] fgKeywords = TGLDirective.getGenerationDirectiveTags();

   private static class WhitespaceDetector implements IWhitespaceDetector
   {
       @Override
       public boolean isWhitespace(char c) {
           // Only space, tab, LF and CR are grouped; other characters that Character.isWhitespace
           // accepts, such as form feed, are left to the later rules.
           return (c == ' ' || c == '\t' || c == '\n' || c == '\r');
       }
   }

   /**
    * Detects words preceded by whitespace.
    */
   class ReservedKeywordDetector implements IWordDetector
   {
       @Override
       public boolean isWordPart(char c) {
           return Character.isJavaIdentifierPart(c);
       }

       @Override
       public boolean isWordStart(char c) {
           if (DirectiveScanner.this.fDocument == null) {
               return false;
           }

           try {
               if (DirectiveScanner.this.fTokenOffset <= 0 || DirectiveScanner.this.fDocument.get().length() <= 1) {
                   return false;
               }

               char previousChar = DirectiveScanner.this.fDocument.getChar(DirectiveScanner.this.fTokenOffset - 1);
               if (!Character.isWhitespace(previousChar)) {
                   return false;
               }

               return true;
           } catch (Throwable th) {
           }

           return false;
       }
   };

   /**
    * Detects words directly following a '#'.
    */
   class DirectiveDetector implements IWordDetector {
       @Override
       public boolean isWordPart(char c) {
           return Character.isJavaIdentifierPart(c);
       }

       @Override
       public boolean isWordStart(char c) {
           // fDocument is set only once a range is being scanned; before that, no word can start.
           if (DirectiveScanner.this.fDocument == null) {
               return false;
           }

           try {
               // Offset 0 has no preceding character, and documents of one character or fewer are
               // excluded outright.
               if (DirectiveScanner.this.fTokenOffset <= 0 || DirectiveScanner.this.fDocument.get().length() <= 1) {
                   return false;
               }

               // fTokenOffset is where the current token, and so the candidate character c,
               // begins; the test looks one character back instead of at c itself.
               char previousChar = DirectiveScanner.this.fDocument.getChar(DirectiveScanner.this.fTokenOffset - 1);
               // In "[#if x]", the 'i' follows '#', so "if" is read as one word, while 'x' follows
               // a space and starts no word.
               if (previousChar != '#') {
                   return false;
               }
               return true;
           } catch (Throwable th) {
           }

           // Reached only when reading the document threw; any such failure counts as no word
           // start.
           return false;
       }
   };

   /**
    * Creates a directive scanner
    */
   @SuppressWarnings("unchecked")
   public DirectiveScanner(TGLTokenManager mgr) {
       IToken keyword = mgr.getKeyWordDirectiveToken();
       IToken string = mgr.getStringToken();
       IToken comment = mgr.getCommentToken();
       IToken other = mgr.getDirectiveToken();

       Vector rules = new Vector();

       // Strings are tried first, so a "[#--" inside quotes stays part of the string.
       rules.add(new SingleLineRule("\"", "\"", string, '\\'));
       rules.add(new SingleLineRule("'", "'", string, '\\'));

       // A comment must open and close on the same line for this rule to match.
       rules.add(new SingleLineRule(START_COMMENT_STRING, END_COMMENT_STRING, comment));

       rules.add(new WhitespaceRule(new WhitespaceDetector()));

       // Words after '#' that are not tags still yield the directive token, because it is this
       // rule's default.
       WordRule wordRule = new WordRule(new DirectiveDetector(), other);
       // Add word rule for keywords
       for (String fgKeyword : fgKeywords) {
           // Matching is case-sensitive, so a tag typed in another case falls back to the
           // directive token.
           wordRule.addWord(fgKeyword, keyword);
       }

       rules.add(wordRule);

       IRule[] result = new IRule[rules.size()];
       // copyInto fills the array in insertion order, which is the order in which the rules are
       // tried.
       rules.copyInto(result);
       setRules(result);
   }

   @Override
   public IToken nextToken() {
       return super.nextToken();
   }
}
