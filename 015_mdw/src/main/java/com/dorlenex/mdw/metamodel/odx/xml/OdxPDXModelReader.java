/*
 * Opens a PDX archive and reads the package catalog and each entry with a known ODX file extension
 * into one shared model. read walks the entries in archive order and hands each entry's stream to
 * readOdx. readOdx parses it with a fresh handler and then runs the model validators.
 */
package com.dorlenex.mdw.metamodel.odx.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.odx.io.utils.Utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.SAXParser;

import org.xml.sax.SAXException;

/**
 * ODX PDX reader of Xml documents.
 * Reads the package catalog and every ODX file contained in the PDX packaged document into the same model. 
 */
public class OdxPDXModelReader implements ModelReader
{
   public void read(String path, Model model, ConnectorContext context) throws CoreException
   {
      InternalConnectorContext intConContext = (InternalConnectorContext) context;
      intConContext.checkout("MDW_ODX_READER");

      if (Utils.isPDX(path) == false)
         throw new CoreException(new StringBuilder("PDX Packaged ODX Data Document not found in: ").append(path).toString());
      
      ZipFile zfp = null;
      FileInputStream fis = null;
      ZipInputStream zis = null;
      
      try
      {
         // The same file is opened twice: the ZipInputStream lists the entries in order, while the
         // ZipFile supplies a separate stream for each entry found.
         zfp = new ZipFile(path);
         fis = new FileInputStream(path);
         zis = new ZipInputStream(new BufferedInputStream(fis));
         
         ZipEntry entry = null;
         
         while ((entry = zis.getNextEntry()) != null)
         {
            if (ODXFileExtensions.PACKAGE_CATALOG_FILE.equals(entry.getName()))
            {
               readOdx(zfp.getInputStream(entry), model, context);
            }
            else
            {
               // Entries whose extension maps to no ODXFileExtensions constant give null and are
               // skipped. Because xml is a known extension, any other .xml entry is read as well.
               ODXFileExtensions odxFext = ODXFileExtensions.getFileExtensions(entry.getName());
               if (odxFext != null)
               {
                  readOdx(zfp.getInputStream(entry), model, context);
               }
            }
         }
      }
      catch (IOException e) 
      {
         throw new CoreException(e);
      }
      finally
      {
         // Streams are closed in reverse order of opening, and a failure to close the ZipFile is
         // ignored.
         IOUtils.closeQuietly(zis);
         IOUtils.closeQuietly(fis);
         if (zfp != null)
         {
            try
            {
               zfp.close();
            }
            catch (IOException e)
            {
               // ignore
            }
         }
      }
   }
   
   /**
    * Read ODX InputStream
    * 
    * @param is
    * @param model
    * @param context
    * 
    * @throws CoreException
    */
   private void readOdx(InputStream is, Model model, ConnectorContext context) throws CoreException
   {
      try 
      {
         // A new handler for each entry starts with fresh per-document flags, while every entry
         // feeds the same model.
         OdxModelHandler modelHandler = new OdxModelHandler(model, context);
         OdxXmlHandler xmlHandler = new OdxXmlHandler(modelHandler);
         SAXParser parser = XMLUtils.newParser();
         parser.parse(is, xmlHandler);
         // Validation runs after each entry against the whole model built so far, using the
         // model's read URI rather than the entry name.
         OdxModelValidator.validateReadFileExtension(model, context);
         OdxModelValidator.validateUniqueName(model, context);
      }
      catch (SAXException e) 
      {
         throw new CoreException(e);
      }
      catch (IOException e) 
      {
         throw new CoreException(e);
      }
      finally
      {
         // The entry stream is closed here, so read never closes the streams it passes in.
         IOUtils.closeQuietly(is);
      }
   }
}
