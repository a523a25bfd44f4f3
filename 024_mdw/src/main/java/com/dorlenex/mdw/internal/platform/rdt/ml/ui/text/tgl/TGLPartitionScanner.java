/*
 * Divides a template document into comment, directive, end-directive, macro, end-macro and
 * interpolation partitions, each tagged with one of the content-type strings below. Text that no
 * rule matches stays in the default partition. At each position the predicate rules are tried in
 * the order they were added, and the first one to return a token other than undefined sets the
 * partition.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.Token;

public class TGLPartitionScanner extends RuleBasedPartitionScanner implements DirectiveSyntaxConstants {
   /**
    * Generation partitioning
    */
    public static final String GENERATION_PARTITIONING = "__mdw_generation_partitioning";
   /**
    * Generation comments
    */
    public static final String GENERATION_COMMENT = "__mdw_generation_comment";
 
  /**
   * Generation directives
   */
   public static final String GENERATION_DIRECTIVE = "__mdw_generation_directive";
  /**
   * Generation end directives
   */
  public static final String GENERATION_END_DIRECTIVE = "__mdw_generation_end_directive";
  
   /**
    * Macros
    */
   public static final String MACRO = "__mdw_macro";
   /**
    * End macros
    */
   public static final String MACRO_END = "__mdw_macro_end";

   /**
    * Interpolation expression.
    */
   public static final String GENERATION_INTERPOLATION = "__mdw_generation_interpolation";
   
   /**
    * Lists the six content types this scanner can emit, one for each rule; the default content
    * type is not among them.
    */
   public static final String[] PARTITIONS = { 
           GENERATION_COMMENT, 
           GENERATION_DIRECTIVE, 
           GENERATION_END_DIRECTIVE, 
           GENERATION_INTERPOLATION, 
           MACRO, 
           MACRO_END };

   public TGLPartitionScanner() {
       super();
       List<IPredicateRule> rules = new ArrayList<IPredicateRule>();
       // Each token's data is the content-type string, which becomes the partition type.
       IToken ftlComment = new Token(GENERATION_COMMENT);
       IToken ftlDirective = new Token(GENERATION_DIRECTIVE);
       IToken ftlEndDirective = new Token(GENERATION_END_DIRECTIVE);
       IToken ftlMacro = new Token(MACRO);
       IToken ftlEndMacro = new Token(MACRO_END);
       IToken ftlInterpolation  = new Token(GENERATION_INTERPOLATION);

       // Comments go first because "[#--" also begins with "[#"; with the directive rule ahead,
       // "[#-- note --]" would become a directive partition. MultiLineRule lets a comment span
       // several lines.
       rules.add(new MultiLineRule(START_COMMENT_STRING, END_COMMENT_STRING, ftlComment));
       // The custom rules extend PatternRule, which is why they fit in an IPredicateRule list.
       rules.add(new EndMacroRule(ftlEndMacro));
       rules.add(new EndDirectiveRule(ftlEndDirective));
       rules.add(new MacroRule(ftlMacro));
       rules.add(new DirectiveRule(ftlDirective));
       // "${" shares no opening character with the bracket forms, so the position of this rule
       // does not change which rule wins.
       rules.add(new InterpolationRule(ftlInterpolation));

       IPredicateRule[] result = new IPredicateRule[rules.size()];
       rules.toArray(result);
       // setPredicateRules takes an array, so the list is copied in order.
       setPredicateRules(result);
   }
}
