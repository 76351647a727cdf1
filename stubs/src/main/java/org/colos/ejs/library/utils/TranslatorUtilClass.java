// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.colos.ejs.library.Simulation;

/**
 * Translates the strings of a view through the resource bundle named after the model's class,
 * for the default locale; a key it lacks keeps its default.
 */
public class TranslatorUtilClass extends TranslatorUtil {
  private final Simulation simulation;

  public TranslatorUtilClass(Simulation simulation) {
    this.simulation = simulation;
  }

  @Override
  public String translateString(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(simulation.getModel().getClass().getName()).getString(key);
    } catch (MissingResourceException exc) {
      return defaultValue;
    }
  }
}
