/*
 * Builds child nodes under one parent from a token list, one statement at a time. buildFirst
 * offers a token to each analyser in array order and takes the next token from the first OK
 * status, or skips to the next statement if none accepts it. buildAll repeats this until the token
 * is null or no progress can be made.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class ASTNodeBuilder {

  /**
   * Array order is priority: earlier analysers get the first chance at a token, so comments and
   * #include lines are claimed before any declaration analyser sees them.
   */
  private static final TokenAnalyser[] ANALYSERS = {

    new CommentAnalyser(),
    new PragmaAnalyser(),
    new IncludeAnalyser(),
    new JumpAnalyser(),
    new IterationAnalyser(),
    new SelectionAnalyser(),
    new BlockAnalyser(),
    new VariableDeclarationAnalyser(),
    new FunctionDeclarationAnalyser()

  };

  private final ASTNode parentNode;
  private final TokenList list;

  ASTNodeBuilder(ASTNode parentNode, TokenList list) {
    this.parentNode = parentNode;
    this.list = list;
  }

  void buildAll() {
    Token token = list.getFirstToken();
    while (token != null) {
      Token nextToken = buildFirst(token);
      if (token == nextToken) {
        // "auto-jump" to the next statement if we could not analyse this one
        nextToken = list.nextStatement(nextToken);
        if (token == nextToken) {
          // avoid an infinite loop
          break;
        }
      }
      token = nextToken;
    }
  }

  Token buildFirst(Token token) {
    for (TokenAnalyser analyser : ANALYSERS) {
      TokenAnalyser.Status result = analyser.analyse(parentNode, list, token);
      if (result.isOK()) {
        return result.getNextToken();
      }
    }

    // unknown syntax: attempt jumping over the current statement
    return list.nextStatement(token);
  }
}
