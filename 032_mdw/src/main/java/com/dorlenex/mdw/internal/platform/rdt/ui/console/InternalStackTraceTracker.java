/*
 * Turns pattern-matched console lines into hyperlinks to MDW source files. connect stores the
 * console and disconnect clears it. matchFound reads the matched text, takes the extension of the
 * file name inside the parentheses, and ignores Java files. If a language provider handles that
 * extension, the parenthesised text becomes an MDWStackTraceHyperlink.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.console;

import com.dorlenex.mdw.ext.platform.rdt.InternalRDTPlugin;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.console.IPatternMatchListenerDelegate;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

public class InternalStackTraceTracker implements IPatternMatchListenerDelegate {

	private TextConsole console;

    @Override
    public void connect(TextConsole console) {
        this.console = console;
    }
    
    @Override
    public void disconnect() {
        console = null;
    }
  
    @Override
    public void matchFound(PatternMatchEvent event) {
    	try {
    		String line= this.console.getDocument().get(event.getOffset(), event.getLength());
		
			int linkOffset= line.indexOf('(') + 1;
			int linkEnd= line.indexOf(')', linkOffset);
			// Example: for "at a.b.C.run(C.rule:12)", linkOffset is 13 and the closing parenthesis
			// is at 22, giving length 9 over "C.rule:12".
			int linkLength= line.indexOf(')', linkOffset) - linkOffset;

			// Without a ':' the extension ends at ')'. In the example it ends at the colon, index
			// 19.
			int extensionEnd= line.indexOf(':', linkOffset);
			if (extensionEnd < 0) {
				extensionEnd= linkEnd;
			}
			// Searching backwards from the extension end finds the '.' at 14, so the extension is
			// "rule".
			int extensionStart= line.lastIndexOf('.', extensionEnd) + 1;
			
			String fileExtension= line.substring(extensionStart, extensionEnd);
			if (fileExtension.equals("java")) { //$NON-NLS-1$
				return; // Java case, not handled here
			}

			ParseableLanguageProvider provider= InternalRDTPlugin.getDefaultInternal().getLanguageProviderForExtension(fileExtension);
			if (provider == null) {
				return;
			}

			IHyperlink link= new MDWStackTraceHyperlink(this.console, provider, line);
			// The link offset is relative to the matched line, so the event offset is added to
			// place it in the console document.
			this.console.addHyperlink(link, event.getOffset() + linkOffset, linkLength);

		} catch (BadLocationException e) {
			ExceptionHandler.log(e);
		}
    }
}
