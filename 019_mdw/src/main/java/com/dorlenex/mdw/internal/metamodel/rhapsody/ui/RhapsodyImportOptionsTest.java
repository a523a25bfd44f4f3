/*
 * Manual launcher that loads mdw.ini from the directory given as the first argument, creating an
 * empty file when missing, and then shows the options dialog.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.ui;

import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;

import java.io.File;
import java.io.IOException;

public class RhapsodyImportOptionsTest implements IRhapsodyConstants {

    

    public static void main(String[] args) throws IOException {
    	
    	// args[0] is required; without it the array access throws.
    	File myFile = new File (args[0], "mdw.ini");	
    	
    	if(!myFile.exists())
    		myFile.createNewFile();
    	
    	SystemSettings settings = new SystemSettings();
    	settings.loadSettings(myFile.getAbsolutePath());
		
		RhapsodyImportOptions importOptions = new RhapsodyImportOptions(settings);
		importOptions.setVisible(true);
        
    }
}
