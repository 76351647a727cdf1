// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * The visualization of a simulation, a group of named elements.
 */
public interface View {
  ControlElement getElement(String name);

  /** Propagates the model's values into the elements and repaints them. */
  void update();

  /** Applies again the constant properties of the elements. */
  void reset();
}
