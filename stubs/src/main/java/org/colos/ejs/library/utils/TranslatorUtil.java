// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.utils;

/**
 * Translates the strings of a view: this one has no translations and hands back the defaults.
 */
public class TranslatorUtil {
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }
}
