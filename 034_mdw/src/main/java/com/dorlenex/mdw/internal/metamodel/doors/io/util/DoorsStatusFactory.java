/*
 * Maps raw error text to a numeric DoorsStatusCode, or to 0 when no pattern applies. Client
 * messages are matched by prefix or substring against English, French and German wording. The
 * compound factory asks each locale in turn and answers true on the first match. createStatus
 * wraps a CoreException in an ERROR IStatus that carries the derived code. getStatusCode
 * classifies an error from a command, with extra patterns applied only to module-editing commands.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.util;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.EditModuleCommandImpl;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsStatusCode;
import com.dorlenex.mdw.metamodel.doors.io.commands.Command;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DoorsStatusFactory {

  /**
   * A single shared matcher with no state across the three locales; supporting another language
   * means adding one more implementation to this list.
   */
  private static final LocaleStatusFactory localeStatusFactory = new CompoundLocaleStatusFactory(
      new EnglishStatusFactory(),
      new FrenchStatusFactory(),
      new GermanStatusFactory());

  /**
   * Each method tests one message for one kind of failure in a single language. The message is
   * dereferenced directly, so it must be non-null.
   */
  private interface LocaleStatusFactory {

    boolean isDXLSecurityError(String errorMessage);

    boolean isInvalidHost(String errorMessage);

    boolean isInvalidCredentials(String errorMessage);

    boolean isDisabledAccount(String errorMessage);

    boolean isClientCrash(String errorMessage);
  }

  private static class EnglishStatusFactory implements LocaleStatusFactory {
    @Override
    public boolean isDXLSecurityError(String errorMessage) {
      // All three fragments must appear somewhere in the text, so a missing batch file counts only
      // when its name contains mdw_server_.
      if (errorMessage.contains("batch file") && errorMessage.contains("not found")
          && errorMessage.contains("mdw_server_")) {
        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidHost(String errorMessage) {
      // The spellings "hostname" and "host name" are both accepted. These are prefix matches, so
      // the message must begin with the severity tag.
      if (errorMessage.startsWith("-F- DOORS: Cannot connect to server") //$NON-NLS-1$ 
          || errorMessage.startsWith("-F- DOORS: Illegal hostname in") //$NON-NLS-1$ 
          || errorMessage.startsWith("-F- DOORS: Illegal host name in")) { //$NON-NLS-1$
        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidCredentials(String errorMessage) {
      return errorMessage.startsWith("-E- DOORS: Invalid username or password"); //$NON-NLS-1$
    }

    @Override
    public boolean isDisabledAccount(String errorMessage) {
      // The user name sits between the fixed prefix and the closing phrase, which is why a prefix
      // test is combined with contains.
      if (errorMessage.startsWith("-I- DOORS: The account for user") && errorMessage.contains("has been disabled")) { //$NON-NLS-1$ //$NON-NLS-2$
        return true;

      }
      else {
        return false;
      }
    }

    @Override
    public boolean isClientCrash(String errorMessage) {
      // A crash requires both the access-violation marker and the "unexpected error" sentence; the
      // marker alone returns false.
      if (errorMessage.contains("EXCEPTION_ACCESS_VIOLATION") //$NON-NLS-1$
          && errorMessage.contains("An unexpected error has occurred")) { //$NON-NLS-1$

        return true;
      }
      else {
        return false;
      }
    }
  }

  private static class FrenchStatusFactory implements LocaleStatusFactory {
    @Override
    public boolean isDXLSecurityError(String errorMessage) {
      // The same three-part test as the English variant, using French wording for the batch file
      // and for "not found".
      if (errorMessage.contains("Fichier de traitement par lots") && errorMessage.contains("non trouv\u00e9") //$NON-NLS-1$ //$NON-NLS-2$
          && errorMessage.contains("mdw_server_")) { //$NON-NLS-1$

        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidHost(String errorMessage) {
      // French has one wording for an illegal host name, so there are two patterns here against
      // three in English.
      if (errorMessage.startsWith("-F- DOORS: Impossible de se connecter au serveur") //$NON-NLS-1$
          || errorMessage.startsWith("-F- DOORS: Nom d'h\u00f4te non conforme dans")) { //$NON-NLS-1$
        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidCredentials(String errorMessage) {
      return errorMessage.startsWith("-E- DOORS: Nom d'utilisateur ou mot de passe non valide"); //$NON-NLS-1$
    }

    @Override
    public boolean isDisabledAccount(String errorMessage) {
      // As in English, the user name falls between the prefix and the "deactivated" phrase.
      if (errorMessage.startsWith("-I- DOORS: Le compte pour l'utilisateur") && errorMessage.contains("a \u00e9t\u00e9 d\u00e9sactiv\u00e9")) { //$NON-NLS-1$ //$NON-NLS-2$
        return true;

      }
      else {
        return false;
      }
    }

    @Override
    public boolean isClientCrash(String errorMessage) {
      if (errorMessage.contains("EXCEPTION_ACCESS_VIOLATION") //$NON-NLS-1$
          && errorMessage.contains("Une erreur inattendue s\'est produite")) { //$NON-NLS-1$

        return true;
      }
      else {
        return false;
      }
    }
  }

  private static class GermanStatusFactory implements LocaleStatusFactory {
    @Override
    public boolean isDXLSecurityError(String errorMessage) {
      // The same three-part test, using German wording for the batch file and for "not found".
      if (errorMessage.contains("Stapeldatei") && errorMessage.contains("nicht gefunden") //$NON-NLS-1$ //$NON-NLS-2$
          && errorMessage.contains("mdw_server_")) { //$NON-NLS-1$

        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidHost(String errorMessage) {
      // Connection failure and an illegal host name are each matched by prefix.
      if (errorMessage.startsWith("-F- DOORS: Keine Verbindung mit Server") //$NON-NLS-1$
          || errorMessage.startsWith("-F- DOORS: Unzul\u00e4ssiger Hostname in")) { //$NON-NLS-1$
        return true;
      }
      else {
        return false;
      }
    }

    @Override
    public boolean isInvalidCredentials(String errorMessage) {
      return errorMessage.startsWith("-E- DOORS: Ung\u00fcltiger Benutzername oder ung\u00fcltiges Kennwort"); //$NON-NLS-1$
    }

    @Override
    public boolean isDisabledAccount(String errorMessage) {
      if (errorMessage.startsWith("-I- DOORS: Der Account des Benutzers") && errorMessage.contains("wurde inaktiviert")) { //$NON-NLS-1$ //$NON-NLS-2$
        return true;

      }
      else {
        return false;
      }
    }

    @Override
    public boolean isClientCrash(String errorMessage) {
      // Both the marker and the German "unexpected error" sentence must be present.
      if (errorMessage.contains("EXCEPTION_ACCESS_VIOLATION") //$NON-NLS-1$
          && errorMessage.contains("Es ist ein unerwarteter Fehler aufgetreten")) { //$NON-NLS-1$

        return true;
      }
      else {
        return false;
      }
    }
  }

  /**
   * Combines the locale factories with a logical OR in array order; with an empty array every
   * check returns false.
   */
  private static class CompoundLocaleStatusFactory implements LocaleStatusFactory {
    private final LocaleStatusFactory[] factories;

    private CompoundLocaleStatusFactory(LocaleStatusFactory... factories) {
      this.factories = factories;
    }

    @Override
    public boolean isDXLSecurityError(String errorMessage) {
      for (LocaleStatusFactory factory : factories) {
        if (factory.isDXLSecurityError(errorMessage)) {
          return true;
        }
      }

      return false;
    }

    @Override
    public boolean isInvalidHost(String errorMessage) {
      for (LocaleStatusFactory factory : factories) {
        if (factory.isInvalidHost(errorMessage)) {
          return true;
        }
      }

      return false;
    }

    @Override
    public boolean isInvalidCredentials(String errorMessage) {
      for (LocaleStatusFactory factory : factories) {
        if (factory.isInvalidCredentials(errorMessage)) {
          return true;
        }
      }

      return false;
    }

    @Override
    public boolean isDisabledAccount(String errorMessage) {
      for (LocaleStatusFactory factory : factories) {
        if (factory.isDisabledAccount(errorMessage)) {
          return true;
        }
      }

      return false;
    }

    @Override
    public boolean isClientCrash(String errorMessage) {
      for (LocaleStatusFactory factory : factories) {
        if (factory.isClientCrash(errorMessage)) {
          return true;
        }
      }

      return false;
    }
  }

  /**
   * The message is classified and also kept as the status text, with the exception attached as the
   * cause.
   */
  public static IStatus createStatus(CoreException exception) {
    int statusCode = getStatusCodeFromError(exception.getMessage());
    return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", statusCode, exception.getMessage(), exception); //$NON-NLS-1$
  }

  // status codes: a DoorsStatusCode, or 0 unknown
  private static int getStatusCodeFromError(String errorMessage) {
    // Empty text cannot match any pattern, so it maps straight to 0.
    if (StringUtils.isEmpty(errorMessage)) {
      return 0;
    }

    // The checks run in this fixed order and the first match decides, so a message that fits two
    // patterns gets the earlier code.
    if (localeStatusFactory.isDXLSecurityError(errorMessage)) {
      return DoorsStatusCode.DXL_BATCH_SECURITY;
    }

    if (localeStatusFactory.isInvalidHost(errorMessage)) {
      return DoorsStatusCode.INVALID_HOST;
    }

    if (localeStatusFactory.isInvalidCredentials(errorMessage)) {
      return DoorsStatusCode.INVALID_CREDENTIALS;
    }

    if (localeStatusFactory.isDisabledAccount(errorMessage)) {
      return DoorsStatusCode.DISABLED_USER_ACCOUNT;
    }

    // License errors are recognized only by their English prefix, unlike the locale-aware checks
    // around them.
    if (isLicenseError(errorMessage)) {
      return DoorsStatusCode.LICENSE_ERROR;
    }

    if (localeStatusFactory.isClientCrash(errorMessage)) {
      return DoorsStatusCode.CLIENT_CRASH;
    }

    return 0;
  }

  /**
   * Entry point for command errors; errorMessage is used without an empty check, so it must be
   * non-null.
   */
  public static int getStatusCode(Command command, String errorMessage) {
    return getStatusCodeFromCommand(command, errorMessage);
  }

  // status codes: a DoorsStatusCode, or 0 unknown
  private static int getStatusCodeFromCommand(Command command, String errorMessage) {
    // A missing item gets the same code for every command type and is tested before any
    // command-specific pattern.
    if (isNonExistingItem(errorMessage)) {
      return DoorsStatusCode.ITEM_DOES_NOT_EXIST;
    }

    // These patterns apply only to EditModuleCommandImpl; the same text from any other command
    // yields 0.
    if (command instanceof EditModuleCommandImpl) {
      if (isCannotEditModule(errorMessage)) {
        return DoorsStatusCode.CANNOT_EDIT_MODULE;
      }

      if (isCannotLockObject(errorMessage)) {
        return DoorsStatusCode.CANNOT_LOCK_OBJECT;
      }

      if (isNonExistingObject(errorMessage)) {
        return DoorsStatusCode.OBJECT_DOES_NOT_EXIST;
      }
    }

    return 0;
  }

  private static boolean isNonExistingItem(String errorMessage) {
    return errorMessage.startsWith("The DOORS Item does not exist"); //$NON-NLS-1$
  }

  private static boolean isNonExistingObject(String errorMessage) {
    // Covers lookup by URL and lookup by absolute number.
    if (errorMessage.startsWith("The URL does not match an existing object") || errorMessage.startsWith("The absolute number does not match an existing object")) { //$NON-NLS-1$ //$NON-NLS-2$
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isLicenseError(String errorMessage) {
    // The escaped quote belongs to the expected text, so the message must have a literal quote
    // right before "License Error".
    return errorMessage.startsWith("-E- DOORS: Batch error: answered \"License Error"); //$NON-NLS-1$
  }

  private static boolean isCannotEditModule(String errorMessage) {
    // Four open modes are covered: exclusive edit, edit with unsaved changes, read-only and share.
    // All of them map to CANNOT_EDIT_MODULE.
    if (errorMessage.startsWith("Cannot open the module in exclusive edit mode:") //$NON-NLS-1$
        || errorMessage.startsWith("Cannot open the module with unsaved changes in edit mode:") //$NON-NLS-1$
        || errorMessage.startsWith("Cannot open the module in read-only mode:") //$NON-NLS-1$
        || errorMessage.startsWith("Cannot open the module in share mode:")) { //$NON-NLS-1$
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isCannotLockObject(String errorMessage) {
    // A prefix match, so any object identifier may follow it.
    return errorMessage.startsWith("Cannot lock object"); //$NON-NLS-1$
  }

  /**
   * The private constructor stops instantiation; all access is through the static methods.
   */
  private DoorsStatusFactory() {
  }
}
