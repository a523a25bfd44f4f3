/*
 * Recognises a brace block as an ASTCompoundStatement that spans both braces, and builds the
 * tokens inside it, without the braces, as its children. An empty "{}" gets no children. A '{'
 * with no matching '}' returns UNKNOWN and is left to other handling.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTCompoundStatement;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.Token;

class BlockAnalyser extends TokenAnalyser {

  @Override
  Status analyse(ASTNode parent, TokenList list, Token firstToken) {

    if (firstToken.isOperator('{')) {
      Token startBlock = firstToken;
      Token endBlock = list.nextEndBlock(startBlock);
      if (endBlock != null) {
        ASTCompoundStatement compound = new ASTCompoundStatement();
        addNode(parent, compound, startBlock, endBlock);
        Token firstBlockToken = list.next(startBlock);
        if (firstBlockToken != endBlock) {
          TokenList subList = list.subTokenList(firstBlockToken, list.previous(endBlock));
          new ASTNodeBuilder(compound, subList).buildAll();
        }
        return new Status(list.next(endBlock));
      }
    }
    return Status.UNKNOWN;
  }
}
