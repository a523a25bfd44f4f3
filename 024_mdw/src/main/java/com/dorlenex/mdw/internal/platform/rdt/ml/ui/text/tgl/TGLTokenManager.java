/*
 * Builds JFace tokens for template syntax colouring, taking each colour by preference key from the
 * plugin's shared ColorManager, which the constructor fetches once. Every getter creates a new
 * Token, so preference changes show up in tokens fetched later. The whitespace token is the shared
 * Token.WHITESPACE.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.tgl;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.editors.ColorManager;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class TGLTokenManager {

	private ColorManager manager = null;

	public TGLTokenManager() {
		manager = MLUIPlugin.getDefault().getColorManager();
	}
	
	public IToken getInterpolationToken(){
		return getTokenFromPreferenceColor("color.gen.interpolation");
	}
	
	public IToken getTextToken(){
		return getTokenFromPreferenceColor("color.gen.text");
	}
	
	public IToken getMacroToken(){
		Color c = manager.getColorFromPreference("color.gen.macro");
		return new Token(new TextAttribute(c,null,SWT.ITALIC));
	}
	
	public IToken getDirectiveToken(){
		Color c = manager.getColorFromPreference("color.gen.directive");
		return new Token(new TextAttribute(c,null,SWT.ITALIC));
	}
	
	/**
	 * Uses the same colour key as getDirectiveToken; only the added bold style tells keyword
	 * directives apart.
	 */
	public IToken getKeyWordDirectiveToken(){
		Color c = manager.getColorFromPreference("color.gen.directive");
		return new Token(new TextAttribute(c,null,SWT.BOLD|SWT.ITALIC));
	}
	
	public IToken getReservedKeywordToken(){
		// A null foreground leaves the colour to the viewer default, so only the italic style
		// marks reserved keywords.
		return new Token(new TextAttribute(null,null,SWT.ITALIC));
	}
	
	public IToken getStringToken(){
		return getTokenFromPreferenceColor("color.gen.directive");
	}
	
	public IToken getCommentToken(){
		return getTokenFromPreferenceColor("color.gen.comment");
	}
	
	private IToken getTokenFromPreferenceColor(String color){
		Color c = manager.getColorFromPreference(color);
		return new Token(new TextAttribute(c));
	}

	public IToken getWhitespaceToken() {
		return Token.WHITESPACE;
	}

	/**
	 * Every getter except getWhitespaceToken dereferences manager, so none of them may be called
	 * after dispose.
	 */
	public void dispose() {
		// The colour manager is shared through the plugin, so only the reference is released here.
		manager = null;
	}
}
