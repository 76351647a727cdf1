// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

/**
 * A spring whose coils have the given radius.
 */
public class ControlSpring2D extends ControlElement2D {
  public ControlSpring2D() {
    super(new ElementSpring());
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("radius".equals(property)) ((ElementSpring) getObject()).setRadius(toDouble(value));
    else super.applyProperty(property, value);
  }
}
