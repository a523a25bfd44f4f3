/*
 * Looks up, through one shared lazily created instance, the value stored under a given key in a
 * properties map read from the classpath resource /profiles/uml2MDprofileMap.ini.
 */
package profiles;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MagicDrawXMIWriter;

import java.io.IOException;
import java.util.Properties;

public class MDResourceMapping
{
    private static final String PROFILES_DIRECTORY_NAME = "/profiles/";
    private static final String UML2MD_PROFILE_MAP_FILE = PROFILES_DIRECTORY_NAME + "uml2MDprofileMap.ini";

    private static MDResourceMapping INSTANCE;

    public static MDResourceMapping getInstance()
    {
        if (INSTANCE == null)
            INSTANCE = new MDResourceMapping();

        return INSTANCE;
    }

    // mapping file content, loaded lazily on first lookup
    private Properties uml2MDprofileMap = null;

    private MDResourceMapping()
    {
    }

    public String getMDProfileFilename(String fileName)
    {
        if (this.uml2MDprofileMap == null)
        {
            this.uml2MDprofileMap = new Properties();
            try
            {
                // The absolute path is resolved from the classpath root through
                // MagicDrawXMIWriter's class; if load throws IOException the trace is printed and
                // the empty map is kept, so this and every later lookup return null without
                // retrying the load.
                this.uml2MDprofileMap.load(MagicDrawXMIWriter.class.getResourceAsStream(UML2MD_PROFILE_MAP_FILE));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return this.uml2MDprofileMap.getProperty(fileName);
    }

}
