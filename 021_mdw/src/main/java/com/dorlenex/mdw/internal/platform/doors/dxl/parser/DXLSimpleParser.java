/*
 * Turns DXL text from a Reader into an ASTScript in two passes. TokenParser first tokenizes all of
 * the input. An ASTNodeBuilder then builds the tree from the resulting token chain under a script
 * node that spans the first through last token.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.parser;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.CharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ReaderCharacterSource;
import com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast.ASTScript;

import java.io.Reader;

import org.eclipse.core.runtime.CoreException;

/**
 * Parses a DXL text content into an AST.
 */
public class DXLSimpleParser {

  private final Reader reader;

  public DXLSimpleParser(Reader reader) {
    this.reader = reader;
  }

  public ASTScript parse() throws CoreException {

    // parse tokens from DXL source
    CharacterSource source = new ReaderCharacterSource(reader, null);
    TokenParser parser = new TokenParser(source);
    // parse() disposes the character source itself, even when it fails.
    parser.parse();

    // build the AST
    TokenList tokens = new TokenList(parser.getFirstToken());
    ASTScript script = new ASTScript();
    script.setFirstToken(tokens.getFirstToken());
    script.setLastToken(tokens.last(tokens.getFirstToken()));
    ASTNodeBuilder builder = new ASTNodeBuilder(script, tokens);
    builder.buildAll();

    return script;
  }
}
