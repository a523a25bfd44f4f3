/*
 * Turns an expression text into an Expression tree in two passes: the constructor reads the whole
 * Reader and splits it into a token list that always ends with an EOF token, and XPath() then
 * walks that list by recursive descent, one method per grammar rule from or() down to primary().
 * The only state the methods share is the token list and position, the index of the current token,
 * which only moves forward, so each parser parses its text once. Lexical errors come from the
 * constructor as TokenMgrError, syntax errors from XPath() as ParseException. Each rule builds its
 * node through the static create methods of the expression classes.
 */
package com.dorlenex.mdw.internal.server.xpath;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the XPath subset that reports are queried with into an {@link Expression}:
 *
 * <pre>
 * XPath          ::= Or EOF
 * Or             ::= And ( "or" And )*
 * And            ::= Compare ( "and" Compare )*
 * Compare        ::= Additive ( ( "=" | "!=" | "&lt;" | "&lt;=" | "&gt;" | "&gt;=" ) Additive )?
 * Additive       ::= Multiplicative ( ( "+" | "-" ) Multiplicative )*
 * Multiplicative ::= Unary ( ( "*" | "div" | "idiv" | "mod" ) Unary )*
 * Unary          ::= "-" Unary | Union
 * Union          ::= Path ( "|" Union )?
 * Path           ::= "/"? Step ( "/" Step )*
 * Step           ::= ( Name | "*" | "@" ( Name | "*" ) | "(" Or ")" | Literal ) ( "[" Or "]" )*
 * </pre>
 *
 * As in XPath, "*", "and", "or", "div", "idiv" and "mod" are operators after a name, a literal,
 * ")" or "]", and names elsewhere. A leading "/" starts from the root the expression is evaluated
 * on, as a relative path does. Names may hold letters, digits, '_', '-', '.' and ':' (as in
 * xsi:type).
 */
class XPathParser {

   /**
    * Never empty, since tokenize always appends EOF, so current() at position 0 is in range even
    * for an empty or all-blank text.
    */
   private final List<Token> tokens;
   private int position;

   XPathParser(Reader reader) {
      // Tokenizing here means an unreadable text or a lexical error fails the constructor, before
      // XPath() is ever called.
      this.tokens = tokenize(read(reader));
   }

   /**
    * Parses the whole expression.
    */
   Expression XPath() throws ParseException {
      Expression expression = or();
      // Anything left over means no rule could go on; for example "a = b = c" parses as "a = b",
      // stops at the second "=", and fails here because comparisons do not chain.
      if (current().kind != Token.EOF) {
         throw new ParseException(current(), "an operator or the end of the expression"); //$NON-NLS-1$
      }
      return expression;
   }

   private Expression or() throws ParseException {
      Expression expression = and();
      // Left-associative: "a or b or c" becomes OR(OR(a, b), c). Here "or" is a NAME token, taken
      // as an operator only because it follows the operand "a".
      while (isKeyword("or")) { //$NON-NLS-1$
         next();
         expression = LogicalExpression.create(expression, LogicalOperator.OR, and());
      }
      return expression;
   }

   private Expression and() throws ParseException {
      Expression expression = compare();
      while (isKeyword("and")) { //$NON-NLS-1$
         next();
         expression = LogicalExpression.create(expression, LogicalOperator.AND, compare());
      }
      return expression;
   }

   private Expression compare() throws ParseException {
      Expression expression = additive();
      // Only SYMBOL tokens match, so the two-character images "!=", "<=" and ">=" built by the
      // tokenizer are compared whole.
      CompareOperator operator = getCompareOperator();
      if (operator != null) {
         next();
         expression = CompareExpression.create(expression, operator, additive());
      }
      return expression;
   }

   private CompareOperator getCompareOperator() {
      Token token = current();
      if (token.kind != Token.SYMBOL) {
         return null;
      }
      // Finds the operator whose toString() equals the token image; a symbol such as "+" matches
      // none and yields null, so compare() returns its left operand unchanged.
      for (CompareOperator operator : CompareOperator.values()) {
         if (operator.toString().equals(token.image)) {
            return operator;
         }
      }
      return null;
   }

   private Expression additive() throws ParseException {
      Expression expression = multiplicative();
      // Looping keeps subtraction left-associative: "5 - 2 - 1" becomes MINUS(MINUS(5, 2), 1).
      // Since '-' is a name character, "a-b" is a single name, and subtracting names needs spaces,
      // as in "a - b".
      while (true) {
         if (isSymbol("+")) { //$NON-NLS-1$
            next();
            expression = ArithmeticExpression.create(expression, ArithmeticOperator.PLUS, multiplicative());
         } else if (isSymbol("-")) { //$NON-NLS-1$
            next();
            expression = ArithmeticExpression.create(expression, ArithmeticOperator.MINUS, multiplicative());
         } else {
            return expression;
         }
      }
   }

   private Expression multiplicative() throws ParseException {
      Expression expression = unary();
      while (true) {
         ArithmeticOperator operator;
         if (isSymbol("*")) { //$NON-NLS-1$
            operator = ArithmeticOperator.MULTIPLY;
         } else if (isKeyword("div")) { //$NON-NLS-1$
            operator = ArithmeticOperator.DIVIDE;
         } else if (isKeyword("idiv")) { //$NON-NLS-1$
            operator = ArithmeticOperator.IDIVIDE;
         } else if (isKeyword("mod")) { //$NON-NLS-1$
            operator = ArithmeticOperator.MODULO;
         } else {
            return expression;
         }
         next();
         expression = ArithmeticExpression.create(expression, operator, unary());
      }
   }

   private Expression unary() throws ParseException {
      if (isSymbol("-")) { //$NON-NLS-1$
         Token minus = next();
         // Recursion lets minuses stack: "- - 1" gives MINUS(MINUS(1)). The minus token is kept so
         // the error below can give its column.
         Expression expression = UnaryExpression.create(ArithmeticOperator.MINUS, unary());
         if (expression == null) {
            throw new ParseException("Unary expressions are not supported, at column " + minus.beginColumn); //$NON-NLS-1$
         }
         return expression;
      }
      return union();
   }

   private Expression union() throws ParseException {
      Expression expression = path();
      if (isSymbol("|")) { //$NON-NLS-1$
         next();
         // Right recursion nests unions to the right: "a | b | c" becomes UNION(a, UNION(b, c)).
         expression = UnionExpression.create(expression, union());
      }
      return expression;
   }

   private Expression path() throws ParseException {
      // The leading "/" is consumed and dropped, so "/a/b" and "a/b" give the same tree.
      if (isSymbol("/")) { //$NON-NLS-1$
         next();
      }
      Expression expression = step();
      while (isSymbol("/")) { //$NON-NLS-1$
         next();
         // Steps nest to the left: "a/b/c" becomes PATH(PATH(a, b), c).
         expression = RelativePathExpression.create(expression, step());
      }
      return expression;
   }

   private Expression step() throws ParseException {
      Expression expression = primary();
      // Predicates attach to the step just parsed and wrap in order: "b[1][2]" is PRED(PRED(b, 1),
      // 2), and in "a/b[1]" the predicate filters b only.
      while (isSymbol("[")) { //$NON-NLS-1$
         next();
         // A predicate is a full expression, parsed from or() down, and must be closed by "]".
         Expression predicate = or();
         expect("]"); //$NON-NLS-1$
         expression = PredicateExpression.create(expression, predicate);
      }
      return expression;
   }

   private Expression primary() throws ParseException {
      Token token = current();
      // Names become node tests here with no keyword check, which is how "and", "div" and the like
      // work as names where a step starts, e.g. "a/div".
      switch (token.kind) {
      case Token.NAME:
         next();
         return NodeExpression.create(token.image);
      case Token.INTEGER:
         next();
         return Literal.createInteger(token);
      case Token.DECIMAL:
         next();
         return Literal.createDecimal(token);
      case Token.DOUBLE:
         next();
         return Literal.createDouble(token);
      case Token.STRING:
         next();
         return Literal.createString(token);
      default:
         break;
      }
      if (isSymbol("*")) { //$NON-NLS-1$
         next();
         return NodeExpression.create("*"); //$NON-NLS-1$
      }
      if (isSymbol("@")) { //$NON-NLS-1$
         next();
         Token name = current();
         // For "@*" the current token is the "*" symbol, whose image "*" becomes the attribute
         // name.
         if (name.kind == Token.NAME || isSymbol("*")) { //$NON-NLS-1$
            next();
            return AttributeExpression.create(name.image);
         }
         throw new ParseException(name, "an attribute name"); //$NON-NLS-1$
      }
      if (isSymbol("(")) { //$NON-NLS-1$
         next();
         // A parenthesized expression returns its inner tree directly; no node records the
         // parentheses.
         Expression expression = or();
         expect(")"); //$NON-NLS-1$
         return expression;
      }
      throw new ParseException(token, "a name, an attribute, a literal or \"(\""); //$NON-NLS-1$
   }

   private Token current() {
      // Always in range because next() never moves position past the last token, EOF.
      return tokens.get(position);
   }

   private Token next() {
      Token token = tokens.get(position);
      // Stays on EOF once reached, so further next() calls at the end keep returning EOF.
      if (position < tokens.size() - 1) {
         position++;
      }
      return token;
   }

   private boolean isSymbol(String image) {
      Token token = current();
      return token.kind == Token.SYMBOL && token.image.equals(image);
   }

   /**
    * A keyword operator is only read where an operator may stand, i.e. after an operand.
    */
   private boolean isKeyword(String keyword) {
      Token token = current();
      // The position > 0 test keeps the lookbehind in range; a keyword at the very start is
      // therefore read as a name.
      return token.kind == Token.NAME && token.image.equals(keyword) && position > 0 && endsOperand(tokens.get(position - 1));
   }

   private void expect(String image) throws ParseException {
      // On a mismatch the error names the token found and the expected image in quotes, e.g. an
      // unclosed predicate expects "]".
      if (!isSymbol(image)) {
         throw new ParseException(current(), "\"" + image + "\""); //$NON-NLS-1$ //$NON-NLS-2$
      }
      next();
   }

   private static boolean endsOperand(Token token) {
      switch (token.kind) {
      case Token.NAME:
      case Token.INTEGER:
      case Token.DECIMAL:
      case Token.DOUBLE:
      case Token.STRING:
         return true;
      case Token.SYMBOL:
         // Only ")" and "]" close an operand; after "/" or "(" a following "or" is a name.
         return token.image.equals(")") || token.image.equals("]"); //$NON-NLS-1$ //$NON-NLS-2$
      default:
         return false;
      }
   }

   private static String read(Reader reader) {
      StringBuilder buffer = new StringBuilder();
      char[] chars = new char[1024];
      try {
         int count;
         // Reads until read returns -1, appending only the count actually filled in the 1024-char
         // buffer.
         while ((count = reader.read(chars)) >= 0) {
            buffer.append(chars, 0, count);
         }
      } catch (IOException e) {
         throw new TokenMgrError("Cannot read the expression: " + e); //$NON-NLS-1$
      }
      return buffer.toString();
   }

   /**
    * Splits the expression into tokens. A '*' after an operand is the multiply operator and is
    * kept as a symbol; elsewhere it stands for every name, and is kept as a symbol too, told apart
    * by the parser from where it stands.
    */
   private static List<Token> tokenize(String text) {
      List<Token> result = new ArrayList<Token>();
      int i = 0;
      int length = text.length();
      while (i < length) {
         char c = text.charAt(i);
         int begin = i;
         if (Character.isWhitespace(c)) {
            i++;
            continue;
         }
         if (c == '\'' || c == '"') {
            // No escapes: the string runs to the next occurrence of its opening quote, so a
            // single-quoted string may hold double quotes and the other way round. The image keeps
            // both quotes.
            int end = text.indexOf(c, i + 1);
            if (end < 0) {
               throw new TokenMgrError("Unterminated string at column " + (begin + 1)); //$NON-NLS-1$
            }
            i = end + 1;
            result.add(new Token(Token.STRING, text.substring(begin, i), begin + 1));
         } else if (Character.isDigit(c) || (c == '.' && i + 1 < length && Character.isDigit(text.charAt(i + 1)))) {
            int kind = Token.INTEGER;
            while (i < length && Character.isDigit(text.charAt(i))) {
               i++;
            }
            // Digits after the point are optional: "12." is the DECIMAL "12.".
            if (i < length && text.charAt(i) == '.') {
               kind = Token.DECIMAL;
               i++;
               while (i < length && Character.isDigit(text.charAt(i))) {
                  i++;
               }
            }
            // The exponent is taken only when a digit follows the optional sign; "1.5e3" is
            // DOUBLE, but in "1e" i stays before the 'e', giving INTEGER "1" and then the name
            // "e".
            if (i < length && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
               int exponent = i + 1;
               if (exponent < length && (text.charAt(exponent) == '+' || text.charAt(exponent) == '-')) {
                  exponent++;
               }
               if (exponent < length && Character.isDigit(text.charAt(exponent))) {
                  kind = Token.DOUBLE;
                  i = exponent;
                  while (i < length && Character.isDigit(text.charAt(i))) {
                     i++;
                  }
               }
            }
            result.add(new Token(kind, text.substring(begin, i), begin + 1));
         } else if (Character.isLetter(c) || c == '_') {
            i++;
            while (i < length && isNamePart(text.charAt(i))) {
               i++;
            }
            result.add(new Token(Token.NAME, text.substring(begin, i), begin + 1));
         } else if ((c == '!' || c == '<' || c == '>') && i + 1 < length && text.charAt(i + 1) == '=') {
            i += 2;
            result.add(new Token(Token.SYMBOL, text.substring(begin, i), begin + 1));
         } else if ("/|[]()@=<>+-*".indexOf(c) >= 0) { //$NON-NLS-1$
            i++;
            result.add(new Token(Token.SYMBOL, String.valueOf(c), begin + 1));
         } else {
            throw new TokenMgrError("Lexical error at column " + (begin + 1) + ": unexpected character '" + c + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         }
      }
      // Columns are 1-based (begin + 1); EOF gets length + 1, just past the last character.
      result.add(new Token(Token.EOF, "", length + 1)); //$NON-NLS-1$
      return result;
   }

   private static boolean isNamePart(char c) {
      return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ':';
   }
}
