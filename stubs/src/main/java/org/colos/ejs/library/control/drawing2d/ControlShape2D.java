// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A rectangle; style RECTANGLE is the only one drawn here.
 */
public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() {
    super(new ElementShape());
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("elementposition".equals(property)) ((ElementShape) getObject()).setElementPosition((String) value);
    else super.applyProperty(property, value);
  }
}
