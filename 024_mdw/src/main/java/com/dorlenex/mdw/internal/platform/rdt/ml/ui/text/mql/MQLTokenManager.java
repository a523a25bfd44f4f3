package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.mql;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ColorManager;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * This class provides several type of tokens / background for the several fragments of MQL code.
 */
public class MQLTokenManager
{
    /**
     * Taken from the plugin, which owns it; dispose() only drops this reference.
     */
    private ColorManager manager = null;

    /**
     * Constructor.
     */
    public MQLTokenManager()
    {
        this.manager = MLUIPlugin.getDefault().getColorManager();
    }

    /**
     * Textual token.
     */
    public IToken getTextToken()
    {
        return getTokenFromPreferenceColor("color.mdw.text");
    }

    /**
     * @return token for keywords like <code>if(...)</code>.
     */
    public IToken getKeywordToken()
    {
        // Only keywords are bold. A null background leaves the editor background showing.
        Color c = this.manager.getColorFromPreference("color.mdw.keyword");
        TextAttribute attr = new TextAttribute(c, null, SWT.BOLD);
        return new Token(attr);
    }

    /**
     * Token that is used to render comment.
     * 
     * @return the token used for <code>//....</code> comments.
     */
    public IToken getCommentToken()
    {
        return getTokenFromPreferenceColor("color.mdw.singleLineComment");
    }

    /**
     * Token used to render strings.
     * 
     * @return the correct token - color.
     */
    public IToken getStringToken()
    {
        return getTokenFromPreferenceColor("color.mdw.string");
    }

    public IToken getJavadocDefaultToken()
    {
        return getTokenFromPreferenceColor("color.mdw.javadocDefault");
    }

    /**
     * Javadoc token - tag.
     */
    public IToken getJavadocTagToken()
    {
        return getTokenFromPreferenceColor("color.mdw.javadocTag");
    }

    /**
     * JavaDoc - link token.
     */
    public IToken getJavadocLinkToken()
    {
        return getTokenFromPreferenceColor("color.mdw.javadocLink");
    }

    /**
     * Every call reads the current preference and builds a new Token, so a colour change only
     * shows in tokens fetched afterwards.
     */
    private IToken getTokenFromPreferenceColor(String color)
    {
        Color c = this.manager.getColorFromPreference(color);
        TextAttribute attr = new TextAttribute(c);
        return new Token(attr);
    }

    /**
     * Whitespace token.
     * 
     * @return the token for whitespace.
     */
    public IToken getWhitespaceToken()
    {
        // The shared Token.WHITESPACE carries no colour, and scanners use it to step over blanks.
        return Token.WHITESPACE;
    }

    /**
     * Release the reference to the manager.
     */
    public void dispose()
    {
        // The colour manager is shared through the plugin, so only the reference is released here.
        this.manager = null;
    }
}
